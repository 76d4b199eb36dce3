/*
 * Links the activity's @BindView fields and its single @OnClick handler to views found under a
 * layout root, and undoes all of it in unbind. The one-argument constructor uses the window's
 * decor view as that root. The two-argument constructor looks up each id and fails if a required
 * view is missing or of the wrong type. For the eight clickable ids it also keeps the view in a
 * private field and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * can succeed only once: it nulls the activity's fields, then removes the listeners through the
 * kept views and drops them.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChuangquanWeiDuanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as a sign that bindings were
   * already cleared.
   */
  private ChuangquanWeiDuanActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the seven view fields below serve the
   * same purpose for their ids.
   */
  private View ivBackView;

  private View viewRightView;

  private View llUploadpicView;

  private View llDeletepicView;

  private View llEditDeviceView;

  private View llCksbView;

  private View llDsrwView;

  private View llWeibaojilushView;

  /**
   * The decor view holds the views only after setContentView has run; before that, the required
   * lookups below throw.
   */
  public ChuangquanWeiDuanActivity_ViewBinding(ChuangquanWeiDuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuangquanWeiDuanActivity_ViewBinding(final ChuangquanWeiDuanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, and castView then
    // checks the type. A changed layout therefore fails here with a message naming the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread has run once after a
    // handled click, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are found and cast in one call and are not kept separately, since
    // there is nothing to detach from them later.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    viewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvZhujiCode = Utils.findRequiredViewAsType(source, R.id.tv_zhuji_code, "field 'tvZhujiCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_uploadpic, "field 'llUploadpic' and method 'onViewClicked'");
    target.llUploadpic = Utils.castView(view, R.id.ll_uploadpic, "field 'llUploadpic'", LinearLayout.class);
    llUploadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deletepic, "field 'llDeletepic' and method 'onViewClicked'");
    target.llDeletepic = Utils.castView(view, R.id.ll_deletepic, "field 'llDeletepic'", LinearLayout.class);
    llDeletepicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_device, "field 'llEditDevice' and method 'onViewClicked'");
    target.llEditDevice = Utils.castView(view, R.id.ll_edit_device, "field 'llEditDevice'", LinearLayout.class);
    llEditDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cksb, "field 'llCksb' and method 'onViewClicked'");
    target.llCksb = Utils.castView(view, R.id.ll_cksb, "field 'llCksb'", LinearLayout.class);
    llCksbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to srl here; its refresh listener is set in initView once a device
    // is known.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dsrw, "field 'llDsrw' and method 'onViewClicked'");
    target.llDsrw = Utils.castView(view, R.id.ll_dsrw, "field 'llDsrw'", LinearLayout.class);
    llDsrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weibaojilu, "field 'llWeibaojilu' and method 'onViewClicked'");
    target.llWeibaojilu = Utils.castView(view, R.id.ll_weibaojilu, "field 'llWeibaojilu'", LinearLayout.class);
    llWeibaojilushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws. Otherwise it clears every view reference on the activity first, then
   * removes the listeners, so neither the fields nor the views keep a link to the old layout.
   */
  @Override
  public void unbind() {
    ChuangquanWeiDuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.ivBg = null;
    target.tvZhujiCode = null;
    target.llUploadpic = null;
    target.llDeletepic = null;
    target.llEditDevice = null;
    target.llCksb = null;
    target.srl = null;
    target.llDsrw = null;
    target.llWeibaojilu = null;

    // Each listener holds the activity through target, so clearing it removes that reference from
    // the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    viewRightView.setOnClickListener(null);
    viewRightView = null;
    llUploadpicView.setOnClickListener(null);
    llUploadpicView = null;
    llDeletepicView.setOnClickListener(null);
    llDeletepicView = null;
    llEditDeviceView.setOnClickListener(null);
    llEditDeviceView = null;
    llCksbView.setOnClickListener(null);
    llCksbView = null;
    llDsrwView.setOnClickListener(null);
    llDsrwView = null;
    llWeibaojilushView.setOnClickListener(null);
    llWeibaojilushView = null;
  }
}
