/*
 * Lets the user reset a forgotten password with a phone number plus either an SMS or an email
 * verification code. The chosen method is held as the text of tvChange, and that text is compared
 * with string resources to decide which fields are validated, which code request is sent and which
 * MobileCodeType is submitted. Requesting an email code goes straight to the presenter, and
 * success starts a 60-second countdown kept in disposable. Requesting an SMS code first asks for a
 * captcha, and a successful reply opens CaptchaDialog. The presenter reports back through the
 * ForgetPasswordView callbacks, which dismiss the loading dialog, show the message as a toast and,
 * after a successful reset, close the screen.
 */
package com.landavan.smarthome.ui.forgetpassword;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.utils.EmailUtil;
import com.landavan.smarthome.utils.MobilePhone;
import com.landavan.smarthome.widget.CaptchaDialog;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 忘记密码
 *
 */
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPrenster> implements ForgetPasswordView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_change_yzfs)
    LinearLayout llChangeYzfs;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.et_mobile_code)
    EditText etMobileCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_affirm_new_password)
    EditText etAffirmNewPassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    Gson gson = new Gson();
    /**
     * Countdown subscription from the latest email-code success; it is disposed when the method is
     * switched and in onDestroy, so old ticks stop rewriting tvGetCode.
     */
    private Disposable disposable;

    /**
     * Built in initView and shown only when submitting; the reset and captcha callbacks dismiss
     * it.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected ForgetPasswordPrenster createPresenter() {
        return new ForgetPasswordPrenster(this);
    }

    @Override
    public void initData() {
        // Email verification is the starting method; every later branch compares tvChange against
        // this same resource string.
        tvChange.setText(getResources().getString(R.string.email_verification));
        tvGetCode.setText(getString(R.string.get_email_verification_code));
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "提交中...");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }


    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.btn_submit, R.id.ll_change_yzfs})
    public void onViewClicked(View view) {
        // Each check below shows a toast for the first failing field and returns without sending
        // anything.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                initGetCode();
                break;
            case R.id.btn_submit: //提交信息

                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_phone_cannot_empty));
                    return;
                }

                if (!MobilePhone.isMobileNO(etPhone.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_phone_format_error));
                    return;
                }

                // The email field is only required while the label says email verification; in SMS
                // mode it is ignored.
                if (tvChange.getText().toString().equals(getString(R.string.email_verification))) {
                    if (TextUtils.isEmpty(etEmail.getText().toString())) {
                        ToastUtil.s(getString(R.string.toast_email_cannot_empty));
                        return;
                    }

                    if (!EmailUtil.isEmail(etEmail.getText().toString())) {
                        ToastUtil.s(getString(R.string.toast_email_format_error));
                        return;
                    }

                }

                // One code field serves both methods; its value is sent as "Code" in either mode.
                if (TextUtils.isEmpty(etMobileCode.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_verification_code_cannot_empty));
                    return;
                }

                if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_newpassword_cannot_empty));
                    return;
                }

                if (TextUtils.isEmpty(etAffirmNewPassword.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_confirm_password_cannot_empty));
                    return;
                }

                if (!etNewPassword.getText().toString().equals(etAffirmNewPassword.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_password_not_same));
                    return;
                }

                // MobileCodeType is 3 for SMS and 7 for email; for example, a label equal to
                // email_verification sends 7.
                int type = 3;
                if (tvChange.getText().toString().equals(getString(R.string.email_verification))) {
                    type = 7;
                }

                // Shown before the request; userFindPasswordSuccess or userFindPasswordFailed
                // dismiss it.
                loadingDialog.show();

                // Request body for the reset call, using these exact keys; the email address is
                // not part of it.
                Map<String, Object> map = new HashMap<>();
                map.put("MobilePhone", etPhone.getText().toString());
                map.put("Code", etMobileCode.getText().toString());
                map.put("NewPassword", etNewPassword.getText().toString());
                map.put("ConfirmPassword", etAffirmNewPassword.getText().toString());
                map.put("MobileCodeType", type);
                presenter.userFindPassword(map);

                break;
            case R.id.ll_change_yzfs:
                //验证方式切换

                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asCenterList(getString(R.string.verification_method), new String[]{getString(R.string.sms_verification), getString(R.string.email_verification)},
                                (position, text) -> {
                                    // SMS hides the email row and any other choice shows it; the
                                    // running countdown is disposed so that its ticks cannot
                                    // overwrite the new button label.
                                    llEmail.setVisibility(text.equals(getString(R.string.sms_verification))?View.GONE: View.VISIBLE);
                                    if (disposable != null)
                                        disposable.dispose();
                                    // The label is set to one of the two resource strings offered
                                    // in the list, so the equals checks elsewhere keep matching.
                                    tvChange.setText(text);
                                    tvGetCode.setText(text.equals(getString(R.string.sms_verification)) ? getString(R.string.get_phone_verification_code) : getString(R.string.get_email_verification_code));
                                    // Re-enabled here because a disposed countdown never reaches
                                    // its own completion step, which is what would normally enable
                                    // the button again.
                                    tvGetCode.setEnabled(true);
                                })
                        .show();

                break;
        }
    }

    /**
     * Checks the phone number and, in email mode, the email address, but not the code or
     * passwords, before asking for a code.
     */
    private void initGetCode() {
        //1.验证数据
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.s(getString(R.string.toast_phone_cannot_empty));
            return;
        }

        if (!MobilePhone.isMobileNO(etPhone.getText().toString())) {
            ToastUtil.s(getString(R.string.toast_phone_format_error));
            return;
        }

        if (tvChange.getText().toString().equals(getString(R.string.email_verification))) {
            if (TextUtils.isEmpty(etEmail.getText().toString())) {
                ToastUtil.s(getString(R.string.toast_email_cannot_empty));
                return;
            }

            if (!EmailUtil.isEmail(etEmail.getText().toString())) {
                ToastUtil.s(getString(R.string.toast_email_format_error));
                return;
            }

        }

        //2.判断是短信验证还是邮箱验证
        if (tvChange.getText().toString().equals(getString(R.string.email_verification))) {//邮箱验证
            presenter.getUserChangeCodeEmail(etPhone.getText().toString(), etEmail.getText().toString());
        } else {//短信验证
            // SMS mode asks for a captcha first; the code request continues in the CaptchaDialog
            // opened by generateCaptchaSuccess.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("MobilePhone", etPhone.getText().toString());
            hashMap.put("VerifyType", 2);
            presenter.generateVerifyCode(hashMap);
        }

    }

    /**
     * Disposing the countdown stops it from touching views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void getUserChangeCodeSuccess(String resultStr) {

        ToastUtil.s(resultStr);

        // Disabled until the countdown completes, so a second code cannot be requested during that
        // time.
        tvGetCode.setEnabled(false);

        // intervalRange emits 0 to 59, the first at once and then one per second, so the label
        // runs from 59 down to 0; for example, tick 10 shows "重新获取(49)". On completion the button
        // is re-enabled and shows the generic get_code text.
        disposable = Flowable
                .intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//事件处理线程
                .observeOn(AndroidSchedulers.mainThread())//结果处理线程
                .doOnNext(aLong -> tvGetCode.setText("重新获取(" + (59 - aLong) + ")"))
                .doOnComplete(() -> {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText(R.string.get_code);
                })
                .subscribe();

    }

    @Override
    public void getUserChangeCodeFailed(String resultStr) {
        // Only a toast; the button stays enabled, so the user can ask again.
        ToastUtil.s(resultStr);
    }

    /**
     * Stream errors from every presenter request arrive here and produce no message or UI change.
     */
    @Override
    public void getConfigFailed(Throwable e) {

    }

    @Override
    public void userFindPasswordSuccess(String resultStr) {
        loadingDialog.dismiss();

        ToastUtil.s(resultStr);

        // Closes the screen after a successful reset.
        finish();
    }

    @Override
    public void userFindPasswordFailed(String resultStr) {
        loadingDialog.dismiss();

        ToastUtil.s(resultStr);
    }

    @Override
    public void generateCaptchaSuccess(String captchaData) {
        loadingDialog.dismiss();

        // captchaData is the captcha data from the server. The dialog also gets the phone number that was
        // current when the captcha arrived.
        CaptchaDialog captchaDialog = new CaptchaDialog(context, etPhone.getText().toString(), 2, captchaData);
        // The popup is destroyed on dismiss, so a new CaptchaDialog is built for each captcha
        // reply.
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .asCustom(captchaDialog)
                .show();
    }

    @Override
    public void generateCaptchaFailed(String message) {
        // Shows the server's message; the button state is left unchanged.
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }
}
