/*
 * Drives a bound camera through the app's camera screens under Robolectric. camera() seeds the
 * shared fake server with a user and a bound camera, hub() opens that camera's hub, and open()
 * taps a hub cell and returns the screen it starts. Each test then acts on buttons, the PTZ pad or
 * dialogs and asserts on toasts, view text and the state kept by the server and the EZOpenSDK test
 * hooks. That state is keyed by device code, so every test uses its own phone number and camera
 * code. Player screens are awaited with awaitPlaying before anything else is pressed.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.landavan.smarthome.ui.jiankongdevice.FullVideoActivity;
import com.landavan.smarthome.ui.jiankongdevice.HuifangActivity;
import com.landavan.smarthome.ui.jiankongdevice.JankongDeviceActivity;
import com.landavan.smarthome.ui.jiankongdevice.JiankongVedioActivity;
import com.landavan.smarthome.ui.jiankongdevice.ZhuapaiListActivity;
import com.landavan.smarthome.ui.newadddevice.PictureViewActivity;
import com.landavan.smarthome.ui.video.VideoListActivity;
import com.videogo.openapi.EZOpenSDK;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Jobs 54-56: a camera bound on the home list, watched live, played back, its snapshots and SD card. */
public class CameraTest extends DeviceTest {

    /**
     * One hour in milliseconds (60 × 60 × 1000), used to size recording windows: 3 * HOUR is
     * 10,800,000 ms.
     */
    private static final long HOUR = 3_600_000;

    /** A camera in the field, bound to a new user (password "pw") under the name 门口. */
    private static void camera(String phone, String code) {
        registerUser(phone, "pw");
        server.addDevice(code, 14, CAMERA, "摄像头");
        server.bind(phone, code, "门口");
        // Grants both permissions through Robolectric's application shadow, so permission checks
        // for storage writes and audio recording report granted without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** Taps this cell of the camera hub and returns the screen it opens. */
    private static Activity open(Activity hub, int cell) {
        click(hub, cell);
        // next(hub) is expected to return the activity started by that tap.
        return next(hub);
    }

    /** Waits until the player of this screen has started (its progress bar is gone). */
    private static void awaitPlaying(Activity screen) {
        // The failing-camera test relies on the opposite: with no playback the bar stays VISIBLE.
        await(() -> screen.findViewById(R.id.pb).getVisibility() == View.GONE);
    }

    /** Presses the PTZ pad at (x, y) as fractions of its size; -1 lifts the finger. */
    private static void pad(Activity live, float x, float y) {
        DLRoundMenuView pad = live.findViewById(R.id.dl_rmv);
        // Robolectric views have no size until laid out, so the pad is given 300×300 px; without
        // this, every touch would land on an empty area.
        pad.layout(0, 0, 300, 300);
        // Any negative x means a lift, and Math.max clamps it, so (-1, -1) sends ACTION_UP at (0,
        // 0); (0.5, 0.1) sends ACTION_DOWN at (150, 30), near the top middle.
        int action = x < 0 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_DOWN;
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Math.max(0, x) * 300, Math.max(0, y) * 300, 0));
        // Runs the handlers the touch posted on the main thread before the caller checks results.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sends one touch at (1, 1), just inside the view's top-left corner, then drains the main
     * looper.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void job54_watchACameraLive() {
        camera("13800005401", "CAM5401");
        Activity hub = hub("13800005401");
        assertEquals(JankongDeviceActivity.class, hub.getClass());
        Activity live = open(hub, R.id.ll_jiankong);
        assertEquals(JiankongVedioActivity.class, live.getClass());
        assertEquals("门口", text(live, R.id.tv_head));
        awaitPlaying(live);

        // PTZ: the head turns up while the pad is held, and stops when it is let go
        pad(live, 0.5f, 0.1f);
        // The server records direction 0 while the pad is held near its top and -1 once it is
        // released, as these two waits expect.
        await(() -> server.ptzDirection("CAM5401") == 0);
        pad(live, -1, -1);
        await(() -> server.ptzDirection("CAM5401") == -1);

        click(live, R.id.iv_dingxiangfanzhuan);
        // Moves the main looper's clock 3 seconds ahead so delayed work queued by the flip tap
        // runs before the toast is awaited.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        awaitToast("镜像翻转成功");
        assertTrue(server.mirrored("CAM5401"));

        click(live, R.id.tv_qingxidu);
        // Picks the option by its string resource, so the match follows the app's localized text.
        clickInDialog(live.getString(R.string.pop_liuchang));
        // Switching quality restarts the player, so the test waits for playback again before
        // reading the label.
        awaitPlaying(live);
        assertEquals("流畅", text(live, R.id.tv_qingxidu));

        // Screenshot, then recording on and off; each tap is matched by the toast it must produce.
        click(live, R.id.iv_jieping);
        awaitToast(live.getString(R.string.t_save_demi_success));
        click(live, R.id.iv_luping);
        awaitToast(live.getString(R.string.t_lupingzhong));
        click(live, R.id.iv_luping);
        awaitToast(live.getString(R.string.t_luping_finish));

        // talkback: hold to talk, let go to listen
        click(live, R.id.iv_yuyin);
        touch(live.findViewById(R.id.iv_shuohua), MotionEvent.ACTION_DOWN);
        await(() -> "对讲中...".equals(text(live, R.id.tv_tip)));
        touch(live.findViewById(R.id.iv_shuohua), MotionEvent.ACTION_UP);
        // Read right after ACTION_UP without waiting, so the tip must change while the touch is
        // being handled.
        assertEquals(live.getString(R.string.tv_shuohua_shouting), text(live, R.id.tv_tip));

        Activity full = open(live, R.id.iv_quanping);
        assertEquals(FullVideoActivity.class, full.getClass());
        awaitPlaying(full);
    }

