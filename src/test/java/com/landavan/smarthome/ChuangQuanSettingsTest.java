/*
 * Tests a ChuangQuan unit's breakers: threshold editing and recall, and timer tasks for one
 * breaker and for several. unit() binds the unit on the fake server and seeds every given breaker
 * address with the same full set of settings, so reads can be checked against known values.
 * thresholds() walks from the hub to the breaker list, the first breaker and its threshold screen.
 * Tests then edit a value, save, and check both the toast and the value the server holds, while
 * pick() chooses an item from the list dialogs the timer screens show. Results between screens are
 * delivered by hand with receiveResult.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.landavan.smarthome.ui.chuangquandevice.ChuangQuanCaoZuoActivity;
import com.landavan.smarthome.ui.chuangquandevice.ChuangquanDingshirenwuActivity;
import com.landavan.smarthome.ui.chuangquandevice.ChuangquanSettingDingshirenwuActivity;
import com.landavan.smarthome.ui.chuangquandevice.ChuangquanWeiDuanActivity;
import com.landavan.smarthome.ui.chuangquandevice.ChuangqunanYuZhiSettingActivity;
import com.landavan.smarthome.ui.chuangquandevice.ChuangqunanYuZhiSettingValActivity;

import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 44 and 48: a ChuangQuan unit's breakers, their thresholds and timer tasks. */
public class ChuangQuanSettingsTest extends DeviceTest {

    /** A ChuangQuan unit bound to the user, with a breaker at this address holding its settings. */
    private static void unit(String phone, String code, String... addresses) {
        server.addDevice(code, 1, CHUANGQUAN, "创全微断");
        server.bind(phone, code, "配电箱");
        // Every address gets identical settings as key/value pairs; the threshold tests read
        // XddlYjz "32" shown as "32A", Dlyxz "12" shown as "12A" and GyYjz "250".
        for (String dzm : addresses) {
            server.cqBreaker(code, dzm, "XddlYjz", "32", "XddlBhz", "40", "XdglYjz", "5000", "XdglBhz", "6000",
                    "LdlYjz", "30", "LdlBhz", "50", "GyYjz", "250", "GyBhz", "270", "QyYjz", "190", "QyBhz", "170",
                    "GqyDzsj", "5", "GqyHfsj", "10", "DwYjz", "0", "DwBhz", "0", "GwYjz", "70", "GwBhz", "85",
                    "SyYjz", "150", "SyBhz", "120", "SydlYjz", "10", "SydlBhz", "0", "Hhlb", "1",
                    "YuJingShiNengVal", "255", "GzBhsnVal", "4095", "GqyHfsnVal", "1", "GzSdsnVal", "0",
                    "Dlyxz", "12", "Ldl", "3", "Dyyxz", "221", "Wdz", "35", "Zygdn", "120");
        }
    }

    /** From the home list: the unit's hub, its breaker list, the first breaker, its thresholds. */
    private static Activity thresholds(String phone) {
        Activity hub = hub(phone);
        assertEquals(ChuangquanWeiDuanActivity.class, hub.getClass());
        click(hub, R.id.ll_cksb);
        Activity breakers = next(hub);
        // Opens the first breaker row in the list.
        row(breakers.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.cv_content).performClick();
        Activity breaker = next(breakers);
        assertEquals(ChuangQuanCaoZuoActivity.class, breaker.getClass());
        // The address line must equal the fixed prefix plus the header text, so the header shows
        // the breaker's address.
        assertEquals(text(breaker, R.id.tv_dzm), "设备地址：" + text(breaker, R.id.tv_head));
        click(breaker, R.id.ll_yuzhi_setting);
        Activity screen = next(breaker);
        assertEquals(ChuangqunanYuZhiSettingActivity.class, screen.getClass());
        return screen;
    }

    @Test
    public void job44_setABreakersOverCurrentAlarm() {
        registerUser("13800004401", "pw");
        unit("13800004401", "CQ4401", "01");
        Activity screen = thresholds("13800004401");
        // The seeded alarm value 32 and current value 12, each shown with an "A" suffix.
        assertEquals("32A", text(screen, R.id.tv_guoliubaohu_gaojingzhi));
        assertEquals("12A", text(screen, R.id.tv_guoliubaohu_dangqianzhi));

        click(screen, R.id.tv_setting_guoliubaohu);
        Activity edit = next(screen);
        assertEquals(ChuangqunanYuZhiSettingValActivity.class, edit.getClass());
        ((EditText) edit.findViewById(R.id.et_dianliuyujingzhi)).setText("28");
        click(edit, R.id.btn_save);
        awaitToast("设置成功");
        // The server now holds "28" for that breaker's XddlYjz key.
        assertEquals("28", server.cqHeld("CQ4401", "01", "XddlYjz"));
        // Robolectric does not pass results between activities, so the edit screen's RESULT_OK is
        // handed to the threshold screen by hand; that triggers the reload checked next.
        shadowOf(screen).receiveResult(new Intent(screen, ChuangqunanYuZhiSettingValActivity.class), Activity.RESULT_OK, new Intent());
        await(() -> "28A".equals(text(screen, R.id.tv_guoliubaohu_gaojingzhi)));
    }

