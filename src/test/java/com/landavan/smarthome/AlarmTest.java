/*
 * These tests follow an alarm from the backend to the phone and then into the alarm log. A push is
 * sent through the cloud push service, its notification is tapped, the popup activity that the tap
 * starts is built by hand, and the test then checks the home screen's dialog, badge and sound
 * services. The log tests create alarms at times relative to now on the server, open the log tab's
 * pages by processing state, and read rows as "device name alarm" strings. started and
 * startedService consume the recorded starts as they search, so each later call sees only what is
 * left. PhoneMedia supplies the audio files for choosing an alarm sound.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.android.material.tabs.TabLayout;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.bean.FileItem;
import com.landavan.smarthome.receiver.AudioService;
import com.landavan.smarthome.receiver.FZAudioService;
import com.landavan.smarthome.receiver.PopupPushActivity;
import com.landavan.smarthome.ui.devicelog.DeviceLogFragment;
import com.landavan.smarthome.ui.devicelog.DeviceLogMainFragment;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.landavan.smarthome.ui.main.NewHomeActivity;
import com.landavan.smarthome.ui.newadddevice.SimpleDeviceLogActivity;
import com.landavan.smarthome.ui.other.AudioSelectActivity;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Jobs 52-53: a real-time alarm pushed to the phone and released, and the alarm log where alarms are handled. */
public class AlarmTest extends DeviceTest {

    /**
     * All shadow lookups for starts, stops, permissions and notifications go through this one
     * application instance.
     */
    private static final Application APP = RuntimeEnvironment.getApplication();

