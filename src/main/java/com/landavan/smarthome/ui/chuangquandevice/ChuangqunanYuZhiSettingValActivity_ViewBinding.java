/*
 * Connects a ChuangqunanYuZhiSettingValActivity to the views of its inflated layout. The
 * constructor looks up each required view by its R.id, checks it against the declared widget type
 * and stores it in the matching activity field. It also wires the two clickable views, ivBack and
 * btnSave, to the activity's onViewClicked through debounced listeners. Most bound fields come in
 * repeated groups: a SeekBar with an EditText, SwitchButton toggles, and a LinearLayout closing
 * each group. unbind undoes all of this once, nulling every field it set and detaching both
 * listeners, and a second call throws.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.suke.widget.SwitchButton;

/**
 * Implementing Unbinder lets the owner release every binding with a single unbind call. The class
 * keeps no state besides the target and the two views that carry listeners.
 */
public class ChuangqunanYuZhiSettingValActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. It is set in the constructor and nulled by
   * unbind, which uses that null to detect a repeated unbind.
   */
  private ChuangqunanYuZhiSettingValActivity target;

  /**
   * This is kept apart from target.ivBack so that unbind can still remove the click listener after
   * it has already nulled the activity's field.
   */
  private View ivBackView;

  /**
   * This plays the same role for btnSave as ivBackView does for ivBack: it holds the view so its
   * listener can be cleared after the activity field is nulled.
   */
  private View btnSaveView;

  /**
   * Binds against the activity window's decor view, so the content view has to be set before this
   * runs. Otherwise the first required lookup (iv_back) finds nothing and Utils throws an
   * IllegalStateException naming the field.
   */
  public ChuangqunanYuZhiSettingValActivity_ViewBinding(ChuangqunanYuZhiSettingValActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search, so the same bindings work when the views sit under a view other
   * than the decor view. target is final because the anonymous click listeners below capture it.
   */
  public ChuangqunanYuZhiSettingValActivity_ViewBinding(final ChuangqunanYuZhiSettingValActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with the quoted description in its message,
    // when source has no descendant with this id. The description names both the field and the
    // click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws IllegalStateException on a
    // mismatch. A change of widget type in the layout therefore fails here at bind time, not later
    // as a ClassCastException inside the activity.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener keeps its enabled flag in a static field and re-enables it by
    // posting to the main thread. Any click that arrives before that post runs is dropped, across
    // every debouncing listener. So a quick double tap, or back then save in the same frame, runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, as btnSave does below, so the one shared onViewClicked handler
        // receives the view it needs to tell back and save apart.
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which combines the lookup and the
    // type check in one call. It throws IllegalStateException both when the id is missing and when
    // the widget type differs.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    // sbDianliuyujingzhi and etDianliuyujingzhi form a SeekBar and EditText pair, and the same
    // pairing repeats for the later SeekBar fields down to sbGuzhangsuocunzhi. The binding adds no
    // listener to either widget and does not link them, so any syncing between a pair happens
    // elsewhere.
    target.sbDianliuyujingzhi = Utils.findRequiredViewAsType(source, R.id.sb_dianliuyujingzhi, "field 'sbDianliuyujingzhi'", SeekBar.class);
    target.etDianliuyujingzhi = Utils.findRequiredViewAsType(source, R.id.et_dianliuyujingzhi, "field 'etDianliuyujingzhi'", EditText.class);
    target.sbDianliubaohuzhi = Utils.findRequiredViewAsType(source, R.id.sb_dianliubaohuzhi, "field 'sbDianliubaohuzhi'", SeekBar.class);
    target.etDianliubaohuzhi = Utils.findRequiredViewAsType(source, R.id.et_dianliubaohuzhi, "field 'etDianliubaohuzhi'", EditText.class);
    // SwitchButton comes from the com.suke.widget library rather than the platform. These ids must
    // be declared in the layout with that class, or a subclass, for the type check to pass.
    target.sbDianliuyujingshineng = Utils.findRequiredViewAsType(source, R.id.sb_dianliuyujingshineng, "field 'sbDianliuyujingshineng'", SwitchButton.class);
    target.sbDianliuguzhangshineng = Utils.findRequiredViewAsType(source, R.id.sb_dianliuguzhangshineng, "field 'sbDianliuguzhangshineng'", SwitchButton.class);
    // Each LinearLayout such as llGuoliubaohu is bound after the widgets listed before it. The
    // order of lookups does not change the result; it only decides which missing id is reported
    // first when several are absent.
    target.llGuoliubaohu = Utils.findRequiredViewAsType(source, R.id.ll_guoliubaohu, "field 'llGuoliubaohu'", LinearLayout.class);
    target.sbGonglvyujingzhi = Utils.findRequiredViewAsType(source, R.id.sb_gonglvyujingzhi, "field 'sbGonglvyujingzhi'", SeekBar.class);
    target.etGonglvyujingzhi = Utils.findRequiredViewAsType(source, R.id.et_gonglvyujingzhi, "field 'etGonglvyujingzhi'", EditText.class);
    target.sbGonglvbaohuzhi = Utils.findRequiredViewAsType(source, R.id.sb_gonglvbaohuzhi, "field 'sbGonglvbaohuzhi'", SeekBar.class);
    target.etGonglvbaohuzhi = Utils.findRequiredViewAsType(source, R.id.et_gonglvbaohuzhi, "field 'etGonglvbaohuzhi'", EditText.class);
    target.sbGonglvyujingshineng = Utils.findRequiredViewAsType(source, R.id.sb_gonglvyujingshineng, "field 'sbGonglvyujingshineng'", SwitchButton.class);
    target.sbGonglvguzhangshineng = Utils.findRequiredViewAsType(source, R.id.sb_gonglvguzhangshineng, "field 'sbGonglvguzhangshineng'", SwitchButton.class);
    target.llGuozaibaohu = Utils.findRequiredViewAsType(source, R.id.ll_guozaibaohu, "field 'llGuozaibaohu'", LinearLayout.class);
    target.sbLoudianyujingzhi = Utils.findRequiredViewAsType(source, R.id.sb_loudianyujingzhi, "field 'sbLoudianyujingzhi'", SeekBar.class);
    target.etLoudianyujingzhi = Utils.findRequiredViewAsType(source, R.id.et_loudianyujingzhi, "field 'etLoudianyujingzhi'", EditText.class);
    target.sbLoudianbaohuzhi = Utils.findRequiredViewAsType(source, R.id.sb_loudianbaohuzhi, "field 'sbLoudianbaohuzhi'", SeekBar.class);
    target.etLoudianbaohuzhi = Utils.findRequiredViewAsType(source, R.id.et_loudianbaohuzhi, "field 'etLoudianbaohuzhi'", EditText.class);
    target.sbLoudianguzhangshineng = Utils.findRequiredViewAsType(source, R.id.sb_loudianguzhangshineng, "field 'sbLoudianguzhangshineng'", SwitchButton.class);
    target.llLouidianbaohu = Utils.findRequiredViewAsType(source, R.id.ll_louidianbaohu, "field 'llLouidianbaohu'", LinearLayout.class);
    target.sbGuoyayujingzhi = Utils.findRequiredViewAsType(source, R.id.sb_guoyayujingzhi, "field 'sbGuoyayujingzhi'", SeekBar.class);
    target.etGuoyayujingzhi = Utils.findRequiredViewAsType(source, R.id.et_guoyayujingzhi, "field 'etGuoyayujingzhi'", EditText.class);
    target.sbGuoyabaohuzhi = Utils.findRequiredViewAsType(source, R.id.sb_guoyabaohuzhi, "field 'sbGuoyabaohuzhi'", SeekBar.class);
    target.etGuoyabaohuzhi = Utils.findRequiredViewAsType(source, R.id.et_guoyabaohuzhi, "field 'etGuoyabaohuzhi'", EditText.class);
    target.sbGuoyayujingshineng = Utils.findRequiredViewAsType(source, R.id.sb_guoyayujingshineng, "field 'sbGuoyayujingshineng'", SwitchButton.class);
    target.sbGuoyaguzhangshineng = Utils.findRequiredViewAsType(source, R.id.sb_guoyaguzhangshineng, "field 'sbGuoyaguzhangshineng'", SwitchButton.class);
    target.llGuoyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_guoyabaohu, "field 'llGuoyabaohu'", LinearLayout.class);
    target.sbQianyayujingzhi = Utils.findRequiredViewAsType(source, R.id.sb_qianyayujingzhi, "field 'sbQianyayujingzhi'", SeekBar.class);
    target.etQianyayujingzhi = Utils.findRequiredViewAsType(source, R.id.et_qianyayujingzhi, "field 'etQianyayujingzhi'", EditText.class);
    target.sbQianyabaohuzhi = Utils.findRequiredViewAsType(source, R.id.sb_qianyabaohuzhi, "field 'sbQianyabaohuzhi'", SeekBar.class);
    target.etQianyabaohuzhi = Utils.findRequiredViewAsType(source, R.id.et_qianyabaohuzhi, "field 'etQianyabaohuzhi'", EditText.class);
    target.sbQianyayujingshineng = Utils.findRequiredViewAsType(source, R.id.sb_qianyayujingshineng, "field 'sbQianyayujingshineng'", SwitchButton.class);
    target.sbQianyaguzhangshineng = Utils.findRequiredViewAsType(source, R.id.sb_qianyaguzhangshineng, "field 'sbQianyaguzhangshineng'", SwitchButton.class);
    target.llQianyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_qianyabaohu, "field 'llQianyabaohu'", LinearLayout.class);
    // Unlike the groups above, this section binds two SeekBar and EditText pairs ending in shijian
    // and then a single SwitchButton. llDianhubaohu follows them.
    target.sbGuoqianyadongzuoshijian = Utils.findRequiredViewAsType(source, R.id.sb_guoqianyadongzuoshijian, "field 'sbGuoqianyadongzuoshijian'", SeekBar.class);
    target.etGuoqianyadongzuoshijian = Utils.findRequiredViewAsType(source, R.id.et_guoqianyadongzuoshijian, "field 'etGuoqianyadongzuoshijian'", EditText.class);
    target.sbGuoqianyahuifushijian = Utils.findRequiredViewAsType(source, R.id.sb_guoqianyahuifushijian, "field 'sbGuoqianyahuifushijian'", SeekBar.class);
    target.etGuoqianyahuifushijian = Utils.findRequiredViewAsType(source, R.id.et_guoqianyahuifushijian, "field 'etGuoqianyahuifushijian'", EditText.class);
    target.sbGuoqianyahuifushineng = Utils.findRequiredViewAsType(source, R.id.sb_guoqianyahuifushineng, "field 'sbGuoqianyahuifushineng'", SwitchButton.class);
    target.llDianhubaohu = Utils.findRequiredViewAsType(source, R.id.ll_dianhubaohu, "field 'llDianhubaohu'", LinearLayout.class);
    target.sbDiwenyujingzhi = Utils.findRequiredViewAsType(source, R.id.sb_diwenyujingzhi, "field 'sbDiwenyujingzhi'", SeekBar.class);
    target.etDiwenyujingzhi = Utils.findRequiredViewAsType(source, R.id.et_diwenyujingzhi, "field 'etDiwenyujingzhi'", EditText.class);
    target.sbDiwenbaohuzhi = Utils.findRequiredViewAsType(source, R.id.sb_diwenbaohuzhi, "field 'sbDiwenbaohuzhi'", SeekBar.class);
    target.etDiwenbaohuzhi = Utils.findRequiredViewAsType(source, R.id.et_diwenbaohuzhi, "field 'etDiwenbaohuzhi'", EditText.class);
    target.sbGuowenyujingzhi = Utils.findRequiredViewAsType(source, R.id.sb_guowenyujingzhi, "field 'sbGuowenyujingzhi'", SeekBar.class);
    target.etGuowenyujingzhi = Utils.findRequiredViewAsType(source, R.id.et_guowenyujingzhi, "field 'etGuowenyujingzhi'", EditText.class);
    target.sbGuowenbaohuzhi = Utils.findRequiredViewAsType(source, R.id.sb_guowenbaohuzhi, "field 'sbGuowenbaohuzhi'", SeekBar.class);
    target.etGuowenbaohuzhi = Utils.findRequiredViewAsType(source, R.id.et_guowenbaohuzhi, "field 'etGuowenbaohuzhi'", EditText.class);
    // This group binds two SeekBar and EditText pairs before its four SwitchButtons, sbYujingdiwen
    // through sbGuzhangguowen. That is twice the pairs and toggles of the single-pair groups
    // above.
    target.sbYujingdiwen = Utils.findRequiredViewAsType(source, R.id.sb_yujingdiwen, "field 'sbYujingdiwen'", SwitchButton.class);
    target.sbYujingguowen = Utils.findRequiredViewAsType(source, R.id.sb_yujingguowen, "field 'sbYujingguowen'", SwitchButton.class);
    target.sbGuzhangdiwen = Utils.findRequiredViewAsType(source, R.id.sb_guzhangdiwen, "field 'sbGuzhangdiwen'", SwitchButton.class);
    target.sbGuzhangguowen = Utils.findRequiredViewAsType(source, R.id.sb_guzhangguowen, "field 'sbGuzhangguowen'", SwitchButton.class);
    target.llWendubaohu = Utils.findRequiredViewAsType(source, R.id.ll_wendubaohu, "field 'llWendubaohu'", LinearLayout.class);
    target.sbShiyayujingzhi = Utils.findRequiredViewAsType(source, R.id.sb_shiyayujingzhi, "field 'sbShiyayujingzhi'", SeekBar.class);
    target.etShiyayujingzhi = Utils.findRequiredViewAsType(source, R.id.et_shiyayujingzhi, "field 'etShiyayujingzhi'", EditText.class);
    target.sbShiyabaohuzhi = Utils.findRequiredViewAsType(source, R.id.sb_shiyabaohuzhi, "field 'sbShiyabaohuzhi'", SeekBar.class);
    target.etShiyabaohuzhi = Utils.findRequiredViewAsType(source, R.id.et_shiyabaohuzhi, "field 'etShiyabaohuzhi'", EditText.class);
    target.sbYujingshiya = Utils.findRequiredViewAsType(source, R.id.sb_yujingshiya, "field 'sbYujingshiya'", SwitchButton.class);
    target.sbGuzhangshiya = Utils.findRequiredViewAsType(source, R.id.sb_guzhangshiya, "field 'sbGuzhangshiya'", SwitchButton.class);
    target.llShiyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_shiyabaohu, "field 'llShiyabaohu'", LinearLayout.class);
    target.sbShengyudianliangyujingzhi = Utils.findRequiredViewAsType(source, R.id.sb_shengyudianliangyujingzhi, "field 'sbShengyudianliangyujingzhi'", SeekBar.class);
    target.etShengyudianliangyujingzhi = Utils.findRequiredViewAsType(source, R.id.et_shengyudianliangyujingzhi, "field 'etShengyudianliangyujingzhi'", EditText.class);
    target.sbShengyudianliangbaohuzhi = Utils.findRequiredViewAsType(source, R.id.sb_shengyudianliangbaohuzhi, "field 'sbShengyudianliangbaohuzhi'", SeekBar.class);
    target.etShengyudianliangbaohuzhi = Utils.findRequiredViewAsType(source, R.id.et_shengyudianliangbaohuzhi, "field 'etShengyudianliangbaohuzhi'", EditText.class);
    target.sbYujingdianliang = Utils.findRequiredViewAsType(source, R.id.sb_yujingdianliang, "field 'sbYujingdianliang'", SwitchButton.class);
    target.sbGuzhangdianliang = Utils.findRequiredViewAsType(source, R.id.sb_guzhangdianliang, "field 'sbGuzhangdianliang'", SwitchButton.class);
    target.llDianliangbaohu = Utils.findRequiredViewAsType(source, R.id.ll_dianliangbaohu, "field 'llDianliangbaohu'", LinearLayout.class);
    // The group closed by llOther holds three SeekBar and EditText pairs and four SwitchButtons,
    // the most fields of any group here.
    target.sbHuohualeibie = Utils.findRequiredViewAsType(source, R.id.sb_huohualeibie, "field 'sbHuohualeibie'", SeekBar.class);
    target.etHuohualeibie = Utils.findRequiredViewAsType(source, R.id.et_huohualeibie, "field 'etHuohualeibie'", EditText.class);
    target.sbYujingsuocunzhi = Utils.findRequiredViewAsType(source, R.id.sb_yujingsuocunzhi, "field 'sbYujingsuocunzhi'", SeekBar.class);
    target.etYujingsuocunzhi = Utils.findRequiredViewAsType(source, R.id.et_yujingsuocunzhi, "field 'etYujingsuocunzhi'", EditText.class);
    target.sbGuzhangsuocunzhi = Utils.findRequiredViewAsType(source, R.id.sb_guzhangsuocunzhi, "field 'sbGuzhangsuocunzhi'", SeekBar.class);
    target.etGuzhangsuocunzhi = Utils.findRequiredViewAsType(source, R.id.et_guzhangsuocunzhi, "field 'etGuzhangsuocunzhi'", EditText.class);
    target.sbGuzhangduanlu = Utils.findRequiredViewAsType(source, R.id.sb_guzhangduanlu, "field 'sbGuzhangduanlu'", SwitchButton.class);
    target.sbGuzhangdixian = Utils.findRequiredViewAsType(source, R.id.sb_guzhangdixian, "field 'sbGuzhangdixian'", SwitchButton.class);
    target.sbGuzhangdianhu = Utils.findRequiredViewAsType(source, R.id.sb_guzhangdianhu, "field 'sbGuzhangdianhu'", SwitchButton.class);
    target.sbGuzhangsuodingshineng = Utils.findRequiredViewAsType(source, R.id.sb_guzhangsuodingshineng, "field 'sbGuzhangsuodingshineng'", SwitchButton.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // btnSave is bound last. Like ivBack, it goes through findRequiredView and castView so the
    // found view can also take the click listener and be remembered in btnSaveView.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // This listener shares the static debounce flag with the ivBack listener, so a save tap
    // arriving in the same frame as a back tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still has an
    // activity to write to.
    ChuangqunanYuZhiSettingValActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. After this, any
    // use of these fields in the activity gets null instead of a view.
    target.ivBack = null;
    target.tvHead = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.sbDianliuyujingzhi = null;
    target.etDianliuyujingzhi = null;
    target.sbDianliubaohuzhi = null;
    target.etDianliubaohuzhi = null;
    target.sbDianliuyujingshineng = null;
    target.sbDianliuguzhangshineng = null;
    target.llGuoliubaohu = null;
    target.sbGonglvyujingzhi = null;
    target.etGonglvyujingzhi = null;
    target.sbGonglvbaohuzhi = null;
    target.etGonglvbaohuzhi = null;
    target.sbGonglvyujingshineng = null;
    target.sbGonglvguzhangshineng = null;
    target.llGuozaibaohu = null;
    target.sbLoudianyujingzhi = null;
    target.etLoudianyujingzhi = null;
    target.sbLoudianbaohuzhi = null;
    target.etLoudianbaohuzhi = null;
    target.sbLoudianguzhangshineng = null;
    target.llLouidianbaohu = null;
    target.sbGuoyayujingzhi = null;
    target.etGuoyayujingzhi = null;
    target.sbGuoyabaohuzhi = null;
    target.etGuoyabaohuzhi = null;
    target.sbGuoyayujingshineng = null;
    target.sbGuoyaguzhangshineng = null;
    target.llGuoyabaohu = null;
    target.sbQianyayujingzhi = null;
    target.etQianyayujingzhi = null;
    target.sbQianyabaohuzhi = null;
    target.etQianyabaohuzhi = null;
    target.sbQianyayujingshineng = null;
    target.sbQianyaguzhangshineng = null;
    target.llQianyabaohu = null;
    target.sbGuoqianyadongzuoshijian = null;
    target.etGuoqianyadongzuoshijian = null;
    target.sbGuoqianyahuifushijian = null;
    target.etGuoqianyahuifushijian = null;
    target.sbGuoqianyahuifushineng = null;
    target.llDianhubaohu = null;
    target.sbDiwenyujingzhi = null;
    target.etDiwenyujingzhi = null;
    target.sbDiwenbaohuzhi = null;
    target.etDiwenbaohuzhi = null;
    target.sbGuowenyujingzhi = null;
    target.etGuowenyujingzhi = null;
    target.sbGuowenbaohuzhi = null;
    target.etGuowenbaohuzhi = null;
    target.sbYujingdiwen = null;
    target.sbYujingguowen = null;
    target.sbGuzhangdiwen = null;
    target.sbGuzhangguowen = null;
    target.llWendubaohu = null;
    target.sbShiyayujingzhi = null;
    target.etShiyayujingzhi = null;
    target.sbShiyabaohuzhi = null;
    target.etShiyabaohuzhi = null;
    target.sbYujingshiya = null;
    target.sbGuzhangshiya = null;
    target.llShiyabaohu = null;
    target.sbShengyudianliangyujingzhi = null;
    target.etShengyudianliangyujingzhi = null;
    target.sbShengyudianliangbaohuzhi = null;
    target.etShengyudianliangbaohuzhi = null;
    target.sbYujingdianliang = null;
    target.sbGuzhangdianliang = null;
    target.llDianliangbaohu = null;
    target.sbHuohualeibie = null;
    target.etHuohualeibie = null;
    target.sbYujingsuocunzhi = null;
    target.etYujingsuocunzhi = null;
    target.sbGuzhangsuocunzhi = null;
    target.etGuzhangsuocunzhi = null;
    target.sbGuzhangduanlu = null;
    target.sbGuzhangdixian = null;
    target.sbGuzhangdianhu = null;
    target.sbGuzhangsuodingshineng = null;
    target.llOther = null;
    target.btnSave = null;

    // The listeners are removed through the saved views because target.ivBack and target.btnSave
    // were nulled above. Clearing them means the anonymous listeners, which capture target, no
    // longer tie the views to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
