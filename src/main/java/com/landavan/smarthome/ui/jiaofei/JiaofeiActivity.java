/*
 * Shows one device's balance and remaining-electricity figures and links to the recharge and bill
 * screens. initView picks the device from the launching Intent and asks the presenter for its
 * balance behind a loading indicator. The presenter answers through GetUserDeviceBalanceSuccess,
 * GetUserDeviceBalanceFailed or onError, and each of these hides the indicator. When the recharge
 * screen returns RESULT_OK, the same lookup runs again so the figures refresh.
 */
package com.landavan.smarthome.ui.jiaofei;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserDeviceBalanceBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.ToastUtil;

public class JiaofeiActivity extends BaseActivity<JiaofeiPrensenter> implements JiaofeiView {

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
    @BindView(R.id.btn_chongzhi)
    Button btnChongzhi;
    @BindView(R.id.tv_device_balance)
    TextView tvDeviceBalance;
    @BindView(R.id.tv_RemainElec)
    TextView tvRemainElec;
    MyDeviceListModule module;
    LiusiwuDeviceBean liusiwuDeviceBean;
    private Intent intent;
    /**
     * Request code for the recharge screen; onActivityResult compares against it, so only a result
     * from that launch triggers a reload.
     */
    private int CHONGZHI_SUCCESS = 201;

    @Override
    protected JiaofeiPrensenter createPresenter() {
        return new JiaofeiPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaofei;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.jiaofei);
        tvRight.setText(R.string.zhangdan);
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        liusiwuDeviceBean = getIntent().getParcelableExtra("LuisDeviceBean");
        // When both extras are present the LiusiwuDeviceBean wins. Its lookup key is its device
        // number with its device code appended as text, e.g. number "A" and code "07" give "A07".
        // With neither extra no request is made, and the text fields keep their layout text.
        if (liusiwuDeviceBean != null) {
            showLoading("");
            presenter.GetUserDeviceBalance(liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode());
        } else if (module != null) {
            showLoading("");
            presenter.GetUserDeviceBalance(module.getDeviceCode());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the shown figures untouched. Otherwise the key is
        // rebuilt exactly as in initView.
        if (requestCode == CHONGZHI_SUCCESS && RESULT_OK == resultCode) {
            if (liusiwuDeviceBean != null) {
                showLoading("");
                presenter.GetUserDeviceBalance(liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode());
            } else if (module != null) {
                showLoading("");
                presenter.GetUserDeviceBalance(module.getDeviceCode());
            }
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_right, R.id.btn_chongzhi, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_chongzhi:
                intent = new Intent(this, ChongzhiActivity.class);
                // Both extras go out under the same keys initView reads, so the next screen can
                // make the same device choice.
                intent.putExtra("MyDeviceListModule", module);
                intent.putExtra("LuisDeviceBean", liusiwuDeviceBean);
                startActivityForResult(intent, CHONGZHI_SUCCESS);
                break;
            case R.id.tv_right:
                intent = new Intent(this, OrderListActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                intent.putExtra("LuisDeviceBean", liusiwuDeviceBean);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    @Override
    public void GetUserDeviceBalanceSuccess(GetUserDeviceBalanceBean data) {
        hideLoading();
        // A successful reply with no data only clears the indicator. Values are shown by string
        // concatenation, so no formatting or rounding is applied.
        if (data != null) {
            tvDeviceBalance.setText(data.getDeviceBalance() + "");
            tvRemainElec.setText(data.getRemainElec() + "");
        }
    }

    @Override
    public void GetUserDeviceBalanceFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }
}
