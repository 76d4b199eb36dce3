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
 * Binds SmokeDeviceActivity's image, text, list and voice-icon views and forwards clicks on the
 * back button and the right-hand frame to onViewClicked; unbind reverses this.
 */
public class SmokeDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SmokeDeviceActivity target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view7f0e01ba;

  /**
   * Right-hand frame, kept so unbind can remove its listener.
   */
  private View view7f0e01b8;

  @UiThread
  public SmokeDeviceActivity_ViewBinding(SmokeDeviceActivity target) {
    // For an activity whose content view is already set, using the decor view as the root for
    // every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmokeDeviceActivity_ViewBinding(final SmokeDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched type throws IllegalStateException naming the field, so the
    // layout and these field types must stay in step.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // ivVoice is bound as a plain field; this binding does not route clicks on it.
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    view7f0e01b8 = view;
    // With the debounced listener, clicks that arrive before the main loop runs again are dropped.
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
    SmokeDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that any later unbind call fails the null check above.
    this.target = null;

    target.ivBg = null;
    target.ivMain = null;
    target.tvHead = null;
    target.ivBack = null;
    target.ivRight = null;
    target.rv = null;
    target.ivVoice = null;
    target.tvRight = null;
    target.viewRight = null;

    // With the listeners detached, a stray click after unbind does nothing instead of reaching the
    // released activity.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e01b8.setOnClickListener(null);
    view7f0e01b8 = null;
  }
}
