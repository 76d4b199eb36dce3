/*
 * Shows the app version and links, and lets the user delete their account. Every tap goes through
 * onViewClicked: the policy rows open WebViewPageActivity, share offers the app name in a chooser,
 * and the notification row opens system settings. Deletion runs in order. The XPopup confirm calls
 * onConfirmed, which shows loading and sends the stored phone number through
 * AccountCancelPresenter. Each of the three result callbacks hides that loading, and only
 * onAbandonSuccess clears the stored login and restarts at LoginActivity.
 */
package com.landavan.smarthome.ui.personalCenter;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.BuildConfig;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.ui.login.LoginActivity;
import com.lxj.xpopup.XPopup;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 关于: version, privacy policy, user agreement, share, system notification settings and account
 * deletion. Deleting asks for confirmation, sends AbandonAccount and, once the server accepts,
 * logs out locally and restarts at LoginActivity.
 */
public class AboutActivity extends BaseActivity<AccountCancelPresenter> implements AboutView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_version_number)
    TextView tvVersionNumber;
    @BindView(R.id.rl_pp)
    RelativeLayout rlPp;
    @BindView(R.id.rl_user_agreement)
    RelativeLayout rlUserAgreement;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.rl_xitongtongzhi_setting)
    RelativeLayout rlXitongtongzhiSetting;
    @BindView(R.id.account_cancel)
    RelativeLayout accountCancle;

    @Override
    protected AccountCancelPresenter createPresenter() {
        // The presenter gets this activity as its AboutView, which is how the deletion result
        // reaches the callbacks below.
        return new AccountCancelPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        tvHead.setText("关于我们");
        viewRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The version comes from the build and is shown with a leading V.
        tvVersionNumber.setText("V" + BuildConfig.VERSION_NAME);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_version_number, R.id.rl_pp, R.id.rl_user_agreement, R.id.rl_share,
            R.id.rl_xitongtongzhi_setting, R.id.account_cancel})
    public void onViewClicked(View view) {
        // tv_version_number is listed in @OnClick but has no case, so a tap on it falls to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_pp:
                // The page opens inside WebViewPageActivity, with the localized string resource as
                // its title.
                WebViewPageActivity.start(this, getString(R.string.tv_privacy_policy), "http://www.company.example/privacy_policy.html");
                break;
            case R.id.rl_user_agreement:
                WebViewPageActivity.start(this, getString(R.string.tv_user_agreement), "http://www.company.example/user_agreement.html");
                break;
            case R.id.rl_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
                startActivity(Intent.createChooser(share, getString(R.string.app_name)));
                break;
            case R.id.rl_xitongtongzhi_setting:
                // 打开系统的通知设置; 8.0 以下打开应用详情页
                Intent intent;
                // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist from API 26. Older
                // systems get the app's details page instead, addressed by a package: URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(android.net.Uri.fromParts("package", getPackageName(), null));
                }
                startActivity(intent);
                break;
            case R.id.account_cancel:
                new XPopup.Builder(this)
                        .asConfirm("注销账号", "注销后账号下的数据将被清除且无法恢复，确定注销吗？",
                                () -> onConfirmed(""))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * The user confirmed the deletion: message is shown while the request runs.
     */
    @Override
    public void onConfirmed(String message) {
        showLoading(message);
        Map<String, Object> params = new HashMap<>();
        // The account is identified only by the phone number kept by SPUtil, and the request
        // itself is sent by the presenter.
        params.put("MobilePhone", SPUtil.getPhone());
        presenter.userAbandonAccount(params);
    }

    /**
     * The account is gone: clear the local login the way logout does and restart at the login
     * screen.
     */
    @Override
    public void onAbandonSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
        // Login state and token are cleared before LoginActivity starts, so the new screen already
        // sees a logged-out user.
        SPUtil.put("login_status", false);
        SPUtil.remove("token");
        // Push unbinding is not waited for: both callbacks are empty, and the restart goes on at
        // once.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back on the login screen
        // cannot return to this account's screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAbandonFailed(String msg) {
        // The server refused the deletion, so only the loading is removed and its message shown.
        // The local login state is kept.
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void getConfigFailed(Throwable e) {
        // A request error, unlike a refusal, shows a fixed failure text instead of a server
        // message.
        hideLoading();
        ToastUtil.s("注销失败");
    }
}
