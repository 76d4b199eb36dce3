/*
 * Shows the current readings and alarm thresholds for one device and lets the user open a
 * per-protection edit screen. The current readings come from a bean passed in the launching
 * intent. The thresholds come from an asynchronous presenter fetch that reports back through
 * GetCuanQuanParameterSuccess, which also caches the result for later edits. Tapping a setting row
 * starts ChuangqunanYuZhiSettingValActivity for a result, and a successful return triggers the
 * same fetch again. The button builds a request map from the intent bean, and its loading
 * indicator stays up until a ReadWdCQ callback or onError closes it.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.landavan.smarthome.bean.GetCuanQuanParameterBean;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the view interface so the presenter created in createPresenter can deliver results
 * through the Success and Failed callbacks below.
 */
public class ChuangqunanYuZhiSettingActivity extends BaseActivity<ChuangqunanYuZhiSettingPrensenter> implements ChuangqunanYuZhiSettingView {
    /**
     * ButterKnife fills these from the layout ids. Each protection row has a tappable setting
     * label, a container, an alarm-value (gaojingzhi) label and a current-value (dangqianzhi)
     * label.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.btn_zaoceyuzhi)
    Button btnZaoceyuzhi;
    @BindView(R.id.tv_setting_guoliubaohu)
    TextView tvSettingGuoliubaohu;
    @BindView(R.id.tv_setting_guozaibaohu)
    TextView tvSettingGuozaibaohu;
    @BindView(R.id.tv_setting_loudianbaohu)
    TextView tvSettingLoudianbaohu;
    @BindView(R.id.tv_setting_guoyabaohu)
    TextView tvSettingGuoyabaohu;
    @BindView(R.id.tv_setting_qianyabaohu)
    TextView tvSettingQianyabaohu;
    @BindView(R.id.tv_setting_dianhubaohu)
    TextView tvSettingDianhubaohu;
    @BindView(R.id.tv_setting_guowenbaohu)
    TextView tvSettingGuowenbaohu;
    @BindView(R.id.tv_setting_shiyabaohu)
    TextView tvSettingShiyabaohu;
    @BindView(R.id.tv_setting_dianliangbaohu)
    TextView tvSettingDianliangbaohu;
    @BindView(R.id.tv_setting_other)
    TextView tvSettingOther;
    @BindView(R.id.ll_guoliubaohu)
    LinearLayout llGuoliubaohu;
    @BindView(R.id.tv_guoliubaohu_gaojingzhi)
    TextView tvGuoliubaohuGaojingzhi;
    @BindView(R.id.tv_guoliubaohu_dangqianzhi)
    TextView tvGuoliubaohuDangqianzhi;
    @BindView(R.id.ll_guozaibaohu)
    LinearLayout llGuozaibaohu;
    @BindView(R.id.tv_guozaibaohu_gaojingzhi)
    TextView tvGuozaibaohuGaojingzhi;
    @BindView(R.id.tv_guozaibaohu_dangqianzhi)
    TextView tvGuozaibaohuDangqianzhi;
    @BindView(R.id.ll_loudianbaohu)
    LinearLayout llLoudianbaohu;
    @BindView(R.id.tv_loudianbaohu_gaojingzhi)
    TextView tvLoudianbaohuGaojingzhi;
    @BindView(R.id.tv_loudianbaohu_dangqianzhi)
    TextView tvLoudianbaohuDangqianzhi;
    @BindView(R.id.ll_guoyabaohu)
    LinearLayout llGuoyabaohu;
    @BindView(R.id.tv_guoyabaohu_gaojingzhi)
    TextView tvGuoyabaohuGaojingzhi;
    @BindView(R.id.tv_guoyabaohu_dangqianzhi)
    TextView tvGuoyabaohuDangqianzhi;
    @BindView(R.id.ll_qianyabaohu)
    LinearLayout llQianyabaohu;
    @BindView(R.id.tv_qianyabaohu_gaojingzhi)
    TextView tvQianyabaohuGaojingzhi;
    @BindView(R.id.tv_qianyabaohu_dangqianzhi)
    TextView tvQianyabaohuDangqianzhi;
    @BindView(R.id.ll_dianhubaohu)
    LinearLayout llDianhubaohu;
    @BindView(R.id.tv_dianhubaohu_gaojingzhi)
    TextView tvDianhubaohuGaojingzhi;
    @BindView(R.id.tv_dianhubaohu_dangqianzhi)
    TextView tvDianhubaohuDangqianzhi;
    @BindView(R.id.ll_guowenbaohu)
    LinearLayout llGuowenbaohu;
    @BindView(R.id.tv_guowenbaohu_gaojingzhi)
    TextView tvGuowenbaohuGaojingzhi;
    @BindView(R.id.tv_guowenbaohu_dangqianzhi)
    TextView tvGuowenbaohuDangqianzhi;
    @BindView(R.id.ll_shiyabaohu)
    LinearLayout llShiyabaohu;
    @BindView(R.id.tv_shiyabaohu_gaojingzhi)
    TextView tvShiyabaohuGaojingzhi;
    @BindView(R.id.tv_shiyabaohu_dangqianzhi)
    TextView tvShiyabaohuDangqianzhi;
    @BindView(R.id.ll_dianliangbaohu)
    LinearLayout llDianliangbaohu;
    @BindView(R.id.tv_dianliangbaohu_gaojingzhi)
    TextView tvDianliangbaohuGaojingzhi;
    @BindView(R.id.tv_dianliangbaohu_dangqianzhi)
    TextView tvDianliangbaohuDangqianzhi;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tv_other_gaojingzhi)
    TextView tvOtherGaojingzhi;
    @BindView(R.id.tv_other_dangqianzhi)
    TextView tvOtherDangqianzhi;
    @BindView(R.id.nsv_v3)
    NestedScrollView nsvV3;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;

    /**
     * Request code for every edit-screen launch; onActivityResult compares against it before
     * refreshing, so the two uses must stay the same field.
     */
    private int YUZHI_SETTING = 201;
    /**
     * The bean passed in the intent.
     */
    private GetCuanQuanDetailListBean detailListBean;
    /**
     * Latest result of GetCuanQuanParameterSuccess, forwarded to the edit screen. It stays null
     * until the first non-null fetch result arrives, so a row tapped earlier passes null as the
     * extra.
     */
    private GetCuanQuanParameterBean getCuanQuanParameterBean;
    /**
     * Shared by all row branches and overwritten on each tap; it holds no state between clicks.
     */
    private Intent intent;

