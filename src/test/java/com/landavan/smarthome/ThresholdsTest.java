/*
 * Opens a bound breaker's threshold screen from its hub and edits a threshold on
 * YuZhiSettingActivity. It checks both what the screens show and what the server holds for the
 * device. thresholds opens and checks the screen, edit opens the setting screen from a link, and
 * slide moves a seek bar. The tests cover: a new breaker's over-current threshold and alarm
 * switch; a breaker with firmware 1 and "3P", shown with its old voltage layout; a read of
 * thresholds set at the device and the refusals when it is offline; and a breaker whose
 * protections are declared through server.modbusV3.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import com.landavan.smarthome.ui.thresholdsetting.ThresholdSettingActivity;
import com.landavan.smarthome.ui.thresholdsetting.YuZhiSettingActivity;
import com.suke.widget.SwitchButton;

import org.junit.Test;

/** Job 43: a breaker's protection thresholds and alarm switches, from its hub. */
public class ThresholdsTest extends DeviceTest {

    /** The "阈值设置" cell of a hub (or of the legacy operate screen): the threshold screen, loaded. */
    static Activity thresholds(Activity hub) {
        // The cell is found by its text.
        clickText(hub, "阈值设置");
        Activity screen = next(hub);
        assertEquals(ThresholdSettingActivity.class, screen.getClass());
        return screen;
    }

    /** The threshold screen's edit link with this id: the setting screen for that threshold. */
    static Activity edit(Activity screen, int link) {
        click(screen, link);
        Activity edit = next(screen);
        assertEquals(YuZhiSettingActivity.class, edit.getClass());
        return edit;
    }

    static void slide(Activity screen, int bar, int value) {
        ((SeekBar) screen.findViewById(bar)).setProgress(value);
    }

    @Test
    public void job43_setANewBreakersOverCurrentThresholdAndItsAlarm() {
        registerUser("13800004301", "pw");
        bound("13800004301", "BR4301", 1, BREAKER, "总闸");
        Activity hub = hub("13800004301");
        Activity screen = thresholds(hub);
        // A newly bound breaker shows 63A before anything is set.
        assertEquals("63A", text(screen, R.id.tv_guoliu));

        Activity edit = edit(screen, R.id.tv_dianliu);
        // The current link shows only the current section; the voltage section stays hidden.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_new_dianliu).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.ll_new_dianya).getVisibility());
        slide(edit, R.id.sb_d_guoliu, 80);
        assertEquals("80A", text(edit, R.id.tv_d_guoliu));
        click(edit, R.id.btn_new_save);
        awaitToast("设置成功");
        ((SwitchButton) edit.findViewById(R.id.switch_new_guoliu_push)).toggle(false);
        await(() -> "51".equals(server.alarmCodes("BR4301")));
        assertEquals("80", server.heldByDevice("BR4301", "GuoLiuGJDZ"));
        // Both screens are closed so the next thresholds(hub) opens a new one, which loads from
        // the server.
        edit.finish();
        screen.finish();

        // opened again, the screen reads back what was set
        Activity again = thresholds(hub);
        assertEquals("80A", text(again, R.id.tv_guoliu));
        Activity editAgain = edit(again, R.id.tv_dianliu);
        assertEquals(80, ((SeekBar) editAgain.findViewById(R.id.sb_d_guoliu)).getProgress());
        assertTrue(((SwitchButton) editAgain.findViewById(R.id.switch_new_guoliu_push)).isChecked());
    }

