/*
 * Wires AirSensingeDeviceActivity's title view and its two click targets, back and the unbind
 * button. Both clicks go through DebouncingOnClickListener into the same onViewClicked method,
 * which tells them apart by view id. unbind reverses this wiring and can run only once.
 */
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class AirSensingeDeviceActivity_ViewBinding implements Unbinder {
  private AirSensingeDeviceActivity target;

  private View viewBack;

  private View viewBtn;

  public AirSensingeDeviceActivity_ViewBinding(AirSensingeDeviceActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AirSensingeDeviceActivity_ViewBinding(final AirSensingeDeviceActivity target,
      View source) {
    this.target = target;

    // The required lookups throw if a view id is missing from the layout, naming the field or
    // method in the message.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirSensingeDeviceActivity target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;

    // Listeners are detached and references dropped, so the views no longer point back into the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
