// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DeviceLocationActivity to a Baidu MapView, a back image, header text and right-hand text.
 * Clicks on the back view and the right-hand text go to onViewClicked(View). The two clickable
 * views are also saved in binding fields, so unbind() can remove their listeners after nulling the
 * activity's four fields.
 */
public class DeviceLocationActivity_ViewBinding implements Unbinder {
  private DeviceLocationActivity target;

  private View view7f0e01ba;

  private View view7f0e01c0;

  @UiThread
  public DeviceLocationActivity_ViewBinding(DeviceLocationActivity target) {
    // Defaults the root to the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceLocationActivity_ViewBinding(final DeviceLocationActivity target, View source) {
    this.target = target;

    View view;
    // The mapView id must exist and hold a MapView; otherwise the constructor throws before any
    // listener is attached.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // tvRight is both a stored field and a click target, and it shares one handler with the back
    // view.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0e01c0 = view;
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
    DeviceLocationActivity target = this.target;
    // unbind is single-use: the first call nulls target, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.ivBack = null;
    target.tvHead = null;
    target.tvRight = null;

    // Clearing the listeners removes the views' references to the captured activity.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e01c0.setOnClickListener(null);
    view7f0e01c0 = null;
  }
}
