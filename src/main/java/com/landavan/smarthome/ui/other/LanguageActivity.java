/*
 * Language picker screen. Three buttons are bound and clicked through Butter Knife. One click
 * handler sets the app's locale, stores or removes the saved choice, and then opens the login
 * screen with login_status set to false. The initView and initData hooks are empty, so the click
 * handler is the whole behaviour of this screen.
 */
package com.landavan.smarthome.ui.other;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.ui.login.LoginActivity;
import com.softgarden.baselibrary.utils.SPUtil;

import java.util.Locale;

/**
 * 语言选择: follow the system, Chinese or English. Like the language item in SettingActivity, the
 * choice changes the locale of the shared Resources, is kept under "checkItem" (0 Chinese,
 * 1 English; removed for the system language) and restarts at the login screen.
 */
public class LanguageActivity extends BaseActivity {

    @BindView(R.id.tvSystem)
    AppCompatButton tvSystem;
    @BindView(R.id.tvChinese)
    AppCompatButton tvChinese;
    @BindView(R.id.tvEnglish)
    AppCompatButton tvEnglish;

    /**
     * This screen uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void setStatusBar() {
        // Puts the status bar into light mode through StatusBarUtil.
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.tvSystem, R.id.tvChinese, R.id.tvEnglish})
    public void onViewClicked(View view) {
        Locale locale;
        // Any id other than the two language buttons, tvSystem included, takes the default branch.
        switch (view.getId()) {
            case R.id.tvChinese:
                SPUtil.put("checkItem", 0);
                locale = Locale.CHINESE;
                break;
            case R.id.tvEnglish:
                SPUtil.put("checkItem", 1);
                locale = Locale.ENGLISH;
                break;
            default:
                SPUtil.remove("checkItem");
                // Resources.getSystem() is not affected by the app-level change below, so it still
                // gives the device's own locale.
                locale = Resources.getSystem().getConfiguration().locale;
                break;
        }
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // Changes the locale of the app's shared Resources; screens already on display keep their
        // old text until they are recreated.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // 与设置页相同: 回到登录页, 界面按新语言重建
        Intent intent = new Intent(this, LoginActivity.class);
        // login_status is written before the login screen starts, so that screen reads it as
        // false.
        SPUtil.put("login_status", false);
        // With CLEAR_TOP, if a LoginActivity is already in the task, the activities above it are
        // finished and it is brought forward. NEW_TASK allows the start to happen as a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Zero animation ids make the switch to the login screen instant.
        overridePendingTransition(0, 0);
    }
}
