/*
 * Shows the status of one Zigbee device. initView reads a MyDeviceListModule from the launching
 * intent, sets the title and background, and asks the presenter for the device's parameters by its
 * DeviceCode. The presenter answers through getDeviceParameterLook_ZigbeeSuccess or
 * getDeviceParameterLook_ZigbeeFailed. On success, the module's device item id is matched against
 * fixed ids to pick a panel and its captions, then the update time and the lower power-supply rows
 * are filled. The module field is assigned in initView and read again in the success callback, so
 * the request is only sent after it is set.
 */
package com.landavan.smarthome.ui.devices;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.DeviceParameterLook_ZigbeeBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ZigbeeStateActivity extends BaseActivity<ZigbeeStatePrenster> implements ZigbeeStateView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_GongDianFangSi)
    TextView tvGongDianFangSi;
    @BindView(R.id.tv_DianCiGongDian)
    TextView tvDianCiGongDian;
    @BindView(R.id.tv_DianCiDianLiang)
    TextView tvDianCiDianLiang;
    @BindView(R.id.tv_DianCiDianYa)
    TextView tvDianCiDianYa;
    @BindView(R.id.tv_DianCiDianLiangBaiFenBi)
    TextView tvDianCiDianLiangBaiFenBi;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_fangchai)
    TextView tvFangchai;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_dianchi_baifenbi)
    TextView tvDianchiBaifenbi;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ll_zigbee)
    LinearLayout llZigbee;

    @BindView(R.id.tv_gongnengkaiguanzhuangtai)
    TextView tvGongnengkaiguanzhuangtai;
    @BindView(R.id.tv_dianchileixing)
    TextView tvDianchileixing;
    @BindView(R.id.tv_dianchidianliangzhuangtai)
    TextView tvDianchidianliangzhuangtai;
    @BindView(R.id.tv_dianchidianya)
    TextView tvDianchidianya;
    @BindView(R.id.tv_update_time_dianchifa)
    TextView tvUpdateTimeDianchifa;
    @BindView(R.id.ll_dianchifa)
    LinearLayout llDianchifa;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_dianchifa_kaiguanzhuangtai)
    TextView tvDianchifaKaiguanzhuangtai;

    /**
     * Device passed in through the intent extra "MyDeviceListModule". It is null when the extra is
     * missing, and then nothing is requested or loaded.
     */
    MyDeviceListModule module;

    @Override
    protected ZigbeeStatePrenster createPresenter() {
        return new ZigbeeStatePrenster(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zigbee_state;
    }

    @Override
    public void initView() {
        //初始化数据
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        //展示数据
        if (module != null) {
            // Everything here runs only when the extra was present, including the request that
            // later makes the success callback safe to read module without a null check.
            tvHead.setText(module.getUserDeviceName());
            // The query carries one key, DeviceCode. The answer arrives asynchronously in
            // getDeviceParameterLook_ZigbeeSuccess or getDeviceParameterLook_ZigbeeFailed.
            Map<String, Object> map = new HashMap<>();
            map.put("DeviceCode", module.getDeviceCode());
            presenter.DeviceParameterLook_Zigbee(map);
            //背景


            Glide.with(this).asBitmap().load(module.getBackPhoto()).into(new SimpleTarget<Bitmap>() {
                // Glide calls this once the background bitmap is decoded. The bitmap is wrapped in
                // a BitmapDrawable and shown in ivBg, and no other callback is overridden.
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ivBg.setImageDrawable(new BitmapDrawable(resource));
                }
            });
        }
    }

    /**
     * Does nothing; the data request is issued from initView instead.
     */
    @Override
    public void initData() {

    }


    @Override
    public void getDeviceParameterLook_ZigbeeSuccess(DeviceParameterLook_ZigbeeBean data) {
        // A null response changes nothing on screen, not even the update time.
        if (data != null) {

            // Ids are compared with the constant first, so a null item id fails every match. Each
            // branch also needs getZbDeviceModel() and its getDeviceInfoBaseModel() to be
            // non-null; a matching id without them falls to the final else. tvZhuangtai and
            // tvFangchai get the captions and tvOpenClose and tvState the values, with
            // TextUtils.isEmpty turning both null and "" into not_available.
            if ("e4bf369a-44fe-4a9c-b764-5a2563d67865".equals(module.getDeviceItemId()) && data.getZbDeviceModel() != null && data.getZbDeviceModel().getDeviceInfoBaseModel() != null) {
                llZigbee.setVisibility(View.VISIBLE);
                tvZhuangtai.setText(R.string.test_status);
                tvFangchai.setText(R.string.anti_dismantle);
                //设置开合状态
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getDaKaiGuanBi())) {
                    tvOpenClose.setText(R.string.not_available);
                } else {
                    tvOpenClose.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getDaKaiGuanBi());//开关闭
                }

                //设置防拆状态
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getFangCai())) {
                    tvState.setText(R.string.not_available);
                } else {
                    tvState.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getFangCai());
                }
            } else if ("d13bfd7a-fc28-49ec-bba1-a1d1d57b84f3".equals(module.getDeviceItemId()) && data.getZbDeviceModel() != null && data.getZbDeviceModel().getDeviceInfoBaseModel() != null) {
                llZigbee.setVisibility(View.VISIBLE);
                tvZhuangtai.setText(R.string.alarm_status);
                tvFangchai.setText(R.string.anti_dismantle);
                //设置报警状态
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getCommandWenzi())) {
                    tvOpenClose.setText(R.string.not_available);
                } else {
                    tvOpenClose.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getCommandWenzi());//报警状态
                }
                //设置防拆状态
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getFangCai())) {
                    tvState.setText(R.string.not_available);
                } else {
                    tvState.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getFangCai());
                }
            } else if ("bdea8753-4ec1-49f8-9148-928841a1bcce".equals(module.getDeviceItemId()) && data.getZbDeviceModel() != null && data.getZbDeviceModel().getDeviceInfoBaseModel() != null) {
                llZigbee.setVisibility(View.VISIBLE);
                tvZhuangtai.setText(R.string.test_status);
                tvFangchai.setText(R.string.anti_dismantle);
                //设置开合状态
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getDaKaiGuanBi())) {
                    tvOpenClose.setText(R.string.not_available);
                } else {

                    tvOpenClose.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getDaKaiGuanBi());//开关闭
                }
                //设置防拆状态
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getFangCai())) {
                    tvState.setText(R.string.not_available);
                } else {
                    tvState.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getFangCai());
                }
            } else if ("7bf25b89-eef4-4e66-8e61-de3823e03db2".equals(module.getDeviceItemId()) && data.getZbDeviceModel() != null && data.getZbDeviceModel().getDeviceInfoBaseModel() != null) {
                llZigbee.setVisibility(View.VISIBLE);
                tvZhuangtai.setText(R.string.test_status);
                tvFangchai.setText(R.string.anti_dismantle);
                //设置报警类型
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getBaojingleixing())) {
                    tvOpenClose.setText(R.string.not_available);
                } else {
                    tvOpenClose.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getBaojingleixing());//报警类型
                }

                //设置防拆状态
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getfangcai())) {
                    tvState.setText(R.string.not_available);
                } else {
                    tvState.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getfangcai());
                }
            } else if ("70b3ac20-ab5e-4a40-af5d-3104c6075efd".equals(module.getDeviceItemId()) && data.getZbDeviceModel() != null && data.getZbDeviceModel().getDeviceInfoBaseModel() != null) {// 温湿度
                llZigbee.setVisibility(View.VISIBLE);
                tvZhuangtai.setText(R.string.temperature_value);
                tvFangchai.setText(R.string.humidity_value);
                //设置温度值
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getWenDuZhi())) {
                    tvOpenClose.setText(R.string.not_available);
                } else {

                    tvOpenClose.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getWenDuZhi());//温度值

                }
                //设置湿度值
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getShiDuZhi())) {
                    tvState.setText(R.string.not_available);
                } else {

                    tvState.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getShiDuZhi());
                }
            } else if ("64da9cb7-a9a1-4b11-96a2-1c24e371680d".equals(module.getDeviceItemId()) && data.getZbDeviceModel() != null && data.getZbDeviceModel().getDeviceInfoBaseModel() != null) {
                llZigbee.setVisibility(View.VISIBLE);
                tvZhuangtai.setText(R.string.equipment_status);
                tvFangchai.setText(R.string.anti_dismantle);
                //设置设备状态
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getDaKaiGuanBi())) {
                    tvOpenClose.setText(R.string.not_available);
                } else {
                    tvOpenClose.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getDaKaiGuanBi());//开关状态
                }
                //设置防拆状态
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getFangCai())) {
                    tvState.setText(R.string.not_available);
                } else {

                    tvState.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getFangCai());//防拆状态
                }
            } else if ("2ae268bf-84ab-41ea-9940-a6b92c80a817".equals(module.getDeviceItemId()) && data.getZbDeviceModel() != null && data.getZbDeviceModel().getDeviceInfoBaseModel() != null) {
                llZigbee.setVisibility(View.VISIBLE);
                tvZhuangtai.setText(R.string.test_status);
                tvFangchai.setText(R.string.anti_dismantle);
                //设置开合状态
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getDaKaiGuanBi())) {
                    tvOpenClose.setText(R.string.not_available);
                } else {
                    tvOpenClose.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getDaKaiGuanBi());//开合状态
                }
                //设置防拆状态
                if (TextUtils.isEmpty(data.getZbDeviceModel().getDeviceInfoBaseModel().getFangCai())) {
                    tvState.setText(R.string.not_available);
                } else {

                    tvState.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getFangCai());//防拆状态
                }
            } else if ("2f6fa7d9-8dea-4157-98be-01dd8cdd3527".equals(module.getDeviceItemId()) && data.getZbDeviceModel() != null && data.getZbDeviceModel().getDeviceInfoBaseModel() != null) { //电池阀门
                // This is the only branch that shows llDianchifa instead of llZigbee. Its five
                // values go straight to setText with no not_available fallback.
                llDianchifa.setVisibility(View.VISIBLE);
                tvGongnengkaiguanzhuangtai.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getGongNengKaiGuanZhuangTai());//功能开关状态
                tvDianchifaKaiguanzhuangtai.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getDaKaiGuanBi());//开关闭
                tvDianchileixing.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getDianCiType());//电池类型
                tvDianchidianliangzhuangtai.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getDianCiDianLiangZhuangTai());//电池电量状态
                tvDianchidianya.setText(data.getZbDeviceModel().getDeviceInfoBaseModel().getDianCiDianYa());//电池电压
            } else {
                // Reached for any other id, or when a matched id lacks the model objects. It hides
                // llOne and leaves the other panels as the layout set them.
                llOne.setVisibility(View.GONE);
            }
            //设置更新时间
            tvUpdateTime.setText(data.getZbDeviceModel() == null ? "" : data.getZbDeviceModel().getUpdateTime());
            // The update time goes to both panels' time views whichever one is visible, and
            // becomes "" when the model is absent. It also runs after the final else.
            tvUpdateTimeDianchifa.setText(data.getZbDeviceModel() == null ? "" : data.getZbDeviceModel().getUpdateTime());
            //设置下面取值
            if (data.getZbDeviceModel() != null && data.getZbDeviceModel().getDeviceDianCiModel() != null) {

                // These lower rows are independent of the branch above and need only
                // getDeviceDianCiModel(). They test for null only, so an empty string is shown as
                // is rather than as not_available.
                if (data.getZbDeviceModel().getDeviceDianCiModel().getGongDianFangSi() == null) {
                    GongDianFangSi = getResources().getString(R.string.not_available);
                } else {
                    GongDianFangSi = data.getZbDeviceModel().getDeviceDianCiModel().getGongDianFangSi();
                }
                tvGongDianFangSi.setText(GongDianFangSi);

                if (data.getZbDeviceModel().getDeviceDianCiModel().getDianCiGongDian() == null) {
                    DianCiGongDian = getResources().getString(R.string.not_available);
                } else {

                    DianCiGongDian = data.getZbDeviceModel().getDeviceDianCiModel().getDianCiGongDian();
                }
                tvDianCiGongDian.setText(DianCiGongDian);
                if (data.getZbDeviceModel().getDeviceDianCiModel().getDianCiDianLiang() == null) {
                    DianCiDianLiang = getResources().getString(R.string.not_available);
                } else {

                    DianCiDianLiang = data.getZbDeviceModel().getDeviceDianCiModel().getDianCiDianLiang();
                }

                tvDianCiDianLiang.setText(DianCiDianLiang);
                if (data.getZbDeviceModel().getDeviceDianCiModel().getDianCiDianYa() == null) {
                    DianCiDianYa = getResources().getString(R.string.not_available);
                } else {

                    // The raw voltage is parsed as an integer, divided by 1000f, and the unit
                    // string is appended. For example, "3700" becomes 3.7f, shown as "3.7"
                    // followed by getDianYaDanWei(). A value that is not a decimal integer makes
                    // Integer.valueOf throw NumberFormatException.
                    DianCiDianYa = Integer.valueOf(data.getZbDeviceModel().getDeviceDianCiModel().getDianCiDianYa()) / 1000f + data.getZbDeviceModel().getDeviceDianCiModel().getDianYaDanWei();
                }

                tvDianCiDianYa.setText(DianCiDianYa);
                if (data.getZbDeviceModel().getDeviceDianCiModel().getDianCiDianLiangBaiFenBi() == null) {
                    DianCiDianLiangBaiFenBi = getResources().getString(R.string.not_available);
                } else {
                    DianCiDianLiangBaiFenBi = data.getZbDeviceModel().getDeviceDianCiModel().getDianCiDianLiangBaiFenBi();
                }
                tvDianCiDianLiangBaiFenBi.setText(DianCiDianLiangBaiFenBi);
            }
        }
    }

    /**
     * These five fields only carry each lower-row value from its null check to setText. They keep
     * the last shown values between callbacks.
     */
    private String DianCiDianLiangBaiFenBi;

    private String DianCiDianYa;

    private String DianCiDianLiang;

    private String DianCiGongDian;

    private String GongDianFangSi;

    @Override
    public void getDeviceParameterLook_ZigbeeFailed(String msg) {
        // The presenter's message is shown as a toast, and the panels keep whatever they showed
        // before.
        ToastUtil.s(msg);
    }

    /**
     * Does nothing with the error it receives.
     */
    @Override
    public void getConfigFailed(Throwable e) {

    }

    @Override
    protected void setStatusBar() {
        // Switches the status bar to light mode through StatusBarUtil.
        StatusBarUtil.setLightMode(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is registered for this handler, so the check matches every call it gets.
        // Tapping it finishes the activity.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
