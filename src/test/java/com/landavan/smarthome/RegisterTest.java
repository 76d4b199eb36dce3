/*
 * Exercises the register screen with Robolectric against the test backend's captcha and SMS code.
 * askForSmsCode switches the screen to SMS verification, enters the phone and waits for the
 * captcha dialog. The expected captcha and the issued code are then read from server, so no value
 * is guessed. find walks the view tree to locate a TextView by its text, and clickText and areaRow
 * build on it for the mode dialog and the region picker.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavan.smarthome.ui.login.LoginActivity;
import com.landavan.smarthome.ui.login.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 2: register an account on the register screen. */
public class RegisterTest extends BackendTest {

    @Test
    public void job2_newUserRegistersBySmsCodeAndThenLogsIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_register);
        Activity register = next(login);
        assertEquals(RegisterActivity.class, register.getClass());

        Dialog captcha = askForSmsCode(register, "13800000002");
        // The captcha answer comes from the server helper. Confirming it must produce the
        // sent-code toast and close the dialog.
        captchaText(captcha).setText(server.captcha());
        captcha.findViewById(R.id.confirm_button).performClick();
        awaitToast("验证码已发送");
        assertFalse(captcha.isShowing());

        // sentCode returns the code the backend issued for this phone, so it exists only after the
        // captcha step has succeeded.
        type(register, R.id.et_mobile_code, server.sentCode("13800000002"));
        type(register, R.id.et_password, "pass22");
        type(register, R.id.et_confirm_password, "pass22");
        type(register, R.id.et_username, "张三");
        type(register, R.id.et_location_detail, "1栋101");

        // the region: one row on each of the picker's five levels
        click(register, R.id.tv_location);
        // The decor view of the latest dialog is fetched once and searched for all five levels,
        // which relies on the same picker dialog showing each level in turn.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String name : new String[]{"广东省", "深圳市", "南山区", "粤海街道", "科技园社区"}) {
            // areaRow stays null until the level's list shows the name, so this wait covers each
            // level's load. The click goes to the row's item view found by areaRow, not to the
            // text itself.
            await(() -> areaRow(picker, name) != null);
            areaRow(picker, name).performClick();
        }
        // Idling the main looper runs whatever the last pick posted, so tv_location holds the full
        // region before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("广东省深圳市南山区粤海街道科技园社区",
                ((TextView) register.findViewById(R.id.tv_location)).getText().toString());

        click(register, R.id.btn_register);
        awaitToast("注册成功");
        assertTrue(register.isFinishing());

        // Logging in with the new password proves the account exists.
        login("13800000002", "pass22");
    }

    @Test
    public void wrongCaptchaShowsTheServersMessageAndANewCaptcha() {
        Activity register = open(RegisterActivity.class);
        Dialog captcha = askForSmsCode(register, "13800000003");
        String first = server.captcha();
        // A fixed wrong answer makes the server refuse. The test then waits for the captcha to
        // change and checks that the dialog stays open and no SMS code was issued.
        captchaText(captcha).setText("----");
        captcha.findViewById(R.id.confirm_button).performClick();
        awaitToast("图形验证码错误");
        await(() -> !first.equals(server.captcha()));
        assertTrue(captcha.isShowing());
        assertNull(server.sentCode("13800000003"));
    }

    /**
     * The code and email are typed directly with no SMS step, because both checks under test fire
     * before anything is sent: first the mismatched confirmation, then the missing region.
     */
    @Test
    public void registerChecksPasswordsAndRegionBeforeSending() {
        Activity register = open(RegisterActivity.class);
        type(register, R.id.et_phone, "13800000004");
        type(register, R.id.et_email, "user4@example.com");
        type(register, R.id.et_mobile_code, "123456");
        type(register, R.id.et_password, "pass44");
        type(register, R.id.et_confirm_password, "pass45");
        click(register, R.id.btn_register);
        assertEquals(register.getString(R.string.toast_password_not_same), ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_confirm_password, "pass44");
        click(register, R.id.btn_register);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // Neither refusal finishes the screen.
        assertFalse(register.isFinishing());
    }

    /** Switches the screen to SMS verification, types the phone and asks for a code: the captcha dialog opens. */
    private static Dialog askForSmsCode(Activity register, String phone) {
        click(register, R.id.tv_change);
        // tv_change opens a dialog of verification modes; after SMS is picked, tv_change itself
        // shows that mode's label.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), register.getString(R.string.sms_verification));
        assertEquals(register.getString(R.string.sms_verification),
                ((TextView) register.findViewById(R.id.tv_change)).getText().toString());
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_get_code);
        // The wait looks for et_code in the latest dialog, so the mode dialog opened earlier is
        // not mistaken for the captcha dialog.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_code) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static TextView captchaText(Dialog captcha) {
        return captcha.findViewById(R.id.et_code);
    }

    private static void clickText(View root, String text) {
        find(root, text, 0).performClick();
        // Idling after the click runs the work the click posted to the main thread before the
        // caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** The first TextView under root showing this text (with this id, unless id is 0). */
    private static View find(View root, String text, int id) {
        // Depth-first and pre-order: a matching TextView is returned before its children are
        // searched, and children are tried in index order, so the first match in layout order
        // wins. An id of 0 turns the id filter off.
        if (root instanceof TextView && (id == 0 || root.getId() == id)
                && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the area list showing this name (its item view), null while not shown. */
    private static View areaRow(View picker, String name) {
        View text = find(picker, name, R.id.area_name);
        // The row is taken as the TextView's direct parent, which holds only while area_name sits
        // directly inside the item view.
        return text == null ? null : (View) text.getParent();
    }
}
