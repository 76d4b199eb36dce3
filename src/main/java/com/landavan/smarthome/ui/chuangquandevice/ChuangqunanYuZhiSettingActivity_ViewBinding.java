/*
 * Connects the threshold settings screen's layout to ChuangqunanYuZhiSettingActivity using
 * ButterKnife's helpers. The constructor looks up every view under one root, stores each in the
 * matching activity field, and gives twelve of them (the back icon, ten tvSetting text views and
 * btnZaoceyuzhi) debounced click listeners that all call target.onViewClicked. The binding keeps
 * its own references to those twelve views so that unbind can remove their listeners later. unbind
 * must follow a completed constructor and may run only once. It nulls the activity's view fields,
 * detaches the listeners and drops every reference the binding held.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

/**
 * The activity's view fields are only valid between construction of this object and the single
 * call to unbind.
 */
public class ChuangqunanYuZhiSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null value marks the binding as
   * already released and makes a second unbind throw.
   */
  private ChuangqunanYuZhiSettingActivity target;

  /**
   * Holds the back icon's view so unbind can clear its listener; each view field below does the
   * same for one other clickable view, in the order the constructor binds them.
   */
  private View view7f0a029c;

  private View view7f0a0b61;

  private View view7f0a0b65;

  private View view7f0a0b67;

  private View view7f0a0b64;

  private View view7f0a0b6a;

  private View view7f0a0b5e;

  private View view7f0a0b63;

  private View view7f0a0b6d;

  private View view7f0a0b5f;

  private View view7f0a0b68;

  private View view7f0a00df;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups find nothing and throw.
   */
  public ChuangqunanYuZhiSettingActivity_ViewBinding(ChuangqunanYuZhiSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required one: if an id is absent from source, ButterKnife throws
   * IllegalStateException, using the quoted field description in the message, and binding stops
   * partway with the earlier fields already assigned.
   */
  public ChuangqunanYuZhiSettingActivity_ViewBinding(final ChuangqunanYuZhiSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first because the same View is needed three times: cast
    // into the typed field, kept in the holder field, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails with an exception naming the field if the view is not an ImageView, rather
    // than leaving a wrongly typed field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a029c = view;
    // ButterKnife's debouncing listeners share one enabled flag, reset by a post to the main
    // thread, so two taps landing before that post runs, even on two different bound views,
    // produce only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so onViewClicked has to tell the twelve
        // sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need no holder field, so the typed lookup is done in one step
    // and nothing about them has to be undone in unbind except the field.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    // Most sections bind a Dangqianzhi text view, a Gaojingzhi text view, a tvSetting trigger and
    // an ll container, always in that order.
    target.tvGuoliubaohuDangqianzhi = Utils.findRequiredViewAsType(source, R.id.tv_guoliubaohu_dangqianzhi, "field 'tvGuoliubaohuDangqianzhi'", TextView.class);
    target.tvGuoliubaohuGaojingzhi = Utils.findRequiredViewAsType(source, R.id.tv_guoliubaohu_gaojingzhi, "field 'tvGuoliubaohuGaojingzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_guoliubaohu, "field 'tvSettingGuoliubaohu' and method 'onViewClicked'");
    target.tvSettingGuoliubaohu = Utils.castView(view, R.id.tv_setting_guoliubaohu, "field 'tvSettingGuoliubaohu'", TextView.class);
    view7f0a0b61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGuoliubaohu = Utils.findRequiredViewAsType(source, R.id.ll_guoliubaohu, "field 'llGuoliubaohu'", LinearLayout.class);
    // The Guozaibaohu section binds only its Gaojingzhi view here; its Dangqianzhi view is bound
    // later, after nsvV3, which works because each lookup is independent of the others.
    target.tvGuozaibaohuGaojingzhi = Utils.findRequiredViewAsType(source, R.id.tv_guozaibaohu_gaojingzhi, "field 'tvGuozaibaohuGaojingzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_guozaibaohu, "field 'tvSettingGuozaibaohu' and method 'onViewClicked'");
    target.tvSettingGuozaibaohu = Utils.castView(view, R.id.tv_setting_guozaibaohu, "field 'tvSettingGuozaibaohu'", TextView.class);
    view7f0a0b65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ll containers are bound typed as LinearLayout, so the layout must use that class (or a
    // subclass) for these ids or the cast fails.
    target.llGuozaibaohu = Utils.findRequiredViewAsType(source, R.id.ll_guozaibaohu, "field 'llGuozaibaohu'", LinearLayout.class);
    target.tvLoudianbaohuDangqianzhi = Utils.findRequiredViewAsType(source, R.id.tv_loudianbaohu_dangqianzhi, "field 'tvLoudianbaohuDangqianzhi'", TextView.class);
    target.tvLoudianbaohuGaojingzhi = Utils.findRequiredViewAsType(source, R.id.tv_loudianbaohu_gaojingzhi, "field 'tvLoudianbaohuGaojingzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_loudianbaohu, "field 'tvSettingLoudianbaohu' and method 'onViewClicked'");
    target.tvSettingLoudianbaohu = Utils.castView(view, R.id.tv_setting_loudianbaohu, "field 'tvSettingLoudianbaohu'", TextView.class);
    view7f0a0b67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoudianbaohu = Utils.findRequiredViewAsType(source, R.id.ll_loudianbaohu, "field 'llLoudianbaohu'", LinearLayout.class);
    target.tvGuoyabaohuDangqianzhi = Utils.findRequiredViewAsType(source, R.id.tv_guoyabaohu_dangqianzhi, "field 'tvGuoyabaohuDangqianzhi'", TextView.class);
    target.tvGuoyabaohuGaojingzhi = Utils.findRequiredViewAsType(source, R.id.tv_guoyabaohu_gaojingzhi, "field 'tvGuoyabaohuGaojingzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_guoyabaohu, "field 'tvSettingGuoyabaohu' and method 'onViewClicked'");
    target.tvSettingGuoyabaohu = Utils.castView(view, R.id.tv_setting_guoyabaohu, "field 'tvSettingGuoyabaohu'", TextView.class);
    view7f0a0b64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGuoyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_guoyabaohu, "field 'llGuoyabaohu'", LinearLayout.class);
    target.tvQianyabaohuDangqianzhi = Utils.findRequiredViewAsType(source, R.id.tv_qianyabaohu_dangqianzhi, "field 'tvQianyabaohuDangqianzhi'", TextView.class);
    target.tvQianyabaohuGaojingzhi = Utils.findRequiredViewAsType(source, R.id.tv_qianyabaohu_gaojingzhi, "field 'tvQianyabaohuGaojingzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_qianyabaohu, "field 'tvSettingQianyabaohu' and method 'onViewClicked'");
    target.tvSettingQianyabaohu = Utils.castView(view, R.id.tv_setting_qianyabaohu, "field 'tvSettingQianyabaohu'", TextView.class);
    view7f0a0b6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQianyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_qianyabaohu, "field 'llQianyabaohu'", LinearLayout.class);
    target.tvDianhubaohuDangqianzhi = Utils.findRequiredViewAsType(source, R.id.tv_dianhubaohu_dangqianzhi, "field 'tvDianhubaohuDangqianzhi'", TextView.class);
    target.tvDianhubaohuGaojingzhi = Utils.findRequiredViewAsType(source, R.id.tv_dianhubaohu_gaojingzhi, "field 'tvDianhubaohuGaojingzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_dianhubaohu, "field 'tvSettingDianhubaohu' and method 'onViewClicked'");
    target.tvSettingDianhubaohu = Utils.castView(view, R.id.tv_setting_dianhubaohu, "field 'tvSettingDianhubaohu'", TextView.class);
    view7f0a0b5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDianhubaohu = Utils.findRequiredViewAsType(source, R.id.ll_dianhubaohu, "field 'llDianhubaohu'", LinearLayout.class);
    target.tvGuowenbaohuDangqianzhi = Utils.findRequiredViewAsType(source, R.id.tv_guowenbaohu_dangqianzhi, "field 'tvGuowenbaohuDangqianzhi'", TextView.class);
    target.tvGuowenbaohuGaojingzhi = Utils.findRequiredViewAsType(source, R.id.tv_guowenbaohu_gaojingzhi, "field 'tvGuowenbaohuGaojingzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_guowenbaohu, "field 'tvSettingGuowenbaohu' and method 'onViewClicked'");
    target.tvSettingGuowenbaohu = Utils.castView(view, R.id.tv_setting_guowenbaohu, "field 'tvSettingGuowenbaohu'", TextView.class);
    view7f0a0b63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGuowenbaohu = Utils.findRequiredViewAsType(source, R.id.ll_guowenbaohu, "field 'llGuowenbaohu'", LinearLayout.class);
    target.tvShiyabaohuDangqianzhi = Utils.findRequiredViewAsType(source, R.id.tv_shiyabaohu_dangqianzhi, "field 'tvShiyabaohuDangqianzhi'", TextView.class);
    target.tvShiyabaohuGaojingzhi = Utils.findRequiredViewAsType(source, R.id.tv_shiyabaohu_gaojingzhi, "field 'tvShiyabaohuGaojingzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_shiyabaohu, "field 'tvSettingShiyabaohu' and method 'onViewClicked'");
    target.tvSettingShiyabaohu = Utils.castView(view, R.id.tv_setting_shiyabaohu, "field 'tvSettingShiyabaohu'", TextView.class);
    view7f0a0b6d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShiyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_shiyabaohu, "field 'llShiyabaohu'", LinearLayout.class);
    target.tvDianliangbaohuDangqianzhi = Utils.findRequiredViewAsType(source, R.id.tv_dianliangbaohu_dangqianzhi, "field 'tvDianliangbaohuDangqianzhi'", TextView.class);
    target.tvDianliangbaohuGaojingzhi = Utils.findRequiredViewAsType(source, R.id.tv_dianliangbaohu_gaojingzhi, "field 'tvDianliangbaohuGaojingzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_dianliangbaohu, "field 'tvSettingDianliangbaohu' and method 'onViewClicked'");
    target.tvSettingDianliangbaohu = Utils.castView(view, R.id.tv_setting_dianliangbaohu, "field 'tvSettingDianliangbaohu'", TextView.class);
    view7f0a0b5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDianliangbaohu = Utils.findRequiredViewAsType(source, R.id.ll_dianliangbaohu, "field 'llDianliangbaohu'", LinearLayout.class);
    target.tvOtherDangqianzhi = Utils.findRequiredViewAsType(source, R.id.tv_other_dangqianzhi, "field 'tvOtherDangqianzhi'", TextView.class);
    target.tvOtherGaojingzhi = Utils.findRequiredViewAsType(source, R.id.tv_other_gaojingzhi, "field 'tvOtherGaojingzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_other, "field 'tvSettingOther' and method 'onViewClicked'");
    target.tvSettingOther = Utils.castView(view, R.id.tv_setting_other, "field 'tvSettingOther'", TextView.class);
    view7f0a0b68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // nsvV3 is bound as androidx NestedScrollView, so the layout must use that class for this id
    // or the cast fails.
    target.nsvV3 = Utils.findRequiredViewAsType(source, R.id.nsv_v3, "field 'nsvV3'", NestedScrollView.class);
    // Completes the Guozaibaohu section; all fields are assigned before the constructor returns,
    // so the activity sees the full set whatever the binding order.
    target.tvGuozaibaohuDangqianzhi = Utils.findRequiredViewAsType(source, R.id.tv_guozaibaohu_dangqianzhi, "field 'tvGuozaibaohuDangqianzhi'", TextView.class);
    // The last clickable view is typed as Button rather than TextView, so the layout element for
    // this id must be a Button or subclass.
    view = Utils.findRequiredView(source, R.id.btn_zaoceyuzhi, "field 'btnZaoceyuzhi' and method 'onViewClicked'");
    target.btnZaoceyuzhi = Utils.castView(view, R.id.btn_zaoceyuzhi, "field 'btnZaoceyuzhi'", Button.class);
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity's fields.
    ChuangqunanYuZhiSettingActivity target = this.target;
    // A second call, or a call after target was cleared, fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these activity fields sees null, so code that runs after unbind
    // must not touch them.
    target.ivBack = null;
    target.tvHead = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.tvGuoliubaohuDangqianzhi = null;
    target.tvGuoliubaohuGaojingzhi = null;
    target.tvSettingGuoliubaohu = null;
    target.llGuoliubaohu = null;
    target.tvGuozaibaohuGaojingzhi = null;
    target.tvSettingGuozaibaohu = null;
    target.llGuozaibaohu = null;
    target.tvLoudianbaohuDangqianzhi = null;
    target.tvLoudianbaohuGaojingzhi = null;
    target.tvSettingLoudianbaohu = null;
    target.llLoudianbaohu = null;
    target.tvGuoyabaohuDangqianzhi = null;
    target.tvGuoyabaohuGaojingzhi = null;
    target.tvSettingGuoyabaohu = null;
    target.llGuoyabaohu = null;
    target.tvQianyabaohuDangqianzhi = null;
    target.tvQianyabaohuGaojingzhi = null;
    target.tvSettingQianyabaohu = null;
    target.llQianyabaohu = null;
    target.tvDianhubaohuDangqianzhi = null;
    target.tvDianhubaohuGaojingzhi = null;
    target.tvSettingDianhubaohu = null;
    target.llDianhubaohu = null;
    target.tvGuowenbaohuDangqianzhi = null;
    target.tvGuowenbaohuGaojingzhi = null;
    target.tvSettingGuowenbaohu = null;
    target.llGuowenbaohu = null;
    target.tvShiyabaohuDangqianzhi = null;
    target.tvShiyabaohuGaojingzhi = null;
    target.tvSettingShiyabaohu = null;
    target.llShiyabaohu = null;
    target.tvDianliangbaohuDangqianzhi = null;
    target.tvDianliangbaohuGaojingzhi = null;
    target.tvSettingDianliangbaohu = null;
    target.llDianliangbaohu = null;
    target.tvOtherDangqianzhi = null;
    target.tvOtherGaojingzhi = null;
    target.tvSettingOther = null;
    target.llOther = null;
    target.nsvV3 = null;
    target.tvGuozaibaohuDangqianzhi = null;
    target.btnZaoceyuzhi = null;

    // Each listener is an anonymous class capturing the activity, so removing it from the view
    // breaks the view-to-activity reference before the holder field is cleared.
    view7f0a029c.setOnClickListener(null);
    view7f0a029c = null;
    view7f0a0b61.setOnClickListener(null);
    view7f0a0b61 = null;
    view7f0a0b65.setOnClickListener(null);
    view7f0a0b65 = null;
    view7f0a0b67.setOnClickListener(null);
    view7f0a0b67 = null;
    view7f0a0b64.setOnClickListener(null);
    view7f0a0b64 = null;
    view7f0a0b6a.setOnClickListener(null);
    view7f0a0b6a = null;
    view7f0a0b5e.setOnClickListener(null);
    view7f0a0b5e = null;
    view7f0a0b63.setOnClickListener(null);
    view7f0a0b63 = null;
    view7f0a0b6d.setOnClickListener(null);
    view7f0a0b6d = null;
    view7f0a0b5f.setOnClickListener(null);
    view7f0a0b5f = null;
    view7f0a0b68.setOnClickListener(null);
    view7f0a0b68 = null;
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