    /** A time this many minutes from now, as the stand-in takes it. */
    private static String in(int minutes) {
        // LocalDateTime handles day rollover. If it is 00:03:00 now, in(-5) gives 23:58:00 of the
        // previous day, so the alarm still sorts before now.
        return LocalDateTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The home screen's badge of untreated alarms (beside its tabs), "" when hidden. */
    private static String badge(Activity home) {
        // The badge is looked up from the parent of the tab group, which limits the search to the
        // container beside the tabs. A hidden badge reads as "", so the asserts compare with ""
        // rather than "0".
        TextView num = ((View) home.findViewById(R.id.rg).getParent()).findViewById(R.id.tv_num);
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "";
    }

    /** Opens the log tab, selects the page of this state (0 all, 1 untreated, 2 handled) and returns it once loaded. */
    private static DeviceLogFragment logPage(Activity home, int state) {
        // The log fragment is searched for among the activity's fragments after its tab is
        // clicked, because it only exists once the tab has been opened.
        click(home, R.id.rb_log);
        Fragment log = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceLogMainFragment) log = f;
        }
        ((TabLayout) log.getView().findViewById(R.id.mTabLayout)).getTabAt(state).select();
        // Running the main looper lets the tab selection's page change take effect, and the wait
        // below holds until the page's load request has finished.
        ShadowLooper.idleMainLooper();
        await(BackendTest::appIsQuiet);
        for (Fragment f : log.getChildFragmentManager().getFragments()) {
            // Pages are matched by their "chulizhuangtai" argument, not by tab position, so tab
            // index and state code must agree: 0 for all, 1 for untreated, 2 for handled.
            if (f.requireArguments().getInt("chulizhuangtai") == state) return (DeviceLogFragment) f;
        }
        // Reaching here means no child page carries that state.
        throw new AssertionError("no page " + state);
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.mRecyclerView);
    }

    /** The rows of a log page as they read: device name and alarm. */
    private static List<String> rows(Fragment page) {
        List<String> rows = new ArrayList<>();
        // The count comes from the adapter's data rather than from the visible children. Each row
        // joins name and content with a space, for example "厨房 过压告警(253)".
        for (int i = 0; i < ((BaseRVAdapter<?>) list(page).getAdapter()).getData().size(); i++) {
            View row = row(list(page), i);
            rows.add(((TextView) row.findViewById(R.id.tv_device_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_log_content)).getText());
        }
        return rows;
    }

    /** The next activity the app started (from anywhere) of this class. */
    private static Intent started(Class<?> type) {
        ShadowApplication app = shadowOf(APP);
        // Started activities of other classes are consumed while searching. A second call
        // therefore finds only a later start of the type.
        for (Intent i = app.getNextStartedActivity(); i != null; i = app.getNextStartedActivity()) {
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("not started: " + type.getName());
    }

    private static Intent startedService(Class<?> type) {
        ShadowApplication app = shadowOf(APP);
        // The same draining search is applied to started services, so each expected service start
        // can be taken once, in order.
        for (Intent i = app.getNextStartedService(); i != null; i = app.getNextStartedService()) {
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("not started: " + type.getName());
    }

    /** The phone's media library: two audio files. */
    public static class PhoneMedia extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor uses whatever projection the caller asks for. Because each row has three
            // values, addRow throws unless the projection has exactly three columns.
            MatrixCursor files = new MatrixCursor(projection);
            files.addRow(new Object[]{"1", "/sdcard/Music/bell.mp3", "bell.mp3"});
            files.addRow(new Object[]{"2", "/sdcard/Music/siren.mp3", "siren.mp3"});
            return files;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded. The other operations change nothing and
            // return null or 0.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void job52_anAlarmPushShowsTheAlarmItsSoundPlaysAndItIsReleased() throws Exception {
        registerUser("13800005201", "pw");
        bound("13800005201", "BR5201", 1, BREAKER, "总闸");
        Activity home = login("13800005201", "pw");
        assertEquals("", badge(home));

        // the breaker raises an alarm; the backend pushes it to the user's phone, who taps it
        server.alarm("BR5201", in(0), "GY", "过压告警", "253");
        Map<String, String> extras = new HashMap<>();
        extras.put("AlertType", "1");
        extras.put("DeviceCode", "BR5201");
        extras.put("AbCode", "GY");
        // While the user is logged in, the push is expected to be accepted, in contrast with the
        // false result after logout in the next test.
        assertTrue(PushServiceFactory.getCloudPushService().push(APP, "13800005201", "1",
                PopupPushActivity.class.getName(), "设备告警", "总闸发生过压告警", extras));
        NotificationManager notifications = (NotificationManager) APP.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent tap = shadowOf(notifications).getAllNotifications().get(0).contentIntent;
        // Sending the content intent acts as the tap. Robolectric only records the activity start,
        // so the popup is built from that recorded intent.
        tap.send();
        Activity popup = Robolectric.buildActivity(PopupPushActivity.class, started(PopupPushActivity.class)).setup().get();
        Activity alarmed = next(popup);
        assertEquals(NewHomeActivity.class, alarmed.getClass());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("设备告警", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("总闸发生过压告警", ((TextView) dialog.findViewById(R.id.tv_context)).getText().toString());
        // The dialog must show the push's title and text, and the badge must count one untreated
        // alarm.
        assertEquals("1", badge(alarmed));

        // the alarm service speaks the alarm's text (the phone has a Chinese voice)
        Intent sound = startedService(AudioService.class);
        // AlertType 1 starts AudioService, with the spoken text in the "bg" extra.
        assertEquals("总闸发生过压告警", sound.getStringExtra("bg"));
        // The Chinese locale must be reported as available before the service creates its
        // TextToSpeech.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        Robolectric.buildService(AudioService.class, sound).create().startCommand(0, 1);
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The init callback is fired by hand with SUCCESS, and only after that is the alarm text
        // expected to be spoken.
        shadowOf(voice).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("总闸发生过压告警", shadowOf(voice).getLastSpokenText());

        // releasing it stops both sounds and releases the alarm's push on the server
        ShadowApplication app = shadowOf(APP);
        while (app.getNextStoppedService() != null) {
            // drained: the home screens stop the sounds when they open
        }
        dialog.findViewById(R.id.tv_cancel).performClick();
        // Advancing the main looper by 500 ms runs the work that the cancel click posted, so the
        // success toast can appear.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        awaitToast("解除成功");
        // The stops are read in order: AudioService first, then FZAudioService.
        assertEquals(Arrays.asList(AudioService.class.getName(), FZAudioService.class.getName()),
                Arrays.asList(app.getNextStoppedService().getComponent().getClassName(),
                        app.getNextStoppedService().getComponent().getClassName()));
        assertFalse(dialog.isShowing());

        // a type-2 alarm next plays through its own service
        extras.put("AlertType", "2");
        notifications.cancelAll(); // the first was tapped
        assertTrue(PushServiceFactory.getCloudPushService().push(APP, "13800005201", "1",
                PopupPushActivity.class.getName(), "设备告警", "总闸发生过压告警", extras));
        // After cancelAll, index 0 is the new notification rather than the one already tapped.
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        next(Robolectric.buildActivity(PopupPushActivity.class, started(PopupPushActivity.class)).setup().get());
        // With AlertType 2, the same text goes to FZAudioService instead of AudioService.
        assertEquals("总闸发生过压告警", startedService(FZAudioService.class).getStringExtra("bg"));
    }

    @Test
    public void aPushTappedAfterLoggingOutOpensTheLoginScreenAndNoneReachesTheLoggedOutPhone() throws Exception {
        registerUser("13800005203", "pw");
        bound("13800005203", "BR5203", 1, BREAKER, "总闸");
        Activity home = myTab(login("13800005203", "pw")).getActivity();
        Map<String, String> extras = new HashMap<>();
        extras.put("AlertType", "1");
        extras.put("DeviceCode", "BR5203");
        extras.put("AbCode", "GY");
        assertTrue(PushServiceFactory.getCloudPushService().push(APP, "13800005203", "1",
                PopupPushActivity.class.getName(), "设备告警", "总闸发生过压告警", extras));

        // Logging out through the profile tab's confirmed dialog happens after the push was
        // delivered but before its notification is tapped.
        click(home, R.id.btn_login_out);
        clickInDialog(home.getString(R.string.confirm));
        NotificationManager notifications = (NotificationManager) APP.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        Robolectric.buildActivity(PopupPushActivity.class, started(PopupPushActivity.class)).setup();
        // Tapping the old notification after logout must lead to the login activity.
        started(com.landavan.smarthome.ui.login.LoginActivity.class);
        ShadowLooper.idleMainLooper();
        // Once logged out, the same push must be refused.
        assertFalse(PushServiceFactory.getCloudPushService().push(APP, "13800005203", "1",
                PopupPushActivity.class.getName(), "设备告警", "总闸发生过压告警", extras));
    }

    @Test
    public void job52_theAlarmSoundChosenFromThePhonesFilesIsWhatTheAlarmPlays() {
        // The provider is registered before the sound screen opens, so that screen's list query
        // reaches the two fixed files.
        Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
        shadowOf(APP).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        com.landavan.smarthome.ui.newmyfragment.NewMyFragment me = myTab("13800005202", "pw");
        click(me, R.id.rl_setting);
        Activity settings = next(me.getActivity());
        click(settings, R.id.rl_shebeitixing);
        Activity sounds = next(settings);
        assertEquals(AudioSelectActivity.class, sounds.getClass());
        assertEquals("设备报警声音", ((TextView) sounds.findViewById(R.id.tv_head)).getText().toString());
        RecyclerView list = sounds.findViewById(R.id.mRecyclerView);
        // The list fills after loading, so rows are awaited. Row 1 is siren.mp3, the second cursor
        // row.
        awaitRows(list, 2);
        View siren = row(list, 1);
        assertEquals("siren.mp3", ((TextView) siren.findViewById(R.id.tv_title)).getText().toString());
        ((CheckBox) siren.findViewById(R.id.cb)).setChecked(true);
        // Confirming with the right-hand view saves the choice and closes the screen.
        click(sounds, R.id.view_right);
        assertTrue(sounds.isFinishing());

        // the alarm service plays that file, looping
        List<MediaPlayer> players = Collections.synchronizedList(new ArrayList<>());
        // Every player the service creates is collected, and the list is synchronized because the
        // polling check reads it while players may still be added.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Registering media info for the chosen path lets the shadow player prepare that file.
        // 3000 is its duration in milliseconds and 0 its preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Music/siren.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        Robolectric.buildService(AudioService.class, new Intent(APP, AudioService.class)).create().startCommand(0, 1);
        // The check passes only for a player on the chosen path that is both playing and looping.
        await(() -> {
            for (MediaPlayer p : players) {
                if (DataSource.toDataSource("/sdcard/Music/siren.mp3").equals(shadowOf(p).getDataSource())
                        && p.isPlaying() && p.isLooping()) return true;
            }
            return false;
        });

        // another file is chosen, and the saved one's row is bound again as the list scrolls
        click(settings, R.id.rl_shebeitixing);
        Activity again = next(settings);
        RecyclerView files = again.findViewById(R.id.mRecyclerView);
        awaitRows(files, 2);
        // On reopening, the saved file's row must come up checked.
        assertTrue(((CheckBox) row(files, 1).findViewById(R.id.cb)).isChecked());
        ((CheckBox) row(files, 0).findViewById(R.id.cb)).setChecked(true);
        // Rebinding row 1 after row 0 is checked shows whether the old check is cleared, which
        // proves only one file can be selected at a time.
        files.getAdapter().notifyItemChanged(1);
        assertFalse(((CheckBox) row(files, 1).findViewById(R.id.cb)).isChecked());
        click(again, R.id.view_right);
        // The saved choice is read back from SPUtil under the devicealarm key and must name row
        // 0's file.
        assertEquals(text(row(files, 0), R.id.tv_title),
                SPUtil.getObject(Constants.devicealarm, FileItem.class).getFileName());
    }

    @Test
    public void job53_anUntreatedAlarmIsHandledAndMovesToTheHandledTab() {
        registerUser("13800005301", "pw");
        bound("13800005301", "BR5301", 1, BREAKER, "厨房");
        // The alarm's value is given as "253.0", and the row is expected to read "(253)".
        server.alarm("BR5301", in(-5), "GY", "过压告警", "253.0");
        Activity home = login("13800005301", "pw");
        // The badge fills in after login, so it is awaited rather than read at once.
        await(() -> "1".equals(badge(home)));

        DeviceLogFragment untreated = logPage(home, 1);
        assertEquals(Arrays.asList("厨房 过压告警(253)"), rows(untreated));
        row(list(untreated), 0).findViewById(R.id.ll_content).performClick();
        // Clicking the row's content asks for confirmation. Once the request succeeds, the row
        // must leave the untreated page, the badge must clear, and the alarm must appear on the
        // handled page.
        await(() -> dialogShows("是否处理该数据？"));
        clickInDialog("确定");
        awaitToast("操作成功");
        assertEquals(Collections.emptyList(), rows(untreated));
        assertEquals("", badge(home));

        assertEquals(Arrays.asList("厨房 过压告警(253)"), rows(logPage(home, 2)));
    }

    @Test
    public void job53_aDevicesOwnLogFromItsEditScreen() {
        registerUser("13800005305", "pw");
        bound("13800005305", "BR5306", 1, BREAKER, "厨房");
        bound("13800005305", "BR5307", 1, BREAKER, "阳台");
        server.alarm("BR5306", in(-5), "GY", "过压告警", "253");
        server.alarm("BR5307", in(-4), "LD", "漏电告警", "35");
        HomeFragment tab = homeTab(login("13800005305", "pw"));
        // The card is found by its name's index among the home cards, so the order of binding does
        // not matter.
        card(tab, names(tab).indexOf("厨房")).findViewById(R.id.cv_content).performClick();
        Activity hub = next(tab.getActivity());
        clickText(hub, hub.getString(R.string.tv_function_set));
        Activity edit = next(hub);
        click(edit, R.id.ll_device_log);
        Activity log = next(edit);
        assertEquals(SimpleDeviceLogActivity.class, log.getClass());
        // The device's own log shows only that device's alarm, not the alarm on the second
        // breaker.
        assertEquals("设备日志-厨房", ((TextView) log.findViewById(R.id.tv_head)).getText().toString());
        assertEquals(Arrays.asList("厨房 过压告警(253)"),
                rows(((FragmentActivity) log).getSupportFragmentManager().getFragments().get(0)));
    }

    @Test
    public void job53_theLogFiltersByDeviceNameAndTime() {
        registerUser("13800005302", "pw");
        bound("13800005302", "BR5302", 1, BREAKER, "厨房");
        bound("13800005302", "BR5303", 1, BREAKER, "阳台");
        // The alarms are set 24 and 23 hours ago and one hour ahead. The all page lists them
        // newest first.
        server.alarm("BR5302", in(-24 * 60), "GY", "过压告警", "253");
        server.alarm("BR5303", in(-23 * 60), "LD", "漏电告警", "35");
        server.alarm("BR5302", in(60), "GL", "过流告警", "40");
        Activity home = login("13800005302", "pw");
        DeviceLogFragment all = logPage(home, 0);
        assertEquals(Arrays.asList("厨房 过流告警(40)", "阳台 漏电告警(35)", "厨房 过压告警(253)"), rows(all));

        // the filter panel: the device's name, then also from now on
        View panel = all.getParentFragment().getView();
        panel.findViewById(R.id.rl_shaixuan).performClick();
        // The filter panel is expected to be visible after 500 ms of main-looper time.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, panel.findViewById(R.id.ll_shaixuan).getVisibility());
        ((TextView) panel.findViewById(R.id.et_device_name)).setText("厨房");
        panel.findViewById(R.id.btn_confirm).performClick();
        await(BackendTest::appIsQuiet);
        // Filtering by name keeps both alarms of that device, in the same order.
        assertEquals(Arrays.asList("厨房 过流告警(40)", "厨房 过压告警(253)"), rows(all));

        panel.findViewById(R.id.tv_startDt).performClick();
        // Accepting the start-date dialog as it opens adds a time bound, and with it only the
        // alarm set one hour ahead remains.
        clickInDialog("确定");
        panel.findViewById(R.id.btn_confirm).performClick();
        await(BackendTest::appIsQuiet);
        assertEquals(Arrays.asList("厨房 过流告警(40)"), rows(all));
    }

    @Test
    public void job53_allUntreatedAlarmsAreHandledAtOnce() {
        registerUser("13800005303", "pw");
        bound("13800005303", "BR5304", 1, BREAKER, "书房");
        server.alarm("BR5304", in(-10), "GY", "过压告警", "253");
        server.alarm("BR5304", in(-5), "QY", "欠压告警", "170");
        Activity home = login("13800005303", "pw");
        await(() -> "2".equals(badge(home)));
        DeviceLogFragment untreated = logPage(home, 1);
        assertEquals(2, rows(untreated).size());

        // The untreated page's floating button offers a handle-all action, which asks for
        // confirmation before it runs.
        untreated.getView().findViewById(R.id.fab_add).performClick();
        clickInDialog("全部处理");
        await(() -> dialogShows("确定全部处理吗？"));
        clickInDialog("确定");
        // The toast reports the number of alarms handled, here the two created above. Both must
        // then move to the handled page and the badge must clear.
        awaitToast("已处理2条告警");
        await(BackendTest::appIsQuiet);
        assertEquals(Collections.emptyList(), rows(untreated));
        assertEquals("", badge(home));
        assertEquals(2, rows(logPage(home, 2)).size());
    }

    @Test
    public void noAlarmsMeansNoBadgeAndAnEmptyLog() {
        registerUser("13800005304", "pw");
        bound("13800005304", "BR5305", 1, BREAKER, "客厅");
        Activity home = login("13800005304", "pw");
        // With no alarms, the badge stays hidden and the untreated page loads with no rows.
        assertEquals("", badge(home));
        DeviceLogFragment untreated = logPage(home, 1);
        assertEquals(Collections.emptyList(), rows(untreated));
    }
}
