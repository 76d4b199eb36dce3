/*
 * Exercises the home tab's device list against the backend server: listing bound devices with
 * their readings and online state, and updating them on a WebSocket report. It also covers
 * category filtering, search by name or code, sorting, paging a long search, renaming, the
 * all-switch menu entries guarded by the operation password, and batch unbinding. The admin device
 * list must appear only for the phone "888". Switch states are compared as the numbers 1 and 2,
 * and results are checked both on the open tab and on a freshly logged-in one.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.ui.admindevicelist.DeviceListActivity;
import com.landavan.smarthome.ui.devicebatch.DeviceBatchActivity;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 12-15, 18 and 19: the home tab's device list and what its menu does to the devices. */
public class HomeDevicesTest extends DeviceTest {

    @Test
    public void job12_listShowsTheBoundDevicesWithReadingsAndFollowsTheirEvents() {
        registerUser("13800001201", "pw1201");
        bound("13800001201", "BR1201", 1, BREAKER, "客厅总闸", "电压", "220", "V", "电流", "1.5", "A");
        bound("13800001201", "SM1201", 4, SMOKE, "厨房烟感", "烟雾浓度", "3", "%");
        // This breaker exists on the server but is not bound, so it must not appear in the list.
        server.addDevice("BR1202", 1, BREAKER, "微断");
        HomeFragment tab = homeTab(login("13800001201", "pw1201"));

        // Cards follow the order of binding, and the unbound breaker is absent.
        assertEquals(List.of("客厅总闸", "厨房烟感"), names(tab));
        TextView info = card(tab, 0).findViewById(R.id.tv_device_info);
        // the app names readings by their symbols outside Chinese locales (Robolectric's is en-US)
        assertEquals("U: 220V\nI: 1.5A", info.getText().toString());
        assertEquals("在线", ((TextView) card(tab, 0).findViewById(R.id.tv_online_status)).getText().toString());

        // a long press shows every reading
        card(tab, 1).findViewById(R.id.cv_content).performLongClick();
        // The long-press dialog is titled with the device's name and code on two lines.
        await(() -> dialogShows("厨房烟感\nSM1201"));
        TextView all = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        // The dialog text may contain non-breaking spaces, so they are turned into plain spaces
        // and the text is trimmed before the compare.
        await(() -> all.getText().toString().replace('\u00a0', ' ').trim().equals("烟雾浓度:  3%"));

        // the breaker trips and goes offline: the open list hears of it over the WebSocket
        await(() -> server.listening("13800001201"));
        server.report("BR1201", false, 2);
        await(() -> !cards(tab).get(0).isIsOnline());
        assertEquals(2, cards(tab).get(0).getSwitchStatus());
        assertEquals("离线", ((TextView) card(tab, 0).findViewById(R.id.tv_online_status)).getText().toString());
    }

