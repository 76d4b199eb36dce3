/*
 * Shows setup hints for one device type and collects a code for it, either by scanning a barcode
 * or by typing it in, then passes that code on to the next screen. initView reads the
 * DeviceItemBean from the "data" extra. It titles the screen with the bean's name, shows one hint
 * panel chosen by its id, and keeps its SupportIndex. Both actions require the checkbox to be
 * ticked first. Scanning may wait on a camera permission request before doCode starts the scanner.
 * onActivityResult then routes the scanned value the same way the input dialog routes a typed one.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.DeviceItemBean;
import com.landavan.smarthome.ui.RaderActivity.RaderScanActivity;
import com.softgarden.baselibrary.utils.ToastUtil;

public class HintAddDeviceActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.ll_hongwai)
    LinearLayout llHongwai;
    @BindView(R.id.rl_menchuang)
    RelativeLayout rlMenchuang;
    @BindView(R.id.rl_shuijin)
    RelativeLayout rlShuijin;
    @BindView(R.id.ll_wenshidu)
    LinearLayout llWenshidu;
    @BindView(R.id.rl_yanwu)
    RelativeLayout rlYanwu;
    @BindView(R.id.ll_yijian)
    LinearLayout llYijian;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_ranqi)
    RelativeLayout rlRanqi;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.iv_menchuang)
    ImageView ivMenchuang;
    @BindView(R.id.iv_ranqi)
    ImageView ivRanqi;
    @BindView(R.id.ll_ranqi)
    LinearLayout llRanqi;
    @BindView(R.id.iv_shujin)
    ImageView ivShujin;
    @BindView(R.id.iv_yanwu)
    ImageView ivYanwu;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.btn_shoudong)
    Button btnShoudong;

    /**
     * Set once in initView from the "data" extra and read again by both routing branches to choose
     * the next screen.
     */
    DeviceItemBean itemBean;
    private static final int REQUEST_SCAN = 0x00cb;
    /**
     * The request code passed to ScanUtil.startScan in doCode(); onActivityResult ignores any
     * other code.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 0X01;
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult acts only when it
     * receives this value.
     */
    private static final int CODE_CAMERA_REQUEST = 909;
    //扫码和手动输入后传给搜索界面
    private String SupportIndex;
    private Intent intent;
    private BasePopupView popupView;


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, because every step on this screen is local UI work and navigation.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hint_add_device;
    }

    @Override
    public void initView() {
        // A missing extra leaves itemBean null, which skips all the setup below, so the title, the
        // hint panels and SupportIndex keep their defaults.
        itemBean = getIntent().getParcelableExtra("data");
        if (itemBean != null) {
            tvHead.setText(itemBean.getDeviceItemName());
            // The chain makes at most one panel visible: each listed id has its own hint view,
            // checked in order, and any id matching none of the seven strings shows llOther
            // instead.
            if ("e4bf369a-44fe-4a9c-b764-5a2563d67865".equals(itemBean.getId())) {
                rlRanqi.setVisibility(View.VISIBLE);
            } else if ("d13bfd7a-fc28-49ec-bba1-a1d1d57b84f3".equals(itemBean.getId())) {
                llYijian.setVisibility(View.VISIBLE);
            } else if ("bdea8753-4ec1-49f8-9148-928841a1bcce".equals(itemBean.getId())) {
                llHongwai.setVisibility(View.VISIBLE);
            } else if ("7bf25b89-eef4-4e66-8e61-de3823e03db2".equals(itemBean.getId())) {
                rlShuijin.setVisibility(View.VISIBLE);
            } else if ("70b3ac20-ab5e-4a40-af5d-3104c6075efd".equals(itemBean.getId())) {
                llWenshidu.setVisibility(View.VISIBLE);
            } else if ("64da9cb7-a9a1-4b11-96a2-1c24e371680d".equals(itemBean.getId())) {
                rlMenchuang.setVisibility(View.VISIBLE);
            } else if ("2ae268bf-84ab-41ea-9940-a6b92c80a817".equals(itemBean.getId())) {
                rlYanwu.setVisibility(View.VISIBLE);
            } else {
                llOther.setVisibility(View.VISIBLE);
            }
            // Kept for the RaderScanActivity handoff, used by both the scan path and the manual
            // path.
            SupportIndex = itemBean.getSupportIndex();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_next, R.id.btn_shoudong})
    public void onViewClicked(View view) {
        // The switch is keyed on view id, serving the three views whose click listeners are
        // attached in the view binding class.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // The checkbox gates both actions: while it is unticked, neither scanning nor
                // manual entry proceeds and only a toast is shown.
                if (cb.isChecked()) {
                    // Runtime permission checks exist only from API 23 (M); below that the camera
                    // permission is granted at install time, so scanning starts directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(HintAddDeviceActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // Scanning does not start here; it resumes in
                            // onRequestPermissionsResult once the user answers the prompt.
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, CODE_CAMERA_REQUEST);
                        } else {
                            doCode();
                        }
                    } else {
                        doCode();
                    }
                } else {
                    ToastUtil.s(getString(R.string.toast_confirm_operation));
                }
                break;
            case R.id.btn_shoudong:
                //输入网关编号提示框
                if (cb.isChecked()) {
                    // autoDismiss(false) keeps the dialog open after confirm, so an empty entry
                    // only shows a toast and lets the user try again, while a non-empty entry
                    // leaves by finishing this activity.
                    popupView = new XPopup.Builder(HintAddDeviceActivity.this)
                            .autoDismiss(false)
                            .dismissOnTouchOutside(false)
                            .asInputConfirm(null, "请输入网关编号", text -> {
                                if (TextUtils.isEmpty(text)) {
                                    ToastUtil.s("网关编号不能为空");
                                } else {
                                    // Same routing as onActivityResult: this one id goes to
                                    // NewAddActivity with the whole bean, and every other id goes
                                    // to RaderScanActivity with only the code and SupportIndex.
                                    if ("b54214dd-71bd-493b-8874-324332ecec6d".equals(itemBean.getId())) {
                                        Intent intent = new Intent(HintAddDeviceActivity.this, NewAddActivity.class);
                                        intent.putExtra("code", text);
                                        intent.putExtra("data", itemBean);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent(HintAddDeviceActivity.this, RaderScanActivity.class);
                                        intent.putExtra("code", text);
                                        intent.putExtra("SupportIndex", SupportIndex);
                                        startActivity(intent);
                                        finish();
                                    }
                                }

                            }).show();
                } else {
                    ToastUtil.s(getString(R.string.toast_confirm_operation));
                }
                break;

        }
    }

    /**
     * Opens the scanner's default view. The result comes back to onActivityResult under
     * REQUEST_CODE_SCAN_ONE.
     */
    private void doCode() {
        //调用华为的
        ScanUtil.startScan(HintAddDeviceActivity.this, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled; an empty grantResults, which Android delivers when
        // the request is interrupted, is treated the same as a refusal.
        if (requestCode == CODE_CAMERA_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                doCode();
            } else {
                ToastUtil.s(getString(R.string.toast_permission_application_failed));
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 接收Default View扫码结果

        if (resultCode == RESULT_OK && data != null) {

            if (requestCode == REQUEST_CODE_SCAN_ONE) {

                // getOriginalValue below gives the decoded barcode text exactly as read, and it is
                // passed on unchanged as the "code" extra.
                HmsScan scanResult = data.getParcelableExtra(ScanUtil.RESULT);

                if (scanResult != null) {

                    // Mirrors the manual-entry routing, so for a given device id both input paths
                    // reach the same next screen with the same extras.
                    if ("b54214dd-71bd-493b-8874-324332ecec6d".equals(itemBean.getId())) {
                        Intent intent = new Intent(this, NewAddActivity.class);
                        intent.putExtra("code", scanResult.getOriginalValue());
                        intent.putExtra("data", itemBean);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, RaderScanActivity.class);
                        intent.putExtra("code", scanResult.getOriginalValue());
                        intent.putExtra("SupportIndex", SupportIndex);
                        startActivity(intent);
                        finish();
                    }

                }

            }

        }

    }
}
