/*
 * Connects AddFamilyDataActivity to its layout. Each annotated view is found by id under the given
 * root and stored in the activity's field. The three TextViews and the save button also get a
 * click listener that forwards to onViewClicked. The views with listeners are kept here so that
 * unbind can detach them. unbind clears the activity's fields and listeners and drops the target.
 * It works once per binding; a second call throws.
 */
package com.landavan.smarthome.ui.familydata;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class AddFamilyDataActivity_ViewBinding implements Unbinder {
  private AddFamilyDataActivity target;

  private View tvlocationView;

  private View tvjinweiduView;

  private View btsaveView;

  private View finishView;

  @UiThread
  public AddFamilyDataActivity_ViewBinding(AddFamilyDataActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFamilyDataActivity_ViewBinding(final AddFamilyDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvlocation' and method 'onViewClicked'");
    target.tvlocation = Utils.castView(view, R.id.tv_location, "field 'tvlocation'", TextView.class);
    tvlocationView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinweidu, "field 'tvjinweidu' and method 'onViewClicked'");
    target.tvjinweidu = Utils.castView(view, R.id.tv_jinweidu, "field 'tvjinweidu'", TextView.class);
    tvjinweiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_head is stored as a field only. It gets no click listener, so there is no View for unbind
    // to clear.
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit_change_or_save, "field 'btsaveorchange' and method 'onViewClicked'");
    target.btsaveorchange = Utils.castView(view, R.id.bt_commit_change_or_save, "field 'btsaveorchange'", Button.class);
    btsaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etusername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etusername'", EditText.class);
    target.etphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etphone'", EditText.class);
    target.ethomename = Utils.findRequiredViewAsType(source, R.id.et_homename, "field 'ethomename'", EditText.class);
    target.etlocationdetail = Utils.findRequiredViewAsType(source, R.id.et_location_detail, "field 'etlocationdetail'", EditText.class);
    // The finish view has a click listener but no field in the activity. It is kept here only so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFamilyDataActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvlocation = null;
    target.tvjinweidu = null;
    target.tvhead = null;
    target.btsaveorchange = null;
    target.etusername = null;
    target.etphone = null;
    target.ethomename = null;
    target.etlocationdetail = null;

    // The listeners hold the activity through target, so they are removed here to release that
    // reference once the bindings are cleared.
    tvlocationView.setOnClickListener(null);
    tvlocationView = null;
    tvjinweiduView.setOnClickListener(null);
    tvjinweiduView = null;
    btsaveView.setOnClickListener(null);
    btsaveView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
