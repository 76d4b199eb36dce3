// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.myhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds a MyHomeActivity to its views. Four views go into the activity's fields, and three views
 * get click listeners that all forward the clicked view to the same onViewClicked(View), so the
 * activity must tell them apart by id. Two of the clickable views, ll_changebg and iv_back, are
 * never stored in the activity. This binding keeps its own references to all three clickable views
 * so unbind() can detach their listeners. unbind() nulls the fields, removes the listeners and may
 * run only once.
 */
public class MyHomeActivity_ViewBinding implements Unbinder {
  private MyHomeActivity target;

  private View view7f0e041f;

  private View view7f0e0421;

  private View view7f0e01ba;

  @UiThread
  public MyHomeActivity_ViewBinding(MyHomeActivity target) {
    // Defaults the root to the decor view, so the layout must be inflated into the window before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHomeActivity_ViewBinding(final MyHomeActivity target, View source) {
    this.target = target;

    View view;
    // This lookup uses a literal numeric id rather than an R constant. It must match an id present
    // in the inflated layout, or findRequiredView throws.
    target.tvHead = Utils.findRequiredViewAsType(source, 2131364525, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_myhome_name, "field 'llMyhomeName' and method 'onViewClicked'");
    target.llMyhomeName = Utils.castView(view, R.id.ll_myhome_name, "field 'llMyhomeName'", LinearLayout.class);
    view7f0e041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Only the listener is wanted here, hence findRequiredView without a cast and no activity
    // field.
    view = Utils.findRequiredView(source, R.id.ll_changebg, "method 'onViewClicked'");
    view7f0e0421 = view;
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
    MyHomeActivity target = this.target;
    // Guards against a double unbind: target is cleared first, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.llMyhomeName = null;
    target.tvHome = null;
    target.ivBg = null;

    // Removes the listeners that capture target, so the views no longer reference the activity.
    view7f0e041f.setOnClickListener(null);
    view7f0e041f = null;
    view7f0e0421.setOnClickListener(null);
    view7f0e0421 = null;
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
  }
}
