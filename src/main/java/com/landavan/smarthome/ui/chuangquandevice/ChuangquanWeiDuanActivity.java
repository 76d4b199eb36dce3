/*
 * Shows one device's screen. It reads a MyDeviceListModule from the launching Intent, fills in the
 * header, device code and background image, and sends each tapped row to another screen, a delete
 * dialog or an image picker. Server work goes to ChuangquanWeiDuanPrensenter, which calls back
 * through the ChuangquanWeiDuanView methods here to hide the loader, show a toast and update
 * module and the background view. The module field is the shared state. The click branches guard
 * against it being null, but the upload result and the presenter callbacks use it directly, so
 * they rely on initView having found the extra. Every tap plays a short click sound before it is
 * handled.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.Manifest;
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
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.newadddevice.NewEditDeviceActivity;
import com.landavan.smarthome.ui.other.DeviceLocationActivity;
import com.landavan.smarthome.ui.wangguan.WangGuanZigbeeListActivity;
import com.landavan.smarthome.ui.weibao.WeibaoListActivity;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.GifSizeFilter;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class ChuangquanWeiDuanActivity extends BaseActivity<ChuangquanWeiDuanPrensenter> implements ChuangquanWeiDuanView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_zhuji_code)
    TextView tvZhujiCode;
    @BindView(R.id.ll_uploadpic)
    LinearLayout llUploadpic;
    @BindView(R.id.ll_deletepic)
    LinearLayout llDeletepic;
    @BindView(R.id.ll_edit_device)
    LinearLayout llEditDevice;
    @BindView(R.id.ll_cksb)
    LinearLayout llCksb;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_dsrw)
    LinearLayout llDsrw;
    @BindView(R.id.ll_weibaojilu)
    LinearLayout llWeibaojilu;

    /**
     * Reused by most navigation branches of onViewClicked; the view_right branch declares its own
     * local of the same name instead.
     */
    private Intent intent;
    /**
     * Device shown here, from the "MyDeviceListModule" extra. Renames, uploads and deletes change
     * it in place, so screens opened afterwards receive the updated copy.
     */
    MyDeviceListModule module;
    boolean shouldRefresh = false;
    /**
     * Used both as the permission request code and as the picker result code, so
     * onRequestPermissionsResult and onActivityResult each match on it.
     */
    private static final int REQUEST_DIANGONGZHENG = 200;
    //刷新设备信息后返回的结果码
    public static final int SWITCH_CHANGED = 0x258;
    private SoundPool soundPool;//声槽
    private int soundID;//创建某个声音对应的音频ID
    private boolean isChanged = false;
    @Override
    protected ChuangquanWeiDuanPrensenter createPresenter() {
        return new ChuangquanWeiDuanPrensenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Reads the device extra and sets up the click sound. Only when the extra is present does it
     * fill in the texts, start the background download and wire up pull-to-refresh; without it,
     * the refresh listener is never set.
     */
    @Override
    public void initView() {
        // Map icon for the right header button; it is set whether or not a device was passed.
        ivRight.setImageResource(R.drawable.ditu);
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        initSound();
        if (module != null) {
            tvHead.setText(module.getUserDeviceName());
            tvZhujiCode.setText("主机编号：" + module.getDeviceCode());
            // TextUtils.isEmpty covers both null and "", so a device without a photo keeps the
            // layout's default background. Glide loads the image asynchronously and the target
            // puts the drawable straight onto ivBg.
            if (!TextUtils.isEmpty(module.getBackPhoto())) {
                Glide.with(this).load(module.getBackPhoto()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivBg.setImageDrawable(resource);
                    }
                });
            }
            // Only pull-down refresh applies. The listener fetches this device again by id, and
            // the reply arrives in getDeviceInfoSuccess or getDeviceInfoFailed, both of which stop
            // the refresh animation.
            srl.setEnableLoadMore(false);
            srl.setOnRefreshListener(refreshLayout -> presenter.getOneUserDevice(module.getId()));
        }
    }
    /**
     * Called once from initView; the id returned by load is kept in soundID for playSound, and the
     * pool is released in onDestroy.
     */
    private void initSound(){
        soundPool=new SoundPool.Builder().build();
        //资源文件id，优先级
        soundID=soundPool.load(this, R.raw.btn_click,1);
    }
    /**
     * Uses soundPool, which exists from initView until onDestroy sets it to null.
     */
    private void playSound() {
        //左音量，右音量，优先级，循环次数，播放速率
        soundPool.play(soundID,0.1f,0.5f,0,0,1.0f);
    }

    /**
     * Releases the native sound resources and clears the field, so nothing plays through a
     * released pool.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chuangquan_wei_duan;
    }

    /**
     * Single handler for all eight bound views. Branches that read module fields, or start flows
     * that depend on them, return early when module is null. The three list screens (ll_cksb,
     * ll_dsrw, ll_weibaojilu) are opened with whatever module holds, null included.
     */
    @OnClick({R.id.iv_back, R.id.ll_uploadpic, R.id.ll_deletepic, R.id.ll_edit_device, R.id.ll_cksb, R.id.ll_dsrw, R.id.view_right, R.id.ll_weibaojilu})
    public void onViewClicked(View view) {
        playSound();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_uploadpic:
                if (module == null) return;
                // Writing to storage is a runtime permission only from API 23; below that it is
                // granted at install, so the picker opens at once. When a request is made, the
                // picker opens later from onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_DIANGONGZHENG);
                    } else {
                        doCode();
                    }
                } else {
                    doCode();
                }
                break;
            case R.id.ll_deletepic:
                if (module == null) return;
                // Only shows the confirm dialog; the delete request is sent from its positive
                // button.
                showDeleteBgDialog(module.getId());
                break;
            case R.id.ll_edit_device:
                if (module == null) return;
                intent = new Intent(this, NewEditDeviceActivity.class);
                intent.putExtra("module", module);
                // The reply comes back in onActivityResult under Constants.REQUEST_UPDATE_DEVICE,
                // either as RESULT_OK with the edited device or as Constants.unbindSuccess.
                startActivityForResult(intent, Constants.REQUEST_UPDATE_DEVICE);
                break;
            case R.id.ll_cksb:
                intent = new Intent(this, WangGuanZigbeeListActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
                break;
            case R.id.ll_dsrw:
                intent = new Intent(this, ChuangquanDingshirenwuActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
                break;
            case R.id.ll_weibaojilu:
                intent = new Intent(this, WeibaoListActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
                break;
            case R.id.view_right:
                if (module == null) return;
                // An empty or null latitude is treated as no stored location, so a toast appears
                // instead of the map screen.
                if (TextUtils.isEmpty(module.getLatitude())) {
                    ToastUtil.s(getString(R.string.toast_not_device_location));
                    return;
                }
                Intent intent = new Intent(this, DeviceLocationActivity.class);
                intent.putExtra("module", module);
                startActivity(intent);
                break;
        }
    }

    BaseCircleDialog deleteDialog;

    /**
     * Only the positive button shows the loader and calls presenter.deleteBg; the reply returns as
     * deleteBgSuccess, deleteBgFailed or onError, and each of these hides the loader. Cancel does
     * nothing. A tap outside does not close the dialog, but back does.
     */
    private void showDeleteBgDialog(int deviceID) {
        deleteDialog = new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .configPositive(params -> params.textColor = getResources().getColor(R.color.colorPrimary))
                .configDialog(v -> {
                })
                .setTitle("删除图片")
                .setText("确定删除图片?").configText(t -> t.gravity = Gravity.LEFT | Gravity.TOP)
                .setNegative("取消", null)
                .setPositive("确定", v -> {
                    showLoading(getResources().getString(R.string.loading_delect));
                    presenter.deleteBg(deviceID);
                })
                .configPositive(params -> {
                    params.backgroundColorPress = Color.RED;   //按钮按下后颜色
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Opens the Matisse picker for a single image, with camera capture through a file provider
     * allowed. The choice returns to onActivityResult under REQUEST_DIANGONGZHENG.
     */
    private void doCode() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 5242880))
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
     * Checks each request code in its own if block rather than with else, so each result is
     * handled by the block for its code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DIANGONGZHENG && resultCode == RESULT_OK) {
            // The picker allows one selection, so only the first path is used. The presenter
            // uploads it for module's id and answers through uploadSuccess or uploadFailed.
            List<String> list = Matisse.obtainPathResult(data);
            if (list != null && !list.isEmpty()) {
                showLoading(getResources().getString(R.string.load_pic_shangchuanzhong));
                presenter.uploadPic(String.valueOf(module.getId()), list.get(0), this);
            }
        }
        if (requestCode == Constants.REQUEST_UPDATE_DEVICE) {
            if (resultCode == RESULT_OK) {
                shouldRefresh = true;
                // Only the name is copied from the edited device onto module and into the header;
                // other edited fields are not copied.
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
        if(requestCode==100&&resultCode==RESULT_OK){
            isChanged=true;
        }
    }

    /**
     * Clears module's photo and shows a flat gray ColorDrawable instead of loading anything; the
     * server's message is shown as a toast.
     */
    @Override
    public void deleteBgSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
        module.setBackPhoto("");
        shouldRefresh = true;
        ivBg.setImageDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.common_bg_gray)));
    }

    @Override
    public void deleteBgFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * Reached from transport failures of the delete and upload requests; it only hides the loader
     * and shows no toast.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    /**
     * Filepath is the local file that was uploaded, not a server address. The image is therefore
     * decoded from disk, and that local path is stored as module's BackPhoto.
     */
    @Override
    public void uploadSuccess(String Filepath) {
        hideLoading();
        ToastUtil.s("图片上传成功");
        ivBg.setImageDrawable(Drawable.createFromPath(Filepath));
        module.setBackPhoto(Filepath);
        shouldRefresh = true;
    }

    @Override
    public void uploadFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * The parameter hides the field, so the fetched device is neither written into this.module nor
     * shown in the views. It is only returned to the caller under "module" with SWITCH_CHANGED. A
     * null device still stops the refresh but sets no result.
     */
    @Override
    public void getDeviceInfoSuccess(MyDeviceListModule module) {
        srl.finishRefresh();
        hideLoading();
        if (module != null) {
            Intent intent=new Intent();
            intent.putExtra("module",module);
            setResult(SWITCH_CHANGED,intent);
        }
    }

    @Override
    public void getDeviceInfoFailed(String message) {
        srl.finishRefresh();
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * Opens the picker only when the first result for REQUEST_DIANGONGZHENG is granted. On denial
     * nothing happens until the upload row is tapped again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_DIANGONGZHENG && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doCode();
        }
    }
}
