/*
 * Lets the user set a password by typing it twice, or cancel it after confirming in a dialog, with
 * both requests sent through ChangeOpenOrClosePasswordPrenster. Submit shows loadingDialog and
 * sends the new password; cancel uses the base showLoading instead. The presenter answers through
 * the view callbacks, and each one hides the matching indicator and shows the server message. Only
 * a successful submit closes the screen.
 */
package com.landavan.smarthome.ui.personalCenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangeOpenOrClosePasswordActivity extends BaseActivity<ChangeOpenOrClosePasswordPrenster> implements ChangeOpenOrClosePasswordView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_affirm_new_password)
    EditText etAffirmNewPassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_cancel_password)
    Button btnCancelPassword;
    /**
     * Progress dialog for the submit request only; it is created in initView, so initView must run
     * before any callback dismisses it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected ChangeOpenOrClosePasswordPrenster createPresenter() {
        return new ChangeOpenOrClosePasswordPrenster(this);
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this,"提交中...");
    }

    @Override
    public void initData() {

    }


    /**
     * One handler for back, submit and cancel, chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.btn_submit, R.id.btn_cancel_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cancel_password:
                // The cancel request starts only from the dialog's confirm button; the negative
                // button has no listener and just closes the dialog.
                showLoginoutDialog(()->{
                    showLoading("");
                    presenter.CancelFHPwd();
                });
                break;
            case R.id.btn_submit:
                // Emptiness is checked before equality, so two empty fields give the empty-field
                // toast rather than counting as a match.
                if (TextUtils.isEmpty(etNewPassword.getText().toString()) || TextUtils.isEmpty(etAffirmNewPassword.getText().toString())) {
                    ToastUtil.s("新密码或确认密码不能为空");
                } else {
                    // The comparison is exact and untrimmed: "abc" and "abc " count as different,
                    // and nothing is sent.
                    if (etNewPassword.getText().toString().equals(etAffirmNewPassword.getText().toString())) {
                        loadingDialog.show();
                        Map<String, Object> map = new HashMap<>();
                        // Only the new password goes to the server; the confirmation field is
                        // checked here and not sent.
                        map.put("password", etNewPassword.getText().toString());
                        presenter.saveUserOpenClosedPwd(map);
                    } else {
                        ToastUtil.s("两次密码输入不一致");
                    }
                }
                break;
        }
    }

    /**
     * Back and an outside touch cannot dismiss the dialog, so the user must pick cancel or
     * confirm; runnable runs only on confirm.
     */
    protected void showLoginoutDialog(Runnable runnable) {
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configPositive(params ->
                        params.textColor = getResources().getColor(R.color.colorPrimary))

                .configDialog(params -> {

                })
                .setTitle(getString(R.string.title_hint))
                .setText(getResources().getString(R.string.cancel_fenhezhamima))
                .configText(params -> params.gravity = Gravity.TOP | Gravity.LEFT)
                .setNegative(getResources().getString(R.string.cancel), null)
                .setPositive(getResources().getString(R.string.confirm), v -> runnable.run())
                .configPositive(params -> params.backgroundColorPress = Color.RED)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void saveUserOpenClosedPwdSuccess(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
        finish();
    }

    @Override
    public void saveUserOpenClosedPwdFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void onError(Throwable e) {
        // Both requests share this callback, so it hides both the base loading view and
        // loadingDialog; no message is shown for the error.
        hideLoading();
        loadingDialog.dismiss();
    }

    @Override
    public void CancelFHPwdSuccess(String message) {
        // Unlike a successful submit, a successful cancel leaves the screen open.
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void CancelFHPwdFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_open_or_close_password;
    }
}
