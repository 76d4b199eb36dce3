// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires LoginActivity's layout into its fields and routes six views to target.onViewClicked: the
 * login button, the forget-password and register texts, the delete icon, and the two policy texts.
 * The view7f0e fields keep those six views so their listeners can be removed in unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0e03ff;

  private View view7f0e0400;

  private View view7f0e0401;

  private View view7f0e03fe;

  private View view7f0e0402;

  private View view7f0e0403;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is searched, so the activity's content view must be set before binding, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The button is found, checked as an AppCompatButton, and kept in view7f0e03ff so its listener
    // can still be cleared after target.btnLogin is nulled.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    view7f0e03ff = view;
    // The debouncing listener keeps a fast double tap on login from calling onViewClicked twice;
    // all six click views share that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone and password fields are bound by type alone; input is read from them elsewhere,
    // and they get no listener here.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view7f0e0400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view7f0e0401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivbg is bound by type alone, so only its field is nulled in unbind.
    target.ivbg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivbg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delect, "field 'ivDelect' and method 'onViewClicked'");
    target.ivDelect = Utils.castView(view, R.id.iv_delect, "field 'ivDelect'", ImageView.class);
    view7f0e03fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinshizhengce, "field 'tvYinshizhengce' and method 'onViewClicked'");
    target.tvYinshizhengce = Utils.castView(view, R.id.tv_yinshizhengce, "field 'tvYinshizhengce'", TextView.class);
    view7f0e0402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi' and method 'onViewClicked'");
    target.tvYonghuxieyi = Utils.castView(view, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi'", TextView.class);
    view7f0e0403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound by type alone; this binding attaches no click or check listener to it.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The null check makes unbind one-shot; a repeated call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvForgetPassword = null;
    target.tvRegister = null;
    target.ivbg = null;
    target.ivDelect = null;
    target.tvYinshizhengce = null;
    target.tvYonghuxieyi = null;
    target.cb = null;

    // The six listeners are removed in binding order, and each kept view is then released.
    view7f0e03ff.setOnClickListener(null);
    view7f0e03ff = null;
    view7f0e0400.setOnClickListener(null);
    view7f0e0400 = null;
    view7f0e0401.setOnClickListener(null);
    view7f0e0401 = null;
    view7f0e03fe.setOnClickListener(null);
    view7f0e03fe = null;
    view7f0e0402.setOnClickListener(null);
    view7f0e0402 = null;
    view7f0e0403.setOnClickListener(null);
    view7f0e0403 = null;
  }
}
