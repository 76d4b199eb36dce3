package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.ui.db.AppRoomDatabase;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.landavan.smarthome.ui.newadddevice.NewAddActivity;
import com.landavan.smarthome.ui.newadddevice.ScanNBMensuoActivity;
import com.softgarden.baselibrary.base.BaseRVAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import lock.LockDevice;

/** Jobs 24 (add a Bluetooth lock), 57 (open it, its log and battery) and 58 (its users and keys). */
public class LockTest extends DeviceTest {

    @Before
    public void permissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    /** Lets time pass on the main looper (scans report each second, the screens wait) until the condition holds. */
    static void passUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            await(BackendTest::appIsQuiet);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A lock in the field and in range, added by the user from the home tab: the form it ends on. */
    private static Activity pairFromHome(String phone, LockDevice lock) {
        server.addLock(lock);
        LockRadio.inRange(lock);
        HomeFragment tab = homeTab(login(phone, "pw"));
        tab.getView().findViewById(R.id.fab_add).performClick();
        Activity catalogue = next(tab.getActivity());
        await(() -> withText(catalogue.getWindow().getDecorView(), "NB门锁") != null);
        clickText(catalogue, "NB门锁");
        Activity scan = next(catalogue);
        assertEquals(ScanNBMensuoActivity.class, scan.getClass());
        RecyclerView found = scan.findViewById(R.id.rv_nb_mensuo);
        passUntil(() -> !((BaseRVAdapter<?>) found.getAdapter()).getData().isEmpty());
        row(found, 0).findViewById(R.id.btn_add).performClick();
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
        assertTrue(lock.added());
        assertEquals("a4c138002401", ((TextView) form.findViewById(R.id.et_device_code)).getText().toString());
        type(form, R.id.et_device_name, "大门");
        locate(form);
        click(form, R.id.btn_add);
        awaitToast("添加成功");
        assertEquals(List.of("大门"), names(homeTab(login("13800002401", "pw"))));
        try (Cursor c = AppRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT lock, protocolVer FROM lock_table")) {
            assertTrue(c.moveToFirst());
            assertEquals("A4C138002401", c.getString(0));
            assertEquals(12, c.getInt(1));
        }
    }
}
