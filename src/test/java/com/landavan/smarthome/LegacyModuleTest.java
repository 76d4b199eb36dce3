/*
 * Drives the legacy device screens end to end under Robolectric. Each test seeds the server with
 * devices, reports, passwords, readings or alarms, then registers and logs in a fresh phone
 * number. It opens the map host, walks its screens by clicking views, and checks both what the
 * screens show and what the server recorded. Activities a screen starts are taken with next(...).
 * Robolectric does not hand activity results back on its own, so each result is passed to the host
 * with receiveResult. Asynchronous loads are waited for with await and awaitToast rather than
 * fixed delays.
 */
package com.landavan.smarthome;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavan.smarthome.ui.devicedetails.DeviceDetailsActivity;
import com.landavan.smarthome.ui.deviceoperate.DeviceOperateActivity;
import com.landavan.smarthome.ui.main.BaiduMapActivity;
import com.landavan.smarthome.ui.main.DeviceListFragment;
import com.landavan.smarthome.ui.mapsearchdevice.MapSearchDeviceActivity;
import com.landavan.smarthome.ui.other.MapFragment;
import com.landavan.smarthome.ui.statement.AbnormalDataActivity;
import com.landavan.smarthome.ui.statement.EquipmentMonitoringActivity;
import com.landavan.smarthome.ui.statusview.StatusViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy "Ros" device module, from its host BaiduMapActivity (opened by name after the login,
 * as the start command does): the device map and its search, the device list, a device's operate,
 * status and details screens; adding, editing and deleting a device record; a device's monitoring
 * curve and the devices' abnormal data.
 */
public class LegacyModuleTest extends DeviceTest {

    /**
     * Registers and logs in, then opens the host with its device list loaded; the user has allowed
     * the map page its location (an unanswered request would take the first activity result).
     */
    private static BaiduMapActivity host(String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The password is built from the phone number, so login repeats the same pair, and each
        // test's distinct phone number gives it an account of its own.
        registerUser(phone, "pw" + phone);
        login(phone, "pw" + phone);
        BaiduMapActivity host = open(BaiduMapActivity.class);
        // Waiting for the app to go quiet lets the device list finish loading before a test looks
        // for its rows.
        await(BackendTest::appIsQuiet);
        return host;
    }

    /** The host's page of this fragment class (the device map or the device list). */
    private static View page(BaiduMapActivity host, Class<? extends Fragment> type) {
        // Scans the fragments attached right now and returns the view of the first one of the
        // given class; if that page has not been added yet, the test ends with an AssertionError.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static View listPage(BaiduMapActivity host) {
        return page(host, DeviceListFragment.class);
    }

    private static RecyclerView list(BaiduMapActivity host) {
        return listPage(host).findViewById(R.id.mRecyclerView);
    }

    /** The position of the list row showing this device name, once the list shows it. */
    private static int position(BaiduMapActivity host, String name) {
        // A one-element array holds the index because the lambda given to await can only capture
        // effectively final locals.
        int[] found = {-1};
        await(() -> {
            // The list and its adapter are looked up again on every poll, and the loop stops at
            // the first matching row, so with duplicate names the topmost row is returned.
            for (int i = 0; i < list(host).getAdapter().getItemCount() && found[0] < 0; i++) {
                if (withText(row(list(host), i), name) != null) found[0] = i;
            }
            return found[0] >= 0;
        });
        return found[0];
    }

    /** Taps the list row showing this device name and returns the operate screen it opens. */
    private static Activity operate(BaiduMapActivity host, String name) {
        // The row's content area is the tap target; if the started activity is not the operate
        // screen, the helper fails the test.
        clickOn(row(list(host), position(host, name)).findViewById(R.id.ll_content));
        Activity operate = next(host);
        assertEquals(DeviceOperateActivity.class, operate.getClass());
        return operate;
    }

