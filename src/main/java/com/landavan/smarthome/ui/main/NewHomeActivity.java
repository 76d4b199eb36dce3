/*
 * Runs the app's main screen: a five-page ViewPager switched by a bottom RadioGroup, a badge
 * showing the pending abnormal count, and a modal alarm dialog with looping sound services. The
 * count is fetched through NewHomePrenster. getSuccess stores it under "num" in SPUtil and draws
 * the badge, while isSure redraws from that stored value. Alarm events arrive on the EventBus tag
 * "alarm". If the screen is stopped, the event is parked in messageEvent and shown by onResume.
 * Dismissing the alarm stops the sound and, unless the alert type is "2", asks the presenter to
 * release the warning. Back must be pressed twice within five seconds to leave.
 */
package com.landavan.smarthome.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.receiver.AudioService;
import com.landavan.smarthome.receiver.FZAudioService;
import com.landavan.smarthome.receiver.MessageEvent;
import com.landavan.smarthome.ui.devicelog.DeviceLogMainFragment;
import com.landavan.smarthome.ui.discovery.DiscoveryFragment;
import com.landavan.smarthome.ui.homefragment.HomeFragment;
import com.landavan.smarthome.ui.maintain.IssueDemandListActivity;
import com.landavan.smarthome.ui.maintainfragment.MaintainFragment;
import com.landavan.smarthome.ui.newadddevice.NewAddDeviceActivity;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.landavan.smarthome.utils.DensityUtils;
import com.landavan.smarthome.utils.upgrade.UpGradeUtil;
import com.mylhyl.circledialog.CircleDialog;
import com.softgarden.baselibrary.base.BaseFragment;
import com.softgarden.baselibrary.utils.ActivityManager;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewHomeActivity extends BaseActivity<NewHomePrenster> implements NewHomeView {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Pending alarm event, taken from the launch intent or parked by Evect while stopped; onResume
     * shows it while non-null, and the dismiss click clears it.
     */
    MessageEvent messageEvent;
    /**
     * Built lazily in showAlarm and reset to null on dismiss or empty title, so the next alarm
     * rebuilds it with that event's content.
     */
    Dialog alarmDialog;
    private AlertDialog alertDialog;
    private WindowManager.LayoutParams params;
    private Window window;
    /**
     * Read from the event's extra map; AlertType "2" selects FZAudioService and skips the release
     * request.
     */
    private String AlertType, DeviceCode, AbCode;
    /**
     * Last count parsed in getSuccess, also persisted under "num" for isSure.
     */
    private int num;
    @BindView(R.id.rb_home)
    RadioButton rbMap;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Channel with id "1", looked up only on API 26 and above.
     */
    private NotificationChannel channel;

    @Override
    protected NewHomePrenster createPresenter() {
        return new NewHomePrenster(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newhome;
    }

    @Override
    public void initData() {
        // The extra may be absent, leaving this null; onResume only shows an alarm when it is
        // non-null.
        messageEvent = getIntent().getParcelableExtra("messageEvent");
        ActivityManager.getInstance().finishAllExcept(NewHomeActivity.class);
        // Result comes back through getSuccess, getFailed or getConfigFailed.
        presenter.getWaitProcessAbnormalCount();
    }

    /**
     * Registers two dynamic launcher shortcuts, each a two-intent stack with this screen first, so
     * backing out of the target lands here.
     */
    private void addShortcut() {
        // ShortcutManager only exists from API 25 (N_MR1).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }

        // For a shortcut, the last intent is the one opened; the earlier ones form its back stack.
        Intent[] intents = new Intent[2];
        intents[0] = new Intent(this, NewHomeActivity.class).setAction(Intent.ACTION_VIEW);
        intents[1] = new Intent(this, NewAddDeviceActivity.class).setAction(Intent.ACTION_VIEW);


        ShortcutInfo add_device = new ShortcutInfo.Builder(this, "add_device")
                .setShortLabel("添加设备")
                .setIcon(Icon.createWithResource(this, R.drawable.shortcut_add_device))
                .setIntents(intents)
                .build();

        intents[0] = new Intent(this, NewHomeActivity.class).setAction(Intent.ACTION_VIEW);
        intents[1] = new Intent(this, IssueDemandListActivity.class).setAction(Intent.ACTION_VIEW);

        ShortcutInfo fabuxuqiu = new ShortcutInfo.Builder(this, "fabu_xuqiu")
                .setShortLabel("发布需求单")
                .setIcon(Icon.createWithResource(this, R.drawable.shortcut_add_xuqiu))
                .setIntents(intents)
                .build();


        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        List shortcutInfos = new ArrayList();
        shortcutInfos.add(add_device);
        shortcutInfos.add(fabuxuqiu);
        // Shortcuts are matched by id ("add_device", "fabu_xuqiu"), so repeated calls update them
        // rather than add duplicates.
        shortcutManager.addDynamicShortcuts(shortcutInfos);
    }

    @Override
    public void initView() {
        addShortcut();
        // Needed for the @Subscriber methods to receive events; it is paired with the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);
        // Array order must match the page indices 0 to 4 used by the radio listener; getItem
        // always hands back these same instances.
        BaseFragment[] fragments = new BaseFragment[]{new HomeFragment(), new DeviceLogMainFragment(), new DiscoveryFragment(), new MaintainFragment(), new NewMyFragment()};
        // With this behavior only the page on screen reaches the RESUMED state.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };
        // Each tab picks its page, status bar mode and bar background. The black set first is
        // overwritten by every case, so it only stays for an id not listed.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            rg.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            switch (checkedId) {
                case R.id.rb_home:
                    mViewPager.setCurrentItem(0);
                    // Home and personal pages use the translucent status bar from setStatusBar.
                    setStatusBar();
                    rg.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    break;
                case R.id.rb_log:
                    mViewPager.setCurrentItem(1);
                    StatusBarUtil.setLightMode(this);
                    rg.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    break;
                case R.id.rb_discovery:
                    mViewPager.setCurrentItem(2);
                    // The discovery page is the only one with dark status bar text and a black
                    // bar.
                    StatusBarUtil.setDarkMode(this);
                    rg.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                    break;
                case R.id.rb_maintain:
                    mViewPager.setCurrentItem(3);
                    StatusBarUtil.setLightMode(this);
                    rg.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    break;
                case R.id.rb_personal_center:
                    mViewPager.setCurrentItem(4);
                    setStatusBar();
                    rg.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    break;
            }
        });
        // With five pages, a limit of 5 keeps every visited page alive, so switching tabs does not
        // recreate them.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(adapter);
        // Must follow setAdapter: checking the home button fires the listener, which selects page
        // 0 and styles the status bar.
        rbMap.setChecked(true);
        // If app notifications are off, prompt. Otherwise, on API 26 and above, also prompt when
        // channel "1" has importance NONE.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            openNotification();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                channel = manager.getNotificationChannel("1");
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    //未开启
                    openNotification();
                }
            }
        }
        // Binds the stored phone number as the push account, or an empty string if none is stored;
        // both callbacks ignore the outcome.
        String mobilePhone = SPUtil.getString("mobilePhone", "");
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.bindAccount(mobilePhone, new CommonCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
        // When alertDialog is null, stops both alarm sound services so no sound keeps playing
        // while the home screen is set up.
        if (null == alertDialog){
            intent = new Intent(context, AudioService.class);
            audioService.onUnbind(intent);
            context.stopService(intent);
            intent = new Intent(context, FZAudioService.class);
            fzAudioService.onUnbind(intent);
            context.stopService(intent);
        }

        UpGradeUtil.checkUpgrade(this);
    }

    /**
     * Asks the user first; only the dialog's positive button builds and launches the settings
     * intent for the running API level.
     */
    private void openNotification() {
        showSettingDialog((() -> {
            Intent intent = new Intent();
            // API 26 and above use the platform extras for package and channel, opening the
            // settings of channel "1".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    channel = manager.getNotificationChannel("1");
                    intent.putExtra("android.provider.extra.CHANNEL_ID", channel.getId());
                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
            }
            startActivity(intent);
        }));
    }

    /**
     * Modal prompt that cannot be dismissed by touching outside or by back. Cancel only closes it,
     * and only the positive button runs the runnable.
     */
    protected void showSettingDialog(Runnable runnable) {
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configPositive(params -> {
                    params.textColor = getResources().getColor(R.color.colorPrimary);
                })
                .configDialog(params -> {
                })
                .setTitle(getString(R.string.title_hint))
                .setText(getString(R.string.open_notify_authority))
                .configText(params -> {
                    params.gravity = Gravity.TOP | Gravity.LEFT;
                })
                .setNegative(getResources().getString(R.string.cancel), null)
                .setPositive(getResources().getString(R.string.go_setting), v -> runnable.run())
                .configPositive(params -> params.backgroundColorPress = Color.RED)
                .show(this.getSupportFragmentManager());
    }

    /**
     * Redraws the badge from the stored "num" without a network call; the argument is ignored. For
     * example, 0 or below hides it, 7 shows "7", and 150 shows "99+".
     */
    @Subscriber(tag = "isSure")
    public void isSure(String isSure) {
        if ((int) SPUtil.get("num", 0) <= 0) {
            tvNum.setVisibility(View.GONE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            if ((int) SPUtil.get("num", 0) > 99) {
                tvNum.setText("99+");
            } else {
                tvNum.setText((int) SPUtil.get("num", 0) + "");
            }
        }
    }

    /**
     * Forces a fresh count from the server.
     */
    @Subscriber(tag = "isSure2")
    public void isSure2(String isSure2) {
        presenter.getWaitProcessAbnormalCount();
    }

    /**
     * Network errors from the count request are dropped, so the badge keeps its last value.
     */
    @Override
    public void getConfigFailed(Throwable e) {
    }

    @Override
    public void getFailed(String message) {
        ToastUtil.s(message);
    }

    /**
     * Expects a decimal integer string; anything else makes parseInt throw before anything is
     * stored.
     */
    @Override
    public void getSuccess(String message) {
        // The value is stored before drawing, so a later isSure shows the same number.
        SPUtil.put("num", num = Integer.parseInt(message));
        // For example, "120" shows "99+", "5" shows "5", and "0" or a negative number hides the
        // badge.
        if (num > 0 && num <= 99) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(message);

        } else if (num > 99) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("99+");
        } else {
            tvNum.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the loading indicator that the dismiss click showed before the release request.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();

    }

    @Override
    public void ReleaseWarnAppPushSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void ReleaseWarnAppPushFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * While stopped, only the latest event is kept, overwriting any earlier one, and onResume
     * shows it. Otherwise it is shown now and the count is refreshed.
     */
    @Subscriber(tag = "alarm")
    public void Evect(MessageEvent messageEvent) {
        if (!isVisiable) {
            this.messageEvent = messageEvent;
            return;
        } else {
            showAlarm(messageEvent);
            presenter.getWaitProcessAbnormalCount();
        }
    }

    /**
     * Any "message" event just refreshes the count.
     */
    @Subscriber(tag = "message")
    public void message(String message) {
        presenter.getWaitProcessAbnormalCount();
    }

    /**
     * Builds the dialog once from the given event. While it exists, later calls only re-show it if
     * it is hidden, and reuse the stored AlertType and text rather than the new event's.
     */
    private void showAlarm(MessageEvent messageEvent) {
        if (alarmDialog == null) {
            alarmDialog = new Dialog(context);
            window = alarmDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // 80% of the screen width, for example 864 px on a 1080 px screen.
            params.width = (int) (DensityUtils.getScreenWidth(context) * 0.80);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            alarmDialog.setContentView(R.layout.dialog_message);
            alarmDialog.setCancelable(false);
            alarmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
            TextView tvTitle = alarmDialog.findViewById(R.id.tv_title);
            TextView tvContext = alarmDialog.findViewById(R.id.tv_context);
            TextView tvCancel = alarmDialog.findViewById(R.id.tv_cancel);
            // With no extra map, AlertType stays null and the non-"2" path with AudioService is
            // taken.
            AlertType = messageEvent.getExtraMap() == null ? null : (String) messageEvent.getExtraMap().get("AlertType");
            if ("2".equals(AlertType)) {
                tvCancel.setText("解除报警");
            } else {
                tvCancel.setText("解除报警");
            }
            // Dismiss cancels notification id 1, may request release, drops the dialog, stops
            // sound if enabled, and clears the pending event so onResume does not show it again.
            tvCancel.setOnClickListener(view -> {
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(1);
                if (messageEvent.getExtraMap() != null) {
                    AlertType = (String) messageEvent.getExtraMap().get("AlertType");
                    DeviceCode = (String) messageEvent.getExtraMap().get("DeviceCode");
                    AbCode = (String) messageEvent.getExtraMap().get("AbCode");
                    if (!"2".equals(AlertType)) {
                        // The loading indicator is hidden by ReleaseWarnAppPushSuccess,
                        // ReleaseWarnAppPushFailed or onError once the request returns.
                        showLoading("");
                        // The request is sent 500 ms after the loading indicator appears.
                        new Handler().postDelayed(() -> {
                            presenter.ReleaseWarnAppPush(DeviceCode, AbCode);
                        }, 500);

                    }
                }
                alarmDialog.dismiss();
                alarmDialog = null;
                // The setting defaults to true, so sound is stopped unless it was turned off.
                Boolean isAlarmSound = (Boolean) SPUtil.get("isAlarmSound", true);
                if (isAlarmSound) {
                    intent = new Intent(this, AudioService.class);
                    audioService.onUnbind(intent);
                    stopService(intent);
                    intent = new Intent(this, FZAudioService.class);
                    fzAudioService.onUnbind(intent);
                    stopService(intent);
                }
                this.messageEvent = null;
            });
            title = messageEvent.getTitle();
            text = messageEvent.getText();
            tvTitle.setText(title);
            tvContext.setText(text);
            // An empty or null title shows nothing: the dialog is dropped, notification 1 is
            // cancelled and the sound is stopped.
            if (null == title || title.isEmpty()) {
                alarmDialog = null;
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(1);
                Boolean isAlarmSound = (Boolean) SPUtil.get("isAlarmSound", true);
                if (isAlarmSound) {
                    intent = new Intent(this, AudioService.class);
                    audioService.onUnbind(intent);
                    stopService(intent);
                    intent = new Intent(this, FZAudioService.class);
                    fzAudioService.onUnbind(intent);
                    stopService(intent);
                }
            } else {
                alarmDialog.show();
                // Type "2" plays FZAudioService and any other type plays AudioService, each given
                // the message text as "bg".
                if ("2".equals(AlertType)) {
                    Boolean isAlarmSound = (Boolean) SPUtil.get("isAlarmSound", true);
                    if (isAlarmSound) {
                        intent = new Intent(this.context, FZAudioService.class);
                        intent.putExtra("bg", text);
                        fzAudioService.onBind(intent);
                        this.context.startService(intent);
                    }
                } else {
                    Boolean isAlarmSound = (Boolean) SPUtil.get("isAlarmSound", true);
                    if (isAlarmSound) {
                        intent = new Intent(this.context, AudioService.class);
                        intent.putExtra("bg", text);
                        audioService.onBind(intent);
                        this.context.startService(intent);
                    }
                }

            }
        } else {
            // An existing dialog that is already showing is left alone, and no sound is restarted.
            if (!alarmDialog.isShowing()) {
                alarmDialog.show();
                if ("2".equals(AlertType)) {
                    Boolean isAlarmSound = (Boolean) SPUtil.get("isAlarmSound", true);
                    if (isAlarmSound) {
                        intent = new Intent(this.context, FZAudioService.class);
                        intent.putExtra("bg", text);
                        fzAudioService.onBind(intent);
                        this.context.startService(intent);
                    }
                } else {
                    Boolean isAlarmSound = (Boolean) SPUtil.get("isAlarmSound", true);
                    if (isAlarmSound) {
                        intent = new Intent(this.context, AudioService.class);
                        intent.putExtra("bg", text);
                        audioService.onBind(intent);
                        this.context.startService(intent);
                    }
                }
            }
        }
    }

    private AudioService audioService = new AudioService();
    private Intent intent;
    private FZAudioService fzAudioService = new FZAudioService();
    private String title;
    private String text;
    /**
     * Set true in onResume and false in onStop, so it stays true while paused but not stopped.
     */
    boolean isVisiable;

    @Override
    protected void onStop() {
        super.onStop();
        this.isVisiable = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.isVisiable = true;
        // The event stays set until dismissed, so every resume re-shows a hidden dialog.
        if (messageEvent != null) {
            showAlarm(messageEvent);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    /**
     * Window in milliseconds within which a second back press exits.
     */
    private static int BACK_PRESSED_INTERVAL = 5000;
    private String string;
    private long currentBackPressedTime = 0;

    /**
     * currentBackPressedTime starts at 0, so the first back press always shows the toast. With a
     * press at t=0 ms, a second one at 3000 ms finishes, while one at 6000 ms shows the toast
     * again and restarts the window.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - currentBackPressedTime) > BACK_PRESSED_INTERVAL) {
                currentBackPressedTime = System.currentTimeMillis();
                ToastUtil.s(getString(R.string.exit_application));
                return true;
            } else {
                // Returns false after finishing, so the key is not passed on.
                finish();
                return false;
            }
        }
        // The menu key is swallowed for every action.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            return  true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
