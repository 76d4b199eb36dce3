/*
 * Walks two users through homes and family membership on the Family screen reached from the Me
 * tab: an owner invites a registered phone, the invitee accepts, the owner raises that member from
 * viewing to operating, and the member leaves; in another path a user scans the owner's home QR
 * code and the owner agrees. Each step logs the acting user in again through family, so every
 * screen is built afresh from the server's state. Lists are read only after list has waited for
 * the expected row count with a bound last row. The QR path fetches the code image through the
 * app's API and decodes it with ZXing before feeding the text to the scanner screen.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.landavan.smarthome.ui.family.FamilyActivity;
import com.landavan.smarthome.ui.familymember.FamilyMemberActivity;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.landavan.smarthome.ui.other.ZxingScanActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.landavan.smarthome.base.ApiServer;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Job 59: homes and family members between users: invitations, a join by QR code, powers, leaving. */
public class FamilyTest extends MyTabTest {

    /** The family screen of this user, from the Me tab (a value-added service, module 2). */
    private static Activity family(String phone) {
        // Logging in again is how the tests switch between the two users.
        NewMyFragment me = myTab(login(phone, "pw"));
        click(me, R.id.rl_family);
        Activity family = next(me.getActivity());
        assertEquals(FamilyActivity.class, family.getClass());
        return family;
    }

    private static RecyclerView list(Activity screen, int id, int rows) {
        RecyclerView list = screen.findViewById(id);
        // Waits until the list reports the expected count and its last row, once laid out, holds a
        // tv_name or tv_home_name view, one of which each row layout used here carries; with zero
        // rows only the count is checked.
        await(() -> rows(list) == rows
                && (rows == 0 || DeviceTest.row(list, rows - 1).findViewById(R.id.tv_name) != null
                || DeviceTest.row(list, rows - 1).findViewById(R.id.tv_home_name) != null));
        return list;
    }

    @Test
    public void job59_inviteAMemberWhoAcceptsGetsAPowerAndLeaves() {
        registerUser("13800005901", "pw");
        registerUser("13800005902", "pw");
        Activity family = family("13800005901");
        DeviceTest.row(list(family, R.id.rv, 1), 0).findViewById(R.id.rl_home).performClick();
        Activity members = next(family);
        assertEquals(FamilyMemberActivity.class, members.getClass());
        click(members, R.id.tv_add);
        Activity invite = next(members);
        type(invite, R.id.et_name, "小李");
        // The same name with three phones in turn: a malformed one, a well-formed but unregistered
        // one, then the second user's; each gets its own toast.
        String[][] cases = {{"12345", "手机号格式不正确"}, {"13800009999", "该手机号未注册"}, {"13800005902", "邀请已发送"}};
        for (String[] c : cases) {
            type(invite, R.id.et_phone, c[0]);
            click(invite, R.id.tv_send_invite);
            awaitToast(c[1]);
        }

        // the invited user accepts
        Activity theirs = family("13800005902");
        // The invitee's pending invitation is the one row of rv_jion_other_user; tapping it raises
        // a dialog to agree.
        DeviceTest.row(list(theirs, R.id.rv_jion_other_user, 1), 0).findViewById(R.id.ll).performClick();
        await(() -> dialogShows("同意"));
        clickInDialog("同意");
        awaitToast("处理成功");

        // the owner lets the member operate
        Activity ownerFamily = family("13800005901");
        DeviceTest.row(list(ownerFamily, R.id.rv, 1), 0).findViewById(R.id.rl_home).performClick();
        Activity owner = next(ownerFamily);
        // Two people now, the owner first and the new member second, which is the row opened next.
        RecyclerView people = list(owner, R.id.rv, 2);
        assertEquals("家庭成员", text(DeviceTest.row(people, 1), R.id.tv_home_admin));
        DeviceTest.row(people, 1).findViewById(R.id.ll).performClick();
        Activity power = next(owner);
        // A member starts with view-only power, shown as 查看权限.
        assertEquals("查看权限", ((TextView) power.findViewById(R.id.tv_jurisdiction)).getText().toString());
        click(power, R.id.rl_setting_jurisdiction);
        Dialog choose = ShadowDialog.getLatestDialog();
        // The chooser's tv_operation picks operate power; tv_setting then saves it and the toast
        // confirms.
        choose.findViewById(R.id.tv_operation).performClick();
        click(power, R.id.tv_setting);
        awaitToast("设置成功");

        // the member sees the home, and leaves it
        Activity joined = family("13800005902");
        // The member now sees two homes, the own one first and the owner's second, named after the
        // owner's phone.
        RecyclerView homes = list(joined, R.id.rv, 2);
        assertEquals("13800005901的家", text(DeviceTest.row(homes, 1), R.id.tv_home_name));
        DeviceTest.row(homes, 1).findViewById(R.id.rl_home).performClick();
        Activity asMember = next(joined);
        click(asMember, R.id.tv_leave);
        await(() -> dialogShows("确定"));
        clickInDialog("确定");
        awaitToast("已退出该家庭");
        // After leaving, the member's Family screen is back to a single home.
        list(family("13800005902"), R.id.rv, 1);
    }

