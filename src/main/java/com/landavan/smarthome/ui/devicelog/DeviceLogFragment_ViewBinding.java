// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.devicelog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import com.landavan.smarthome.utils.MyFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DeviceLogFragment's log list, its SmartRefreshLayout and the add button; only the button
 * gets a click listener. There is no constructor based on the window, so the caller must pass the
 * fragment's root view as source.
 */
public class DeviceLogFragment_ViewBinding implements Unbinder {
  private DeviceLogFragment target;

  private View view7f0e0716;

  @UiThread
  public DeviceLogFragment_ViewBinding(final DeviceLogFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Throws IllegalStateException if fab_add is missing from source or is not a
    // MyFloatActionButton.
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onViewClicked'");
    target.fabAdd = Utils.castView(view, R.id.fab_add, "field 'fabAdd'", MyFloatActionButton.class);
    view7f0e0716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument because only this one view goes to it. The debouncing
        // listener means a double tap calls it once.
        target.onViewClicked();
      }
    });
  }

  /**
   * Can run only once. A second call throws before it touches any field. It nulls the three fields
   * and removes the button's listener, which captures the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.fabAdd = null;

    view7f0e0716.setOnClickListener(null);
    view7f0e0716 = null;
  }
}
