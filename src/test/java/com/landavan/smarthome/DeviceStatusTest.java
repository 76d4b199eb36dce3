/*
 * Tests sensor screens: live parameters, a Zigbee door sensor's state and history, the MQTT gas
 * reading, gas probes and two gas alarm panels. Devices are built with SensorHubTest helpers from
 * a type number, one of the fixed id strings below, a name and parameter groups, and the shared
 * fake server's report() and alarm() then change their state. Assertions search the view tree for
 * texts, read text views or read the live-parameter grid through shown(). Each test uses its own
 * phone number and device code.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.landavan.smarthome.ui.devices.ChakanTantouActivity;
import com.landavan.smarthome.ui.devices.MqttDeviceDetailActivity;
import com.landavan.smarthome.ui.devices.ZigbeeStateActivity;
import com.landavan.smarthome.ui.devices.ZigbeeStateHistoryActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landavan.smarthome.bean.DevicesDetailParamBean;
import com.landavan.smarthome.ui.devices.NewDevicesDetailActivity;
import com.landavan.smarthome.ui.devicesalarm.DeviceAlarmActivity;

import org.junit.Test;

import java.util.List;

/** Jobs 32-35: a sensor's live parameters, Zigbee state and history, the MQTT gas reading, a detector's probes. */
public class DeviceStatusTest extends DeviceTest {

    /**
     * Fixed id strings handed to the SensorHubTest helpers, one per sensor kind tested here.
     */
    static final String CO = "a2f378e9-3923-4ef8-8fd7-3187b6370daa";
    static final String DOOR = "64da9cb7-a9a1-4b11-96a2-1c24e371680d";
    static final String MQTT_GAS = "82967684-582e-4cba-a8a1-75f788ef3f66";
    static final String HAIMAN = "147df81e-3f30-49b7-8894-f0b5794d917f";
    static final String SN = "4866c57a-842d-44b7-a3cc-d2b448b3e549";
    static final String GAS_PROBES = "4def8f11-f044-4179-a669-ae76fdfa5710";

    /** Opens the hub's cell with this title and returns the screen it starts. */
    static Activity cell(Activity hub, int title) {
        // Finds the hub cell by its title text rather than its view id.
        clickText(hub, hub.getString(title));
        return next(hub);
    }

    @Test
    public void job32_aCoDetectorsLiveParameters() {
        // Parameters come as name, value, unit groups; "35" with "ppm" is shown as "35ppm".
        Activity hub = SensorHubTest.hubOf("13800003201", "CO3201", 6, CO, "CO探测器", "CO浓度", "35", "ppm");
        // Reports the device online with an alarm type parameter, which must show as a "CO报警"
        // text.
        server.report("CO3201", true, null, "报警类型", "1", "");
        Activity status = SensorHubTest.status(hub, "35ppm");
        assertNotNull(withText(status.getWindow().getDecorView(), "CO报警"));
    }

    @Test
    public void job33_aZigbeeDoorSensorsStateAndHistory() {
        Activity hub = SensorHubTest.hubOf("13800003301", "ZD3301", 10, DOOR, "大门门磁", "开关状态", "打开", "");
        // Replaces the initial "打开" with "关闭"; the history must then hold both states.
        server.report("ZD3301", true, null, "开关状态", "关闭", "");
        Activity state = SensorHubTest.status(hub, "关闭");
        assertEquals(ZigbeeStateActivity.class, state.getClass());
        Activity history = cell(hub, R.string.tv_state_history);
        assertEquals(ZigbeeStateHistoryActivity.class, history.getClass());
        // The history loads asynchronously, so the first state is awaited before the second is
        // checked.
        await(() -> withText(history.getWindow().getDecorView(), "打开") != null);
        assertNotNull(withText(history.getWindow().getDecorView(), "关闭"));
    }

