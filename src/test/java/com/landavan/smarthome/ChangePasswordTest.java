/*
 * Tests changing the login password through the me tab, the settings screen and the
 * change-password screen. changePasswordScreen() logs a new user in and walks to that screen,
 * asserting each screen's class; submit() fills old, new and confirm fields in that order and taps
 * submit. Each test then proves the outcome by logging in with the password that must still work,
 * while loginRefused() shows a refused login keeps the login screen open. Every test uses its own
 * phone number so server accounts don't collide.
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
import com.landavan.smarthome.ui.personalCenter.ChangePasswordActivity;
import com.landavan.smarthome.ui.personalCenter.SettingActivity;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 4: change the login password (me tab → settings → change password). */
public class ChangePasswordTest extends MyTabTest {

    /** Opens the change-password screen from the me tab of a newly logged-in user. */
    private static Activity changePasswordScreen(String phone, String password) {
        NewMyFragment tab = myTab(phone, password);
        click(tab, R.id.rl_setting);
        // next() is expected to return the activity the tap just started from the tab's host
        // activity.
        Activity setting = next(tab.getActivity());
        assertEquals(SettingActivity.class, setting.getClass());
        click(setting, R.id.rl_update_password);
        Activity change = next(setting);
        assertEquals(ChangePasswordActivity.class, change.getClass());
        return change;
    }

    private static void submit(Activity change, String old, String password, String confirm) {
        type(change, R.id.et_password, old);
        type(change, R.id.et_new_password, password);
        type(change, R.id.et_affirm_new_password, confirm);
        click(change, R.id.btn_submit);
    }

    /** Tries to log in on the login screen and waits for the server's answer as a toast. */
    private static void loginRefused(String phone, String password, String message) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        // Taps R.id.cb before the login button, as the login screen needs for a submission.
        click(login, R.id.cb);
        click(login, R.id.btn_login);
        awaitToast(message);
        // A refused login must leave the login screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void job4_newPasswordLogsInAndTheOldOneIsRefused() {
        Activity change = changePasswordScreen("13800000401", "old401");
        submit(change, "old401", "new401", "new401");
        // The change screen finishes once the server accepts the change.
        await(change::isFinishing);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(change).getNextStartedActivity();
        // After a change the app sends the user back to the login screen.
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The stored token is cleared to the empty string, so the old session no longer counts.
        assertEquals("", SPUtil.getTokenString());

        // The old password must now fail and the new one succeed.
        loginRefused("13800000401", "old401", "密码错误");
        login("13800000401", "new401");
    }

    @Test
    public void emptyFieldsAreCheckedInOrderBeforeSending() {
        Activity change = changePasswordScreen("13800000402", "old402");
        // Each row holds old, new and confirm input and the expected toast; the first empty field
        // in that order is reported, e.g. an empty new password is named even though confirm holds
        // "x".
        String[][] cases = {
                {"", "", "", "原密码不能为空"},
                {"old402", "", "x", "新密码不能为空"},
                {"old402", "new402", "", "确认密码不能为空"},
        };
        for (String[] c : cases) {
            submit(change, c[0], c[1], c[2]);
            // Read at once without awaiting, so these checks run on the device before any request.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(change.isFinishing());
        // Nothing was sent: the old password still logs in.
        login("13800000402", "old402");
    }

    @Test
    public void serverRefusalIsShownAndTheScreenStays() {
        Activity change = changePasswordScreen("13800000403", "old403");
        // Both rows are awaited because the answer arrives asynchronously from the server.
        String[][] cases = {
                {"wrong", "new403", "new403", "原密码错误"},
                {"old403", "new403", "other", "两次输入的密码不一致"},
        };
        for (String[] c : cases) {
            submit(change, c[0], c[1], c[2]);
            awaitToast(c[3]);
            assertFalse(change.isFinishing());
        }
        // Neither refusal started another screen.
        assertNull(shadowOf(change).getNextStartedActivity());
        // The unchanged old password still logs in, so neither refused attempt changed it.
        login("13800000403", "old403");
    }
}