    @Test
    public void job55_playBackTheLastHour() {
        camera("13800005501", "CAM5501");
        // Seeds a three-hour recording ending now, so the time one hour ago falls inside it.
        EZOpenSDK.record("CAM5501", System.currentTimeMillis() - 3 * HOUR, System.currentTimeMillis());
        // the camera list of the Me tab leads to the same hub
        com.landavan.smarthome.ui.newmyfragment.NewMyFragment me = myTab(login("13800005501", "pw"));
        click(me, R.id.rl_video);
        Activity list = next(me.getActivity());
        assertEquals(VideoListActivity.class, list.getClass());
        clickText(list, "门口");
        Activity hub = next(list);
        Activity playback = open(hub, R.id.ll_huifang);
        assertEquals(HuifangActivity.class, playback.getClass());
        awaitPlaying(playback);

        Calendar hourAgo = Calendar.getInstance();
        // Calendar.add rolls across midnight and month ends, so the hour-ago time is valid at any
        // time of day.
        hourAgo.add(Calendar.HOUR_OF_DAY, -1);
        click(playback, R.id.tv_start_time);
        pickTime(hourAgo);
        click(playback, R.id.btn_add);
        awaitPlaying(playback);
        // %tF gives the date as year-month-day and %<tT reuses the same argument for
        // hours:minutes:seconds, so the label must match to the second.
        assertEquals(String.format("%tF %<tT", hourAgo), text(playback, R.id.tv_start_time));
        // The not-found toast must not have shown, so playback found the seeded recording.
        assertFalse(ShadowToast.showedToast(playback.getString(R.string.huifang_zhaobudaoluxiangwenjian)));
    }

    /** Sets the wheels of the showing time picker to this time and confirms it. */
    private static void pickTime(Calendar time) {
        // The six fields in the order of the dialog's wheels, year first and seconds last.
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        // The wheels sit in the third child of the first child of the dialog's content view; this
        // path follows the picker's layout and breaks if that layout changes.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        wheels = (ViewGroup) wheels.getChildAt(2);
        for (int i = 0; i < fields.length; i++) {
            // Wheels sit at even child indexes (0, 2 … 10); the odd children between them are
            // skipped.
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(2 * i);
            // Calendar.MONTH counts from zero, so one is added: a March time (2) sets the wheel to
            // 3.
            int value = time.get(fields[i]) + (fields[i] == Calendar.MONTH ? 1 : 0);
            // Calls the wheel's listener directly with the wheel's current value as the old value,
            // instead of scrolling it.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, wheel.getValue(), value);
        }
        clickInDialog("确定");
    }

