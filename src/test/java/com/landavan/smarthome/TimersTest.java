/*
 * Exercises three kinds of timer. App-side timers over breakers or a gas solenoid go from a list
 * screen to an add or edit screen and back. A breaker's own timer is set on DingshifenheActivity.
 * A concentrator's two periods are written through a dialog. The helpers pick items in list
 * dialogs, read row text from the screen's mRecyclerView, and collect a dialog's text fields. They
 * also hand an OK result to the list that started a child screen and wait for the app to go quiet,
 * so the reloaded list can be read. Each test uses its own phone number and devices.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.ui.devices.AddDingshiClooseDiancifaActivity;
import com.landavan.smarthome.ui.devices.DingshiClooseDiancifaActivity;
import com.landavan.smarthome.ui.devices.DingshifenheActivity;
import com.landavan.smarthome.ui.devices.EditDeviceOpenCloseActivity;
import com.landavan.smarthome.ui.devices.SetOpenCloseActivity;
import com.landavan.smarthome.ui.devices.TimingOpenCloseActivity;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Jobs 45-47: timers that switch devices at set times, set in the app or run by the device itself. */
public class TimersTest extends DeviceTest {

    /** Picks this item of the list dialog the screen just showed. */
    private static void pick(int item) {
        // Idling first lets the dialog show. The item is clicked by position, with the same value
        // as its id, and idling again runs the click's handling. For example, pick(1) on the
        // open/close choice gives 分闸 and pick(0) gives 合闸.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
    }

    /** The text of this view in the row at this position of the screen's list. */
    private static String inRow(Activity screen, int position, int id) {
        // The row is looked up again on each call, so it reflects the list as it now stands.
        return ((TextView) row(screen.findViewById(R.id.mRecyclerView), position).findViewById(id)).getText().toString();
    }

    private static int rows(Activity screen) {
        // Hands the screen's mRecyclerView to the rows overload that takes the list itself.
        return rows((RecyclerView) screen.findViewById(R.id.mRecyclerView));
    }

