// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.RaderActivity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.donkingliang.radar.RadarView;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the activity's view fields from its layout and routes two clicks to target.onViewClicked;
 * unbind undoes both and may be called only once.
 */
public class RaderScanActivity_ViewBinding implements Unbinder {
  private RaderScanActivity target;

  /**
   * Kept only so unbind can clear the listener on the scan-again button.
   */
  private View view7f0e0488;

  /**
   * Kept so unbind can clear the back icon's listener; the back view has no field on the activity.
   */
  private View view7f0e01ba;

  @UiThread
  public RaderScanActivity_ViewBinding(RaderScanActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RaderScanActivity_ViewBinding(final RaderScanActivity target, View source) {
    this.target = target;

    View view;
    target.radar = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radar'", RadarView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // One lookup serves both the field and the listener; findRequiredView throws if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_scan_again, "field 'btnScanAgain' and method 'onViewClicked'");
    target.btnScanAgain = Utils.castView(view, R.id.btn_scan_again, "field 'btnScanAgain'", AppCompatButton.class);
    view7f0e0488 = view;
    // The debouncing listener drops a click that follows another too quickly, and both listeners
    // share one handler, which tells the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0e01ba = view;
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
    RaderScanActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radar = null;
    target.rv = null;
    target.tvHead = null;
    target.tvHint = null;
    target.btnScanAgain = null;

    view7f0e0488.setOnClickListener(null);
    view7f0e0488 = null;
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
  }
}
