/*
 * Tests sharing a breaker with another registered user and setting its power price. The owner
 * opens the share list from the device hub, tries two bad phone numbers and one good one on the
 * add screen, then sets a price through a dialog. A fresh share list, opened with the hub's own
 * device extra, must list the tenant. Logging in as the tenant then shows the device on their home
 * list with its share marker.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.sharedevice.AddUserShareActivity;
import com.landavan.smarthome.ui.sharedevice.DeviceShareListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 61: the owner shares a breaker with another user and sets its price; it shows on that user's home list. */
public class DeviceShareTest extends DeviceTest {

    @Test
    public void job61_shareABreakerAndSetItsPrice() {
        registerUser("13800006101", "pw");
        registerUser("13800006102", "pw");
        bound("13800006101", "BR6101", 1, BREAKER, "出租屋");
        Activity hub = hub("13800006101");
        clickText(hub, hub.getString(R.string.tv_share_device));
        Activity shares = next(hub);
        assertEquals(DeviceShareListActivity.class, shares.getClass());

        click(shares, R.id.iv_right);
        Activity add = next(shares);
        assertEquals(AddUserShareActivity.class, add.getClass());
        // Each pair is a phone input and its expected toast: "12345" fails the format check and
        // "13800009999" is well formed but has no account.
        String[][] cases = {{"12345", "手机号格式不正确"}, {"13800009999", "该手机号未注册"}};
        for (String[] c : cases) {
            // The same add screen is reused, each type() replacing the previous number.
            type(add, R.id.et_userphone, c[0]);
            click(add, R.id.btn_share);
            awaitToast(c[1]);
        }
        type(add, R.id.et_userphone, "13800006102");
        type(add, R.id.et_name, "租客小王");
        click(add, R.id.btn_share);
        awaitToast("共享成功");
        // A successful share closes the add screen.
        assertTrue(add.isFinishing());

        click(shares, R.id.rl_dianfeidanjia);
        // The price dialog is the latest dialog Robolectric recorded.
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_dianfeidanjia)).setText("0.55");
        price.findViewById(R.id.btn_confirm).performClick();
        awaitToast("设置成功");
        // The entered 0.55 is shown back as "0.55元/度".
        assertEquals("0.55元/度", ((TextView) shares.findViewById(R.id.tv_dianfeidanjia)).getText().toString());
        // Reopens the share list with the hub's MyDeviceListModule extra, so the rows load from
        // the server for the same device.
        Activity again = open(DeviceShareListActivity.class, hub.getIntent().putExtra("MyDeviceListModule",
                (MyDeviceListModule) hub.getIntent().getParcelableExtra("MyDeviceListModule")));
        RecyclerView rows = again.findViewById(R.id.rv_share_device);
        awaitRows(rows, 1);
        assertEquals("租客小王", ((TextView) row(rows, 0).findViewById(R.id.tv_username)).getText().toString());

        // the tenant sees it on the home list, as a shared device
        List<MyDeviceListModule> theirs = cards(homeTab(login("13800006102", "pw")));
        assertEquals("出租屋", theirs.get(0).getUserDeviceName());
        // getIsMyHomeDevice is 2 for the tenant's copy of the shared device.
        assertEquals(2, theirs.get(0).getIsMyHomeDevice());
    }
}
