/*
 * Drives the profile screens in Robolectric against the app's server and checks both what the
 * views show and what the server stores afterwards. Each test signs in a distinct phone number to
 * get the me tab, works the views and dialogs, and then reads the stored profile back through
 * serverProfile. Avatar picks answer the image picker with a temp file. The first test also
 * destroys a fresh home screen while its background network tasks are held back, and checks that
 * RxJava reports no errors.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.bean.GetUserMessageBean;
import com.landavan.smarthome.ui.login.LoginModule;
import com.landavan.smarthome.ui.main.NewHomeActivity;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.landavan.smarthome.ui.personalCenter.ChangeInformationActivity;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 6: view and edit the profile. The me tab shows the nickname, edits it in its dialog and
 * uploads the avatar picked in the image picker; the settings' "change information" screen edits
 * name, region and address.
 */
public class ProfileTest extends MyTabTest {

    /** The profile as the server now holds it, read through the app's ApiServer. */
    private static GetUserMessageBean serverProfile() {
        // The user id comes from the login object saved under "token". The request is sent with
        // the saved token string and blocks on the first response, so the assertions see server
        // state synchronously.
        int id = SPUtil.getObject("token", LoginModule.class).getId();
        return RxHttpUtils.createApi(ApiServer.class).getUserMessage(SPUtil.getTokenString(), id)
                .blockingFirst().getData();
    }

    private static TextView nickName(NewMyFragment tab) {
        return view(tab, R.id.tv_nick_name);
    }

    /** Taps the avatar and answers the image picker with this file. */
    private static void pickAvatar(NewMyFragment tab, File file) {
        // Granted before the tap so that the next started activity is the picker the assertions
        // expect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(tab, R.id.civ_head);
        Activity home = tab.getActivity();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        // Checks that the tap asked for a content picker and not some other activity.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The request's own intent is passed back so the activity matches the result to its
        // request; the data is a file Uri.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void job6_nicknameAndAvatarAreSavedAndShown() throws IOException {
        NewMyFragment tab = myTab("13800000601", "pw601");
        // Waits for the server's nickname first, so the dialog opens prefilled with it.
        await(() -> "测试用户".contentEquals(nickName(tab).getText()));

        click(tab, R.id.ll_update_nick_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_nick_name);
        assertEquals("测试用户", input.getText().toString());
        input.setText("小明");
        dialog.findViewById(R.id.btn_confirm).performClick();
        awaitToast("修改成功");
        assertEquals("小明", nickName(tab).getText().toString());
        assertFalse(dialog.isShowing());

        pickAvatar(tab, tempFile(PNG));
        // After the pick, the latest dialog is the upload indicator. It must be showing at once,
        // and the wait lasts until the upload ends.
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue(uploading.isShowing());
        await(() -> !uploading.isShowing());

        GetUserMessageBean profile = serverProfile();
        assertEquals("小明", profile.getNickName());
        // Compares the bytes at the stored photo address with the picked PNG bytes.
        assertArrayEquals(PNG, download(profile.getHeadPhoto()));

        // Logging in again, the me tab shows the saved name.
        NewMyFragment again = myTab(login("13800000601", "pw601"));
        await(() -> "小明".contentEquals(nickName(again).getText()));

        // The home screen is closed before the tabs' first requests are answered (the network
        // threads wait until it is): the answers reach none of its views, where they would crash.
        List<Throwable> crashes = new ArrayList<>();
        // Records errors RxJava cannot deliver, instead of passing them to the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        Object slowNetwork = new Object();
        // Wraps the handler already installed, so whatever it adds to each task still runs.
        Function<? super Runnable, ? extends Runnable> counted = RxJavaPlugins.getScheduleHandler();
        RxJavaPlugins.setScheduleHandler(task -> {
            Runnable run = counted.apply(task);
            return () -> {
                // Only threads without a Looper, meaning scheduler workers, wait on slowNetwork's
                // monitor. The main thread has a Looper and runs on, so it can finish the home
                // screen while it holds the lock.
                if (Looper.myLooper() == null) synchronized (slowNetwork) { }
                run.run();
            };
        });
        synchronized (slowNetwork) {
            // The whole lifecycle down to destroy runs inside the lock, so every network task
            // started in setup is still waiting.
            Robolectric.buildActivity(NewHomeActivity.class).setup().pause().stop().destroy();
        }
        // Waits until the released tasks have delivered their answers, then restores the default
        // handler before checking.
        await(BackendTest::appIsQuiet);
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(List.of(), crashes);
    }

