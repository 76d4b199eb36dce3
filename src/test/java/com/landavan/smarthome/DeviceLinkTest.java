/*
 * Tests device links, reached from the Me tab and gated by a value-added service module. The first
 * test binds two breakers, builds a link from both and checks the saved link's name on a freshly
 * opened list. The picker's result is handed to the link screen by hand with receiveResult,
 * because Robolectric does not carry activity results between screens. The second test refuses
 * module 1 and checks that the tab only toasts.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.ui.associatedapparatus.AddAssociatedApparatusActivity;
import com.landavan.smarthome.ui.associatedapparatus.AssociatedApparatusActivity;
import com.landavan.smarthome.ui.associatedapparatus.AssociatedApparatusItemActivity;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;

import org.junit.Test;

/** Job 20: device links from the Me tab, a value-added service (CheckUserAuthModule 1). */
public class DeviceLinkTest extends DeviceTest {

    @Test
    public void job20_makeALinkOfTwoDevices() {
        registerUser("13800002001", "pw2001");
        // Two breakers bound to the same user, so the picker lists both.
        bound("13800002001", "BR2001", 1, BREAKER, "客厅");
        bound("13800002001", "BR2002", 1, BREAKER, "卧室");
        NewMyFragment tab = myTab(login("13800002001", "pw2001"));
        click(tab, R.id.rl_associated_apparatus);
        Activity links = next(tab.getActivity());
        assertEquals(AssociatedApparatusActivity.class, links.getClass());

        // R.id.iv_right starts a new link.
        click(links, R.id.iv_right);
        Activity link = next(links);
        assertEquals(AssociatedApparatusItemActivity.class, link.getClass());
        click(link, R.id.ll_add);
        Activity pick = next(link);
        assertEquals(AddAssociatedApparatusActivity.class, pick.getClass());
        RecyclerView devices = pick.findViewById(R.id.mRecyclerRight);
        // Waits for both devices to load before tapping rows, since the list fills asynchronously.
        awaitRows(devices, 2);
        row(devices, 0).findViewById(R.id.ll_device).performClick();
        row(devices, 1).findViewById(R.id.ll_device).performClick();
        click(pick, R.id.tv_right);
        // Confirming finishes the picker with its result set.
        assertTrue(pick.isFinishing());
        // Hands the picker's own result intent to the link screen, since Robolectric does not
        // deliver it.
        shadowOf(link).receiveResult(new Intent(link, AddAssociatedApparatusActivity.class),
                Activity.RESULT_OK, shadowOf(pick).getResultIntent());

        click(link, R.id.btn_save);
        awaitToast("保存成功");
        assertTrue(link.isFinishing());
        // A new list screen, so the link must come from the server rather than from the old
        // screen's state.
        Activity again = open(AssociatedApparatusActivity.class);
        RecyclerView list = again.findViewById(R.id.mRecyclerView);
        awaitRows(list, 1);
        // The name joins the two device names with "-" in the order they were tapped: "客厅" then
        // "卧室".
        assertEquals("客厅-卧室", ((TextView) row(list, 0).findViewById(R.id.tv_user_device_name)).getText().toString());
    }

    @Test
    public void linksAreShutWithoutTheValueAddedService() {
        registerUser("13800002002", "pw2002");
        server.refuseModule("13800002002", 1);
        NewMyFragment tab = myTab(login("13800002002", "pw2002"));
        click(tab, R.id.rl_associated_apparatus);
        awaitToast("该功能为增值服务，请联系管理员授权");
        // No activity was started from the tab.
        assertEquals(null, shadowOf(tab.getActivity()).getNextStartedActivity());
    }
}
