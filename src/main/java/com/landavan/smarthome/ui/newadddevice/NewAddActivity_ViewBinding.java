/*
 * Binds the views of an add-device form activity to that activity's fields and routes its clicks,
 * following ButterKnife's Unbinder contract. The two-argument constructor looks up each view by id
 * in the source hierarchy, checks its type, and stores it in a field of the target. It also gives
 * thirteen of those views a debouncing click listener, and every one of these listeners calls the
 * same target.onViewClicked(View). unbind() undoes all of it once: it clears every target field,
 * detaches each listener and drops the views it kept for that purpose.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

/**
 * Holds the target and the clickable views between construction and unbind; one instance serves
 * one activity instance.
 */
public class NewAddActivity_ViewBinding implements Unbinder {
  /**
   * Also acts as the "still bound" flag, because unbind sets it to null and checks it on entry.
   */
  private NewAddActivity target;

  /**
   * This and the other *View fields keep the raw views that got a click listener, so that unbind
   * can detach those listeners after the target's own fields are nulled.
   */
  private View etVillageLocationView;

  private View ivScanView;

  private View btnAddView;

  private View tvDeviceVersionView;

  private View tvDeviceTypeView;

  private View ivBackView;

  private View viewRightView;

  private View llLocationView;

  private View tvSszkView;

  private View tvSsgkView;

  private View tvKgflView;

  private View tvDeviceGroupView;

  private View tvFamilyGroupView;

