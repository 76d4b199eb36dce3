/*
 * Receives WeChat payment results. On start it hands its intent to the WeChat SDK, which calls
 * onResp. Each pay result's error code is posted on EventBus under the tag WXCODE, and errors and
 * cancellations also show a toast.
 */
package com.landavan.smarthome.wxapi;

import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_empty_view;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq req) {
    }


    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Posted for every pay result, success included, before any toast is shown.
            EventBus.getDefault().post(resp.errCode, "WXCODE");
            switch (resp.errCode) {
                case -1:
                    ToastUtil.s("支付错误");

                    break;
                case -2:
                    ToastUtil.s("取消支付");
                    break;
            }
        }
        // Runs for any response type, so this empty screen closes once a response is handled.
        finish();
    }
}
