/*
 * Edits one device's warning and protection settings. initView reads a title and a
 * GetCuanQuanParameterBean from the launching Intent and shows the panel that matches the title.
 * It copies the bean's numeric settings into paired SeekBar/EditText controls and decodes its two
 * enable masks into rows of switches, each backed by a "1"/"0" String field. Every bar and its
 * field mirror each other through listeners. Pressing save rebuilds both masks from the String
 * fields, collects every field's text into a map and hands it to the presenter, whose success,
 * failure and error callbacks each hide the loading indicator that save showed.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetCuanQuanParameterBean;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.suke.widget.SwitchButton;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * The presenter is created in createPresenter with this activity as its view, and its results come
 * back through the three view callbacks at the bottom of the class. All views are injected by
 * ButterKnife from the layout returned by getLayoutId.
 */
public class ChuangqunanYuZhiSettingValActivity extends BaseActivity<ChuangqunanYuZhiSettingValPrensenter> implements ChuangqunanYuZhiSettingValView {


    /**
     * Header text, set from the title extra so the heading names the group being edited.
     */
    @BindView(R.id.tv_head)
    TextView tvHead;


    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Save button; its clicks and those of iv_back both go to onViewClicked, which tells them
     * apart by view id.
     */
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Each numeric setting is a SeekBar paired with an EditText of the same suffix. initView links
     * every pair in both directions, but save reads only the EditText text, so the field, not the
     * bar, holds the value that is sent (this pair is sent as XddlYjz).
     */
    @BindView(R.id.sb_dianliuyujingzhi)
    SeekBar sbDianliuyujingzhi;
    @BindView(R.id.et_dianliuyujingzhi)
    EditText etDianliuyujingzhi;
    /**
     * Sent as XddlBhz; the bar and field are linked the same way as the pair above.
     */
    @BindView(R.id.sb_dianliubaohuzhi)
    SeekBar sbDianliubaohuzhi;
    @BindView(R.id.et_dianliubaohuzhi)
    EditText etDianliubaohuzhi;
    /**
     * Sent as XdglYjz.
     */
    @BindView(R.id.sb_gonglvyujingzhi)
    SeekBar sbGonglvyujingzhi;
    @BindView(R.id.et_gonglvyujingzhi)
    EditText etGonglvyujingzhi;
    /**
     * Sent as XdglBhz.
     */
    @BindView(R.id.sb_gonglvbaohuzhi)
    SeekBar sbGonglvbaohuzhi;
    @BindView(R.id.et_gonglvbaohuzhi)
    EditText etGonglvbaohuzhi;
    /**
     * Sent as LdlYjz; the loudian warning and protection pair is filled from LdlYjz and LdlBhz.
     */
    @BindView(R.id.sb_loudianyujingzhi)
    SeekBar sbLoudianyujingzhi;
    @BindView(R.id.et_loudianyujingzhi)
    EditText etLoudianyujingzhi;
    @BindView(R.id.sb_loudianbaohuzhi)
    SeekBar sbLoudianbaohuzhi;
    @BindView(R.id.et_loudianbaohuzhi)
    EditText etLoudianbaohuzhi;
    /**
     * Sent as GyYjz; the guoya pair and the qianya pair below are filled from Gy* and Qy* values.
     */
    @BindView(R.id.sb_guoyayujingzhi)
    SeekBar sbGuoyayujingzhi;
    @BindView(R.id.et_guoyayujingzhi)
    EditText etGuoyayujingzhi;
    @BindView(R.id.sb_guoyabaohuzhi)
    SeekBar sbGuoyabaohuzhi;
    @BindView(R.id.et_guoyabaohuzhi)
    EditText etGuoyabaohuzhi;
    @BindView(R.id.sb_qianyayujingzhi)
    SeekBar sbQianyayujingzhi;
    @BindView(R.id.et_qianyayujingzhi)
    EditText etQianyayujingzhi;
    @BindView(R.id.sb_qianyabaohuzhi)
    SeekBar sbQianyabaohuzhi;
    @BindView(R.id.et_qianyabaohuzhi)
    EditText etQianyabaohuzhi;
    /**
     * Sent as DwYjz; the diwen pair and the guowen pair below sit in the temperature panel
     * together with the temperature switches.
     */
    @BindView(R.id.sb_diwenyujingzhi)
    SeekBar sbDiwenyujingzhi;
    @BindView(R.id.et_diwenyujingzhi)
    EditText etDiwenyujingzhi;
    @BindView(R.id.sb_diwenbaohuzhi)
    SeekBar sbDiwenbaohuzhi;
    @BindView(R.id.et_diwenbaohuzhi)
    EditText etDiwenbaohuzhi;
    @BindView(R.id.sb_guowenyujingzhi)
    SeekBar sbGuowenyujingzhi;
    @BindView(R.id.et_guowenyujingzhi)
    EditText etGuowenyujingzhi;
    @BindView(R.id.sb_guowenbaohuzhi)
    SeekBar sbGuowenbaohuzhi;
    @BindView(R.id.et_guowenbaohuzhi)
    EditText etGuowenbaohuzhi;
    /**
     * One panel per protection group. initView makes at most one of these visible, chosen by an
     * exact match on the title; the if/else chain stops at the first match.
     */
    @BindView(R.id.ll_guoliubaohu)
    LinearLayout llGuoliubaohu;
    @BindView(R.id.ll_guozaibaohu)
    LinearLayout llGuozaibaohu;
    @BindView(R.id.ll_louidianbaohu)
    LinearLayout llLouidianbaohu;
    @BindView(R.id.ll_guoyabaohu)
    LinearLayout llGuoyabaohu;
    @BindView(R.id.ll_qianyabaohu)
    LinearLayout llQianyabaohu;
    @BindView(R.id.ll_wendubaohu)
    LinearLayout llWendubaohu;
    @BindView(R.id.ll_dianhubaohu)
    LinearLayout llDianhubaohu;
    @BindView(R.id.ll_shiyabaohu)
    LinearLayout llShiyabaohu;
    @BindView(R.id.ll_dianliangbaohu)
    LinearLayout llDianliangbaohu;
    /**
     * Panel for the remaining settings, shown when the title matches the last string in the chain.
     */
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    /**
     * Sent as SyBhz; the shiya pair is filled from SyYjz and SyBhz.
     */
    @BindView(R.id.sb_shiyabaohuzhi)
    SeekBar sbShiyabaohuzhi;
    @BindView(R.id.et_shiyabaohuzhi)
    EditText etShiyabaohuzhi;
    @BindView(R.id.sb_shiyayujingzhi)
    SeekBar sbShiyayujingzhi;
    @BindView(R.id.et_shiyayujingzhi)
    EditText etShiyayujingzhi;
    /**
     * Sent as SydlYjz; this pair and the next are filled from Sydl* values.
     */
    @BindView(R.id.sb_shengyudianliangyujingzhi)
    SeekBar sbShengyudianliangyujingzhi;
    @BindView(R.id.et_shengyudianliangyujingzhi)
    EditText etShengyudianliangyujingzhi;
    @BindView(R.id.sb_shengyudianliangbaohuzhi)
    SeekBar sbShengyudianliangbaohuzhi;
    @BindView(R.id.et_shengyudianliangbaohuzhi)
    EditText etShengyudianliangbaohuzhi;
    /**
     * Sent as Hhlb; it uses the same bar and field mirroring as the threshold pairs even though it
     * is a single value.
     */
    @BindView(R.id.sb_huohualeibie)
    SeekBar sbHuohualeibie;
    @BindView(R.id.et_huohualeibie)
    EditText etHuohualeibie;
    /**
     * Sent as GqyDzsj; this pair and the next are filled from the GqyDzsj and GqyHfsj values.
     */
    @BindView(R.id.sb_guoqianyadongzuoshijian)
    SeekBar sbGuoqianyadongzuoshijian;
    @BindView(R.id.et_guoqianyadongzuoshijian)
    EditText etGuoqianyadongzuoshijian;
    @BindView(R.id.sb_guoqianyahuifushijian)
    SeekBar sbGuoqianyahuifushijian;
    @BindView(R.id.et_guoqianyahuifushijian)
    EditText etGuoqianyahuifushijian;
    /**
     * Switches for the individual enable bits and for the two single-value enables. Each change
     * listener copies its switch state into the matching String field declared below, and save
     * reads only those fields.
     */
    @BindView(R.id.sb_yujingdianliang)
    SwitchButton sbYujingdianliang;
    @BindView(R.id.sb_yujingguowen)
    SwitchButton sbYujingguowen;
    @BindView(R.id.sb_yujingdiwen)
    SwitchButton sbYujingdiwen;
    @BindView(R.id.sb_dianliuyujingshineng)
    SwitchButton sbDianliuyujingshineng;
    @BindView(R.id.sb_guoyayujingshineng)
    SwitchButton sbGuoyayujingshineng;
    @BindView(R.id.sb_qianyayujingshineng)
    SwitchButton sbQianyayujingshineng;
    @BindView(R.id.sb_yujingshiya)
    SwitchButton sbYujingshiya;
    @BindView(R.id.sb_gonglvyujingshineng)
    SwitchButton sbGonglvyujingshineng;
    @BindView(R.id.sb_guoyaguzhangshineng)
    SwitchButton sbGuoyaguzhangshineng;
    @BindView(R.id.sb_qianyaguzhangshineng)
    SwitchButton sbQianyaguzhangshineng;
    @BindView(R.id.sb_guzhangshiya)
    SwitchButton sbGuzhangshiya;
    @BindView(R.id.sb_guzhangguowen)
    SwitchButton sbGuzhangguowen;
    @BindView(R.id.sb_guzhangdiwen)
    SwitchButton sbGuzhangdiwen;
    @BindView(R.id.sb_dianliuguzhangshineng)
    SwitchButton sbDianliuguzhangshineng;
    @BindView(R.id.sb_gonglvguzhangshineng)
    SwitchButton sbGonglvguzhangshineng;
    @BindView(R.id.sb_guzhangduanlu)
    SwitchButton sbGuzhangduanlu;
    @BindView(R.id.sb_loudianguzhangshineng)
    SwitchButton sbLoudianguzhangshineng;
    @BindView(R.id.sb_guoqianyahuifushineng)
    SwitchButton sbGuoqianyahuifushineng;
    @BindView(R.id.sb_guzhangsuodingshineng)
    SwitchButton sbGuzhangsuodingshineng;
    @BindView(R.id.sb_guzhangdianliang)
    SwitchButton sbGuzhangdianliang;
    @BindView(R.id.sb_guzhangdixian)
    SwitchButton sbGuzhangdixian;
    @BindView(R.id.sb_guzhangdianhu)
    SwitchButton sbGuzhangdianhu;
    /**
     * Sent as Yjscz. With Gzscz below it is one of the two values initView treats as optional,
     * skipping the bar when the bean holds null or empty text.
     */
    @BindView(R.id.sb_yujingsuocunzhi)
    SeekBar sbYujingsuocunzhi;
    @BindView(R.id.et_yujingsuocunzhi)
    EditText etYujingsuocunzhi;
    @BindView(R.id.sb_guzhangsuocunzhi)
    SeekBar sbGuzhangsuocunzhi;
    @BindView(R.id.et_guzhangsuocunzhi)
    EditText etGuzhangsuocunzhi;

