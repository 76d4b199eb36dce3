// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ZigbeeStateHistoryActivity's back button, header, list and refresh layout; only the back
 * button is connected to onViewClicked.
 */
public class ZigbeeStateHistoryActivity_ViewBinding implements Unbinder {
  private ZigbeeStateHistoryActivity target;

  /**
   * The back-button view, the only view whose listener unbind has to remove.
   */
  private View view7f0e0490;

  @UiThread
  public ZigbeeStateHistoryActivity_ViewBinding(ZigbeeStateHistoryActivity target) {
    // Searches the decor view, which needs the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZigbeeStateHistoryActivity_ViewBinding(final ZigbeeStateHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // This layout uses the ids ivBack and tvHead, so the activity's layout must define exactly
    // those ids or this lookup throws.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0e0490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tvHead, "field 'tvHead'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The list and the refresh layout are stored without listeners.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZigbeeStateHistoryActivity target = this.target;
    // Unbinding twice throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Detaching the one listener ends the view's reference to the activity.
    view7f0e0490.setOnClickListener(null);
    view7f0e0490 = null;
  }
}
