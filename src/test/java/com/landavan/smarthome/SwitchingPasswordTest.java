/*
 * Reaches the switching-password screen from the me tab's settings. After each submit or removal,
 * it checks both the toast and the server's GetIfNeedFHPwd value, read with the token stored at
 * login. One test sets and then removes a password. One shows that empty or mismatched entries are
 * refused on the screen and nothing changes on the server. One shows that removal asks for
 * confirmation and that the server refuses it when no password is set.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.landavan.smarthome.ui.personalCenter.ChangeOpenOrClosePasswordActivity;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5: set and remove the switching ("operation") password (me tab → settings → switching
 * password). The screens that read GetIfNeedFHPwd (voice control, a device's switch) need a
 * recognised phrase or a device, which no stand-in gives, so the server's answer is read through
 * the app's ApiServer.
 */
public class SwitchingPasswordTest extends MyTabTest {

    /**
     * The login password is "pw" followed by the phone, so each test's user is distinct.
     */
    private static Activity settings(String phone) {
        NewMyFragment tab = myTab(phone, "pw" + phone);
        click(tab, R.id.rl_setting);
        return next(tab.getActivity());
    }

    private static Activity switchingPasswordScreen(Activity settings) {
        click(settings, R.id.rl_open_or_close_passward);
        Activity screen = next(settings);
        assertEquals(ChangeOpenOrClosePasswordActivity.class, screen.getClass());
        return screen;
    }

    /** The server's GetIfNeedFHPwd answer: 1 when a switching password is needed, 0 when not. */
    private static int needsSwitchingPassword() {
        // The call blocks until the first answer arrives and needs the token that login stored, so
        // it only works after settings() has logged in.
        return RxHttpUtils.createApi(ApiServer.class).GetIfNeedFHPwd(SPUtil.getTokenString())
                .blockingFirst().getData();
    }

    private static void submit(Activity screen, String password, String confirm) {
        type(screen, R.id.et_new_password, password);
        type(screen, R.id.et_affirm_new_password, confirm);
        click(screen, R.id.btn_submit);
    }

    @Test
    public void job5_setThenRemoveTheSwitchingPassword() {
        Activity settings = settings("13800000501");
        // A newly registered user starts with no switching password.
        assertEquals(0, needsSwitchingPassword());

        Activity screen = switchingPasswordScreen(settings);
        submit(screen, "246810", "246810");
        // A successful set finishes the screen. The toast is read only after that.
        await(screen::isFinishing);
        assertEquals("开关机密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, needsSwitchingPassword());

        // The first screen has finished, so a new one is opened from the same settings activity.
        screen = switchingPasswordScreen(settings);
        click(screen, R.id.btn_cancel_password);
        assertTrue(dialogShows(screen.getString(R.string.cancel_fenhezhamima)));
        clickInDialog(screen.getString(R.string.confirm));
        awaitToast("开关机密码已取消");
        // Unlike setting, a removal leaves the screen open.
        assertFalse(screen.isFinishing());
        assertEquals(0, needsSwitchingPassword());
    }

    @Test
    public void emptyOrDifferentEntriesAreRefusedBeforeSending() {
        Activity screen = switchingPasswordScreen(settings("13800000502"));
        // Each refused case shows its toast at once, with nothing sent: the server still answers 0
        // at the end.
        submit(screen, "", "123");
        assertEquals("新密码或确认密码不能为空", ShadowToast.getTextOfLatestToast());
        submit(screen, "123", "");
        assertEquals("新密码或确认密码不能为空", ShadowToast.getTextOfLatestToast());
        submit(screen, "123", "124");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, needsSwitchingPassword());
    }

    @Test
    public void removingNeedsConfirmationAndTheServerRefusesWhenNoneIsSet() {
        Activity screen = switchingPasswordScreen(settings("13800000503"));
        // The toast count starts from zero here, so the check below counts only toasts from the
        // two removal attempts.
        ShadowToast.reset();
        click(screen, R.id.btn_cancel_password);
        clickInDialog(screen.getString(R.string.cancel));

        click(screen, R.id.btn_cancel_password);
        clickInDialog(screen.getString(R.string.confirm));
        awaitToast("未设置开关机密码");
        // Only the confirmed removal was sent.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(screen.isFinishing());
    }
}
