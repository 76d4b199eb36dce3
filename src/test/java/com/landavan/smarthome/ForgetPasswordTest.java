/*
 * Exercises the forgot-password screen against the test server: a code is mailed, read back with
 * server.sentCode and used to set a new password that then logs in. The other cases check that a
 * wrong code leaves the screen open, an unregistered phone gets no code while the button stays
 * enabled, and the email field is checked before any code is asked for.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.landavan.smarthome.ui.forgetpassword.ForgetPasswordActivity;
import com.landavan.smarthome.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 3: reset a forgotten password. */
public class ForgetPasswordTest extends BackendTest {

    @Test
    public void job3_userResetsTheForgottenPasswordByEmailCodeAndLogsInWithTheNewOne() {
        registerUser("13800000011", "old111");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_forget_password);
        Activity forget = next(login);
        assertEquals(ForgetPasswordActivity.class, forget.getClass());

        type(forget, R.id.et_phone, "13800000011");
        type(forget, R.id.et_email, "user11@example.com");
        click(forget, R.id.tv_get_code);
        awaitToast("验证码已发送至邮箱");

        // The code the server recorded for this address, so the test types exactly what was sent.
        type(forget, R.id.et_mobile_code, server.sentCode("user11@example.com"));
        type(forget, R.id.et_new_password, "new111");
        type(forget, R.id.et_affirm_new_password, "new111");
        click(forget, R.id.btn_submit);
        awaitToast("密码重置成功");
        // Success closes the screen; the login that follows shows the new password is accepted.
        assertTrue(forget.isFinishing());

        login("13800000011", "new111");
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndTheScreenStays() {
        registerUser("13800000012", "old112");
        Activity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, "13800000012");
        type(forget, R.id.et_email, "user12@example.com");
        click(forget, R.id.tv_get_code);
        awaitToast("验证码已发送至邮箱");

        type(forget, R.id.et_mobile_code, "000000"); // codes sent are 100000..999999
        type(forget, R.id.et_new_password, "new112");
        type(forget, R.id.et_affirm_new_password, "new112");
        click(forget, R.id.btn_submit);
        awaitToast("验证码错误");
        assertFalse(forget.isFinishing());
    }

    @Test
    public void unregisteredPhoneGetsNoCode() {
        Activity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, "13800000013");
        type(forget, R.id.et_email, "user13@example.com");
        click(forget, R.id.tv_get_code);
        awaitToast("该手机号未注册");
        // After the refusal the get-code button stays enabled, so the user can try again.
        assertTrue(forget.findViewById(R.id.tv_get_code).isEnabled());
    }

    @Test
    public void emailIsCheckedBeforeAskingForACode() {
        Activity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, "13800000014");
        click(forget, R.id.tv_get_code);
        // These toasts are read right after the click with no await, so they come from checks on
        // the screen itself: first the empty email, then one without an @.
        assertEquals(forget.getString(R.string.toast_email_cannot_empty), ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_email, "user14.example.com");
        click(forget, R.id.tv_get_code);
        assertEquals(forget.getString(R.string.toast_email_format_error), ShadowToast.getTextOfLatestToast());
    }
}
