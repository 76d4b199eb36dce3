/*
 * Binds the password screen's back image, two password fields and two buttons to a
 * ChangeOpenOrClosePasswordActivity. Clicks on the back image and both buttons go to its
 * onViewClicked handler. The constructor looks up each id under the root, failing if one is
 * missing, and keeps every clickable view so unbind can later detach its listener. unbind clears
 * the activity's fields and those listeners, and a second call throws because target is already
 * null.
 */
package com.landavan.smarthome.ui.personalCenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class ChangeOpenOrClosePasswordActivity_ViewBinding implements Unbinder {
  private ChangeOpenOrClosePasswordActivity target;

  private View ivBackClickView;

  private View btnSubmitClickView;

  private View btnCancelPasswordClickView;

  public ChangeOpenOrClosePasswordActivity_ViewBinding(ChangeOpenOrClosePasswordActivity target) {
    // Searches the whole window from its decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeOpenOrClosePasswordActivity_ViewBinding(
      final ChangeOpenOrClosePasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Debouncing drops clicks until the main thread has handled the current one, so a quick double
    // tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two password fields are bound without listeners; the activity reads their text on
    // submit.
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etAffirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_affirm_new_password, "field 'etAffirmNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_password, "field 'btnCancelPassword' and method 'onViewClicked'");
    target.btnCancelPassword = Utils.castView(view, R.id.btn_cancel_password, "field 'btnCancelPassword'", Button.class);
    btnCancelPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeOpenOrClosePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated unbind fail the check above.
    this.target = null;

    target.ivBack = null;
    target.etNewPassword = null;
    target.etAffirmNewPassword = null;
    target.btnSubmit = null;
    target.btnCancelPassword = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    btnCancelPasswordClickView.setOnClickListener(null);
    btnCancelPasswordClickView = null;
  }
}
