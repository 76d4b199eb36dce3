/*
 * Exercises voice control on the home tab. say() grants the audio permissions, opens the voice
 * dialog, passes the phrase to SpeechRecognizer.hear, then presses and releases the speak button.
 * Each test first sets up a user with one bound breaker named 客厅. It then checks the confirm
 * dialog, the toast and the switch state the backend keeps for that breaker.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.iflytek.cloud.SpeechRecognizer;
import com.landavan.smarthome.ui.homefragment.HomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 17: voice control from the home tab's voice dialog, through the iFlytek stand-in. */
public class VoiceTest extends DeviceTest {

    /** Opens the voice dialog, says this and lets go of the button. */
    private static Dialog say(HomeFragment tab, String words) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tab.getView().findViewById(R.id.iv_voice).performClick();
        Dialog voice = ShadowDialog.getLatestDialog();
        SpeechRecognizer.hear(words);
        long now = SystemClock.uptimeMillis();
        // Down and up share one event time. Idling the main looper between them lets work posted
        // by the press run before the release arrives.
        voice.findViewById(R.id.fab_speak).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper();
        voice.findViewById(R.id.fab_speak).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        return voice;
    }

    @Test
    public void job17_sayingANameAndOpenSwitchesThatDevice() {
        registerUser("13800001701", "pw1701");
        bound("13800001701", "BR1701", 1, BREAKER, "客厅");
        HomeFragment tab = homeTab(login("13800001701", "pw1701"));
        say(tab, "客厅开启");
        await(() -> dialogShows("确认操作吗？"));
        clickInDialog("确定");
        awaitToast("操作成功");
        assertEquals(1, server.switchStatus("BR1701"));
        await(() -> cards(tab).get(0).getSwitchStatus() == 1);
    }

    @Test
    public void unknownNamesAndUnknownWordsAreAnswered() {
        registerUser("13800001702", "pw1702");
        bound("13800001702", "BR1702", 1, BREAKER, "客厅");
        HomeFragment tab = homeTab(login("13800001702", "pw1702"));
        // No device is named 车库, yet the confirm dialog still appears; the not-found answer comes
        // only after 确定 is clicked.
        say(tab, "车库关闭");
        await(() -> dialogShows("确认操作吗？"));
        clickInDialog("确定");
        awaitToast("未找到名为“车库”的设备");

        // words that are no command are shown and answered with "not understood" (spoken), nothing else
        Dialog voice = say(tab, "今天天气");
        assertEquals("今天天气", ((EditText) voice.findViewById(R.id.et_tip)).getText().toString());
        assertEquals(false, dialogShows("确认操作吗？"));

        // The breaker goes offline and its switch state is left unchanged (null), so the voice
        // read fails and the state stays 2, off.
        server.report("BR1702", false, null);
        say(tab, "客厅读取");
        awaitToast("测试失败");
        assertEquals(2, server.switchStatus("BR1702"));
    }
}
