/*
 * Screen for one lock device, passed in as a parcelable MyDeviceListModule, that shows its name
 * and background photo and routes each tile tap. Most taps store a code in ModuleValue, show the
 * loading dialog and ask the presenter for an authorisation check. CheckUserAuthModuleSuccess then
 * reads that stored code to pick the screen, picker or dialog to open, so a second tap before the
 * first reply arrives overwrites the code both replies will read. Background uploads and deletes,
 * and edits returned from the edit screen, set shouldRefresh, which makes leaving report
 * Constants.refresh to the caller.
 */
package com.landavan.smarthome.ui.lockmanager;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Build;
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
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetLockAuthCodeBean;
import com.landavan.smarthome.bean.GetLockAuthInfoBean;
import com.landavan.smarthome.bean.GetLockLogListBean;
import com.landavan.smarthome.bean.GetlockInfoBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.devices.AbnormalStatisticsActivity;
import com.landavan.smarthome.ui.devices.NewDevicesDetailActivity;
import com.landavan.smarthome.ui.newadddevice.NewEditDeviceActivity;
import com.landavan.smarthome.ui.other.DeviceLocationActivity;
import com.landavan.smarthome.ui.sharedevice.DeviceShareListActivity;
import com.landavan.smarthome.ui.weibao.WeibaoListActivity;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.softgarden.baselibrary.base.GifSizeFilter;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * The presenter built in createPresenter reports back through the LockManagerView methods below,
 * all on this instance.
 */