    @Test
    public void job43_anOldBreakerTakesItsVoltageThresholds() {
        registerUser("13800004302", "pw");
        bound("13800004302", "BR4302", 1, BREAKER, "厨房");
        server.firmware("BR4302", 1, "3P");
        Activity hub = hub("13800004302");
        Activity screen = thresholds(hub);
        // Before any change this breaker shows 275V.
        assertEquals("275V", text(screen, R.id.tv_guoya));

        Activity edit = edit(screen, R.id.tv_dianya);
        // With firmware 1 the old layout is shown, and its own btn_save is used instead of
        // btn_new_save.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_old).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.ll_new).getVisibility());
        slide(edit, R.id.sb_l_guoya, 260);
        click(edit, R.id.btn_save);
        awaitToast("设置成功");
        edit.finish();
        screen.finish();
        assertEquals("260V", text(thresholds(hub), R.id.tv_guoya));
    }

    @Test
    public void aThresholdSetAtTheBreakerShowsOnceReadAndAnOfflineOneTakesNone() {
        registerUser("13800004303", "pw");
        bound("13800004303", "BR4303", 1, BREAKER, "书房");
        // The value is set only on the device, so the screen still shows the default 63A until a
        // read is requested.
        server.setOnDevice("BR4303", "GuoLiuGJDZ", "40");
        Activity hub = hub("13800004303");
        await(() -> server.listening("13800004303"));
        Activity screen = thresholds(hub);
        assertEquals("63A", text(screen, R.id.tv_guoliu));
        // The read fetches the device's thresholds; a newly opened screen then shows 40A.
        click(screen, R.id.btn_called_threshold_measurement);
        awaitToast("召测阈值成功");
        screen.finish();
        assertEquals("40A", text(thresholds(hub), R.id.tv_guoliu));

        // Once the breaker is reported offline, both the read and a save are refused with "设备不在线",
        // and the device keeps 40.
        server.report("BR4303", false, null);
        Activity offline = thresholds(hub);
        click(offline, R.id.btn_called_threshold_measurement);
        awaitToast("设备不在线");
        Activity edit = edit(offline, R.id.tv_dianliu);
        slide(edit, R.id.sb_d_guoliu, 70);
        click(edit, R.id.btn_new_save);
        awaitToast("设备不在线");
        assertEquals("40", server.heldByDevice("BR4303", "GuoLiuGJDZ"));
    }

    @Test
    public void job43_aModbusBreakerShowsItsModelsProtectionsAndTakesAnAlarmValue() {
        registerUser("13800004304", "pw");
        bound("13800004304", "BR4304", 1, "0b4550c8-bbaa-43bb-9bf4-d8f6cd02766c", "配电柜");
        server.firmware("BR4304", 3, "1P");
        // One protection is declared with an alarm setting and a trip setting. The screen then
        // shows the over-current row and hides the short-circuit one.
        server.modbusV3("GuoLiuBaoHu", "Guoliugaojingdingzhi", "Guoliutiaozhandingzhi");
        server.setOnDevice("BR4304", "Guoliutiaozhandingzhi", "60");
        Activity screen = thresholds(hub("13800004304"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_guoliubaohu).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_duanlubaohu).getVisibility());

        Activity edit = edit(screen, R.id.tv_setting_guoliubaohu);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_v3_guoliubaohu).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.ll_v3_duanlubaohu).getVisibility());
        // Typing the value moves the matching seek bar to 50.
        type(edit, R.id.et_guoliugaojingdingzhi, "50");
        assertEquals(50, ((SeekBar) edit.findViewById(R.id.sb_guoliugaojingdingzhi)).getProgress());
        click(edit, R.id.btn_save_v3);
        awaitToast("设置成功");
        assertTrue(edit.isFinishing());
        // the trip setpoint, never loaded on the screen, stays as the breaker holds it
        assertEquals("60", server.heldByDevice("BR4304", "Guoliutiaozhandingzhi"));
        // The setting screen's RESULT_OK is delivered by hand, after which the threshold screen
        // reloads and shows "50A".
        shadowOf(screen).receiveResult(new Intent(screen, YuZhiSettingActivity.class), Activity.RESULT_OK, new Intent());
        await(() -> "50A".equals(text(screen, R.id.tv_guoliubaohu)));
    }
}
