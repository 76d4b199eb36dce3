/*
 * Shares a device with another user by phone number, or renames an existing share; a
 * GetUserDeviceShareListByDeviceBean extra chooses the mode. In add mode the share button
 * validates the phone and asks the presenter to resolve it to a user id. GetUserIdReceivedSuccess
 * then builds the add request. In edit mode the phone field is locked and an update is sent at
 * once. Success callbacks return RESULT_OK and close the screen; failures hide the loading and
 * show a toast.
 */
package com.landavan.smarthome.ui.sharedevice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserDeviceShareListByDeviceBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.MobilePhone;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：添加用户到设备共享
 */
public class AddUserShareActivity extends BaseActivity<AddUserSharePrensenter> implements AddUserShareView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.et_userphone)
    EditText etUserphone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_share)
    Button btnShare;
    /**
     * Device from the "MyDeviceListModule" extra. In add mode it supplies the device code only
     * when liusiwuDeviceBean is absent.
     */
    MyDeviceListModule module;

    @Override
    protected AddUserSharePrensenter createPresenter() {
        return new AddUserSharePrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_user_share;
    }

    /**
     * When non-null, its DeviceNo followed by DeviceCode, joined with +, becomes the DeviceCode
     * sent in both modes.
     */
    LiusiwuDeviceBean liusiwuDeviceBean;
    /**
     * Set only when editing an existing share; non-null selects the update request instead of add.
     */
    GetUserDeviceShareListByDeviceBean getUserDeviceShareListByDeviceBean;

    @Override
    public void initView() {
        tvHead.setText(R.string.share_device);
        // Extras are read once here, and any of them may be null.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        liusiwuDeviceBean = getIntent().getParcelableExtra("LuisDeviceBean");

        getUserDeviceShareListByDeviceBean = getIntent().getParcelableExtra("GetUserDeviceShareListByDeviceBean");
        // Edit mode keeps the recipient fixed: the phone is shown but disabled, and the request
        // reuses the bean's Id and User_Id_Received.
        if(getUserDeviceShareListByDeviceBean!=null){
            tvHead.setText(R.string.update_name);
            etUserphone.setEnabled(false);
            etUserphone.setText(getUserDeviceShareListByDeviceBean.getUser_Received_Mobile());
            etName.setText(getUserDeviceShareListByDeviceBean.getUser_Received_Name());
        }

    }

    @Override
    public void initData() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_share:
                // Validation runs in order: empty, then format via MobilePhone.isMobileNO. Either
                // failure shows a toast and sends no request.
                if (TextUtils.isEmpty(etUserphone.getText().toString())) {
                    ToastUtil.s(getString(R.string.t_jieshouzhe_phone_notempty));
                } else if (!MobilePhone.isMobileNO(etUserphone.getText().toString())) {
                    ToastUtil.s(getString(R.string.toast_phone_format_error));
                } else {
                    if(getUserDeviceShareListByDeviceBean!=null){
                        // Loading is shown here for the update. In add mode it is shown only after
                        // the id lookup succeeds, so the lookup runs without it.
                        showLoading("");
                        Map<String,Object> map=new HashMap<>();
                        map.put("Id",getUserDeviceShareListByDeviceBean.getId());
                        map.put("User_Id_Received",getUserDeviceShareListByDeviceBean.getUser_Id_Received());
                        map.put("User_Received_Name",etName.getText().toString());
                        if(liusiwuDeviceBean!=null){
                            // Same device-code rule as the add path in GetUserIdReceivedSuccess.
                            map.put("DeviceCode",liusiwuDeviceBean.getDeviceNo()+ liusiwuDeviceBean.getDeviceCode());
                        }else{
                            map.put("DeviceCode",getUserDeviceShareListByDeviceBean.getDeviceCode());
                        }
                        presenter.UpdateUserDeviceShare(map);
                    }else{
                        // Add mode first resolves the phone to a user id; the share itself is
                        // created in GetUserIdReceivedSuccess.
                        presenter.GetUserIdReceived(etUserphone.getText().toString());
                    }

                }
                break;
        }
    }

    @Override
    public void AddUserDeviceShareSuccess(String msg) {
        hideLoading();
        ToastUtil.s(msg);
        // An empty Intent with RESULT_OK tells the caller a share was added.
        setResult(Activity.RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void AddUserDeviceShareFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors only hide the loading; no message is shown.
        hideLoading();
    }

    @Override
    public void GetUserIdReceivedSuccess(Integer data) {
        // A null id ends the flow with no request and no toast.
        if (data != null) {
            showLoading("");
            Map<String, Object> map = new HashMap<>();
            map.put("User_Id_Received", data);
            map.put("User_Received_Name", etName.getText().toString());
            if(liusiwuDeviceBean!=null){
                map.put("DeviceCode",liusiwuDeviceBean.getDeviceNo()+liusiwuDeviceBean.getDeviceCode());
            }else{
                // module is used without a null check, so add mode expects the MyDeviceListModule
                // extra whenever the LuisDeviceBean extra is absent.
                map.put("DeviceCode", module.getDeviceCode());
            }
            presenter.AddUserDeviceShare(map);
        }
    }

    @Override
    public void GetUserIdReceivedFailed(String msg) {
        // No hideLoading is needed here because add mode shows none before the lookup.
        ToastUtil.s( msg);
    }

    @Override
    public void UpdateUserDeviceShareSuccess(String msg) {
        hideLoading();
        ToastUtil.s(msg);
        Intent intent=new Intent();
        // Returns the edited name under User_Received_Name along with RESULT_OK.
        intent.putExtra("User_Received_Name",etName.getText().toString());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void UpdateUserDeviceShareFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }
}
