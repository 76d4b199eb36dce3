/*
 * Connects PlasticShellDeviceActivity to its views. The constructor looks up tv_head, back and btn
 * in the given root, which is the window's decor view by default. It stores tvHead on the activity
 * and routes clicks on both buttons to onViewClicked through debouncing listeners. unbind undoes
 * this and works once; a second call throws IllegalStateException because target has already been
 * cleared.
 */
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class PlasticShellDeviceActivity_ViewBinding implements Unbinder {
  private PlasticShellDeviceActivity target;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  private View backView;

  private View btnView;

  public PlasticShellDeviceActivity_ViewBinding(PlasticShellDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlasticShellDeviceActivity_ViewBinding(final PlasticShellDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error ButterKnife raises when the view is
    // missing from the layout.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlasticShellDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, which is what makes a repeat call fail the
    // check above.
    this.target = null;

    target.tvHead = null;

    backView.setOnClickListener(null);
    backView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
