/*
 * Wires an UpdateOrderActivity to its layout: each view the activity uses is looked up by id under
 * a root view, cast to its expected widget type and stored in the activity's fields. Eight of
 * these views also get a click listener that forwards to the activity's single onViewClicked
 * method. The constructor does all of this at once, so the layout must already be in place when it
 * runs. unbind reverses it by clearing the activity's view fields and detaching the listeners, and
 * it may be called only once.
 */
package com.landavan.smarthome.ui.maintain;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class UpdateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private UpdateOrderActivity target;

  /**
   * Each ...Click field keeps the view that received a listener so that unbind can remove the
   * listener. The copy is needed because unbind nulls the activity's own fields before it detaches
   * listeners.
   */
  private View ivBackClick;

  private View viewRightClick;

  private View tvDeviceNameClick;

  private View tvFixTypeClick;

  private View tvFixTimeClick;

  private View tvAddressDetailClick;

  private View qrbUpdateClick;

  private View qllDeciveSnClick;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view; otherwise the first required lookup fails and the constructor throws.
   */
  public UpdateOrderActivity_ViewBinding(UpdateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and the first missing or mistyped view aborts the constructor
   * with an exception, leaving later fields unassigned. The description strings name the field and
   * method and serve only as the text of those errors.
   */
  public UpdateOrderActivity_ViewBinding(final UpdateOrderActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup followed by castView keeps the plain View at hand, because it is also
    // needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener drops repeat clicks that arrive before it re-arms, so a fast double
    // tap gives one onViewClicked call. onViewClicked receives the clicked view and has to tell
    // the eight sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use the one-step typed lookup and are not remembered here,
    // since unbind only has to null the activity field.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    viewRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName' and method 'onViewClicked'");
    target.tvDeviceName = Utils.castView(view, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    tvDeviceNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fix_type, "field 'tvFixType' and method 'onViewClicked'");
    target.tvFixType = Utils.castView(view, R.id.tv_fix_type, "field 'tvFixType'", TextView.class);
    tvFixTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fix_time, "field 'tvFixTime' and method 'onViewClicked'");
    target.tvFixTime = Utils.castView(view, R.id.tv_fix_time, "field 'tvFixTime'", TextView.class);
    tvFixTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addressDetail, "field 'tvAddressDetail' and method 'onViewClicked'");
    target.tvAddressDetail = Utils.castView(view, R.id.tv_addressDetail, "field 'tvAddressDetail'", TextView.class);
    tvAddressDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qrb_update, "field 'qrbUpdate' and method 'onViewClicked'");
    target.qrbUpdate = Utils.castView(view, R.id.qrb_update, "field 'qrbUpdate'", QMUIRoundButton.class);
    qrbUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qll_decive_sn, "field 'qllDeciveSn' and method 'onViewClicked'");
    target.qllDeciveSn = Utils.castView(view, R.id.qll_decive_sn, "field 'qllDeciveSn'", QMUILinearLayout.class);
    qllDeciveSnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four rows are bound without listeners, so this binding routes no taps from them to the
    // activity.
    target.qllDeciveName = Utils.findRequiredViewAsType(source, R.id.qll_decive_name, "field 'qllDeciveName'", QMUILinearLayout.class);
    target.qllFixType = Utils.findRequiredViewAsType(source, R.id.qll_fix_type, "field 'qllFixType'", QMUILinearLayout.class);
    target.qllFixTime = Utils.findRequiredViewAsType(source, R.id.qll_fix_time, "field 'qllFixTime'", QMUILinearLayout.class);
    target.qllAddress = Utils.findRequiredViewAsType(source, R.id.qll_address, "field 'qllAddress'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateOrderActivity target = this.target;
    // A second call finds target null and throws IllegalStateException, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that the binding counts as released, while the rest of
    // the method keeps working through the local copy.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, and activity code must
    // not use these fields after unbind.
    target.ivBack = null;
    target.tvHead = null;
    target.viewRight = null;
    target.tvDeviceName = null;
    target.tvFixType = null;
    target.tvFixTime = null;
    target.tvAddressDetail = null;
    target.etContent = null;
    target.recycler = null;
    target.qrbUpdate = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvDeviceSn = null;
    target.qllDeciveSn = null;
    target.qllDeciveName = null;
    target.qllFixType = null;
    target.qllFixTime = null;
    target.qllAddress = null;

    // Each anonymous listener captures the target activity, so leaving it attached would keep the
    // activity reachable from its views.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    viewRightClick.setOnClickListener(null);
    viewRightClick = null;
    tvDeviceNameClick.setOnClickListener(null);
    tvDeviceNameClick = null;
    tvFixTypeClick.setOnClickListener(null);
    tvFixTypeClick = null;
    tvFixTimeClick.setOnClickListener(null);
    tvFixTimeClick = null;
    tvAddressDetailClick.setOnClickListener(null);
    tvAddressDetailClick = null;
    qrbUpdateClick.setOnClickListener(null);
    qrbUpdateClick = null;
    qllDeciveSnClick.setOnClickListener(null);
    qllDeciveSnClick = null;
  }
}
