/*
 * Tests three setups where child devices hang under a parent device: a Zigbee gateway with a door
 * sensor, a ChuangQuan breaker group with one micro-breaker, and a 645 concentrator with one
 * meter. Each seeds the server with addDevice, joinGateway, report and bind, logs in, and walks
 * from the home list to the parent's screen and on to the child. The 645 test also drives the
 * meter's parameter screen through group and parameter, which share the static parameters field:
 * group opens that screen anew when given the meter and reuses the open one when given null.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.bean.SydlRiZdzZxzBean;
import com.landavan.smarthome.ui.chuangquandevice.ChuangQuanCaoZuoActivity;
import com.landavan.smarthome.ui.chuangquandevice.ChuangQuanShuJuChaXunActivity;
import com.landavan.smarthome.ui.chuangquandevice.ChuangquanWeiDuanActivity;
import com.landavan.smarthome.ui.devices.LiusiwuDeviceActivity;
import com.landavan.smarthome.ui.devices.MicroBreakOrplasticDeviceActivity;
import com.landavan.smarthome.ui.devices.SetReadLiusiwuDeviceActivity;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.landavan.smarthome.ui.wangguan.WangGuanZigbeeListActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Jobs 40-42: 645 meters under a concentrator, the ChuangQuan micro-breaker group, a Zigbee gateway's device list. */
public class GatewayTest extends DeviceTest {

    /**
     * One 645 model used for both the concentrator and its meter.
     */
    static final String METER645 = "6f0c1d2e-0003-4a5b-9c7d-meter0000003";

    /** Picks this category on the home list. */
    static void category(HomeFragment tab, String name) {
        // ll_device_cat opens a category dialog; after the pick the list reloads, which the final
        // await lets finish.
        tab.getView().findViewById(R.id.ll_device_cat).performClick();
        await(() -> dialogShows(name));
        clickInDialog(name);
        await(BackendTest::appIsQuiet);
    }

    @Test
    public void job42_aGatewaysDevicesRenameAndDelete() {
        registerUser("13800004201", "pw");
        // This addDevice call takes one more number before the model than the calls in bound and
        // sensorGroup.
        server.addDevice("GW4201", 10, 15, GATEWAY, "网关");
        server.bind("13800004201", "GW4201", "客厅网关");
        server.addDevice("ZD4201", 10, 10, DeviceStatusTest.DOOR, "门磁");
        // The door sensor is joined to the gateway and then bound under its own name, 大门, which is
        // what the gateway's list shows.
        server.joinGateway("ZD4201", "GW4201");
        server.report("ZD4201", true, null, "开关状态", "关闭", "");
        server.bind("13800004201", "ZD4201", "大门");
        HomeFragment tab = homeTab(login("13800004201", "pw"));
        // Switches the home list to the Zigbee gateway category, so card 0 is the gateway.
        category(tab, tab.getString(R.string.zigbeewg));
        card(tab, 0).findViewById(R.id.cv_content).performClick();
        Activity gateway = next(tab.getActivity());
        assertEquals(WangGuanZigbeeListActivity.class, gateway.getClass());
        assertEquals("客厅网关", ((TextView) gateway.findViewById(R.id.tv_head)).getText().toString());
        RecyclerView list = gateway.findViewById(R.id.mRecyclerView);
        awaitRows(list, 1);
        assertEquals("大门", ((TextView) row(list, 0).findViewById(R.id.tv_advice_type)).getText().toString());

        row(list, 0).findViewById(R.id.ll_edit).performClick();
        // Renaming goes through a one-field dialog; the await polls the row until the reload shows
        // the new name.
        answerDialog("前门", "确定");
        await(() -> "前门".equals(((TextView) row(list, 0).findViewById(R.id.tv_advice_type)).getText().toString()));

        clickText(gateway, gateway.getString(R.string.delect_wangguan_device));
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
        awaitToast("删除成功");
        // Deleting the gateway closes its screen, and a fresh login finds no cards at all, so the
        // door sensor is gone from the list as well.
        assertTrue(gateway.isFinishing());
        assertTrue(names(homeTab(login("13800004201", "pw"))).isEmpty());
    }

