/*
 * Robolectric UI tests for deleting an account from the About screen. One test confirms the
 * deletion and checks that the app restarts at login and the old credentials fail; the other
 * cancels and checks nothing changed. Each test uses its own phone number so the accounts stay
 * separate.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.landavan.smarthome.ui.login.LoginActivity;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.landavan.smarthome.ui.personalCenter.AboutActivity;

import org.junit.Test;

/** Job 8: delete the account (me tab → about → account deletion). */
public class AccountCancelTest extends MyTabTest {

    /**
     * Logs in through myTab, opens About from the me tab, and asserts that About is the screen
     * that was started.
     */
    private static Activity aboutScreen(String phone, String password) {
        NewMyFragment tab = myTab(phone, password);
        click(tab, R.id.rl_about);
        Activity about = next(tab.getActivity());
        assertEquals(AboutActivity.class, about.getClass());
        return about;
    }

    @Test
    public void job8_deletedAccountReturnsToLoginAndNoLongerLogsIn() {
        Activity about = aboutScreen("13800000801", "secret801");
        click(about, R.id.account_cancel);
        clickInDialog("确定");
        awaitToast("账号已注销");
        await(about::isFinishing);
        Intent restart = shadowOf(about).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        // Masking with both flags checks that the restart clears the task, while any other flags
        // are still allowed.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, restart.getFlags() & newTask);

        LoginActivity login = open(LoginActivity.class, restart);
        type(login, R.id.et_phone, "13800000801");
        type(login, R.id.et_password, "secret801");
        click(login, R.id.cb);
        click(login, R.id.btn_login);
        // Signing in again with the deleted number must fail with the not-registered toast and
        // leave the login screen open.
        awaitToast("该手机号未注册");
        assertFalse(login.isFinishing());
    }

    @Test
    public void job8_cancellingTheConfirmationKeepsTheAccount() {
        Activity about = aboutScreen("13800000802", "secret802");
        click(about, R.id.account_cancel);
        clickInDialog("取消");
        assertFalse(about.isFinishing());
        assertNull(shadowOf(about).getNextStartedActivity());
        // login here shows that the same credentials still work after cancelling.
        login("13800000802", "secret802");
    }
}
