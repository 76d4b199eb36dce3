/*
 * Drives the energy, ranking, monitoring-curve and alarm-statistics screens of bound breakers and
 * checks what their line charts hold. Each test registers a user, binds breakers through bound,
 * seeds the server with energy, reading or alarm rows, logs in, and opens a screen through cell,
 * which goes from the home list to a device's hub and then to one of the hub's cells. After each
 * change of period or date the tests wait for the app to go quiet before reading the chart through
 * lines and labels. Every seeded time is built from TODAY, so the rows land on the same relative
 * days whenever the tests run.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavan.smarthome.ui.chart.EquipmentMonitoringChartActivity;
import com.landavan.smarthome.ui.devices.AbnormalStatisticsActivity;
import com.landavan.smarthome.ui.energyconsumption.EnergyConsumptionActivity;
import com.landavan.smarthome.ui.energyconsumptionofranking.EnergyConsumptionOfRankingActivity;
import com.landavan.smarthome.ui.homefragment.HomeFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 49-51: a breaker's energy by period and the ranking, its curves of readings, its alarm
 * statistics; on a phone set to Chinese (the curves name their readings in the phone's language).
 */
@Config(qualifiers = "zh")
public class EnergyTest extends DeviceTest {

    /**
     * Taken once from the system clock; every seeded row is dated from it, so a row counts as
     * today's, this month's or last year's wherever the tests run.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * LocalDate prints as yyyy-MM-dd, so today("01:00:00") gives today's date, one space, then
     * 01:00:00, the form each seeding call in this class is given.
     */
    private static String today(String time) {
        return TODAY + " " + time;
    }

    /** Opens the hub of the device with this name on the home list, then the hub's cell with this text. */
    private static Activity cell(HomeFragment tab, String device, String cell) {
        // Finds the card by the name's index in names, so the order of cards on the home list need
        // not be known; a name not on the list gives index -1, for which no row exists.
        Activity hub = hub(tab, names(tab).indexOf(device));
        clickText(hub, cell);
        return next(hub);
    }

    /**
     * Unlike DeviceTest's hub(HomeFragment), which always taps position 0, this one taps the card
     * at any position and hands the tab's activity to next.
     */
    private static Activity hub(HomeFragment tab, int position) {
        card(tab, position).findViewById(R.id.cv_content).performClick();
        return next(tab.getActivity());
    }

    /** The y values of each line the chart holds. */
    private static List<List<Float>> lines(Activity screen) {
        List<List<Float>> lines = new ArrayList<>();
        LineChart chart = screen.findViewById(R.id.linechart);
        // A chart without data gives an empty list rather than failing, so callers can compare
        // with an empty result; the empty-period checks use assertNull on getData directly
        // instead.
        if (chart.getData() != null) {
            for (LineDataSet set : chart.getData().getDataSets()) {
                List<Float> ys = new ArrayList<>();
                for (Entry e : set.getValues()) ys.add(e.getY());
                lines.add(ys);
            }
        }
        return lines;
    }

    /** The x axis labels of the chart's points. */
    private static List<String> labels(Activity screen) {
        LineChart chart = screen.findViewById(R.id.linechart);
        List<String> labels = new ArrayList<>();
        // Reads only the first data set's x values and turns each into text with the x axis's own
        // formatter, so the labels are what the axis shows, e.g. 01:00 and 02:00 for today's
        // hourly energy. Unlike lines, this needs chart data present.
        for (Entry e : chart.getData().getDataSetByIndex(0).getValues()) {
            labels.add(chart.getXAxis().getValueFormatter().getFormattedValue(e.getX(), chart.getXAxis()));
        }
        return labels;
    }

    /** Picks this item of the period list that tv_seeType opens. */
    private static void period(Activity screen, int item) {
        // The period list is an AlertDialog list; performItemClick gets the index as both position
        // and id. Item 2 is the month view, after which tv_seeType reads 月; item 5 is the custom
        // range.
        click(screen, R.id.tv_seeType);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        // The new period starts a query; waiting here keeps the caller from reading the old chart.
        await(BackendTest::appIsQuiet);
    }

