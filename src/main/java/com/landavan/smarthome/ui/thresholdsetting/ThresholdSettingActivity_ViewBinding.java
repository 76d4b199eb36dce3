/*
 * Looks up the threshold-setting screen's views by resource id, stores them into the activity's
 * fields, and routes the clicks of a set of them to the activity's single onViewClicked handler.
 * The constructor does all the work at once: each lookup either succeeds or throws, so a
 * half-bound screen never comes back to the caller. The binding keeps its own references to the
 * activity and to every view that has a click listener. unbind() is the matching teardown and may
 * run only once. It nulls the activity's view fields, then detaches every listener it attached, so
 * that no view keeps a listener that still reaches the activity.
 */
package com.landavan.smarthome.ui.thresholdsetting;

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
 * 阈值设置
 */
public class ThresholdSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views and whose onViewClicked gets every click. It is set in
   * the constructor and set back to null in unbind, which makes it the flag that blocks a second
   * unbind.
   */
  private ThresholdSettingActivity target;

  /**
   * Each view field from here down holds one view that received a click listener in the
   * constructor. They are kept only so unbind can detach those listeners later. The activity does
   * not hold some of these views in fields of its own, so for those views these fields are the
   * only handle left.
   */
  private View view7f0a029c;

  private View view7f0a0a4c;

  private View view7f0a0a4b;

  private View view7f0a0ba7;

  private View view7f0a09ec;

  private View view7f0a00b3;

  private View view7f0a0b60;

  private View view7f0a0b61;

  private View view7f0a0b65;

  private View view7f0a0b67;

  private View view7f0a0b64;

  private View view7f0a0b6a;

  private View view7f0a0b5e;

  private View view7f0a0b63;

  private View view7f0a0b6c;

  private View view7f0a0b6b;

  private View view7f0a0b6e;

  private View view7f0a0b6f;

  private View view7f0a0b69;

  private View view7f0a0b5d;

  private View view7f0a00b4;

  private View view7f0a0b70;

  private View view7f0a0b5c;

  private View view7f0a0b66;

  private View view7f0a0b62;

  /**
   * Convenience entry point for an activity. It binds against the whole window, so the content
   * layout must already be set before it runs, or the required lookups will not find their views.
   */
  public ThresholdSettingActivity_ViewBinding(ThresholdSettingActivity target) {
    // The decor view is the root of the window's hierarchy. Searching from it reaches every id in
    // the content layout as well as any window decoration.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and listener in one pass over source. It throws an IllegalStateException as
   * soon as any id is missing, or as soon as a view has a type other than the one a field expects.
   */
  public ThresholdSettingActivity_ViewBinding(final ThresholdSettingActivity target,
      View source) {
    // Stored first, so the reference unbind needs is in place before any lookup can throw.
    this.target = target;

    // findRequiredViewAsType combines the lookup with a type check. For example, if tv_head were
    // not a TextView, the cast would throw, and the error would name "field 'tvHead'" from the
    // description string.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // Scratch reference reused for each view that needs both a field and a listener. It lets one
    // lookup serve the field cast, the stored field and setOnClickListener.
    View view;
    // The description names both the field and the method. If iv_back is absent, the exception
    // text points at both uses of the id, which makes a missing id in the layout easy to trace.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the view found above against ImageView instead of looking it up a second
    // time. That way the field and the listener always refer to the same instance.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can clear this listener. The activity's ivBack field is nulled separately, so
    // it cannot serve that purpose.
    view7f0a029c = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, before calling doClick. A fast double tap on the back view therefore reaches
    // the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked with the clicked
        // view. The activity has to tell the sources apart by the view's id, so a new clickable id
        // must also be handled there.
        target.onViewClicked(p0);
      }
    });
    // These current-value and label text views get only a field and no listener. They need no
    // entry in the list of views that unbind detaches.
    target.tvPresentDianya = Utils.findRequiredViewAsType(source, R.id.tv_present_dianya, "field 'tvPresentDianya'", TextView.class);
    target.tvPresentDianliu = Utils.findRequiredViewAsType(source, R.id.tv_present_dianliu, "field 'tvPresentDianliu'", TextView.class);
    target.tvPresentWendu = Utils.findRequiredViewAsType(source, R.id.tv_present_wendu, "field 'tvPresentWendu'", TextView.class);
    target.tvPresentLoudian = Utils.findRequiredViewAsType(source, R.id.tv_present_loudian, "field 'tvPresentLoudian'", TextView.class);
    target.tvQianya = Utils.findRequiredViewAsType(source, R.id.tv_qianya, "field 'tvQianya'", TextView.class);
    target.tvGuoya = Utils.findRequiredViewAsType(source, R.id.tv_guoya, "field 'tvGuoya'", TextView.class);
    target.tvGuoliu = Utils.findRequiredViewAsType(source, R.id.tv_guoliu, "field 'tvGuoliu'", TextView.class);
    target.tvGuowen = Utils.findRequiredViewAsType(source, R.id.tv_guowen, "field 'tvGuowen'", TextView.class);
    target.tvLoudian = Utils.findRequiredViewAsType(source, R.id.tv_loudian, "field 'tvLoudian'", TextView.class);
    // From here, tv_dianya, tv_dianliu, tv_wendu and tv_btn_loudian follow the same pattern as
    // iv_back: one lookup, a cast into the activity's field, a stored copy for unbind, and a
    // debounced forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_dianya, "field 'tvDianya' and method 'onViewClicked'");
    target.tvDianya = Utils.castView(view, R.id.tv_dianya, "field 'tvDianya'", TextView.class);
    view7f0a0a4c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianliu, "field 'tvDianliu' and method 'onViewClicked'");
    target.tvDianliu = Utils.castView(view, R.id.tv_dianliu, "field 'tvDianliu'", TextView.class);
    view7f0a0a4b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wendu, "field 'tvWendu' and method 'onViewClicked'");
    target.tvWendu = Utils.castView(view, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    view7f0a0ba7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_loudian, "field 'tvBtnLoudian' and method 'onViewClicked'");
    target.tvBtnLoudian = Utils.castView(view, R.id.tv_btn_loudian, "field 'tvBtnLoudian'", TextView.class);
    view7f0a09ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first of two measurement buttons. The second, btn_called_threshold_measurement_v3, is
    // bound further down with the same pattern, and both share the one click handler.
    view = Utils.findRequiredView(source, R.id.btn_called_threshold_measurement, "field 'btnCalledThresholdMeasurement' and method 'onViewClicked'");
    target.btnCalledThresholdMeasurement = Utils.castView(view, R.id.btn_called_threshold_measurement, "field 'btnCalledThresholdMeasurement'", Button.class);
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two scroll containers are bound only as fields. Any switching between them happens in
    // the activity, not here.
    target.nsvV2 = Utils.findRequiredViewAsType(source, R.id.nsv_v2, "field 'nsvV2'", NestedScrollView.class);
    target.nsvV3 = Utils.findRequiredViewAsType(source, R.id.nsv_v3, "field 'nsvV3'", NestedScrollView.class);
    // Row containers for each protection item, bound as fields only. Clicks on a row are not wired
    // here; only the matching tv_setting_* view inside each block receives a listener.
    target.llDuanlubaohu = Utils.findRequiredViewAsType(source, R.id.ll_duanlubaohu, "field 'llDuanlubaohu'", LinearLayout.class);
    target.llGuoliubaohu = Utils.findRequiredViewAsType(source, R.id.ll_guoliubaohu, "field 'llGuoliubaohu'", LinearLayout.class);
    target.llGuozaibaohu = Utils.findRequiredViewAsType(source, R.id.ll_guozaibaohu, "field 'llGuozaibaohu'", LinearLayout.class);
    target.llLoudianbaohu = Utils.findRequiredViewAsType(source, R.id.ll_loudianbaohu, "field 'llLoudianbaohu'", LinearLayout.class);
    target.llGuoyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_guoyabaohu, "field 'llGuoyabaohu'", LinearLayout.class);
    target.llQianyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_qianyabaohu, "field 'llQianyabaohu'", LinearLayout.class);
    target.llDianhubaohu = Utils.findRequiredViewAsType(source, R.id.ll_dianhubaohu, "field 'llDianhubaohu'", LinearLayout.class);
    target.llGuowenbaohu = Utils.findRequiredViewAsType(source, R.id.ll_guowenbaohu, "field 'llGuowenbaohu'", LinearLayout.class);
    target.llSanxiangbupingheng = Utils.findRequiredViewAsType(source, R.id.ll_sanxiangbupingheng, "field 'llSanxiangbupingheng'", LinearLayout.class);
    target.llQuexiangbaohu = Utils.findRequiredViewAsType(source, R.id.ll_quexiangbaohu, "field 'llQuexiangbaohu'", LinearLayout.class);
    target.llShiyatiaoya = Utils.findRequiredViewAsType(source, R.id.ll_shiyatiaoya, "field 'llShiyatiaoya'", LinearLayout.class);
    target.llYouyahezha = Utils.findRequiredViewAsType(source, R.id.ll_youyahezha, "field 'llYouyahezha'", LinearLayout.class);
    target.llQianfei = Utils.findRequiredViewAsType(source, R.id.ll_qianfei, "field 'llQianfei'", LinearLayout.class);
    target.llChonghezha = Utils.findRequiredViewAsType(source, R.id.ll_chonghezha, "field 'llChonghezha'", LinearLayout.class);
    // Each protection block binds the same three views in this order: a tv_present_* text, a plain
    // text, and a clickable tv_setting_* view. The blocks down to tv_setting_chonghezha repeat
    // this exact shape.
    target.tvPresentDuanlubaohu = Utils.findRequiredViewAsType(source, R.id.tv_present_duanlubaohu, "field 'tvPresentDuanlubaohu'", TextView.class);
    target.tvDuanlubaohu = Utils.findRequiredViewAsType(source, R.id.tv_duanlubaohu, "field 'tvDuanlubaohu'", TextView.class);
    // Clickable setting view for this block. Its stored copy, like each later tv_setting_* copy,
    // is what unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_setting_duanlubaohu, "field 'tvSettingDuanlubaohu' and method 'onViewClicked'");
    target.tvSettingDuanlubaohu = Utils.castView(view, R.id.tv_setting_duanlubaohu, "field 'tvSettingDuanlubaohu'", TextView.class);
    view7f0a0b60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentGuoliubaohu = Utils.findRequiredViewAsType(source, R.id.tv_present_guoliubaohu, "field 'tvPresentGuoliubaohu'", TextView.class);
    target.tvGuoliubaohu = Utils.findRequiredViewAsType(source, R.id.tv_guoliubaohu, "field 'tvGuoliubaohu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_guoliubaohu, "field 'tvSettingGuoliubaohu' and method 'onViewClicked'");
    target.tvSettingGuoliubaohu = Utils.castView(view, R.id.tv_setting_guoliubaohu, "field 'tvSettingGuoliubaohu'", TextView.class);
    view7f0a0b61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentGuozaibaohu = Utils.findRequiredViewAsType(source, R.id.tv_present_guozaibaohu, "field 'tvPresentGuozaibaohu'", TextView.class);
    target.tvGuozaibaohu = Utils.findRequiredViewAsType(source, R.id.tv_guozaibaohu, "field 'tvGuozaibaohu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_guozaibaohu, "field 'tvSettingGuozaibaohu' and method 'onViewClicked'");
    target.tvSettingGuozaibaohu = Utils.castView(view, R.id.tv_setting_guozaibaohu, "field 'tvSettingGuozaibaohu'", TextView.class);
    view7f0a0b65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentLoudianbaohu = Utils.findRequiredViewAsType(source, R.id.tv_present_loudianbaohu, "field 'tvPresentLoudianbaohu'", TextView.class);
    target.tvLoudianbaohu = Utils.findRequiredViewAsType(source, R.id.tv_loudianbaohu, "field 'tvLoudianbaohu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_loudianbaohu, "field 'tvSettingLoudianbaohu' and method 'onViewClicked'");
    target.tvSettingLoudianbaohu = Utils.castView(view, R.id.tv_setting_loudianbaohu, "field 'tvSettingLoudianbaohu'", TextView.class);
    view7f0a0b67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentGuoyabaohu = Utils.findRequiredViewAsType(source, R.id.tv_present_guoyabaohu, "field 'tvPresentGuoyabaohu'", TextView.class);
    target.tvGuoyabaohu = Utils.findRequiredViewAsType(source, R.id.tv_guoyabaohu, "field 'tvGuoyabaohu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_guoyabaohu, "field 'tvSettingGuoyabaohu' and method 'onViewClicked'");
    target.tvSettingGuoyabaohu = Utils.castView(view, R.id.tv_setting_guoyabaohu, "field 'tvSettingGuoyabaohu'", TextView.class);
    view7f0a0b64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentQianyabaohu = Utils.findRequiredViewAsType(source, R.id.tv_present_qianyabaohu, "field 'tvPresentQianyabaohu'", TextView.class);
    target.tvQianyabaohu = Utils.findRequiredViewAsType(source, R.id.tv_qianyabaohu, "field 'tvQianyabaohu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_qianyabaohu, "field 'tvSettingQianyabaohu' and method 'onViewClicked'");
    target.tvSettingQianyabaohu = Utils.castView(view, R.id.tv_setting_qianyabaohu, "field 'tvSettingQianyabaohu'", TextView.class);
    view7f0a0b6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentDianhubaohu = Utils.findRequiredViewAsType(source, R.id.tv_present_dianhubaohu, "field 'tvPresentDianhubaohu'", TextView.class);
    target.tvDianhubaohu = Utils.findRequiredViewAsType(source, R.id.tv_dianhubaohu, "field 'tvDianhubaohu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_dianhubaohu, "field 'tvSettingDianhubaohu' and method 'onViewClicked'");
    target.tvSettingDianhubaohu = Utils.castView(view, R.id.tv_setting_dianhubaohu, "field 'tvSettingDianhubaohu'", TextView.class);
    view7f0a0b5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentGuowenbaohu = Utils.findRequiredViewAsType(source, R.id.tv_present_guowenbaohu, "field 'tvPresentGuowenbaohu'", TextView.class);
    target.tvGuowenbaohu = Utils.findRequiredViewAsType(source, R.id.tv_guowenbaohu, "field 'tvGuowenbaohu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_guowenbaohu, "field 'tvSettingGuowenbaohu' and method 'onViewClicked'");
    target.tvSettingGuowenbaohu = Utils.castView(view, R.id.tv_setting_guowenbaohu, "field 'tvSettingGuowenbaohu'", TextView.class);
    view7f0a0b63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentSanxiangbupingheng = Utils.findRequiredViewAsType(source, R.id.tv_present_sanxiangbupingheng, "field 'tvPresentSanxiangbupingheng'", TextView.class);
    target.tvSanxiangbupingheng = Utils.findRequiredViewAsType(source, R.id.tv_sanxiangbupingheng, "field 'tvSanxiangbupingheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_sanxiangbupingheng, "field 'tvSettingSanxiangbupingheng' and method 'onViewClicked'");
    target.tvSettingSanxiangbupingheng = Utils.castView(view, R.id.tv_setting_sanxiangbupingheng, "field 'tvSettingSanxiangbupingheng'", TextView.class);
    view7f0a0b6c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentQuexiangbaohu = Utils.findRequiredViewAsType(source, R.id.tv_present_quexiangbaohu, "field 'tvPresentQuexiangbaohu'", TextView.class);
    target.tvQuexiangbaohu = Utils.findRequiredViewAsType(source, R.id.tv_quexiangbaohu, "field 'tvQuexiangbaohu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_quexiangbaohu, "field 'tvSettingQuexiangbaohu' and method 'onViewClicked'");
    target.tvSettingQuexiangbaohu = Utils.castView(view, R.id.tv_setting_quexiangbaohu, "field 'tvSettingQuexiangbaohu'", TextView.class);
    view7f0a0b6b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentShiyatiaoya = Utils.findRequiredViewAsType(source, R.id.tv_present_shiyatiaoya, "field 'tvPresentShiyatiaoya'", TextView.class);
    target.tvShiyatiaoya = Utils.findRequiredViewAsType(source, R.id.tv_shiyatiaoya, "field 'tvShiyatiaoya'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_shiyatiaoya, "field 'tvSettingShiyatiaoya' and method 'onViewClicked'");
    target.tvSettingShiyatiaoya = Utils.castView(view, R.id.tv_setting_shiyatiaoya, "field 'tvSettingShiyatiaoya'", TextView.class);
    view7f0a0b6e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentYouyahezha = Utils.findRequiredViewAsType(source, R.id.tv_present_youyahezha, "field 'tvPresentYouyahezha'", TextView.class);
    target.tvYouyahezha = Utils.findRequiredViewAsType(source, R.id.tv_youyahezha, "field 'tvYouyahezha'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_youyahezha, "field 'tvSettingYouyahezha' and method 'onViewClicked'");
    target.tvSettingYouyahezha = Utils.castView(view, R.id.tv_setting_youyahezha, "field 'tvSettingYouyahezha'", TextView.class);
    view7f0a0b6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentQianfei = Utils.findRequiredViewAsType(source, R.id.tv_present_qianfei, "field 'tvPresentQianfei'", TextView.class);
    target.tvQianfei = Utils.findRequiredViewAsType(source, R.id.tv_qianfei, "field 'tvQianfei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_qianfei, "field 'tvSettingQianfei' and method 'onViewClicked'");
    target.tvSettingQianfei = Utils.castView(view, R.id.tv_setting_qianfei, "field 'tvSettingQianfei'", TextView.class);
    view7f0a0b69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPresentChonghezha = Utils.findRequiredViewAsType(source, R.id.tv_present_chonghezha, "field 'tvPresentChonghezha'", TextView.class);
    target.tvChonghezha = Utils.findRequiredViewAsType(source, R.id.tv_chonghezha, "field 'tvChonghezha'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_chonghezha, "field 'tvSettingChonghezha' and method 'onViewClicked'");
    target.tvSettingChonghezha = Utils.castView(view, R.id.tv_setting_chonghezha, "field 'tvSettingChonghezha'", TextView.class);
    view7f0a0b5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second measurement button. It goes through the same onViewClicked as
    // btn_called_threshold_measurement, so the handler has to branch on the id to tell the two
    // apart.
    view = Utils.findRequiredView(source, R.id.btn_called_threshold_measurement_v3, "field 'btnCalledThresholdMeasurementV3' and method 'onViewClicked'");
    target.btnCalledThresholdMeasurementV3 = Utils.castView(view, R.id.btn_called_threshold_measurement_v3, "field 'btnCalledThresholdMeasurementV3'", Button.class);
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Header-right views are bound as fields only. Any click on them is not handled by this
    // binding.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    // The B and C variants of the present-value texts are plain fields with no listeners. A
    // missing id among them still fails the whole bind with an exception naming the field.
    target.tvPresentGuoliubaohuB = Utils.findRequiredViewAsType(source, R.id.tv_present_guoliubaohuB, "field 'tvPresentGuoliubaohuB'", TextView.class);
    target.tvPresentGuoliubaohuC = Utils.findRequiredViewAsType(source, R.id.tv_present_guoliubaohuC, "field 'tvPresentGuoliubaohuC'", TextView.class);
    target.tvPresentGuoyabaohuB = Utils.findRequiredViewAsType(source, R.id.tv_present_guoyabaohuB, "field 'tvPresentGuoyabaohuB'", TextView.class);
    target.tvPresentGuoyabaohuC = Utils.findRequiredViewAsType(source, R.id.tv_present_guoyabaohuC, "field 'tvPresentGuoyabaohuC'", TextView.class);
    target.tvPresentGuowenbaohuB = Utils.findRequiredViewAsType(source, R.id.tv_present_guowenbaohuB, "field 'tvPresentGuowenbaohuB'", TextView.class);
    target.tvPresentGuowenbaohuC = Utils.findRequiredViewAsType(source, R.id.tv_present_guowenbaohuC, "field 'tvPresentGuowenbaohuC'", TextView.class);
    // Row containers and texts for two more items. Unlike the earlier blocks, these bind no
    // tv_setting_* field into the activity.
    target.llguoqianyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_guoqianyabaohu, "field 'llguoqianyabaohu'", LinearLayout.class);
    target.lllianxudongzuobisuo = Utils.findRequiredViewAsType(source, R.id.ll_lianxudongzuobisuo, "field 'lllianxudongzuobisuo'", LinearLayout.class);
    target.tvpresentguoqianyabaohu = Utils.findRequiredViewAsType(source, R.id.tv_present_guoqianyabaohu, "field 'tvpresentguoqianyabaohu'", TextView.class);
    target.tvguoqianyabaohu = Utils.findRequiredViewAsType(source, R.id.tv_guoqianyabaohu, "field 'tvguoqianyabaohu'", TextView.class);
    target.tvpresentlianxudongzuobisuo = Utils.findRequiredViewAsType(source, R.id.tv_present_lianxudongzuobisuo, "field 'tvpresentlianxudongzuobisuo'", TextView.class);
    target.tvlianxudongzuobisuo = Utils.findRequiredViewAsType(source, R.id.tv_lianxudongzuobisuo, "field 'tvlianxudongzuobisuo'", TextView.class);
    // Two more row containers bound as fields. Their clickable setting views are wired separately
    // below.
    target.ll_baohubisuoshineng = Utils.findRequiredViewAsType(source, R.id.ll_baohubisuoshineng, "field 'll_baohubisuoshineng'", LinearLayout.class);
    target.ll_zihuifuhezhashineng = Utils.findRequiredViewAsType(source, R.id.ll_zihuifuhezhashineng, "field 'll_zihuifuhezhashineng'", LinearLayout.class);
    // Bound for the click only, with no activity field. The description therefore names just the
    // method, and a missing tv_setting_zihuifuhezhashineng id raises an error that mentions only
    // "method 'onViewClicked'".
    view = Utils.findRequiredView(source, R.id.tv_setting_zihuifuhezhashineng, "method 'onViewClicked'");
    view7f0a0b70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only binding as above. The binding's stored copy is the sole reference this
    // code keeps to the view.
    view = Utils.findRequiredView(source, R.id.tv_setting_baohubisuoshineng, "method 'onViewClicked'");
    view7f0a0b5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only binding for tv_setting_lianxudongzuobisuo. It is detached in unbind like the
    // rest.
    view = Utils.findRequiredView(source, R.id.tv_setting_lianxudongzuobisuo, "method 'onViewClicked'");
    view7f0a0b66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener-only binding. After this line the constructor has filled all of the stored
    // view fields, so unbind can dereference each one without a null check.
    view = Utils.findRequiredView(source, R.id.tv_setting_guoqianyabaohu, "method 'onViewClicked'");
    view7f0a0b62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor attached. It must run at most once, and only after a
   * constructor that completed.
   */
  @Override
  public void unbind() {
    // Read into a local because the field is cleared two lines below, while the local is still
    // needed to null the activity's fields.
    ThresholdSettingActivity target = this.target;
    // A second call finds target already null and throws here, before it could dereference the
    // view fields that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener work so that the guard above trips on any later call.
    // The binding then no longer holds the activity either.
    this.target = null;

    // Nulling these fields drops the activity's references to the views. Code in the activity that
    // reads them after unbind will get null and must guard against it.
    target.tvHead = null;
    target.ivBack = null;
    target.tvPresentDianya = null;
    target.tvPresentDianliu = null;
    target.tvPresentWendu = null;
    target.tvPresentLoudian = null;
    target.tvQianya = null;
    target.tvGuoya = null;
    target.tvGuoliu = null;
    target.tvGuowen = null;
    target.tvLoudian = null;
    target.tvDianya = null;
    target.tvDianliu = null;
    target.tvWendu = null;
    target.tvBtnLoudian = null;
    target.btnCalledThresholdMeasurement = null;
    target.nsvV2 = null;
    target.nsvV3 = null;
    target.llDuanlubaohu = null;
    target.llGuoliubaohu = null;
    target.llGuozaibaohu = null;
    target.llLoudianbaohu = null;
    target.llGuoyabaohu = null;
    target.llQianyabaohu = null;
    target.llDianhubaohu = null;
    target.llGuowenbaohu = null;
    target.llSanxiangbupingheng = null;
    target.llQuexiangbaohu = null;
    target.llShiyatiaoya = null;
    target.llYouyahezha = null;
    target.llQianfei = null;
    target.llChonghezha = null;
    target.tvPresentDuanlubaohu = null;
    target.tvDuanlubaohu = null;
    target.tvSettingDuanlubaohu = null;
    target.tvPresentGuoliubaohu = null;
    target.tvGuoliubaohu = null;
    target.tvSettingGuoliubaohu = null;
    target.tvPresentGuozaibaohu = null;
    target.tvGuozaibaohu = null;
    target.tvSettingGuozaibaohu = null;
    target.tvPresentLoudianbaohu = null;
    target.tvLoudianbaohu = null;
    target.tvSettingLoudianbaohu = null;
    target.tvPresentGuoyabaohu = null;
    target.tvGuoyabaohu = null;
    target.tvSettingGuoyabaohu = null;
    target.tvPresentQianyabaohu = null;
    target.tvQianyabaohu = null;
    target.tvSettingQianyabaohu = null;
    target.tvPresentDianhubaohu = null;
    target.tvDianhubaohu = null;
    target.tvSettingDianhubaohu = null;
    target.tvPresentGuowenbaohu = null;
    target.tvGuowenbaohu = null;
    target.tvSettingGuowenbaohu = null;
    target.tvPresentSanxiangbupingheng = null;
    target.tvSanxiangbupingheng = null;
    target.tvSettingSanxiangbupingheng = null;
    target.tvPresentQuexiangbaohu = null;
    target.tvQuexiangbaohu = null;
    target.tvSettingQuexiangbaohu = null;
    target.tvPresentShiyatiaoya = null;
    target.tvShiyatiaoya = null;
    target.tvSettingShiyatiaoya = null;
    target.tvPresentYouyahezha = null;
    target.tvYouyahezha = null;
    target.tvSettingYouyahezha = null;
    target.tvPresentQianfei = null;
    target.tvQianfei = null;
    target.tvSettingQianfei = null;
    target.tvPresentChonghezha = null;
    target.tvChonghezha = null;
    target.tvSettingChonghezha = null;
    target.btnCalledThresholdMeasurementV3 = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.tvPresentGuoliubaohuB = null;
    target.tvPresentGuoliubaohuC = null;
    target.tvPresentGuoyabaohuB = null;
    target.tvPresentGuoyabaohuC = null;
    target.tvPresentGuowenbaohuB = null;
    target.tvPresentGuowenbaohuC = null;
    target.llguoqianyabaohu = null;
    target.lllianxudongzuobisuo = null;
    target.tvpresentguoqianyabaohu = null;
    target.tvguoqianyabaohu = null;
    target.tvpresentlianxudongzuobisuo = null;
    target.tvlianxudongzuobisuo = null;
    target.ll_baohubisuoshineng = null;
    target.ll_zihuifuhezhashineng = null;

    // The anonymous listeners capture the final target parameter. Removing them keeps these views
    // from still reaching the activity through their click listeners, and the field is then
    // cleared so the binding drops the view too.
    view7f0a029c.setOnClickListener(null);
    view7f0a029c = null;
    view7f0a0a4c.setOnClickListener(null);
    view7f0a0a4c = null;
    view7f0a0a4b.setOnClickListener(null);
    view7f0a0a4b = null;
    view7f0a0ba7.setOnClickListener(null);
    view7f0a0ba7 = null;
    view7f0a09ec.setOnClickListener(null);
    view7f0a09ec = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
    view7f0a0b60.setOnClickListener(null);
    view7f0a0b60 = null;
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
    view7f0a0b6c.setOnClickListener(null);
    view7f0a0b6c = null;
    view7f0a0b6b.setOnClickListener(null);
    view7f0a0b6b = null;
    view7f0a0b6e.setOnClickListener(null);
    view7f0a0b6e = null;
    view7f0a0b6f.setOnClickListener(null);
    view7f0a0b6f = null;
    view7f0a0b69.setOnClickListener(null);
    view7f0a0b69 = null;
    view7f0a0b5d.setOnClickListener(null);
    view7f0a0b5d = null;
    // The second measurement button's listener is cleared here, in the same pass as the first
    // button's.
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
    // The four listener-only views from the end of the constructor are cleared last. For these
    // views the binding held the only reference this code had.
    view7f0a0b70.setOnClickListener(null);
    view7f0a0b70 = null;
    view7f0a0b5c.setOnClickListener(null);
    view7f0a0b5c = null;
    view7f0a0b66.setOnClickListener(null);
    view7f0a0b66 = null;
    // Final teardown step. Both this binding and the activity now hold no view references, and a
    // new binding has to be created before the views can be used again.
    view7f0a0b62.setOnClickListener(null);
    view7f0a0b62 = null;
  }
}
