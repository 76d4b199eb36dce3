package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.ui.chuangquandevice.ChuangQuanCaoZuoActivity;
import com.landavan.smarthome.ui.chuangquandevice.ChuangQuanShuJuChaXunActivity;
import com.landavan.smarthome.ui.chuangquandevice.ChuangquanWeiDuanActivity;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.landavan.smarthome.ui.wangguan.WangGuanZigbeeListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

/** Jobs 41-42: a Zigbee gateway's device list, and the ChuangQuan micro-breaker group. */
public class GatewayTest extends DeviceTest {

    static final String CHUANGQUAN = "d7af5194-9f54-4750-8cb6-c23b85464c24";
    static final String GATEWAY = "b54214dd-71bd-493b-8874-324332ecec6d";

    /** Picks this category on the home list. */
    static void category(HomeFragment tab, String name) {
        tab.getView().findViewById(R.id.ll_device_cat).performClick();
        await(() -> dialogShows(name));
        clickInDialog(name);
        await(BackendTest::appIsQuiet);
    }

    /** The rows of this list's data (not its empty view). */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void job42_aGatewaysDevicesRenameAndDelete() {
        registerUser("13800004201", "pw");
        server.addDevice("GW4201", 10, 15, GATEWAY, "网关");
        server.bind("13800004201", "GW4201", "客厅网关");
        server.addDevice("ZD4201", 10, 10, DeviceStatusTest.DOOR, "门磁");
        server.joinGateway("ZD4201", "GW4201");
        server.report("ZD4201", true, null, "开关状态", "关闭", "");
        server.bind("13800004201", "ZD4201", "大门");
        HomeFragment tab = homeTab(login("13800004201", "pw"));
        category(tab, tab.getString(R.string.zigbeewg));
        card(tab, 0).findViewById(R.id.cv_content).performClick();
        Activity gateway = next(tab.getActivity());
        assertEquals(WangGuanZigbeeListActivity.class, gateway.getClass());
        assertEquals("客厅网关", ((TextView) gateway.findViewById(R.id.tv_head)).getText().toString());
        RecyclerView list = gateway.findViewById(R.id.mRecyclerView);
        await(() -> count(list) == 1);
        assertEquals("大门", ((TextView) row(list, 0).findViewById(R.id.tv_advice_type)).getText().toString());

        row(list, 0).findViewById(R.id.ll_edit).performClick();
        answerDialog("前门", "确定");
        await(() -> "前门".equals(((TextView) row(list, 0).findViewById(R.id.tv_advice_type)).getText().toString()));

        clickText(gateway, gateway.getString(R.string.delect_wangguan_device));
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
        awaitToast("删除成功");
        assertTrue(gateway.isFinishing());
        assertTrue(names(homeTab(login("13800004201", "pw"))).isEmpty());
    }

    @Test
    public void job41_theChuangQuanGroupsBreakersSwitchAndShowTheirReadings() {
        registerUser("13800004101", "pw");
        sensorGroup("13800004101", "CQ4101", "CQ4101-01", "电压", "228", "", "电流", "1.5", "");
        Activity hub = hub("13800004101");
        assertEquals(ChuangquanWeiDuanActivity.class, hub.getClass());
        clickText(hub, hub.getString(R.string.label_cksb));
        Activity list = next(hub);
        RecyclerView breakers = list.findViewById(R.id.mRecyclerView);
        await(() -> count(breakers) == 1);
        row(breakers, 0).findViewById(R.id.cv_content).performClick();
        Activity breaker = next(list);
        assertEquals(ChuangQuanCaoZuoActivity.class, breaker.getClass());
        await(() -> "分闸".equals(((TextView) breaker.findViewById(R.id.tv_switch_status)).getText().toString()));

        clickText(breaker, breaker.getString(R.string.label_fenhezha));
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
        awaitToast("合闸成功");
        await(() -> "合闸".equals(((TextView) breaker.findViewById(R.id.tv_switch_status)).getText().toString()));

        clickText(breaker, breaker.getString(R.string.tv_query_pivot));
        Activity readings = next(breaker);
        assertEquals(ChuangQuanShuJuChaXunActivity.class, readings.getClass());
        await(() -> "228V".equals(((TextView) readings.findViewById(R.id.tv_dianya)).getText().toString()));
        assertEquals("合闸", ((TextView) readings.findViewById(R.id.tv_kaiguanzhaungtai)).getText().toString());
    }

    @Test
    public void anOfflineBreakerOfTheGroupRefusesTheCommand() {
        registerUser("13800004102", "pw");
        sensorGroup("13800004102", "CQ4102", "CQ4102-01");
        server.report("CQ4102-01", false, null);
        Activity hub = hub("13800004102");
        clickText(hub, hub.getString(R.string.label_cksb));
        Activity list = next(hub);
        RecyclerView breakers = list.findViewById(R.id.mRecyclerView);
        await(() -> count(breakers) == 1);
        row(breakers, 0).findViewById(R.id.cv_content).performClick();
        Activity breaker = next(list);
        clickText(breaker, breaker.getString(R.string.label_yaoce));
        awaitToast("设备不在线");
    }

    /** A ChuangQuan breaker group bound to the user, with one micro-breaker (these readings) at this address. */
    static void sensorGroup(String phone, String code, String address, String... readings) {
        server.addDevice(code, 1, CHUANGQUAN, "初拳微断");
        server.bind(phone, code, "初拳微断");
        server.addDevice(address, 1, CHUANGQUAN, "微断");
        server.joinGateway(address, code);
        server.report(address, true, 2, readings);
    }
}
