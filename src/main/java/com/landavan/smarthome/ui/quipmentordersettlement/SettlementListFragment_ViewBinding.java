// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.quipmentordersettlement;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects SettlementListFragment to its refresh layout and list. With no click handlers, it keeps
 * no View fields and removes no listeners.
 */
public class SettlementListFragment_ViewBinding implements Unbinder {
  private SettlementListFragment target;

  /**
   * The caller passes the fragment's root view; this class has no decor-view form.
   */
  @UiThread
  public SettlementListFragment_ViewBinding(SettlementListFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout without either fails here with IllegalStateException.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
