// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.newadddevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SimpleDeviceLogActivity to three fields: the header text, the right image and a
 * RelativeLayout named rlContainer. It also attaches listeners to two views that are not activity
 * fields: iv_back, and a view looked up by a literal numeric id. Both listeners call
 * onViewClicked(View). unbind() nulls the fields and detaches the two listeners through the
 * binding's own view references.
 */
public class SimpleDeviceLogActivity_ViewBinding implements Unbinder {
  private SimpleDeviceLogActivity target;

  private View view7f0e01ba;

  private View view7f0a0c00;

  @UiThread
  public SimpleDeviceLogActivity_ViewBinding(SimpleDeviceLogActivity target) {
    // Uses the decor view as the root, so bind only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleDeviceLogActivity_ViewBinding(final SimpleDeviceLogActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // No field is assigned, so only this binding keeps a reference to this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0e01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The literal id must exist in the layout, or the constructor throws.
    view = Utils.findRequiredView(source, 2131364864, "method 'onViewClicked'");
    view7f0a0c00 = view;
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
    SimpleDeviceLogActivity target = this.target;
    // Throws on a repeat call, so the fields are never nulled twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.ivRight = null;
    target.rlContainer = null;

    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0a0c00.setOnClickListener(null);
    view7f0a0c00 = null;
  }
}
