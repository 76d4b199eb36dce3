// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the form of AddDingshiClooseDiancifaActivity. Back, the month, day and hour rows, and the
 * confirm button send their clicks to onViewClicked(View). The remark EditText, the cvDay card,
 * the header views and the tvMonth, tvDay and tvHour texts are bound without listeners.
 */
public class AddDingshiClooseDiancifaActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it, and a second unbind detects that and throws.
   */
  private AddDingshiClooseDiancifaActivity target;

  /**
   * These five View fields hold the clickable views, only so unbind can remove their listeners.
   */
  private View view7f0e01ba;

  private View view7f0e01ea;

  private View view7f0e01eb;

  private View view7f0e01ed;

  private View view7f0e01ee;

  /**
   * Looks up views under the window's decor view, so the activity's content view must be set
   * before this runs.
   */
  @UiThread
  public AddDingshiClooseDiancifaActivity_ViewBinding(AddDingshiClooseDiancifaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is absent under source or the view has
   * another class. The layout must supply every id below.
   */
  @UiThread
  public AddDingshiClooseDiancifaActivity_ViewBinding(final AddDingshiClooseDiancifaActivity target,
      View source) {
    this.target = target;

    View view;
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
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    // etRemark gets no listener here; this binding only stores the EditText in the field.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The month, day and hour rows are the clickable RelativeLayouts. The texts tvMonth, tvDay and
    // tvHour are bound on their own near the end, without listeners.
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
    target.rlMonth = Utils.castView(view, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
    view7f0e01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_day, "field 'rlDay' and method 'onViewClicked'");
    target.rlDay = Utils.castView(view, R.id.rl_day, "field 'rlDay'", RelativeLayout.class);
    view7f0e01eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cvDay card is bound between the day and hour rows and gets no listener.
    target.cvDay = Utils.findRequiredViewAsType(source, R.id.cv_day, "field 'cvDay'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rl_hour, "field 'rlHour' and method 'onViewClicked'");
    target.rlHour = Utils.castView(view, R.id.rl_hour, "field 'rlHour'", RelativeLayout.class);
    view7f0e01ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm goes to the same onViewClicked as back and the three rows. The handler receives the
    // clicked view as p0.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f0e01ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
  }

  /**
   * Can run only once. The target is cleared first, so a repeat call throws "Bindings already
   * cleared."
   */
  @Override
  @CallSuper
  public void unbind() {
    AddDingshiClooseDiancifaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifteen bound fields, so the activity keeps no views after unbind.
    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.ivVoice = null;
    target.tvRight = null;
    target.viewRight = null;
    target.etRemark = null;
    target.rlMonth = null;
    target.rlDay = null;
    target.cvDay = null;
    target.rlHour = null;
    target.btnConfirm = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.tvHour = null;

    // Removes the five listeners in the order they were bound. Each captures the activity, so this
    // keeps the views from holding it. A new clickable view needs a matching pair of lines here.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e01ea.setOnClickListener(null);
    view7f0e01ea = null;
    view7f0e01eb.setOnClickListener(null);
    view7f0e01eb = null;
    view7f0e01ed.setOnClickListener(null);
    view7f0e01ed = null;
    view7f0e01ee.setOnClickListener(null);
    view7f0e01ee = null;
  }
}
