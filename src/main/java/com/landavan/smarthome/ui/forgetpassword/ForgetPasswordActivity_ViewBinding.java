// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.forgetpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Fills eleven view fields of ForgetPasswordActivity and hooks four of them (ivBack, llChangeYzfs,
 * tvGetCode and btnSubmit) to onViewClicked; the other seven inputs and labels are only looked up.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Only views that get a click listener are also kept here, because unbind must reach them again
   * to remove the listener; lookup-only views live just in the activity's fields.
   */
  private View view7f0e01ba;

  private View view7f0e03b5;

  private View view7f0e03ba;

  private View view7f0e0222;

  /**
   * Uses the activity's decor view as the search root, so construct it only after setContentView;
   * before that none of the ids can be found.
   */
  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message when the id is missing or the view
    // has the wrong type, so a layout mismatch surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llChangeYzfs is cast to LinearLayout; if the layout declares another type at that id,
    // binding fails here rather than when the field is first used.
    view = Utils.findRequiredView(source, R.id.ll_change_yzfs, "field 'llChangeYzfs' and method 'onViewClicked'");
    target.llChangeYzfs = Utils.castView(view, R.id.ll_change_yzfs, "field 'llChangeYzfs'", LinearLayout.class);
    view7f0e03b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.etMobileCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_code, "field 'etMobileCode'", EditText.class);
    // tvGetCode is a clickable TextView; the listener is set on the same instance that is stored
    // in the field.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0e03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etAffirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_affirm_new_password, "field 'etAffirmNewPassword'", EditText.class);
    // All four debouncing listeners call the single onViewClicked with the tapped view, so that
    // method must switch on p0; the debouncer also drops a click that follows another too quickly.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0e0222 = view;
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
    ForgetPasswordActivity target = this.target;
    // Nulling this.target right after the check makes unbind one-shot: a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llChangeYzfs = null;
    target.tvChange = null;
    target.etPhone = null;
    target.etEmail = null;
    target.llEmail = null;
    target.etMobileCode = null;
    target.tvGetCode = null;
    target.etNewPassword = null;
    target.etAffirmNewPassword = null;
    target.btnSubmit = null;

    // Removing each listener breaks the reference from the view back to the activity, which the
    // anonymous listeners hold through the captured target.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e03b5.setOnClickListener(null);
    view7f0e03b5 = null;
    view7f0e03ba.setOnClickListener(null);
    view7f0e03ba = null;
    view7f0e0222.setOnClickListener(null);
    view7f0e0222 = null;
  }
}