    @Test
    public void emptyNicknameIsRefusedOnTheScreenAndBlankOneByTheServer() {
        NewMyFragment tab = myTab("13800000602", "pw602");
        await(() -> "测试用户".contentEquals(nickName(tab).getText()));
        click(tab, R.id.ll_update_nick_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_nick_name);
        // Resets the toast count, so the counts below start at zero.
        ShadowToast.reset();

        input.setText("");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The empty name is refused at once, without waiting, with the message from the string
        // resources.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(tab.getString(R.string.nichengbunengweikong), ShadowToast.getTextOfLatestToast());

        input.setText("  ");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Two spaces pass the screen's check, so the refusal arrives later from the server and has
        // to be awaited as the second toast.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        // After both refusals the dialog stays open, and the old name remains on screen and on the
        // server.
        assertTrue(dialog.isShowing());
        assertEquals("测试用户", nickName(tab).getText().toString());
        assertEquals("测试用户", serverProfile().getNickName());
    }

    @Test
    public void emptyPickedImageIsRefusedByTheServer() throws IOException {
        NewMyFragment tab = myTab("13800000603", "pw603");
        // A zero-byte file is refused, and the head photo stays null.
        pickAvatar(tab, tempFile(new byte[0]));
        awaitToast("请选择要上传的图片");
        assertNull(serverProfile().getHeadPhoto());
    }

    /**
     * The change-information screen: name, the region picked in the picker, the address detail and
     * the phone's location fix (the Baidu stand-in passes on Android's) are saved together; before
     * the fix, and with a field empty, the save is refused.
     */
    @Test
    public void job6_informationScreenSavesRegionAddressAndLocation() {
        // Lets the screen get a fix later, when locate is called.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NewMyFragment tab = myTab("13800000604", "pw604");
        click(tab, R.id.rl_setting);
        Activity settings = next(tab.getActivity());
        click(settings, R.id.rl_update_information);
        Activity screen = next(settings);
        assertEquals(ChangeInformationActivity.class, screen.getClass());
        TextView name = screen.findViewById(R.id.et_username);
        TextView region = screen.findViewById(R.id.tv_location);
        TextView detail = screen.findViewById(R.id.et_location_detail);
        TextView location = screen.findViewById(R.id.tv_jinweidu);
        await(() -> "测试用户".contentEquals(name.getText()));
        assertEquals("1号", detail.getText().toString());
        assertEquals("", location.getText().toString());

        click(screen, R.id.tv_location);
        // Picks the five region levels in order, waiting for each name to appear before clicking
        // it.
        for (String area : new String[]{"广东省", "深圳市", "南山区", "粤海街道", "科技园社区"}) {
            await(() -> dialogShows(area));
            clickInDialog(area);
        }
        assertEquals("广东省深圳市南山区粤海街道科技园社区", region.getText().toString());

        // Each row holds the name, the detail and the expected toast. With both fields filled but
        // no fix yet, the third row is refused for the missing location.
        String[][] cases = {
                {"", "1号", "请输入名字"},
                {"小红", "", "请输入详细地址"},
                {"小红", "2号", "请检查是否开启网络，或者是否开启定位权限"},
        };
        for (String[] c : cases) {
            name.setText(c[0]);
            detail.setText(c[1]);
            click(screen, R.id.bt_save);
            // The refusals happen on the screen, so each toast is checked without waiting.
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // A null city shows that none of the refused saves reached the server.
        assertNull(serverProfile().getCity());

        locate(screen);
        // The fix is shown with six decimals, latitude first.
        assertEquals("22.540000, 113.950000", location.getText().toString());
        click(screen, R.id.bt_save);
        awaitToast("修改成功");
        assertTrue(screen.isFinishing());
        GetUserMessageBean profile = serverProfile();
        assertEquals("小红", profile.getNickName());
        // City and village are the second and fifth levels picked. getWd and getJd are parsed from
        // strings and compared with a tolerance.
        assertEquals("深圳市", profile.getCity());
        assertEquals("科技园社区", profile.getVillage());
        assertEquals("2号", profile.getAddressDetail());
        assertEquals("22.540000, 113.950000", profile.getRoomAddress());
        assertEquals(22.54, Double.parseDouble(profile.getWd()), 1e-9);
        assertEquals(113.95, Double.parseDouble(profile.getJd()), 1e-9);
    }
}
