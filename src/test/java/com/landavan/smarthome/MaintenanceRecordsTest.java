/*
 * Checks the maintenance record list reached from a breaker's hub, and one record's detail screen.
 * Two records are written on the server first: a normal one without photos, then an abnormal one
 * with two PNGs. The list shows them newest first.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.ui.weibao.WeibaoListActivity;
import com.landavan.smarthome.ui.weibao.WeibaoXiangqingActivity;

import org.junit.Test;

/** Job 69: a device's maintenance records, written by the maintenance side, seen from its hub. */
public class MaintenanceRecordsTest extends DeviceTest {

    @Test
    public void job69_theHubListsTheRecordsAndOneOpensWithItsPhotos() {
        registerUser("13800006901", "pw");
        bound("13800006901", "BR6901", 1, BREAKER, "客厅");
        server.maintain("BR6901", "王师傅", "13900000001", 3, true, "例行检查");
        server.maintain("BR6901", "李师傅", "13900000002", 1, false, "更换漏电模块", PNG, PNG);
        Activity hub = hub("13800006901");
        clickText(hub, hub.getString(R.string.tv_weibaojilu));
        Activity list = next(hub);
        assertEquals(WeibaoListActivity.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Row 0 is the record added second, hence the abnormal result on top.
        awaitRows(rows, 2);
        assertEquals("异常", ((TextView) row(rows, 0).findViewById(R.id.tv_WbResult)).getText().toString());
        assertEquals("正常", ((TextView) row(rows, 1).findViewById(R.id.tv_WbResult)).getText().toString());

        row(rows, 0).findViewById(R.id.ll_content).performClick();
        Activity record = next(list);
        assertEquals(WeibaoXiangqingActivity.class, record.getClass());
        await(() -> "更换漏电模块".equals(text(record, R.id.tv_Remark)));
        assertEquals("李师傅", text(record, R.id.tv_WbPeople));
        // The fix type 1, given to server.maintain, is shown on the detail screen as "大修".
        assertEquals("大修", text(record, R.id.tv_FixType));
        RecyclerView photos = record.findViewById(R.id.rv);
        assertEquals(2, rows(photos));
    }
}