public class LockManagerActivity extends BaseActivity<LockManagerPrenster> implements
        LockManagerView {


    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.ll_reading_lock_information)
    LinearLayout llReadingLockInformation;
    @BindView(R.id.ll_edit_device)
    LinearLayout llEditDevice;
    @BindView(R.id.ll_share_device)
    LinearLayout llShareDevice;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.ll_locking)
    LinearLayout llLocking;
    @BindView(R.id.ll_unklocking)
    LinearLayout llUnklocking;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_unlocking_records)
    LinearLayout llUnlockingRecords;
    @BindView(R.id.ll_uploadpic)
    LinearLayout llUploadpic;
    @BindView(R.id.ll_deletepic)
    LinearLayout llDeletepic;
    @BindView(R.id.ll_abnormal_statistics)
    LinearLayout llAbnormalStatistics;
    @BindView(R.id.ll_update_device_info)
    LinearLayout llUpdateDeviceInfo;
    /**
     * Reused for every navigation; each branch replaces it before starting the next screen.
     */
    private Intent intent;
    /**
     * Created in initView, shown before each authorisation check and dismissed by that check's
     * success, failure or error callback.
     */
    private LoadingDialog loadingDialog;
    /**
     * Code of the action awaiting authorisation, written by onViewClicked and read by
     * CheckUserAuthModuleSuccess; it stays 0 until the first gated tap.
     */
    private int ModuleValue;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_weibaojilu)
    LinearLayout llWeibaojilu;
    private SoundPool soundPool;
    /**
     * Handle returned by soundPool.load and passed to play.
     */
    private int soundID;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;


    /**
     * Serves as both the storage-permission request code and the picker request code; the two are
     * told apart by which callback receives it.
     */
    private static final int REQUEST_DIANGONGZHENG = 0X0FA;


    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Read from the launching intent in initData and may be null; the edit, upload and delete
     * paths return early in that case.
     */
    MyDeviceListModule module;
    /**
     * Set after a background upload, a background delete or a confirmed edit, so onBackPressed
     * reports Constants.refresh instead of using the default back handling.
     */
    boolean shouldRefresh = false;

    @Override
    protected LockManagerPrenster createPresenter() {
        return new LockManagerPrenster(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lock_manager;
    }

    @Override
    public void initData() {
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        if (module != null) {
            tvHead.setText(module.getUserDeviceName());
            // An empty photo URL skips the load and leaves ivBg as laid out; otherwise the
            // SimpleTarget puts the drawable on ivBg once Glide delivers it.
            if (!TextUtils.isEmpty(module.getBackPhoto()))
                Glide.with(LockManagerActivity.this).load(module.getBackPhoto()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivBg.setImageDrawable(resource);
                    }
                });
            module.isIsOnline();

            ivMain.setImageResource(R.drawable.mensuonew);
        }
    }

    @Override
    public void initView() {
        ivRight.setImageResource(R.drawable.ditu);
        loadingDialog = new LoadingDialog(this, "");
        // The sound must exist before any tap, because onViewClicked calls playSound on every
        // click.
        initSound();

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }


    /**
     * SoundPool.Builder exists from API 21, which this annotation declares; load runs
     * asynchronously, so a tap straight after start may play nothing.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initSound() {
        soundPool = new SoundPool.Builder().build();
        soundID = soundPool.load(this, R.raw.btn_click, 1);
    }

    private void playSound() {
        // Plays once (loop 0) at normal rate 1, with left volume 0.1, right volume 0.5 and
        // priority 0.
        soundPool.play(soundID, 0.1f, 0.5f, 0, 0, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initSound never ran.
        if (soundPool != null) soundPool.release();
    }

    @OnClick({R.id.ll_reading_lock_information, R.id.ll_edit_device, R.id.ll_share_device, R.id.ll_locking, R.id.ll_unklocking, R.id.ll_password
            , R.id.ll_unlocking_records, R.id.iv_back, R.id.ll_uploadpic, R.id.view_right, R.id.ll_weibaojilu, R.id.ll_deletepic, R.id.ll_abnormal_statistics})
    public void onViewClicked(View view) {
        // The click sound plays for every bound view, including back.
        playSound();
        switch (view.getId()) {
            case R.id.ll_reading_lock_information:
                // Gated tiles share one pattern: store the code, show the dialog, then ask the
                // presenter; the real action runs only in CheckUserAuthModuleSuccess.
                ModuleValue = 75;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_edit_device:
                // Editing skips the authorisation check, but it needs a module to pass on.
                if (module == null) return;
                intent = new Intent(this, NewEditDeviceActivity.class);
                intent.putExtra("module", module);
                // The result arrives under REQUEST_UPDATE_DEVICE. It may be a rename or an unbind.
                startActivityForResult(intent, Constants.REQUEST_UPDATE_DEVICE);
                break;
            case R.id.ll_share_device:
                ModuleValue = 69;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_locking:
                ModuleValue = 72;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_unklocking:
                ModuleValue = 71;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_password:
                ModuleValue = 73;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_unlocking_records:
                ModuleValue = 74;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);
                break;

            case R.id.iv_back:
                // Goes through the override below so that a pending refresh result is still
                // delivered.
                onBackPressed();
                break;
            case R.id.ll_uploadpic:
                ModuleValue = 76;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.view_right:
                ModuleValue = 70;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);
                break;
            case R.id.ll_weibaojilu:
                // Maintenance records open directly, without an authorisation check.
                intent = new Intent(this, WeibaoListActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
                break;
            case R.id.ll_deletepic:
                ModuleValue = 77;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);

                break;
            case R.id.ll_abnormal_statistics:
                ModuleValue = 78;
                loadingDialog.show();
                presenter.CheckUserAuthModule(ModuleValue);
                break;

        }

    }

    @Override
    public void GetNBLockUserListFailed(Throwable e, Integer flag) {

    }

    @Override
    public void GetlockInfoSuccess(GetlockInfoBean bean) {

    }

    @Override
    public void GetlockInfoFailed(String msg) {

    }

    @Override
    public void GetLockAuthInfoSuccess(GetLockAuthInfoBean bean) {

    }

    @Override
    public void GetLockAuthInfoFailed(String msg) {

    }

    @Override
    public void AddOpenLockLogSuccess(String msg) {

    }

    @Override
    public void AddOpenLockLogFailed(String msg) {

    }

    @Override
    public void GetLockAuthCodeSuccess(GetLockAuthCodeBean data) {

    }

    @Override
    public void GetLockAuthCodeFailed(String msg) {

    }

    @Override
    public void GetLockLogListSuccess(List<GetLockLogListBean> list) {

    }

    @Override
    public void GetLockLogListFailed(String msg) {

    }

    @Override
    public void OpenNBLockSuccess(String msg) {
    }

    @Override
    public void OpenNBLockFailed(String msg) {
    }


    @Override
    public void CheckUserAuthModuleSuccess(int isAuth) {
        // Dismissal comes first so the dialog closes whatever the outcome.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        // Only isAuth equal to 1 counts as granted; any other value shows the
        // toast_zengzhifuwu_souquan message.
        if (isAuth == 1) {
            // Branches match the codes set in onViewClicked; for example, tapping ll_share_device
            // stores 69, so a granted reply lands here and opens the share list.
            if (ModuleValue == 69) {//分享
                intent = new Intent(this, DeviceShareListActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 70) {//定位
                // Without a latitude the location screen is not opened and a toast is shown
                // instead.
                if (TextUtils.isEmpty(module.getLatitude())) {
                    ToastUtil.s(getString(R.string.toast_not_device_location));
                    return;
                }
                intent = new Intent(this, DeviceLocationActivity.class);
                intent.putExtra("module", module);
                startActivity(intent);
            } else if (ModuleValue == 71) {//开锁
                ToastUtil.s("功能开发中...");
            } else if (ModuleValue == 72) {//关锁
                ToastUtil.s("功能开发中...");

            } else if (ModuleValue == 73) {//密码

                ToastUtil.s("功能开发中...");


            } else if (ModuleValue == 74) {//日志
                ToastUtil.s("功能开发中...");


            } else if (ModuleValue == 75) {//数据
                intent = new Intent(this, NewDevicesDetailActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 76) {//上传图片
                // On API 23 and above the picker opens only when storage permission is already
                // held. Otherwise the permission is requested and onRequestPermissionsResult opens
                // the picker once it is granted. Below API 23 the picker opens at once.
                if (module == null) return;
                //打开相册
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(LockManagerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        //申请存储权限
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_DIANGONGZHENG);
                    } else {
                        openImagePicker();
                    }
                } else {
                    openImagePicker();
                }
            } else if (ModuleValue == 77) {//删除图片
                if (module == null) return;
                // Deletion waits for the confirmation dialog; the presenter is called only from
                // its positive button.
                showDeleteBgDialog(module.getId());
            } else if (ModuleValue == 78) {//异常统计

                intent = new Intent(this, AbnormalStatisticsActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            }
        } else {
            ToastUtil.l(getString(R.string.toast_zengzhifuwu_souquan));
        }
    }

    @Override
    public void CheckUserAuthModuleFailed(String msg) {
        // Failure only closes the dialog; no message is shown.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void unbindDeviceSuccess() {
        // RESULT_OK tells the caller the device was unbound, and this screen closes.
        ToastUtil.s("设备解绑成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void unbindDeviceFailed(String msg) {
        // Falls back to a fixed message when none is supplied.
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.s("设备解绑失败");
        } else {
            ToastUtil.s(msg);
        }
    }

    @Override
    public void uploadSuccess(String bgurl) {
        hideLoading();
        ToastUtil.s("图片上传成功");
        // Drawable.createFromPath reads bgurl as a file path for display, and the module keeps the
        // new photo so the caller sees it after refresh.
        ivBg.setImageDrawable(Drawable.createFromPath(bgurl));
        module.setBackPhoto(bgurl);
        shouldRefresh = true;
    }

    @Override
    public void uploadFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void deleteBgSuccess() {
        hideLoading();
        ToastUtil.s("图片删除成功");
        // An empty photo matches the check in initData, which then skips loading; the background
        // becomes the plain grey colour.
        module.setBackPhoto("");
        shouldRefresh = true;
        ivBg.setImageDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.common_bg_gray)));
    }

    @Override
    public void deleteBgFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void onBackPressed() {
        // With a pending change the activity finishes with Constants.refresh so the caller can
        // reload; otherwise default back behaviour applies.
        if (shouldRefresh) {
            setResult(Constants.refresh);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a non-OK result and nothing happens; only the first path is
        // used, and maxSelectable(1) allows just one.
        if (requestCode == REQUEST_DIANGONGZHENG && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && !paths.isEmpty()) {
                showLoading(getResources().getString(R.string.load_pic_shangchuanzhong));
                // The upload branch returned early if module was null before opening the picker,
                // so its id is available here.
                presenter.uploadPic(String.valueOf(module.getId()), paths.get(0), this);
            }
        }
        // RESULT_OK from the edit screen carries the edited module, and only its name is copied
        // back. Constants.unbindSuccess means the device was unbound there, so this screen passes
        // RESULT_OK up and closes too.
        if (requestCode == Constants.REQUEST_UPDATE_DEVICE) {
            if (resultCode == RESULT_OK) {
                shouldRefresh = true;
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since a single permission was requested; on denial the
        // tile does nothing until it is tapped again.
        if (requestCode == REQUEST_DIANGONGZHENG && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        }
    }

    /**
     * Lets the user pick one image or take one with the camera through the app's file provider.
     * GifSizeFilter is given 320, 320 and 5 * 1024 * 1024 = 5242880. The choice returns to
     * onActivityResult under REQUEST_DIANGONGZHENG.
     */
    private void openImagePicker() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .maxSelectable(1)
                .originalEnable(false)
                .imageEngine(new GlideEngine())
                .maxOriginalSize(10)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.landavan.smarthome.fileprovider", "test"))
                .imageEngine(new PicassoEngine())
                .forResult(REQUEST_DIANGONGZHENG);
    }


    /**
     * Holds the most recently shown confirmation dialog; each call to showDeleteBgDialog replaces
     * it.
     */
    BaseCircleDialog deleteDialog;

    /**
     * The positive-button lambda captures deviceId, so the delete targets the device shown when
     * the dialog opened; an outside touch does not close the dialog, but back does.
     */
    void showDeleteBgDialog(int deviceId) {


        deleteDialog = new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .configPositive((ButtonParams params) -> params.textColor = getResources()
                        .getColor(R.color.colorPrimary))
                .configDialog((DialogParams params) -> {
                })
                .setTitle("删除图片")

                .setText("确定删除图片?")
                .configText((TextParams params) -> params.gravity = Gravity.TOP | Gravity.LEFT)
                .setNegative("取消", null)
                .setPositive("确定", view -> {

                    // Loading is shown before the request; deleteBgSuccess or deleteBgFailed then
                    // calls hideLoading.
                    showLoading(getResources().getString(R.string.loading_delect));
                    presenter.deleteBg(deviceId);
                })
                .configPositive((ButtonParams params) -> params.backgroundColorPress = Color.RED)
                .show(getSupportFragmentManager());

    }

    @Override
    public void getConfigFailed(Throwable e) {
    }

    @Override
    public void getFailed() {
    }

    /**
     * Upload and delete outcomes call this; it leaves loadingDialog alone, and only the
     * authorisation callbacks dismiss that dialog.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void onGetDataFailed(Throwable e) {
    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Receives the upload and delete progress messages from this class.
     */
    @Override
    public void showLoading(String message) {
    }


}
