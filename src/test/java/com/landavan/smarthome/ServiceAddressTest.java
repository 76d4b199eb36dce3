/*
 * Drives the Me tab's service address flow end to end and checks what the list then shows.
 * addressAdded registers a user and logs in, then goes from the list to the add screen. There it
 * first saves a malformed phone number to see the refusal, then opens the chooser, searches, and
 * picks the seeded place. It hands the chooser's result back to the add screen, saves, and opens a
 * new list. The test checks the listed row, renames the contact through the update screen, and
 * deletes the address from that same screen. Each check reads a freshly opened MyAddressActivity
 * with the dizhiguanli extra set to 1.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.Places;
import com.landavan.smarthome.ui.maintain.AddAddressActivity;
import com.landavan.smarthome.ui.maintain.ChooseAddressActivity;
import com.landavan.smarthome.ui.maintain.MyAddressActivity;
import com.landavan.smarthome.ui.maintain.UpdateAddressActivity;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 68: service addresses from the Me tab, the region found through the Baidu search stand-in. */
public class ServiceAddressTest extends DeviceTest {

    /** The address list of the Me tab, with one address added through the add screen. */
    static Activity addressAdded(String phone, String contact) {
        // Granted before the flow starts, because the chooser screen is located later on
        // (locate(choose)).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The place carries a province, city, district and coordinates. Once picked, its three
        // region parts joined are what et_address shows: "广东省深圳市南山区".
        Places.add("深圳湾科技生态园", "广东省", "深圳市", "南山区", 22.5300, 113.9520);
        registerUser(phone, "pw");
        NewMyFragment me = myTab(login(phone, "pw"));
        click(me, R.id.rl_address);
        Activity list = next(me.getActivity());
        assertEquals(MyAddressActivity.class, list.getClass());
        click(list, R.id.tv_right);
        Activity add = next(list);
        assertEquals(AddAddressActivity.class, add.getClass());
        type(add, R.id.et_name, contact);
        // "12345" is refused on save with a toast and the add screen stays open, so the valid
        // number typed next replaces it in the same form.
        type(add, R.id.et_phone, "12345");
        type(add, R.id.et_address_detail, "3栋");
        click(add, R.id.qrb_save);
        awaitToast("手机号格式不正确");
        type(add, R.id.et_phone, "13912345678");

        // The address field opens ChooseAddressActivity rather than taking typed text.
        click(add, R.id.et_address);
        Activity choose = next(add);
        assertEquals(ChooseAddressActivity.class, choose.getClass());
        locate(choose);
        // The query is only part of the place's name. The list is awaited until it holds at least
        // one result.
        type(choose, R.id.et_topic, "科技生态园");
        ListView places = choose.findViewById(R.id.lv_location_list);
        await(() -> places.getAdapter().getCount() >= 1);
        // Measuring and laying out the ListView at 1080x2000 makes it create its row views, which
        // clickText needs in order to find "深圳湾科技生态园".
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        places.layout(0, 0, 1080, 2000);
        clickText(choose, "深圳湾科技生态园");
        await(choose::isFinishing);
        // Robolectric does not pass a finished activity's result back to its caller. The chooser's
        // result intent is delivered to the add screen by hand, and only then is the region text
        // set.
        shadowOf(add).receiveResult(new Intent(add, ChooseAddressActivity.class), Activity.RESULT_OK,
                shadowOf(choose).getResultIntent());
        assertEquals("广东省深圳市南山区", ((TextView) add.findViewById(R.id.et_address)).getText().toString());
        // The list later shows the region followed by this detail, "广东省深圳市南山区3栋".
        type(add, R.id.et_address_detail, "3栋");
        click(add, R.id.qrb_save);
        awaitToast("添加成功");
        assertTrue(add.isFinishing());
        return open(MyAddressActivity.class, new Intent().putExtra("dizhiguanli", 1));
    }

    @Test
    public void job68_addUpdateAndDeleteAnAddress() {
        Activity list = addressAdded("13800006801", "张三");
        RecyclerView rows = list.findViewById(R.id.rv_address);
        awaitRows(rows, 1);
        assertEquals("张三", ((TextView) row(rows, 0).findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("广东省深圳市南山区3栋", ((TextView) row(rows, 0).findViewById(R.id.tv_address)).getText().toString());

        // The row's update link opens UpdateAddressActivity. Only the contact name is changed,
        // from 张三 to 李四.
        row(rows, 0).findViewById(R.id.tv_update_address).performClick();
        Activity update = next(list);
        assertEquals(UpdateAddressActivity.class, update.getClass());
        type(update, R.id.et_name, "李四");
        click(update, R.id.qrb_update);
        awaitToast("修改成功");
        // A new list screen is opened so the name is read back as stored, not from the earlier
        // list.
        Activity again = open(MyAddressActivity.class, new Intent().putExtra("dizhiguanli", 1));
        RecyclerView updated = again.findViewById(R.id.rv_address);
        awaitRows(updated, 1);
        assertEquals("李四", ((TextView) row(updated, 0).findViewById(R.id.tv_user_name)).getText().toString());

        // Deletion is done from the update screen: its tv_right asks for confirmation in a dialog
        // with a "删除" button.
        row(updated, 0).findViewById(R.id.tv_update_address).performClick();
        Activity delete = next(again);
        click(delete, R.id.tv_right);
        await(() -> dialogShows("删除"));
        clickInDialog("删除");
        awaitToast("删除成功");
        Activity none = open(MyAddressActivity.class, new Intent().putExtra("dizhiguanli", 1));
        RecyclerView empty = none.findViewById(R.id.rv_address);
        // Once the app is quiet the list has loaded. With the address gone, no user-name view is
        // expected at position 0.
        await(BackendTest::appIsQuiet);
        assertEquals(null, row(empty, 0).findViewById(R.id.tv_user_name));
    }
}
