/*
 * Builds the detail screen for one device passed in the launching intent: the name, the background
 * photo, a device picture and a three-column grid of action cells. The cell set depends on the
 * category id, the device item id and whether the user manages the device. Most taps first store
 * an action code in ModuleValue and ask the presenter for an authorisation check.
 * CheckUserAuthModuleSuccess then reads that code to open another screen, show a dialog or send a
 * device command. Presenter callbacks hide the loading indicator and usually toast the message.
 * Editing, uploading or deleting the photo sets shouldRefresh, which changes the result sent back
 * when the user leaves.
 */
package com.landavan.smarthome.ui.devices;

import android.Manifest;
import android.app.Activity;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.landavan.smarthome.bean.SmokeBean;
import com.landavan.smarthome.ui.newadddevice.NewEditDeviceActivity;
import com.landavan.smarthome.ui.other.DeviceLocationActivity;
import com.landavan.smarthome.ui.sharedevice.DeviceShareListActivity;
import com.landavan.smarthome.ui.weibao.WeibaoListActivity;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.base.GifSizeFilter;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter is created through createPresenter, and every callback it makes lands in one of
 * the SmokeDeviceView methods below. Those callbacks come in success and failure pairs, and each
 * one that ends a loading state calls hideLoading.
 */
public class SmokeDeviceActivity extends BaseActivity<SmokeDevicePrenster> implements SmokeDeviceView {

    /**
     * ivBg holds the background photo. It is loaded from the module in initData, replaced after a
     * successful upload and filled with gray after a delete.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    /**
     * tvHead shows the user's device name. It is set in initData and set again when the edit
     * screen returns a new name.
     */
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * ivRight is given the map icon in initView. Its parent, viewRight, starts the location check
     * in onViewClicked.
     */
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * rv is the grid of action cells. It is filled only when initData finds a cell set for the
     * device.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;

    /**
     * The adapter is created once in initData, after the cell arrays are known. It binds a click
     * listener to each cell.
     */
    private BaseRVAdapter<SmokeBean> adapter;
    /**
     * list holds one SmokeBean per grid cell. Each bean is built from the entries at the same
     * index in id, img and title.
     */
    private List<SmokeBean> list;

    /**
     * ModuleValue holds the code of the action waiting for authorisation. The tens digit follows
     * the category: 2x for category 6, 3x for 4, 4x for 10 and 5x for 17. The units digit follows
     * the action: 0 status, 1 upload, 2 delete, 3 statistics, 4 share. Location uses 291, 36, 48
     * or 58. Only one code is kept, so a second tap before the reply changes which branch the
     * reply takes.
     */
    private int ModuleValue;

    /**
     * id holds the action code of each cell. The click listener dispatches on these codes, and img
     * and title must list their entries in the same order.
     */
    private int[] id;
    /**
     * img holds a drawable resource id per cell, at the same index as id.
     */
    private int[] img;
    /**
     * title holds a localised label per cell, at the same index as id.
     */
    private String[] title;
    /**
     * module is the device read from the intent extra "MyDeviceListModule". When it is absent,
     * initData builds no grid. Most child screens receive it under the same key.
     */
    MyDeviceListModule module;

    /**
     * intent is reused for most screen launches. It is rebuilt each time, so it carries nothing
     * from one launch to the next.
     */
    private Intent intent;

    /**
     * soundPool plays the click sound on every cell tap. It is created in initView and released in
     * onDestroy.
     */
    private SoundPool soundPool;
    /**
     * soundID is the handle returned by SoundPool.load. playSound passes it to play.
     */
    private int soundID;
    /**
     * catTypeId copies module.getCatTypeId(). Only the water meter branch in initData reads this
     * field; the other branches call the getter.
     */
    private int catTypeId;

    /**
     * xiaoyinDialog keeps the last silence confirmation dialog built by showXiaoyinDialog.
     */
    private BaseCircleDialog xiaoyinDialog;
    /**
     * deleteDialog keeps the last delete-photo confirmation built by showDeleteBgDialog.
     */
    BaseCircleDialog deleteDialog;
    /**
     * The same request code serves the storage permission request and the image picker result.
     * onRequestPermissionsResult and onActivityResult both test for it.
     */
    private static final int REQUEST_DIANGONGZHENG = 502;
    /**
     * shouldRefresh becomes true after a name edit, an upload or a photo delete. It is never
     * reset, so one change is enough for back to report Constants.refresh.
     */
    private boolean shouldRefresh = false;