    @Test
    public void job34_theMqttGasReadingShowsAFaultAndTheDeviceComesOnline() {
        Activity hub = SensorHubTest.hubOf("13800003401", "MG3401", 6, MQTT_GAS, "燃气报警器", "气体浓度", "0", "");
        server.alarm("MG3401", "短路故障");
        // An alarm plus an offline report, so the reading screen must show the fault and "离线".
        server.report("MG3401", false, null);
        Activity reading = cell(hub, R.string.tv_query_pivot);
        assertEquals(MqttDeviceDetailActivity.class, reading.getClass());
        await(() -> "短路故障".equals(text(reading, R.id.tv_alarmType)));
        // The alarm card's background must be the app's red colour.
        assertEquals(ContextCompat.getColor(reading, R.color.red),
                ((CardView) reading.findViewById(R.id.cd_alarm)).getCardBackgroundColor().getDefaultColor());
        assertEquals("离线", text(reading, R.id.tv_DeviceStatus));

        SensorHubTest.command(hub, R.string.tv_deviceonline);
        awaitToast("设备已上线");
        // A new reading screen is opened after the command, so its status comes from a fresh load.
        Activity again = cell(hub, R.string.tv_query_pivot);
        await(() -> "在线".equals(text(again, R.id.tv_DeviceStatus)));
    }

    @Test
    public void job35_aGasDetectorsProbes() {
        // Probe groups are name, value and alarm state, shown as "当前浓度值:55" and "报警状态:高浓度报警".
        Activity hub = SensorHubTest.hubOf("13800003501", "GP3501", 6, GAS_PROBES, "燃气探测器",
                "探头1", "12", "正常", "探头2", "55", "高浓度报警");
        Activity probes = cell(hub, R.string.chakantantou);
        assertEquals(ChakanTantouActivity.class, probes.getClass());
        await(() -> withText(probes.getWindow().getDecorView(), "当前浓度值:55") != null);
        assertNotNull(withText(probes.getWindow().getDecorView(), "报警状态:高浓度报警"));
    }

    @Test
    public void job36_theHaimanGasPanelAndItsCommands() {
        registerUser("13800003601", "pw");
        // The sensor is bound without opening a hub; for this kind hub() lands directly on
        // DeviceAlarmActivity.
        SensorHubTest.sensor("13800003601", "HM3601", 6, HAIMAN, "海曼气感", "气体浓度", "12", "");
        server.alarm("HM3601", "高浓度报警");
        Activity panel = hub("13800003601");
        assertEquals(DeviceAlarmActivity.class, panel.getClass());
        // The alarm line appears asynchronously after the seeded alarm.
        await(() -> "燃气设备高浓度报警".equals(text(panel, R.id.tv_alarm)));
        assertEquals("12", text(panel, R.id.tv_data));

        SensorHubTest.command(panel, R.string.tv_hm_jxsdcfkz);
        awaitToast("阀门已关闭");
        // This command asks for a choice in a dialog instead of running at once.
        clickText(panel, panel.getString(R.string.tv_hm_ajztpz));
        await(() -> dialogShows("消音"));
        clickInDialog("消音");
        awaitToast("已设为消音");
        Activity status = cell(panel, R.string.tv_query_pivot);
        assertEquals(NewDevicesDetailActivity.class, status.getClass());
        // Both commands must be reflected in the live-parameter grid.
        await(() -> shown(status).contains("消音"));
        assertTrue(shown(status).contains("关闭"));
    }

    @Test
    public void job36_theSnPanelShowsItsAlarmingProbe() {
        registerUser("13800003602", "pw");
        // Three probes; the second alarms and the third holds the highest value.
        SensorHubTest.sensor("13800003602", "SN3602", 6, SN, "SN气感", "探头1", "8", "正常", "探头2", "30", "低浓度报警",
                "探头3", "45", "正常");
        Activity panel = hub("13800003602");
        assertEquals(DeviceAlarmActivity.class, panel.getClass());
        await(() -> "燃气设备低浓度报警".equals(text(panel, R.id.tv_alarm)));
        // the value shown is the highest of all probes, also of those after the alarming one
        assertEquals("45", text(panel, R.id.tv_data));
    }

    /** The values in the grid of a live-parameter screen. */
    static List<String> shown(Activity status) {
        // Reads the adapter's data rather than the drawn rows, so values off screen count too, in
        // adapter order.
        List<String> values = new java.util.ArrayList<>();
        RecyclerView grid = status.findViewById(R.id.mRecyclerView);
        for (Object p : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            // Each data item is cast to DevicesDetailParamBean, so a grid holding other items
            // would throw here.
            values.add(((DevicesDetailParamBean) p).getParamValue());
        }
        return values;
    }
}
