/*
 * Follows a repair demand through its life. It is published from IssueDemandListActivity, found on
 * the repair tab, edited in UpdateOrderActivity and cancelled from OrderParticularsActivity; a
 * second test moves an order on from the server side. The backend is seeded with an address, a
 * bound device and repair prices before login. Screens that return data are finished by the app,
 * and returned hands their result to the parent through the shadow. orders selects a repair-tab
 * page and returns the resumed list's RecyclerView.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.ui.associatedapparatus.AddAssociatedApparatusActivity;
import com.landavan.smarthome.ui.maintain.AnorderListFragment;
import com.landavan.smarthome.ui.maintain.IssueDemandListActivity;
import com.landavan.smarthome.ui.maintain.MyAddressActivity;
import com.landavan.smarthome.ui.maintain.OrderParticularsActivity;
import com.landavan.smarthome.ui.maintain.UpdateOrderActivity;
import com.landavan.smarthome.ui.maintainfragment.MaintainFragment;

import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Jobs 66 and 67: publish a repair demand from the repair tab, then edit and cancel it. */
public class RepairOrderTest extends DeviceTest {

    /** The order list of the repair tab's page at this position (0 published … 4 cancelled, 5 all). */
    private static RecyclerView orders(Activity home, int tab) {
        // The tab is clicked before MaintainFragment is looked up among the activity manager's
        // fragments; if several match, the last one wins.
        click(home, R.id.rb_maintain);
        MaintainFragment maintain = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof MaintainFragment) maintain = (MaintainFragment) f;
        }
        ((ViewPager) maintain.getView().findViewById(R.id.mViewPager)).setCurrentItem(tab, false);
        // The page is switched without smooth scrolling, then the wait lets its list load. Only
        // the resumed AnorderListFragment is taken, because neighbouring pages can also be
        // attached to the child manager.
        await(BackendTest::appIsQuiet);
        for (Fragment f : maintain.getChildFragmentManager().getFragments()) {
            if (f instanceof AnorderListFragment && f.isResumed()) return f.getView().findViewById(R.id.mRecyclerView);
        }
        // Reaching this line means no list fragment was resumed for the page.
        throw new AssertionError("no order list shown");
    }

    private static void returned(Activity to, Class<?> from, Activity child) {
        // The child must finish first so that its result intent is set. That intent is then
        // delivered to the parent as a RESULT_OK result for an intent aimed at from.
        await(child::isFinishing);
        shadowOf(to).receiveResult(new Intent(to, from), Activity.RESULT_OK, shadowOf(child).getResultIntent());
    }

    /** Picks these files through the grid's add cell at this position, as one picker batch. */
    private static void pick(Activity screen, RecyclerView grid, int addCell, File... files) {
        ((ViewGroup) row(grid, addCell)).getChildAt(0).performClick();
        // The first file seeds a ClipData with an empty label and the rest are added as items, so
        // all files arrive in one result as a multi-pick. files needs at least one element, or
        // files[0] throws.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The result answers the intent the add cell just started for result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    }

    @Test
    public void job66_67_publishEditAndCancelARepairDemand() throws IOException {
        String phone = "13800006601";
        ServiceAddressTest.addressAdded(phone, "张三");
        bound(phone, "BR6601", 1, BREAKER, "客厅总闸");
        // The 200.0 in the fix-type label picked below is the price seeded here.
        server.repairPrice(BREAKER, 1, 200.0);
        server.repairPrice(BREAKER, 3, 50.0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity home = login(phone, "pw");
        click(home, R.id.rb_maintain);
        click(home, R.id.qll_issue_demand_list);
        Activity issue = next(home);
        assertEquals(IssueDemandListActivity.class, issue.getClass());
        // Publishing is attempted between steps to check the order of refusals: first the device,
        // then the address once device, type and time are set, then the description once the photo
        // is added.
        click(issue, R.id.qrb_issue);
        awaitToast("请选择设备");

        click(issue, R.id.qll_decive_sn);
        Activity device = next(issue);
        assertEquals(AddAssociatedApparatusActivity.class, device.getClass());
        RecyclerView mine = device.findViewById(R.id.mRecyclerRight);
        awaitRows(mine, 1);
        // Picking the device row finishes the device screen, and returned feeds its result back to
        // the publish screen.
        row(mine, 0).findViewById(R.id.ll_device).performClick();
        returned(issue, AddAssociatedApparatusActivity.class, device);

        click(issue, R.id.qll_decive_name);
        await(() -> dialogShows("微断"));
        clickInDialog("微断");
        click(issue, R.id.qll_fix_type);
        await(() -> dialogShows("大修(200.0元)"));
        clickInDialog("大修(200.0元)");
        click(issue, R.id.qll_fix_time);
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
        click(issue, R.id.qrb_issue);
        awaitToast("请输入详细地址");
        click(issue, R.id.qll_address);
        Activity addresses = next(issue);
        assertEquals(MyAddressActivity.class, addresses.getClass());
        RecyclerView rows = addresses.findViewById(R.id.rv_address);
        awaitRows(rows, 1);
        row(rows, 0).findViewById(R.id.qll_address).performClick();
        returned(issue, MyAddressActivity.class, addresses);

        // The first cell of the photo grid opens the picker. A single file is answered through
        // setData here, unlike the ClipData batches that pick sends.
        File photo = tempFile(PNG);
        ((ViewGroup) row(issue.findViewById(R.id.recycler), 0)).getChildAt(0).performClick();
        Intent picker = shadowOf(issue).getNextStartedActivityForResult().intent;
        shadowOf(issue).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(issue, R.id.qrb_issue);
        awaitToast("请输入故障描述");
        type(issue, R.id.et_content, "跳闸后合不上");
        click(issue, R.id.qrb_issue);
        awaitToast("上传成功");
        assertTrue(issue.isFinishing());

        // the demand is in the "published" tab; its detail edits it
        Activity again = login(phone, "pw");
        // A fresh login gives a new home activity whose repair tab loads the order; page 0 holds
        // published orders.
        RecyclerView published = orders(again, 0);
        awaitRows(published, 1);
        row(published, 0).findViewById(R.id.qll_order).performClick();
        Activity detail = next(again);
        assertEquals(OrderParticularsActivity.class, detail.getClass());
        await(() -> "跳闸后合不上".equals(((TextView) detail.findViewById(R.id.tv_content)).getText().toString()));
        assertEquals("客厅总闸", ((TextView) detail.findViewById(R.id.tv_device_sn)).getText().toString());

        click(detail, R.id.btn_update);
        Activity edit = next(detail);
        assertEquals(UpdateOrderActivity.class, edit.getClass());
        // two picker batches, then the last new photo deleted from the grid: the server gets the grid's photos
        RecyclerView grid = edit.findViewById(R.id.recycler);
        // The edit grid starts with two rows: the existing photo, and the add cell at position 1.
        awaitRows(grid, 2);
        // copyOf pads the copies with one and two zero bytes, so each new photo downloads
        // distinguishable from the other and from the original.
        byte[] firstPhoto = Arrays.copyOf(PNG, PNG.length + 1), secondPhoto = Arrays.copyOf(PNG, PNG.length + 2);
        // Grid trace: the first batch puts two photos at positions 1 and 2 and moves the add cell
        // to 3. The second batch adds one photo at 3. The second child of row 3 then deletes that
        // photo, leaving three, which is why three pictures are awaited and urls 1 and 2 are the
        // batch photos.
        pick(edit, grid, 1, tempFile(firstPhoto), tempFile(secondPhoto));
        pick(edit, grid, 3, tempFile(PNG));
        ((ViewGroup) row(grid, 3)).getChildAt(1).performClick();
        type(edit, R.id.et_content, "合闸后又跳闸");
        click(edit, R.id.qrb_update);
        awaitToast("上传成功");
        returned(detail, UpdateOrderActivity.class, edit);
        ViewGroup pics = detail.findViewById(R.id.ll_pics);
        await(() -> pics.getChildCount() == 3);
        // Tapping the first picture starts a viewer whose intent carries the photo URLs under
        // UserDevicePhotosBeans, checked here in grid order.
        pics.getChildAt(0).performClick();
        List<String> urls = shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("UserDevicePhotosBeans");
        assertArrayEquals(firstPhoto, download(urls.get(1)));
        assertArrayEquals(secondPhoto, download(urls.get(2)));

        click(detail, R.id.btn_cancel);
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
        awaitToast("订单已取消");
        // Each list check logs in again to get a freshly loaded home. The order must appear on
        // page 4 and be gone from page 0.
        RecyclerView cancelled = orders(login(phone, "pw"), 4);
        awaitRows(cancelled, 1);
        RecyclerView none = orders(login(phone, "pw"), 0);
        assertEquals(0, rows(none));
    }

    @Test
    public void anOrderTheElectricianAcceptedMovesTabAndCannotBeCancelled() throws IOException {
        String phone = "13800006701";
        ServiceAddressTest.addressAdded(phone, "王五");
        bound(phone, "BR6701", 1, BREAKER, "卧室");
        server.repairPrice(BREAKER, 2, 120.0);
        Activity home = login(phone, "pw");
        // the demand goes in through the app's own call, as the publish screen sends it
        java.util.Map<String, Object> demand = new java.util.HashMap<>();
        demand.put("DeviceCode", BREAKER);
        demand.put("SN", "BR6701");
        demand.put("FixType", 2);
        demand.put("Content", "插座没电");
        demand.put("CanFixTime", "2030-01-01 10:00");
        ApiServer api = RxHttpUtils.createApi(ApiServer.class);
        demand.put("Address_Id", api.getSelectAddress(SPUtil.getTokenString(), 1, 15).blockingFirst().getData().get(0).getId());
        assertTrue(api.addUserPreNeedOrder(SPUtil.getTokenString(), RequestBody.create(
                MediaType.parse("application/json"), new Gson().toJson(demand))).blockingFirst().isSuccess());
        // The server moves the order on. Afterwards it is listed on page 1, its detail names the
        // electrician, and the cancel button is hidden.
        server.progressOrder(phone, 1, 2, "赵师傅", "13900000003");
        RecyclerView accepted = orders(home, 1);
        awaitRows(accepted, 1);
        row(accepted, 0).findViewById(R.id.qll_order).performClick();
        Activity detail = next(home);
        await(() -> ((TextView) detail.findViewById(R.id.tv_electrician)).getText().toString().startsWith("赵师傅"));
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.btn_cancel).getVisibility());
    }
}