  public NewAddActivity_ViewBinding(NewAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddActivity_ViewBinding(final NewAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the hierarchy
    // or the view has the wrong class. The quoted description is what the message names, so a
    // layout mismatch fails here at bind time instead of as a later NullPointerException.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etDeviceCode = Utils.findRequiredViewAsType(source, R.id.et_device_code, "field 'etDeviceCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view;
    // Clickable views take two steps: an untyped lookup, then castView for the field. The uncast
    // view is kept for the listener and for unbind, and the description names both the field and
    // the handler for the error message.
    view = Utils.findRequiredView(source, R.id.et_village_location, "field 'etVillageLocation' and method 'onViewClicked'");
    target.etVillageLocation = Utils.castView(view, R.id.et_village_location, "field 'etVillageLocation'", EditText.class);
    etVillageLocationView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to this one method with the clicked view, so the target must tell
        // them apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    target.etBuildingNumber = Utils.findRequiredViewAsType(source, R.id.et_building_number, "field 'etBuildingNumber'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
    target.etRoomNumber = Utils.findRequiredViewAsType(source, R.id.et_room_number, "field 'etRoomNumber'", EditText.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvAddressLocation = Utils.findRequiredViewAsType(source, R.id.tv_address_location, "field 'tvAddressLocation'", TextView.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVillage = Utils.findRequiredViewAsType(source, R.id.ll_village, "field 'llVillage'", LinearLayout.class);
    target.llDevicename = Utils.findRequiredViewAsType(source, R.id.ll_devicename, "field 'llDevicename'", LinearLayout.class);
    // These fields are bound as plain View with no type check, so any widget class in the layout
    // satisfies them.
    target.di_devicename = Utils.findRequiredView(source, R.id.di_devicename, "field 'di_devicename'");
    target.di_device_version = Utils.findRequiredView(source, R.id.di_device_version, "field 'di_device_version'");
    target.di_device_type = Utils.findRequiredView(source, R.id.di_device_type, "field 'di_device_type'");
    target.di_device_mac = Utils.findRequiredView(source, R.id.di_device_mac, "field 'di_device_mac'");
    target.di_kgfl = Utils.findRequiredView(source, R.id.di_kgfl, "field 'di_kgfl'");
    target.di_sszk = Utils.findRequiredView(source, R.id.di_sszk, "field 'di_sszk'");
    target.di_ssgk = Utils.findRequiredView(source, R.id.di_ssgk, "field 'di_ssgk'");
    // The add button goes through the same shared handler as the navigation and picker views, so
    // it is also debounced against them.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDeviceCode = Utils.findRequiredViewAsType(source, R.id.ll_device_code, "field 'llDeviceCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_device_version, "field 'tvDeviceVersion' and method 'onViewClicked'");
    target.tvDeviceVersion = Utils.castView(view, R.id.tv_device_version, "field 'tvDeviceVersion'", TextView.class);
    tvDeviceVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDeviceVersion = Utils.findRequiredViewAsType(source, R.id.ll_device_version, "field 'llDeviceVersion'", LinearLayout.class);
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
    // Bound as FrameLayout, so the layout element with this id must be a FrameLayout or a subclass
    // of it.
    view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    viewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVillageRight = Utils.findRequiredViewAsType(source, R.id.iv_village_right, "field 'ivVillageRight'", ImageView.class);
    // A whole LinearLayout row is made clickable, so a tap anywhere in the row reaches
    // onViewClicked with this row as the view.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is bound here; the activity must set the adapter and the layout manager
    // itself.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llDeviceMac = Utils.findRequiredViewAsType(source, R.id.ll_device_mac, "field 'llDeviceMac'", LinearLayout.class);
    target.etDeviceMac = Utils.findRequiredViewAsType(source, R.id.et_device_mac, "field 'etDeviceMac'", EditText.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.llChangjingPhoto = Utils.findRequiredViewAsType(source, R.id.ll_changjing_photo, "field 'llChangjingPhoto'", LinearLayout.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_kgfl, "field 'tvKgfl' and method 'onViewClicked'");
    target.tvKgfl = Utils.castView(view, R.id.tv_kgfl, "field 'tvKgfl'", TextView.class);
    tvKgflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llKgfl = Utils.findRequiredViewAsType(source, R.id.ll_kgfl, "field 'llKgfl'", LinearLayout.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    // The field name in the description string must match the target's field name,
    // tv_device_group, for the error message to point at the right member.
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
    // Cast to TextView, so an EditText in the layout also satisfies it, because EditText extends
    // TextView.
    target.et_device_use = Utils.findRequiredViewAsType(source, R.id.et_device_use, "field 'et_device_use'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the method clear the field first and still write to the target's members
    // afterwards.
    NewAddActivity target = this.target;
    // A second unbind call, or a call after an earlier one, ends here with an exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer references the view tree after
    // unbinding, and any later access to these fields shows up as a null.
    target.tvHead = null;
    target.etDeviceCode = null;
    target.etName = null;
    target.etPhone = null;
    target.etVillageLocation = null;
    target.etBuildingNumber = null;
    target.etUnit = null;
    target.etFloor = null;
    target.etRoomNumber = null;
    target.tvRight = null;
    target.tvAddressLocation = null;
    target.etDeviceName = null;
    target.ivScan = null;
    target.llVillage = null;
    target.llDevicename = null;
    target.di_devicename = null;
    target.di_device_version = null;
    target.di_device_type = null;
    target.di_device_mac = null;
    target.di_kgfl = null;
    target.di_sszk = null;
    target.di_ssgk = null;
    target.btnAdd = null;
    target.llDeviceCode = null;
    target.tvDeviceVersion = null;
    target.llDeviceVersion = null;
    target.tvDeviceType = null;
    target.llDeviceType = null;
    target.ivBack = null;
    target.ivRight = null;
    target.viewRight = null;
    target.ivVillageRight = null;
    target.llLocation = null;
    target.recycler = null;
    target.llDeviceMac = null;
    target.etDeviceMac = null;
    target.tvDeviceCode = null;
    target.ivVoice = null;
    target.llChangjingPhoto = null;
    target.tvDeviceName = null;
    target.tvSszk = null;
    target.llSszk = null;
    target.tvSsgk = null;
    target.llSsgk = null;
    target.tvKgfl = null;
    target.llKgfl = null;
    target.etDetailAddress = null;
    target.tv_device_group = null;
    target.tv_family_group = null;
    target.et_device_use = null;

    // Detaching each listener breaks the link from the view to the anonymous listener, which
    // captures target. Each saved view is then released so this binding holds no views either.
    etVillageLocationView.setOnClickListener(null);
    etVillageLocationView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvDeviceVersionView.setOnClickListener(null);
    tvDeviceVersionView = null;
    tvDeviceTypeView.setOnClickListener(null);
    tvDeviceTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    viewRightView.setOnClickListener(null);
    viewRightView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    tvSszkView.setOnClickListener(null);
    tvSszkView = null;
    tvSsgkView.setOnClickListener(null);
    tvSsgkView = null;
    tvKgflView.setOnClickListener(null);
    tvKgflView = null;
    tvDeviceGroupView.setOnClickListener(null);
    tvDeviceGroupView = null;
    tvFamilyGroupView.setOnClickListener(null);
    tvFamilyGroupView = null;
  }
}