    @Test
    public void job56_takeASnapshotSeeItAndDeleteIt() {
        camera("13800005601", "CAM5601");
        Activity hub = hub("13800005601");
        Activity live = open(hub, R.id.ll_jiankong);
        awaitPlaying(live);
        // A press at the pad's centre (150, 150) is expected to take a snapshot instead of turning
        // the head.
        pad(live, 0.5f, 0.5f);
        awaitToast("抓拍成功");
        pad(live, -1, -1);
        // Finishes the live screen so the hub can open the snapshot list next.
        live.finish();

        Activity shots = open(hub, R.id.ll_zhuapai_list);
        assertEquals(ZhuapaiListActivity.class, shots.getClass());
        RecyclerView grid = shots.findViewById(R.id.rv_zhuapai_list);
        // Exactly one snapshot, the one just taken.
        assertEquals(1, rows(grid));
        row(grid, 0).findViewById(R.id.iv_zhuapai_pic).performClick();
        assertEquals(PictureViewActivity.class, next(shots).getClass());

        // Long-pressing the same picture asks for deletion instead of opening it.
        row(grid, 0).findViewById(R.id.iv_zhuapai_pic).performLongClick();
        await(() -> dialogShows(shots.getString(R.string.delect_one_zhuapai_pic)));
        clickInDialog("确定");
        awaitToast("删除成功");
        assertEquals(0, rows(grid));
    }

    @Test
    public void job56_formatTheSdCard() {
        camera("13800005602", "CAM5602");
        // One recording is seeded so the format has something to remove.
        EZOpenSDK.record("CAM5602", System.currentTimeMillis() - HOUR, System.currentTimeMillis());
        Activity hub = hub("13800005602");
        click(hub, R.id.ll_geshihua);
        await(() -> dialogShows(hub.getString(R.string.pop_geshihua_sdcard)));
        clickInDialog("确定");
        awaitToast(hub.getString(R.string.t_geshihua_success));
        // The SDK's recording count for this camera must be 0 after formatting.
        assertEquals(0, EZOpenSDK.recordings("CAM5602"));

        // the card holds nothing to play back now
        open(hub, R.id.ll_huifang);
        awaitToast(hub.getString(R.string.huifang_zhaobudaoluxiangwenjian));
    }

    @Test
    public void formattingCancelledKeepsTheRecordings() {
        camera("13800005603", "CAM5603");
        EZOpenSDK.record("CAM5603", System.currentTimeMillis() - HOUR, System.currentTimeMillis());
        Activity hub = hub("13800005603");
        click(hub, R.id.ll_geshihua);
        await(() -> dialogShows(hub.getString(R.string.pop_geshihua_sdcard)));
        clickInDialog("取消");
        // Cancel leaves the one seeded recording in place and shows no success toast.
        assertEquals(1, EZOpenSDK.recordings("CAM5603"));
        assertFalse(ShadowToast.showedToast(hub.getString(R.string.t_geshihua_success)));
    }

    @Test
    public void aRefusedModuleOpensNoCameraScreen() {
        camera("13800005604", "CAM5604");
        // The server refuses module 52 for this user; the hub's live cell must then only toast.
        server.refuseModule("13800005604", 52);
        Activity hub = hub("13800005604");
        click(hub, R.id.ll_jiankong);
        awaitToast(hub.getString(R.string.toast_zengzhifuwu_souquan));
        // No activity was started, so the tap stopped at the toast.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void aFailingCameraShowsThePlayersError() {
        camera("13800005605", "CAM5605");
        // Makes the SDK fail this camera with that error code; the test expects the toast of the
        // matching string resource.
        EZOpenSDK.fail("CAM5605", 400901);
        Activity live = open(hub("13800005605"), R.id.ll_jiankong);
        awaitToast(live.getString(R.string.realplay_fail_device_not_exist));
        // The progress bar stays VISIBLE because playback never starts.
        assertEquals(View.VISIBLE, live.findViewById(R.id.pb).getVisibility());
    }
}