    @Test
    public void anEmptyThresholdIsRefusedAndAnOfflineUnitIsNotRead() {
        registerUser("13800004402", "pw");
        unit("13800004402", "CQ4402", "02");
        Activity screen = thresholds("13800004402");
        click(screen, R.id.btn_zaoceyuzhi);
        // The read must succeed while the unit is online, in contrast with the offline read at the
        // end.
        awaitToast("召测成功");

        click(screen, R.id.tv_setting_guoyabaohu);
        Activity edit = next(screen);
        // The edit screen opens prefilled with the seeded GyYjz value 250.
        assertEquals("250", text(edit, R.id.et_guoyayujingzhi));
        ((EditText) edit.findViewById(R.id.et_guoyayujingzhi)).setText("");
        click(edit, R.id.btn_save);
        awaitToast("阈值不能为空，且须为整数");
        // The refused empty value left the server's 250 unchanged.
        assertEquals("250", server.cqHeld("CQ4402", "02", "GyYjz"));

        // Marks the unit offline on the server, so the next read must be refused with the offline
        // toast.
        server.report("CQ4402", false, null);
        click(screen, R.id.btn_zaoceyuzhi);
        awaitToast("设备不在线");
    }

    /** Picks this item of the list dialog the screen just showed. */
    private static void pick(int item) {
        // Lets the dialog opened by the last tap show before it is read.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        // Runs the handlers the item click posted.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void job48_aTimerTaskForOneBreakerThenOneForSeveral() {
        registerUser("13800004801", "pw");
        // Two breakers, so the batch task can be ticked for both.
        unit("13800004801", "CQ4801", "01", "02");
        Activity hub = hub("13800004801");
        click(hub, R.id.ll_dsrw);
        Activity tasks = next(hub);
        assertEquals(ChuangquanDingshirenwuActivity.class, tasks.getClass());
        row(tasks.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.ll).performClick();
        Activity one = next(tasks);
        assertEquals(ChuangquanSettingDingshirenwuActivity.class, one.getClass());
        click(one, R.id.tv_type1);
        // Item 1 of the type list and of the cycle list; the reread below expects these to be "合闸"
        // and "每天".
        pick(1);
        click(one, R.id.tv_cycle1);
        pick(1);
        // Keeps the shown time as [hours, minutes] to compare after saving.
        String[] time = text(one, R.id.tv_datetime1).split(":");
        ((SwitchButton) one.findViewById(R.id.switch_renwu1)).toggle(false);
        click(one, R.id.btn_save);
        awaitToast("设置成功");
        // Finishes the task screen so the list row can be opened again with fresh values.
        one.finish();

        row(tasks.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.ll).performClick();
        Activity again = next(tasks);
        assertEquals("合闸", text(again, R.id.tv_type1));
        assertEquals("每天", text(again, R.id.tv_cycle1));
        // The hour is reparsed as a number, so a leading zero is dropped: "08:30" is expected back
        // as "8:30".
        assertEquals(Integer.parseInt(time[0]) + ":" + time[1], text(again, R.id.tv_datetime1));
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_renwu1)).isChecked());
        again.finish();

        // the same task for several breakers: none ticked is refused, then both take it
        click(tasks, R.id.tv_right);
        Activity batch = next(tasks);
        click(batch, R.id.tv_type1);
        // Item 2 of the type list, expected back as "漏电检测".
        pick(2);
        click(batch, R.id.btn_save);
        // Saving with no breaker ticked is refused.
        awaitToast("请选择至少一个设备");
        row(batch.findViewById(R.id.rv), 0).findViewById(R.id.cb).performClick();
        row(batch.findViewById(R.id.rv), 1).findViewById(R.id.cb).performClick();
        click(batch, R.id.btn_save);
        awaitToast("设置成功");
        // The second breaker's row must now show the batch task; the cycle was never picked, so
        // its default "单次" is expected.
        row(tasks.findViewById(R.id.mRecyclerView), 1).findViewById(R.id.ll).performClick();
        Activity second = next(tasks);
        assertEquals("漏电检测", text(second, R.id.tv_type1));
        assertEquals("单次", text(second, R.id.tv_cycle1));
    }
}