    /** The text fields under this view, in order. */
    private static List<EditText> fields(View view, List<EditText> found) {
        // Depth-first, children in order, so the dialog's fields come back in layout order. The
        // concentrator test writes the first and second of them.
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The screen that the parent started for a result finished with RESULT_OK. */
    private static void returned(Activity parent, Class<? extends Activity> child) {
        // Robolectric matches this intent to the pending request by the child class. That class
        // must be the one the parent started, or no result is delivered.
        shadowOf(parent).receiveResult(new Intent(parent, child), Activity.RESULT_OK, new Intent());
        await(BackendTest::appIsQuiet);
    }

    @Test
    public void job45_aTimerSwitchesTwoBreakersOffDailyThenIsEditedAndDeleted() {
        registerUser("13800004501", "pw");
        bound("13800004501", "BR4501", 1, BREAKER, "客厅");
        bound("13800004501", "BR4502", 1, BREAKER, "卧室");
        Activity home = login("13800004501", "pw");
        menu(homeTab(home), "定时分合闸");
        Activity timers = next(home);
        assertEquals(TimingOpenCloseActivity.class, timers.getClass());

        click(timers, R.id.view_right);
        Activity add = next(timers);
        assertEquals(SetOpenCloseActivity.class, add.getClass());
        // Both breakers' boxes are ticked, so the timer's row lists both numbers and both names
        // joined by "|".
        row(add.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.cb).performClick();
        row(add.findViewById(R.id.mRecyclerView), 1).findViewById(R.id.cb).performClick();
        click(add, R.id.rl_open_close);
        pick(1);
        click(add, R.id.rl_month);
        // On the repeat choice, item 2 gives "每天"; item 1 gives the weekly form used in the edit
        // below.
        pick(2);
        // The time is not changed: the screen's default is read, so the expected row text follows
        // whatever it shows.
        String time = ((TextView) add.findViewById(R.id.tv_hour)).getText().toString();
        type(add, R.id.et_remark, "下班断电");
        click(add, R.id.tv_right);
        awaitToast("添加成功");
        returned(timers, SetOpenCloseActivity.class);
        assertEquals(1, rows(timers));
        assertEquals("BR4501|BR4502", inRow(timers, 0, R.id.tv_equipment_number));
        assertEquals("客厅|卧室", inRow(timers, 0, R.id.tv_decice_name));
        assertEquals("每天" + time + "执行分闸", inRow(timers, 0, R.id.tv_operation_time));

        // edited to close them on Wednesdays
        row(timers.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.btn_edit).performClick();
        Activity edit = next(timers);
        assertEquals(EditDeviceOpenCloseActivity.class, edit.getClass());
        // The edit screen opens with the stored action, 分闸.
        assertEquals("分闸", ((TextView) edit.findViewById(R.id.tv_open_close)).getText().toString());
        click(edit, R.id.rl_open_close);
        pick(0);
        click(edit, R.id.rl_month);
        pick(1);
        click(edit, R.id.rl_day);
        // Day items count from Monday: item 2 gives 星期三, and item 4 in the gas test gives 星期五.
        pick(2);
        String weekly = ((TextView) edit.findViewById(R.id.tv_hour)).getText().toString();
        click(edit, R.id.btn_affirm_edit);
        awaitToast("修改成功");
        returned(timers, EditDeviceOpenCloseActivity.class);
        assertEquals("每周星期三" + weekly + "执行合闸", inRow(timers, 0, R.id.tv_operation_time));

        row(timers.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.tv_delete).performClick();
        clickInDialog("确定");
        awaitToast("删除成功");
        // The row goes away on this screen. A screen reopened from the home menu also starts
        // empty, so the deletion reached the server.
        await(() -> rows(timers) == 0);
        timers.finish();
        menu(homeTab(home), "定时分合闸");
        assertEquals(0, rows(next(home)));
    }

    @Test
    public void job47_aGasSolenoidClosesDailyThenWeekly() {
        registerUser("13800004701", "pw");
        // The gas device is added and bound in two steps, with its own type and id 10.
        server.addDevice("GS4701", 10, ZIGBEE_GAS, "燃气");
        server.bind("13800004701", "GS4701", "厨房燃气");
        Activity hub = hub("13800004701");
        clickText(hub, "定时关闭电磁阀");
        Activity timers = next(hub);
        assertEquals(DingshiClooseDiancifaActivity.class, timers.getClass());

        click(timers, R.id.view_right);
        Activity add = next(timers);
        assertEquals(AddDingshiClooseDiancifaActivity.class, add.getClass());
        String time = ((TextView) add.findViewById(R.id.tv_hour)).getText().toString();
        click(add, R.id.btn_confirm);
        awaitToast("添加成功");
        returned(timers, AddDingshiClooseDiancifaActivity.class);
        assertEquals("GS4701", inRow(timers, 0, R.id.tv_equipment_number));
        assertEquals("每天" + time + "执行关闭电磁阀", inRow(timers, 0, R.id.tv_operation_time));

        row(timers.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.btn_edit).performClick();
        Activity edit = next(timers);
        // The solenoid's edit screen hides the open/close choice; every row reads 执行关闭电磁阀.
        assertEquals(View.GONE, edit.findViewById(R.id.rl_open_close).getVisibility());
        click(edit, R.id.rl_month);
        pick(1);
        click(edit, R.id.rl_day);
        pick(4);
        String weekly = ((TextView) edit.findViewById(R.id.tv_hour)).getText().toString();
        click(edit, R.id.btn_affirm_edit);
        awaitToast("修改成功");
        returned(timers, EditDeviceOpenCloseActivity.class);
        assertEquals("每周星期五" + weekly + "执行关闭电磁阀", inRow(timers, 0, R.id.tv_operation_time));

        row(timers.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.tv_delete).performClick();
        clickInDialog("确定");
        awaitToast("删除成功");
        await(() -> rows(timers) == 0);
    }

    @Test
    public void job46_aBreakerRunsItsOwnDailyTimer() {
        registerUser("13800004601", "pw");
        bound("13800004601", "BR4601", 1, BREAKER, "客厅");
        Activity hub = hub("13800004601");
        clickText(hub, "定时分合闸");
        Activity screen = next(hub);
        assertEquals(DingshifenheActivity.class, screen.getClass());
        // Before a type is chosen, clicking the group only shows "请选择类型". After 每天 is chosen and
        // the switch flipped, the same click asks for confirmation.
        click(screen, R.id.ll_zu1_hezha);
        awaitToast("请选择类型");
        click(screen, R.id.type);
        clickInDialog("每天");
        ((SwitchButton) screen.findViewById(R.id.sb_hezha)).toggle(false);
        click(screen, R.id.ll_zu1_hezha);
        clickInDialog("确定");
        String time = text(screen, R.id.tv_hezha_time);
        click(screen, R.id.btn_save);
        awaitToast("设置成功");
        assertTrue(screen.isFinishing());

        clickText(hub, "定时分合闸");
        Activity again = next(hub);
        assertEquals("每天", text(again, R.id.type));
        assertEquals(time, text(again, R.id.tv_hezha_time));
        assertTrue(((SwitchButton) again.findViewById(R.id.sb_hezha)).isChecked());
        // The read button fetches the timer back from the breaker and toasts "读取成功".
        click(again, R.id.btn_zhaoceshuju);
        awaitToast("读取成功");
    }

    @Test
    public void job46_aConcentratorKeepsItsPeriodsAndAnOfflineOneIsNotRead() {
        registerUser("13800004602", "pw");
        server.addDevice("JZ4602", 3, "6f0c1d2e-0003-4a5b-9c7d-concentrator", "集中器");
        server.bind("13800004602", "JZ4602", "一楼集中器");
        Activity hub = hub("13800004602");
        clickText(hub, "集中器定时");
        await(() -> dialogShows("集中器定时"));
        // The dialog's fields are found by walking its decor view, since they are not in any
        // activity.
        List<EditText> periods = fields(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        periods.get(0).setText("07:30");
        periods.get(1).setText("22:00");
        clickInDialog("确定");
        awaitToast("写入成功");

        clickText(hub, "集中器定时");
        // Reopening shows a dialog containing 07:30, and its second field holds 22:00: the written
        // periods are read back.
        await(() -> dialogShows("07:30"));
        assertEquals("22:00", fields(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).get(1).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Once the concentrator is reported offline, the dialog offers 读取设备, and that read is
        // refused.
        server.report("JZ4602", false, null);
        clickText(hub, "集中器定时");
        await(() -> dialogShows("读取设备"));
        clickInDialog("读取设备");
        awaitToast("设备不在线");
    }

    @Test
    public void aTimerNeedsADevice() {
        registerUser("13800004502", "pw");
        bound("13800004502", "BR4503", 1, BREAKER, "客厅");
        Activity home = login("13800004502", "pw");
        menu(homeTab(home), "定时分合闸");
        Activity timers = next(home);
        click(timers, R.id.view_right);
        Activity add = next(timers);
        click(add, R.id.tv_right);
        // With no device ticked, saving only toasts and the add screen stays open.
        awaitToast("请至少选择一个设备");
        assertFalse(add.isFinishing());
    }
}