    @Test
    public void aUserAsksToJoinByTheHomesQrCodeAndTheOwnerAgrees() {
        registerUser("13800005903", "pw");
        registerUser("13800005904", "pw");
        family("13800005903");
        // Read while the owner is the logged-in user, because scanQrOfMyHome asks the API with the
        // saved token.
        String qr = scanQrOfMyHome();

        // The camera permission is granted before the scan flow starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity family = family("13800005904");
        click(family, R.id.ll_scan);
        Activity scan = next(family);
        assertEquals(ZxingScanActivity.class, scan.getClass());
        Activity scanner = next(scan);
        assertEquals(ScanKitActivity.class, scanner.getClass());
        // The code's text goes into the scanner screen's first text field and is confirmed with
        // 确定.
        DeviceTest.firstField(scanner.getWindow().getDecorView()).setText(qr);
        clickText(scanner, "确定");
        // Robolectric does not hand results back between activities by itself, so each result is
        // passed on by hand: scanner to ZxingScanActivity, then ZxingScanActivity to the family
        // screen.
        shadowOf(scan).receiveResult(new Intent(scan, ScanKitActivity.class), Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        shadowOf(family).receiveResult(new Intent(family, ZxingScanActivity.class), Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        awaitToast("申请已发送，等待户主同意");

        Activity asked = family("13800005903");
        // The owner sees the request in rv_to_be_agreed and agrees the same way as to an
        // invitation.
        DeviceTest.row(list(asked, R.id.rv_to_be_agreed, 1), 0).findViewById(R.id.ll).performClick();
        await(() -> dialogShows("同意"));
        clickInDialog("同意");
        awaitToast("处理成功");
        // The asker now has two homes.
        list(family("13800005904"), R.id.rv, 2);
    }

    @Test
    public void familyIsShutWithoutTheValueAddedService() {
        registerUser("13800005905", "pw");
        // Module 2 refused for this user, so tapping Family answers with the value-added-service
        // toast.
        server.refuseModule("13800005905", 2);
        NewMyFragment me = myTab(login("13800005905", "pw"));
        click(me, R.id.rl_family);
        awaitToast("该功能为增值服务，请联系管理员授权");
    }

    /** What a camera reads from the logged-in owner's home QR code, as the family screen shows it. */
    private static String scanQrOfMyHome() {
        try {
            // Calls the app's API directly with the saved token for the code image's URL, blocking
            // until the first reply.
            String url = RxHttpUtils.createApi(ApiServer.class)
                    .GetJoinUserHomeQrCode(SPUtil.getTokenString(), null, null).blockingFirst().getData();
            byte[] png;
            // A plain OkHttp call downloads the image; try-with-resources closes the response once
            // its bytes are read.
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                png = r.body().bytes();
            }
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
            // getRGB gives packed ARGB ints row by row, the form RGBLuminanceSource takes;
            // HybridBinarizer turns them into the bit matrix QRCodeReader decodes.
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            // Any failure, from the network, the image or the decode, fails the test with the
            // cause kept.
            throw new AssertionError(e);
        }
    }
}