    /**
     * Warning enable bits, one String per bit holding "1" or "0". initView sets them from
     * YuJingShiNengVal and save concatenates them back into an eight-digit binary string, so each
     * must stay a single digit.
     */
    private String dianliuyujingshineng;
    private String guoyayujingshineng;
    private String qianyayujingshineng;
    private String shiyayujingshineng;
    private String gonglvyujingshineng;
    private String dianliangyujingshineng;
    private String guowenyujingshineng;
    private String diwenyujingshineng;
    /**
     * Fault protection enable bits, twelve in all, decoded from GzBhsnVal in initView and
     * re-encoded in save with each field on the same bit in both directions.
     */
    private String guoliuguzhangshineng;
    private String guoyaguzhangshineng;
    private String qianyaguzhangshineng;
    private String shiyaguzhangshineng;
    private String gonglvguzhangshineng;
    private String dianliangguzhangshineng;
    private String guowenguzhangshineng;
    private String diwenguzhangshineng;
    private String duanluguzhangshineng;
    private String loudianguzhangshineng;
    private String dixianguzhangshineng;
    private String dianhuguzhangshineng;
    /**
     * Sent as is, holding "1" or "0"; it is never packed into either mask.
     */
    private String guoqianyahuifushineng;
    /**
     * Holds "65535" when the lock switch is on and "0" otherwise, and save sends that string
     * unchanged.
     */
    private String guzhangsuodingshineng;

