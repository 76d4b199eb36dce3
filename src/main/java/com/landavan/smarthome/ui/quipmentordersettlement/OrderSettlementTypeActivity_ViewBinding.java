/*
 * Connects OrderSettlementTypeActivity's annotated fields to the views in its layout and routes
 * clicks to its onViewClicked handler. The constructor looks up each view by id under a root,
 * casts it to the field's type and assigns it. For the four clickable views, it also attaches a
 * listener and keeps the view in a private field. unbind must run exactly once; after it, the
 * target's fields are null and those four listeners are removed.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class OrderSettlementTypeActivity_ViewBinding implements Unbinder {
  private OrderSettlementTypeActivity target;

  private View view7f0a029c;

  private View view7f0a0543;

  private View view7f0a0566;

  private View view7f0a056c;

  public OrderSettlementTypeActivity_ViewBinding(OrderSettlementTypeActivity target) {
    // Binding straight from an activity uses its window's decor view as the root, so any id in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSettlementTypeActivity_ViewBinding(final OrderSettlementTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception whose message names the field and method when the
    // layout lacks the id, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept here so that unbind can still detach its listener after the target's field
    // has been cleared.
    view7f0a029c = view;
    // Each click the listener accepts is forwarded to the single onViewClicked, which tells the
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in a private
    // field.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_daijiesuan_list, "field 'rlDaijiesuanList' and method 'onViewClicked'");
    target.rlDaijiesuanList = Utils.castView(view, R.id.rl_daijiesuan_list, "field 'rlDaijiesuanList'", RelativeLayout.class);
    view7f0a0543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jiesuanshenqing, "field 'rlJiesuanshenqing' and method 'onViewClicked'");
    target.rlJiesuanshenqing = Utils.castView(view, R.id.rl_jiesuanshenqing, "field 'rlJiesuanshenqing'", RelativeLayout.class);
    view7f0a0566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_card, "field 'rlMyCard' and method 'onViewClicked'");
    target.rlMyCard = Utils.castView(view, R.id.rl_my_card, "field 'rlMyCard'", RelativeLayout.class);
    view7f0a056c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSettlementTypeActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.rlDaijiesuanList = null;
    target.rlJiesuanshenqing = null;
    target.rlMyCard = null;

    // Clearing the listeners drops the references back to the activity that each view's listener
    // held.
    view7f0a029c.setOnClickListener(null);
    view7f0a029c = null;
    view7f0a0543.setOnClickListener(null);
    view7f0a0543 = null;
    view7f0a0566.setOnClickListener(null);
    view7f0a0566 = null;
    view7f0a056c.setOnClickListener(null);
    view7f0a056c = null;
  }
}