    @Test
    public void legacy_mapListSwitchStatusAndDetails() {
        // The latitude 22.60 comes back at the end of the test as the map's centre, after the
        // search picks this device.
        server.addLegacyDevice(null, null, "RS0000101", "一号配电箱", "深圳市", 22.60, 114.00);
        // The report carries name/value pairs after the two flags; the status screen shows them as
        // 220V and 1.5A, with the units appended.
        server.reportLegacy("RS0000101", true, false, "Zongdianya", "220", "Zongdianliu", "1.5");
        // 8888 is the password that answers the switch dialog.
        server.legacyPassword(null, null, "8888");
        BaiduMapActivity host = host("13800007101");

        click(host, R.id.rb_legacy_list);
        Activity operate = operate(host, "一号配电箱");
        // The index is kept so the same row can be read again after the operate screen returns its
        // result.
        int row = position(host, "一号配电箱");
        assertEquals("分闸", text(row(list(host), row), R.id.tv_device_open_status));
        click(operate, R.id.ll_close_switch);
        answerDialog("8888", "确定");
        awaitToast("操作成功");
        // Here legacySwitch reads 1 after the close; the next test expects 0 while nothing
        // switched and -1 once the record is deleted.
        assertEquals(1, server.legacySwitch("RS0000101"));

        click(operate, R.id.ll_status_view);
        Activity status = next(operate);
        assertEquals(StatusViewActivity.class, status.getClass());
        // Only the voltage is awaited; once it shows, the current from the same report is read
        // without waiting.
        await(() -> "220V".equals(text(status.getWindow().getDecorView(), R.id.tv_device_dianya)));
        assertEquals("1.5A", text(status.getWindow().getDecorView(), R.id.tv_device_dianliu));

        // 阈值设置: the threshold screen shows the device's thresholds and keeps a save
        Activity thresholds = ThresholdsTest.thresholds(operate);
        assertEquals("63A", text(thresholds, R.id.tv_guoliu));
        // The edit screen opens from the current row, and its slider is moved to 80 before saving.
        Activity edit = ThresholdsTest.edit(thresholds, R.id.tv_dianliu);
        ThresholdsTest.slide(edit, R.id.sb_d_guoliu, 80);
        click(edit, R.id.btn_new_save);
        awaitToast("设置成功");
        // Both screens are finished before the threshold screen is opened again, so the 80A read
        // below comes from a fresh load and not from the screen that was edited.
        edit.finish();
        thresholds.finish();
        Activity read = ThresholdsTest.thresholds(operate);
        assertEquals("80A", text(read, R.id.tv_guoliu));
        click(read, R.id.btn_called_threshold_measurement);
        awaitToast("召测阈值成功");
        read.finish();

        click(operate, R.id.ll_device_details);
        Activity details = next(operate);
        assertEquals(DeviceDetailsActivity.class, details.getClass());
        await(() -> "一号配电箱".equals(text(details.getWindow().getDecorView(), R.id.tv_device_name)));

        // back on the list, the row shows the new state
        operate.onBackPressed();
        // Back makes the operate screen set its result; the host only sees it through
        // receiveResult, and only after that does the row show the new state.
        shadowOf(host).receiveResult(new Intent(host, DeviceOperateActivity.class), Activity.RESULT_OK,
                shadowOf(operate).getResultIntent());
        assertEquals("合闸", text(row(list(host), row), R.id.tv_device_open_status));

        // the map page, told of the switch, reloads when shown: the device's marker, even before
        // the phone's first fix; after the fix a tap on it shows the device
        click(host, R.id.rb_legacy_map);
        BaiduMap map = ((TextureMapView) host.findViewById(R.id.bmapView)).getMap();
        await(() -> map.getMarkers().size() == 1);
        locate(host);
        // The map holds exactly one marker, so index 0 is the device's.
        map.tap(map.getMarkers().get(0));
        assertTrue(dialogShows("一号配电箱"));
        // Dismissing this dialog keeps it from being the latest dialog seen by later dialog
        // checks.
        ShadowDialog.getLatestDialog().dismiss();
        // the map's search by code: the device picked there is where the map centres
        clickOn(page(host, MapFragment.class).findViewById(R.id.et_topic));
        // Tapping the map page's search field opens a separate search screen instead of taking
        // input on the map page.
        Activity search = next(host);
        assertEquals(MapSearchDeviceActivity.class, search.getClass());
        type(search, R.id.et_topic, "RS0000101");
        click(search, R.id.btn_search);
        RecyclerView found = search.findViewById(R.id.mRecyclerView);
        await(() -> rows(found) > 0 && withText(row(found, 0), "一号配电箱") != null);
        // Picking the row's name finishes the search screen with a result, which is handed to the
        // host below.
        row(found, 0).findViewById(R.id.tv_equipment_name).performClick();
        assertTrue(search.isFinishing());
        shadowOf(host).receiveResult(new Intent(host, MapSearchDeviceActivity.class), Activity.RESULT_OK,
                shadowOf(search).getResultIntent());
        // The centre must match the device's latitude of 22.60 within 1e-6, and the zoom must
        // equal MapFragment.zoom_max exactly.
        assertEquals(22.60, map.getMapStatus().target.latitude, 1e-6);
        assertEquals(MapFragment.zoom_max, map.getMapStatus().zoom, 0);
    }

