/*
 * Changes the logged-in user's password through ChangePasswordPrenster, using the old password and
 * a new one typed twice. Submit checks only that each field is filled and sends all three values,
 * leaving any match check to the server. On success it removes the stored token, sets result code
 * 200, opens the login screen and finishes. On failure it closes the dialog and toasts the
 * message.
 */
package com.landavan.smarthome.ui.personalCenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.ui.login.LoginActivity;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPrenster> implements ChangePasswordView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_affirm_new_password)
    EditText etAffirmNewPassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private LoadingDialog loadingDialog;

    @Override
    protected ChangePasswordPrenster createPresenter() {
        return new ChangePasswordPrenster(this);
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this,"提交中...");
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // RESULT_CANCELED on back lets the caller tell this case apart from the 200 set
                // after a successful change.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_submit:
                // Fields are checked in the order old, new, confirm, and only the first empty one
                // is reported.
                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    ToastUtil.s("原密码不能为空");
                } else if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
                    ToastUtil.s("新密码不能为空");
                } else if (TextUtils.isEmpty(etAffirmNewPassword.getText().toString())) {
                    ToastUtil.s("确认密码不能为空");
                } else {
                    loadingDialog.show();
                    Map<String, Object> map = new HashMap<>();
                    // The map carries all three entered values untrimmed under these keys.
                    map.put("OldPassword", etPassword.getText().toString());
                    map.put("NewPassword", etNewPassword.getText().toString());
                    map.put("ConfirmPassword", etAffirmNewPassword.getText().toString());
                    presenter.userUpdatePassword(map);
                }
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void userUpdatePasswordSuccess(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
        // Drops the value stored under "token" before the login screen is opened.
        SPUtil.remove("token");
        setResult(200, new Intent());
        startActivity(new Intent(ChangePasswordActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void userUpdatePasswordFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    /**
     * Request errors arrive here and are ignored, so this path leaves loadingDialog showing and
     * gives no message.
     */
    @Override
    public void getConfigFailed(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }
}
