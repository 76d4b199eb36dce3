/*
 * Each test sets up users and devices on the inherited server before logging in, walks the app's
 * own screens as a user would, and then checks the toasts, finishing and result states of
 * activities and the device data that the backend now holds. addForm and pick are the steps that
 * several tests share. serverDevice reads one device back through the app's own API with the saved
 * token, so it only works after a login. Location permission is granted before a form is opened
 * wherever the test later relies on locate.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.landavan.smarthome.ui.newadddevice.NewAddActivity;
import com.landavan.smarthome.ui.newadddevice.NewAddDeviceActivity;
import com.landavan.smarthome.ui.newadddevice.NewEditDeviceActivity;
import com.landavan.smarthome.ui.other.DeviceLocationActivity;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

/** Jobs 21-30 that the app's own screens do: browse, bind by code, edit, photos, unbind, map. */
public class AddEditDeviceTest extends DeviceTest {

    /** From the home tab's add button to the add form of this model in the catalogue. */
    private static Activity addForm(HomeFragment tab, String model) {
        // The home tab's floating add button is the only way into the catalogue, and the assertion
        // pins that screen's class before any click on it.
        tab.getView().findViewById(R.id.fab_add).performClick();
        Activity catalogue = next(tab.getActivity());
        assertEquals(NewAddDeviceActivity.class, catalogue.getClass());
        // The model names arrive after the catalogue opens, so clicking the model's text before it
        // exists would find no view to click.
        await(() -> withText(catalogue.getWindow().getDecorView(), model) != null);
        clickText(catalogue, model);
        Activity form = next(catalogue);
        assertEquals(NewAddActivity.class, form.getClass());
        return form;
    }

    /** Picks this item of the list dialog that this row opens. */
    private static void pick(Activity screen, int row, int item) {
        // Clicking the row opens the dialog. The latest shown dialog must be an AlertDialog, or
        // the cast throws. Position and id are both passed as item, so pick(form, row, 0) selects
        // the first entry.
        click(screen, row);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    private static MyDeviceListModule serverDevice(int id) {
        // blockingFirst waits for the first response, which ties the check to the server's current
        // state rather than to what the screen shows. The token comes from SPUtil, so a login must
        // have stored it.
        return RxHttpUtils.createApi(ApiServer.class).GetOneUserDevice(SPUtil.getTokenString(), id).blockingFirst().getData();
    }

    @Test
    public void job21_22_bindABreakerByItsCodeFromTheCatalogue() {
        // Location permission is granted before the form opens, because the form's locate step is
        // part of binding.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        registerUser("13800002201", "pw2201");
        server.addDevice("BR2201", 1, BREAKER, "微断");
        server.addDevice("SM2201", 4, SMOKE, "烟感");
        HomeFragment tab = homeTab(login("13800002201", "pw2201"));
        Activity form = addForm(tab, "微断");
        locate(form);
        type(form, R.id.et_device_code, "BR2201");
        type(form, R.id.et_device_name, "客厅总闸");
        click(form, R.id.btn_add);
        // A successful add is expected to close the form, which the isFinishing check confirms.
        awaitToast("添加成功");
        assertTrue(form.isFinishing());
        // Logging in again rebuilds the home tab from the server. The first card must carry the
        // new name and latitude 22.54, the same value job30's map intent has to contain.
        List<MyDeviceListModule> home = cards(homeTab(login("13800002201", "pw2201")));
        assertEquals("客厅总闸", home.get(0).getUserDeviceName());
        assertEquals("22.54", home.get(0).getLatitude());
    }

    @Test
    public void bindingChecksTheCodeTheModelAndTheLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        registerUser("13800002202", "pw2202");
        registerUser("13800002203", "pw2203");
        server.addDevice("BR2202", 1, BREAKER, "微断");
        server.addDevice("BR2203", 1, BREAKER, "微断");
        server.addDevice("SM2202", 4, SMOKE, "烟感");
        server.bind("13800002203", "BR2203", "别人的");
        Activity form = addForm(homeTab(login("13800002202", "pw2202")), "微断");
        // Each check is reached only after the one before it passes: first an empty code, then a
        // code without a location (locate has not run yet), then the three server-side rejections
        // in the table.
        click(form, R.id.btn_add);
        awaitToast("设备编号不能为空");
        type(form, R.id.et_device_code, "BR2202");
        click(form, R.id.btn_add);
        awaitToast("定位失败");
        locate(form);
        // Each pair is a typed code and its expected toast. BR2203 is rejected because it was
        // bound to the other user above, and SM2202 because it is a smoke sensor entered under the
        // breaker model.
        String[][] cases = {{"XX0000", "设备不存在"}, {"BR2203", "该设备已被绑定"}, {"SM2202", "设备编号与所选型号不符"}};
        for (String[] c : cases) {
            type(form, R.id.et_device_code, c[0]);
            click(form, R.id.btn_add);
            awaitToast(c[1]);
        }
        // No rejected attempt may close the form.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void theCodesPoleCountLeavesThePickedSwitchCategory() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        registerUser("13800002205", "pw");
        // This device is added with a longer argument list than the breakers, and its code is the
        // twelve-digit string typed below.
        server.addDevice("080000002205", 8, 1, "6f0c1d2e-0008-4a5b-9c7d-concentrat08", "集中器");
        Activity form = addForm(homeTab(login("13800002205", "pw")), "集中器");
        locate(form);
        // The first version is picked before the switch category, since both are list dialogs on
        // the same form.
        pick(form, R.id.tv_device_version, 0);
        pick(form, R.id.tv_kgfl, 1); // 总开关
        type(form, R.id.et_device_code, "080000002205");
        // Typing the code alone sets the type label to 1P, even though item 1 of the category list
        // was picked. The stored deviceType must then be 1.
        assertEquals("1P设备", text(form, R.id.tv_device_type));
        click(form, R.id.btn_add);
        awaitToast("添加成功");
        assertEquals(1, cards(homeTab(login("13800002205", "pw"))).get(0).getDeviceType());
    }

