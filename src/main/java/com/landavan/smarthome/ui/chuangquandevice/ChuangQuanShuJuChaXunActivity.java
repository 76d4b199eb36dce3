/*
 * Shows a read-only list of measurements for one device. initView takes a
 * GetCuanQuanDetailListBean from the launching intent and asks the presenter for that device's
 * details using its device id and hex address. The presenter answers through
 * GetCuanQuanDetailSuccess, which fills each text view and appends units. It may instead answer
 * with GetCuanQuanDetailFailed, which shows a toast. No request is made when the intent carries no
 * bean.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetCuanQuanDetailBean;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.softgarden.baselibrary.utils.ToastUtil;

public class ChuangQuanShuJuChaXunActivity extends BaseActivity<ChuangQuanShuJuChaXunPrensenter> implements ChuangQuanShuJuChaXunView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvHead)
    TextView tvHead;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_shebeidizhi)
    TextView tvShebeidizhi;
    @BindView(R.id.tv_kaiguanzhaungtai)
    TextView tvKaiguanzhaungtai;
    @BindView(R.id.tv_yougonggonglv)
    TextView tvYougonggonglv;
    @BindView(R.id.tv_dianya)
    TextView tvDianya;
    @BindView(R.id.tv_wugonggonglv)
    TextView tvWugonggonglv;
    @BindView(R.id.tv_dianliu)
    TextView tvDianliu;
    @BindView(R.id.tv_zongyougongdianneng)
    TextView tvZongyougongdianneng;
    @BindView(R.id.tv_zaixianzhuangtai)
    TextView tvZaixianzhuangtai;
    @BindView(R.id.tv_gonglvyinshu)
    TextView tvGonglvyinshu;
    @BindView(R.id.tv_wendu)
    TextView tvWendu;
    @BindView(R.id.tv_guzhangcishu)
    TextView tvGuzhangcishu;
    @BindView(R.id.tv_shebeileixing)
    TextView tvShebeileixing;
    @BindView(R.id.tv_dianjizhuandongcishu)
    TextView tvDianjizhuandongcishu;
    @BindView(R.id.tv_tongxunshijian)
    TextView tvTongxunshijian;
    @BindView(R.id.tv_xianshulv)
    TextView tvXianshulv;
    @BindView(R.id.tv_loudian)
    TextView tvLoudian;
    @BindView(R.id.tv_yujingzhuangtai)
    TextView tvYujingzhuangtai;
    @BindView(R.id.tv_guzhangzhuangtai)
    TextView tvGuzhangzhuangtai;
    @BindView(R.id.tv_kaiguanmoshi)
    TextView tvKaiguanmoshi;
    @BindView(R.id.tv_yingjianguzhang)
    TextView tvYingjianguzhang;
    /**
     * Set once in initView from the intent extra; null when the screen was opened without it.
     */
    private GetCuanQuanDetailListBean data;

    @Override
    protected ChuangQuanShuJuChaXunPrensenter createPresenter() {
        return new ChuangQuanShuJuChaXunPrensenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Sets the title before the request, so it shows even if the lookup fails.
        tvHead.setText(getResources().getString(R.string.tv_query_pivot));
        data = getIntent().getParcelableExtra("GetCuanQuanDetailListBean");
        // Without the extra no request is sent, and every field keeps its layout default.
        if (null != data) {
            presenter.GetCuanQuanDetail(data.getDeviceId(), data.getDiZhiMaHex());
        }

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chuang_quan_shu_ju_cha_xun;
    }


    /**
     * Only the back button is bound here; it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Transport errors are ignored here: the fields keep their current text and no message is
     * shown.
     */
    @Override
    public void onError() {

    }

    @Override
    public void GetCuanQuanDetailSuccess(GetCuanQuanDetailBean data) {
        // A null payload leaves the screen unchanged. Otherwise each field is overwritten in full,
        // so a later response replaces all values.
        if (null != data) {
            tvShebeidizhi.setText(data.getDiZhiMaHex());
            // Units are added by plain string concatenation; for example, a leak value of 30 shows
            // as 30mA.
            tvLoudian.setText(data.getLdl() + "mA");
            tvGuzhangcishu.setText(data.getGzcs());
            tvWendu.setText(data.getWdz() + "℃");
            // Only the exact string "1" shows the online label; "0", null or any other value shows
            // the offline label.
            tvZaixianzhuangtai.setText("1".equals(data.getOnline()) ? "在线" : "离线");
            tvDianya.setText(data.getDyyxz() + "V");
            tvKaiguanmoshi.setText(data.getKgms());
            tvYougonggonglv.setText(data.getYggl() + "W");
            tvShebeileixing.setText(data.getSblx());
            tvXianshulv.setText(data.getXpl() + "Hz");
            // An empty or null hardware fault shows the none label instead of a blank field; the
            // warning and fault status fields below do the same.
            tvYingjianguzhang.setText(TextUtils.isEmpty(data.getYjgz()) ? "无" : data.getYjgz());
            tvWugonggonglv.setText(data.getWggl() + "W");
            tvKaiguanzhaungtai.setText(data.getKgzt());
            tvZongyougongdianneng.setText(data.getZygdn() + "kw/h");
            tvYujingzhuangtai.setText(TextUtils.isEmpty(data.getYjzt()) ? "无" : data.getYjzt());
            tvGonglvyinshu.setText(data.getGlys());
            tvDianliu.setText(data.getDlyxz() + "A");
            tvDianjizhuandongcishu.setText(data.getDjzdcs());
            tvGuzhangzhuangtai.setText(TextUtils.isEmpty(data.getGzzt()) ? "无" : data.getGzzt());
            tvTongxunshijian.setText(data.getUpdateTime());

        }
    }

    /**
     * Shows the server's failure message as a toast; the fields keep whatever they showed before.
     */
    @Override
    public void GetCuanQuanDetailFailed(String message) {
        ToastUtil.s(message);
    }
}
