/*
 * Shows the home screen of one camera device. It reads the device record from the launching Intent
 * and displays its name and background photo. Its buttons lead to live view, playback, the capture
 * list, photo upload and delete, SD-card formatting, sharing, maintenance records, editing and
 * location. Most buttons store a numeric module code in ModuleValue and ask the presenter for
 * authorisation; CheckUserAuthModuleSuccess later reads that same field to pick the action to run.
 * Results from the photo picker and the edit screen update module and set shouldRefresh, which
 * onBackPressed turns into a refresh result for the caller.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.newadddevice.NewEditDeviceActivity;
import com.landavan.smarthome.ui.other.DeviceLocationActivity;
import com.landavan.smarthome.ui.sharedevice.DeviceShareListActivity;
import com.landavan.smarthome.ui.weibao.WeibaoListActivity;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.softgarden.baselibrary.base.GifSizeFilter;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class JankongDeviceActivity extends BaseActivity<JankongDevicePrensenter> implements JankongDeviceView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_main)
    CircleImageView ivMain;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_jiankong)
    LinearLayout llJiankong;
    @BindView(R.id.ll_huifang)
    LinearLayout llHuifang;
    @BindView(R.id.ll_zhuapai_list)
    LinearLayout llZhuapaiList;
    @BindView(R.id.ll_uploadpic)
    LinearLayout llUploadpic;
    @BindView(R.id.ll_deletepic)
    LinearLayout llDeletepic;
    @BindView(R.id.ll_weibaojilu)
    LinearLayout llWeibaojilu;
    @BindView(R.id.ll_edit_device)
    LinearLayout llEditDevice;
    @BindView(R.id.ll_geshihua)
    LinearLayout llGeshihua;
    @BindView(R.id.ll_share_device)
    LinearLayout llShareDevice;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * A single Intent field reused by several navigation branches; each branch overwrites it
     * before starting the next screen.
     */
    private Intent intent;
    /**
     * One request code serves both the storage permission request and the Matisse picker result,
     * so the permission callback and onActivityResult each filter on 502.
     */
    private static final int REQUEST_DIANGONGZHENG = 502;
    /**
     * Set after a successful upload, delete or edit; onBackPressed reads it to tell the caller to
     * reload its list.
     */
    private boolean shouldRefresh = false;
    /**
     * The device record delivered by the launching Intent. The upload, delete, format, location
     * and edit branches check it for null before use.
     */
    MyDeviceListModule module;

    /**
     * Written by each guarded click and read by CheckUserAuthModuleSuccess; for example, tapping
     * playback stores 53, and a reply of 1 then opens HuifangActivity.
     */
    private int ModuleValue;

    private int soundID;
    private SoundPool soundPool;//播放的对象
    /**
     * Volatile because the format thread writes it while onDestroy reads it on the main thread; it
     * lets either side stop that thread's message loop.
     */
    private volatile Looper formatLooper;


    @Override
    protected JankongDevicePrensenter createPresenter() {
        return new JankongDevicePrensenter(this);
    }

    @Override
    public void initData() {
        // The extra key "MyDeviceListModule" must match what the calling screen put in, or module
        // stays null and the header is left unset.
        module = getIntent().getParcelableExtra("MyDeviceListModule");


        if (module != null) {
            tvHead.setText(module.getUserDeviceName());
            ivMain.setImageResource(R.drawable.icon_shexiangtou);
            if (!TextUtils.isEmpty(module.getBackPhoto())) {
                // Glide loads into a SimpleTarget and then sets the drawable on ivBg by hand, so
                // with an empty photo URL the layout's default background stays.
                Glide.with(this).load(module.getBackPhoto()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivBg.setImageDrawable(resource);
                    }
                });
            }
        }
    }

    @Override
    public void initView() {
        ivRight.setImageResource(R.drawable.ditu);
        // The click sound is loaded here so it is ready before the first tap calls playSound.
        initSound();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jankong_device;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked because the upload branch requests a single
        // permission; a denial does nothing, so the picker never opens.
        if (requestCode == REQUEST_DIANGONGZHENG && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doCode();
        }
    }


    private void doCode() {
        // Opens the Matisse picker for one image with camera capture enabled; the FileProvider
        // authority in CaptureStrategy must match the one the app declares, or capture cannot
        // produce a file URI.
        Matisse.from(this)
                .choose(MimeType.ofImage()) // 选择图像
                .theme(R.style.Matisse_Dracula)
                .countable(false) // 显示数字方式还是对勾方式
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))// 设置过滤器
                .maxSelectable(1) //最大的文件选择数量
                .originalEnable(false) //是否显示高清大图选项
                .imageEngine(new GlideEngine())
                .maxOriginalSize(10) // 原图最大大小(MB)
                .capture(true) //使用相机
                .captureStrategy(new CaptureStrategy(true, "com.landavan.smarthome.fileprovider", "test"))//新版本相机兼容
                .imageEngine(new PicassoEngine())
                .forResult(REQUEST_DIANGONGZHENG);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result reuses request code 502. Only the first selected path is uploaded,
        // tagged with the device id, and the loading view stays up until uploadSuccess or
        // uploadFailed hides it.
        if (requestCode == REQUEST_DIANGONGZHENG && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            if (list != null && !list.isEmpty()) {
                showLoading(getResources().getString(R.string.load_pic_shangchuanzhong));
                presenter.uploadPic(String.valueOf(module.getId()), list.get(0), this);
            }
        }


        // The edit screen returns RESULT_OK with the edited record to rename the device here, or
        // Constants.unbindSuccess to close this screen and report RESULT_OK upward.
        if (requestCode == Constants.REQUEST_UPDATE_DEVICE) {
            if (resultCode == RESULT_OK) {
                shouldRefresh = true;
                // Only the name is copied from the returned record; the other fields of module
                // keep their current values.
                MyDeviceListModule editedModule = data.getParcelableExtra("module");
                if (editedModule != null) {
                    module.setUserDeviceName(editedModule.getUserDeviceName());
                    tvHead.setText(module.getUserDeviceName());
                }
            } else if (resultCode == Constants.unbindSuccess) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }

    private void initSound() {
        //构建SoundPool对象
        soundPool = new SoundPool.Builder().build();
        //加载音频文件并返回用来标识已加载音频文件的资源id
        soundID = soundPool.load(this, R.raw.btn_click, 1);
    }

    /**
     * 播放声音
     */
    private void playSound() {
        int loop = 0;//设置循环次数，0为不循环，-1为永远循环
        float rate = 1;//播放当前音频资源的比例 0.5是半速  2是倍速 1为正常速度
        float rightVolumn = 0.5f;//播放器音量，占位符范围为0.0到1.0
        float leftVolumn = 0.1f;//播放器音量，占位符范围为0.0到1.0
        int priority = 0;//流的优先级，数值越大优先级越高
        // The left channel is played at 0.1 and the right at 0.5, with no loop and normal speed.
        soundPool.play(soundID, leftVolumn, rightVolumn, priority, loop, rate);
    }

    @OnClick({R.id.ll_uploadpic,
            R.id.ll_jiankong, R.id.ll_huifang, R.id.view_right, R.id.iv_back, R.id.ll_deletepic, R.id.ll_zhuapai_list, R.id.ll_geshihua, R.id.ll_weibaojilu, R.id.ll_edit_device, R.id.ll_share_device})
    public void onViewClicked(View view) {
        // Back and the location icon are silent; every other bound button plays the click sound
        // first.
        if (view.getId() != R.id.iv_back && view.getId() != R.id.view_right) {
            playSound();
        }
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Each guarded button follows the same pattern: store its module code (50 to 57), show
            // loading, and let CheckUserAuthModuleSuccess act once the server answers.
            case R.id.view_right:
                //定位
                ModuleValue = 57;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_uploadpic:
                ModuleValue = 50;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_deletepic:
                ModuleValue = 51;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_jiankong:
                ModuleValue = 52;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_huifang:
                ModuleValue = 53;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_zhuapai_list:
                ModuleValue = 54;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_geshihua:
                ModuleValue = 55;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_share_device:
                //分享设备
                ModuleValue = 56;
                showLoading("");
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            // Maintenance records and device editing skip the authorisation check and open their
            // screens straight away.
            case R.id.ll_weibaojilu:
                //维保记录
                intent = new Intent(this, WeibaoListActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
                break;
            case R.id.ll_edit_device: {
                //编辑设备
                if (module == null) {
                    return;
                }
                Intent intent = new Intent(this, NewEditDeviceActivity.class);
                intent.putExtra("module", module);
                // Started for a result so that onActivityResult can pick up a rename or an unbind
                // under REQUEST_UPDATE_DEVICE.
                startActivityForResult(intent, Constants.REQUEST_UPDATE_DEVICE);
                break;
            }
        }
    }


    @Override
    public void CheckUserAuthModuleSuccess(int data) {
        hideLoading();
        if (data == 1) {
            //可以使用
            if (ModuleValue == 50) {
                //上传照片
                if (module == null) {
                    return;
                }
                // From API 23 on, a missing storage permission is requested first, and the picker
                // then opens from onRequestPermissionsResult instead of here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_DIANGONGZHENG);
                        return;
                    } else {
                        doCode();
                    }
                } else {
                    doCode();
                }

            } else if (ModuleValue == 51) {
                //删除照片
                if (module == null) {
                    return;
                }
                showDeleteBgDialog(module.getId());
            } else if (ModuleValue == 52) {
                //监控
                intent = new Intent(this, JiankongVedioActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 53) {
                //回放
                intent = new Intent(JankongDeviceActivity.this, HuifangActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 54) {
                //抓拍
                intent = new Intent(JankongDeviceActivity.this, ZhuapaiListActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 55) {
                //格式化sd卡
                if (module == null) {
                    return;
                }
                geshihuaSDCard();
            } else if (ModuleValue == 56) {
                //分享设备
                intent = new Intent(JankongDeviceActivity.this, DeviceShareListActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 57) {
                //定位
                if (module == null) {
                    return;
                }
                // Location is judged only by an empty latitude; the longitude is not checked
                // before DeviceLocationActivity opens.
                if (TextUtils.isEmpty(module.getLatitude())) {
                    ToastUtil.s(getString(R.string.toast_not_device_location));
                } else {
                    Intent intent = new Intent(JankongDeviceActivity.this, DeviceLocationActivity.class);
                    intent.putExtra("module", module);
                    startActivity(intent);
                }
            }


        } else {
            //不可以使用
            ToastUtil.l(getString(R.string.toast_zengzhifuwu_souquan));
        }
    }

    /**
     * 格式化serial的sd卡
     */
    private void geshihuaSDCard() {
        // Asks for confirmation, then formats on a new thread because the EZOpenSDK storage calls
        // block.
        new XPopup.Builder(JankongDeviceActivity.this).asConfirm(getString(R.string.pop_tip), getString(R.string.pop_geshihua_sdcard),
                () -> {
                    showLoading("");
                    new Thread() {
                        @Override
                        public void run() {
                            // The thread gets its own Looper so the toasts shown from it have a
                            // message queue to post to.
                            Looper.prepare();
                            // A format thread still looping from an earlier run is told to quit
                            // before this thread takes over formatLooper.
                            if (formatLooper != null) {
                                formatLooper.quitSafely();
                            }
                            formatLooper = Looper.myLooper();
                            try {
                                // Each pass re-queries the SDK for the storage list and takes the
                                // entry at index i. Status 0 or 2 triggers formatStorage on that
                                // entry's index, 1 asks the user to check the card, and 3 reports
                                // that formatting is already under way.
                                for (int i = 0; i < EZOpenSDK.getInstance().getStorageStatus(module.getDeviceCode()).size(); i++) {
                                    int status = EZOpenSDK.getInstance().getStorageStatus(module.getDeviceCode()).get(i).getStatus();
                                    if (status == 0 || status == 2) {
                                        //正常或未格式化
                                        int index = EZOpenSDK.getInstance().getStorageStatus(module.getDeviceCode()).get(i).getIndex();
                                        if (EZOpenSDK.getInstance().formatStorage(module.getDeviceCode(), index)) {
                                            //格式化成功
                                            hideLoading();
                                            ToastUtil.s(getString(R.string.t_geshihua_success));
                                        } else {
                                            hideLoading();
                                            ToastUtil.s(getString(R.string.t_geshihua_fail));
                                        }
                                    } else if (status == 1) {
                                        //提示检查sd卡
                                        hideLoading();
                                        ToastUtil.s(getString(R.string.t_jiancha_sdcard));
                                    } else if (status == 3) {
                                        hideLoading();
                                        //正在格式化
                                        ToastUtil.s(getString(R.string.t_geshihuaing));
                                    }
                                }
                            } catch (BaseException e) {
                                // An SDK error is logged and reported as a failed format.
                                e.printStackTrace();
                                hideLoading();
                                ToastUtil.s(getString(R.string.t_geshihua_fail));
                            }
                            // Keeps the thread alive so the queued toasts can show; it ends only
                            // when formatLooper is quit, here on a later format or in onDestroy.
                            Looper.loop();

                        }
                    }.start();


                }).show();
    }

    @Override
    public void CheckUserAuthModuleFailed(String mes) {
        // A failed authorisation check only hides the loading view; no message is shown and no
        // action runs.
        hideLoading();
    }


    BaseCircleDialog dialog;

    /**
     * The dialog cannot be closed by touching outside it but can be cancelled with back.
     * Confirming shows a loading view and asks the presenter to delete the background of device
     * id, and the result arrives in deleteBgSuccess or deleteBgFailed.
     */
    void showDeleteBgDialog(int id) {
        dialog = new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .configPositive(params -> {
                    params.textColor = getResources().getColor(R.color.colorPrimary);
                })
                .configDialog(params ->
                {
                })
                .setTitle(getString(R.string.tv_delete_picture))
                .setText(getString(R.string.is_delect_pic))
                .configText(params -> params.gravity = Gravity.TOP | Gravity.LEFT)
                .setNegative(getString(R.string.cancel), null)
                .setPositive(getString(R.string.confirm), view -> {
                    showLoading(getResources().getString(R.string.loading_delect));
                    presenter.deleteBg(id);
                })
                .configPositive(params -> params.backgroundColorPress = Color.RED)
                .show(getSupportFragmentManager());
    }


    @Override
    protected void onDestroy() {
        // Releasing the SoundPool frees the loaded click sound; quitting formatLooper ends a
        // format thread that is still looping.
        if (soundPool != null) {
            soundPool.release();
        }
        if (formatLooper != null) {
            formatLooper.quitSafely();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // After any change, back returns Constants.refresh to the caller instead of the default
        // result.
        if (shouldRefresh) {
            setResult(Constants.refresh);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void uploadSuccess(String filepath) {
        hideLoading();
        // The new background is shown from the local file path, and that same path is stored as
        // backPhoto in module.
        ivBg.setImageDrawable(Drawable.createFromPath(filepath));
        module.setBackPhoto(filepath);
        shouldRefresh = true;
    }

    @Override
    public void uploadFailed(String mes) {
        hideLoading();
        ToastUtil.s(mes);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    @Override
    public void deleteBgSuccess() {
        hideLoading();
        // Clearing backPhoto to an empty string matches initData's TextUtils.isEmpty check, so no
        // photo load is attempted for this record.
        module.setBackPhoto("");
        shouldRefresh = true;
        ivBg.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.common_bg_gray)));
    }

    @Override
    public void deleteBgFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }


}
