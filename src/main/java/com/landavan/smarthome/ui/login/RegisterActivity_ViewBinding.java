// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Butter Knife binder for RegisterActivity. The constructor fills the activity's view fields and
 * sets the click listeners, and unbind undoes both. It can be unbound only once, because unbind
 * throws when the target is already cleared.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is what marks the bindings as
   * released.
   */
  private RegisterActivity target;

  /**
   * Each of these seven fields keeps a view that got a click listener, so unbind can detach the
   * listener even where the activity has no field for that view.
   */
  private View view7f0e01ba;

  private View view7f0e048a;

  private View view7f0e03ba;

  private View view7f0e03b6;

  private View view7f0e048b;

  private View view7f0e01f5;

  private View view7f0e048c;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the activity's whole decor view, so the activity's content must already be set, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this field and method text in the
    // message, when the id is not under source. castView then throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    // Every listener here forwards to the same onViewClicked(View), which must tell the views
    // apart by the view it receives. A debouncing listener drops clicks that come, on any
    // debounced view, before clicking is enabled again after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are only looked up and cast, and they fail at bind time in the
    // same way if missing or of another type.
    target.etMobileCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_code, "field 'etMobileCode'", AppCompatEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", AppCompatButton.class);
    view7f0e048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0e03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_email is typed as a plain EditText, unlike the other inputs. The cast accepts any
    // subclass, so an AppCompatEditText in the layout still binds.
    target.etemail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etemail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvchange' and method 'onViewClicked'");
    target.tvchange = Utils.castView(view, R.id.tv_change, "field 'tvchange'", TextView.class);
    view7f0e03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llemail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llemail'", LinearLayout.class);
    target.etusername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etusername'", AppCompatEditText.class);
    target.etlocationdetail = Utils.findRequiredViewAsType(source, R.id.et_location_detail, "field 'etlocationdetail'", AppCompatEditText.class);
    // The view with id tv_location_detail is stored in tvjinweidu, not in a field named after the
    // id, while et_location_detail above goes to etlocationdetail.
    view = Utils.findRequiredView(source, R.id.tv_location_detail, "field 'tvjinweidu' and method 'onViewClicked'");
    target.tvjinweidu = Utils.castView(view, R.id.tv_location_detail, "field 'tvjinweidu'", TextView.class);
    view7f0e048b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvlocation' and method 'onViewClicked'");
    target.tvlocation = Utils.castView(view, R.id.tv_location, "field 'tvlocation'", TextView.class);
    view7f0e01f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_change has a click method but no field, so this binder field is the only place the view
    // is kept for unbind to reach.
    view = Utils.findRequiredView(source, R.id.iv_change, "method 'onViewClicked'");
    view7f0e048c = view;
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
    RegisterActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding its views once it is unbound.
    target.ivBack = null;
    target.etMobileCode = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.btnRegister = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.etemail = null;
    target.tvchange = null;
    target.llemail = null;
    target.etusername = null;
    target.etlocationdetail = null;
    target.tvjinweidu = null;
    target.tvlocation = null;

    // Removing each listener drops the view's reference back to the activity through the anonymous
    // listener; the field is then nulled as well.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e048a.setOnClickListener(null);
    view7f0e048a = null;
    view7f0e03ba.setOnClickListener(null);
    view7f0e03ba = null;
    view7f0e03b6.setOnClickListener(null);
    view7f0e03b6 = null;
    view7f0e048b.setOnClickListener(null);
    view7f0e048b = null;
    view7f0e01f5.setOnClickListener(null);
    view7f0e01f5 = null;
    view7f0e048c.setOnClickListener(null);
    view7f0e048c = null;
  }
}