    @Test
    public void job13_filterByCategorySearchAndSort() {
        registerUser("13800001301", "pw1301");
        bound("13800001301", "BR1302", 1, BREAKER, "卧室");
        bound("13800001301", "SM1301", 4, SMOKE, "厨房烟感");
        bound("13800001301", "BR1301", 1, BREAKER, "客厅");
        HomeFragment tab = homeTab(login("13800001301", "pw1301"));
        // Before any sort the list keeps binding order, not code order.
        assertEquals(List.of("卧室", "厨房烟感", "客厅"), names(tab));

        tab.getView().findViewById(R.id.ll_device_cat).performClick();
        await(() -> dialogShows("烟感设备"));
        clickInDialog("烟感设备");
        await(() -> names(tab).equals(List.of("厨房烟感")));
        clickCategory(tab, "全部设备");
        await(() -> names(tab).size() == 3);

        menu(tab, "搜索");
        answerDialog("客厅", "确定");
        await(() -> names(tab).equals(List.of("客厅")));
        menu(tab, "搜索");
        // "BR13" matches the codes of both breakers but not SM1301, so the search also looks at
        // device codes.
        answerDialog("BR13", "确定");
        await(() -> names(tab).equals(List.of("卧室", "客厅")));
        menu(tab, "搜索");
        answerDialog("车库", "确定");
        await(() -> names(tab).isEmpty());

        menu(tab, "排序");
        await(() -> dialogShows("正序"));
        clickInDialog("正序");
        await(() -> dialogShows("设备编号排序"));
        clickInDialog("设备编号排序");
        // Ascending by code: BR1301 (客厅), BR1302 (卧室), then SM1301 (厨房烟感).
        await(() -> names(tab).equals(List.of("客厅", "卧室", "厨房烟感")));

        // a search that matches more than a page, scrolled to its end: the next page matches too
        List<String> balcony = new ArrayList<>();
        // Even values of i give 阳台 names, so 21 of the 42 new devices match the search.
        for (int i = 0; i < 42; i++) {
            // Codes YT1300 to YT1341 rise with i, so the expected order in balcony matches code
            // order too.
            bound("13800001301", "YT" + (1300 + i), 1, BREAKER, (i % 2 == 0 ? "阳台" : "书房") + i);
            if (i % 2 == 0) balcony.add("阳台" + i);
        }
        menu(tab, "搜索");
        answerDialog("阳台", "确定");
        // The first page holds 20 of the 21 matches; the 21st is on the next page.
        await(() -> names(tab).size() == 20);
        // Scrolling far past the end makes the list request its next page, which must apply the
        // same search.
        tab.getView().findViewById(R.id.mRecyclerView).scrollBy(0, 100000);
        await(BackendTest::appIsQuiet);
        assertEquals(balcony, names(tab));
    }

    private static void clickCategory(HomeFragment tab, String name) {
        tab.getView().findViewById(R.id.ll_device_cat).performClick();
        await(() -> dialogShows(name));
        clickInDialog(name);
    }

