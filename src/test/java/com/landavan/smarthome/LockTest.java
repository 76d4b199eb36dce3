/*
 * Drives the app end to end against a LockDevice that LockRadio puts in Bluetooth range and the
 * test backend server knows about. It covers pairing from the home tab, opening over Bluetooth and
 * remotely, adding, syncing and deleting keys and lock users, and the refusals on the way.
 * catalogue, scanFrom, pairFromHome and lockScreen build on one another, so each test starts from
 * a lock that is listed, paired or fully added. Virtual time moves only when the main looper is
 * idled, mostly through passUntil. The GATT answers and the connection events are posted to that
 * looper, so idling it is what advances the pairing.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.ui.db.AppRoomDatabase;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.landavan.smarthome.ui.nbmensuo.AddNBMensuoPasswordActivity;
import com.landavan.smarthome.ui.nbmensuo.MensuoUserActivity;
import com.landavan.smarthome.ui.nbmensuo.NBMensuoActivity;
import com.landavan.smarthome.ui.nbmensuo.NBMensuoLogActivity;
import com.landavan.smarthome.ui.newadddevice.NewAddActivity;
import com.landavan.smarthome.ui.newadddevice.ScanNBMensuoActivity;
import com.softgarden.baselibrary.base.BaseRVAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import lock.LockDevice;

/** Jobs 24 (add a Bluetooth lock), 57 (open it, its log and battery) and 58 (its users and keys). */
public class LockTest extends DeviceTest {

