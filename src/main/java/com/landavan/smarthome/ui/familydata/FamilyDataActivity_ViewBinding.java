// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.familydata;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five view fields of FamilyDataActivity and routes clicks on ivBack and ivRight to
 * onViewClicked; unbind undoes both, and a second unbind throws.
 */
public class FamilyDataActivity_ViewBinding implements Unbinder {
  private FamilyDataActivity target;

  private View view7f0e01ba;

  private View view7f0e01b7;

  /**
   * Searches from the activity's decor view, so it must run after the content view is set;
   * otherwise every required lookup fails with IllegalStateException.
   */
  @UiThread
  public FamilyDataActivity_ViewBinding(FamilyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDataActivity_ViewBinding(final FamilyDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent,
    // and castView throws the same when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    // Both listeners call the same onViewClicked with the clicked view, so that method must branch
    // on p0 to tell ivBack from ivRight.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view7f0e01b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDataActivity target = this.target;
    // this.target serves as the bound flag: it is checked and nulled first, so calling unbind
    // twice throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivRight = null;
    target.tvHead = null;
    target.recyclerView = null;
    target.tvRight = null;

    // The listeners capture target, so they are detached here; otherwise the views would keep the
    // activity reachable after unbind.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e01b7.setOnClickListener(null);
    view7f0e01b7 = null;
  }
}
