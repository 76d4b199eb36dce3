/*
 * Wires the add-device activity's layout views into its fields and routes back-button clicks to
 * its onViewClicked method, using ButterKnife's lookup helpers. The two-argument constructor does
 * the binding, and the one-argument form searches the window's decor view. unbind clears every
 * bound field and the listener, and can run only once.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewAddDeviceActivity_ViewBinding implements Unbinder {
  private NewAddDeviceActivity target;

  /**
   * Held only so that unbind can detach the click listener from the back button later.
   */
  private View view;

  public NewAddDeviceActivity_ViewBinding(NewAddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAddDeviceActivity_ViewBinding(final NewAddDeviceActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_head_back, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so onViewClicked is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewAddDeviceActivity target = this.target;
    // A second call finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.viewRight = null;
    target.elv = null;
    target.mRefreshLayout = null;

    view.setOnClickListener(null);
    view = null;
  }
}
