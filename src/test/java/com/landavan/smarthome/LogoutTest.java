/*
 * Checks that logging out ends the session and that a cancelled logout keeps it. An expired login
 * reported on a request also sends the user back to LoginActivity. Each test starts on the "me"
 * tab through MyTabTest.myTab. The session is read back through SPUtil: the stored LoginModule
 * token, the token string and the login_status flag.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.ui.login.LoginActivity;
import com.landavan.smarthome.ui.login.LoginModule;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Job 7: log out from the me tab. */
public class LogoutTest extends MyTabTest {

    @Test
    public void job7_confirmedLogoutOpensLoginAndClearsTheToken() {
        NewMyFragment tab = myTab("13800000701", "pw701");
        Activity home = tab.getActivity();
        click(tab, R.id.btn_login_out);
        assertTrue(dialogShows(home.getString(R.string.confirm_loginout)));
        clickInDialog(home.getString(R.string.confirm));

        assertTrue(home.isFinishing());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertNull(SPUtil.getObject("token", LoginModule.class));
        assertEquals("", SPUtil.getTokenString());
        // With a default of true, only an explicitly stored false can pass here.
        assertEquals(false, SPUtil.get("login_status", true));
    }

    @Test
    public void cancelledLogoutKeepsTheSession() {
        NewMyFragment tab = myTab("13800000702", "pw702");
        Activity home = tab.getActivity();
        click(tab, R.id.btn_login_out);
        clickInDialog(home.getString(R.string.cancel));

        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNotNull(SPUtil.getObject("token", LoginModule.class));
    }

    @Test
    public void anExpiredLoginOpensLoginAndTheRequestStillReturns() throws Exception {
        myTab("13800000703", "pw703");
        ExecutorService network = Executors.newSingleThreadExecutor();
        try {
            // The request runs on its own thread with a bearer token the server rejects, and
            // blocks until it ends. Both the reply and the error are swallowed, because only the
            // app's reaction is checked.
            Future<?> call = network.submit(() -> RxHttpUtils.createApi(ApiServer.class)
                    .getFamilyData("bearer expired").blockingSubscribe(reply -> { }, error -> { }));
            // The 10-second bound turns a hang into a failure instead of a stuck test.
            call.get(10, TimeUnit.SECONDS);
        } finally {
            network.shutdownNow();
        }
        awaitToast("登录已过期，请重新登录");
        // The login screen is started from the application context, not from an activity, so it is
        // read from the application's shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(false, SPUtil.get("login_status", true));
    }
}
