/*
 * Shows a settings screen that mirrors server-side user options onto switches, writes each switch
 * change back through the presenter, and opens other screens for passwords, timing, audio and
 * network setup. At start the presenter loads all user configs; getDataSuccess sets the
 * alarm-sound and push switches from the returned ConfigType/ConfigValue pairs and only then
 * builds the interval picker. Each change sends a map with a ConfigType from 1 to 6 and a
 * ConfigValue, where 1 means on and 2 off for switches, and type 4 carries a minute count. Some
 * flags (isOpen, isZhiNengBaoJing, isAlarmSound, checkItem) also live in the SPUtil store, and
 * choosing a language sends the user back to LoginActivity.
 */
package com.landavan.smarthome.ui.personalCenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.CardBean;
import com.landavan.smarthome.bean.GetUserConfigBean;
import com.landavan.smarthome.bean.UpGradeInfoBean;
import com.landavan.smarthome.receiver.AudioService;
import com.landavan.smarthome.receiver.FZAudioService;
import com.landavan.smarthome.ui.devices.TimingOpenCloseActivity;
import com.landavan.smarthome.ui.esptouch.EspTouchActivity;
import com.landavan.smarthome.ui.jiaofei.DianjiaSettingActivity;
import com.landavan.smarthome.ui.login.LoginActivity;
import com.landavan.smarthome.ui.other.AudioSelectActivity;
import com.landavan.smarthome.utils.upgrade.UpGradeUtil;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingPrenster> implements SettingView {
    private static final int REQUEST_DIANGONGZHENG = 0xfc;
    private static final int REQUEST_SHEBEITIXING = 0xe7;
    @BindView(R.id.switch_auto_update)
    SwitchButton switchAutoUpdate;
    @BindView(R.id.switch_alarm_zhineng)
    SwitchButton switchAlarmZhineng;
    @BindView(R.id.switch_app_push)
    SwitchButton switchAppPush;
    @BindView(R.id.switch_sms_push)
    SwitchButton switchSmsPush;
    @BindView(R.id.switch_fenzha_push)
    SwitchButton switchFenzhaPush;
    @BindView(R.id.switch_dingshifenzha_push)
    SwitchButton switchDingshifenzhaPush;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.rl_update_password)
    RelativeLayout rlUpdatePassword;
    @BindView(R.id.rl_dianjia_setting)
    RelativeLayout rlDianjiaSetting;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    /**
     * Reused for each navigation target in onViewClicked and for both service stops in the sound
     * dialog; it only holds the most recently built intent.
     */
    private Intent intent;
    /**
     * Last config list received in getDataSuccess; it is null when the presenter delivers null.
     */
    private List<GetUserConfigBean> module;
    /**
     * Interval in minutes from the type-4 config, 0 when unset. It is also the picker's starting
     * row, which works because row i carries id i, so a value of 15 preselects row 15.
     */
    private int ConfigValue;

    /**
     * Label of the last picked interval row. It is copied to tvAbnormalPushInterval at once,
     * without waiting for the save result.
     */
    private String tx;

    /**
     * Shows a confirm dialog that cannot be closed by touching outside or by pressing back. The
     * task runs only when the positive button is pressed; the negative button has a null listener
     * and just closes the dialog.
     */
    protected void showRelieveBJSoundDialog(final Runnable task) {
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configPositive(params -> params.textColor = getResources().getColor(R.color.colorPrimary))
                .configDialog(params -> {
                })
                .setTitle(getResources().getString(R.string.tips))
                .setText(getString(R.string.sure_remove))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        // Aligns the message text to the top-left corner.
                        params.gravity = Gravity.TOP | Gravity.LEFT;
                    }
                })
                .setNegative(getResources().getString(R.string.cancel), null)
                .setPositive(getResources().getString(R.string.confirm), view -> task.run())
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        // The confirm button's pressed background turns red.
                        params.backgroundColorPress = Color.RED;
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    protected SettingPrenster createPresenter() {
        return new SettingPrenster(this);
    }

    @Override
    public void initData() {
        // Asks the presenter for all server configs; results come back through getDataSuccess,
        // which sets the server-backed switches and builds the interval picker.
        presenter.getAllUserConfig();
        // isOpen is kept only locally and defaults to off when it was never stored. The checked
        // state is restored before the listener is attached, so the listener is not yet in place
        // during the restore.
        if ((Boolean) SPUtil.get("isOpen", false)) {
            switchAutoUpdate.setChecked(true);
        } else {
            switchAutoUpdate.setChecked(false);
        }
        switchAutoUpdate.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                SPUtil.put("isOpen", true);
            } else {
                SPUtil.put("isOpen", false);
            }
        });

        // isZhiNengBaoJing defaults to on when it was never stored, unlike isOpen.
        if ((Boolean) SPUtil.get("isZhiNengBaoJing", true)) {
            switchAlarmZhineng.setChecked(true);
        } else {
            switchAlarmZhineng.setChecked(false);
        }
        switchAlarmZhineng.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                SPUtil.put("isZhiNengBaoJing", true);
            } else {
                SPUtil.put("isZhiNengBaoJing", false);
            }
        });

        // Alarm sound is ConfigType 1: on sends ConfigValue 1 and off sends 2, so switching it off
        // posts {ConfigType:1, ConfigValue:2}. The local isAlarmSound flag is updated at the same
        // moment, without waiting for the server.
        switchAlarmSound.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                Map<String, Object> body = new HashMap<>();
                body.put("ConfigType", 1);
                body.put("ConfigValue", 1);
                presenter.setUserConfig(body);
                SPUtil.put("isAlarmSound", true);
            } else {
                Map<String, Object> body = new HashMap<>();
                body.put("ConfigType", 1);
                body.put("ConfigValue", 2);
                presenter.setUserConfig(body);
                SPUtil.put("isAlarmSound", false);
            }

        });

        // App push is type 2 and uses the same 1/2 on/off encoding, but it keeps no local copy.
        switchAppPush.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                Map<String, Object> body = new HashMap<>();
                body.put("ConfigType", 2);
                body.put("ConfigValue", 1);
                presenter.setUserConfig(body);
            } else {
                Map<String, Object> body = new HashMap<>();
                body.put("ConfigType", 2);
                body.put("ConfigValue", 2);
                presenter.setUserConfig(body);
            }

        });
        // SMS push is type 3, with the same on/off encoding.
        switchSmsPush.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                Map<String, Object> body = new HashMap<>();
                body.put("ConfigType", 3);
                body.put("ConfigValue", 1);
                presenter.setUserConfig(body);
            } else {
                Map<String, Object> body = new HashMap<>();
                body.put("ConfigType", 3);
                body.put("ConfigValue", 2);
                presenter.setUserConfig(body);
            }

        });
        // Type 5. Type 4 is skipped among the switches because the interval picker sends it.
        switchFenzhaPush.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                Map<String, Object> body = new HashMap<>();
                body.put("ConfigType", 5);
                body.put("ConfigValue", 1);
                presenter.setUserConfig(body);
            } else {
                Map<String, Object> body = new HashMap<>();
                body.put("ConfigType", 5);
                body.put("ConfigValue", 2);
                presenter.setUserConfig(body);
            }
        });
        // Type 6, with the same on/off encoding.
        switchDingshifenzhaPush.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                Map<String, Object> body = new HashMap<>();
                body.put("ConfigType", 6);
                body.put("ConfigValue", 1);
                presenter.setUserConfig(body);
            } else {
                Map<String, Object> body = new HashMap<>();
                body.put("ConfigType", 6);
                body.put("ConfigValue", 2);
                presenter.setUserConfig(body);
            }

        });

    }

    /**
     * Created in initView and shown before picker saves and update checks; the presenter callbacks
     * dismiss it.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        tvHead.setText(getString(R.string.tv_setting));
        loadingDialog = new LoadingDialog(this, this.getResources().getString(R.string.loading));
        // checkItem 0 shows the Chinese label and 1 shows the English label; any other stored
        // value leaves the layout's text as it is.
        if ((int) SPUtil.get("checkItem", 0) == 0) {
            tvLanguage.setText("中文");
        } else if ((int) SPUtil.get("checkItem", 0) == 1) {
            tvLanguage.setText("English");
        }
    }

    private OptionsPickerView pvCustomOptions;
    /**
     * Picker rows, filled by getCardData.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();

    /**
     * Appends 61 rows with ids 0 to 60. Id 0 gets the default label, and any other id i is
     * labelled as i followed by a fixed suffix. Rows are appended to the existing list rather than
     * replacing it.
     */
    private void getCardData() {
        for (int i = 0; i <= 60; i++) {
            cardItem.add(new CardBean(i, i == 0 ? "默认" : i + "分钟"));
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Builds the interval picker and must run after getCardData, so setPicker receives filled
     * rows; ConfigValue chooses the starting row. Its select callback shows the loading dialog,
     * sends ConfigType 4 and updates the label right away.
     */
    private void initCustomOptionPicker() {
        pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            loadingDialog.show();
            tx = cardItem.get(options1).getPickerViewText();
            Map<String, Object> body = new HashMap<>();
            body.put("ConfigType", 4);
            // The row id equals the minutes, so picking row 30 sends ConfigValue 30, and row 0
            // sends 0 for the default.
            body.put("ConfigValue", cardItem.get(options1).getId());
            presenter.setUserConfig(body);
            tvAbnormalPushInterval.setText(tx);
        })
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    // The custom layout supplies its own finish and cancel controls, so they are
                    // wired here by hand.
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    final ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        // returnData fires the select callback above with the current row before
                        // the picker closes; cancel only dismisses, so nothing is sent.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });
                    iv_cancel.setOnClickListener(v12 -> pvCustomOptions.dismiss());
                })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setSelectOptions(ConfigValue)
                .build();
        pvCustomOptions.setPicker(cardItem);
    }

    /**
     * Routes taps on the bound rows and on the back icon. Most rows just start another screen,
     * while the update, interval, language and sound rows act in place.
     */
    @OnClick({R.id.rl_wangguangwifipeiwang, R.id.rl_update_information, R.id.rl_timing_open_close, R.id.rl_dianjia_setting, R.id.iv_back, R.id.rl_update, R.id.rl_bnormal_push_interval, R.id.rl_update_password, R.id.rl_open_or_close_passward, R.id.rl_bj_sound, R.id.rl_language_set, R.id.rl_shebeitixing, R.id.rl_fenzhatixing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_timing_open_close:
                intent = new Intent(this, TimingOpenCloseActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_open_or_close_passward:
                startActivity(new Intent(this, ChangeOpenOrClosePasswordActivity.class));
                break;
            case R.id.rl_update_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.rl_update_information:
                // Forwards the username extra this activity was started with; getStringExtra
                // yields null if the caller supplied none.
                startActivity(new Intent(this, ChangeInformationActivity.class)
                        .putExtra("username", getIntent().getStringExtra("username")));
                break;
            case R.id.rl_wangguangwifipeiwang:
                intent = new Intent(this, EspTouchActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_dianjia_setting:
                intent = new Intent(this, DianjiaSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_update:
                loadingDialog.show();
                // The presenter answers through GetAppUpdateInfoSuccess or GetAppUpdateInfoError,
                // and both of them dismiss the loading dialog.
                presenter.GetAppUpdateInfo("5");
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_bnormal_push_interval:
                // the picker is only built once the user config has been loaded
                if (pvCustomOptions != null) {
                    pvCustomOptions.show();
                }
                break;
            case R.id.rl_fenzhatixing:
                intent = new Intent(this, AudioSelectActivity.class);
                // Same target as rl_shebeitixing; only the title extra differs.
                intent.putExtra("title", "分闸提醒声音");
                startActivity(intent);
                break;
            case R.id.rl_language_set:
                String[] langs = {"中文", "English"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.tv_language_set));
                // The stored checkItem preselects the row, so its value must match the langs
                // index: 0 for Chinese, 1 for English. Picking either one writes checkItem, sets
                // the resource locale, then calls changeLanguage.
                builder.setSingleChoiceItems(langs, (int) SPUtil.get("checkItem", 0), (dialog, which) -> {
                    itemLanguage = langs[which];
                    if ("中文".equals(itemLanguage)) {
                        SPUtil.put("checkItem", 0);
                        Configuration configuration = getResources().getConfiguration();
                        Resources resources = getResources();
                        configuration.locale = Locale.CHINESE;
                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    } else if ("English".equals(itemLanguage)) {
                        SPUtil.put("checkItem", 1);
                        Configuration configuration = getResources().getConfiguration();
                        Resources resources = getResources();
                        configuration.locale = Locale.ENGLISH;
                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    }
                    // Runs for any pick, including the language that is already selected.
                    changeLanguage();
                });
                builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                    // alertDialog is the field assigned just below, which is already set by the
                    // time this button can be pressed.
                    alertDialog.dismiss();
                });
                alertDialog = builder.create();
                alertDialog.show();
                Window alertDialogWindow = alertDialog.getWindow();
                android.view.Display display = this.getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
                android.view.WindowManager.LayoutParams layoutParams = alertDialogWindow.getAttributes();  //获取对话框当前的参数值
                // On a display 1080 pixels wide, the dialog becomes 1026 pixels wide.
                layoutParams.width = (int) (display.getWidth() * 0.95);    //宽度设置为屏幕的0.95
                layoutParams.gravity = Gravity.CENTER;
                alertDialogWindow.setAttributes(layoutParams);    //设置生效
                break;
            case R.id.rl_shebeitixing:
                intent = new Intent(this, AudioSelectActivity.class);
                intent.putExtra("title", "设备报警声音");
                startActivity(intent);
                break;
            case R.id.rl_bj_sound:
                // After confirmation only, stops both the AudioService and FZAudioService; each
                // one gets a fresh intent for its own class.
                showRelieveBJSoundDialog(() -> {
                            intent = new Intent(this, AudioService.class);
                            audioService.onUnbind(intent);
                            stopService(intent);
                            intent = new Intent(this, FZAudioService.class);
                            fzAudioService.onUnbind(intent);
                            stopService(intent);
                        }
                );
                break;
            default:
                break;
        }
    }

    private String itemLanguage;
    private AlertDialog alertDialog;

    /**
     * Clears login_status and starts LoginActivity with CLEAR_TOP and NEW_TASK, so the activities
     * above it are cleared. overridePendingTransition(0, 0) removes the switch animation.
     */
    private void changeLanguage() {
        Intent intent = new Intent(this, LoginActivity.class);
        SPUtil.put("login_status", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * These instances are used only for their onUnbind calls in the sound dialog; stopService
     * targets the services through intents.
     */
    private AudioService audioService = new AudioService();
    private FZAudioService fzAudioService=new FZAudioService();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Maps each config entry to a control: types 1, 2, 3, 5 and 6 set a switch (1 on, 2 off), and
     * type 4 sets ConfigValue and the interval label. Other type/value pairs are ignored, and a
     * later entry of the same type overrides an earlier one. Null data skips the loop but still
     * builds the picker, which then starts at row 0.
     */
    @Override
    public void getDataSuccess(List<GetUserConfigBean> data) {
        module = data;
        if (data != null) {
            for (int i = 0; i < module.size(); i++) {
                if (module.get(i).getConfigType() == 1
                        && module.get(i).getConfigValue() == 1) {
                    switchAlarmSound.setChecked(true);
                    SPUtil.put("isAlarmSound", true);
                } else if (module.get(i).getConfigType() == 1
                        && module.get(i).getConfigValue() == 2) {
                    switchAlarmSound.setChecked(false);
                    SPUtil.put("isAlarmSound", false);
                } else if (module.get(i).getConfigType() == 2
                        && module.get(i).getConfigValue() == 1) {
                    switchAppPush.setChecked(true);
                } else if (module.get(i).getConfigType() == 2
                        && module.get(i).getConfigValue() == 2) {
                    switchAppPush.setChecked(false);
                } else if (module.get(i).getConfigType() == 3
                        && module.get(i).getConfigValue() == 1) {
                    switchSmsPush.setChecked(true);
                } else if (module.get(i).getConfigType() == 3
                        && module.get(i).getConfigValue() == 2) {
                    switchSmsPush.setChecked(false);
                } else if (module.get(i).getConfigType() == 4
                        && module.get(i).getConfigValue() != 0) {
                    // A nonzero value such as 20 is shown as 20 followed by the minute string.
                    ConfigValue = module.get(i).getConfigValue();
                    tvAbnormalPushInterval.setText(ConfigValue + getString(R.string.minute));
                } else if (module.get(i).getConfigType() == 4
                        && module.get(i).getConfigValue() == 0) {
                    ConfigValue = module.get(i).getConfigValue();
                    tvAbnormalPushInterval.setText(R.string.default_interval);
                } else if (module.get(i).getConfigType() == 5
                        && module.get(i).getConfigValue() == 1) {
                    switchFenzhaPush.setChecked(true);
                } else if (module.get(i).getConfigType() == 5
                        && module.get(i).getConfigValue() == 2) {
                    switchFenzhaPush.setChecked(false);
                } else if (module.get(i).getConfigType() == 6
                        && module.get(i).getConfigValue() == 1) {
                    switchDingshifenzhaPush.setChecked(true);
                } else if (module.get(i).getConfigType() == 6
                        && module.get(i).getConfigValue() == 2) {
                    switchDingshifenzhaPush.setChecked(false);
                }
            }
        }

        // The rows and the picker are built only here, so after a failed load a tap on the
        // interval row does nothing.
        getCardData();
        initCustomOptionPicker();
    }


    /**
     * On failure the switches keep their layout or local state.
     */
    @Override
    public void getConfigFailed(Throwable e) {

    }

    @Override
    public void getDataFailed(String msg) {

    }

    @Override
    public void setSuccess(String msg) {
        // A successful save only closes the loading dialog; the switch or label already shows the
        // new value.
        loadingDialog.dismiss();
    }

    @Override
    public void setFailed(String msg) {
        loadingDialog.dismiss();
        // The switch or label that failed is not changed back; only the message is shown.
        ToastUtil.s(msg);
    }

    /**
     * Stores whatever info came back, then compares the installed version name with the server
     * version. A negative result shows the upgrade dialog, and any other result shows a toast.
     * Null data or a null version ends right after storing.
     */
    @Override
    public void GetAppUpdateInfoSuccess(UpGradeInfoBean data) {
        loadingDialog.dismiss();
        UpGradeUtil.putUpgradeinfo(data);
        if (data != null && data.getVersion() != null) {
            String version = data.getVersion();
            if (UpGradeUtil.compareVersion(UpGradeUtil.getLocalVersionName(context), version) < 0) {
                new UpGradeUtil.Builder(context).setUpGradeInfo(data).build().show();
            } else {
                ToastUtil.s("当前已经是最新版本");
            }
        }
    }

    @Override
    public void GetAppUpdateInfoError(String msg) {
        // The error message is not shown to the user.
        loadingDialog.dismiss();
    }

    /**
     * Bound here although initData uses it; ButterKnife binds fields wherever they sit in the
     * class.
     */
    @BindView(R.id.switch_alarm_sound)
    SwitchButton switchAlarmSound;
    @BindView(R.id.rl_bnormal_push_interval)
    RelativeLayout rlBnormalPushInterval;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.rl_language_set)
    RelativeLayout rlLanguageSet;
    @BindView(R.id.tv_abnormal_push_interval)
    TextView tvAbnormalPushInterval;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_bj_sound)
    TextView tvBjSound;
    @BindView(R.id.rl_bj_sound)
    LinearLayout rlBjSound;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_devicealarm_ring)
    TextView tvDevicealarmRing;
    @BindView(R.id.rl_shebeitixing)
    LinearLayout rlShebeitixing;
    @BindView(R.id.tv_fenzha_ring)
    TextView tvFenzhaRing;
    @BindView(R.id.rl_fenzhatixing)
    LinearLayout rlFenzhatixing;
    @BindView(R.id.rl_open_or_close_passward)
    RelativeLayout rlOpenOrClosePassward;
    @BindView(R.id.rl_timing_open_close)
    RelativeLayout rlTimingOpenClose;
}