    @Test
    public void job41_theChuangQuanGroupsBreakersSwitchAndShowTheirReadings() {
        registerUser("13800004101", "pw");
        // Readings come as name, value, unit triples, here with empty units.
        sensorGroup("13800004101", "CQ4101", "CQ4101-01", "电压", "228", "", "电流", "1.5", "");
        Activity hub = hub("13800004101");
        assertEquals(ChuangquanWeiDuanActivity.class, hub.getClass());
        Activity breaker = firstBreaker(hub);
        assertEquals(ChuangQuanCaoZuoActivity.class, breaker.getClass());
        // The breaker starts at 分闸; the label_fenhezha button toggles it, and after confirming,
        // the toast and the label show 合闸.
        await(() -> "分闸".equals(((TextView) breaker.findViewById(R.id.tv_switch_status)).getText().toString()));

        clickText(breaker, breaker.getString(R.string.label_fenhezha));
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
        awaitToast("合闸成功");
        await(() -> "合闸".equals(((TextView) breaker.findViewById(R.id.tv_switch_status)).getText().toString()));

        clickText(breaker, breaker.getString(R.string.tv_query_pivot));
        Activity readings = next(breaker);
        assertEquals(ChuangQuanShuJuChaXunActivity.class, readings.getClass());
        // The readings screen shows the 228 voltage with V appended.
        await(() -> "228V".equals(((TextView) readings.findViewById(R.id.tv_dianya)).getText().toString()));
        assertEquals("合闸", ((TextView) readings.findViewById(R.id.tv_kaiguanzhaungtai)).getText().toString());
    }

    @Test
    public void anOfflineBreakerOfTheGroupRefusesTheCommand() {
        registerUser("13800004102", "pw");
        sensorGroup("13800004102", "CQ4102", "CQ4102-01");
        // The group's only breaker is now reported offline, so the label_yaoce command is refused
        // with 设备不在线.
        server.report("CQ4102-01", false, null);
        Activity hub = hub("13800004102");
        Activity breaker = firstBreaker(hub);
        clickText(breaker, breaker.getString(R.string.label_yaoce));
        awaitToast("设备不在线");
    }

    /** The group's one breaker, opened from the hub's list of its breakers. */
    private static Activity firstBreaker(Activity hub) {
        // label_cksb on the hub opens the list of the group's breakers; its one row is opened by
        // its card.
        clickText(hub, hub.getString(R.string.label_cksb));
        Activity list = next(hub);
        RecyclerView breakers = list.findViewById(R.id.mRecyclerView);
        awaitRows(breakers, 1);
        row(breakers, 0).findViewById(R.id.cv_content).performClick();
        return next(list);
    }

    /** A ChuangQuan breaker group bound to the user, with one micro-breaker (these readings) at this address. */
    static void sensorGroup(String phone, String code, String address, String... readings) {
        // The group and its breaker share the ChuangQuan model; the breaker gets its own address
        // as code and joins under the group's code, and only the group is bound to the user.
        server.addDevice(code, 1, CHUANGQUAN, "初拳微断");
        server.bind(phone, code, "初拳微断");
        server.addDevice(address, 1, CHUANGQUAN, "微断");
        server.joinGateway(address, code);
        server.report(address, true, 2, readings);
    }

