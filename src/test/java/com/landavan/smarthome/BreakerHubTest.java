package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.ui.devices.MicroBreakOrplasticDeviceActivity;
import com.landavan.smarthome.ui.devices.NewDevicesDetailActivity;

import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Job 16: the breaker hub, opened from the home list: switch, read now, and its gated cells. */
public class BreakerHubTest extends DeviceTest {

    /**
     * Reads the switch label, which shows 分闸 or 合闸.
     */
    private static String shownState(Activity hub) {
        return ((TextView) hub.findViewById(R.id.tv_switch_status)).getText().toString();
    }

    @Test
    public void job16_switchTheBreakerAndReadItNow() {
        registerUser("13800001601", "pw");
        bound("13800001601", "BR1601", 1, BREAKER, "客厅总闸", "电压", "221", "V");
        Activity hub = hub("13800001601");
        assertEquals(MicroBreakOrplasticDeviceActivity.class, hub.getClass());
        assertEquals("客厅总闸", ((TextView) hub.findViewById(R.id.tv_head)).getText().toString());
        // A new breaker starts at 分闸, the same as status 2 that the untouched breakers keep below.
        assertEquals("分闸", shownState(hub));

        click(hub, R.id.iv_switch);
        await(() -> dialogShows("确认操作吗？"));
        clickInDialog("确定");
        awaitToast("操作成功");
        assertEquals(1, server.switchStatus("BR1601"));
        assertEquals("合闸", shownState(hub));

        // the breaker trips on its own; reading it now shows that
        server.report("BR1601", true, 2);
        clickText(hub, "召测");
        awaitToast("测试成功");
        await(() -> "分闸".equals(shownState(hub)));

        // its status cell lists the readings
        clickText(hub, hub.getString(R.string.tv_query_pivot));
        Activity status = next(hub);
        assertEquals(NewDevicesDetailActivity.class, status.getClass());
        // The reading bound with the value 221 and the unit V is shown as the single text 221V.
        await(() -> withText(status.getWindow().getDecorView(), "221V") != null);
    }

    @Test
    public void anOfflineBreakerRefusesTheSwitchAndTheRead() {
        registerUser("13800001602", "pw");
        bound("13800001602", "BR1602", 1, BREAKER, "卧室");
        // An offline report makes both the switch and the read answer 设备不在线 and leaves the status
        // at 2.
        server.report("BR1602", false, null);
        Activity hub = hub("13800001602");
        click(hub, R.id.iv_switch);
        await(() -> dialogShows("确认操作吗？"));
        clickInDialog("确定");
        awaitToast("设备不在线");
        clickText(hub, "召测");
        awaitToast("设备不在线");
        assertEquals(2, server.switchStatus("BR1602"));
    }

    @Test
    public void theSwitchingPasswordIsAskedAndARefusedModuleStaysShut() {
        registerUser("13800001603", "pw");
        bound("13800001603", "BR1603", 1, BREAKER, "书房");
        // Refusing this module for the user makes the status cell show the paid-service message
        // instead of opening.
        server.refuseModule("13800001603", 10);
        Activity hub = hub("13800001603");
        clickText(hub, hub.getString(R.string.tv_query_pivot));
        awaitToast("该功能为增值服务，请联系管理员授权");

        // with a switching password set, the switch asks for it
        Map<String, Object> password = new HashMap<>();
        password.put("password", "6789");
        // The password is saved through the app's own call, so the next switch asks for it in a
        // dialog.
        assertTrue(RxHttpUtils.createApi(ApiServer.class)
                .saveUserOpenClosedPwd(SPUtil.getTokenString(), password).blockingFirst().isSuccess());
        click(hub, R.id.iv_switch);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_password) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText("0000");
        dialog.findViewById(R.id.btn_confirm).performClick();
        awaitToast("密码错误");
        assertEquals(2, server.switchStatus("BR1603"));
        ((EditText) dialog.findViewById(R.id.et_password)).setText("6789");
        dialog.findViewById(R.id.btn_confirm).performClick();
        awaitToast("操作成功");
        assertEquals(1, server.switchStatus("BR1603"));
    }
}
