/*
 * Control screen for one device, opened with a GetCuanQuanDetailListBean parcelable under the key
 * "GetCuanQuanDetailListBean". initView reads it, shows its hex address, queries the device detail
 * through the presenter, and queries again on pull-to-refresh; the detail reply sets the
 * switch-state image and label. Most command buttons first ask for confirmation in an XPopup
 * dialog, then send a map of device code, address and command code through presenter.ReadWdCQ
 * while a loading indicator shows. The switch-state label read in onViewClicked is the one written
 * by GetCuanQuanDetailSuccess, so the toggle command depends on the last detail reply.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetCuanQuanDetailBean;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChuangQuanCaoZuoActivity extends BaseActivity<ChuangQuanCaoZuoPrensenter> implements ChuangQuanCaoZuoView {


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
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_dianyuan)
    ImageView ivDianyuan;
    @BindView(R.id.iv_switch_status)
    ImageView ivSwitchStatus;
    @BindView(R.id.tv_switch_status)
    TextView tvSwitchStatus;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_dianyuan)
    TextView tvDianyuan;
    @BindView(R.id.ll_dianyuan_open)
    LinearLayout llDianyuanOpen;
    @BindView(R.id.ll_dianyuan_cloose)
    LinearLayout llDianyuanCloose;
    @BindView(R.id.ll_fenhezha)
    LinearLayout llFenhezha;
    @BindView(R.id.ll_guzhangqingchu)
    LinearLayout llGuzhangqingchu;
    @BindView(R.id.ll_jiesuo)
    LinearLayout llJiesuo;
    @BindView(R.id.ll_suoding)
    LinearLayout llSuoding;
    @BindView(R.id.ll_loudian_test)
    LinearLayout llLoudianTest;
    @BindView(R.id.ll_yaoce)
    LinearLayout llYaoce;
    @BindView(R.id.ll_yuzhi_setting)
    LinearLayout llYuzhiSetting;
    @BindView(R.id.ll_shujuchaxun)
    LinearLayout llShujuchaxun;
    @BindView(R.id.tv_dzm)
    TextView tvDzm;

    /**
     * Refresh marker checked by the detail callbacks. It is 0 by default and the refresh listener
     * only ever sets it to 0, so those callbacks end the refresh state on every reply.
     */
    private int rl;
    /**
     * Request body for ReadWdCQ. Each command builds a new map, so no key from an earlier command
     * carries over.
     */
    private Map<String, Object> ReadWdCQ;
    private Intent intent;
    /**
     * Device passed in by the caller; all requests and the two follow-up screens use it.
     */
    private GetCuanQuanDetailListBean data;
    private  boolean fhz=false;//分合闸状态，点击发送完成后要刷新一次，此值是刷新关闭

    @Override
    public void initData() {

    }

    @Override
    protected ChuangQuanCaoZuoPrensenter createPresenter() {
        return new ChuangQuanCaoZuoPrensenter(this);
    }

    @Override
    public void initView() {
        data = getIntent().getParcelableExtra("GetCuanQuanDetailListBean");
        // Without the extra, no detail query is sent and pull-to-refresh gets no listener.
        if (data != null) {

            tvHead.setText(data.getDiZhiMaHex());
            tvDzm.setText("设备地址：" + data.getDiZhiMaHex());
            presenter.GetCuanQuanDetail(data.getDeviceId(), data.getDiZhiMaHex());
            // Only refresh is used; the screen shows a single detail record, so load-more is
            // turned off.
            srl.setEnableLoadMore(false);
            srl.setOnRefreshListener(refreshLayout -> {
                rl = 0;
                //刷新数据
                presenter.GetCuanQuanDetail(data.getDeviceId(), data.getDiZhiMaHex());

            });
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chuang_quan_cao_zuo;
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.iv_back, R.id.ll_dianyuan_open, R.id.ll_dianyuan_cloose, R.id.ll_fenhezha, R.id.ll_guzhangqingchu, R.id.ll_jiesuo, R.id.ll_suoding, R.id.ll_loudian_test, R.id.ll_yaoce, R.id.ll_yuzhi_setting, R.id.ll_shujuchaxun})
    public void onViewClicked(View view) {
        // Every command branch sends the same DeviceCode and Dzm keys and differs only in the
        // DeviceType code. The confirm lambda runs only if the user accepts, so cancelling sends
        // nothing and shows no loading.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_dianyuan_open:
                //电源开启
                new XPopup.Builder(this).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                    // showLoading comes before the request and is hidden in ReadWdCQSuccess,
                    // ReadWdCQFailed or onError.
                    showLoading("");
                    ReadWdCQ = new HashMap<>();
                    ReadWdCQ.put("DeviceCode", data.getDeviceId());
                    ReadWdCQ.put("Dzm", data.getDiZhiMaHex());
                    ReadWdCQ.put("DeviceType", "1");
                    presenter.ReadWdCQ(ReadWdCQ);
                }).show();
                break;
            case R.id.ll_dianyuan_cloose:
                //电源关闭
                new XPopup.Builder(this).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                    showLoading("");
                    ReadWdCQ = new HashMap<>();
                    ReadWdCQ.put("DeviceCode", data.getDeviceId());
                    ReadWdCQ.put("Dzm", data.getDiZhiMaHex());
                    ReadWdCQ.put("DeviceType", "2");
                    presenter.ReadWdCQ(ReadWdCQ);
                }).show();

                break;
            case R.id.ll_fenhezha:
                //分合闸
                new XPopup.Builder(this).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                    // Set before sending so that ReadWdCQSuccess queries the detail again and the
                    // label reflects the new state.
                    fhz=true;
                    showLoading("");
                    ReadWdCQ = new HashMap<>();
                    ReadWdCQ.put("DeviceCode", data.getDeviceId());
                    ReadWdCQ.put("Dzm", data.getDiZhiMaHex());
                    // The code follows the label shown: when it reads 合闸 the request carries "4",
                    // and for 分闸 or any other text it carries "3". The label only changes after a
                    // detail reply, so tapping again before that sends the same code.
                    ReadWdCQ.put("DeviceType", "合闸".equals(tvSwitchStatus.getText()) ? "4" : "3");
                    presenter.ReadWdCQ(ReadWdCQ);
                }).show();
                break;
            case R.id.ll_guzhangqingchu:
                //故障清除
                new XPopup.Builder(this).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                    showLoading("");
                    ReadWdCQ = new HashMap<>();
                    ReadWdCQ.put("DeviceCode", data.getDeviceId());
                    ReadWdCQ.put("Dzm", data.getDiZhiMaHex());
                    ReadWdCQ.put("DeviceType", "8");
                    presenter.ReadWdCQ(ReadWdCQ);
                }).show();

                break;
            case R.id.ll_jiesuo:
                //解锁
                new XPopup.Builder(this).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                    showLoading("");
                    ReadWdCQ = new HashMap<>();
                    ReadWdCQ.put("DeviceCode", data.getDeviceId());
                    ReadWdCQ.put("Dzm", data.getDiZhiMaHex());
                    ReadWdCQ.put("DeviceType", "6");
                    presenter.ReadWdCQ(ReadWdCQ);
                }).show();


                break;
            case R.id.ll_suoding:
                //锁定
                new XPopup.Builder(this).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                    showLoading("");
                    ReadWdCQ = new HashMap<>();
                    ReadWdCQ.put("DeviceCode", data.getDeviceId());
                    ReadWdCQ.put("Dzm", data.getDiZhiMaHex());
                    ReadWdCQ.put("DeviceType", "5");
                    presenter.ReadWdCQ(ReadWdCQ);
                }).show();

                break;
            case R.id.ll_loudian_test:
                //漏电测试
                new XPopup.Builder(this).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                    showLoading("");
                    ReadWdCQ = new HashMap<>();
                    ReadWdCQ.put("DeviceCode", data.getDeviceId());
                    ReadWdCQ.put("Dzm", data.getDiZhiMaHex());
                    ReadWdCQ.put("DeviceType", "7");
                    presenter.ReadWdCQ(ReadWdCQ);
                }).show();

                break;
            case R.id.ll_yaoce:
                //遥测，无需确认
                showLoading("");
                ReadWdCQ = new HashMap<>();
                ReadWdCQ.put("DeviceCode", data.getDeviceId());
                ReadWdCQ.put("Dzm", data.getDiZhiMaHex());
                ReadWdCQ.put("DeviceType", "11");
                presenter.ReadWdCQ(ReadWdCQ);
                break;
            case R.id.ll_yuzhi_setting:
                // The threshold and data-query screens receive the same parcelable under the same
                // key this screen was opened with.
                intent = new Intent(this, ChuangqunanYuZhiSettingActivity.class);
                intent.putExtra("GetCuanQuanDetailListBean", data);
                startActivity(intent);
                break;
            case R.id.ll_shujuchaxun:
                intent = new Intent(this, ChuangQuanShuJuChaXunActivity.class);
                intent.putExtra("GetCuanQuanDetailListBean", data);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void GetCuanQuanDetailSuccess(GetCuanQuanDetailBean data) {
        // Ends the refresh spinner and clears any no-more-data flag before the state is drawn.
        if (rl == 0) {
            srl.finishRefresh();
            srl.setNoMoreData(false);
        }
        if (data != null) {
            // Values "0", "2", "4", "6" and "8" show 分闸. Anything else, such as "1", "10" or a
            // null value, falls through to 合闸, because equals on a string literal never matches
            // null.
            if ("0".equals(data.getKgztVal())||
                    "2".equals(data.getKgztVal())||
                    "4".equals(data.getKgztVal())||
                    "6".equals(data.getKgztVal())||
                    "8".equals(data.getKgztVal())){
                //分闸
                ivSwitchStatus.setImageResource(R.drawable.fenzhanew);
                tvSwitchStatus.setText("分闸");

            }else{
                //合闸
                ivSwitchStatus.setImageResource(R.drawable.hezhanew);
                tvSwitchStatus.setText("合闸");
            }

        }
    }

    @Override
    public void GetCuanQuanDetailFailed(String message) {
        if (rl == 0) {
            srl.finishRefresh();
            srl.setNoMoreData(false);
        }
        // The failure message is only toasted; the switch image and label keep their previous
        // state.
        ToastUtil.s(message);
    }

    @Override
    public void onError() {
        if (rl == 0) {
            srl.finishRefresh();
            srl.setNoMoreData(false);
        }
        hideLoading();
    }

    @Override
    public void ReadWdCQSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
        // The detail query runs again only after a switch toggle; other commands leave the
        // displayed state as it was.
        if (fhz){
            presenter.GetCuanQuanDetail(data.getDeviceId(), data.getDiZhiMaHex());
            // Cleared after the query is issued so the next command does not trigger another one.
            fhz=false;
        }
    }

    @Override
    public void ReadWdCQFailed(String message) {
        // fhz is not reset here, so after a failed toggle the next successful command of any kind
        // queries the detail again.
        hideLoading();
        ToastUtil.s(message);
    }
}
