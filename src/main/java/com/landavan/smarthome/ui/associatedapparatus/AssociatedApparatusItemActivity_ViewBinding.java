// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.associatedapparatus;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds the activity's header, list, refresh layout, add row and save button. Four clicks go to
 * target.onViewClicked: back, add row, save, and one view found only by a raw numeric id with no
 * field.
 */
public class AssociatedApparatusItemActivity_ViewBinding implements Unbinder {
  private AssociatedApparatusItemActivity target;

  /**
   * Each view field here keeps a clicked view so unbind can remove its listener.
   */
  private View view7f0e01ba;

  private View view7f0e0218;

  private View view7f0e0219;

  /**
   * Held only for its listener; this view has no field on the activity.
   */
  private View view7f0a0c00;

  @UiThread
  public AssociatedApparatusItemActivity_ViewBinding(AssociatedApparatusItemActivity target) {
    // Uses the decor view as the root, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociatedApparatusItemActivity_ViewBinding(final AssociatedApparatusItemActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing, with a message naming both the field and the method.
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // ll_add must be a LinearLayout, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    view7f0e0218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0e0219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by a literal id rather than an R constant, so the layout must hold a view with
    // exactly that id or the lookup throws.
    view = Utils.findRequiredView(source, 2131364864, "method 'onViewClicked'");
    view7f0a0c00 = view;
    // Like the other three, this debounced listener drops a click that arrives too soon after a
    // previous one.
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
    AssociatedApparatusItemActivity target = this.target;
    // A second unbind throws, since target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.llAdd = null;
    target.btnSave = null;

    // All four listeners are removed, including the one without a field, so no view keeps pointing
    // at the activity.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e0218.setOnClickListener(null);
    view7f0e0218 = null;
    view7f0e0219.setOnClickListener(null);
    view7f0e0219 = null;
    view7f0a0c00.setOnClickListener(null);
    view7f0a0c00 = null;
  }
}