    @Override
    protected ChuangqunanYuZhiSettingValPrensenter createPresenter() {
        // Passing this activity lets the presenter call SetCuangQuanParameterSuccess,
        // SetCuangQuanParameterFailed and onError defined below.
        return new ChuangqunanYuZhiSettingValPrensenter(this);
    }


    /**
     * Title extra, used both as the heading text and to choose the visible panel.
     */
    private String title;
    /**
     * Settings read from the Intent. When this is null initView returns before filling or wiring
     * anything, and the save branch does nothing.
     */
    private GetCuanQuanParameterBean getCuanQuanParameterBean;

    /**
     * Fills the screen from the Intent and wires every control. Values are written into the bars
     * and fields before any listener is attached, so the initial fill triggers none of them. The
     * switch listeners come last, after the String fields have been seeded from the masks.
     */
    @Override
    public void initView() {
        // getStringExtra gives null when no title was passed; every comparison below calls equals
        // on the literal, so a null title simply leaves every panel unchanged.
        title = getIntent().getStringExtra("title");
        getCuanQuanParameterBean = getIntent().getParcelableExtra("getCuanQuanParameterBean");
        tvHead.setText(title);
        // An exact match against the fixed title strings; a title that matches none of them makes
        // no panel visible from code.
        if ("过流保护".equals(title)) {
            llGuoliubaohu.setVisibility(View.VISIBLE);
        } else if ("过载保护".equals(title)) {
            llGuozaibaohu.setVisibility(View.VISIBLE);
        } else if ("漏电保护".equals(title)) {
            llLouidianbaohu.setVisibility(View.VISIBLE);
        } else if ("过压保护".equals(title)) {
            llGuoyabaohu.setVisibility(View.VISIBLE);
        } else if ("欠压保护".equals(title)) {
            llQianyabaohu.setVisibility(View.VISIBLE);
        } else if ("电弧保护".equals(title)) {
            llDianhubaohu.setVisibility(View.VISIBLE);
        } else if ("过温保护".equals(title)) {
            llWendubaohu.setVisibility(View.VISIBLE);
        } else if ("失压保护".equals(title)) {
            llShiyabaohu.setVisibility(View.VISIBLE);
        } else if ("电量保护".equals(title)) {
            llDianliangbaohu.setVisibility(View.VISIBLE);
        } else if ("其他".equals(title)) {
            llOther.setVisibility(View.VISIBLE);
        }


        // Without a bean the title and panel still show, but no control is filled and no listener
        // is attached, so bars and fields do not mirror each other and the switches update no
        // String field.
        if (getCuanQuanParameterBean == null) {
            return;
        }

        // Each value from here down to Hhlb must be a decimal integer string, because
        // Integer.parseInt throws NumberFormatException on null, empty or non-numeric text and
        // initView would stop at that point. The bar gets the parsed number and the field gets the
        // original string, so "30" gives progress 30 and text "30".
        sbDianliuyujingzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getXddlYjz()));
        etDianliuyujingzhi.setText(getCuanQuanParameterBean.getXddlYjz());

        sbDianliubaohuzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getXddlBhz()));
        etDianliubaohuzhi.setText(getCuanQuanParameterBean.getXddlBhz());

        sbGonglvyujingzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getXdglYjz()));
        etGonglvyujingzhi.setText(getCuanQuanParameterBean.getXdglYjz());

        sbGonglvbaohuzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getXdglBhz()));
        etGonglvbaohuzhi.setText(getCuanQuanParameterBean.getXdglBhz());

        sbLoudianyujingzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getLdlYjz()));
        etLoudianyujingzhi.setText(getCuanQuanParameterBean.getLdlYjz());

        sbLoudianbaohuzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getLdlBhz()));
        etLoudianbaohuzhi.setText(getCuanQuanParameterBean.getLdlBhz());

        sbGuoyayujingzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getGyYjz()));
        etGuoyayujingzhi.setText(getCuanQuanParameterBean.getGyYjz());

        sbGuoyabaohuzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getGyBhz()));
        etGuoyabaohuzhi.setText(getCuanQuanParameterBean.getGyBhz());

        sbQianyayujingzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getQyYjz()));
        etQianyayujingzhi.setText(getCuanQuanParameterBean.getQyYjz());

        sbQianyabaohuzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getQyBhz()));
        etQianyabaohuzhi.setText(getCuanQuanParameterBean.getQyBhz());

        // The GqyDzsj and GqyHfsj pairs follow the same rule: parsed for the bar, copied as text
        // into the field.
        sbGuoqianyadongzuoshijian.setProgress(Integer.parseInt(getCuanQuanParameterBean.getGqyDzsj()));
        etGuoqianyadongzuoshijian.setText(getCuanQuanParameterBean.getGqyDzsj());

        sbGuoqianyahuifushijian.setProgress(Integer.parseInt(getCuanQuanParameterBean.getGqyHfsj()));
        etGuoqianyahuifushijian.setText(getCuanQuanParameterBean.getGqyHfsj());

        sbDiwenyujingzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getDwYjz()));
        etDiwenyujingzhi.setText(getCuanQuanParameterBean.getDwYjz());

        sbDiwenbaohuzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getDwBhz()));
        etDiwenbaohuzhi.setText(getCuanQuanParameterBean.getDwBhz());

        sbGuowenyujingzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getGwYjz()));
        etGuowenyujingzhi.setText(getCuanQuanParameterBean.getGwYjz());

        sbGuowenbaohuzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getGwBhz()));
        etGuowenbaohuzhi.setText(getCuanQuanParameterBean.getGwBhz());

        sbShiyayujingzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getSyYjz()));
        etShiyayujingzhi.setText(getCuanQuanParameterBean.getSyYjz());

        sbShiyabaohuzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getSyBhz()));
        etShiyabaohuzhi.setText(getCuanQuanParameterBean.getSyBhz());

        sbShengyudianliangyujingzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getSydlYjz()));
        etShengyudianliangyujingzhi.setText(getCuanQuanParameterBean.getSydlYjz());

        sbShengyudianliangbaohuzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getSydlBhz()));
        etShengyudianliangbaohuzhi.setText(getCuanQuanParameterBean.getSydlBhz());

        // Hhlb is the last value parsed without a null or empty check.
        sbHuohualeibie.setProgress(Integer.parseInt(getCuanQuanParameterBean.getHhlb()));
        etHuohualeibie.setText(getCuanQuanParameterBean.getHhlb());

        // Yjscz is parsed only when it is non-null and non-empty; otherwise the bar keeps whatever
        // progress the layout gives it.
        if (getCuanQuanParameterBean.getYjscz() != null && !"".equals(getCuanQuanParameterBean.getYjscz())) {
            sbYujingsuocunzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getYjscz()));
        }

        // The text is written even when null or empty. TextView.setText shows null as empty text,
        // so the field then stays blank and save sends an empty string unless the user drags the
        // bar or types a value.
        etYujingsuocunzhi.setText(getCuanQuanParameterBean.getYjscz());

        // Same optional handling for Gzscz as for Yjscz above.
        if (getCuanQuanParameterBean.getGzscz() != null && !"".equals(getCuanQuanParameterBean.getGzscz())) {
            sbGuzhangsuocunzhi.setProgress(Integer.parseInt(getCuanQuanParameterBean.getGzscz()));
        }

        etGuzhangsuocunzhi.setText(getCuanQuanParameterBean.getGzscz());

        // Bar-to-field direction. Every progress change, dragged or set from code, rewrites the
        // field with the number; fromUser is not checked. That setText fires the field's watcher,
        // which calls setProgress with the same number, and an unchanged progress is not reported
        // again, so each exchange ends after one round.
        sbDianliuyujingzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etDianliuyujingzhi.setText(progress + "");
            }

            // Only the running value matters, so the start and stop tracking callbacks are left
            // empty here and in every bar listener below.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the pair sent as XddlBhz.
        sbDianliubaohuzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etDianliubaohuzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the XdglYjz pair.
        sbGonglvyujingzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etGonglvyujingzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the XdglBhz pair.
        sbGonglvbaohuzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etGonglvbaohuzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the LdlYjz pair.
        sbLoudianyujingzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etLoudianyujingzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the LdlBhz pair.
        sbLoudianbaohuzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etLoudianbaohuzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the GyYjz pair.
        sbGuoyayujingzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etGuoyayujingzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the GyBhz pair.
        sbGuoyabaohuzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etGuoyabaohuzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the QyYjz pair.
        sbQianyayujingzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etQianyayujingzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the QyBhz pair.
        sbQianyabaohuzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etQianyabaohuzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for GqyDzsj, whose field and bar belong to the same panel as the GqyHfsn
        // switch.
        sbGuoqianyadongzuoshijian.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etGuoqianyadongzuoshijian.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for GqyHfsj.
        sbGuoqianyahuifushijian.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etGuoqianyahuifushijian.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the DwYjz pair.
        sbDiwenyujingzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etDiwenyujingzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the DwBhz pair.
        sbDiwenbaohuzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etDiwenbaohuzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the GwYjz pair.
        sbGuowenyujingzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etGuowenyujingzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the GwBhz pair.
        sbGuowenbaohuzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etGuowenbaohuzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the SyYjz pair.
        sbShiyayujingzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etShiyayujingzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the SyBhz pair.
        sbShiyabaohuzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etShiyabaohuzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the SydlYjz pair.
        sbShengyudianliangyujingzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etShengyudianliangyujingzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for the SydlBhz pair.
        sbShengyudianliangbaohuzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etShengyudianliangbaohuzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mirroring for Hhlb; any position of the bar becomes the number sent.
        sbHuohualeibie.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etHuohualeibie.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Once the user moves this bar, the field gets a number even if Yjscz arrived empty and
        // the bar was never set from the bean.
        sbYujingsuocunzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etYujingsuocunzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same for Gzscz: the first bar movement replaces an empty field with the bar's value.
        sbGuzhangsuocunzhi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etGuzhangsuocunzhi.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Field-to-bar direction. afterTextChanged runs after every edit, and empty text is
        // skipped, so clearing the field leaves the bar where it was while save would send an
        // empty string. The text must parse as a decimal int. setProgress clamps to the bar's
        // range, and if that changes the progress the bar listener writes the clamped number back
        // into the field.
        etDianliuyujingzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // Moves the caret to the end so typing continues after the digits, including
                    // after the bar listener has replaced the whole text.
                    etDianliuyujingzhi.setSelection(s.length());
                    sbDianliuyujingzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for XddlBhz.
        etDianliubaohuzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etDianliubaohuzhi.setSelection(s.length());
                    sbDianliubaohuzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for XdglYjz.
        etGonglvyujingzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etGonglvyujingzhi.setSelection(s.length());
                    sbGonglvyujingzhi.setProgress(Integer.parseInt(s.toString()));
                }


            }
        });

        // Same field-to-bar handling for XdglBhz.
        etGonglvbaohuzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etGonglvbaohuzhi.setSelection(s.length());
                    sbGonglvbaohuzhi.setProgress(Integer.parseInt(s.toString()));
                }

            }
        });

        // Same field-to-bar handling for LdlYjz.
        etLoudianyujingzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etLoudianyujingzhi.setSelection(s.length());
                    sbLoudianyujingzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for LdlBhz.
        etLoudianbaohuzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etLoudianbaohuzhi.setSelection(s.length());
                    sbLoudianbaohuzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for GyYjz.
        etGuoyayujingzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etGuoyayujingzhi.setSelection(s.length());
                    sbGuoyayujingzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for GyBhz.
        etGuoyabaohuzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etGuoyabaohuzhi.setSelection(s.length());
                    sbGuoyabaohuzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for QyYjz.
        etQianyayujingzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etQianyayujingzhi.setSelection(s.length());
                    sbQianyayujingzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for QyBhz.
        etQianyabaohuzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etQianyabaohuzhi.setSelection(s.length());
                    sbQianyabaohuzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for GqyDzsj.
        etGuoqianyadongzuoshijian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etGuoqianyadongzuoshijian.setSelection(s.length());
                    sbGuoqianyadongzuoshijian.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for GqyHfsj.
        etGuoqianyahuifushijian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etGuoqianyahuifushijian.setSelection(s.length());
                    sbGuoqianyahuifushijian.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for DwYjz.
        etDiwenyujingzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etDiwenyujingzhi.setSelection(s.length());
                    sbDiwenyujingzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });


        // Same field-to-bar handling for DwBhz.
        etDiwenbaohuzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etDiwenbaohuzhi.setSelection(s.length());
                    sbDiwenbaohuzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for GwYjz.
        etGuowenyujingzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etGuowenyujingzhi.setSelection(s.length());
                    sbGuowenyujingzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });


        // Same field-to-bar handling for GwBhz.
        etGuowenbaohuzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etGuowenbaohuzhi.setSelection(s.length());
                    sbGuowenbaohuzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for SyYjz.
        etShiyayujingzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etShiyayujingzhi.setSelection(s.length());
                    sbShiyayujingzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });


        // Same field-to-bar handling for SyBhz.
        etShiyabaohuzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etShiyabaohuzhi.setSelection(s.length());
                    sbShiyabaohuzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for SydlYjz.
        etShengyudianliangyujingzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etShengyudianliangyujingzhi.setSelection(s.length());
                    sbShengyudianliangyujingzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for SydlBhz.
        etShengyudianliangbaohuzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etShengyudianliangbaohuzhi.setSelection(s.length());
                    sbShengyudianliangbaohuzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for Hhlb.
        etHuohualeibie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etHuohualeibie.setSelection(s.length());
                    sbHuohualeibie.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for Yjscz; an empty field here is what save sends when the
        // bean had no Yjscz and the user changed nothing.
        etYujingsuocunzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etYujingsuocunzhi.setSelection(s.length());
                    sbYujingsuocunzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // Same field-to-bar handling for Gzscz.
        etGuzhangsuocunzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    etGuzhangsuocunzhi.setSelection(s.length());
                    sbGuzhangsuocunzhi.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });

        // 预警使能（共8位），从高位到低位：
        // 地温预警、过温预警、电量不足预警、功率过大预警、失压预警、欠压预警、过压预警、电流过大预警
        String yujingBitss = Integer.toBinaryString(getCuanQuanParameterBean.getYuJingShiNengVal() != null ? Integer.parseInt(getCuanQuanParameterBean.getYuJingShiNengVal()) : 0);

        // yujingBitss holds the mask as base-2 digits. Reading those digits as a decimal long and
        // formatting with eight zeros left-pads them to eight characters: mask 5 gives "101", then
        // 101, then "00000101". A null mask counts as 0 and turns every warning switch off. The
        // fixed indices below assume the mask fits in eight bits, 0 to 255.
        String yujingBits = new DecimalFormat("00000000").format(Long.parseLong(yujingBitss));

            // Character 7 is bit 0 (value 1); for "00000101" it is "1", so sbDianliuyujingshineng
            // starts on. Each branch also seeds the String field, because save reads these fields
            // even when the user never touches a switch.
            if ("1".equals(yujingBits.substring(7, 8))) {
                sbDianliuyujingshineng.setChecked(true);
                dianliuyujingshineng = "1";
            } else {
                sbDianliuyujingshineng.setChecked(false);
                dianliuyujingshineng = "0";
            }
            // Character 6 is bit 1 (value 2); it is "0" in the example, so sbGuoyayujingshineng
            // starts off.
            if ("1".equals(yujingBits.substring(6, 7))) {
                sbGuoyayujingshineng.setChecked(true);
                guoyayujingshineng = "1";
            } else {
                sbGuoyayujingshineng.setChecked(false);
                guoyayujingshineng = "0";
            }
            // Character 5 is bit 2 (value 4); it is "1" in the example, so sbQianyayujingshineng
            // starts on.
            if ("1".equals(yujingBits.substring(5, 6))) {
                sbQianyayujingshineng.setChecked(true);
                qianyayujingshineng = "1";
            } else {
                sbQianyayujingshineng.setChecked(false);
                qianyayujingshineng = "0";
            }
            // Character 4 is bit 3 (value 8), driving sbYujingshiya and shiyayujingshineng.
            if ("1".equals(yujingBits.substring(4, 5))) {
                sbYujingshiya.setChecked(true);
                shiyayujingshineng = "1";
            } else {
                sbYujingshiya.setChecked(false);
                shiyayujingshineng = "0";
            }
            // Character 3 is bit 4 (value 16), driving sbGonglvyujingshineng.
            if ("1".equals(yujingBits.substring(3, 4))) {
                sbGonglvyujingshineng.setChecked(true);
                gonglvyujingshineng = "1";
            } else {
                sbGonglvyujingshineng.setChecked(false);
                gonglvyujingshineng = "0";
            }
            // Character 2 is bit 5 (value 32), driving sbYujingdianliang and
            // dianliangyujingshineng.
            if ("1".equals(yujingBits.substring(2, 3))) {
                sbYujingdianliang.setChecked(true);
                dianliangyujingshineng = "1";
            } else {
                sbYujingdianliang.setChecked(false);
                dianliangyujingshineng = "0";
            }
            // Character 1 is bit 6 (value 64), driving sbYujingguowen.
            if ("1".equals(yujingBits.substring(1, 2))) {
                sbYujingguowen.setChecked(true);
                guowenyujingshineng = "1";
            } else {
                sbYujingguowen.setChecked(false);
                guowenyujingshineng = "0";
            }
            // Character 0 is bit 7 (value 128), the highest bit the eight-place padding covers,
            // driving sbYujingdiwen.
            if ("1".equals(yujingBits.substring(0, 1))) {
                sbYujingdiwen.setChecked(true);
                diwenyujingshineng = "1";
            } else {
                sbYujingdiwen.setChecked(false);
                diwenyujingshineng = "0";
            }
        // The fault mask is decoded the same way with twelve places, so it must lie in 0 to 4095.
        // For example, 2049 is 100000000001 in binary, which turns on only the switches for bit 0
        // and bit 11. A null value again counts as 0.
        String guzhangBitss = Integer.toBinaryString(getCuanQuanParameterBean.getGzBhsnVal() != null ? Integer.parseInt(getCuanQuanParameterBean.getGzBhsnVal()) : 0);

        // Twelve zeros pad to twelve characters; twelve binary digits read as decimal still fit
        // easily in a long.
        String guzhangBits = new DecimalFormat("000000000000").format(Long.parseLong(guzhangBitss));

            // Character 11 is bit 0 (value 1), on in the 2049 example, driving
            // sbDianliuguzhangshineng and guoliuguzhangshineng.
            if ("1".equals(guzhangBits.substring(11, 12))) {
                sbDianliuguzhangshineng.setChecked(true);
                guoliuguzhangshineng = "1";
            } else {
                sbDianliuguzhangshineng.setChecked(false);
                guoliuguzhangshineng = "0";
            }
            // Character 10 is bit 1 (value 2), driving sbGuoyaguzhangshineng.
            if ("1".equals(guzhangBits.substring(10, 11))) {
                sbGuoyaguzhangshineng.setChecked(true);
                guoyaguzhangshineng = "1";
            } else {
                sbGuoyaguzhangshineng.setChecked(false);
                guoyaguzhangshineng = "0";
            }
            // Character 9 is bit 2 (value 4), driving sbQianyaguzhangshineng.
            if ("1".equals(guzhangBits.substring(9, 10))) {
                sbQianyaguzhangshineng.setChecked(true);
                qianyaguzhangshineng = "1";
            } else {
                sbQianyaguzhangshineng.setChecked(false);
                qianyaguzhangshineng = "0";
            }
            // Character 8 is bit 3 (value 8), driving sbGuzhangshiya.
            if ("1".equals(guzhangBits.substring(8, 9))) {
                sbGuzhangshiya.setChecked(true);
                shiyaguzhangshineng = "1";
            } else {
                sbGuzhangshiya.setChecked(false);
                shiyaguzhangshineng = "0";
            }
            // Character 7 is bit 4 (value 16), driving sbGonglvguzhangshineng.
            if ("1".equals(guzhangBits.substring(7, 8))) {
                sbGonglvguzhangshineng.setChecked(true);
                gonglvguzhangshineng = "1";
            } else {
                sbGonglvguzhangshineng.setChecked(false);
                gonglvguzhangshineng = "0";
            }
            // Character 6 is bit 5 (value 32), driving sbGuzhangdianliang.
            if ("1".equals(guzhangBits.substring(6, 7))) {
                sbGuzhangdianliang.setChecked(true);
                dianliangguzhangshineng = "1";
            } else {
                sbGuzhangdianliang.setChecked(false);
                dianliangguzhangshineng = "0";
            }
            // Character 5 is bit 6 (value 64), driving sbGuzhangguowen.
            if ("1".equals(guzhangBits.substring(5, 6))) {
                sbGuzhangguowen.setChecked(true);
                guowenguzhangshineng = "1";
            } else {
                sbGuzhangguowen.setChecked(false);
                guowenguzhangshineng = "0";
            }
            // Character 4 is bit 7 (value 128), driving sbGuzhangdiwen.
            if ("1".equals(guzhangBits.substring(4, 5))) {
                sbGuzhangdiwen.setChecked(true);
                diwenguzhangshineng = "1";
            } else {
                sbGuzhangdiwen.setChecked(false);
                diwenguzhangshineng = "0";
            }
            // Character 3 is bit 8 (value 256), driving sbGuzhangduanlu.
            if ("1".equals(guzhangBits.substring(3, 4))) {
                sbGuzhangduanlu.setChecked(true);
                duanluguzhangshineng = "1";
            } else {
                sbGuzhangduanlu.setChecked(false);
                duanluguzhangshineng = "0";
            }
            // Character 2 is bit 9 (value 512), driving sbLoudianguzhangshineng.
            if ("1".equals(guzhangBits.substring(2, 3))) {
                sbLoudianguzhangshineng.setChecked(true);
                loudianguzhangshineng = "1";
            } else {
                sbLoudianguzhangshineng.setChecked(false);
                loudianguzhangshineng = "0";
            }
            // Character 1 is bit 10 (value 1024), driving sbGuzhangdixian.
            if ("1".equals(guzhangBits.substring(1, 2))) {
                sbGuzhangdixian.setChecked(true);
                dixianguzhangshineng = "1";
            } else {
                sbGuzhangdixian.setChecked(false);
                dixianguzhangshineng = "0";
            }
            // Character 0 is bit 11 (value 2048), on in the 2049 example, driving sbGuzhangdianhu.
            if ("1".equals(guzhangBits.substring(0, 1))) {
                sbGuzhangdianhu.setChecked(true);
                dianhuguzhangshineng = "1";
            } else {
                sbGuzhangdianhu.setChecked(false);
                dianhuguzhangshineng = "0";
            }

        // GqyHfsnVal is compared as text. Only exactly "1" turns the switch on; null or any other
        // string starts it off and is sent back as "0" unless the user toggles it.
        if ("1".equals(getCuanQuanParameterBean.getGqyHfsnVal())) {
            sbGuoqianyahuifushineng.setChecked(true);
            guoqianyahuifushineng = "1";
        } else {
            sbGuoqianyahuifushineng.setChecked(false);
            guoqianyahuifushineng = "0";
        }

        // Only the exact string "65535" counts as on. Any other value, including other nonzero
        // numbers, starts the switch off, and it is saved as "0" unless toggled.
        if ("65535".equals(getCuanQuanParameterBean.getGzSdsnVal())) {
            sbGuzhangsuodingshineng.setChecked(true);
            guzhangsuodingshineng = "65535";
        } else {
            sbGuzhangsuodingshineng.setChecked(false);
            guzhangsuodingshineng = "0";
        }

        // From here each listener only sets its String field to "1" or "0" to match the switch.
        // Nothing is sent on toggle; the bits are combined only when save is pressed.
        sbDianliuyujingshineng.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbDianliuyujingshineng.setChecked(true);
                dianliuyujingshineng = "1";
            } else {
                sbDianliuyujingshineng.setChecked(false);
                dianliuyujingshineng = "0";
            }
        });

        // guoyayujingshineng becomes bit 1, the seventh character of the warning string built in
        // save.
        sbGuoyayujingshineng.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGuoyayujingshineng.setChecked(true);
                guoyayujingshineng = "1";
            } else {
                sbGuoyayujingshineng.setChecked(false);

                guoyayujingshineng = "0";
            }
        });

        // qianyayujingshineng becomes bit 2 of the warning mask.
        sbQianyayujingshineng.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbQianyayujingshineng.setChecked(true);
                qianyayujingshineng = "1";
            } else {
                sbQianyayujingshineng.setChecked(false);

                qianyayujingshineng = "0";
            }
        });

        // shiyayujingshineng becomes bit 3 of the warning mask.
        sbYujingshiya.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbYujingshiya.setChecked(true);
                shiyayujingshineng = "1";
            } else {
                sbYujingshiya.setChecked(false);
                shiyayujingshineng = "0";
            }
        });

        // gonglvyujingshineng becomes bit 4 of the warning mask.
        sbGonglvyujingshineng.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGonglvyujingshineng.setChecked(true);
                gonglvyujingshineng = "1";
            } else {
                sbGonglvyujingshineng.setChecked(false);
                gonglvyujingshineng = "0";
            }
        });

        // dianliangyujingshineng becomes bit 5 of the warning mask.
        sbYujingdianliang.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbYujingdianliang.setChecked(true);
                dianliangyujingshineng = "1";
            } else {
                sbYujingdianliang.setChecked(false);
                dianliangyujingshineng = "0";
            }
        });

        // guowenyujingshineng becomes bit 6 of the warning mask.
        sbYujingguowen.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbYujingguowen.setChecked(true);
                guowenyujingshineng = "1";
            } else {
                sbYujingguowen.setChecked(false);
                guowenyujingshineng = "0";
            }
        });

        // diwenyujingshineng becomes bit 7, the first character of the warning string.
        sbYujingdiwen.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbYujingdiwen.setChecked(true);
                diwenyujingshineng = "1";
            } else {
                sbYujingdiwen.setChecked(false);
                diwenyujingshineng = "0";
            }
        });

        // guoliuguzhangshineng becomes bit 0, the last character of the fault string built in
        // save.
        sbDianliuguzhangshineng.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbDianliuguzhangshineng.setChecked(true);
                guoliuguzhangshineng = "1";
            } else {
                sbDianliuguzhangshineng.setChecked(false);
                guoliuguzhangshineng = "0";
            }
        });

        // guoyaguzhangshineng becomes bit 1 of the fault mask.
        sbGuoyaguzhangshineng.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGuoyaguzhangshineng.setChecked(true);
                guoyaguzhangshineng = "1";
            } else {
                sbGuoyaguzhangshineng.setChecked(false);
                guoyaguzhangshineng = "0";
            }
        });

        // qianyaguzhangshineng becomes bit 2 of the fault mask.
        sbQianyaguzhangshineng.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbQianyaguzhangshineng.setChecked(true);
                qianyaguzhangshineng = "1";
            } else {
                sbQianyaguzhangshineng.setChecked(false);
                qianyaguzhangshineng = "0";
            }
        });

        // shiyaguzhangshineng becomes bit 3 of the fault mask.
        sbGuzhangshiya.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGuzhangshiya.setChecked(true);
                shiyaguzhangshineng = "1";
            } else {
                sbGuzhangshiya.setChecked(false);
                shiyaguzhangshineng = "0";
            }
        });

        // gonglvguzhangshineng becomes bit 4 of the fault mask.
        sbGonglvguzhangshineng.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGonglvguzhangshineng.setChecked(true);
                gonglvguzhangshineng = "1";
            } else {
                sbGonglvguzhangshineng.setChecked(false);
                gonglvguzhangshineng = "0";
            }
        });

        // dianliangguzhangshineng becomes bit 5 of the fault mask.
        sbGuzhangdianliang.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGuzhangdianliang.setChecked(true);
                dianliangguzhangshineng = "1";
            } else {
                sbGuzhangdianliang.setChecked(false);
                dianliangguzhangshineng = "0";
            }
        });

        // guowenguzhangshineng becomes bit 6 of the fault mask.
        sbGuzhangguowen.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGuzhangguowen.setChecked(true);
                guowenguzhangshineng = "1";
            } else {
                sbGuzhangguowen.setChecked(false);
                guowenguzhangshineng = "0";
            }
        });

        // diwenguzhangshineng becomes bit 7 of the fault mask.
        sbGuzhangdiwen.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGuzhangdiwen.setChecked(true);
                diwenguzhangshineng = "1";
            } else {
                sbGuzhangdiwen.setChecked(false);
                diwenguzhangshineng = "0";
            }
        });

        // duanluguzhangshineng becomes bit 8 of the fault mask.
        sbGuzhangduanlu.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGuzhangduanlu.setChecked(true);
                duanluguzhangshineng = "1";
            } else {
                sbGuzhangduanlu.setChecked(false);
                duanluguzhangshineng = "0";
            }
        });

        // loudianguzhangshineng becomes bit 9 of the fault mask.
        sbLoudianguzhangshineng.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbLoudianguzhangshineng.setChecked(true);
                loudianguzhangshineng = "1";
            } else {
                sbLoudianguzhangshineng.setChecked(false);
                loudianguzhangshineng = "0";
            }
        });

        // dixianguzhangshineng becomes bit 10 of the fault mask.
        sbGuzhangdixian.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGuzhangdixian.setChecked(true);
                dixianguzhangshineng = "1";
            } else {
                sbGuzhangdixian.setChecked(false);
                dixianguzhangshineng = "0";
            }
        });

        // dianhuguzhangshineng becomes bit 11, the first character of the fault string.
        sbGuzhangdianhu.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGuzhangdianhu.setChecked(true);
                dianhuguzhangshineng = "1";
            } else {
                sbGuzhangdianhu.setChecked(false);
                dianhuguzhangshineng = "0";
            }
        });

        // This switch is not part of either mask; its "1"/"0" string is sent directly as
        // GqyHfsnVal.
        sbGuoqianyahuifushineng.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGuoqianyahuifushineng.setChecked(true);
                guoqianyahuifushineng = "1";
            } else {
                sbGuoqianyahuifushineng.setChecked(false);
                guoqianyahuifushineng = "0";
            }
        });

        // On means "65535" and off means "0", the same two strings that initView tests for, so a
        // value read in round-trips unchanged.
        sbGuzhangsuodingshineng.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                sbGuzhangsuodingshineng.setChecked(true);
                guzhangsuodingshineng = "65535";
            } else {
                sbGuzhangsuodingshineng.setChecked(false);
                guzhangsuodingshineng = "0";
            }
        });
    }

    /**
     * Nothing to load here; everything the screen shows comes from the Intent in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        // The layout that holds every view bound above and all the panels.
        return R.layout.activity_chuangqunan_yu_zhi_setting_val;
    }

    @Override
    protected void setStatusBar() {
        // Gives the status bar dark icons for a light background.
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Handles the back icon and the save button, the only two ids wired to clicks.
     */
    @OnClick({R.id.iv_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes without saving. A RESULT_OK set by an earlier successful save still
                // reaches the caller.
                finish();
                break;
            case R.id.btn_save:
                // With no bean there is no device id to send and the switch String fields were
                // never seeded, so save stops here without showing the loading indicator.
                if (getCuanQuanParameterBean == null) {
                    break;
                }
                // Shown here and hidden again in each of the three presenter callbacks.
                showLoading("");
                // Highest bit first down to bit 0, the reverse of the character indices used in
                // initView. With only diwen and dianliu switched on it gives "10000001".
                String yuJingShiNengVal = diwenyujingshineng + guowenyujingshineng + dianliangyujingshineng + gonglvyujingshineng + shiyayujingshineng + qianyayujingshineng + guoyayujingshineng + dianliuyujingshineng;
                // Twelve characters, bit 11 first; with only dianhu and guoliu on it gives
                // "100000000001".
                String gzBhsnVal = dianhuguzhangshineng + dixianguzhangshineng + loudianguzhangshineng + duanluguzhangshineng + diwenguzhangshineng + guowenguzhangshineng + dianliangguzhangshineng + gonglvguzhangshineng + shiyaguzhangshineng + qianyaguzhangshineng + guoyaguzhangshineng + guoliuguzhangshineng;

                // Values have mixed types: the two masks go in as Integers, and every other entry
                // is a String.
                Map<String, Object> map = new HashMap<>();

                // Device identity is copied unchanged from the bean that opened the screen.
                map.put("DeviceId", getCuanQuanParameterBean.getDeviceId());
                map.put("DiZhiMaHex", getCuanQuanParameterBean.getDiZhiMaHex());

                // Integer.parseInt with radix 2 turns the eight digits into the mask, so
                // "10000001" becomes 129. All eight fields were seeded in initView once the bean
                // existed, so the string holds only 0s and 1s.
                map.put("YuJingShiNengVal", Integer.parseInt(yuJingShiNengVal, 2));
                // Twelve binary digits give 0 to 4095, so "100000000001" becomes 2049.
                map.put("GzBhsnVal", Integer.parseInt(gzBhsnVal, 2));
                // These two go out as the stored strings, "1"/"0" and "65535"/"0".
                map.put("GqyHfsnVal", guoqianyahuifushineng);
                map.put("GzSdsnVal", guzhangsuodingshineng);
                // Numeric settings are sent as the text of their fields, not the bar progress. The
                // two agree after any drag or non-empty edit, but an emptied field is sent as an
                // empty string.
                map.put("XddlYjz", etDianliuyujingzhi.getText().toString());
                map.put("XddlBhz", etDianliubaohuzhi.getText().toString());
                map.put("XdglYjz", etGonglvyujingzhi.getText().toString());
                map.put("XdglBhz", etGonglvbaohuzhi.getText().toString());
                map.put("LdlYjz", etLoudianyujingzhi.getText().toString());
                map.put("LdlBhz", etLoudianbaohuzhi.getText().toString());
                map.put("GyYjz", etGuoyayujingzhi.getText().toString());
                map.put("GyBhz", etGuoyabaohuzhi.getText().toString());
                map.put("QyYjz", etQianyayujingzhi.getText().toString());
                map.put("QyBhz", etQianyabaohuzhi.getText().toString());
                // GqyDzsj and GqyHfsj are sent the same way as the thresholds, as field text.
                map.put("GqyDzsj", etGuoqianyadongzuoshijian.getText().toString());
                map.put("GqyHfsj", etGuoqianyahuifushijian.getText().toString());
                map.put("DwYjz", etDiwenyujingzhi.getText().toString());
                map.put("DwBhz", etDiwenbaohuzhi.getText().toString());
                map.put("GwYjz", etGuowenyujingzhi.getText().toString());
                map.put("GwBhz", etGuowenbaohuzhi.getText().toString());


                // Every field is sent whatever panel is visible, so values on hidden panels go out
                // exactly as initView filled them.
                map.put("SyYjz", etShiyayujingzhi.getText().toString());
                map.put("SyBhz", etShiyabaohuzhi.getText().toString());
                map.put("SydlYjz", etShengyudianliangyujingzhi.getText().toString());
                map.put("SydlBhz", etShengyudianliangbaohuzhi.getText().toString());
                // Hhlb goes out as its field text like the others.
                map.put("Hhlb", etHuohualeibie.getText().toString());

                // These two may be empty strings when the bean held no value and neither bar nor
                // field was touched.
                map.put("Yjscz", etYujingsuocunzhi.getText().toString());
                map.put("Gzscz", etGuzhangsuocunzhi.getText().toString());


                // Sends the map; the outcome arrives through the callbacks below, and the button
                // stays active meanwhile.
                presenter.SetCuangQuanParameter(map);
                break;
        }
    }

    @Override
    public void SetCuangQuanParameterSuccess(String msg) {
        // Clears the indicator shown by save before showing the message.
        hideLoading();
        ToastUtil.s(msg);
        // The screen stays open after a successful save, so the caller receives the result only
        // once the user leaves.
        setResult(RESULT_OK, new Intent());
    }

    /**
     * Failure only hides the indicator and shows the message. No result is set, and the screen
     * stays open with the user's edits so save can be pressed again.
     */
    @Override
    public void SetCuangQuanParameterFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    /**
     * Error only hides the indicator; no message is shown and no result is set.
     */
    @Override
    public void onError() {
        hideLoading();
    }


}
