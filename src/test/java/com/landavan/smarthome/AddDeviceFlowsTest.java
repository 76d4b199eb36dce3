/*
 * Robolectric tests that drive four add-device flows through the UI. Each test registers its own
 * phone number, seeds the server with a device, walks the screens, then logs in again and reads
 * the device names on the home tab. pick and names are the shared steps, and permissions are
 * granted before each test.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.espressif.iot.esptouch.EsptouchTask;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.RaderActivity.RaderScanActivity;
import com.landavan.smarthome.ui.esptouch.EspTouchActivity;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.landavan.smarthome.ui.newadddevice.HintAddDeviceActivity;
import com.landavan.smarthome.ui.newadddevice.NewAddActivity;
import com.landavan.smarthome.ui.newadddevice.NewAddZigbeeDeviceActivity;
import com.landavan.smarthome.ui.newadddevice.PeiwangActivity;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.videogo.openapi.EZOpenSDK;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Jobs 22 (by a scanned code), 23 (Wi-Fi camera), 25 (Zigbee gateway) and 26 (Zigbee sub-devices). */
public class AddDeviceFlowsTest extends DeviceTest {

    /**
     * Device-type id for the Zigbee sub-device in job 26, passed where the other tests pass
     * BREAKER, CAMERA or GATEWAY.
     */
    private static final String MOTION = "bdea8753-4ec1-49f8-9148-928841a1bcce";

