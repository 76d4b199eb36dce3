// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.esptouch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Binds EspTouchActivity's header views and its name and password inputs, and sends clicks on the
 * back button and the confirm button to onViewClicked, which tells them apart by view id.
 */
public class EspTouchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind sets it to null, so a repeated unbind can be detected.
   */
  private EspTouchActivity target;

  /**
   * Back-button view, kept so that unbind can remove its listener.
   */
  private View view7f0e01ba;

  /**
   * Confirm-button view, kept for the same purpose.
   */
  private View view7f0e01ee;

  @UiThread
  public EspTouchActivity_ViewBinding(EspTouchActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EspTouchActivity_ViewBinding(final EspTouchActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout has no view with this id or the
    // view is not an ImageView.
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
    // viewRight gets no listener here, so clicks on it do nothing; the activity only hides it.
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.etSsid = Utils.findRequiredViewAsType(source, R.id.et_ssid, "field 'etSsid'", EditText.class);
    // The password input is bound like the name input; onViewClicked reads both when confirm is
    // pressed.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f0e01ee = view;
    // The listener is debounced, so a fast double tap on confirm calls onViewClicked only once.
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
    EspTouchActivity target = this.target;
    // A second unbind throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The input fields are nulled together with the buttons, so the activity no longer holds any
    // bound view.
    target.ivBack = null;
    target.tvHead = null;
    target.viewRight = null;
    target.etSsid = null;
    target.etPassword = null;
    target.btnConfirm = null;

    // Clearing both listeners means a late tap on back or confirm cannot call into the released
    // activity.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e01ee.setOnClickListener(null);
    view7f0e01ee = null;
  }
}
