// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.newadddevice;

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
 * Binds PeiwangActivity to ten views. Four of them (btn_next, tv_qiehuan_wifi, tv_peiwang_type and
 * iv_back) get click listeners that all call onViewClicked(View), so the activity tells them apart
 * by the clicked view's id. Each clickable view is both cast into an activity field and saved in a
 * binding field, because unbind() nulls the activity fields before it removes the listeners.
 * etName, etPassword and the header views are stored without listeners.
 */
public class PeiwangActivity_ViewBinding implements Unbinder {
  private PeiwangActivity target;

  private View view7f0e03ca;

  private View view7f0e0482;

  private View view7f0e0483;

  private View view7f0e01ba;

  @UiThread
  public PeiwangActivity_ViewBinding(PeiwangActivity target) {
    // Looks views up from the decor view, which holds the activity's content once it is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeiwangActivity_ViewBinding(final PeiwangActivity target, View source) {
    this.target = target;

    View view;
    // The message string names both the field and the method, so an error for a missing id reports
    // every binding it breaks.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view7f0e03ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Follows the same pattern as btnNext: one required lookup, a type-checked cast into the
    // field, then a listener.
    view = Utils.findRequiredView(source, R.id.tv_qiehuan_wifi, "field 'tvQiehuanWifi' and method 'onViewClicked'");
    target.tvQiehuanWifi = Utils.castView(view, R.id.tv_qiehuan_wifi, "field 'tvQiehuanWifi'", TextView.class);
    view7f0e0482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peiwang_type, "field 'tvPeiwangType' and method 'onViewClicked'");
    target.tvPeiwangType = Utils.castView(view, R.id.tv_peiwang_type, "field 'tvPeiwangType'", TextView.class);
    view7f0e0483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is handled by the same onViewClicked(View) as the other three views, not by a
    // separate method.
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
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeiwangActivity target = this.target;
    // A repeat call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.etName = null;
    target.etPassword = null;
    target.tvQiehuanWifi = null;
    target.tvPeiwangType = null;
    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;

    // Listeners are detached in the order they were attached, and each removal drops one reference
    // to the activity.
    view7f0e03ca.setOnClickListener(null);
    view7f0e03ca = null;
    view7f0e0482.setOnClickListener(null);
    view7f0e0482 = null;
    view7f0e0483.setOnClickListener(null);
    view7f0e0483 = null;
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
  }
}