    @Before
    public void permissions() {
        // Granted before each test so no flow stops at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** From the home tab's add button to the screen that this model of the catalogue opens. */
    private static Activity pick(HomeFragment tab, String model) {
        tab.getView().findViewById(R.id.fab_add).performClick();
        Activity catalogue = next(tab.getActivity());
        // The catalogue fills asynchronously, so the test waits until the model's text exists
        // before clicking it.
        await(() -> withText(catalogue.getWindow().getDecorView(), model) != null);
        clickText(catalogue, model);
        return next(catalogue);
    }

    private static List<String> names(String phone, String password) {
        List<String> names = new ArrayList<>();
        // Logs in again and collects getUserDeviceName from every card on the new home tab.
        for (MyDeviceListModule d : cards(homeTab(login(phone, password)))) names.add(d.getUserDeviceName());
        return names;
    }

    @Test
    public void job22_aScannedCodeFillsTheAddForm() {
        registerUser("13800002204", "pw");
        server.addDevice("BR2204", 1, BREAKER, "微断");
        Activity form = pick(homeTab(login("13800002204", "pw")), "微断");
        click(form, R.id.iv_scan);
        Activity scanner = next(form);
        assertEquals(ScanKitActivity.class, scanner.getClass());
        // The test types the code into the scanner screen's first field and confirms, instead of
        // scanning.
        firstField(scanner.getWindow().getDecorView()).setText("BR2204");
        clickText(scanner, "确定");
        // Robolectric does not deliver activity results by itself, so the scanner's result intent
        // is handed to the form explicitly.
        shadowOf(form).receiveResult(new android.content.Intent(form, ScanKitActivity.class),
                Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("BR2204", ((TextView) form.findViewById(R.id.et_device_code)).getText().toString());
        locate(form);
        click(form, R.id.btn_add);
        awaitToast("添加成功");
        // No name was typed, so the bound device is expected under the name given to
        // server.addDevice.
        assertEquals(List.of("微断"), names("13800002204", "pw"));
    }

    @Test
    public void job23_aWifiCameraIsProvisionedAndBound() {
        registerUser("13800002301", "pw");
        server.addDevice("C23010001", 14, CAMERA, "摄像头");
        Activity setup = pick(homeTab(login("13800002301", "pw")), "摄像头");
        assertEquals(PeiwangActivity.class, setup.getClass());
        type(setup, R.id.et_name, "home-wifi");
        type(setup, R.id.et_password, "secret");

        // This first attempt runs before EZOpenSDK.waitForConfig and must fail with the -1 toast.
        click(setup, R.id.btn_next);
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
        awaitToast("-1:配网失败：未找到设备");

        // After waitForConfig for this serial, the second attempt must succeed and record the
        // SSID, which wifiOf then checks.
        EZOpenSDK.waitForConfig("C23010001");
        click(setup, R.id.btn_next);
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
        awaitToast("配网成功");
        assertEquals("home-wifi", EZOpenSDK.wifiOf("C23010001"));
        Activity form = next(setup);
        assertEquals(NewAddActivity.class, form.getClass());
        type(form, R.id.et_device_code, "C23010001");
        type(form, R.id.et_device_mac, "ABCDEF");
        type(form, R.id.et_device_name, "门口");
        locate(form);
        click(form, R.id.btn_add);
        // Success here is the form finishing; no toast is checked.
        await(form::isFinishing);
        assertEquals(List.of("门口"), names("13800002301", "pw"));
    }

    @Test
    public void job25_aZigbeeGatewayGetsTheWifiAndIsBound() {
        registerUser("13800002501", "pw");
        server.addDevice("GW2501", 10, 15, GATEWAY, "Zigbee网关");
        NewMyFragment me = myTab(login("13800002501", "pw"));
        click(me, R.id.rl_setting);
        Activity settings = next(me.getActivity());
        click(settings, R.id.rl_wangguangwifipeiwang);
        Activity esp = next(settings);
        assertEquals(EspTouchActivity.class, esp.getClass());
        // Set up before confirming, so provisioning finds this MAC and reports it in the success
        // toast.
        EsptouchTask.waitForConfig("aa:bb:cc:dd:ee:01");
        type(esp, R.id.et_ssid, "home-wifi");
        click(esp, R.id.btn_confirm);
        awaitToast("配网成功: aa:bb:cc:dd:ee:01");
        assertEquals("home-wifi", EsptouchTask.wifiOf("aa:bb:cc:dd:ee:01"));

        // The binding part starts from a fresh login and home tab.
        Activity hint = pick(homeTab(login("13800002501", "pw")), "Zigbee网关");
        assertEquals(HintAddDeviceActivity.class, hint.getClass());
        ((CheckBox) hint.findViewById(R.id.cb)).setChecked(true);
        // The R.id.cb box is checked through the widget itself before the manual-add button. The
        // dialog is then answered with the gateway code and confirmed.
        click(hint, R.id.btn_shoudong);
        answerDialog("GW2501", "确定");
        Activity form = next(hint);
        assertEquals(NewAddActivity.class, form.getClass());
        type(form, R.id.et_device_name, "客厅网关");
        locate(form);
        click(form, R.id.btn_add);
        awaitToast("添加成功");
        assertEquals(List.of("客厅网关"), names("13800002501", "pw"));
    }

    @Test
    public void job26_subDevicesThatJoinedTheGatewayAreFoundAndBound() {
        registerUser("13800002601", "pw");
        server.addDevice("GW2601", 10, 15, GATEWAY, "Zigbee网关");
        // The gateway is bound beforehand and the sub-device joined to it on the server, so the
        // radar screen has one device to list.
        server.bind("13800002601", "GW2601", "网关");
        server.addDevice("ZB2601", 10, 10, MOTION, "人体感应");
        server.joinGateway("ZB2601", "GW2601");
        Activity hint = pick(homeTab(login("13800002601", "pw")), "人体感应");
        ((CheckBox) hint.findViewById(R.id.cb)).setChecked(true);
        click(hint, R.id.btn_shoudong);
        answerDialog("GW2601", "确定");
        Activity radar = next(hint);
        assertEquals(RaderScanActivity.class, radar.getClass());
        RecyclerView found = radar.findViewById(R.id.rv);
        // Rows arrive asynchronously, so the test waits for one row before tapping its add button.
        awaitRows(found, 1);
        row(found, 0).findViewById(R.id.btn_add).performClick();
        Activity form = next(radar);
        assertEquals(NewAddZigbeeDeviceActivity.class, form.getClass());
        type(form, R.id.et_device_name, "走廊感应");
        // The first add leaves the community field empty and must be refused with the
        // empty-community toast.
        click(form, R.id.btn_add);
        awaitToast("所在小区不能为空");
        type(form, R.id.et_village_location, "花园小区");
        locate(form);
        click(form, R.id.btn_add);
        awaitToast("添加成功");
        assertTrue(form.isFinishing());
        // contains is used rather than equals because the gateway bound at the start is also on
        // the account.
        assertTrue(names("13800002601", "pw").contains("走廊感应"));
    }
}
