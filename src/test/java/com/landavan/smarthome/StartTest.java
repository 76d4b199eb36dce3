/*
 * Checks that the application object is App and that the package's launch intent targets
 * LoginActivity. It then checks that the login screen, built from that intent, shows its phone
 * field, password field, login button and checkbox.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.landavan.smarthome.app.App;
import com.landavan.smarthome.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from the manifest's launcher to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(App.class, context.getClass());
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        for (int id : new int[]{R.id.et_phone, R.id.et_password, R.id.btn_login, R.id.cb}) {
            View view = login.findViewById(id);
            // isShown is true only when the view and all of its ancestors are visible and attached
            // to a window.
            assertTrue(view.isShown());
        }
    }
}