    @Test
    public void legacy_wrongPasswordOrOfflineDeviceDoesNotSwitchAndTheOperateScreenDeletesIt() {
        server.addLegacyDevice(null, null, "RS0000102", "二号配电箱", "深圳市", 22.55, 113.96);
        // No report has been made yet, so the first attempt turns only on the password.
        server.legacyPassword(null, null, "8888");
        BaiduMapActivity host = host("13800007102");
        click(host, R.id.rb_legacy_list);
        Activity operate = operate(host, "二号配电箱");
        click(operate, R.id.ll_close_switch);
        // 1234 differs from the server's 8888, so the switch count stays 0.
        answerDialog("1234", "确定");
        awaitToast("密码验证失败");
        assertEquals(0, server.legacySwitch("RS0000102"));

        // The report has its first flag false, which this test treats as the device being offline;
        // the right password then still gets the failure toast.
        server.reportLegacy("RS0000102", false, false);
        click(operate, R.id.ll_close_switch);
        answerDialog("8888", "确定");
        awaitToast("操作失败");
        assertEquals(0, server.legacySwitch("RS0000102"));

        // 删除设备 on the operate screen deletes it
        click(operate, R.id.ll_delete);
        clickInDialog("确定");
        // The operate screen closes itself after the delete, and the server is asked only after
        // that.
        await(operate::isFinishing);
        assertEquals(-1, server.legacySwitch("RS0000102"));
    }

    @Test
    public void legacy_addEditAndDeleteADevice() {
        // The supply-unit and channel names typed below must match these choices.
        server.legacyChoices("P01", "城东供电所", "C01", "一号通道");
        BaiduMapActivity host = host("13800007103");
        click(host, R.id.rb_legacy_list);
        clickOn(listPage(host).findViewById(R.id.view_right));
        Activity add = next(host);
        assertEquals(DeviceDetailsActivity.class, add.getClass());
        // Each pair holds a view id name and the text to type; the ids are resolved by name at run
        // time.
        String[][] fields = {{"tv_device_name", "三号配电箱"}, {"tv_device_code", "RS0000103"},
                {"tv_device_type", "示例485-2P设备"}, {"tv_connect_device", "modbus设备"}, {"tv_device_station_no", "3"},
                {"tv_detail_address", "科技园1号"}, {"tv_latitude", "22.56"}, {"tv_longitude", "113.97"},
                {"tv_install_time", "2024-01-02 03:04:05"}, {"tv_crc_jiaoyan", "1"},
                {"tv_power_supply_unit", "城东供电所"}, {"tv_equipment_channel", "一号通道"}};
        for (String[] f : fields) {
            // getIdentifier returns 0 for a name that is not in the app's id resources.
            type(add, add.getResources().getIdentifier(f[0], "id", add.getPackageName()), f[1]);
        }
        // The same tv_right action saves a new device, and success finishes the add screen.
        click(add, R.id.tv_right);
        awaitToast("添加设备成功");
        assertTrue(add.isFinishing());
        // The result is delivered with no data; the list must still come to show the new device,
        // which position waits for.
        shadowOf(host).receiveResult(new Intent(host, DeviceDetailsActivity.class), Activity.RESULT_OK, null);

        Activity operate = operate(host, "三号配电箱");
        click(operate, R.id.ll_device_details);
        Activity details = next(operate);
        await(() -> "三号配电箱".equals(text(details.getWindow().getDecorView(), R.id.tv_device_name)));
        assertEquals("城东供电所", text(details.getWindow().getDecorView(), R.id.tv_power_supply_unit));
        // Details open read-only: the first tv_right click turns on editing and the second one
        // saves.
        assertFalse(details.findViewById(R.id.tv_device_name).isEnabled());
        click(details, R.id.tv_right);
        type(details, R.id.tv_device_name, "三号箱");
        click(details, R.id.tv_right);
        awaitToast("编辑设备成功");

        // the list's search by code shows the record as the server now has it; delete it there
        ((TextView) listPage(host).findViewById(R.id.et_topic)).setText("RS0000103");
        // The field's text is set directly rather than typed, and then the search button runs the
        // query.
        clickOn(listPage(host).findViewById(R.id.btn_search));
        // Row 0 is checked because a search by this one code should leave only this device.
        await(() -> withText(row(list(host), 0), "三号箱") != null);
        clickOn(row(list(host), 0).findViewById(R.id.tv_delete));
        clickInDialog("确定");
        awaitToast("删除设备成功");
        assertEquals(-1, server.legacySwitch("RS0000103"));
    }

    /** A time on the day this many days from today, as the stand-in keeps readings. */
    private static String day(int days) {
        // LocalDate.toString gives an ISO yyyy-MM-dd date, so day(-2) is the date two days before
        // today at 08:00:00.
        return LocalDate.now().plusDays(days) + " 08:00:00";
    }