    @Test
    public void job14_renameADeviceFromTheList() {
        registerUser("13800001401", "pw1401");
        bound("13800001401", "BR1401", 1, BREAKER, "客厅");
        HomeFragment tab = homeTab(login("13800001401", "pw1401"));
        card(tab, 0).findViewById(R.id.ll_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's input starts out filled with the device's current name.
        EditText name = dialog.findViewById(R.id.et_password);
        assertEquals("客厅", name.getText().toString());
        name.setText("");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // An empty name is refused with a toast, and the dialog stays open for the next try.
        awaitToast("请输入名称");
        name.setText("书房");
        dialog.findViewById(R.id.btn_confirm).performClick();
        await(() -> "书房".equals(cards(tab).get(0).getUserDeviceName()));
        // A fresh login shows that the new name was stored on the server.
        assertEquals(List.of("书房"), names(homeTab(login("13800001401", "pw1401"))));
    }

    @Test
    public void job15_allOffAndOnWithTheOperationPassword() {
        registerUser("13800001501", "pw1501");
        bound("13800001501", "BR1501", 1, BREAKER, "客厅");
        bound("13800001501", "BR1502", 1, BREAKER, "卧室");
        bound("13800001501", "SM1501", 4, SMOKE, "烟感");
        // BR1502 is reported offline before login, with its switch state left as it is.
        server.report("BR1502", false, null);
        HomeFragment tab = homeTab(login("13800001501", "pw1501"));

        menu(tab, "一键开关");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText("wrong");
        dialog.findViewById(R.id.btn_confirm).performClick();
        awaitToast("密码错误");
        // With the wrong password nothing is switched, and BR1501 keeps state 2.
        assertEquals(2, server.switchStatus("BR1501"));

        ((EditText) dialog.findViewById(R.id.et_password)).setText("pw1501");
        dialog.findViewById(R.id.btn_confirm).performClick();
        awaitToast("操作成功");
        await(() -> cards(tab).get(0).getSwitchStatus() == 1);
        assertEquals(1, server.switchStatus("BR1501"));
        assertEquals("an offline breaker does not switch", 2, server.switchStatus("BR1502"));

        // The second menu entry sends the devices back to state 2 with the same password.
        menu(tab, "一键分合闸");
        Dialog off = ShadowDialog.getLatestDialog();
        ((EditText) off.findViewById(R.id.et_password)).setText("pw1501");
        off.findViewById(R.id.btn_confirm).performClick();
        await(() -> cards(tab).get(0).getSwitchStatus() == 2);
    }

    /** A user with two breakers opens batch unbind, giving this password; its list is loaded. */
    private static Activity batchScreen(String phone, String password) {
        registerUser(phone, "pw");
        bound(phone, phone + "A", 1, BREAKER, "客厅");
        bound(phone, phone + "B", 1, BREAKER, "卧室");
        HomeFragment tab = homeTab(login(phone, "pw"));
        menu(tab, "批量删除");
        // The password is only given here at entry. The batch test with a wrong password shows it
        // is checked when deleting, not when the screen opens.
        answerDialog(password, "确定");
        Activity batch = next(tab.getActivity());
        assertEquals(DeviceBatchActivity.class, batch.getClass());
        RecyclerView rows = batch.findViewById(R.id.recyclerview);
        // Both breakers must be loaded before a test ticks rows.
        awaitRows(rows, 2);
        return batch;
    }

    /** Ticks the first device and deletes. */
    private static void unbindFirst(Activity batch) {
        // Row 0 is the device bound first, named 客厅.
        row(batch.findViewById(R.id.recyclerview), 0).findViewById(R.id.cb_delete).performClick();
        click(batch, R.id.tv_right);
    }

    @Test
    public void job18_batchUnbindRemovesTheChosenDevices() {
        Activity batch = batchScreen("13800001802", "pw");
        unbindFirst(batch);
        awaitToast("解绑成功");
        assertTrue(batch.isFinishing());
        // Only the unticked bedroom breaker stays bound.
        assertEquals(List.of("卧室"), names(homeTab(login("13800001802", "pw"))));
        // unbound, the device is free to be bound again
        server.bind("13800001802", "13800001802A", "客厅");
    }

    @Test
    public void batchUnbindNeedsTheLoginPassword() {
        Activity batch = batchScreen("13800001801", "wrong");
        unbindFirst(batch);
        awaitToast("密码错误");
        // After a failed unbind the batch screen stays open, and both devices are still listed
        // after a new login.
        assertFalse(batch.isFinishing());
        assertEquals(List.of("客厅", "卧室"), names(homeTab(login("13800001801", "pw"))));
    }

    @Test
    public void selectAllTicksEveryDevice() {
        Activity batch = batchScreen("13800001803", "pw");
        click(batch, R.id.cb_quanxuan);
        RecyclerView rows = batch.findViewById(R.id.recyclerview);
        assertTrue(((CheckBox) row(rows, 0).findViewById(R.id.cb_delete)).isChecked());
        assertTrue(((CheckBox) row(rows, 1).findViewById(R.id.cb_delete)).isChecked());
        // The delete label counts the ticked rows.
        assertEquals("删除(2)", ((TextView) batch.findViewById(R.id.tv_right)).getText().toString());
    }

    @Test
    public void job19_onlyThePhone888SeesTheAdminDeviceList() {
        registerUser("13800001901", "pw1901");
        bound("13800001901", "BR1901", 1, BREAKER, "客厅");
        HomeFragment tab = homeTab(login("13800001901", "pw1901"));
        // For an ordinary phone the menu offers batch delete but no device list.
        tab.getView().findViewById(R.id.view_right).performClick();
        await(() -> dialogShows("批量删除"));
        assertFalse(dialogShows("设备列表"));
        // Dismissing the menu lets the next menu call open a fresh one.
        ShadowDialog.getLatestDialog().dismiss();

        // Changing the stored phone alone, without logging in again, is enough to make the device
        // list entry appear.
        SPUtil.putPhone("888");
        menu(tab, "设备列表");
        Activity list = next(tab.getActivity());
        assertEquals(DeviceListActivity.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.rv_device);
        awaitRows(rows, 1);
        assertEquals("客厅", ((TextView) row(rows, 0).findViewById(R.id.tv_device_names)).getText().toString());
    }
}