    @Test
    public void job27_editTheNameAndTheAlarmPushOfADevice() {
        registerUser("13800002701", "pw");
        bound("13800002701", "BR2701", 1, BREAKER, "客厅");
        Activity hub = hub("13800002701");
        clickText(hub, hub.getString(R.string.tv_function_set));
        Activity edit = next(hub);
        assertEquals(NewEditDeviceActivity.class, edit.getClass());
        // The edit screen gets its device under the "module" extra, and that id is used to read
        // the server copy after each change.
        int id = ((MyDeviceListModule) edit.getIntent().getParcelableExtra("module")).getId();

        click(edit, R.id.ll_devicename);
        // An empty name must be refused with a toast before a real name is accepted and checked on
        // the server.
        answerDialog("", "确定");
        awaitToast("请输入设备名称");
        answerDialog("书房", "确定");
        awaitToast("修改成功");
        assertEquals("书房", serverDevice(id).getUserDeviceName());

        // the app push of this device's alarms is switched off
        ((com.suke.widget.SwitchButton) edit.findViewById(R.id.switch_push)).toggle(false);
        // After the switch is toggled, the request must finish before the push config is read. A
        // config value of 2 is what this test expects for a device whose app push is off.
        await(BackendTest::appIsQuiet);
        assertEquals(2, RxHttpUtils.createApi(ApiServer.class)
                .GetUserDeviceBaoJingPushConfigList(SPUtil.getTokenString(), "BR2701").blockingFirst().getData().get(0).getConfigValue());

        // back on the hub, the edit is handed back
        edit.onBackPressed();
        // Backing out must set RESULT_OK, so the hub can tell the device was edited.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void job28_29_backgroundPhotoAndUnbindFromTheHub() throws IOException {
        registerUser("13800002801", "pw");
        bound("13800002801", "BR2801", 1, BREAKER, "客厅");
        Activity hub = hub("13800002801");
        // The hub holds its device under a different extra key than the edit screen does.
        int id = ((MyDeviceListModule) hub.getIntent().getParcelableExtra("MyDeviceListModule")).getId();

        // Storage and camera permissions are granted before the upload action, so the picker can
        // be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        clickText(hub, hub.getString(R.string.tv_upload_pictures));
        Intent picker;
        do { // passes over what was started for a result before (the hub itself)
            await(() -> shadowOf(hub).peekNextStartedActivityForResult() != null);
            picker = shadowOf(hub).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_GET_CONTENT.equals(picker.getAction()));
        // Returning a temporary PNG as the picked content stands in for the user choosing a photo.
        // The wait below then holds until the server stores a background photo.
        shadowOf(hub).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(tempFile(PNG))));
        await(() -> serverDevice(id).getBackPhoto() != null);

        clickText(hub, hub.getString(R.string.tv_delete_picture));
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
        // Confirming deletion must clear the server's photo, which is checked by waiting for
        // getBackPhoto to become null.
        await(() -> serverDevice(id).getBackPhoto() == null);

        clickText(hub, "解除绑定");
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
        awaitToast("解绑成功");
        // Unbinding closes the hub after its success toast.
        assertTrue(hub.isFinishing());
        // the device is back in the field: another user can bind it
        registerUser("13800002802", "pw");
        // A second user binding the same code is expected to succeed once the first user has
        // released it.
        server.bind("13800002802", "BR2801", "新家");
    }

    @Test
    public void job30_theDeviceOnAMapHandedToANavigationApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        registerUser("13800003001", "pw");
        server.addDevice("BR3001", 1, BREAKER, "微断");
        Activity form = addForm(homeTab(login("13800003001", "pw")), "微断");
        locate(form);
        type(form, R.id.et_device_code, "BR3001");
        click(form, R.id.btn_add);
        awaitToast("添加成功");
        Activity hub = hub("13800003001");
        // The hub's right-hand view opens the device's map screen.
        click(hub, R.id.view_right);
        Activity map = next(hub);
        assertEquals(DeviceLocationActivity.class, map.getClass());

        click(map, R.id.tv_right);
        await(() -> dialogShows("百度地图"));
        clickInDialog("百度地图");
        // With no navigation app installed, choosing it from the dialog only shows a toast and
        // starts nothing.
        awaitToast("没有安装百度地图");

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registering a PackageInfo with the shadow package manager makes the app see the
        // navigation app as installed.
        shadowOf(map.getPackageManager()).installPackage(baidu);
        click(map, R.id.tv_right);
        await(() -> dialogShows("百度地图"));
        clickInDialog("百度地图");
        // The started intent must target that package and carry the device's latitude 22.54 in its
        // data URI.
        Intent navigate = shadowOf(map).getNextStartedActivity();
        assertNotNull(navigate);
        assertEquals("com.baidu.BaiduMap", navigate.getPackage());
        assertTrue(navigate.getData().toString().contains("22.54"));
    }
}
