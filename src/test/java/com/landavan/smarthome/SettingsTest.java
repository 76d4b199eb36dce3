package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.landavan.smarthome.receiver.AudioService;
import com.landavan.smarthome.receiver.FZAudioService;
import com.landavan.smarthome.ui.login.LoginActivity;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.landavan.smarthome.ui.personalCenter.SettingActivity;
import com.softgarden.baselibrary.utils.SPUtil;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.util.Locale;

/** Job 9: the settings screen, opened from "me" → settings. */
public class SettingsTest extends MyTabTest {

    private static final int[] SERVER_SWITCHES = {R.id.switch_alarm_sound, R.id.switch_app_push, R.id.switch_sms_push};

    /** Opens settings from the me tab and waits until the user's config has loaded. */
    private static Activity openSettings(NewMyFragment tab) {
        click(tab, R.id.rl_setting);
        Activity settings = next(tab.getActivity());
        assertEquals(SettingActivity.class, settings.getClass());
        // the abnormal-push interval is shown once getAllUserConfig has answered (type 4 = 0: default)
        String loaded = settings.getString(R.string.default_interval);
        await(() -> loaded.contentEquals(((TextView) settings.findViewById(R.id.tv_abnormal_push_interval)).getText()));
        return settings;
    }

    private static boolean checked(Activity settings, int id) {
        return ((SwitchButton) settings.findViewById(id)).isChecked();
    }

    @Test
    public void job9_switchesLoadFromTheServerAndAChangeIsStored() {
        NewMyFragment tab = myTab("13800000901", "secret901");
        Activity settings = openSettings(tab);
        // Every switch is on by default. When SwitchButton animates setChecked it reports the end
        // as a change, and the screen sends the loaded value back: wait until those requests are
        // answered, so that none can overtake the user's change.
        await(() -> checked(settings, R.id.switch_alarm_sound) && checked(settings, R.id.switch_app_push)
                && checked(settings, R.id.switch_sms_push) && appIsQuiet());

        // the user turns alarm sound, app push and SMS push off
        for (int id : SERVER_SWITCHES) {
            ((SwitchButton) settings.findViewById(id)).toggle(false);
        }
        await(() -> appIsQuiet());
        assertFalse((Boolean) SPUtil.get("isAlarmSound", true));

        Activity reopened = openSettings(tab);
        for (int id : SERVER_SWITCHES) {
            assertFalse(checked(reopened, id));
        }
    }

    @Test
    public void job9_stopAlarmSoundStopsBothAudioServicesOnceConfirmed() {
        Activity settings = openSettings(myTab("13800000902", "secret902"));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // the login and home screens stop the audio services too when they open
        while (app.getNextStoppedService() != null) {
            // drained
        }

        click(settings, R.id.rl_bj_sound);
        clickInDialog(settings.getString(R.string.cancel));
        assertNull(app.getNextStoppedService());

        click(settings, R.id.rl_bj_sound);
        clickInDialog(settings.getString(R.string.confirm));
        assertEquals(AudioService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertEquals(FZAudioService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertNull(app.getNextStoppedService());
    }

    @Test
    public void job9_choosingALanguageRestartsAtLoginInThatLanguage() {
        NewMyFragment tab = myTab("13800000903", "secret903");
        Activity settings = openSettings(tab);
        click(settings, R.id.rl_language_set);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(1);

        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        assertEquals(Locale.ENGLISH.getLanguage(),
                settings.getResources().getConfiguration().locale.getLanguage());
        assertFalse((Boolean) SPUtil.get("login_status", true));
        assertEquals("English", ((TextView) openSettings(tab).findViewById(R.id.tv_language)).getText().toString());
    }
}