    /** Sets a date field through its date picker. */
    private static void pickDate(Activity screen, int field, LocalDate date) {
        click(screen, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 while LocalDate months run 1 to 12, so the month is
        // lowered by one: a March date goes in as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Confirming with the positive button is what sets the field; any query it starts is
        // awaited before returning.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(BackendTest::appIsQuiet);
    }

    @Test
    public void job49_energyByPeriodAndTheRanking() {
        registerUser("13800004901", "pw");
        bound("13800004901", "BR4901", 1, BREAKER, "客厅总闸");
        bound("13800004901", "BR4902", 1, BREAKER, "空调");
        server.energy("BR4901", today("01:00:00"), 1.5);
        server.energy("BR4901", today("02:00:00"), 2.25);
        // A row one year back, which neither today's hourly view nor this month's daily view may
        // count.
        server.energy("BR4901", TODAY.minusYears(1) + " 02:00:00", 9);
        // The second breaker's use, only seen on the ranking screen.
        server.energy("BR4902", today("03:00:00"), 6);

        Activity energy = cell(homeTab(login("13800004901", "pw")), "客厅总闸", "能耗统计");
        assertEquals(EnergyConsumptionActivity.class, energy.getClass());
        // today, by hour
        assertEquals(Arrays.asList(Arrays.asList(1.5f, 2.25f)), lines(energy));
        // One point per seeded hour, labelled by hour and minute only.
        assertEquals(Arrays.asList("01:00", "02:00"), labels(energy));
        // this month, by day
        period(energy, 2);
        assertEquals("月", text(energy, R.id.tv_seeType));
        // The month view adds today's two rows into one daily point: 1.5 + 2.25 = 3.75; last
        // year's 9 stays out.
        assertEquals(Arrays.asList(Arrays.asList(3.75f)), lines(energy));
        // A single daily label, today as MM-dd.
        assertEquals(Arrays.asList(TODAY.format(DateTimeFormatter.ofPattern("MM-dd"))), labels(energy));

        // the ranking of the user's devices over the last days
        click(energy, R.id.iv_right);
        Activity ranking = next(energy);
        assertEquals(EnergyConsumptionOfRankingActivity.class, ranking.getClass());
        // Devices are ranked by use, highest first: 空调 with 6 before 客厅总闸 with 3.75, which again
        // leaves out last year's 9.
        assertEquals(Arrays.asList("空调", "客厅总闸"), labels(ranking));
        assertEquals(Arrays.asList(Arrays.asList(6f, 3.75f)), lines(ranking));
        // days the wrong way round hold no use
        pickDate(ranking, R.id.start_date, TODAY.plusDays(1));
        // With the start set to tomorrow the range runs backwards; the search must leave the chart
        // with no data at all, not an empty line.
        click(ranking, R.id.btn_search);
        await(BackendTest::appIsQuiet);
        assertNull(((LineChart) ranking.findViewById(R.id.linechart)).getData());
    }

    @Test
    public void anEmptyPeriodAndAReversedCustomRangeShowNoData() {
        registerUser("13800004903", "pw");
        bound("13800004903", "BR4903", 1, BREAKER, "仓库");
        LocalDate lastYear = TODAY.minusYears(1);
        // The only use is a year old, so the default period opens with nothing to draw.
        server.energy("BR4903", lastYear + " 08:00:00", 4);

        Activity energy = cell(homeTab(login("13800004903", "pw")), "仓库", "能耗统计");
        assertNull(((LineChart) energy.findViewById(R.id.linechart)).getData());
        // With no data the chart is empty and tv_tip stays hidden.
        assertEquals(View.GONE, energy.findViewById(R.id.tv_tip).getVisibility());

        // a custom range around last year's use shows it; the same range the wrong way round shows nothing
        period(energy, 5);
        // The custom period shows the ll_zdy row holding the start and end date fields.
        assertEquals(View.VISIBLE, energy.findViewById(R.id.ll_zdy).getVisibility());
        pickDate(energy, R.id.start_date, lastYear.minusDays(1));
        pickDate(energy, R.id.end_date, lastYear.plusDays(1));
        click(energy, R.id.btn_search);
        await(BackendTest::appIsQuiet);
        // One day either side of last year's row takes in exactly that row, the single value 4.
        assertEquals(Arrays.asList(Arrays.asList(4f)), lines(energy));

        // The same two dates swapped, start after end, must bring the chart back to no data.
        pickDate(energy, R.id.start_date, lastYear.plusDays(1));
        pickDate(energy, R.id.end_date, lastYear.minusDays(1));
        click(energy, R.id.btn_search);
        await(BackendTest::appIsQuiet);
        assertNull(((LineChart) energy.findViewById(R.id.linechart)).getData());
    }

    @Test
    public void job50_curvesOfOneReadingThePhasesAndThePower() {
        registerUser("13800005001", "pw");
        bound("13800005001", "BR5001", 1, BREAKER, "配电箱");
        // Each row is a reading name followed by its values at 10:00 and 11:00 today; the loop
        // seeds both times for all eight readings.
        String[][] phases = {{"Axiangdianya", "220", "221"}, {"Bxiangdianya", "219", "218"}, {"Cxiangdianya", "222", "223"},
                {"Axiangyougonggonglv", "100", "120"}, {"Bxiangyougonggonglv", "80", "90"},
                {"Cxiangyougonggonglv", "60", "70"}, {"Zongyougonggonglv", "240", "280"}, {"Zongloudian", "12", "15"}};
        for (String[] p : phases) {
            server.reading("BR5001", p[0], today("10:00:00"), Double.parseDouble(p[1]));
            server.reading("BR5001", p[0], today("11:00:00"), Double.parseDouble(p[2]));
        }

        Activity curves = cell(homeTab(login("13800005001", "pw")), "配电箱", "监测曲线");
        assertEquals(EquipmentMonitoringChartActivity.class, curves.getClass());
        // voltage: the A, B and C phases
        assertEquals("电压", text(curves, R.id.tv_device_param));
        assertEquals(View.VISIBLE, curves.findViewById(R.id.ll_abc).getVisibility());
        assertEquals("A相电压(V)", text(curves, R.id.tv_a));
        // The voltage view draws one line per phase, A then B then C, each with its two hourly
        // values.
        assertEquals(Arrays.asList(Arrays.asList(220f, 221f), Arrays.asList(219f, 218f), Arrays.asList(222f, 223f)),
                lines(curves));
        // These labels carry the day as MM-dd before the hour, unlike the energy screen's hourly
        // labels.
        assertEquals(TODAY.format(DateTimeFormatter.ofPattern("MM-dd")) + " 10:00", labels(curves).get(0));

        // leakage: one series
        click(curves, R.id.rl_type);
        // rl_type opens a dialog of reading kinds; picking 漏电 switches to one series with its own
        // tip and unit.
        clickInDialog("漏电");
        await(BackendTest::appIsQuiet);
        assertEquals("漏电(mA)", text(curves, R.id.tv_tip));
        assertEquals(Arrays.asList(Arrays.asList(12f, 15f)), lines(curves));
        // from a picked start date: yesterday's and today's points, not the day before's
        server.reading("BR5001", "Zongloudian", TODAY.minusDays(2) + " 10:00:00", 8);
        // Rows two days back (8) and one day back (9); with the start set to yesterday only the 9
        // joins today's 12 and 15.
        server.reading("BR5001", "Zongloudian", TODAY.minusDays(1) + " 10:00:00", 9);
        pickDate(curves, R.id.start_date, TODAY.minusDays(1));
        clickText(curves, "搜索");
        await(BackendTest::appIsQuiet);
        // Points run in time order: yesterday's 9, then today's 12 and 15.
        assertEquals(Arrays.asList(Arrays.asList(9f, 12f, 15f)), lines(curves));

        // active power: the phases and the total
        click(curves, R.id.rl_type);
        clickInDialog("有功功率");
        await(BackendTest::appIsQuiet);
        assertEquals(View.VISIBLE, curves.findViewById(R.id.ll_gl).getVisibility());
        // Four lines: the three phases, then the total at 240 and 280.
        assertEquals(Arrays.asList(Arrays.asList(100f, 120f), Arrays.asList(80f, 90f), Arrays.asList(60f, 70f),
                Arrays.asList(240f, 280f)), lines(curves));

        // a day with no readings
        pickDate(curves, R.id.end_date, TODAY.minusDays(1));
        // The start is still yesterday from the earlier pick, so the window holds only yesterday,
        // which has no power rows; no search is pressed, so the date pick alone must empty the
        // chart and hide the ll_gl legend row.
        assertNull(((LineChart) curves.findViewById(R.id.linechart)).getData());
        assertEquals(View.GONE, curves.findViewById(R.id.ll_gl).getVisibility());
    }

    @Test
    public void job51_aDevicesAlarmsCountedByKind() {
        registerUser("13800005101", "pw");
        bound("13800005101", "BR5101", 1, BREAKER, "厨房");
        bound("13800005101", "BR5102", 1, BREAKER, "阳台");
        // Three alarms today on 厨房, two of kind GY and one of kind LD, plus a GY row a year back.
        server.alarm("BR5101", today("00:10:00"), "GY", "过压告警", "253");
        server.alarm("BR5101", today("00:20:00"), "LD", "漏电告警", "35");
        server.alarm("BR5101", today("00:30:00"), "GY", "过压告警", "256");
        server.alarm("BR5101", TODAY.minusYears(1) + " 00:30:00", "GY", "过压告警", "250");

        HomeFragment tab = homeTab(login("13800005101", "pw"));
        // The cell is found by the app's own string resource, so the text matches whatever the zh
        // qualifier resolves it to.
        Activity stats = cell(tab, "厨房", tab.getString(R.string.tv_abnormal_statistics));
        assertEquals(AbnormalStatisticsActivity.class, stats.getClass());
        assertEquals(Arrays.asList("过压告警", "漏电告警"), labels(stats));
        // Counts per kind: 2 for 过压告警 from today's two GY rows and 1 for 漏电告警; last year's GY row
        // is not counted.
        assertEquals(Arrays.asList(Arrays.asList(2f, 1f)), lines(stats));

        // a device with no alarms
        stats.finish();
        // The same path for 阳台, which has no alarms, must leave the chart with no data.
        Activity none = cell(tab, "阳台", tab.getString(R.string.tv_abnormal_statistics));
        assertNull(((LineChart) none.findViewById(R.id.linechart)).getData());
    }
}
