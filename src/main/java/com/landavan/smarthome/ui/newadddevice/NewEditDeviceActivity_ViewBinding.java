/*
 * Looks up the widgets of an already inflated layout, stores them in fields of
 * NewEditDeviceActivity, and wires seventeen of them so that a click calls the activity's single
 * onViewClicked method. The two-argument constructor does all the lookups and listener setup in
 * one pass, and it throws as soon as an id is missing or a view has the wrong type. Each clickable
 * view is also kept in a private field here, so that unbind can detach its listener after it has
 * cleared the activity's fields. The order of use is fixed: construct once, then call unbind at
 * most once, because a second call throws.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.suke.widget.SwitchButton;

/**
 * Implements the Unbinder contract: the constructor attaches the views and unbind releases them,
 * and the object holds no other state between those two calls.
 */
public class NewEditDeviceActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the "still bound" flag: unbind reads it, rejects null, and then sets it to null
     * so that a repeated unbind fails loudly instead of silently doing nothing.
     */
    private NewEditDeviceActivity target;

    /**
     * Each of these holds a view whose click listener was set in the constructor. They are kept
     * apart from the activity's own fields because unbind nulls those first and still needs these
     * references to remove the listeners.
     */
    private View tvDeviceVersionView;
    private View tvDeviceTypeView;
    private View ivBackView;
    private View llDevicenameView;
    private View llContactsView;
    private View llPhoneView;
    private View llVillageView;
    private View llLocationView;
    private View llDeviceLogView;
    private View llDeleteDeviceView;
    /**
     * Holds the view found under R.id.tv_kgfl, which is the same object that is cast into
     * target.tvKgfl.
     */
    private View tvKgfllView;
    private View tvSszkView;
    private View tvSsgkView;
    private View detailedAddBtnView;
    private View tvDeviceGroupView;
    private View tvFamilyGroupView;
    private View etDeviceUseView;

    /**
     * Convenience form for binding a whole activity: it searches the window's view tree, so it
     * only works once the activity's content view has been set.
     */
    public NewEditDeviceActivity_ViewBinding(NewEditDeviceActivity target) {
        // The decor view is the root of the window, so every id in the content layout can be
        // reached from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required id is resolved against source in turn, and the first missing or wrongly typed
     * view aborts construction with an exception; any fields or listeners set before that point
     * stay in place.
     */
    public NewEditDeviceActivity_ViewBinding(final NewEditDeviceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception whose message quotes this description
        // string when the id is absent or the view cannot be cast to the requested class, so a
        // layout mismatch shows up at bind time rather than later.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        // The field is typed as TextView, so any view at this id that is a TextView or subclass,
        // including an EditText, passes the cast.
        target.etDeviceCode = Utils.findRequiredViewAsType(source, R.id.et_device_code, "field 'etDeviceCode'", TextView.class);
        target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
        target.etVillageLocation = Utils.findRequiredViewAsType(source, R.id.et_village_location, "field 'etVillageLocation'", TextView.class);
        target.tvAddressLocation = Utils.findRequiredViewAsType(source, R.id.tv_address_location, "field 'tvAddressLocation'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // SwitchButton comes from the com.suke.widget library; the view at this id must be that
        // class or a subclass, or the cast fails.
        target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'switchPush'", SwitchButton.class);
        target.llDeviceVersion = Utils.findRequiredViewAsType(source, R.id.ll_device_version, "field 'llDeviceVersion'", LinearLayout.class);
        // Divider-style entries are bound as plain View, so no type check is applied beyond the
        // lookup itself.
        target.di_device_version = Utils.findRequiredView(source, R.id.di_device_version, "field 'di_device_version'");
        target.di_device_type = Utils.findRequiredView(source, R.id.di_device_type, "field 'di_device_type'");
        // Reused scratch reference: each clickable entry below looks up an untyped view, casts it
        // into the target field, saves it for unbind, and then attaches a listener to the same
        // object.
        View view;
        // The description names both the field and the handler method so that a missing-view error
        // points at both uses of this id.
        view = Utils.findRequiredView(source, R.id.tv_device_version, "field 'tvDeviceVersion' and method 'onViewClicked'");
        // castView only checks the type of an already found view and reports this id and
        // description if the cast fails.
        target.tvDeviceVersion = Utils.castView(view, R.id.tv_device_version, "field 'tvDeviceVersion'", TextView.class);
        // Saved so that unbind can still reach this view after target.tvDeviceVersion has been set
        // to null.
        tvDeviceVersionView = view;
        // DebouncingOnClickListener from ButterKnife drops a click that arrives while a previous
        // debounced click is still being handled, so a fast double tap does not run onViewClicked
        // twice for one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same method and passes the clicked view,
                // which is the only argument that tells the seventeen sources apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_device_type, "field 'tvDeviceType' and method 'onViewClicked'");
        target.tvDeviceType = Utils.castView(view, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
        tvDeviceTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDeviceType = Utils.findRequiredViewAsType(source, R.id.ll_device_type, "field 'llDeviceType'", LinearLayout.class);
        // The back icon uses the same shared handler as the form rows instead of a dedicated one.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.arrRight1 = Utils.findRequiredViewAsType(source, R.id.arr_right1, "field 'arrRight1'", ImageView.class);
        // This row is cast to RelativeLayout while similar rows use LinearLayout, so the layout
        // type at each id must match the class given here or binding fails.
        view = Utils.findRequiredView(source, R.id.ll_devicename, "field 'llDevicename' and method 'onViewClicked'");
        target.llDevicename = Utils.castView(view, R.id.ll_devicename, "field 'llDevicename'", RelativeLayout.class);
        llDevicenameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.arrRight2 = Utils.findRequiredViewAsType(source, R.id.arr_right2, "field 'arrRight2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_contacts, "field 'llContacts' and method 'onViewClicked'");
        target.llContacts = Utils.castView(view, R.id.ll_contacts, "field 'llContacts'", RelativeLayout.class);
        llContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
        target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        llPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVillageRight = Utils.findRequiredViewAsType(source, R.id.iv_village_right, "field 'ivVillageRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_village, "field 'llVillage' and method 'onViewClicked'");
        target.llVillage = Utils.castView(view, R.id.ll_village, "field 'llVillage'", LinearLayout.class);
        llVillageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etBuildingNumber = Utils.findRequiredViewAsType(source, R.id.et_building_number, "field 'etBuildingNumber'", EditText.class);
        target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
        target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
        target.etRoomNumber = Utils.findRequiredViewAsType(source, R.id.et_room_number, "field 'etRoomNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        llLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Requires an AppCompatTextView or subclass at this id; a plain TextView there would fail
        // the cast even though the other text fields accept one.
        target.etDeviceLog = Utils.findRequiredViewAsType(source, R.id.et_device_log, "field 'etDeviceLog'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_device_log, "field 'llDeviceLog' and method 'onViewClicked'");
        target.llDeviceLog = Utils.castView(view, R.id.ll_device_log, "field 'llDeviceLog'", LinearLayout.class);
        llDeviceLogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delete_device, "field 'llDeleteDevice' and method 'onViewClicked'");
        target.llDeleteDevice = Utils.castView(view, R.id.ll_delete_device, "field 'llDeleteDevice'", LinearLayout.class);
        llDeleteDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.switchSmsPush = Utils.findRequiredViewAsType(source, R.id.switch_sms_push, "field 'switchSmsPush'", SwitchButton.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
        target.tvDelectDevice = Utils.findRequiredViewAsType(source, R.id.tv_delect_device, "field 'tvDelectDevice'", TextView.class);
        // The matching saved reference is the field tvKgfllView; unbind detaches the listener
        // through that name.
        view = Utils.findRequiredView(source, R.id.tv_kgfl, "field 'tvKgfl' and method 'onViewClicked'");
        target.tvKgfl = Utils.castView(view, R.id.tv_kgfl, "field 'tvKgfl'", TextView.class);
        tvKgfllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llKgfl = Utils.findRequiredViewAsType(source, R.id.ll_kgfl, "field 'llKgfl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sszk, "field 'tvSszk' and method 'onViewClicked'");
        target.tvSszk = Utils.castView(view, R.id.tv_sszk, "field 'tvSszk'", TextView.class);
        tvSszkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSszk = Utils.findRequiredViewAsType(source, R.id.ll_sszk, "field 'llSszk'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ssgk, "field 'tvSsgk' and method 'onViewClicked'");
        target.tvSsgk = Utils.castView(view, R.id.tv_ssgk, "field 'tvSsgk'", TextView.class);
        tvSsgkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSsgk = Utils.findRequiredViewAsType(source, R.id.ll_ssgk, "field 'llSsgk'", LinearLayout.class);
        // These three plain-View entries, like di_device_version and di_device_type, are fetched
        // without a cast, so any view type at these ids is accepted.
        target.di_kgfl = Utils.findRequiredView(source, R.id.di_kgfl, "field 'di_kgfl'");
        target.di_sszk = Utils.findRequiredView(source, R.id.di_sszk, "field 'di_sszk'");
        target.di_ssgk = Utils.findRequiredView(source, R.id.di_ssgk, "field 'di_ssgk'");
        target.detailedAddress = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", TextView.class);
        // The id is detailed_address_btn, but the field is detailedAddBtn; the description strings
        // use the field name, so error messages show detailedAddBtn.
        view = Utils.findRequiredView(source, R.id.detailed_address_btn, "field 'detailedAddBtn' and method 'onViewClicked'");
        target.detailedAddBtn = Utils.castView(view, R.id.detailed_address_btn, "field 'detailedAddBtn'", LinearLayout.class);
        detailedAddBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The target fields tv_device_group, tv_family_group and et_device_use use snake_case
        // names, and the saved-view fields use camelCase, so searches must use both spellings.
        view = Utils.findRequiredView(source, R.id.tv_device_group, "field 'tv_device_group' and method 'onViewClicked'");
        target.tv_device_group = Utils.castView(view, R.id.tv_device_group, "field 'tv_device_group'", TextView.class);
        tvDeviceGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_family_group, "field 'tv_family_group' and method 'onViewClicked'");
        target.tv_family_group = Utils.castView(view, R.id.tv_family_group, "field 'tv_family_group'", TextView.class);
        tvFamilyGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cast is to TextView, so an EditText placed at this id would be accepted and would
        // also get the click forwarding.
        view = Utils.findRequiredView(source, R.id.et_device_use, "field 'et_device_use' and method 'onViewClicked'");
        target.et_device_use = Utils.castView(view, R.id.et_device_use, "field 'et_device_use'", TextView.class);
        etDeviceUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything the constructor attached. It must not be called twice: the second call
     * finds target null and throws IllegalStateException("Bindings already cleared.").
     */
    @Override
    public void unbind() {
        // Copied into a local first so that the field can be cleared right away while the
        // activity's fields are still reachable below.
        NewEditDeviceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so if a later step throws, a retry is still rejected
        // rather than run a second time.
        this.target = null;

        // Every view field set in the constructor is nulled here, clickable ones included, so the
        // activity stops referring to these views after unbind.
        target.tvHead = null;
        target.etDeviceCode = null;
        target.etDeviceName = null;
        target.etName = null;
        target.etPhone = null;
        target.etVillageLocation = null;
        target.tvAddressLocation = null;
        target.mRecyclerView = null;
        target.switchPush = null;
        target.llDeviceVersion = null;
        target.di_device_version = null;
        target.di_device_type = null;
        target.tvDeviceVersion = null;
        target.tvDeviceType = null;
        target.llDeviceType = null;
        target.ivBack = null;
        target.ivRight = null;
        target.tvRight = null;
        target.viewRight = null;
        target.tvTitle1 = null;
        target.arrRight1 = null;
        target.llDevicename = null;
        target.tvTitle2 = null;
        target.arrRight2 = null;
        target.llContacts = null;
        target.llPhone = null;
        target.ivVillageRight = null;
        target.llVillage = null;
        target.etBuildingNumber = null;
        target.etUnit = null;
        target.etFloor = null;
        target.etRoomNumber = null;
        target.llLocation = null;
        target.etDeviceLog = null;
        target.llDeviceLog = null;
        target.llDeleteDevice = null;
        target.recycler = null;
        target.switchSmsPush = null;
        target.ivVoice = null;
        target.tvDeviceCode = null;
        target.tvDelectDevice = null;
        target.tvKgfl = null;
        target.llKgfl = null;
        target.tvSszk = null;
        target.llSszk = null;
        target.tvSsgk = null;
        target.llSsgk = null;
        target.di_kgfl = null;
        target.di_sszk = null;
        target.di_ssgk = null;
        target.detailedAddress = null;
        target.detailedAddBtn = null;
        target.tv_device_group = null;
        target.tv_family_group = null;
        target.et_device_use = null;

        // Listeners are removed through the saved references because the matching target fields
        // were just nulled. Each anonymous listener captured the constructor's target parameter,
        // not the cleared field, so it would still call onViewClicked on the activity unless it is
        // detached here.
        tvDeviceVersionView.setOnClickListener(null);
        tvDeviceVersionView = null;
        tvDeviceTypeView.setOnClickListener(null);
        tvDeviceTypeView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llDevicenameView.setOnClickListener(null);
        llDevicenameView = null;
        llContactsView.setOnClickListener(null);
        llContactsView = null;
        llPhoneView.setOnClickListener(null);
        llPhoneView = null;
        llVillageView.setOnClickListener(null);
        llVillageView = null;
        llLocationView.setOnClickListener(null);
        llLocationView = null;
        llDeviceLogView.setOnClickListener(null);
        llDeviceLogView = null;
        llDeleteDeviceView.setOnClickListener(null);
        llDeleteDeviceView = null;
        tvKgfllView.setOnClickListener(null);
        tvKgfllView = null;
        tvSszkView.setOnClickListener(null);
        tvSszkView = null;
        tvSsgkView.setOnClickListener(null);
        tvSsgkView = null;
        detailedAddBtnView.setOnClickListener(null);
        detailedAddBtnView = null;
        tvDeviceGroupView.setOnClickListener(null);
        tvDeviceGroupView = null;
        tvFamilyGroupView.setOnClickListener(null);
        tvFamilyGroupView = null;
        // This is the last of the seventeen detach-and-clear pairs; a view added to the
        // constructor with a listener needs both a saved field and a matching pair here.
        etDeviceUseView.setOnClickListener(null);
        etDeviceUseView = null;
    }
}