    /**
     * When something changed, back finishes with Constants.refresh so the calling screen can
     * reload. Otherwise the default back behaviour runs and no result is set here.
     */
    @Override
    public void onBackPressed() {
        if (shouldRefresh) {
            setResult(Constants.refresh);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The presenter keeps this activity as its view and reports every network result through the
     * callbacks below.
     */
    @Override
    protected SmokeDevicePrenster createPresenter() {
        return new SmokeDevicePrenster(this);
    }

    /**
     * initData reads the device, fills the header and background, and picks the parallel id, img
     * and title arrays for the device. It then turns them into beans and attaches a grid adapter
     * whose clicks lead to the presenter or to other screens.
     */
    @Override
    public void initData() {
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        if (module != null) {
            tvHead.setText(module.getUserDeviceName());
            // The remote background is loaded only when backPhoto is non-empty. Otherwise ivBg
            // keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(module.getBackPhoto()))
                Glide.with(this).load(module.getBackPhoto()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivBg.setImageDrawable(resource);
                    }
                });
            catTypeId = module.getCatTypeId();
            // In category 4, managers get eight cells: edit (3) and maintenance records (16) are
            // added to the six cells non-managers see. Cell 9 here goes through authorisation code
            // 35 and the silence dialog.
            if (module.getCatTypeId() == 4) {//烟感
                // Only the value 1 selects the manager set. Any other value, including 0, gets the
                // reduced set that has no edit cell.
                if (module.getIsMyHomeDevice() == 1) {//可以管理
                    id = new int[]{
                            1, 2, 3, 4, 5, 6, 9, 16
                    };
                    img = new int[]{
                            R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew
                            , R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.xiaoyin_normal, R.drawable.historical_status
                    };
                    title = new String[]{
                            getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                            getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                            getResources().getString(R.string.tv_share_device),
                            getResources().getString(R.string.tv_erasure),
                            getResources().getString(R.string.tv_weibaojilu)
                    };
                } else {
                    id = new int[]{//不可管理
                            1, 2, 4, 5, 6, 9
                    };
                    img = new int[]{
                            R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew,
                            R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.xiaoyin_normal
                    };
                    title = new String[]{
                            getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                            getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                            getResources().getString(R.string.tv_share_device),
                            getResources().getString(R.string.tv_erasure)
                    };
                }
                // Every category 4 device uses the same main picture, whatever the manager flag.
                ivMain.setImageResource(R.drawable.yanganreal);
            } else if (module.getCatTypeId() == 6) {//气感
                // These three item ids share one cell set with cell 7, which opens the probe list
                // through code 25. Only the third id changes the main picture, at the check
                // further down.
                if ("4def8f11-f044-4179-a669-ae76fdfa5710".equals(module.getDeviceItemId()) ||//普通燃气
                        "a3b446f7-887f-4ef1-97a9-2c7cb268ccd7".equals(module.getDeviceItemId()) ||
                        "db9b2b6d-7220-4084-9c1f-8d46c442b74c".equals(module.getDeviceItemId())) {
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        // In category 6, cell 7 sets ModuleValue 25. A successful check opens
                        // ChakanTantouActivity.
                        id = new int[]{//燃气
                                1, 2, 3, 4, 5, 6, 7, 16
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew
                                , R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.icon_chakantantou, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.chakantantou),
                                getResources().getString(R.string.tv_weibaojilu)
                        };
                    } else {
                        id = new int[]{//气感
                                1, 2, 4, 5, 6, 7
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.icon_chakantantou
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.chakantantou)
                        };
                    }
                    // The main picture is chosen after the cell arrays, and only the third id of
                    // the group gets the alternative image.
                    if ("db9b2b6d-7220-4084-9c1f-8d46c442b74c".equals(module.getDeviceItemId())) {
                        ivMain.setImageResource(R.drawable.icon_snqigan);
                    } else {
                        ivMain.setImageResource(R.drawable.icon_qigan_dianxing);
                    }
                } else if ("a2f378e9-3923-4ef8-8fd7-3187b6370daa".equals(module.getDeviceItemId())) {//普通燃气
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        id = new int[]{//气感
                                1, 2, 3, 4, 5, 6, 9
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew
                                , R.drawable.icon_abnormal_statistics, R.drawable.icon_share
                                , R.drawable.image_xiaoyin
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_erasure)
                        };
                    } else {
                        id = new int[]{//气感
                                1, 2, 4, 5, 6, 9
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_erasure)
                        };
                    }
                } else if ("4b22cd83-9cf8-47e8-b4f3-24852da58cf5".equals(module.getDeviceItemId())) {
                    // Cells 12 to 15 map to ModuleValue 26 to 29. After authorisation they send
                    // YiXianYiPinRqZhiLing with the commands "0", "1", "2" and "3" in that order.
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 12, 13, 14, 15, 16
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew
                                , R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.icon_zijian, R.drawable.icon_guanfa_dev, R.drawable.icon_guanfa_dev, R.drawable.icon_guanfa_dev, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getString(R.string.zijian),
                                getString(R.string.guanfa),
                                getString(R.string.jixieshoukai),
                                getString(R.string.jixieshouguan),
                                getResources().getString(R.string.tv_weibaojilu)
                        };
                    } else {
                        id = new int[]{
                                1, 2, 4, 5, 6, 12, 13, 14, 15
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew
                                , R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.icon_zijian, R.drawable.icon_guanfa_dev, R.drawable.icon_guanfa_dev, R.drawable.icon_guanfa_dev
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getString(R.string.zijian),
                                getString(R.string.guanfa),
                                getString(R.string.jixieshoukai),
                                getString(R.string.jixieshouguan)
                        };
                    }
                } else if ("82967684-582e-4cba-a8a1-75f788ef3f66".equals(module.getDeviceItemId())) {//气感
                    // The picture is set before the manager check, so both cell sets share it.
                    ivMain.setImageResource(R.drawable.qiganreal);
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        // Cell 20 asks for a confirmation and then calls presenter.DeviceOnLine.
                        // The reply arrives in the PostDeviceOnline callbacks.
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 16, 20
                        };

                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew
                                , R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status, R.drawable.device_online
                        };

                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_weibaojilu),
                                getResources().getString(R.string.tv_deviceonline),
                        };
                    } else {
                        id = new int[]{
                                1, 2, 4, 5, 6, 16, 20
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew
                                , R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status, R.drawable.device_online
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_weibaojilu),
                                getResources().getString(R.string.tv_deviceonline)
                        };
                    }

                } else if (module.getDeviceItemId().equals("147df81e-3f30-49b7-8894-f0b5794d917f")) {//气感
                    // This item id uses its own main picture, and cells 30 and 31 come after the
                    // six common cells.
                    ivMain.setImageResource(R.drawable.icon_haimanqigan);
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 30, 31
                        };

                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew, R.drawable.icon_abnormal_statistics,
                                R.drawable.icon_share, R.drawable.icon_hm_jxsdcfkz, R.drawable.icon_hm_ajztpz
                        };

                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_hm_jxsdcfkz),
                                getResources().getString(R.string.tv_hm_ajztpz),
                        };
                    } else {
                        id = new int[]{
                                1, 2, 4, 5, 6, 30, 31
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew, R.drawable.icon_abnormal_statistics,
                                R.drawable.icon_share, R.drawable.icon_hm_jxsdcfkz, R.drawable.icon_hm_ajztpz
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_hm_jxsdcfkz),
                                getResources().getString(R.string.tv_hm_ajztpz)
                        };
                    }
                } else {
                    // Any category 6 item id not matched above gets the generic gas picture and
                    // only the common cells: six for managers, five otherwise.
                    ivMain.setImageResource(R.drawable.qiganreal);
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        id = new int[]{
                                1, 2, 3, 4, 5, 6
                        };

                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew
                                , R.drawable.icon_abnormal_statistics, R.drawable.icon_share
                        };

                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device)
                        };
                    } else {
                        id = new int[]{
                                1, 2, 4, 5, 6
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device)
                        };
                    }
                }
            } else if (module.getCatTypeId() == 10) {
                // Each category 10 item id sets its own main picture. Most add cell 8, which
                // reaches ZigbeeStateHistoryActivity through code 45.
                if ("e4bf369a-44fe-4a9c-b764-5a2563d67865".equals(module.getDeviceItemId())) {//燃气泄漏
                    ivMain.setImageResource(R.drawable.icon_ranqixielou_device);
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        // Example of a managed category 10 device here: the cells are upload,
                        // delete, edit, status, statistics, share, history and maintenance. That
                        // is eight cells, which the three-column grid lays out as 3 + 3 + 2.
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 8, 16
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history),
                                getResources().getString(R.string.tv_weibaojilu)
                        };
                    } else {
                        id = new int[]{
                                1, 2, 4, 5, 6, 8
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew, R.drawable.icon_abnormal_statistics,
                                R.drawable.icon_share, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history)
                        };
                    }
                } else if ("d13bfd7a-fc28-49ec-bba1-a1d1d57b84f3".equals(module.getDeviceItemId())) {
                    ivMain.setImageResource(R.drawable.icon_yijian);
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 8, 16
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history),
                                getResources().getString(R.string.tv_weibaojilu)
                        };
                    } else {
                        id = new int[]{
                                1, 2, 4, 5, 6, 8
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew, R.drawable.icon_abnormal_statistics,
                                R.drawable.icon_share, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history)
                        };
                    }
                } else if ("bdea8753-4ec1-49f8-9148-928841a1bcce".equals(module.getDeviceItemId())) {//人体感应
                    ivMain.setImageResource(R.drawable.icon_rentireganying_device);
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 8, 16
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history),
                                getResources().getString(R.string.tv_weibaojilu)
                        };
                    } else {
                        id = new int[]{
                                1, 2, 4, 5, 6, 8
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew, R.drawable.icon_abnormal_statistics,
                                R.drawable.icon_share, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history)
                        };
                    }
                } else if ("7bf25b89-eef4-4e66-8e61-de3823e03db2".equals(module.getDeviceItemId())) {//水浸
                    ivMain.setImageResource(R.drawable.icon_shuijin_device);
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 8, 16
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history),
                                getResources().getString(R.string.tv_weibaojilu)
                        };
                    } else {
                        id = new int[]{
                                1, 2, 4, 5, 6, 8
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew, R.drawable.icon_abnormal_statistics,
                                R.drawable.icon_share, R.drawable.historical_status, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history)
                        };
                    }
                } else if ("70b3ac20-ab5e-4a40-af5d-3104c6075efd".equals(module.getDeviceItemId())) {//温湿度
                    ivMain.setImageResource(R.drawable.icon_wenshidu_device);
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 16
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_weibaojilu)
                        };
                    } else {
                        id = new int[]{
                                1, 2, 4, 5, 6
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew, R.drawable.icon_abnormal_statistics,
                                R.drawable.icon_share
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device)
                        };
                    }
                } else if ("64da9cb7-a9a1-4b11-96a2-1c24e371680d".equals(module.getDeviceItemId())) {//门磁
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        ivMain.setImageResource(R.drawable.icon_menchuang_device);
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 8, 16
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history),
                                getResources().getString(R.string.tv_weibaojilu)
                        };
                    } else {
                        ivMain.setImageResource(R.drawable.icon_menchuang_device);
                        id = new int[]{
                                1, 2, 4, 5, 6, 8
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew, R.drawable.icon_abnormal_statistics,
                                R.drawable.icon_share, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history)
                        };
                    }
                } else if ("2ae268bf-84ab-41ea-9940-a6b92c80a817".equals(module.getDeviceItemId())) {//烟雾
                    ivMain.setImageResource(R.drawable.icon_yanwu);
                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 8, 16
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history),
                                getResources().getString(R.string.tv_weibaojilu)
                        };
                    } else {
                        id = new int[]{
                                1, 2, 4, 5, 6, 8
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew, R.drawable.icon_abnormal_statistics,
                                R.drawable.icon_share, R.drawable.historical_status, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history)
                        };
                    }
                } else if ("2f6fa7d9-8dea-4157-98be-01dd8cdd3527".equals(module.getDeviceItemId())) {//燃气
                    // The closed-state picture is the default. The loop below switches to the
                    // open-state picture when a matching parameter is found.
                    ivMain.setImageResource(R.drawable.ranqi);

                    //主图增加开关状态显示
                    if (module.getListParam() != null) {
                        // The first parameter whose name and value both equal the two literals
                        // sets the open picture, and the loop stops there. Null names or values
                        // are skipped without error.
                        for (int i = 0; i < module.getListParam().size(); i++) {
                            String paramName = module.getListParam().get(i).getParamName();
                            String paramValue = module.getListParam().get(i).getParamValue();
                            if (paramName != null && paramName.equals("开关状态") && paramValue != null && paramValue.equals("已开启")) {
                                ivMain.setImageResource(R.drawable.ranqi_open);
                                break;
                            }
                        }
                    }


                    if (module.getIsMyHomeDevice() == 1) {//可以管理
                        // Managers of this device get cells 10 and 11. After authorisation, 10
                        // becomes ModuleValue 46, which sends CloseRanQiDianCiFa, and 11 becomes
                        // 47, which opens DingshiClooseDiancifaActivity.
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 8, 10, 11, 16
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status, R.drawable.icon_diancifa, R.drawable.icon_dingshi_diancifa, R.drawable.historical_status
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history),
                                getResources().getString(R.string.tv_close_diancifa),
                                getResources().getString(R.string.dingshi_cloose_diancifa),
                                getResources().getString(R.string.tv_weibaojilu)
                        };
                    } else if (module.getIsMyHomeDevice() == 1) {
                        id = new int[]{
                                1, 2, 3, 4, 5, 6, 8, 10, 11
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew,
                                R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status, R.drawable.icon_diancifa, R.drawable.icon_dingshi_diancifa
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history),
                                getResources().getString(R.string.tv_close_diancifa),
                                getResources().getString(R.string.dingshi_cloose_diancifa),
                        };
                    } else {
                        // Non-managers keep the valve cells 10 and 11 but lose edit (3) and
                        // maintenance records (16).
                        id = new int[]{
                                1, 2, 4, 5, 6, 8, 10, 11
                        };
                        img = new int[]{
                                R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.zhuangtainew, R.drawable.icon_abnormal_statistics,
                                R.drawable.icon_share, R.drawable.historical_status, R.drawable.icon_diancifa, R.drawable.icon_dingshi_diancifa
                        };
                        title = new String[]{
                                getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                                getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                                getResources().getString(R.string.tv_share_device),
                                getResources().getString(R.string.tv_state_history),
                                getResources().getString(R.string.tv_close_diancifa),
                                getResources().getString(R.string.dingshi_cloose_diancifa),
                        };
                    }
                } else if ("d131579d-5c97-4585-8cd2-50a5fbe68b6c".equals(module.getDeviceItemId())) {
                    // For this item id the same cells are used whatever the manager flag. The
                    // status cell later opens NewDevicesDetailActivity by this id.
                    id = new int[]{
                            1, 2, 3, 4, 5, 6
                    };
                    img = new int[]{
                            R.drawable.uploadtheimagenew, R.drawable.shanchu_selected, R.drawable.xiugai_selected, R.drawable.zhuangtainew,
                            R.drawable.icon_abnormal_statistics, R.drawable.icon_share, R.drawable.historical_status
                    };
                    title = new String[]{
                            getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture), getResources().getString(R.string.tv_function_set),
                            getResources().getString(R.string.tv_query_pivot), getResources().getString(R.string.tv_abnormal_statistics),
                            getResources().getString(R.string.tv_share_device),
                            getResources().getString(R.string.tv_state_history)
                    };
                }
            } else if (catTypeId == 17) {//水表
                // Water meter managers get cells 25 to 27 after the common ones. Those three cells
                // show a confirmation and call the presenter directly, with no authorisation
                // check.
                if (module.getIsMyHomeDevice() == 1) {
                    id = new int[]{
                            1, 2, 3, 4, 5, 6, 25, 26, 27
                    };
                    img = new int[]{
                            R.drawable.uploadtheimagenew, R.drawable.shanchu_selected,
                            R.drawable.xiugai_selected, R.drawable.zhuangtainew,
                            R.drawable.icon_abnormal_statistics, R.drawable.icon_share,
                            R.drawable.icon_duqujiliangshuju, R.drawable.icon_kaifa,
                            R.drawable.icon_dev_shuibiao_guanfa
                    };
                    title = new String[]{
                            getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                            getResources().getString(R.string.tv_function_set),
                            getResources().getString(R.string.tv_query_pivot),
                            getResources().getString(R.string.tv_abnormal_statistics),
                            getResources().getString(R.string.tv_share_device),
                            getResources().getString(R.string.tv_duqujiliangshuju),
                            getResources().getString(R.string.tv_kaifa),
                            getResources().getString(R.string.tv_guanfa),
                    };
                } else {
                    id = new int[]{
                            1, 2, 4, 5, 6, 25, 26, 27
                    };
                    img = new int[]{
                            R.drawable.uploadtheimagenew, R.drawable.shanchu_selected,
                            R.drawable.zhuangtainew, R.drawable.icon_abnormal_statistics,
                            R.drawable.icon_share, R.drawable.icon_duqujiliangshuju,
                            R.drawable.icon_kaifa, R.drawable.icon_dev_shuibiao_guanfa
                    };
                    title = new String[]{
                            getResources().getString(R.string.tv_upload_pictures), getResources().getString(R.string.tv_delete_picture),
                            getResources().getString(R.string.tv_query_pivot),
                            getResources().getString(R.string.tv_abnormal_statistics),
                            getResources().getString(R.string.tv_share_device),
                            getResources().getString(R.string.tv_duqujiliangshuju),
                            getResources().getString(R.string.tv_kaifa),
                            getResources().getString(R.string.tv_guanfa),
                    };
                }
            }
            // A category other than 4, 6, 10 or 17, or a category 10 device with an unlisted item
            // id, leaves id null. The method then returns with the grid empty and no adapter.
            if (id == null) return;
            list = new ArrayList<>();
            // id.length drives the loop, so img and title must each hold at least that many
            // entries, aligned by index.
            for (int i = 0; i < id.length; i++) {
                SmokeBean bean = new SmokeBean();
                bean.setId(id[i]);
                bean.setImg(img[i]);
                bean.setTitle(title[i]);
                list.add(bean);
            }
            // The adapter inflates item_somke for each cell. The activity passes only the bind
            // step; the data is supplied by setNewData.
            adapter = new BaseRVAdapter<SmokeBean>(R.layout.item_somke) {
                @Override
                public void onBindVH(BaseRVHolder holder, SmokeBean data, int position) {
                    ImageView iv_img = holder.getView(R.id.iv_img);
                    // data.getImg() is a drawable resource id, and Glide loads it like any other
                    // model into the cell icon.
                    Glide.with(SmokeDeviceActivity.this).load(data.getImg()).into(iv_img);
                    holder.setText(R.id.tv_title, data.getTitle());
                    LinearLayout ll_uploadpic = holder.getView(R.id.ll_uploadpic);
                    // The listener is set again on every bind. It captures that row's bean, so the
                    // tapped cell's id decides the branch.
                    ll_uploadpic.setOnClickListener(v -> {
                        // The click sound plays before the branch checks, so even a tap that leads
                        // to nothing makes a sound.
                        playSound();
                        // Cell 1 sets ModuleValue 21, 31, 41 or 51 by category. For example, a
                        // category 6 tap stores 21, and a successful check then goes through the
                        // storage permission to the picker. For any other category nothing is sent
                        // and no loader appears.
                        if (data.getId() == 1) {//上传图片
                            if (module.getCatTypeId() == 6) {//气感
                                ModuleValue = 21;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 4) {//烟感
                                ModuleValue = 31;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 10) {//zigbee
                                ModuleValue = 41;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 17) {//水表
                                ModuleValue = 51;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 2) {//删除图片
                            if (module.getCatTypeId() == 6) {//气感
                                ModuleValue = 22;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 4) {//烟感
                                ModuleValue = 32;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 10) {//zigbee
                                ModuleValue = 42;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 17) {//水表
                                ModuleValue = 52;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 3) {//编辑设备
                            if (module == null) {
                                return;
                            }
                            // The edit screen is opened for a result. onActivityResult copies the
                            // new name back, or closes this screen if the device was unbound.
                            Intent intent = new Intent(SmokeDeviceActivity.this, NewEditDeviceActivity.class);
                            intent.putExtra("module", module);
                            startActivityForResult(intent, Constants.REQUEST_UPDATE_DEVICE);
                        } else if (data.getId() == 4) {//查看设备状态
                            if (module.getCatTypeId() == 6) {//气感
                                ModuleValue = 20;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 4) {//烟感
                                ModuleValue = 30;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 10) {//zigbee
                                ModuleValue = 40;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 17) {//水表
                                ModuleValue = 50;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 5) {//告警统计
                            if (module.getCatTypeId() == 6) {//气感
                                ModuleValue = 23;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 4) {//烟感
                                ModuleValue = 33;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 10) {//zigbee
                                ModuleValue = 43;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 17) {//水表
                                ModuleValue = 53;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 6) {//分享设备
                            if (module.getCatTypeId() == 6) {//气感
                                ModuleValue = 24;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 4) {//烟感
                                ModuleValue = 34;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 10) {//zigbee
                                ModuleValue = 44;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 17) {//水表
                                ModuleValue = 54;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 7) {//查看探头
                            if (module.getCatTypeId() == 6) {//气感
                                ModuleValue = 25;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 8) {//状态历史
                            if (module.getCatTypeId() == 10) {//zigbee
                                ModuleValue = 45;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 9) {//消音
                            if (module.getCatTypeId() == 4) {//烟感
                                ModuleValue = 35;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            } else if (module.getCatTypeId() == 6) {//气感
                                // The lambda runs only when the user confirms, so the loader
                                // starts only for a confirmed request.
                                new XPopup.Builder(context)
                                        .asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                                            showLoading("");
                                            Map<String, String> map = new HashMap<>();
                                            map.put("DeviceCode", module.getDeviceCode());
                                            presenter.CODeviceSilence(map);
                                        })
                                        .show();
                            }

                        } else if (data.getId() == 10) {//关闭电磁阀
                            if (module.getCatTypeId() == 10) {//zigbee
                                ModuleValue = 46;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 11) {//定时关闭电磁阀
                            if (module.getCatTypeId() == 10) {//zigbee
                                ModuleValue = 47;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 12) {//自检
                            if (module.getCatTypeId() == 6) {//气感
                                ModuleValue = 26;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 13) {//关阀
                            if (module.getCatTypeId() == 6) {//气感
                                ModuleValue = 27;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 14) {//机械手开
                            if (module.getCatTypeId() == 6) {//气感
                                ModuleValue = 28;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 15) {//机械手关
                            if (module.getCatTypeId() == 6) {//气感
                                ModuleValue = 29;
                                showLoading("");
                                presenter.CheckUserAuthModule(ModuleValue);
                            }
                        } else if (data.getId() == 16) {//设备维保记录
                            intent = new Intent(SmokeDeviceActivity.this, WeibaoListActivity.class);
                            intent.putExtra("MyDeviceListModule", module);
                            startActivity(intent);
                        } else if (data.getId() == 20) {//设备上线
                            new XPopup.Builder(context).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                                showLoading("");
                                presenter.DeviceOnLine(module.getDeviceCode());
                            })
                                    .show();
                        } else if (data.getId() == 25) {//水表读取记录数据
                            new XPopup.Builder(context).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                                showLoading("");
                                presenter.DuquJlSJ(module.getDeviceCode());
                            })
                                    .show();
                        } else if (data.getId() == 26) {//水表开阀
                            new XPopup.Builder(context).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                                showLoading("");
                                presenter.KaiGunFa(module.getDeviceCode(), "1");
                            })
                                    .show();
                        } else if (data.getId() == 27) {//水表关阀
                            new XPopup.Builder(context).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                                showLoading("");
                                presenter.KaiGunFa(module.getDeviceCode(), "0");
                            })
                                    .show();
                        }
                    });
                }
            };
            rv.setAdapter(adapter);
            // The grid uses three columns, so the row count is the cell count divided by 3,
            // rounded up. Ten cells make four rows.
            rv.setLayoutManager(new GridLayoutManager(this, 3));
            adapter.setNewData(list);
        }
    }

    /**
     * Value 1 means the action is allowed. The branch is then chosen by ModuleValue as it stands
     * when the reply arrives. Any other Value shows the authorisation toast, and the loader is
     * hidden first in both cases.
     */
    @Override
    public void CheckUserAuthModuleSuccess(int Value) {
        hideLoading();
        if (Value == 1) {
            // The two item id checks come before the category test. A category 10 device whose
            // item id matches the second id therefore opens NewDevicesDetailActivity, not
            // ZigbeeStateActivity.
            if (ModuleValue == 20 || ModuleValue == 30 || ModuleValue == 40 || ModuleValue == 50) {    //查看设备状态
                if (module == null)
                    return;
                if (module.getDeviceItemId().equals("82967684-582e-4cba-a8a1-75f788ef3f66")) {//获取设备的最新状态
                    intent = new Intent(this, MqttDeviceDetailActivity.class);
                    intent.putExtra("MyDeviceListModule", module);
                    startActivity(intent);
                    return;
                } else if (module.getDeviceItemId().equals("d131579d-5c97-4585-8cd2-50a5fbe68b6c")) {
                    intent = new Intent(this, NewDevicesDetailActivity.class);
                    intent.putExtra("MyDeviceListModule", module);
                    startActivity(intent);
                    return;
                }
                // Category 10 devices not caught by the id checks open the Zigbee status screen.
                // Every other device falls through to NewDevicesDetailActivity.
                if (module.getCatTypeId() == 10) {//zigbee
                    intent = new Intent(this, ZigbeeStateActivity.class);
                    intent.putExtra("MyDeviceListModule", module);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(this, NewDevicesDetailActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 21 || ModuleValue == 31 || ModuleValue == 41 || ModuleValue == 51) {    //上传图片
                if (module == null)
                    return;
                // From API 23 (M) up to API 32, write access to storage has to be granted at
                // runtime before the picker opens. Below that, the install-time grant is enough,
                // and from API 33 on this permission is no longer granted, so the picker opens
                // directly in both cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 33) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_DIANGONGZHENG);
                    } else {
                        doCode();
                    }
                } else {
                    doCode();
                }
            } else if (ModuleValue == 22 || ModuleValue == 32 || ModuleValue == 42 || ModuleValue == 52) {    //删除图片
                if (module == null)
                    return;
                // The module's numeric id goes into the dialog. A confirmed delete passes it to
                // presenter.deleteBg.
                showDeleteBgDialog(module.getId());
            } else if (ModuleValue == 23 || ModuleValue == 33 || ModuleValue == 43 || ModuleValue == 53) {    //告警统计
                intent = new Intent(this, AbnormalStatisticsActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 24 || ModuleValue == 34 || ModuleValue == 44 || ModuleValue == 54) {    //查看分享人员
                intent = new Intent(this, DeviceShareListActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 25) {//查看探头
                intent = new Intent(this, ChakanTantouActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 26) {//燃气阀自检
                showLoading("");
                presenter.YiXianYiPinRqZhiLing(module.getDeviceCode(), "0");
            } else if (ModuleValue == 27) {//燃气阀关阀
                new XPopup.Builder(this).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                    showLoading("");
                    presenter.YiXianYiPinRqZhiLing(module.getDeviceCode(), "1");
                }).show();
            } else if (ModuleValue == 28) {//机械手开
                showLoading("");
                presenter.YiXianYiPinRqZhiLing(module.getDeviceCode(), "2");
            } else if (ModuleValue == 29) {//机械手关
                showLoading("");
                presenter.YiXianYiPinRqZhiLing(module.getDeviceCode(), "3");
            } else if (ModuleValue == 35) {//消音
                if (module == null)
                    return;
                showXiaoyinDialog(module.getDeviceCode());
            } else if (ModuleValue == 36 || ModuleValue == 291 || ModuleValue == 48 || ModuleValue == 58) {//位置
                if (TextUtils.isEmpty(module.getLatitude())) {
                    ToastUtil.s(getString(R.string.toast_not_device_location));
                } else {
                    // DeviceLocationActivity receives the module under the key "module", not
                    // "MyDeviceListModule".
                    Intent intent = new Intent(this, DeviceLocationActivity.class);
                    intent.putExtra("module", module);
                    startActivity(intent);
                }
            } else if (ModuleValue == 45) {//状态历史
                intent = new Intent(this, ZigbeeStateHistoryActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            } else if (ModuleValue == 46) {//关闭电磁阀
                showLoading("");
                presenter.CloseRanQiDianCiFa(module.getDeviceCode());
            } else if (ModuleValue == 47) {//定时关闭电磁阀
                intent = new Intent(this, DingshiClooseDiancifaActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                startActivity(intent);
            }
        } else {
            //增值服务授权提示语
            ToastUtil.l(getString(R.string.toast_zengzhifuwu_souquan));
        }
    }

    /**
     * SoundPool.Builder uses its default attributes here. The click sample is loaded with priority
     * 1, and the handle is kept for playSound.
     */
    private void initSound() {
        soundPool = new SoundPool.Builder().build();
        soundID = soundPool.load(this, R.raw.btn_click, 1);
    }

    /**
     * The sound plays at volume 0.1 on the left and 0.5 on the right, with priority 0, no loop and
     * normal rate 1. It needs initSound to have run and must not run after onDestroy releases the
     * pool.
     */
    private void playSound() {
        soundPool.play(soundID, 0.1f, 0.5f, 0, 0, 1);
    }

    /**
     * A failed check only hides the loader. ModuleValue keeps its code until the next tap
     * overwrites it.
     */
    @Override
    public void CheckUserAuthModuleFailed(String error) {
        hideLoading();
    }

    //    设备上线
    @Override
    public void PostDeviceOnlineSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void PostDeviceOnlineFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    @Override
    public void PostDeviceOnlineError(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    //水表读取记录数据
    @Override
    public void DuquJlSJSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void DuquJlSJFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    //气感消音
    @Override
    public void CODeviceSilenceSuccess(String message) {
        hideLoading();
    }

    @Override
    public void CODeviceSilenceFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    @Override
    public void initView() {
        ivRight.setImageResource(R.drawable.ditu);
        initSound();
    }

    @Override
    protected void onDestroy() {
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void unbindDeviceFailed(String error) {
        if (TextUtils.isEmpty(error)) {
            ToastUtil.s(getString(R.string.t_device_bangding_fail));
        } else {
            ToastUtil.s(error);
        }
    }

    @OnClick({R.id.view_right, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.view_right:
                // The right button stores one location code per category: 291 for 6, 36 for 4, 48
                // for 10 and 58 for 17. Other categories send nothing. module must be non-null
                // here.
                if (module.getCatTypeId() == 6) {
                    ModuleValue = 291;
                    showLoading("");
                    presenter.CheckUserAuthModule(ModuleValue);
                } else if (module.getCatTypeId() == 4) {
                    ModuleValue = 36;
                    showLoading("");
                    presenter.CheckUserAuthModule(ModuleValue);
                } else if (module.getCatTypeId() == 10) {
                    ModuleValue = 48;
                    showLoading("");
                    presenter.CheckUserAuthModule(ModuleValue);
                } else if (module.getCatTypeId() == 17) {
                    ModuleValue = 58;
                    showLoading("");
                    presenter.CheckUserAuthModule(ModuleValue);
                }
                break;
        }
    }

    /**
     * The silence dialog can be closed with back but not by tapping outside. Confirming starts the
     * loader and sends the category 4 silence request.
     */
    private void showXiaoyinDialog(String deviceCode) {
        xiaoyinDialog = new CircleDialog.Builder()
                .setMaxHeight(0.80f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .configPositive(params -> {
                    params.textColor = getResources().getColor(R.color.colorPrimary);
                })
                .configDialog(params -> {
                })
                .setTitle(getResources().getString(R.string.tv_erasure))
                .setText(getString(R.string.isxiaoyin))
                .configText(params -> {
                    params.gravity = Gravity.TOP | Gravity.LEFT;
                })
                .setNegative(getResources().getString(R.string.cancel), null)
                .setPositive(getResources().getString(R.string.confirm), view -> {
                    showLoading("");
                    Map<String, String> map = new HashMap<>();
                    // This path uses the lowercase key "deviceCode", unlike the category 6 silence
                    // request.
                    map.put("deviceCode", deviceCode);
                    presenter.UserDevice_YanGan_Silence(map);
                })
                .configPositive(params -> {
                    params.backgroundColorPress = Color.RED;
                })
                .show(getSupportFragmentManager());
    }

    /**
     * id is the module's numeric id. A confirmed delete calls presenter.deleteBg, and the result
     * arrives in deleteBgSuccess or deleteBgFailed.
     */
    void showDeleteBgDialog(int id) {
        deleteDialog = new CircleDialog.Builder()
                .setMaxHeight(0.80f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .configPositive(params -> {
                    params.textColor = getResources().getColor(R.color.colorPrimary);
                })
                .configDialog(params -> {
                })
                .setTitle(getResources().getString(R.string.tv_delete_picture))
                .setText(getString(R.string.is_delect_pic))
                .configText(params -> {
                    params.gravity = Gravity.TOP | Gravity.LEFT;
                })
                .setNegative(getResources().getString(R.string.cancel), null)
                .setPositive(getResources().getString(R.string.btn_confirm), view -> {
                    showLoading(getResources().getString(R.string.loading_delect));
                    presenter.deleteBg(id);
                })
                .configPositive(params -> params.backgroundColorPress = Color.RED)
                .show(getSupportFragmentManager());
    }

    @Override
    public void SilenceFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is handled, so cancelling the picker changes nothing. The picker
        // allows one image, so the first path is the only one.
        if (requestCode == REQUEST_DIANGONGZHENG && resultCode == RESULT_OK) {
            List<String> imgs = Matisse.obtainPathResult(data);
            if (imgs == null || imgs.isEmpty()) return;//无效数据
            showLoading(getResources().getString(R.string.load_pic_shangchuanzhong));
            // The module id goes as a string and this activity as the last argument. The result
            // arrives in uploadSuccess or uploadFailed.
            presenter.uploadPic(String.valueOf(module.getId()), imgs.get(0), this);
        }
        // REQUEST_UPDATE_DEVICE is used when the edit screen is opened from cell 3. RESULT_OK
        // copies back only the device name and marks shouldRefresh. Constants.unbindSuccess means
        // the device was unbound, so this screen closes at once and reports RESULT_OK.
        if (requestCode == Constants.REQUEST_UPDATE_DEVICE) {
            if (resultCode == RESULT_OK) {
                //编辑成功后只刷新名称
                shouldRefresh = true;
                // Only the user device name is copied from the returned module. Other edited
                // fields are not applied here, but shouldRefresh makes back report
                // Constants.refresh so the caller can reload.
                MyDeviceListModule rMoudle = data.getParcelableExtra("module");
                if (rMoudle != null) {
                    module.setUserDeviceName(rMoudle.getUserDeviceName());
                    tvHead.setText(module.getUserDeviceName());
                }
            } else if (resultCode == Constants.unbindSuccess) {
                // The unbind case closes with RESULT_OK, the same result unbindDeviceSuccess sets.
                // The caller sees it as a removal, not a refresh.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when the first grant result is PERMISSION_GRANTED. A denial or an
        // empty result array leaves the screen as it was, with no message.
        if (requestCode == REQUEST_DIANGONGZHENG && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doCode();
        }
    }

    /**
     * The picker allows one image, never the original file, with camera capture on. Captured
     * photos are stored through the FileProvider authority given to CaptureStrategy, which must
     * match a provider declared in the app manifest. The result returns under
     * REQUEST_DIANGONGZHENG.
     */
    private void doCode() {
        Matisse.from(this)
                .choose(MimeType.ofImage())//照片视频全部显示 -> MimeType.allOf()   照片显示 -> MimeType.of(MimeType.JPEG, MimeType.PNG)  GIF -> MimeType.of(MimeType.GIF)
                .theme(R.style.Matisse_Dracula)//主题  暗色主题 R.style.Matisse_Dracula   亮色主题 R.style.Matisse_Zhihu
                .countable(false)//true:选中后显示数字;false:选中后显示对号
                .addFilter(new GifSizeFilter(320, 320, 5120 * 1024))
                .maxSelectable(1)//可选的最大数
                .originalEnable(false)//true:显示原始是否选中（显示原图，将不会压缩）
                .imageEngine(new GlideEngine())//图片加载方式
                .maxOriginalSize(10)//最大原图size,仅当originalEnable为true的时候才有效
                .capture(true)//是否提供拍照功能
                .captureStrategy(new CaptureStrategy(true, "com.landavan.smarthome.fileprovider", "test"))//存储到哪里
                .imageEngine(new PicassoEngine())
                .forResult(REQUEST_DIANGONGZHENG);
    }

    @Override
    public void deleteBgFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    @Override
    public void uploadSuccess(String img) {
        // The returned string is read as a local file path for the background and stored as the
        // module's backPhoto. shouldRefresh is set so back reports Constants.refresh.
        hideLoading();
        ToastUtil.s(getString(R.string.pic_upload_success));
        ivBg.setImageDrawable(Drawable.createFromPath(img));
        module.setBackPhoto(img);
        shouldRefresh = true;
    }

    @Override
    public void getFailed() {
    }

    @Override
    public void getUntyingUserDevice_ZigbeeSuccess(String msg) {
        // The screen closes after the toast, and no result is set in this method.
        ToastUtil.s(msg);
        finish();
    }

    @Override
    public void getUntyingUserDevice_ZigbeeFailed(String error) {
        ToastUtil.s(error);
    }

    @Override
    public void CloseRanQiDianCiFaSuccess(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void CloseRanQiDianCiFaFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    @Override
    public void getConfigFailed(Throwable ex) {
        hideLoading();
    }

    @Override
    public void unbindDeviceSuccess(String msg) {
        ToastUtil.s(msg);
        // A successful unbind closes with RESULT_OK, as the edit screen's unbind result does.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onError(Throwable t) {
        // A general error only hides the loader and shows nothing to the user.
        hideLoading();
    }

    @Override
    public void SilenceSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void deleteBgSuccess(String msg) {
        hideLoading();
        ToastUtil.s(msg);
        // Clearing backPhoto to an empty string matches the check in initData, which skips loading
        // when the string is empty. The background becomes the common gray.
        module.setBackPhoto("");
        shouldRefresh = true;
        ivBg.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.common_bg_gray)));
    }

    @Override
    public void YiXianYiPinRqZhiLingSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void YiXianYiPinRqZhiLingFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    @Override
    public void uploadFailed(String error) {
        hideLoading();
        ToastUtil.s(error);
    }

    @Override
    protected int getLayoutId() {
        // getLayoutId names the layout that holds every view bound above.
        return R.layout.activity_smoke_device;
    }

}
