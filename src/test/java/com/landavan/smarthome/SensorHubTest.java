/*
 * Tests the device hub screen by seeding devices on the test server, binding them to a user and
 * opening the hub from the home list. sensor, hubOf, hub, command and status chain these steps:
 * seed and bind, open the hub, tap a command cell and confirm, or open the status screen and wait
 * for a reading. Each command is checked by its toast and then by a status read. Other tests cover
 * an offline or non-alarming detector, a module refused to the user, and a shared device's smaller
 * set of cells.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.landavan.smarthome.ui.devices.NewDevicesDetailActivity;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.landavan.smarthome.ui.devices.SmokeDeviceActivity;
import com.landavan.smarthome.ui.devices.ZigbeeStateActivity;
import com.landavan.smarthome.ui.newadddevice.NewEditDeviceActivity;

import com.landavan.smarthome.base.ApiServer;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Jobs 31, 37-39: the sensor hub SmokeDeviceActivity, opened from the home list, and its commands. */
public class SensorHubTest extends DeviceTest {

    /**
     * Model keys passed to sensor for the valve and meter hubs.
     */
    static final String GAS_VALVE = "4b22cd83-9cf8-47e8-b4f3-24852da58cf5";
    static final String WATER_METER = "6f0c1d2e-0017-4a5b-9c7d-water0000017";

    /** A device of this model in the field with these readings, bound to the user under this name. */
    static void sensor(String phone, String code, int cat, String model, String name, String... readings) {
        // The device is added before it is reported and bound. The calls here pass readings in
        // threes of label, value and unit, so 电池电量, 90, % is later shown as 90%.
        server.addDevice(code, cat, model, name);
        server.report(code, true, null, readings);
        server.bind(phone, code, name);
    }

    /** Registers the user, binds this sensor and opens its hub from the home list. */
    static Activity hubOf(String phone, String code, int cat, String model, String name, String... readings) {
        registerUser(phone, "pw");
        sensor(phone, code, cat, model, name, readings);
        Activity hub = hub(phone);
        // hubOf asserts SmokeDeviceActivity, so it fits only models that open that hub.
        assertEquals(SmokeDeviceActivity.class, hub.getClass());
        return hub;
    }

    /** Opens the hub of the device with this name from this home list. */
    static Activity hub(HomeFragment tab, String name) {
        // The card is chosen by the name's index in the home list, so names must be unique within
        // the list.
        card(tab, names(tab).indexOf(name)).findViewById(R.id.cv_content).performClick();
        return next(tab.getActivity());
    }

    /** Taps the hub's cell with this title and confirms the dialog that follows with "确定". */
    static void command(Activity hub, int title) {
        clickText(hub, hub.getString(title));
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
    }

    /** Opens the hub's status cell and waits until the screen shows this text. */
    static Activity status(Activity hub, String shown) {
        clickText(hub, hub.getString(R.string.tv_query_pivot));
        Activity status = next(hub);
        // The status screen loads asynchronously, so it is returned only once the text appears
        // somewhere in its view tree.
        await(() -> withText(status.getWindow().getDecorView(), shown) != null);
        return status;
    }

    @Test
    public void job31_theHubOfASmokeDetectorShowsTheOwnersCells() {
        Activity hub = hubOf("13800003101", "SM3101", 4, SMOKE, "厨房烟感", "电池电量", "90", "%");
        assertEquals("厨房烟感", ((TextView) hub.findViewById(R.id.tv_head)).getText().toString());
        assertNotNull(withText(hub.getWindow().getDecorView(), hub.getString(R.string.tv_weibaojilu)));
        clickText(hub, hub.getString(R.string.tv_function_set));
        assertEquals(NewEditDeviceActivity.class, next(hub).getClass());
        // A smoke detector's status cell opens NewDevicesDetailActivity, which shows the reading
        // as value and unit joined.
        assertEquals(NewDevicesDetailActivity.class, status(hub, "90%").getClass());
    }

    @Test
    public void job37_silenceASmokeDetectorInAlarm() {
        Activity hub = hubOf("13800003701", "SM3701", 4, SMOKE, "客厅烟感");
        // The alarm is raised after the hub is open, and the status read confirms it before the
        // silence command is sent.
        server.alarm("SM3701", "烟雾报警");
        status(hub, "烟雾报警");
        command(hub, R.string.tv_erasure);
        awaitToast("消音成功");
        status(hub, "已消音");
    }

