/*
 * Binds the views of ChuangQuanShuJuChaXunActivity by resource id into the activity's fields, and
 * sends clicks on the back image to the activity's onViewClicked. Either constructor does all the
 * binding at once, and unbind undoes it. Every lookup uses ButterKnife's required-view helpers, so
 * a layout missing any of these ids fails at bind time instead of leaving a null field. unbind may
 * run only once: it clears the stored target, and a second call throws.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class ChuangQuanShuJuChaXunActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected and rejected.
   */
  private ChuangQuanShuJuChaXunActivity target;

  /**
   * Kept apart from the activity's ivBack field so unbind can still remove the click listener
   * after the activity's fields are nulled.
   */
  private View ivBackView;

  public ChuangQuanShuJuChaXunActivity_ViewBinding(ChuangQuanShuJuChaXunActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChuangQuanShuJuChaXunActivity_ViewBinding(final ChuangQuanShuJuChaXunActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops taps that arrive before the previous click has been
    // handled, so one quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listeners; findRequiredViewAsType finds and casts in one step and
    // throws if the id is missing or the view has a different type.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.tvShebeidizhi = Utils.findRequiredViewAsType(source, R.id.tv_shebeidizhi, "field 'tvShebeidizhi'", TextView.class);
    target.tvLoudian = Utils.findRequiredViewAsType(source, R.id.tv_loudian, "field 'tvLoudian'", TextView.class);
    target.tvGuzhangcishu = Utils.findRequiredViewAsType(source, R.id.tv_guzhangcishu, "field 'tvGuzhangcishu'", TextView.class);
    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    target.tvZaixianzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zaixianzhuangtai, "field 'tvZaixianzhuangtai'", TextView.class);
    target.tvDianya = Utils.findRequiredViewAsType(source, R.id.tv_dianya, "field 'tvDianya'", TextView.class);
    target.tvKaiguanmoshi = Utils.findRequiredViewAsType(source, R.id.tv_kaiguanmoshi, "field 'tvKaiguanmoshi'", TextView.class);
    target.tvYougonggonglv = Utils.findRequiredViewAsType(source, R.id.tv_yougonggonglv, "field 'tvYougonggonglv'", TextView.class);
    target.tvShebeileixing = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixing, "field 'tvShebeileixing'", TextView.class);
    target.tvXianshulv = Utils.findRequiredViewAsType(source, R.id.tv_xianshulv, "field 'tvXianshulv'", TextView.class);
    target.tvYingjianguzhang = Utils.findRequiredViewAsType(source, R.id.tv_yingjianguzhang, "field 'tvYingjianguzhang'", TextView.class);
    target.tvWugonggonglv = Utils.findRequiredViewAsType(source, R.id.tv_wugonggonglv, "field 'tvWugonggonglv'", TextView.class);
    target.tvKaiguanzhaungtai = Utils.findRequiredViewAsType(source, R.id.tv_kaiguanzhaungtai, "field 'tvKaiguanzhaungtai'", TextView.class);
    target.tvZongyougongdianneng = Utils.findRequiredViewAsType(source, R.id.tv_zongyougongdianneng, "field 'tvZongyougongdianneng'", TextView.class);
    target.tvYujingzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_yujingzhuangtai, "field 'tvYujingzhuangtai'", TextView.class);
    target.tvGonglvyinshu = Utils.findRequiredViewAsType(source, R.id.tv_gonglvyinshu, "field 'tvGonglvyinshu'", TextView.class);
    target.tvDianliu = Utils.findRequiredViewAsType(source, R.id.tv_dianliu, "field 'tvDianliu'", TextView.class);
    target.tvDianjizhuandongcishu = Utils.findRequiredViewAsType(source, R.id.tv_dianjizhuandongcishu, "field 'tvDianjizhuandongcishu'", TextView.class);
    target.tvGuzhangzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_guzhangzhuangtai, "field 'tvGuzhangzhuangtai'", TextView.class);
    target.tvTongxunshijian = Utils.findRequiredViewAsType(source, R.id.tv_tongxunshijian, "field 'tvTongxunshijian'", TextView.class);
  }

  @Override
  public void unbind() {
    ChuangQuanShuJuChaXunActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.tvShebeidizhi = null;
    target.tvLoudian = null;
    target.tvGuzhangcishu = null;
    target.tvWendu = null;
    target.tvZaixianzhuangtai = null;
    target.tvDianya = null;
    target.tvKaiguanmoshi = null;
    target.tvYougonggonglv = null;
    target.tvShebeileixing = null;
    target.tvXianshulv = null;
    target.tvYingjianguzhang = null;
    target.tvWugonggonglv = null;
    target.tvKaiguanzhaungtai = null;
    target.tvZongyougongdianneng = null;
    target.tvYujingzhuangtai = null;
    target.tvGonglvyinshu = null;
    target.tvDianliu = null;
    target.tvDianjizhuandongcishu = null;
    target.tvGuzhangzhuangtai = null;
    target.tvTongxunshijian = null;

    // Removing the listener matters because the anonymous listener captures the activity, and the
    // view would otherwise keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