    @Test
    public void job40_645MetersUnderAConcentrator() {
        registerUser("13800004001", "pw");
        server.addDevice("JZ4001", 3, METER645, "645集中器");
        server.bind("13800004001", "JZ4001", "配电箱");
        server.addDevice("M4001", 3, METER645, "645表");
        server.joinGateway("M4001", "JZ4001");
        // A single reading, 230 on phase A, which the status screen later shows as 230V.
        server.report("M4001", true, 2, "A相电压", "230", "V");
        Activity hub = hub("13800004001");
        clickText(hub, "子表列表");
        Activity meters = next(hub);
        assertEquals(LiusiwuDeviceActivity.class, meters.getClass());
        RecyclerView list = meters.findViewById(R.id.mRecyclerView);
        awaitRows(list, 1);
        // Tapping the name, not the card, opens the rename dialog.
        row(list, 0).findViewById(R.id.tv_device_name).performClick();
        answerDialog("一号表", "确定");
        await(() -> "一号表".equals(((TextView) row(list, 0).findViewById(R.id.tv_device_name)).getText().toString()));

        row(list, 0).findViewById(R.id.cv_content).performClick();
        Activity meter = next(meters);
        assertEquals(MicroBreakOrplasticDeviceActivity.class, meter.getClass());
        assertEquals("一号表", ((TextView) meter.findViewById(R.id.tv_head)).getText().toString());
        // The switch icon asks for confirmation first; 确定 closes the breaker and the status screen
        // then shows 合闸.
        click(meter, R.id.iv_switch);
        await(() -> dialogShows("确认操作吗？"));
        clickInDialog("确定");
        awaitToast("合闸成功");
        clickText(meter, meter.getString(R.string.tv_query_pivot));
        Activity status = next(meter);
        await(() -> DeviceStatusTest.shown(status).contains("230V"));
        assertTrue(DeviceStatusTest.shown(status).contains("合闸"));

        // a parameter written on the meter is what a later read of it shows
        EditText value = parameter(group(meter, 6), 0).findViewById(R.id.et_content);
        value.setText("250");
        ((View) value.getParent()).findViewById(R.id.bt_set).performClick();
        awaitToast("设置成功");
        // Reopening the screen shows the field empty again, so the 250 seen below can only come
        // from a read.
        View voltages = group(meter, 6);
        assertEquals("", ((EditText) parameter(voltages, 0).findViewById(R.id.et_content)).getText().toString());
        // a read the server took 39 s ago, which the meter never answered, does not cut off this one
        ((SetReadLiusiwuDeviceActivity) parameters).Read_ParaSuccess("Gdyzdz");
        ShadowLooper.idleMainLooper(39, TimeUnit.SECONDS);
        voltages.findViewById(R.id.bt_bt3).performClick();
        await(BackendTest::appIsQuiet);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // group(null, 6) reuses the open parameter screen rather than opening another one from the
        // meter.
        await(() -> "250".equals(((EditText) parameter(group(null, 6), 0).findViewById(R.id.et_content)).getText().toString()));
        assertNotEquals("操作超时，请重试", ShadowToast.getTextOfLatestToast());

        // a control word is written packed and read back row by row: 控制字1's first row 禁止
        View word = group(meter, 0);
        // Tapping the first row's value opens a choice dialog; bt_bt2 saves the group, and bt_bt3
        // on a freshly opened screen reads it back.
        parameter(word, 0).findViewById(R.id.tv_content).performClick();
        clickInDialog("禁止");
        word.findViewById(R.id.bt_bt2).performClick();
        awaitToast("设置成功");
        group(meter, 0).findViewById(R.id.bt_bt3).performClick();
        await(() -> "禁止".equals(text(parameter(group(null, 0), 0), R.id.tv_content)));

        // a phase's minimum current read shows when that minimum occurred, not the minimum voltage's time
        SydlRiZdzZxzBean lows = new SydlRiZdzZxzBean();
        // Two times are set on one bean, and only the current one's, the later of the two, may
        // reach the screen.
        lows.setAxiangZxDyFssk("2026-12-01 08:00");
        lows.setAxiangZxDlFssk("2026-12-01 09:30");
        SetReadLiusiwuDeviceActivity screen = (SetReadLiusiwuDeviceActivity) parameters;
        // The screen's handler is called directly with AxiangZxDl; the check reads the fourth item
        // of adapter row 27.
        screen.GetSydlRiZdzZxzSuccess(lows, "AxiangZxDl");
        assertEquals("2026-12-01 09:30", screen.getAdapter().getData().get(27).getItem().get(3).getData());
    }

    /**
     * Shared by group and parameter across calls; set only when group gets a meter, and cast to
     * SetReadLiusiwuDeviceActivity where the test calls its handlers directly.
     */
    private static Activity parameters;

    /** A group of parameters on the meter's parameter screen (opened anew from the meter's screen, or the open one). */
    static View group(Activity meter, int group) {
        // A non-null meter opens a fresh parameter screen through its 参数设置 cell; null reuses the
        // last one, so group(null, …) must follow a call that passed the meter.
        if (meter != null) {
            clickText(meter, "参数设置");
            parameters = next(meter);
            assertEquals(SetReadLiusiwuDeviceActivity.class, parameters.getClass());
        }
        return row(parameters.findViewById(R.id.recyclerview), group);
    }

    /** The row of one parameter of this group. */
    static View parameter(View group, int item) {
        // Each group row holds its own nested recyclerview of parameters, laid out through row
        // like the outer list.
        return row(group.findViewById(R.id.recyclerview), item);
    }
}