    /**
     * Grants fine location plus the scan and connect Bluetooth permissions on the application's
     * shadow before every test, so the app can scan and connect without a prompt.
     */
    @Before
    public void permissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    /**
     * The order matters. First, eleven virtual seconds let whatever the app posted for later run.
     * Then every link still up is dropped and LockRadio's static list is emptied. A last second
     * runs what the disconnection posted, so no link carries over into the next test.
     */
    @After
    public void leave() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        LockRadio.leave();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets time pass on the main looper (scans report each second, the screens wait) until the condition holds. */
    static void passUntil(BooleanSupplier condition) {
        // Each round idles 250 ms and then waits for appIsQuiet, so work off the main thread
        // settles before the condition is checked again. 200 rounds cap the wait at 50 s of
        // virtual time. If the condition already holds, no time passes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            await(BackendTest::appIsQuiet);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The add-device catalogue, from the home tab's add button. */
    private static Activity catalogue(String phone) {
        // Logs in with "pw", so this works only for users registered with that password, as every
        // test here does.
        HomeFragment tab = homeTab(login(phone, "pw"));
        tab.getView().findViewById(R.id.fab_add).performClick();
        Activity catalogue = next(tab.getActivity());
        await(() -> withText(catalogue.getWindow().getDecorView(), "NB门锁") != null);
        return catalogue;
    }

    /** The lock model's scan screen, once it lists the lock in range. */
    private static Activity scanFrom(Activity catalogue) {
        clickText(catalogue, "NB门锁");
        Activity scan = next(catalogue);
        assertEquals(ScanNBMensuoActivity.class, scan.getClass());
        RecyclerView found = scan.findViewById(R.id.rv_nb_mensuo);
        // The adapter's data stays empty until the scanner reports the result that
        // LockRadio.inRange added, which can take several 250 ms steps.
        passUntil(() -> !((BaseRVAdapter<?>) found.getAdapter()).getData().isEmpty());
        return scan;
    }

    /** A lock in the field and in range, added by the user from the home tab: the form it ends on. */
    private static Activity pairFromHome(String phone, LockDevice lock) {
        // The server must know the lock, and the lock must be advertising, before the scan screen
        // opens; otherwise the list never fills.
        server.addLock(lock);
        LockRadio.inRange(lock);
        Activity scan = scanFrom(catalogue(phone));
        // Row 0 is the lock put in range here. After the confirm dialog, pairing runs over the
        // GATT link, so the next screen is polled for rather than read at once.
        row(scan.findViewById(R.id.rv_nb_mensuo), 0).findViewById(R.id.btn_add).performClick();
        clickInDialog("确定");
        passUntil(() -> shadowOf(scan).peekNextStartedActivity() != null);
        return next(scan);
    }

    @Test
    public void job24_aLockIsPairedOverBluetoothStoredAndBound() {
        registerUser("13800002401", "pw");
        LockDevice lock = new LockDevice("A4:C1:38:00:24:01", "NB-LOCK-2401");
        Activity form = pairFromHome("13800002401", lock);
        assertEquals(NewAddActivity.class, form.getClass());
        // The lock counts as added before the form is even filled in.
        assertTrue(lock.added());
        // The code shown is the lock's address without colons and in lower case:
        // "A4:C1:38:00:24:01" becomes "a4c138002401".
        assertEquals("a4c138002401", ((TextView) form.findViewById(R.id.et_device_code)).getText().toString());
        type(form, R.id.et_device_name, "大门");
        locate(form);
        click(form, R.id.btn_add);
        awaitToast("添加成功");
        assertEquals(List.of("大门"), names(homeTab(login("13800002401", "pw"))));
        // The local Room table keys the same lock in upper case, "A4C138002401", and holds
        // protocolVer 12.
        try (Cursor c = AppRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT lock, protocolVer FROM lock_table WHERE lock = ?", new Object[]{"A4C138002401"})) {
            assertTrue(c.moveToFirst());
            assertEquals("A4C138002401", c.getString(0));
            assertEquals(12, c.getInt(1));
        }
    }

    /** A lock the user has added (job 24's path) under this name: its screen, opened from the home list. */
    private static Activity lockScreen(String phone, LockDevice lock, String name) {
        Activity form = pairFromHome(phone, lock);
        type(form, R.id.et_device_name, name);
        locate(form);
        click(form, R.id.btn_add);
        awaitToast("添加成功");
        Activity screen = hub(phone);
        assertEquals(NBMensuoActivity.class, screen.getClass());
        // A battery reading ending in "%" shows that the screen has talked to the lock, so later
        // taps meet a live link.
        passUntil(() -> text(screen, R.id.tv_electricNum).endsWith("%"));
        return screen;
    }

    @Test
    public void job57_theLockOpensOverBluetoothAndRemotely_itsLogAndBattery() {
        registerUser("13800005701", "pw");
        LockDevice lock = new LockDevice("A4:C1:38:00:57:01", "NB-LOCK-5701");
        lock.battery(76);
        Activity screen = lockScreen("13800005701", lock, "大门");
        assertEquals("76%", text(screen, R.id.tv_electricNum));

        click(screen, R.id.iv_open);
        passUntil(() -> "已开锁".equals(text(screen, R.id.tv_hint)));
        passUntil(() -> "蓝牙开锁".equals(text(screen, R.id.tv_logAlert)));
        // After the remote open, the newest log line is the remote one and the Bluetooth one moves
        // to the second line. The lock's own records keep the same order, oldest first.
        click(screen, R.id.iv_remote_open);
        awaitToast("开锁指令已发送，请按下门锁按键");
        passUntil(() -> "远程开锁".equals(text(screen, R.id.tv_logAlert)));
        assertEquals("蓝牙开锁", text(screen, R.id.tv_logAlert2));
        assertEquals(List.of(LockDevice.OPENED_BY_APP, LockDevice.OPENED_REMOTELY),
                lock.records().stream().map(r -> r.type).collect(java.util.stream.Collectors.toList()));

        // The log screen lists the newest entry first.
        click(screen, R.id.tv_log);
        Activity log = next(screen);
        assertEquals(NBMensuoLogActivity.class, log.getClass());
        RecyclerView rows = log.findViewById(R.id.mRecyclerView);
        assertEquals("远程开锁", ((TextView) row(rows, 0).findViewById(R.id.tv_logAlert)).getText().toString());
        assertEquals("蓝牙开锁", ((TextView) row(rows, 1).findViewById(R.id.tv_logAlert)).getText().toString());
    }

    @Test
    public void job58_keysAreAddedOnTheLockSyncedAndDeleted() {
        registerUser("13800005801", "pw");
        LockDevice lock = new LockDevice("A4:C1:38:00:58:01", "NB-LOCK-5801");
        Activity screen = lockScreen("13800005801", lock, "大门");
        click(screen, R.id.ll_add_passward);
        Activity password = next(screen);
        assertEquals(AddNBMensuoPasswordActivity.class, password.getClass());
        assertEquals(View.GONE, password.findViewById(R.id.btn_long_range).getVisibility());
        type(password, R.id.et_password, "135790");
        click(password, R.id.btn_bluetooth);
        passUntil(password::isFinishing);
        click(screen, R.id.ll_add_card);
        Activity card = next(screen);
        click(card, R.id.btn_entering);
        passUntil(card::isFinishing);
        // The password is on the lock only after both key screens have finished, each waiting for
        // the lock's answers.
        assertTrue(lock.openWith(2, "135790"));

        click(screen, R.id.ll_mensuo_user);
        Activity users = next(screen);
        assertEquals(MensuoUserActivity.class, users.getClass());
        RecyclerView keys = users.findViewById(R.id.mRecyclerView);
        List<?> rows = ((BaseRVAdapter<?>) keys.getAdapter()).getData();
        // rows is the adapter's live list, so waiting on its size sees the sync from the lock
        // arrive: two keys, the password and the card.
        passUntil(() -> rows.size() == 2);
        assertEquals("ID：1", ((TextView) row(keys, 0).findViewById(R.id.tv_id)).getText().toString());
        // Deleting row 0 removes the password. The one key left is of type 4, and the password no
        // longer opens the lock.
        row(keys, 0).findViewById(R.id.tv_delete).performClick();
        clickInDialog("确定");
        passUntil(() -> rows.size() == 1);
        assertEquals(1, lock.keys().size());
        assertEquals(4, lock.keys().get(0).type);
        assertTrue(!lock.openWith(2, "135790"));

        registerUser("13800005802", "pw");
        click(users, R.id.ll_add_lock_user);
        // A 10-digit number is refused with the format toast before the 11-digit registered number
        // is accepted.
        answerDialog("1380000580", "确定");
        awaitToast("手机号格式不正确");
        answerDialog("13800005802", "确定");
        RecyclerView lockUsers = users.findViewById(R.id.rv_lock_user);
        awaitRows(lockUsers, 1);
        assertEquals("13800005802", text(row(lockUsers, 0), R.id.tv_phone));
        row(lockUsers, 0).performClick();
        Activity particulars = next(users);
        assertEquals("13800005802", text(particulars, R.id.tv_phone));
        click(particulars, R.id.ll_add_lock_user);
        clickInDialog("添加密码");
        Activity remote = next(particulars);
        type(remote, R.id.et_password, "246800");
        type(remote, R.id.et_keyname_remark, "保洁");
        click(remote, R.id.btn_long_range);
        passUntil(remote::isFinishing);
        // Robolectric does not deliver activity results by itself, so the finished key screen's
        // result code and intent are handed to particulars by hand.
        shadowOf(particulars).receiveResult(new android.content.Intent(particulars, AddNBMensuoPasswordActivity.class),
                shadowOf(remote).getResultCode(), shadowOf(remote).getResultIntent());
        RecyclerView keysOfUser = particulars.findViewById(R.id.rv_fingerprint);
        awaitRows(keysOfUser, 1);
        assertEquals("保洁", text(row(keysOfUser, 0), R.id.tv_KeyName));
        click(particulars, R.id.ll_add_lock_user);
        clickInDialog("添加密码");
        Activity bluetooth = next(particulars);
        type(bluetooth, R.id.et_password, "774411");
        type(bluetooth, R.id.et_keyname_remark, "园丁");
        click(bluetooth, R.id.btn_bluetooth);
        passUntil(bluetooth::isFinishing);
        assertTrue(lock.openWith(2, "774411"));
        shadowOf(particulars).receiveResult(new android.content.Intent(particulars, AddNBMensuoPasswordActivity.class),
                shadowOf(bluetooth).getResultCode(), shadowOf(bluetooth).getResultIntent());
        awaitRows(keysOfUser, 2);
        click(particulars, R.id.iv_back);
        row(lockUsers, 0).findViewById(R.id.tv_delete).performClick();
        clickInDialog("确定");
        awaitRows(lockUsers, 0);
    }

    @Test
    public void aLockAddedToAnAccountIsRefusedUntilResetAndUnbound() {
        registerUser("13800002411", "pw");
        registerUser("13800002412", "pw");
        LockDevice lock = new LockDevice("A4:C1:38:00:24:11", "NB-LOCK-2411");
        lockScreen("13800002411", lock, "大门");
        // The first user's link is dropped, and the lock is put in range again for the second
        // user's scan.
        LockRadio.leave();
        LockRadio.inRange(lock);
        Activity catalogue = catalogue("13800002412");
        Activity scan = scanFrom(catalogue);
        row(scan.findViewById(R.id.rv_nb_mensuo), 0).findViewById(R.id.btn_add).performClick();
        clickInDialog("确定");
        // While the lock still holds its first owner, the lock side refuses, and the toast asks
        // for the device to be initialised.
        passUntil(() -> "添加失败，请先将设备初始化".equals(ShadowToast.getTextOfLatestToast()));

        // Once the lock is reset it accepts, but the server still has it bound to the first
        // account. That refusal comes next, and no form opens.
        lock.reset();
        LockRadio.leave();
        Activity again = scanFrom(catalogue);
        row(again.findViewById(R.id.rv_nb_mensuo), 0).findViewById(R.id.btn_add).performClick();
        clickInDialog("确定");
        passUntil(() -> "该设备已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(again).peekNextStartedActivity());
    }

    @Test
    public void aRefusedServiceAnOfflineLockAndAShortPassword() {
        registerUser("13800005711", "pw");
        LockDevice lock = new LockDevice("A4:C1:38:00:57:11", "NB-LOCK-5711");
        Activity screen = lockScreen("13800005711", lock, "大门");
        // With module 60 refused for this user, a tap on open stops at the value-added service
        // toast.
        server.refuseModule("13800005711", 60);
        click(screen, R.id.iv_open);
        awaitToast("该功能为增值服务，请联系管理员授权");
        // Once the server has the lock reported offline, remote open is refused. lock.opens()
        // confirms that nothing reached the lock.
        server.report(lock.code(), false, null);
        click(screen, R.id.iv_remote_open);
        awaitToast("门锁不在线");
        assertEquals(0, lock.opens());

        click(screen, R.id.ll_add_passward);
        Activity password = next(screen);
        // Five digits are one short of the six-digit minimum, so nothing is written to the lock.
        type(password, R.id.et_password, "12345");
        click(password, R.id.btn_bluetooth);
        awaitToast("请输入至少6位密码");
        assertTrue(lock.keys().isEmpty());
    }
}
