package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.landavan.smarthome.ui.personalCenter.SettingActivity;
import com.landavan.smarthome.utils.upgrade.UpgradePopView;
import com.landavan.smarthome.utils.upgrade.upgradebgView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 10: check for an update from settings. The stand-in keeps every published release for the
 * whole class, so the steps (newest installed, optional update, forced update) run in one test.
 */
public class UpdateTest extends MyTabTest {

    /** The installed version with its first number raised by step. */
    private static String newer(int step) {
        String[] parts = BuildConfig.VERSION_NAME.split("\\.");
        parts[0] = String.valueOf(Integer.parseInt(parts[0]) + step);
        return String.join(".", parts);
    }

    /** Waits for the upgrade popup and returns its dialog. */
    private static Dialog awaitUpgradePopup() {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_content) != null;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UpgradePopView);
        return dialog;
    }

    @Test
    public void job10_updateCheckSaysNewestOrShowsTheNewReleaseAndAForcedOneCannotBeCancelled() {
        NewMyFragment tab = myTab("13800001001", "secret1001");
        click(tab, R.id.rl_setting);
        Activity settings = next(tab.getActivity());
        assertEquals(SettingActivity.class, settings.getClass());

        // the installed version is the newest published
        server.publishRelease(BuildConfig.VERSION_NAME, "0", "当前版本");
        click(settings, R.id.rl_update);
        awaitToast("当前已经是最新版本");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // an optional update: its notes, and a cancel button that closes the popup
        server.publishRelease(newer(1), "0", "修复了若干问题");
        click(settings, R.id.rl_update);
        Dialog optional = awaitUpgradePopup();
        assertEquals("修复了若干问题", ((TextView) optional.findViewById(R.id.tv_content)).getText().toString());
        View cancel = optional.findViewById(R.id.cancel_button_ll);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(optional.isShowing());

        // a forced update: no cancel button, and back does not close it
        server.publishRelease(newer(2), "1", "必须升级");
        click(settings, R.id.rl_update);
        Dialog forced = awaitUpgradePopup();
        assertEquals("必须升级", ((TextView) forced.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, forced.findViewById(R.id.cancel_button_ll).getVisibility());
        forced.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(forced.isShowing());

        // its background keeps 30 dots (x, y and colour each) however often it is laid out
        upgradebgView background = forced.findViewById(R.id.ivbg);
        background.requestLayout();
        ShadowLooper.idleMainLooper();
        assertEquals(90, background.getList().size());

        // updating downloads the release: once it is whole the popup closes and Android installs it
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        forced.findViewById(R.id.confirm_button).performClick();
        await(() -> !forced.isShowing());
        assertEquals("application/vnd.android.package-archive", shadowOf(settings).getNextStartedActivity().getType());
    }
}
