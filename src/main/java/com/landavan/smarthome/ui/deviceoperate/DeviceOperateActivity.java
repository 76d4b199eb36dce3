/*
 * Action screen for one device, started with the user under "token" and the device under
 * Constants.device as intent extras. onCreate enables or disables the open, close, threshold and
 * status rows from the device's switch status and online flag. onViewClicked then either opens
 * another screen or starts a request through DeviceOperatePrenster, whose replies come back
 * through the DeviceOperateView callbacks below. A switch goes password dialog, verifyCode,
 * onVerifySuccess, openOrCloseDevice, then the fenzha or hezha callbacks, which update the cached
 * switch status and both row states. Leaving by the back key or the left arrow goes through
 * finishCurrent, which dismisses open windows and returns the new switch status when it changed.
 */
package com.landavan.smarthome.ui.deviceoperate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landavan.smarthome.R;
import com.landavan.smarthome.api.RequestCodeInterface;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.ChangeDeviceKGOpenAndCloseBean;
import com.landavan.smarthome.bean.DeviceInfoBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.ReqDeleteDeviceBean;
import com.landavan.smarthome.bean.VerifyCodeBean;
import com.landavan.smarthome.ui.devicedetails.DeviceDetailsActivity;
import com.landavan.smarthome.ui.login.UserModule;
import com.landavan.smarthome.ui.statusview.StatusViewActivity;
import com.landavan.smarthome.ui.thresholdsetting.ThresholdSettingActivity;
import com.landavan.smarthome.utils.DensityUtils;
import com.softgarden.baselibrary.utils.DisplayUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DeviceOperateActivity extends BaseActivity<DeviceOperatePrenster> implements DeviceOperateView {

    /**
     * Result code for a deleted device, distinct from the RESULT_OK that finishCurrent sets after
     * a switch change.
     */
    public static final int DELETE_SUCCESS = 8000;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;

    @BindView(R.id.ll_open_switch)
    LinearLayout llOpenSwitch;
    @BindView(R.id.ll_test)
    LinearLayout llTest;
    @BindView(R.id.ll_close_switch)
    LinearLayout llCloseSwitch;
    @BindView(R.id.ll_threshold_setting)
    LinearLayout llThresholdSetting;
    /**
     * Bound to R.id.ll_device_details, the row that opens DeviceDetailsActivity.
     */
    @BindView(R.id.ll_device_details)
    LinearLayout llKgStatus;
    @BindView(R.id.ll_status_view)
    LinearLayout llStatusView;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private boolean isChanged = false;
    private UserModule userModule;
    private DeviceInfoBean deviceInfoBean;
    /**
     * Created on first use by showListPopuwindow and reused afterwards; finishCurrent dismisses it
     * if it is showing.
     */
    PopupWindow popupWindow;
    /**
     * alertDialog holds the latest delete confirmation so finishCurrent can close it; testDialog
     * is built once and reused for every test result.
     */
    AlertDialog alertDialog, testDialog;
    private Dialog dialog;
    /**
     * Set by a successful open or close, so that finishCurrent returns RESULT_OK with the new
     * switch status.
     */
    boolean isOpenStatusChanged = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_operate;
    }

    @Override
    public void initView() {

    }

    @Override
    protected DeviceOperatePrenster createPresenter() {
        return new DeviceOperatePrenster(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Hidden together with viewRight below, so the header shows only the title and the left
        // arrow.
        tvRight.setVisibility(View.GONE);
        if (intent != null) {
            // Both extras come from the launching intent; deviceInfoBean is dereferenced right
            // after this block, so the device extra is required.
            userModule = intent.getParcelableExtra("token");
            deviceInfoBean = intent.getParcelableExtra(Constants.device);
        }
        // a device status of "0" disables switching, threshold setting and status view
        boolean isDeivceOffLine = "0".equals(deviceInfoBean.getDeviceStatus());
        // Switch status 2, or an offline device, locks both switch rows; status 1 leaves only the
        // open row usable and status 0 only the close row, the same states the switch callbacks
        // set. Any other status leaves both rows enabled.
        if (deviceInfoBean.getKaiguanStatus() == 2 || isDeivceOffLine) {
            llCloseSwitch.setEnabled(false);
            llOpenSwitch.setEnabled(false);
        } else if (deviceInfoBean.getKaiguanStatus() == 1) {
            llCloseSwitch.setEnabled(false);
        } else if (deviceInfoBean.getKaiguanStatus() == 0) {
            llOpenSwitch.setEnabled(false);
        }

        if (isDeivceOffLine) {
            llThresholdSetting.setEnabled(false);
            llStatusView.setEnabled(false);
        }
        tvHead.setText(getString(R.string.device_operating));
        viewRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }


    /**
     * Click handler for every bound row, wired up by DeviceOperateActivity_ViewBinding. The
     * isEnabled checks return early for rows that onCreate or a switch callback has disabled.
     */
    @OnClick({R.id.iv_left, R.id.view_right, R.id.ll_open_switch, R.id.ll_test, R.id.ll_close_switch, R.id.ll_threshold_setting, R.id.ll_device_details, R.id.ll_status_view, R.id.ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishCurrent();
                break;
            case R.id.ll_open_switch:
                if (!llOpenSwitch.isEnabled()) {
                    return;
                }
                // true marks a fenzha request; the flag goes to verifyCode and, from
                // onVerifySuccess, on to openOrCloseDevice.
                showInputDialog(true);
                break;
            case R.id.ll_test:
                // The test row has no enabled check. It sends the user's group, company and
                // department codes with the device's identifiers, and onTestSuccessed or
                // onTestFailed hides the loading indicator shown here.
                RequestDeviceMessageBean requestBean = new RequestDeviceMessageBean(userModule.getGroupCode(),
                        userModule.getCompanyCode(),
                        userModule.getDepartmentCode(), deviceInfoBean.getDeviceCode(), deviceInfoBean.getConnectDevice(), deviceInfoBean.getStatus(),
                        deviceInfoBean.getParameterCode());
                showLoading(getResources().getString(R.string.load_zhaocejzhong));
                presenter.test(requestBean);

                break;
            case R.id.ll_close_switch:
                if (!llCloseSwitch.isEnabled()) {
                    return;
                }
                // false marks a hezha request, the counterpart of the open row.
                showInputDialog(false);
                break;
            case R.id.ll_threshold_setting:
                if (!llThresholdSetting.isEnabled()) {
                    return;
                }
                Intent intent = new Intent(this, ThresholdSettingActivity.class);
                // the threshold screen reads the device as a MyDeviceListModule
                MyDeviceListModule thresholdDevice = new MyDeviceListModule();
                // Only the device code is copied; a RESULT_OK from the threshold screen is picked
                // up in onActivityResult.
                thresholdDevice.setDeviceCode(deviceInfoBean.getDeviceCode());
                intent.putExtra("MyDeviceListModule", thresholdDevice);
                startActivityForResult(intent, RequestCodeInterface.request_change_threshold_settings);
                break;
            case R.id.ll_device_details:
                // Device details opens even for an offline device; it gets the full device and
                // user objects, and Constants.isDevice_offfline is passed as true whatever the
                // device's status.
                Intent intentDevice = new Intent(this, DeviceDetailsActivity.class);
                intentDevice.putExtra(Constants.device, deviceInfoBean);
                intentDevice.putExtra("token", userModule);
                intentDevice.putExtra(Constants.isDevice_offfline, true);
                intentDevice.putExtra(Constants.device_detail_direct_resource_page, Constants.resource_device_detail);
                startActivity(intentDevice);
                break;
            case R.id.ll_status_view:
                if (!llStatusView.isEnabled()) {
                    return;
                }
                Intent intentst = new Intent(this, StatusViewActivity.class);
                // the status screen reads the device as a MyDeviceListModule
                MyDeviceListModule statusDevice = new MyDeviceListModule();
                statusDevice.setDeviceCode(deviceInfoBean.getDeviceCode());
                // connectDevice is sent as the item id, and the cached switch status goes along,
                // so the status screen also reflects switches made earlier on this screen.
                statusDevice.setDeviceItemId(deviceInfoBean.getConnectDevice());
                statusDevice.setSwitchStatus(deviceInfoBean.getKaiguanStatus());
                intentst.putExtra(Constants.device, statusDevice);
                startActivity(intentst);
                break;
            case R.id.ll_delete:
                // Deletion always asks for confirmation first; see deleteDevice.
                deleteDevice();
                break;
        }
    }

    private void editDevice() {
    }


    /**
     * Shared exit path for the left arrow, the back key and a successful deletion. The popup and
     * the delete dialog are dismissed before finish() so neither outlives the activity's window.
     */
    private void finishCurrent() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (null != alertDialog && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // The extra holds the status after the last switch; for example, a successful fenzha from
        // status 1 returns KaiguanStatus 0.
        if (isOpenStatusChanged) {
            Intent intent = new Intent();
            intent.putExtra("KaiguanStatus", deviceInfoBean.getKaiguanStatus());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Password prompt shown before either switch operation. An empty entry only shows a toast and
     * keeps the dialog open; otherwise the dialog closes and the password is verified with the
     * device's group and company codes, and isFenzha is passed along to pick the operation
     * afterwards.
     */
    private void showInputDialog(final boolean isFenzha) {
        final Dialog inputDialog = new Dialog(this);
        inputDialog.setContentView(R.layout.dialog_input);
        inputDialog.setCancelable(true);
        // A transparent window background lets only the dialog_input layout's own shape show.
        inputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        inputDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputDialog.dismiss();
            }
        });
        final EditText etPassword = inputDialog.findViewById(R.id.et_password);
        inputDialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Editable text = etPassword.getText();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.s(getString(R.string.please_input_password));
                } else {
                    inputDialog.dismiss();
                    presenter.verifyCode(new VerifyCodeBean(deviceInfoBean.getGroupCode(), deviceInfoBean.getCompanyCode(),
                            text.toString()), isFenzha);
                }
            }
        });
        inputDialog.show();
    }

    /**
     * Reports the result of the test request; only the message changes between calls because the
     * dialog is created once.
     */
    private void showDialog(boolean isSuccess) {
        if (testDialog == null) {
            testDialog = new AlertDialog.Builder(this)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            testDialog.dismiss();
                        }
                    })
                    .create();
        }
        testDialog.setMessage(getString(isSuccess ? R.string.test_success : R.string.test_failed));
        testDialog.show();
        // The window is adjusted after show(), once the dialog has its window. Width is 80% of the
        // screen width, so a 1080 px screen gives 864 px; height wraps the content.
        Window dialogWindow = testDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.width = (int) (DensityUtils.getScreenWidth(this) * 0.8); // 宽度
        dialogWindow.setAttributes(lp);
    }

    //测试成功
    @Override
    public void onTestSuccessed() {
        hideLoading();
        showDialog(true);
    }

    //测试失败
    @Override
    public void onTestFailed() {
        hideLoading();
        showDialog(false);
    }

    @Override
    public void onVerifySuccess(boolean isFenzha) {
        // Asks for the opposite of the cached status: status 1 sends "0", and any other status
        // sends "1". The user id must parse as an integer, or Integer.valueOf throws
        // NumberFormatException. The loading shown here is hidden by each of the four fenzha and
        // hezha callbacks.
        ChangeDeviceKGOpenAndCloseBean openAndCloseBean = new ChangeDeviceKGOpenAndCloseBean(Integer.valueOf(userModule.getId()),
                userModule.getGroupCode(), userModule.getCompanyCode(), deviceInfoBean.getDepartmentCode(),
                deviceInfoBean.getDeviceCode(), deviceInfoBean.getConnectDevice(), deviceInfoBean.getParameterCode(), deviceInfoBean.getKaiguanStatus() == 1 ? "0" : "1");
        showLoading("");
        presenter.openOrCloseDevice(openAndCloseBean, isFenzha);
    }

    @Override
    public void onVerifyFailed() {
        // The password dialog has already closed, so the user must tap the switch row again to
        // retry.
        ToastUtil.s(getString(R.string.verify_password_failed));
    }

    //设备分闸成功
    @Override
    public void onFenzhaSuccess(boolean isFlag) {
        // After a fenzha the cached status becomes 0: the open row locks, the close row unlocks,
        // and finishCurrent will report the change. The post goes to subscribers of the "notice"
        // tag, and only the tag carries meaning.
        hideLoading();
        llOpenSwitch.setEnabled(false);
        isOpenStatusChanged = true;
        llCloseSwitch.setEnabled(true);
        isChanged = true;
        ToastUtil.s(getString(R.string.operate_success));
        EventBus.getDefault().post("", "notice");
        deviceInfoBean.setKaiguanStatus(0);
    }


    @Override
    public void onFenzhaFailed() {
        // The status and both rows stay as they were, so the same row can be tried again.
        hideLoading();
        ToastUtil.s(getString(R.string.operate_failed));
    }

    //设备合闸成功
    @Override
    public void onHezhaSuccess(boolean isFlag) {
        // Counterpart of onFenzhaSuccess: the cached status becomes 1, which unlocks the open row
        // and locks the close row, as in the status-1 case of onCreate.
        hideLoading();
        deviceInfoBean.setKaiguanStatus(1);
        isChanged = true;
        llOpenSwitch.setEnabled(true);
        isOpenStatusChanged = true;
        llCloseSwitch.setEnabled(false);
        ToastUtil.s(getString(R.string.operate_success));
        EventBus.getDefault().post("", "notice");
    }

    @Override
    public void onHezhaFailed() {
        hideLoading();
        ToastUtil.s(getString(R.string.operate_failed));
    }

    @Override
    public void onDeleteDeviceSuccess() {
        // DELETE_SUCCESS is set as the result before finishCurrent closes the screen.
        setResult(DELETE_SUCCESS);
        finishCurrent();
    }

    @Override
    public void onDeleteDeviceFailed() {
        ToastUtil.s(getString(R.string.delete_device_failed));
    }

    @Override
    public void onBackPressed() {
        // Back uses the same exit path as the left arrow so the switch-status result is kept.
        finishCurrent();
    }

    /**
     * Builds the edit/delete drop-down once at 150 × 80 dp and shows it below viewRight; later
     * calls only show it again.
     */
    private void showListPopuwindow() {
        if (popupWindow == null) {
            View popuwindow = View.inflate(this, R.layout.popuwindow_device_operate, null);
            ListView lv = popuwindow.findViewById(R.id.lv_device_operate);
            popupWindow = new PopupWindow(popuwindow, DisplayUtil.dip2px(this, 150), DisplayUtil.dip2px(this, 80));
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside touches dismiss the popup, and it does not take focus from the activity.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
            final List<String> items = new ArrayList<>();
            items.add(getString(R.string.edit_device));
            items.add(getString(R.string.delete_device));
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_popuwindow_operate_device) {
                @Override
                public View getView(final int position, View convertView, ViewGroup parent) {
                    // Each call inflates a fresh row; position picks both the label and the action
                    // (0 edit, 1 delete).
                    convertView = View.inflate(parent.getContext(), R.layout.item_popuwindow_operate_device, null);
                    final TextView tv = convertView.findViewById(R.id.tv_operate_device);
                    tv.setText(items.get(position));
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The popup closes before the action so the delete confirmation does
                            // not open on top of it.
                            popupWindow.dismiss();
                            switch (position) {
                                case 0:
                                    editDevice();
                                    break;
                                case 1:
                                    deleteDevice();

                                    break;
                            }
                        }
                    });
                    return convertView;
                }
            };
            // addAll gives the adapter its count of two; the adapter is built without items, and
            // getView reads labels from the local list only.
            adapter.addAll(items);
            lv.setAdapter(adapter);
        }
        popupWindow.showAsDropDown(viewRight);
    }

    /**
     * Builds a new confirmation dialog on each call and keeps it in alertDialog so finishCurrent
     * can dismiss it. Confirming sends the device's id and identifiers with the user's group,
     * company, department and login codes; onDeleteDeviceSuccess and onDeleteDeviceFailed are the
     * view's two outcomes.
     */
    private void deleteDevice() {
        alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.delete_device))
                .setMessage(R.string.confirm_to_delete_the_device)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                }).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                        // deviceInfoBean.getId() must parse as an integer, or Integer.valueOf
                        // throws NumberFormatException.
                        ReqDeleteDeviceBean deviceBean = new ReqDeleteDeviceBean(Integer.valueOf(deviceInfoBean.getId()), userModule.getGroupCode(), userModule.getCompanyCode(),
                                userModule.getDepartmentCode(), deviceInfoBean.getDeviceCode(), userModule.getLoginCode(), deviceInfoBean.getParameterCode(), deviceInfoBean.getConnectDevice());
                        presenter.deleteDevice(deviceBean);
                    }
                }).create();
        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the threshold screen counts; a cancelled or different result
        // leaves isChanged unchanged.
        if (requestCode == RequestCodeInterface.request_change_threshold_settings && resultCode == Activity.RESULT_OK) {
            isChanged = true;
        }
    }
}
