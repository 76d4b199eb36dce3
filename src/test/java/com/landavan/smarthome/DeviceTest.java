package com.landavan.smarthome;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.softgarden.baselibrary.base.BaseRVAdapter;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Tests of the device jobs: devices in the field on the stand-in, bound to a user, from the home tab on. */
public abstract class DeviceTest extends MyTabTest {

    /** A breaker model (CatTypeId 1) and a smoke detector model (CatTypeId 4). */
    protected static final String BREAKER = "6f0c1d2e-0001-4a5b-9c7d-breaker00001";
    protected static final String SMOKE = "6f0c1d2e-0004-4a5b-9c7d-smoke0000004";
    /** The models more than one area uses: a camera, a Zigbee gateway, a Zigbee gas sensor, a ChuangQuan breaker group. */
    static final String CAMERA = "6f0c1d2e-0014-4a5b-9c7d-camera000014";
    static final String GATEWAY = "b54214dd-71bd-493b-8874-324332ecec6d";
    static final String ZIGBEE_GAS = "2f6fa7d9-8dea-4157-98be-01dd8cdd3527";
    static final String CHUANGQUAN = "d7af5194-9f54-4750-8cb6-c23b85464c24";

    /** A device in the field with these readings (name, value, unit triples), bound to the user under this name. */
    protected static void bound(String phone, String code, int cat, String model, String name, String... readings) {
        server.addDevice(code, cat, model, cat == 1 ? "微断" : "烟感");
        server.report(code, true, null, readings);
        server.bind(phone, code, name);
    }

    /** The home tab of this home screen, once its list has loaded. */
    protected static HomeFragment homeTab(Activity home) {
        HomeFragment tab = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) tab = (HomeFragment) f;
        }
        assertNotNull(tab);
        await(BackendTest::appIsQuiet);
        return tab;
    }

    @SuppressWarnings("unchecked")
    protected static List<MyDeviceListModule> cards(HomeFragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.mRecyclerView);
        return ((BaseRVAdapter<MyDeviceListModule>) list.getAdapter()).getData();
    }

    /** Logs in (password "pw") and opens the hub of the user's first device from the home list. */
    protected static Activity hub(String phone) {
        return hub(homeTab(login(phone, "pw")));
    }

    /** Opens the hub of the first device on this home list. */
    protected static Activity hub(HomeFragment tab) {
        card(tab, 0).findViewById(R.id.cv_content).performClick();
        return next(tab.getActivity());
    }

    /** The names of the cards on the home list. */
    protected static List<String> names(HomeFragment tab) {
        List<String> names = new java.util.ArrayList<>();
        for (MyDeviceListModule d : cards(tab)) names.add(d.getUserDeviceName());
        return names;
    }

    /** The card at this position, laid out. */
    protected static View card(HomeFragment tab, int position) {
        return row(tab.getView().findViewById(R.id.mRecyclerView), position);
    }

    /** The row of this list at this position, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the home tab's "更多" menu and picks this item. */
    protected static void menu(HomeFragment tab, String item) {
        tab.getView().findViewById(R.id.view_right).performClick();
        await(() -> dialogShows(item));
        clickInDialog(item);
    }

    /** Types into the latest dialog's first text field and taps its button with this text. */
    protected static void answerDialog(String text, String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        firstField(dialog.getWindow().getDecorView()).setText(text);
        clickInDialog(button);
        ShadowLooper.idleMainLooper();
    }

    protected static EditText firstField(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstField(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