    @Override
    protected ChuangqunanYuZhiSettingPrensenter createPresenter() {
        // The presenter gets this activity as its view, which is how its results reach the
        // callbacks in this class.
        return new ChuangqunanYuZhiSettingPrensenter(this);
    }

    @Override
    public void initView() {
        tvHead.setText(getResources().getString(R.string.threshold_value_setting));

        // The extra key must match what the launching screen puts in. When it is absent, the
        // current-value labels keep their layout defaults and no threshold fetch starts.
        detailListBean = getIntent().getParcelableExtra("GetCuanQuanDetailListBean");
        if (detailListBean != null) {
            // Each reading is joined with its unit by string concatenation, so a value of 12.5
            // shows as "12.5A". A null value would show as "nullA".
            tvGuoliubaohuDangqianzhi.setText(detailListBean.getDlyxz() + "A");
            // Rows with no reading in the detail bean show "--".
            tvGuozaibaohuDangqianzhi.setText("--");
            tvLoudianbaohuDangqianzhi.setText(detailListBean.getLdl() + "mA");
            tvGuoyabaohuDangqianzhi.setText(detailListBean.getDyyxz() + "V");
            tvQianyabaohuDangqianzhi.setText("--");
            tvDianhubaohuDangqianzhi.setText("--");
            tvGuowenbaohuDangqianzhi.setText(detailListBean.getWdz() + "℃");
            tvShiyabaohuDangqianzhi.setText("--");
            tvDianliangbaohuDangqianzhi.setText(detailListBean.getZygdn() + "kw/h");
            tvOtherDangqianzhi.setText("--");

            // Asynchronous, with no loading indicator. The alarm-value labels are filled only when
            // GetCuanQuanParameterSuccess is called.
            presenter.GetCuanQuanParameter(detailListBean.getDeviceId(), detailListBean.getDiZhiMaHex());

        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setStatusBar() {
        // Switches the status bar to light mode through the StatusBarUtil library.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chuangqunan_yu_zhi_setting;
    }

    /**
     * Request parameters for the read sent by the button; a new map is built on each tap.
     */
    private Map<String, Object> ReadWdCQ;


    /**
     * One handler covers every bound click id. The row branches differ only in the title extra,
     * and the button branch sends a request instead of opening a screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting_guoliubaohu, R.id.tv_setting_guowenbaohu, R.id.tv_setting_guoyabaohu, R.id.tv_setting_loudianbaohu, R.id.tv_setting_qianyabaohu, R.id.tv_setting_shiyabaohu, R.id.tv_setting_guozaibaohu, R.id.tv_setting_dianliangbaohu, R.id.tv_setting_dianhubaohu, R.id.tv_setting_other, R.id.btn_zaoceyuzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting_guoliubaohu:
                // The edit screen receives the title that identifies the protection type, plus the
                // cached parameter bean. Both keys must match what that screen reads.
                intent = new Intent(ChuangqunanYuZhiSettingActivity.this, ChuangqunanYuZhiSettingValActivity.class);
                intent.putExtra("title", "过流保护");
                intent.putExtra("getCuanQuanParameterBean", getCuanQuanParameterBean);
                startActivityForResult(intent, YUZHI_SETTING);
                break;
            case R.id.tv_setting_guowenbaohu:

                intent = new Intent(ChuangqunanYuZhiSettingActivity.this, ChuangqunanYuZhiSettingValActivity.class);
                intent.putExtra("title", "过温保护");
                intent.putExtra("getCuanQuanParameterBean", getCuanQuanParameterBean);
                startActivityForResult(intent, YUZHI_SETTING);
                break;
            case R.id.tv_setting_guoyabaohu:
                intent = new Intent(ChuangqunanYuZhiSettingActivity.this, ChuangqunanYuZhiSettingValActivity.class);
                intent.putExtra("title", "过压保护");
                intent.putExtra("getCuanQuanParameterBean", getCuanQuanParameterBean);
                startActivityForResult(intent, YUZHI_SETTING);
                break;
            case R.id.tv_setting_loudianbaohu:
                intent = new Intent(ChuangqunanYuZhiSettingActivity.this, ChuangqunanYuZhiSettingValActivity.class);
                intent.putExtra("title", "漏电保护");
                intent.putExtra("getCuanQuanParameterBean", getCuanQuanParameterBean);
                startActivityForResult(intent, YUZHI_SETTING);
                break;
            case R.id.tv_setting_qianyabaohu:
                intent = new Intent(ChuangqunanYuZhiSettingActivity.this, ChuangqunanYuZhiSettingValActivity.class);
                intent.putExtra("title", "欠压保护");
                intent.putExtra("getCuanQuanParameterBean", getCuanQuanParameterBean);
                startActivityForResult(intent, YUZHI_SETTING);
                break;
            case R.id.tv_setting_shiyabaohu:
                intent = new Intent(ChuangqunanYuZhiSettingActivity.this, ChuangqunanYuZhiSettingValActivity.class);
                intent.putExtra("title", "失压保护");
                intent.putExtra("getCuanQuanParameterBean", getCuanQuanParameterBean);
                startActivityForResult(intent, YUZHI_SETTING);
                break;
            case R.id.tv_setting_guozaibaohu:
                intent = new Intent(ChuangqunanYuZhiSettingActivity.this, ChuangqunanYuZhiSettingValActivity.class);
                intent.putExtra("title", "过载保护");
                intent.putExtra("getCuanQuanParameterBean", getCuanQuanParameterBean);
                startActivityForResult(intent, YUZHI_SETTING);
                break;
            case R.id.tv_setting_dianhubaohu:
                intent = new Intent(ChuangqunanYuZhiSettingActivity.this, ChuangqunanYuZhiSettingValActivity.class);
                intent.putExtra("title", "电弧保护");
                intent.putExtra("getCuanQuanParameterBean", getCuanQuanParameterBean);
                startActivityForResult(intent, YUZHI_SETTING);
                break;
            case R.id.tv_setting_dianliangbaohu:
                intent = new Intent(ChuangqunanYuZhiSettingActivity.this, ChuangqunanYuZhiSettingValActivity.class);
                intent.putExtra("title", "电量保护");
                intent.putExtra("getCuanQuanParameterBean", getCuanQuanParameterBean);
                startActivityForResult(intent, YUZHI_SETTING);
                break;
            case R.id.tv_setting_other:
                intent = new Intent(ChuangqunanYuZhiSettingActivity.this, ChuangqunanYuZhiSettingValActivity.class);
                intent.putExtra("title", "其他");
                intent.putExtra("getCuanQuanParameterBean", getCuanQuanParameterBean);
                startActivityForResult(intent, YUZHI_SETTING);
                break;
            case R.id.btn_zaoceyuzhi:
                // Hidden again by ReadWdCQSuccess, ReadWdCQFailed or onError; any other outcome
                // leaves it showing.
                showLoading("");
                ReadWdCQ = new HashMap<>();
                // Identifiers come from the intent bean, so this branch depends on initView having
                // received it.
                ReadWdCQ.put("DeviceCode", detailListBean.getDeviceId());
                ReadWdCQ.put("Dzm", detailListBean.getDiZhiMaHex());
                // Fixed type value sent with every request from this screen.
                ReadWdCQ.put("DeviceType", "12");
                presenter.ReadWdCQ(ReadWdCQ);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed because backing out of the edit screen gives a non-OK result
        // code. In that case the threshold fetch is skipped and the labels keep their previous
        // values.
        if (requestCode == YUZHI_SETTING && resultCode == RESULT_OK) {
            //重新刷新数据
            presenter.GetCuanQuanParameter(detailListBean.getDeviceId(), detailListBean.getDiZhiMaHex());

        }
    }

    @Override
    public void onError() {
        // Only closes the loading indicator without showing a message, so it pairs with the
        // showLoading call in the button branch.
        hideLoading();
    }

    @Override
    public void GetCuanQuanParameterSuccess(GetCuanQuanParameterBean data) {
        // A null result leaves both the cached bean and the labels as they were.
        if (data != null) {
            // Cached before the labels are updated, so every later row tap forwards this latest
            // data to the edit screen.
            getCuanQuanParameterBean = data;
            // Same value-plus-unit concatenation as the current readings; for example, 16 becomes
            // "16A".
            tvGuoliubaohuGaojingzhi.setText(data.getXddlYjz() + "A");
            tvGuozaibaohuGaojingzhi.setText(data.getXdglYjz() + "W");
            tvLoudianbaohuGaojingzhi.setText(data.getLdlYjz() + "mA");
            tvGuoyabaohuGaojingzhi.setText(data.getGyYjz()+"V");
            tvQianyabaohuGaojingzhi.setText(data.getQyYjz() + "V");
            // This row has no threshold in the parameter bean, so it always shows "--".
            tvDianhubaohuGaojingzhi.setText("--");
            tvGuowenbaohuGaojingzhi.setText(data.getGwYjz() + "℃");
            tvShiyabaohuGaojingzhi.setText(data.getSyYjz() + "V");
            tvDianliangbaohuGaojingzhi.setText(data.getSydlYjz() + "KW/h");
            tvOtherGaojingzhi.setText("--");


        }

    }

    @Override
    public void GetCuanQuanParameterFailed(String msg) {
        // Does not call hideLoading because the parameter fetch never shows the indicator.
        ToastUtil.s(msg);
    }

    @Override
    public void ReadWdCQSuccess(String msg) {
        // The indicator is closed before the message so the screen is usable again as soon as the
        // toast appears.
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void ReadWdCQFailed(String msg) {
        // Mirrors the success path, so the button can be tapped again whatever the outcome.
        hideLoading();
        ToastUtil.s(msg);
    }
}