    @Test
    public void legacy_monitoringCurveOfTheChosenDevice() {
        server.addLegacyDevice(null, null, "RS0000104", "四号配电箱", "深圳市", 22.56, 113.97);
        server.addLegacyDevice(null, null, "RS0000105", "五号配电箱", "深圳市", 22.57, 113.98);
        // day(-5) falls before the window, so the value 200 must not show up on the curve.
        server.legacyReading("RS0000105", day(-5), "Axiangdianya", "200");
        server.legacyReading("RS0000105", day(-2), "Axiangdianya", "218");
        // A reading under another name, which the voltage curve must leave out.
        server.legacyReading("RS0000105", day(-1), "Axiangwendu", "35");
        // The current report supplies the last point, 231.5.
        server.reportLegacy("RS0000105", true, false, "Axiangdianya", "231.5");
        BaiduMapActivity host = host("13800007104");
        click(host, R.id.tv_legacy_monitoring);
        Activity monitoring = next(host);
        assertEquals(EquipmentMonitoringActivity.class, monitoring.getClass());
        // Waiting until a device name shows ensures the device list has loaded before the picker
        // is opened.
        await(() -> !text(monitoring.getWindow().getDecorView(), R.id.tv_equipment).isEmpty());

        // the device picked in the list, then 搜索: its A-phase voltage in the last three days
        click(monitoring, R.id.ll_equipment);
        // The picker is a popup window, found as the latest popup through the application's
        // shadow.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView devices = picker.getContentView().findViewById(R.id.rv_equipment);
        int five = -1;
        // The loop stops at the first row that shows the fifth device.
        for (int i = 0; i < devices.getAdapter().getItemCount() && five < 0; i++) {
            if (withText(row(devices, i), "五号配电箱") != null) five = i;
        }
        row(devices, five).findViewById(R.id.tv_equipment_name).performClick();
        click(monitoring, R.id.btn_search);
        LineChart chart = monitoring.findViewById(R.id.linechart);
        // Exactly one data set is expected once the search completes.
        await(() -> chart.getData() != null && chart.getData().getDataSetCount() == 1);
        LineDataSet curve = chart.getData().getDataSetByIndex(0);
        List<Entry> points = curve.getValues();
        // Of the three stored readings, only the 218 from day -2 passes both the name and the
        // window; the current 231.5 follows it, giving two points in time order.
        assertEquals(2, points.size());
        assertEquals(218f, points.get(0).getY(), 0);
        assertEquals(231.5f, points.get(1).getY(), 0);
        // substring(5, 10) cuts MM-dd out of day(-2), which is the label the x axis gives its
        // first value, 0.
        assertEquals(day(-2).substring(5, 10), chart.getXAxis().getValueFormatter().getFormattedValue(0, chart.getXAxis()));
        assertEquals("电压", text(monitoring.getWindow().getDecorView(), R.id.tv_tip));
    }

    @Test
    public void legacy_abnormalDataSearchedByDeviceCode() {
        server.addLegacyDevice(null, null, "RS0000106", "六号配电箱", "深圳市", 22.58, 113.99);
        server.addLegacyDevice(null, null, "RS0000107", "七号配电箱", "深圳市", 22.59, 114.01);
        // Each alarm gives a device, a line, an alarm name and two values; the second device's
        // 35.5 and 30 produce the difference checked below.
        server.legacyAlarm("RS0000106", "A", "过压", "250", "220");
        server.legacyAlarm("RS0000107", "Z", "漏电", "35.5", "30");
        BaiduMapActivity host = host("13800007105");
        click(host, R.id.tv_legacy_abnormal);
        Activity abnormal = next(host);
        assertEquals(AbnormalDataActivity.class, abnormal.getClass());
        RecyclerView rows = abnormal.findViewById(R.id.rv_abnormal_data);
        // Both alarms show before any search is made.
        awaitRows(rows, 2);

        type(abnormal, R.id.et_deviceCode, "RS0000107");
        click(abnormal, R.id.tv_search);
        // The search leaves a single row, and the wait also checks that it belongs to the searched
        // device.
        await(() -> rows(rows) == 1 && "RS0000107".equals(text(row(rows, 0), R.id.tv_deviceCode)));
        View alarm = row(rows, 0);
        // The Z line is shown under the label 总路异常.
        assertEquals("总路异常", text(alarm, R.id.tv_exception));
        assertEquals("漏电", text(alarm, R.id.tv_exception_name));
        // The time column shows only the date, today's, and legacyAlarm was given no time.
        assertEquals(LocalDate.now().toString(), text(alarm, R.id.tv_time));
        assertEquals("当前值：35.5", text(alarm, R.id.tv_current_value));
        // The difference is 35.5 − 30 = 5.5.
        assertEquals("差值：5.5", text(alarm, R.id.tv_difference_value));

        // an empty code is refused and the list stays
        type(abnormal, R.id.et_deviceCode, "");
        click(abnormal, R.id.tv_search);
        awaitToast("设备编号不能为空");
        assertEquals(1, rows(rows));
    }
}