    @Test
    public void job38_closeTheGasValveAndTheSolenoid() {
        Activity hub = hubOf("13800003801", "GV3801", 6, GAS_VALVE, "燃气阀", "阀门状态", "开阀", "");
        command(hub, R.string.guanfa);
        awaitToast("阀门已关闭");
        status(hub, "关阀");
        // This cell acts without a confirm dialog, unlike command, so it is tapped with clickText
        // and its toast awaited directly.
        clickText(hub, hub.getString(R.string.jixieshoukai));
        awaitToast("机械手已打开");
        status(hub, "开");

        // The second sensor joins the same user and is opened from a new login's home tab, whose
        // list now holds both devices.
        sensor("13800003801", "ZG3801", 10, ZIGBEE_GAS, "燃气传感器", "开关状态", "已开启", "");
        Activity zigbee = hub(homeTab(login("13800003801", "pw")), "燃气传感器");
        clickText(zigbee, zigbee.getString(R.string.tv_close_diancifa));
        awaitToast("电磁阀已关闭");
        Activity state = status(zigbee, "已关闭");
        // The sensor's status opens ZigbeeStateActivity instead of NewDevicesDetailActivity.
        assertEquals(ZigbeeStateActivity.class, state.getClass());
    }

    @Test
    public void job39_theWaterMetersValveAndRecords() {
        Activity hub = hubOf("13800003901", "WM3901", 17, WATER_METER, "水表", "阀门状态", "开阀", "");
        command(hub, R.string.tv_guanfa);
        awaitToast("关阀成功");
        // Checking that the old state is absent catches a status screen that shows both texts.
        assertNull(withText(status(hub, "关阀").getWindow().getDecorView(), "开阀"));
        command(hub, R.string.tv_duqujiliangshuju);
        awaitToast("读取成功");
        command(hub, R.string.tv_kaifa);
        awaitToast("开阀成功");
        assertNull(withText(status(hub, "开阀").getWindow().getDecorView(), "关阀"));
    }

    @Test
    public void anOfflineDetectorRefusesTheCommandWithItsMessage() {
        Activity hub = hubOf("13800003702", "SM3702", 4, SMOKE, "卧室烟感");
        server.alarm("SM3702", "烟雾报警");
        // Reporting the detector offline after the alarm makes the server refuse the silence
        // command, and the server's own message is what the toast shows.
        server.report("SM3702", false, null);
        command(hub, R.string.tv_erasure);
        awaitToast("设备不在线");
        // a detector that is not alarming has nothing to silence
        server.alarm("SM3702", "正常");
        command(hub, R.string.tv_erasure);
        awaitToast("设备未报警，无需消音");
    }

    @Test
    public void aRefusedModuleKeepsTheCellShut() {
        registerUser("13800003103", "pw");
        // The module is refused before the device is bound. Tapping the status cell then shows the
        // refusal toast, and peekNextStartedActivity returning null shows that no screen was
        // started.
        server.refuseModule("13800003103", 30);
        sensor("13800003103", "SM3103", 4, SMOKE, "走廊烟感");
        Activity hub = hub("13800003103");
        clickText(hub, hub.getString(R.string.tv_query_pivot));
        awaitToast("该功能为增值服务，请联系管理员授权");
        assertNull(org.robolectric.Shadows.shadowOf(hub).peekNextStartedActivity());
    }

    @Test
    public void aUserTheDetectorIsSharedWithSeesNoEditOrMaintenanceCells() {
        registerUser("13800003104", "pw");
        registerUser("13800003105", "pw");
        sensor("13800003104", "SM3104", 4, SMOKE, "阳台烟感");
        login("13800003104", "pw");
        ApiServer api = RxHttpUtils.createApi(ApiServer.class);
        Map<String, Object> share = new HashMap<>();
        share.put("DeviceCode", "SM3104");
        // The owner shares through the app's ApiServer, looking up the receiver's id by phone. The
        // receiver's hub is the same screen with the tv_erasure cell but without the
        // tv_function_set and tv_weibaojilu cells.
        share.put("User_Id_Received", api.GetUserIdReceived(SPUtil.getTokenString(), "13800003105").blockingFirst().getData());
        share.put("User_Received_Name", "邻居的烟感");
        assertTrue(api.AddUserDeviceShare(SPUtil.getTokenString(), share).blockingFirst().isSuccess());
        Activity hub = hub("13800003105");
        assertEquals(SmokeDeviceActivity.class, hub.getClass());
        assertNotNull(withText(hub.getWindow().getDecorView(), hub.getString(R.string.tv_erasure)));
        assertNull(withText(hub.getWindow().getDecorView(), hub.getString(R.string.tv_function_set)));
        assertNull(withText(hub.getWindow().getDecorView(), hub.getString(R.string.tv_weibaojilu)));
    }
}
