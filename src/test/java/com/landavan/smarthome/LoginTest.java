/*
 * Checks logging in with phone and password. A registered user reaches the home pager, with the
 * phone and a token stored through SPUtil. Bad input is caught on the login screen before anything
 * is sent. Failures reported by the server show up as toasts, and the screen stays open.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.landavan.smarthome.ui.login.LoginActivity;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 1: log in with phone and password. */
public class LoginTest extends BackendTest {

    @Test
    public void job1_registeredUserLogsInAndSeesTheHomeScreen() {
        registerUser("13800000001", "secret1");
        Activity home = login("13800000001", "secret1");
        assertNotNull(home.findViewById(R.id.mViewPager));
        assertEquals("13800000001", SPUtil.getString("mobilePhone", ""));
        assertFalse(SPUtil.getTokenString().isEmpty());
    }

    @Test
    public void loginScreenChecksTheInputBeforeSending() {
        LoginActivity login = open(LoginActivity.class);
        // Each row fixes one more field, so only the next check fails. The consent box stays
        // unticked throughout. Each toast is read right after the click, with no waiting, since no
        // reply is involved.
        String[][] cases = {
                {"", "secret", login.getString(R.string.toast_phone_cannot_empty)},
                {"1380000000", "secret", login.getString(R.string.toast_phone_format_error)},
                {"13800000002", "", login.getString(R.string.toast_password_cannot_empty)},
                // the consent box is not ticked
                {"13800000002", "secret", login.getString(R.string.is_tongyi)},
        };
        for (String[] c : cases) {
            type(login, R.id.et_phone, c[0]);
            type(login, R.id.et_password, c[1]);
            click(login, R.id.btn_login);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginShowsTheServersFailureMessage() {
        registerUser("13800000003", "secret3");
        LoginActivity login = open(LoginActivity.class);
        // The consent box is ticked once, so both attempts reach the server.
        click(login, R.id.cb);
        String[][] cases = {
                {"13800000003", "wrong3", "密码错误"},
                {"13800000009", "secret3", "该手机号未注册"},
        };
        for (String[] c : cases) {
            type(login, R.id.et_phone, c[0]);
            type(login, R.id.et_password, c[1]);
            click(login, R.id.btn_login);
            // Server replies arrive asynchronously, hence awaitToast here.
            awaitToast(c[2]);
        }
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
