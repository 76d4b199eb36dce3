/*
 * Drives the Me tab and home screens end to end, with each test registering its own phone number
 * so that no two tests share a user, then checking the result both on screen and on a freshly
 * logged-in home tab or the server. A group made on the Me tab is assigned to one breaker, and the
 * home tab's group filter must then show only that breaker. The home name is first rejected when
 * empty and then shown on the home tab. A rename made after choosing a background must leave that
 * background stored. A household record saved with a five-level region must then appear in the
 * records list.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.landavan.smarthome.ui.myhome.MyHomeActivity;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Job 60: the home's name, device groups (which filter the home list) and household records. */
public class HomeAndGroupsTest extends DeviceTest {

    @Test
    public void job60_aGroupMadeOnTheMeTabFiltersTheHomeList() {
        registerUser("13800006001", "pw");
        bound("13800006001", "BR6001", 1, BREAKER, "客厅");
        bound("13800006001", "BR6002", 1, BREAKER, "卧室");
        NewMyFragment me = myTab(login("13800006001", "pw"));
        click(me, R.id.rl_fenzu_guanli);
        Activity groups = next(me.getActivity());
        click(groups, R.id.iv_right);
        Activity add = next(groups);
        type(add, R.id.editText, "一楼");
        type(add, R.id.et_remark, "客厅和厨房");
        click(add, R.id.bt_tianjia);
        // The add screen closes itself only after the save succeeds, so waiting for it to finish
        // is the signal that the group exists.
        await(add::isFinishing);

        // the living room's breaker goes into the group on its edit screen
        Activity hub = hub("13800006001");
        clickText(hub, hub.getString(R.string.tv_function_set));
        Activity edit = next(hub);
        click(edit, R.id.tv_device_group);
        await(() -> dialogShows("一楼"));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Index 0 is the group just made, the only one this user has.
        items.performItemClick(items.getChildAt(0), 0, 0);
        awaitToast("修改成功");

        // Logging in again gives a new home tab whose list and group choices are loaded after the
        // assignment.
        HomeFragment filtered = homeTab(login("13800006001", "pw"));
        filtered.getView().findViewById(R.id.ll_device_Group).performClick();
        await(() -> dialogShows("一楼"));
        clickInDialog("一楼");
        // The bedroom breaker was never put in a group, so only the living room's breaker passes
        // the filter.
        await(() -> names(filtered).equals(List.of("客厅")));
        assertEquals("一楼", cards(filtered).get(0).getUserDeviceGroupName());
    }

    @Test
    public void job60_theHomeNameShowsOnTheHomeTab() {
        registerUser("13800006002", "pw");
        NewMyFragment me = myTab(login("13800006002", "pw"));
        click(me, R.id.rl_myhome);
        Activity home = next(me.getActivity());
        click(home, R.id.ll_myhome_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_nick_name)).setText("");
        dialog.findViewById(R.id.btn_confirm).performClick();
        awaitToast("家的名称不能为空");
        ((EditText) dialog.findViewById(R.id.et_nick_name)).setText("阳光小屋");
        dialog.findViewById(R.id.btn_confirm).performClick();
        await(() -> "阳光小屋".contentEquals(((TextView) home.findViewById(R.id.tv_home)).getText()));
        // A fresh home tab shows that the name was stored, not just updated on the my-home screen.
        HomeFragment tab = homeTab(login("13800006002", "pw"));
        assertEquals("阳光小屋", ((TextView) tab.getView().findViewById(R.id.tvHead)).getText().toString());
    }

    @Test
    public void job60_aRenameAfterANewBackgroundKeepsThatBackground() {
        registerUser("13800006004", "pw");
        login("13800006004", "pw");
        // The background is set to "2" through the API before the screen opens, so it starts with
        // a different picture from the one chosen below.
        RxHttpUtils.createApi(ApiServer.class).setUserHome(SPUtil.getTokenString(),
                Map.of("HomeName", "我的家", "HomeBackGroundPic", "2")).blockingFirst();
        ActivityController<MyHomeActivity> home = Robolectric.buildActivity(MyHomeActivity.class).setup();
        // Lets the screen's first load of the home settings finish before any click.
        await(BackendTest::appIsQuiet);
        click(home.get(), R.id.ll_changebg);
        Activity backgrounds = next(home.get());
        row(backgrounds.findViewById(R.id.mRecyclerView), 2).findViewById(R.id.iv_pic).performClick();
        Activity photo = next(backgrounds);
        click(photo, R.id.btn_choose);
        // Robolectric records started activities instead of launching them, so the intent from the
        // photo screen is handed to the existing home activity by hand.
        await(() -> shadowOf(photo).peekNextStartedActivity() != null);
        home.newIntent(shadowOf(photo).getNextStartedActivity());
        click(home.get(), R.id.ll_myhome_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_nick_name)).setText("新家");
        dialog.findViewById(R.id.btn_confirm).performClick();
        await(() -> "新家".contentEquals(((TextView) home.get().findViewById(R.id.tv_home)).getText()));
        // Row index 2 is the third picture, so the server must hold "3" after the rename rather
        // than the "2" that was set first.
        assertEquals("3", RxHttpUtils.createApi(ApiServer.class).getUserHome(SPUtil.getTokenString())
                .blockingFirst().getData().getHomeBackGroundPic());
    }

    @Test
    public void job60_aHouseholdRecordIsAddedWithItsRegion() {
        registerUser("13800006003", "pw");
        NewMyFragment me = myTab(login("13800006003", "pw"));
        click(me, R.id.rl_family_data);
        Activity records = next(me.getActivity());
        click(records, R.id.iv_right);
        Activity add = next(records);
        type(add, R.id.et_username, "张三");
        type(add, R.id.et_phone, "13912345678");
        type(add, R.id.et_homename, "老家");
        type(add, R.id.et_location_detail, "2号楼");
        click(add, R.id.tv_location);
        // The region picker asks five levels in turn: province, city, district, street and
        // community. Each level's dialog is awaited before its choice is clicked.
        for (String area : new String[]{"广东省", "深圳市", "南山区", "粤海街道", "科技园社区"}) {
            await(() -> dialogShows(area));
            clickInDialog(area);
        }
        click(add, R.id.bt_commit_change_or_save);
        await(add::isFinishing);
        // A new records screen is opened so that the list comes from the server and not from the
        // screen that started the add.
        Activity again = open(com.landavan.smarthome.ui.familydata.FamilyDataActivity.class);
        RecyclerView list = again.findViewById(R.id.mRecyclerview);
        awaitRows(list, 1);
        assertEquals("老家", ((TextView) row(list, 0).findViewById(R.id.tv_fenzu_name)).getText().toString());
        assertEquals("张三", ((TextView) row(list, 0).findViewById(R.id.tv_user_name)).getText().toString());
    }
}
