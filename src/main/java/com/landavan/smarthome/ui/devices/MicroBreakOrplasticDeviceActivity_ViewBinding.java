// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of MicroBreakOrplasticDeviceActivity into its fields and sends clicks on the
 * back button, the right-hand frame and the switch image to its one onViewClicked method; unbind
 * undoes both steps.
 */
public class MicroBreakOrplasticDeviceActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it, so a null value means the binding has already
   * been released.
   */
  private MicroBreakOrplasticDeviceActivity target;

  /**
   * Keeps the back-button view so that unbind can detach the click listener set on it.
   */
  private View view7f0e01ba;

  /**
   * Keeps the right-hand frame view for the same listener removal.
   */
  private View view7f0e01b8;

  /**
   * Keeps the switch image view for the same listener removal.
   */
  private View view7f0e0405;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found, but
   * the activity must already have its content view set.
   */
  @UiThread
  public MicroBreakOrplasticDeviceActivity_ViewBinding(MicroBreakOrplasticDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroBreakOrplasticDeviceActivity_ViewBinding(
      final MicroBreakOrplasticDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Each Utils lookup throws IllegalStateException naming the field if the id is missing from
    // source or the view has another type, so a layout change fails here instead of leaving a null
    // field.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // Each clickable view is found once, cast into the activity's field and kept in a View field
    // for unbind. All three clickable views call the same method, which must tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main loop runs again
    // after the first, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    view7f0e01b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSwitchStatus = Utils.findRequiredViewAsType(source, R.id.tv_switch_status, "field 'tvSwitchStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    view7f0e0405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv is only stored in its field; nothing here attaches a listener or an adapter to it.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroBreakOrplasticDeviceActivity target = this.target;
    // A second unbind call fails here, because the field is cleared right after the first check
    // passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its view tree, so those views can
    // be collected once the screen is gone.
    target.ivBg = null;
    target.ivMain = null;
    target.tvHead = null;
    target.ivBack = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.tvSwitchStatus = null;
    target.ivSwitch = null;
    target.rv = null;

    // Removing each listener cuts the link from the view back to the captured activity, so a click
    // after unbind cannot call into it.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e01b8.setOnClickListener(null);
    view7f0e01b8 = null;
    view7f0e0405.setOnClickListener(null);
    view7f0e0405 = null;
  }
}
