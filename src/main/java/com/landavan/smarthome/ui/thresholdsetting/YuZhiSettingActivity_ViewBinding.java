/*
 * Wires YuZhiSettingActivity's widgets to its fields and later releases them. Each id is looked up
 * under one root view, cast to the field's declared type and stored on the activity, in a fixed
 * order. Four clickable views (iv_back, btn_save, btn_new_save, btn_save_v3) are hooked through
 * debounced listeners to the activity's single onViewClicked method, and those four views are also
 * kept in this object's own fields. unbind reverses the work: it clears the target reference,
 * nulls the activity's fields, then removes the four listeners. The object is one-shot: build it
 * after the content view is in place, call unbind at most once, and treat the activity's view
 * fields as unusable afterwards.
 */
package com.landavan.smarthome.ui.thresholdsetting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.suke.widget.SwitchButton;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object holds it as a handle whose
 * only later use is unbind. The only state beyond the target is the four views that carry click
 * listeners. The many widget references live in the activity's own fields, which this class writes
 * into directly.
 */
public class YuZhiSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set in the constructor and cleared first in unbind. Its
   * null state is the only record that unbinding has happened, which is why a second unbind call
   * throws instead of running the nulling again.
   */
  private YuZhiSettingActivity target;

  /**
   * Plain View reference to iv_back, kept here only so unbind can remove the click listener
   * attached in the constructor; the typed ImageView the activity uses is target.ivBack, and that
   * one is nulled separately.
   */
  private View ivBackView;

  /**
   * Same role for btn_save: held as a plain View because setOnClickListener is the only call made
   * on it at unbind time.
   */
  private View btnSaveView;

  /**
   * Listener handle for btn_new_save; cleared together with the other three at the end of unbind.
   */
  private View btnNewSaveView;

  /**
   * Listener handle for btn_save_v3, the last of the four views wired to onViewClicked.
   */
  private View btnSaveV3View;

  /**
   * Binds against the activity's window decor view, the root that contains whatever layout
   * setContentView installed. The content view must already be set when this runs; otherwise the
   * first required lookup, iv_back, finds nothing and throws IllegalStateException before any
   * activity field is written.
   */
  public YuZhiSettingActivity_ViewBinding(YuZhiSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each widget under source, casts it to the field's declared type and stores it on
   * target, in a fixed order. Every lookup here is a required one, so the layout under source has
   * to contain all of these ids at once, including ll_old, ll_new, ll_v3 and the rows bound
   * alongside them. An absent id, or a view of another class, throws IllegalStateException at that
   * step; fields bound before it stay set, the rest stay untouched, and the caller gets no
   * Unbinder.
   */
  public YuZhiSettingActivity_ViewBinding(final YuZhiSettingActivity target, View source) {
    // Set before any lookup. The listener classes below capture the activity directly through the
    // final parameter, so both routes point at the same object.
    this.target = target;

    // Holds the untyped result for the four clickable views, which need both a cast field on the
    // activity and a listener. It is reassigned for each of them, and the View fields keep the
    // reference that unbind needs.
    View view;
    // Uses the untyped lookup rather than findRequiredViewAsType because the same view object must
    // also receive a listener. The description string names both the field and the click method,
    // so the error for an absent iv_back points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Throws IllegalStateException if iv_back exists but is not an ImageView or a subclass of one.
    // Changing the widget class in the layout therefore requires changing the field type on the
    // activity too.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This stored View is what lets unbind detach the listener later. Without this assignment,
    // unbind's ivBackView.setOnClickListener call would hit a null field.
    ivBackView = view;
    // DebouncingOnClickListener accepts a click, then ignores further clicks until a runnable it
    // posts to the clicked view has run. That gate is shared by every DebouncingOnClickListener
    // instance, so a back tap and a save tap landing in the same frame deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls back into the activity with the clicked view. The listener captures the final
        // target parameter, not this.target, so it keeps the activity reachable from the view
        // until unbind replaces the listener with null.
        target.onViewClicked(p0);
      }
    });
    // From here on the lookups combine find and cast in one call, because these views only need a
    // typed field and no listener.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // Four LinearLayouts, ll_dianya, ll_dianliu, ll_wendu and ll_loudian; the ll_new_* ids bound
    // further down carry the same four suffixes.
    target.llDianya = Utils.findRequiredViewAsType(source, R.id.ll_dianya, "field 'llDianya'", LinearLayout.class);
    target.llDianliu = Utils.findRequiredViewAsType(source, R.id.ll_dianliu, "field 'llDianliu'", LinearLayout.class);
    target.llWendu = Utils.findRequiredViewAsType(source, R.id.ll_wendu, "field 'llWendu'", LinearLayout.class);
    target.llLoudian = Utils.findRequiredViewAsType(source, R.id.ll_loudian, "field 'llLoudian'", LinearLayout.class);
    // SeekBar and TextView ids come in pairs sharing a suffix, such as sb_l_guoya with tv_l_guoya.
    // Each half is a separate required lookup, so renaming one half in the layout breaks only that
    // field's binding.
    target.sbLGuoya = Utils.findRequiredViewAsType(source, R.id.sb_l_guoya, "field 'sbLGuoya'", SeekBar.class);
    target.tvLGuoya = Utils.findRequiredViewAsType(source, R.id.tv_l_guoya, "field 'tvLGuoya'", TextView.class);
    target.sbLQianya = Utils.findRequiredViewAsType(source, R.id.sb_l_qianya, "field 'sbLQianya'", SeekBar.class);
    target.tvLQianya = Utils.findRequiredViewAsType(source, R.id.tv_l_qianya, "field 'tvLQianya'", TextView.class);
    // Row containers for the a, b and c variants of guoya, qianya, guoliu, guowen and diwen
    // follow. The l and n variants' row containers (ll_l_qianya, ll_n_guoliu and the like) are
    // bound much later, near the end of the constructor.
    target.llAGuoya = Utils.findRequiredViewAsType(source, R.id.ll_a_guoya, "field 'llAGuoya'", LinearLayout.class);
    target.llAQianya = Utils.findRequiredViewAsType(source, R.id.ll_a_qianya, "field 'llAQianya'", LinearLayout.class);
    target.llBGuoya = Utils.findRequiredViewAsType(source, R.id.ll_b_guoya, "field 'llBGuoya'", LinearLayout.class);
    target.llBQianya = Utils.findRequiredViewAsType(source, R.id.ll_b_qianya, "field 'llBQianya'", LinearLayout.class);
    target.llCGuoya = Utils.findRequiredViewAsType(source, R.id.ll_c_guoya, "field 'llCGuoya'", LinearLayout.class);
    target.llCQianya = Utils.findRequiredViewAsType(source, R.id.ll_c_qianya, "field 'llCQianya'", LinearLayout.class);
    // guoliu has a, b and c rows here. No a, b or c row container is bound for guozai anywhere in
    // this constructor, only its SeekBar/TextView pairs and ll_l_guozai.
    target.llAGuoliu = Utils.findRequiredViewAsType(source, R.id.ll_a_guoliu, "field 'llAGuoliu'", LinearLayout.class);
    target.llBGuoliu = Utils.findRequiredViewAsType(source, R.id.ll_b_guoliu, "field 'llBGuoliu'", LinearLayout.class);
    target.llCGuoliu = Utils.findRequiredViewAsType(source, R.id.ll_c_guoliu, "field 'llCGuoliu'", LinearLayout.class);
    target.llAGuowen = Utils.findRequiredViewAsType(source, R.id.ll_a_guowen, "field 'llAGuowen'", LinearLayout.class);
    target.llADiwen = Utils.findRequiredViewAsType(source, R.id.ll_a_diwen, "field 'llADiwen'", LinearLayout.class);
    target.llBGuowen = Utils.findRequiredViewAsType(source, R.id.ll_b_guowen, "field 'llBGuowen'", LinearLayout.class);
    target.llBDiwen = Utils.findRequiredViewAsType(source, R.id.ll_b_diwen, "field 'llBDiwen'", LinearLayout.class);
    target.llCGuowen = Utils.findRequiredViewAsType(source, R.id.ll_c_guowen, "field 'llCGuowen'", LinearLayout.class);
    target.llCDiwen = Utils.findRequiredViewAsType(source, R.id.ll_c_diwen, "field 'llCDiwen'", LinearLayout.class);
    // TextViews for the a, b and c guoya and qianya values. The order here alternates guoya then
    // qianya, while the SeekBars just below bind qianya first. The order only decides which absent
    // id is reported first, since each view is found by its own id.
    target.tvAGuoya = Utils.findRequiredViewAsType(source, R.id.tv_a_guoya, "field 'tvAGuoya'", TextView.class);
    target.tvAQianya = Utils.findRequiredViewAsType(source, R.id.tv_a_qianya, "field 'tvAQianya'", TextView.class);
    target.tvBGuoya = Utils.findRequiredViewAsType(source, R.id.tv_b_guoya, "field 'tvBGuoya'", TextView.class);
    target.tvBQianya = Utils.findRequiredViewAsType(source, R.id.tv_b_qianya, "field 'tvBQianya'", TextView.class);
    target.tvCGuoya = Utils.findRequiredViewAsType(source, R.id.tv_c_guoya, "field 'tvCGuoya'", TextView.class);
    target.tvCQianya = Utils.findRequiredViewAsType(source, R.id.tv_c_qianya, "field 'tvCQianya'", TextView.class);
    target.sbAQianya = Utils.findRequiredViewAsType(source, R.id.sb_a_qianya, "field 'sbAQianya'", SeekBar.class);
    target.sbAGuoya = Utils.findRequiredViewAsType(source, R.id.sb_a_guoya, "field 'sbAGuoya'", SeekBar.class);
    target.sbBQianya = Utils.findRequiredViewAsType(source, R.id.sb_b_qianya, "field 'sbBQianya'", SeekBar.class);
    target.sbBGuoya = Utils.findRequiredViewAsType(source, R.id.sb_b_guoya, "field 'sbBGuoya'", SeekBar.class);
    target.sbCQianya = Utils.findRequiredViewAsType(source, R.id.sb_c_qianya, "field 'sbCQianya'", SeekBar.class);
    target.sbCGuoya = Utils.findRequiredViewAsType(source, R.id.sb_c_guoya, "field 'sbCGuoya'", SeekBar.class);
    // btn_save gets the same three steps as iv_back: an untyped lookup, a cast into
    // target.btnSave, then a debounced listener that forwards to onViewClicked. Nothing in this
    // class tells the four clickable views apart, so any branching between back and the save
    // buttons happens in onViewClicked on the view it is passed.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    // If btn_save were a different widget class, this cast would throw before its listener is
    // attached, leaving ivBack's listener in place and btnSave unset.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // Each button gets its own anonymous listener instance, but all of them share
    // DebouncingOnClickListener's single enable flag. The debounce therefore covers the back arrow
    // and all three save buttons together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same method as the back arrow. The argument is the clicked View, so inside the activity
        // p0 is the btn_save view itself, the same object as target.btnSave.
        target.onViewClicked(p0);
      }
    });
    // guoliu has an n variant beside l, a, b and c, giving five TextViews and then five SeekBars
    // in the same letter order.
    target.tvNGuoliu = Utils.findRequiredViewAsType(source, R.id.tv_n_guoliu, "field 'tvNGuoliu'", TextView.class);
    target.tvLGuoliu = Utils.findRequiredViewAsType(source, R.id.tv_l_guoliu, "field 'tvLGuoliu'", TextView.class);
    target.tvAGuoliu = Utils.findRequiredViewAsType(source, R.id.tv_a_guoliu, "field 'tvAGuoliu'", TextView.class);
    target.tvBGuoliu = Utils.findRequiredViewAsType(source, R.id.tv_b_guoliu, "field 'tvBGuoliu'", TextView.class);
    target.tvCGuoliu = Utils.findRequiredViewAsType(source, R.id.tv_c_guoliu, "field 'tvCGuoliu'", TextView.class);
    target.sbNGuoliu = Utils.findRequiredViewAsType(source, R.id.sb_n_guoliu, "field 'sbNGuoliu'", SeekBar.class);
    target.sbLGuoliu = Utils.findRequiredViewAsType(source, R.id.sb_l_guoliu, "field 'sbLGuoliu'", SeekBar.class);
    target.sbAGuoliu = Utils.findRequiredViewAsType(source, R.id.sb_a_guoliu, "field 'sbAGuoliu'", SeekBar.class);
    target.sbBGuoliu = Utils.findRequiredViewAsType(source, R.id.sb_b_guoliu, "field 'sbBGuoliu'", SeekBar.class);
    target.sbCGuoliu = Utils.findRequiredViewAsType(source, R.id.sb_c_guoliu, "field 'sbCGuoliu'", SeekBar.class);
    // guowen and diwen are bound one pair at a time from here, SeekBar first and then its
    // TextView, in the letter order l, n, a, b, c. The guoliu block above instead binds all its
    // TextViews before all its SeekBars.
    target.sbLGuowen = Utils.findRequiredViewAsType(source, R.id.sb_l_guowen, "field 'sbLGuowen'", SeekBar.class);
    target.tvLGuowen = Utils.findRequiredViewAsType(source, R.id.tv_l_guowen, "field 'tvLGuowen'", TextView.class);
    target.sbLDiwen = Utils.findRequiredViewAsType(source, R.id.sb_l_diwen, "field 'sbLDiwen'", SeekBar.class);
    target.tvLDiwen = Utils.findRequiredViewAsType(source, R.id.tv_l_diwen, "field 'tvLDiwen'", TextView.class);
    target.sbNGuowen = Utils.findRequiredViewAsType(source, R.id.sb_n_guowen, "field 'sbNGuowen'", SeekBar.class);
    target.tvNGuowen = Utils.findRequiredViewAsType(source, R.id.tv_n_guowen, "field 'tvNGuowen'", TextView.class);
    target.sbNDiwen = Utils.findRequiredViewAsType(source, R.id.sb_n_diwen, "field 'sbNDiwen'", SeekBar.class);
    target.tvNDiwen = Utils.findRequiredViewAsType(source, R.id.tv_n_diwen, "field 'tvNDiwen'", TextView.class);
    target.sbAGuowen = Utils.findRequiredViewAsType(source, R.id.sb_a_guowen, "field 'sbAGuowen'", SeekBar.class);
    target.tvAGuowen = Utils.findRequiredViewAsType(source, R.id.tv_a_guowen, "field 'tvAGuowen'", TextView.class);
    target.sbADiwen = Utils.findRequiredViewAsType(source, R.id.sb_a_diwen, "field 'sbADiwen'", SeekBar.class);
    target.tvADiwen = Utils.findRequiredViewAsType(source, R.id.tv_a_diwen, "field 'tvADiwen'", TextView.class);
    target.sbBGuowen = Utils.findRequiredViewAsType(source, R.id.sb_b_guowen, "field 'sbBGuowen'", SeekBar.class);
    target.tvBGuowen = Utils.findRequiredViewAsType(source, R.id.tv_b_guowen, "field 'tvBGuowen'", TextView.class);
    target.sbBDiwen = Utils.findRequiredViewAsType(source, R.id.sb_b_diwen, "field 'sbBDiwen'", SeekBar.class);
    target.tvBDiwen = Utils.findRequiredViewAsType(source, R.id.tv_b_diwen, "field 'tvBDiwen'", TextView.class);
    target.sbCGuowen = Utils.findRequiredViewAsType(source, R.id.sb_c_guowen, "field 'sbCGuowen'", SeekBar.class);
    target.tvCGuowen = Utils.findRequiredViewAsType(source, R.id.tv_c_guowen, "field 'tvCGuowen'", TextView.class);
    target.sbCDiwen = Utils.findRequiredViewAsType(source, R.id.sb_c_diwen, "field 'sbCDiwen'", SeekBar.class);
    target.tvCDiwen = Utils.findRequiredViewAsType(source, R.id.tv_c_diwen, "field 'tvCDiwen'", TextView.class);
    // Only the l variant of loudian has its own SeekBar and TextView here. The single-slider
    // sb_loudian and tv_loudian come later, next to the switchNew* switches.
    target.sbLLoudian = Utils.findRequiredViewAsType(source, R.id.sb_l_loudian, "field 'sbLLoudian'", SeekBar.class);
    target.tvLLoudian = Utils.findRequiredViewAsType(source, R.id.tv_l_loudian, "field 'tvLLoudian'", TextView.class);
    // Six SwitchButton fields with a _push suffix, for guoya, qianya, guoliu, diwen, guowen and
    // loudian. SwitchButton is the com.suke.widget class, so the cast fails if the layout uses a
    // different switch class for these ids.
    target.switchGuoyaPush = Utils.findRequiredViewAsType(source, R.id.switch_guoya_push, "field 'switchGuoyaPush'", SwitchButton.class);
    target.switchQianyaPush = Utils.findRequiredViewAsType(source, R.id.switch_qianya_push, "field 'switchQianyaPush'", SwitchButton.class);
    target.switchGuoliuPush = Utils.findRequiredViewAsType(source, R.id.switch_guoliu_push, "field 'switchGuoliuPush'", SwitchButton.class);
    target.switchDiwenPush = Utils.findRequiredViewAsType(source, R.id.switch_diwen_push, "field 'switchDiwenPush'", SwitchButton.class);
    target.switchGuowenPush = Utils.findRequiredViewAsType(source, R.id.switch_guowen_push, "field 'switchGuowenPush'", SwitchButton.class);
    target.switchLoudianPush = Utils.findRequiredViewAsType(source, R.id.switch_loudian_push, "field 'switchLoudianPush'", SwitchButton.class);
    // The two huifuhezhatoutui switches have field names that continue in lowercase after switch,
    // unlike the camel-cased push switches above. Binding writes to the names exactly as the
    // activity declares them, so a rename must be made on both sides.
    target.switchguoyahuifuhezhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_guoyahuifuhezhatoutui, "field 'switchguoyahuifuhezhatoutui'", SwitchButton.class);
    target.switchqianyahuifuhezhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_qianyahuifuhezhatoutui, "field 'switchqianyahuifuhezhatoutui'", SwitchButton.class);
    // Nine switch_* fields whose field names keep the underscore and equal their ids exactly. They
    // are separate from the eleven short switch_* ids bound later (switch_dlbh onward) and from
    // the per-block *yichang switches; each is a different id and a different field.
    target.switch_loudianbaohu = Utils.findRequiredViewAsType(source, R.id.switch_loudianbaohu, "field 'switch_loudianbaohu'", SwitchButton.class);
    target.switch_guoyabaohu = Utils.findRequiredViewAsType(source, R.id.switch_guoyabaohu, "field 'switch_guoyabaohu'", SwitchButton.class);
    target.switch_qianyabaohu = Utils.findRequiredViewAsType(source, R.id.switch_qianyabaohu, "field 'switch_qianyabaohu'", SwitchButton.class);
    target.switch_dianhubaohu = Utils.findRequiredViewAsType(source, R.id.switch_dianhubaohu, "field 'switch_dianhubaohu'", SwitchButton.class);
    target.switch_guowenbaohu = Utils.findRequiredViewAsType(source, R.id.switch_guowenbaohu, "field 'switch_guowenbaohu'", SwitchButton.class);
    target.switch_sanxiangbupingheng = Utils.findRequiredViewAsType(source, R.id.switch_sanxiangbupingheng, "field 'switch_sanxiangbupingheng'", SwitchButton.class);
    target.switch_quexiangbaohu = Utils.findRequiredViewAsType(source, R.id.switch_quexiangbaohu, "field 'switch_quexiangbaohu'", SwitchButton.class);
    target.switch_shiyatiaozha = Utils.findRequiredViewAsType(source, R.id.switch_shiyatiaozha, "field 'switch_shiyatiaozha'", SwitchButton.class);
    target.switch_qianfei = Utils.findRequiredViewAsType(source, R.id.switch_qianfei, "field 'switch_qianfei'", SwitchButton.class);
    // guozai binds all four TextViews (l, a, b, c) before its four SeekBars, the same grouping as
    // guoliu but without an n variant.
    target.tvLGuozai = Utils.findRequiredViewAsType(source, R.id.tv_l_guozai, "field 'tvLGuozai'", TextView.class);
    target.tvAGuozai = Utils.findRequiredViewAsType(source, R.id.tv_a_guozai, "field 'tvAGuozai'", TextView.class);
    target.tvBGuozai = Utils.findRequiredViewAsType(source, R.id.tv_b_guozai, "field 'tvBGuozai'", TextView.class);
    target.tvCGuozai = Utils.findRequiredViewAsType(source, R.id.tv_c_guozai, "field 'tvCGuozai'", TextView.class);
    target.sbLGuozai = Utils.findRequiredViewAsType(source, R.id.sb_l_guozai, "field 'sbLGuozai'", SeekBar.class);
    target.sbAGuozai = Utils.findRequiredViewAsType(source, R.id.sb_a_guozai, "field 'sbAGuozai'", SeekBar.class);
    target.sbBGuozai = Utils.findRequiredViewAsType(source, R.id.sb_b_guozai, "field 'sbBGuozai'", SeekBar.class);
    target.sbCGuozai = Utils.findRequiredViewAsType(source, R.id.sb_c_guozai, "field 'sbCGuozai'", SeekBar.class);
    // ll_new and ll_old are both required lookups. However the activity switches between them,
    // both must be present in the inflated layout for this constructor to finish.
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.llOld = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'llOld'", LinearLayout.class);
    target.llNewDianya = Utils.findRequiredViewAsType(source, R.id.ll_new_dianya, "field 'llNewDianya'", LinearLayout.class);
    target.llNewDianliu = Utils.findRequiredViewAsType(source, R.id.ll_new_dianliu, "field 'llNewDianliu'", LinearLayout.class);
    target.llNewWendu = Utils.findRequiredViewAsType(source, R.id.ll_new_wendu, "field 'llNewWendu'", LinearLayout.class);
    target.llNewLoudian = Utils.findRequiredViewAsType(source, R.id.ll_new_loudian, "field 'llNewLoudian'", LinearLayout.class);
    // SeekBars with s or d prefixes or no prefix are bound here, interleaved with the switchNew*
    // push switches. Their TextViews are all bound together after them, starting at tv_s_qianya.
    target.sbSQianya = Utils.findRequiredViewAsType(source, R.id.sb_s_qianya, "field 'sbSQianya'", SeekBar.class);
    target.sbSGuoya = Utils.findRequiredViewAsType(source, R.id.sb_s_guoya, "field 'sbSGuoya'", SeekBar.class);
    target.switchNewGuoyaPush = Utils.findRequiredViewAsType(source, R.id.switch_new_guoya_push, "field 'switchNewGuoyaPush'", SwitchButton.class);
    target.switchNewQianyaPush = Utils.findRequiredViewAsType(source, R.id.switch_new_qianya_push, "field 'switchNewQianyaPush'", SwitchButton.class);
    target.sbDGuoliu = Utils.findRequiredViewAsType(source, R.id.sb_d_guoliu, "field 'sbDGuoliu'", SeekBar.class);
    target.sbGuozai = Utils.findRequiredViewAsType(source, R.id.sb_guozai, "field 'sbGuozai'", SeekBar.class);
    target.switchNewGuoliuPush = Utils.findRequiredViewAsType(source, R.id.switch_new_guoliu_push, "field 'switchNewGuoliuPush'", SwitchButton.class);
    target.sbGuowen = Utils.findRequiredViewAsType(source, R.id.sb_guowen, "field 'sbGuowen'", SeekBar.class);
    target.switchNewGuowenPush = Utils.findRequiredViewAsType(source, R.id.switch_new_guowen_push, "field 'switchNewGuowenPush'", SwitchButton.class);
    target.sbLoudian = Utils.findRequiredViewAsType(source, R.id.sb_loudian, "field 'sbLoudian'", SeekBar.class);
    target.switchNewLoudianPush = Utils.findRequiredViewAsType(source, R.id.switch_new_loudian_push, "field 'switchNewLoudianPush'", SwitchButton.class);
    // Six TextViews pair by suffix with the six SeekBars just above: tv_s_qianya with sb_s_qianya,
    // tv_d_guoliu with sb_d_guoliu, tv_loudian with sb_loudian, and so on.
    target.tvSQianya = Utils.findRequiredViewAsType(source, R.id.tv_s_qianya, "field 'tvSQianya'", TextView.class);
    target.tvSGuoya = Utils.findRequiredViewAsType(source, R.id.tv_s_guoya, "field 'tvSGuoya'", TextView.class);
    target.tvDGuoliu = Utils.findRequiredViewAsType(source, R.id.tv_d_guoliu, "field 'tvDGuoliu'", TextView.class);
    target.tvGuozai = Utils.findRequiredViewAsType(source, R.id.tv_guozai, "field 'tvGuozai'", TextView.class);
    target.tvGuowen = Utils.findRequiredViewAsType(source, R.id.tv_guowen, "field 'tvGuowen'", TextView.class);
    target.tvLoudian = Utils.findRequiredViewAsType(source, R.id.tv_loudian, "field 'tvLoudian'", TextView.class);
    // Third listener hookup, for btn_new_save, with the same shape as btn_save. Its View is kept
    // in btnNewSaveView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_new_save, "field 'btnNewSave' and method 'onViewClicked'");
    target.btnNewSave = Utils.castView(view, R.id.btn_new_save, "field 'btnNewSave'", Button.class);
    btnNewSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to onViewClicked like the other three listeners; the view passed is the
        // btn_new_save widget.
        target.onViewClicked(p0);
      }
    });
    // ll_v3 comes first, then fourteen LinearLayouts named ll_v3_*. Four more V3 containers with
    // all-lowercase field names (llv3guoqianyabaohu, llv3lianxudongzuobisuo,
    // llv3baohubisuoshineng, llv3zihuifuhezhashineng) are bound at the very end.
    target.llV3 = Utils.findRequiredViewAsType(source, R.id.ll_v3, "field 'llV3'", LinearLayout.class);
    target.llV3Duanlubaohu = Utils.findRequiredViewAsType(source, R.id.ll_v3_duanlubaohu, "field 'llV3Duanlubaohu'", LinearLayout.class);
    target.llV3Guoliubaohu = Utils.findRequiredViewAsType(source, R.id.ll_v3_guoliubaohu, "field 'llV3Guoliubaohu'", LinearLayout.class);
    target.llV3Guozaibaohu = Utils.findRequiredViewAsType(source, R.id.ll_v3_guozaibaohu, "field 'llV3Guozaibaohu'", LinearLayout.class);
    target.llV3Loudianbaohu = Utils.findRequiredViewAsType(source, R.id.ll_v3_loudianbaohu, "field 'llV3Loudianbaohu'", LinearLayout.class);
    target.llV3Guoyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_v3_guoyabaohu, "field 'llV3Guoyabaohu'", LinearLayout.class);
    target.llV3Qianyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_v3_qianyabaohu, "field 'llV3Qianyabaohu'", LinearLayout.class);
    target.llV3Dianhubaohu = Utils.findRequiredViewAsType(source, R.id.ll_v3_dianhubaohu, "field 'llV3Dianhubaohu'", LinearLayout.class);
    target.llV3Guowenbaohu = Utils.findRequiredViewAsType(source, R.id.ll_v3_guowenbaohu, "field 'llV3Guowenbaohu'", LinearLayout.class);
    target.llV3Sanxiangbupinghe = Utils.findRequiredViewAsType(source, R.id.ll_v3_sanxiangbupinghe, "field 'llV3Sanxiangbupinghe'", LinearLayout.class);
    target.llV3Quexiangbaohu = Utils.findRequiredViewAsType(source, R.id.ll_v3_quexiangbaohu, "field 'llV3Quexiangbaohu'", LinearLayout.class);
    target.llV3Shiyatiaozha = Utils.findRequiredViewAsType(source, R.id.ll_v3_shiyatiaozha, "field 'llV3Shiyatiaozha'", LinearLayout.class);
    target.llV3Youyahezha = Utils.findRequiredViewAsType(source, R.id.ll_v3_youyahezha, "field 'llV3Youyahezha'", LinearLayout.class);
    target.llV3Qianfei = Utils.findRequiredViewAsType(source, R.id.ll_v3_qianfei, "field 'llV3Qianfei'", LinearLayout.class);
    target.llV3Chonghezha = Utils.findRequiredViewAsType(source, R.id.ll_v3_chonghezha, "field 'llV3Chonghezha'", LinearLayout.class);
    // Last of the four clickable views. No listeners are bound after this point. A new clickable
    // widget needs its own View field, a hookup like this one, and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.btn_save_v3, "field 'btnSaveV3' and method 'onViewClicked'");
    target.btnSaveV3 = Utils.castView(view, R.id.btn_save_v3, "field 'btnSaveV3'", Button.class);
    btnSaveV3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the btn_save_v3 view. The debounce gate shared with the other three buttons
        // applies here as well.
        target.onViewClicked(p0);
      }
    });
    // Each block from here has a fixed shape: for one prefix, up to four SeekBar/EditText pairs
    // with the suffixes tiaozhadingzhi, tiaozhayanshi, gaojingdingzhi and gaojingyanshi, then its
    // switches. duanlu has the full shape, with four pairs and four switches: tiaozhatoutui,
    // tiaozhabisuo, gaojingtoutui and yichang.
    target.sbDuanlutiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_duanlutiaozhadingzhi, "field 'sbDuanlutiaozhadingzhi'", SeekBar.class);
    target.etDuanlutiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_duanlutiaozhadingzhi, "field 'etDuanlutiaozhadingzhi'", EditText.class);
    target.sbDuanlutiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_duanlutiaozhayanshi, "field 'sbDuanlutiaozhayanshi'", SeekBar.class);
    target.etDuanlutiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_duanlutiaozhayanshi, "field 'etDuanlutiaozhayanshi'", EditText.class);
    target.sbDuanlugaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.sb_duanlugaojingdingzhi, "field 'sbDuanlugaojingdingzhi'", SeekBar.class);
    target.etDuanlugaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.et_duanlugaojingdingzhi, "field 'etDuanlugaojingdingzhi'", EditText.class);
    target.sbDuanlugaojingyanshi = Utils.findRequiredViewAsType(source, R.id.sb_duanlugaojingyanshi, "field 'sbDuanlugaojingyanshi'", SeekBar.class);
    target.etDuanlugaojingyanshi = Utils.findRequiredViewAsType(source, R.id.et_duanlugaojingyanshi, "field 'etDuanlugaojingyanshi'", EditText.class);
    // Only the duanlu, guoliu and guozai blocks have a tiaozhabisuo switch. The blocks after
    // guozai go straight from tiaozhatoutui to gaojingtoutui.
    target.switchDuanlutiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_duanlutiaozhatoutui, "field 'switchDuanlutiaozhatoutui'", SwitchButton.class);
    target.switchDuanlutiaozhabisuo = Utils.findRequiredViewAsType(source, R.id.switch_duanlutiaozhabisuo, "field 'switchDuanlutiaozhabisuo'", SwitchButton.class);
    target.switchDuanlugaojingtoutui = Utils.findRequiredViewAsType(source, R.id.switch_duanlugaojingtoutui, "field 'switchDuanlugaojingtoutui'", SwitchButton.class);
    // The yichang switch closes the duanlu block. Unlike the other three switches, it gets no
    // RelativeLayout row container in the rl_* bindings further down.
    target.switchDuanluyichang = Utils.findRequiredViewAsType(source, R.id.switch_duanluyichang, "field 'switchDuanluyichang'", SwitchButton.class);
    // guoliu repeats the duanlu shape exactly: four SeekBar/EditText pairs and four switches, with
    // ids formed from sb_, et_ or switch_, then guoliu, then the suffix.
    target.sbGuoliutiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_guoliutiaozhadingzhi, "field 'sbGuoliutiaozhadingzhi'", SeekBar.class);
    // This cast requires an EditText or a subclass. The tv_* lookups elsewhere accept any
    // TextView, EditText included, so the two kinds of pair are not interchangeable in the layout.
    target.etGuoliutiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_guoliutiaozhadingzhi, "field 'etGuoliutiaozhadingzhi'", EditText.class);
    target.sbGuoliutiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_guoliutiaozhayanshi, "field 'sbGuoliutiaozhayanshi'", SeekBar.class);
    target.etGuoliutiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_guoliutiaozhayanshi, "field 'etGuoliutiaozhayanshi'", EditText.class);
    target.sbGuoliugaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.sb_guoliugaojingdingzhi, "field 'sbGuoliugaojingdingzhi'", SeekBar.class);
    target.etGuoliugaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.et_guoliugaojingdingzhi, "field 'etGuoliugaojingdingzhi'", EditText.class);
    target.sbGuoliugaojingyanshi = Utils.findRequiredViewAsType(source, R.id.sb_guoliugaojingyanshi, "field 'sbGuoliugaojingyanshi'", SeekBar.class);
    target.etGuoliugaojingyanshi = Utils.findRequiredViewAsType(source, R.id.et_guoliugaojingyanshi, "field 'etGuoliugaojingyanshi'", EditText.class);
    target.switchGuoliutiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_guoliutiaozhatoutui, "field 'switchGuoliutiaozhatoutui'", SwitchButton.class);
    target.switchGuoliutiaozhabisuo = Utils.findRequiredViewAsType(source, R.id.switch_guoliutiaozhabisuo, "field 'switchGuoliutiaozhabisuo'", SwitchButton.class);
    target.switchGuoliugaojingtoutui = Utils.findRequiredViewAsType(source, R.id.switch_guoliugaojingtoutui, "field 'switchGuoliugaojingtoutui'", SwitchButton.class);
    target.switchGuoliuyichang = Utils.findRequiredViewAsType(source, R.id.switch_guoliuyichang, "field 'switchGuoliuyichang'", SwitchButton.class);
    // guozai is the third and last block with the full four-pair, four-switch shape.
    target.sbGuozaitiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_guozaitiaozhadingzhi, "field 'sbGuozaitiaozhadingzhi'", SeekBar.class);
    target.etGuozaitiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_guozaitiaozhadingzhi, "field 'etGuozaitiaozhadingzhi'", EditText.class);
    target.sbGuozaitiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_guozaitiaozhayanshi, "field 'sbGuozaitiaozhayanshi'", SeekBar.class);
    target.etGuozaitiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_guozaitiaozhayanshi, "field 'etGuozaitiaozhayanshi'", EditText.class);
    target.sbGuozaigaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.sb_guozaigaojingdingzhi, "field 'sbGuozaigaojingdingzhi'", SeekBar.class);
    target.etGuozaigaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.et_guozaigaojingdingzhi, "field 'etGuozaigaojingdingzhi'", EditText.class);
    target.sbGuozaigaojingyanshi = Utils.findRequiredViewAsType(source, R.id.sb_guozaigaojingyanshi, "field 'sbGuozaigaojingyanshi'", SeekBar.class);
    target.etGuozaigaojingyanshi = Utils.findRequiredViewAsType(source, R.id.et_guozaigaojingyanshi, "field 'etGuozaigaojingyanshi'", EditText.class);
    target.switchGuozaitiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_guozaitiaozhatoutui, "field 'switchGuozaitiaozhatoutui'", SwitchButton.class);
    target.switchGuozaitiaozhabisuo = Utils.findRequiredViewAsType(source, R.id.switch_guozaitiaozhabisuo, "field 'switchGuozaitiaozhabisuo'", SwitchButton.class);
    target.switchGuozaigaojingtoutui = Utils.findRequiredViewAsType(source, R.id.switch_guozaigaojingtoutui, "field 'switchGuozaigaojingtoutui'", SwitchButton.class);
    target.switchGuozaiyichang = Utils.findRequiredViewAsType(source, R.id.switch_guozaiyichang, "field 'switchGuozaiyichang'", SwitchButton.class);
    // loudian has four pairs but only three switches: tiaozhatoutui, gaojingtoutui and yichang,
    // with no tiaozhabisuo.
    target.sbLoudiantiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_loudiantiaozhadingzhi, "field 'sbLoudiantiaozhadingzhi'", SeekBar.class);
    target.etLoudiantiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_loudiantiaozhadingzhi, "field 'etLoudiantiaozhadingzhi'", EditText.class);
    target.sbLoudiantiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_loudiantiaozhayanshi, "field 'sbLoudiantiaozhayanshi'", SeekBar.class);
    target.etLoudiantiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_loudiantiaozhayanshi, "field 'etLoudiantiaozhayanshi'", EditText.class);
    target.sbLoudiangaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.sb_loudiangaojingdingzhi, "field 'sbLoudiangaojingdingzhi'", SeekBar.class);
    target.etLoudiangaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.et_loudiangaojingdingzhi, "field 'etLoudiangaojingdingzhi'", EditText.class);
    target.sbLoudiangaojingyanshi = Utils.findRequiredViewAsType(source, R.id.sb_loudiangaojingyanshi, "field 'sbLoudiangaojingyanshi'", SeekBar.class);
    target.etLoudiangaojingyanshi = Utils.findRequiredViewAsType(source, R.id.et_loudiangaojingyanshi, "field 'etLoudiangaojingyanshi'", EditText.class);
    target.switchLoudiantiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_loudiantiaozhatoutui, "field 'switchLoudiantiaozhatoutui'", SwitchButton.class);
    target.switchLoudiangaojingtoutui = Utils.findRequiredViewAsType(source, R.id.switch_loudiangaojingtoutui, "field 'switchLoudiangaojingtoutui'", SwitchButton.class);
    target.switchLoudianyichang = Utils.findRequiredViewAsType(source, R.id.switch_loudianyichang, "field 'switchLoudianyichang'", SwitchButton.class);
    // guoya follows the loudian shape: four SeekBar/EditText pairs, then the three switches
    // tiaozhatoutui, gaojingtoutui and yichang.
    target.sbGuoyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_guoyatiaozhadingzhi, "field 'sbGuoyatiaozhadingzhi'", SeekBar.class);
    target.etGuoyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_guoyatiaozhadingzhi, "field 'etGuoyatiaozhadingzhi'", EditText.class);
    target.sbGuoyatiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_guoyatiaozhayanshi, "field 'sbGuoyatiaozhayanshi'", SeekBar.class);
    target.etGuoyatiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_guoyatiaozhayanshi, "field 'etGuoyatiaozhayanshi'", EditText.class);
    target.sbGuoyagaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.sb_guoyagaojingdingzhi, "field 'sbGuoyagaojingdingzhi'", SeekBar.class);
    target.etGuoyagaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.et_guoyagaojingdingzhi, "field 'etGuoyagaojingdingzhi'", EditText.class);
    target.sbGuoyagaojingyanshi = Utils.findRequiredViewAsType(source, R.id.sb_guoyagaojingyanshi, "field 'sbGuoyagaojingyanshi'", SeekBar.class);
    target.etGuoyagaojingyanshi = Utils.findRequiredViewAsType(source, R.id.et_guoyagaojingyanshi, "field 'etGuoyagaojingyanshi'", EditText.class);
    target.switchGuoyatiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_guoyatiaozhatoutui, "field 'switchGuoyatiaozhatoutui'", SwitchButton.class);
    target.switchGuoyagaojingtoutui = Utils.findRequiredViewAsType(source, R.id.switch_guoyagaojingtoutui, "field 'switchGuoyagaojingtoutui'", SwitchButton.class);
    target.switchGuoyayichang = Utils.findRequiredViewAsType(source, R.id.switch_guoyayichang, "field 'switchGuoyayichang'", SwitchButton.class);
    // qianya block: the same shape as guoya just above it, with the qianya prefix.
    target.sbQianyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_qianyatiaozhadingzhi, "field 'sbQianyatiaozhadingzhi'", SeekBar.class);
    target.etQianyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_qianyatiaozhadingzhi, "field 'etQianyatiaozhadingzhi'", EditText.class);
    target.sbQianyatiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_qianyatiaozhayanshi, "field 'sbQianyatiaozhayanshi'", SeekBar.class);
    target.etQianyatiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_qianyatiaozhayanshi, "field 'etQianyatiaozhayanshi'", EditText.class);
    target.sbQianyagaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.sb_qianyagaojingdingzhi, "field 'sbQianyagaojingdingzhi'", SeekBar.class);
    target.etQianyagaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.et_qianyagaojingdingzhi, "field 'etQianyagaojingdingzhi'", EditText.class);
    target.sbQianyagaojingyanshi = Utils.findRequiredViewAsType(source, R.id.sb_qianyagaojingyanshi, "field 'sbQianyagaojingyanshi'", SeekBar.class);
    target.etQianyagaojingyanshi = Utils.findRequiredViewAsType(source, R.id.et_qianyagaojingyanshi, "field 'etQianyagaojingyanshi'", EditText.class);
    target.switchQianyatiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_qianyatiaozhatoutui, "field 'switchQianyatiaozhatoutui'", SwitchButton.class);
    target.switchQianyagaojingtoutui = Utils.findRequiredViewAsType(source, R.id.switch_qianyagaojingtoutui, "field 'switchQianyagaojingtoutui'", SwitchButton.class);
    target.switchQianyayichang = Utils.findRequiredViewAsType(source, R.id.switch_qianyayichang, "field 'switchQianyayichang'", SwitchButton.class);
    // dianhu block, again four pairs and the three switches.
    target.sbDianhutiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_dianhutiaozhadingzhi, "field 'sbDianhutiaozhadingzhi'", SeekBar.class);
    target.etDianhutiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_dianhutiaozhadingzhi, "field 'etDianhutiaozhadingzhi'", EditText.class);
    target.sbDianhutiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_dianhutiaozhayanshi, "field 'sbDianhutiaozhayanshi'", SeekBar.class);
    target.etDianhutiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_dianhutiaozhayanshi, "field 'etDianhutiaozhayanshi'", EditText.class);
    target.sbDianhugaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.sb_dianhugaojingdingzhi, "field 'sbDianhugaojingdingzhi'", SeekBar.class);
    target.etDianhugaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.et_dianhugaojingdingzhi, "field 'etDianhugaojingdingzhi'", EditText.class);
    target.sbDianhugaojingyanshi = Utils.findRequiredViewAsType(source, R.id.sb_dianhugaojingyanshi, "field 'sbDianhugaojingyanshi'", SeekBar.class);
    target.etDianhugaojingyanshi = Utils.findRequiredViewAsType(source, R.id.et_dianhugaojingyanshi, "field 'etDianhugaojingyanshi'", EditText.class);
    target.switchDianhutiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_dianhutiaozhatoutui, "field 'switchDianhutiaozhatoutui'", SwitchButton.class);
    target.switchDianhugaojingtoutui = Utils.findRequiredViewAsType(source, R.id.switch_dianhugaojingtoutui, "field 'switchDianhugaojingtoutui'", SwitchButton.class);
    target.switchDianhuyichang = Utils.findRequiredViewAsType(source, R.id.switch_dianhuyichang, "field 'switchDianhuyichang'", SwitchButton.class);
    // guowen block, with the same three-switch shape.
    target.sbGuowentiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_guowentiaozhadingzhi, "field 'sbGuowentiaozhadingzhi'", SeekBar.class);
    target.etGuowentiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_guowentiaozhadingzhi, "field 'etGuowentiaozhadingzhi'", EditText.class);
    target.sbGuowentiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_guowentiaozhayanshi, "field 'sbGuowentiaozhayanshi'", SeekBar.class);
    target.etGuowentiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_guowentiaozhayanshi, "field 'etGuowentiaozhayanshi'", EditText.class);
    target.sbGuowengaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.sb_guowengaojingdingzhi, "field 'sbGuowengaojingdingzhi'", SeekBar.class);
    target.etGuowengaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.et_guowengaojingdingzhi, "field 'etGuowengaojingdingzhi'", EditText.class);
    target.sbGuowengaojingyanshi = Utils.findRequiredViewAsType(source, R.id.sb_guowengaojingyanshi, "field 'sbGuowengaojingyanshi'", SeekBar.class);
    target.etGuowengaojingyanshi = Utils.findRequiredViewAsType(source, R.id.et_guowengaojingyanshi, "field 'etGuowengaojingyanshi'", EditText.class);
    target.switchGuowentiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_guowentiaozhatoutui, "field 'switchGuowentiaozhatoutui'", SwitchButton.class);
    target.switchGuowengaojingtoutui = Utils.findRequiredViewAsType(source, R.id.switch_guowengaojingtoutui, "field 'switchGuowengaojingtoutui'", SwitchButton.class);
    target.switchGuowenyichang = Utils.findRequiredViewAsType(source, R.id.switch_guowenyichang, "field 'switchGuowenyichang'", SwitchButton.class);
    // sanxiangbupinghe has four pairs and two switches here. Its yichang switch is not next to
    // them but after the eleven short switch_* ids, so this block is split in the binding order.
    target.sbSanxiangbupinghetiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_sanxiangbupinghetiaozhadingzhi, "field 'sbSanxiangbupinghetiaozhadingzhi'", SeekBar.class);
    target.etSanxiangbupinghetiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_sanxiangbupinghetiaozhadingzhi, "field 'etSanxiangbupinghetiaozhadingzhi'", EditText.class);
    target.sbSanxiangbupinghetiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_sanxiangbupinghetiaozhayanshi, "field 'sbSanxiangbupinghetiaozhayanshi'", SeekBar.class);
    target.etSanxiangbupinghetiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_sanxiangbupinghetiaozhayanshi, "field 'etSanxiangbupinghetiaozhayanshi'", EditText.class);
    target.sbSanxiangbupinghegaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.sb_sanxiangbupinghegaojingdingzhi, "field 'sbSanxiangbupinghegaojingdingzhi'", SeekBar.class);
    target.etSanxiangbupinghegaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.et_sanxiangbupinghegaojingdingzhi, "field 'etSanxiangbupinghegaojingdingzhi'", EditText.class);
    target.sbSanxiangbupinghegaojingyanshi = Utils.findRequiredViewAsType(source, R.id.sb_sanxiangbupinghegaojingyanshi, "field 'sbSanxiangbupinghegaojingyanshi'", SeekBar.class);
    target.etSanxiangbupinghegaojingyanshi = Utils.findRequiredViewAsType(source, R.id.et_sanxiangbupinghegaojingyanshi, "field 'etSanxiangbupinghegaojingyanshi'", EditText.class);
    target.switchSanxiangbupinghetiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_sanxiangbupinghetiaozhatoutui, "field 'switchSanxiangbupinghetiaozhatoutui'", SwitchButton.class);
    target.switchSanxiangbupinghegaojingtoutui = Utils.findRequiredViewAsType(source, R.id.switch_sanxiangbupinghegaojingtoutui, "field 'switchSanxiangbupinghegaojingtoutui'", SwitchButton.class);
    // Eleven switches with short ids, switch_dlbh through switch_sytz. They are plain required
    // SwitchButton lookups like the rest, and their field names keep the underscore so each field
    // name equals its id.
    target.switch_dlbh = Utils.findRequiredViewAsType(source, R.id.switch_dlbh, "field 'switch_dlbh'", SwitchButton.class);
    target.switch_glbh = Utils.findRequiredViewAsType(source, R.id.switch_glbh, "field 'switch_glbh'", SwitchButton.class);
    target.switch_gzbh = Utils.findRequiredViewAsType(source, R.id.switch_gzbh, "field 'switch_gzbh'", SwitchButton.class);
    target.switch_ldbh = Utils.findRequiredViewAsType(source, R.id.switch_ldbh, "field 'switch_ldbh'", SwitchButton.class);
    target.switch_gybh = Utils.findRequiredViewAsType(source, R.id.switch_gybh, "field 'switch_gybh'", SwitchButton.class);
    target.switch_qybh = Utils.findRequiredViewAsType(source, R.id.switch_qybh, "field 'switch_qybh'", SwitchButton.class);
    target.switch_dhbh = Utils.findRequiredViewAsType(source, R.id.switch_dhbh, "field 'switch_dhbh'", SwitchButton.class);
    target.switch_gwbh = Utils.findRequiredViewAsType(source, R.id.switch_gwbh, "field 'switch_gwbh'", SwitchButton.class);
    target.switch_sxbph = Utils.findRequiredViewAsType(source, R.id.switch_sxbph, "field 'switch_sxbph'", SwitchButton.class);
    target.switch_qxbh = Utils.findRequiredViewAsType(source, R.id.switch_qxbh, "field 'switch_qxbh'", SwitchButton.class);
    target.switch_sytz = Utils.findRequiredViewAsType(source, R.id.switch_sytz, "field 'switch_sytz'", SwitchButton.class);
    // The sanxiangbupinghe yichang switch, bound apart from the rest of its block.
    target.switchSanxiangbupingheyichang = Utils.findRequiredViewAsType(source, R.id.switch_sanxiangbupingheyichang, "field 'switchSanxiangbupingheyichang'", SwitchButton.class);
    // quexiang follows the loudian shape: four pairs, then tiaozhatoutui, gaojingtoutui and
    // yichang.
    target.sbQuexiangtiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_quexiangtiaozhadingzhi, "field 'sbQuexiangtiaozhadingzhi'", SeekBar.class);
    target.etQuexiangtiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_quexiangtiaozhadingzhi, "field 'etQuexiangtiaozhadingzhi'", EditText.class);
    target.sbQuexiangtiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_quexiangtiaozhayanshi, "field 'sbQuexiangtiaozhayanshi'", SeekBar.class);
    target.etQuexiangtiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_quexiangtiaozhayanshi, "field 'etQuexiangtiaozhayanshi'", EditText.class);
    target.sbQuexianggaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.sb_quexianggaojingdingzhi, "field 'sbQuexianggaojingdingzhi'", SeekBar.class);
    target.etQuexianggaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.et_quexianggaojingdingzhi, "field 'etQuexianggaojingdingzhi'", EditText.class);
    target.sbQuexianggaojingyanshi = Utils.findRequiredViewAsType(source, R.id.sb_quexianggaojingyanshi, "field 'sbQuexianggaojingyanshi'", SeekBar.class);
    target.etQuexianggaojingyanshi = Utils.findRequiredViewAsType(source, R.id.et_quexianggaojingyanshi, "field 'etQuexianggaojingyanshi'", EditText.class);
    target.switchQuexiangtiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_quexiangtiaozhatoutui, "field 'switchQuexiangtiaozhatoutui'", SwitchButton.class);
    target.switchQuexianggaojingtoutui = Utils.findRequiredViewAsType(source, R.id.switch_quexianggaojingtoutui, "field 'switchQuexianggaojingtoutui'", SwitchButton.class);
    target.switchQuexiangyichang = Utils.findRequiredViewAsType(source, R.id.switch_quexiangyichang, "field 'switchQuexiangyichang'", SwitchButton.class);
    // shiya is shorter: only the tiaozhadingzhi and tiaozhayanshi pairs and one tiaozhatoutui
    // switch, with no gaojing pairs and no yichang switch.
    target.sbShiyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_shiyatiaozhadingzhi, "field 'sbShiyatiaozhadingzhi'", SeekBar.class);
    target.etShiyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_shiyatiaozhadingzhi, "field 'etShiyatiaozhadingzhi'", EditText.class);
    target.sbShiyatiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_shiyatiaozhayanshi, "field 'sbShiyatiaozhayanshi'", SeekBar.class);
    target.etShiyatiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_shiyatiaozhayanshi, "field 'etShiyatiaozhayanshi'", EditText.class);
    target.switchShiyatiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_shiyatiaozhatoutui, "field 'switchShiyatiaozhatoutui'", SwitchButton.class);
    // youyahezha has the same short shape as shiya, but its suffixes dingzhi and yanshi follow
    // youyahezha directly, with no tiaozha.
    target.sbYouyahezhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_youyahezhadingzhi, "field 'sbYouyahezhadingzhi'", SeekBar.class);
    target.etYouyahezhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_youyahezhadingzhi, "field 'etYouyahezhadingzhi'", EditText.class);
    target.sbYouyahezhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_youyahezhayanshi, "field 'sbYouyahezhayanshi'", SeekBar.class);
    target.etYouyahezhayanshi = Utils.findRequiredViewAsType(source, R.id.et_youyahezhayanshi, "field 'etYouyahezhayanshi'", EditText.class);
    target.switchYouyahezhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_youyahezhatoutui, "field 'switchYouyahezhatoutui'", SwitchButton.class);
    // qianfei has all four pairs and two switches, tiaozhatoutui and gaojingtoutui, with no
    // yichang switch.
    target.sbQianfeitiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_qianfeitiaozhadingzhi, "field 'sbQianfeitiaozhadingzhi'", SeekBar.class);
    target.etQianfeitiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.et_qianfeitiaozhadingzhi, "field 'etQianfeitiaozhadingzhi'", EditText.class);
    target.sbQianfeitiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_qianfeitiaozhayanshi, "field 'sbQianfeitiaozhayanshi'", SeekBar.class);
    target.etQianfeitiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.et_qianfeitiaozhayanshi, "field 'etQianfeitiaozhayanshi'", EditText.class);
    target.sbQianfeigaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.sb_qianfeigaojingdingzhi, "field 'sbQianfeigaojingdingzhi'", SeekBar.class);
    target.etQianfeigaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.et_qianfeigaojingdingzhi, "field 'etQianfeigaojingdingzhi'", EditText.class);
    target.sbQianfeigaojingyanshi = Utils.findRequiredViewAsType(source, R.id.sb_qianfeigaojingyanshi, "field 'sbQianfeigaojingyanshi'", SeekBar.class);
    target.etQianfeigaojingyanshi = Utils.findRequiredViewAsType(source, R.id.et_qianfeigaojingyanshi, "field 'etQianfeigaojingyanshi'", EditText.class);
    target.switchQianfeitiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_qianfeitiaozhatoutui, "field 'switchQianfeitiaozhatoutui'", SwitchButton.class);
    target.switchQianfeigaojingtoutui = Utils.findRequiredViewAsType(source, R.id.switch_qianfeigaojingtoutui, "field 'switchQianfeigaojingtoutui'", SwitchButton.class);
    // chonghezha breaks the pattern: a cishu pair, five numbered jiange pairs (1 to 5), a separate
    // fuguishijian pair and one tiaozhatoutui switch.
    target.sbChonghezhacishu = Utils.findRequiredViewAsType(source, R.id.sb_chonghezhacishu, "field 'sbChonghezhacishu'", SeekBar.class);
    target.etChonghezhacishu = Utils.findRequiredViewAsType(source, R.id.et_chonghezhacishu, "field 'etChonghezhacishu'", EditText.class);
    target.sbChonghezhajiange1 = Utils.findRequiredViewAsType(source, R.id.sb_chonghezhajiange1, "field 'sbChonghezhajiange1'", SeekBar.class);
    target.etChonghezhajiange1 = Utils.findRequiredViewAsType(source, R.id.et_chonghezhajiange1, "field 'etChonghezhajiange1'", EditText.class);
    target.sbChonghezhajiange2 = Utils.findRequiredViewAsType(source, R.id.sb_chonghezhajiange2, "field 'sbChonghezhajiange2'", SeekBar.class);
    target.etChonghezhajiange2 = Utils.findRequiredViewAsType(source, R.id.et_chonghezhajiange2, "field 'etChonghezhajiange2'", EditText.class);
    target.sbChonghezhajiange3 = Utils.findRequiredViewAsType(source, R.id.sb_chonghezhajiange3, "field 'sbChonghezhajiange3'", SeekBar.class);
    target.etChonghezhajiange3 = Utils.findRequiredViewAsType(source, R.id.et_chonghezhajiange3, "field 'etChonghezhajiange3'", EditText.class);
    target.sbChonghezhajiange4 = Utils.findRequiredViewAsType(source, R.id.sb_chonghezhajiange4, "field 'sbChonghezhajiange4'", SeekBar.class);
    target.etChonghezhajiange4 = Utils.findRequiredViewAsType(source, R.id.et_chonghezhajiange4, "field 'etChonghezhajiange4'", EditText.class);
    target.sbChonghezhajiange5 = Utils.findRequiredViewAsType(source, R.id.sb_chonghezhajiange5, "field 'sbChonghezhajiange5'", SeekBar.class);
    target.etChonghezhajiange5 = Utils.findRequiredViewAsType(source, R.id.et_chonghezhajiange5, "field 'etChonghezhajiange5'", EditText.class);
    target.sbFuguishijian = Utils.findRequiredViewAsType(source, R.id.sb_fuguishijian, "field 'sbFuguishijian'", SeekBar.class);
    target.etFuguishijian = Utils.findRequiredViewAsType(source, R.id.et_fuguishijian, "field 'etFuguishijian'", EditText.class);
    target.switchChonghezhatoutui = Utils.findRequiredViewAsType(source, R.id.switch_chonghezhatoutui, "field 'switchChonghezhatoutui'", SwitchButton.class);
    // Row containers for the V3 controls follow, block by block in the same order as the controls.
    // There is a LinearLayout (ll_*) for each SeekBar/EditText pair and a RelativeLayout (rl_*)
    // for each switch except the yichang ones, which have no container bound here.
    target.llDuanlutiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_duanlutiaozhadingzhi, "field 'llDuanlutiaozhadingzhi'", LinearLayout.class);
    target.llDuanlutiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_duanlutiaozhayanshi, "field 'llDuanlutiaozhayanshi'", LinearLayout.class);
    target.llDuanlugaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.ll_duanlugaojingdingzhi, "field 'llDuanlugaojingdingzhi'", LinearLayout.class);
    target.llDuanlugaojingyanshi = Utils.findRequiredViewAsType(source, R.id.ll_duanlugaojingyanshi, "field 'llDuanlugaojingyanshi'", LinearLayout.class);
    // The rl_* ids must be RelativeLayouts or subclasses in the layout, not LinearLayouts like the
    // ll_* rows around them, or this cast throws.
    target.rlDuanlutiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_duanlutiaozhatoutui, "field 'rlDuanlutiaozhatoutui'", RelativeLayout.class);
    target.rlDuanlutiaozhabisuo = Utils.findRequiredViewAsType(source, R.id.rl_duanlutiaozhabisuo, "field 'rlDuanlutiaozhabisuo'", RelativeLayout.class);
    target.rlDuanlugaojingtoutui = Utils.findRequiredViewAsType(source, R.id.rl_duanlugaojingtoutui, "field 'rlDuanlugaojingtoutui'", RelativeLayout.class);
    target.llGuoliutiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_guoliutiaozhadingzhi, "field 'llGuoliutiaozhadingzhi'", LinearLayout.class);
    target.llGuoliutiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_guoliutiaozhayanshi, "field 'llGuoliutiaozhayanshi'", LinearLayout.class);
    target.llGuoliugaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.ll_guoliugaojingdingzhi, "field 'llGuoliugaojingdingzhi'", LinearLayout.class);
    target.llGuoliugaojingyanshi = Utils.findRequiredViewAsType(source, R.id.ll_guoliugaojingyanshi, "field 'llGuoliugaojingyanshi'", LinearLayout.class);
    // Three rl_* rows for guoliu match its three non-yichang switches: tiaozhatoutui, tiaozhabisuo
    // and gaojingtoutui.
    target.rlGuoliutiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_guoliutiaozhatoutui, "field 'rlGuoliutiaozhatoutui'", RelativeLayout.class);
    target.rlGuoliutiaozhabisuo = Utils.findRequiredViewAsType(source, R.id.rl_guoliutiaozhabisuo, "field 'rlGuoliutiaozhabisuo'", RelativeLayout.class);
    target.rlGuoliugaojingtoutui = Utils.findRequiredViewAsType(source, R.id.rl_guoliugaojingtoutui, "field 'rlGuoliugaojingtoutui'", RelativeLayout.class);
    target.llGuozaitiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_guozaitiaozhadingzhi, "field 'llGuozaitiaozhadingzhi'", LinearLayout.class);
    target.llGuozaitiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_guozaitiaozhayanshi, "field 'llGuozaitiaozhayanshi'", LinearLayout.class);
    target.llGuozaigaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.ll_guozaigaojingdingzhi, "field 'llGuozaigaojingdingzhi'", LinearLayout.class);
    target.llGuozaigaojingyanshi = Utils.findRequiredViewAsType(source, R.id.ll_guozaigaojingyanshi, "field 'llGuozaigaojingyanshi'", LinearLayout.class);
    target.rlGuozaitiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_guozaitiaozhatoutui, "field 'rlGuozaitiaozhatoutui'", RelativeLayout.class);
    target.rlGuozaitiaozhabisuo = Utils.findRequiredViewAsType(source, R.id.rl_guozaitiaozhabisuo, "field 'rlGuozaitiaozhabisuo'", RelativeLayout.class);
    target.rlGuozaigaojingtoutui = Utils.findRequiredViewAsType(source, R.id.rl_guozaigaojingtoutui, "field 'rlGuozaigaojingtoutui'", RelativeLayout.class);
    // loudian rows: four ll_* and two rl_*, matching its four pairs and its two non-yichang
    // switches.
    target.llLoudiantiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_loudiantiaozhadingzhi, "field 'llLoudiantiaozhadingzhi'", LinearLayout.class);
    target.llLoudiantiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_loudiantiaozhayanshi, "field 'llLoudiantiaozhayanshi'", LinearLayout.class);
    target.llLoudiangaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.ll_loudiangaojingdingzhi, "field 'llLoudiangaojingdingzhi'", LinearLayout.class);
    target.llLoudiangaojingyanshi = Utils.findRequiredViewAsType(source, R.id.ll_loudiangaojingyanshi, "field 'llLoudiangaojingyanshi'", LinearLayout.class);
    target.rlLoudiantiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_loudiantiaozhatoutui, "field 'rlLoudiantiaozhatoutui'", RelativeLayout.class);
    target.rlLoudiangaojingtoutui = Utils.findRequiredViewAsType(source, R.id.rl_loudiangaojingtoutui, "field 'rlLoudiangaojingtoutui'", RelativeLayout.class);
    target.llGuoyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_guoyatiaozhadingzhi, "field 'llGuoyatiaozhadingzhi'", LinearLayout.class);
    target.llGuoyatiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_guoyatiaozhayanshi, "field 'llGuoyatiaozhayanshi'", LinearLayout.class);
    target.llGuoyagaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.ll_guoyagaojingdingzhi, "field 'llGuoyagaojingdingzhi'", LinearLayout.class);
    target.llGuoyagaojingyanshi = Utils.findRequiredViewAsType(source, R.id.ll_guoyagaojingyanshi, "field 'llGuoyagaojingyanshi'", LinearLayout.class);
    target.rlGuoyatiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_guoyatiaozhatoutui, "field 'rlGuoyatiaozhatoutui'", RelativeLayout.class);
    target.rlGuoyagaojingtoutui = Utils.findRequiredViewAsType(source, R.id.rl_guoyagaojingtoutui, "field 'rlGuoyagaojingtoutui'", RelativeLayout.class);
    target.llQianyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_qianyatiaozhadingzhi, "field 'llQianyatiaozhadingzhi'", LinearLayout.class);
    target.llQianyatiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_qianyatiaozhayanshi, "field 'llQianyatiaozhayanshi'", LinearLayout.class);
    target.llQianyagaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.ll_qianyagaojingdingzhi, "field 'llQianyagaojingdingzhi'", LinearLayout.class);
    target.llQianyagaojingyanshi = Utils.findRequiredViewAsType(source, R.id.ll_qianyagaojingyanshi, "field 'llQianyagaojingyanshi'", LinearLayout.class);
    target.rlQianyatiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_qianyatiaozhatoutui, "field 'rlQianyatiaozhatoutui'", RelativeLayout.class);
    target.rlQianyagaojingtoutui = Utils.findRequiredViewAsType(source, R.id.rl_qianyagaojingtoutui, "field 'rlQianyagaojingtoutui'", RelativeLayout.class);
    target.llDianhutiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_dianhutiaozhadingzhi, "field 'llDianhutiaozhadingzhi'", LinearLayout.class);
    target.llDianhutiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_dianhutiaozhayanshi, "field 'llDianhutiaozhayanshi'", LinearLayout.class);
    target.llDianhugaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.ll_dianhugaojingdingzhi, "field 'llDianhugaojingdingzhi'", LinearLayout.class);
    target.llDianhugaojingyanshi = Utils.findRequiredViewAsType(source, R.id.ll_dianhugaojingyanshi, "field 'llDianhugaojingyanshi'", LinearLayout.class);
    target.rlDianhutiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_dianhutiaozhatoutui, "field 'rlDianhutiaozhatoutui'", RelativeLayout.class);
    target.rlDianhugaojingtoutui = Utils.findRequiredViewAsType(source, R.id.rl_dianhugaojingtoutui, "field 'rlDianhugaojingtoutui'", RelativeLayout.class);
    target.llGuowentiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_guowentiaozhadingzhi, "field 'llGuowentiaozhadingzhi'", LinearLayout.class);
    target.llGuowentiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_guowentiaozhayanshi, "field 'llGuowentiaozhayanshi'", LinearLayout.class);
    target.llGuowengaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.ll_guowengaojingdingzhi, "field 'llGuowengaojingdingzhi'", LinearLayout.class);
    target.llGuowengaojingyanshi = Utils.findRequiredViewAsType(source, R.id.ll_guowengaojingyanshi, "field 'llGuowengaojingyanshi'", LinearLayout.class);
    target.rlGuowentiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_guowentiaozhatoutui, "field 'rlGuowentiaozhatoutui'", RelativeLayout.class);
    target.rlGuowengaojingtoutui = Utils.findRequiredViewAsType(source, R.id.rl_guowengaojingtoutui, "field 'rlGuowengaojingtoutui'", RelativeLayout.class);
    // sanxiangbupinghe gets rl_* rows for its two switches only. Its separately bound yichang
    // switch has no row, as with the other yichang switches.
    target.llSanxiangbupinghetiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_sanxiangbupinghetiaozhadingzhi, "field 'llSanxiangbupinghetiaozhadingzhi'", LinearLayout.class);
    target.llSanxiangbupinghetiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_sanxiangbupinghetiaozhayanshi, "field 'llSanxiangbupinghetiaozhayanshi'", LinearLayout.class);
    target.llSanxiangbupinghegaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.ll_sanxiangbupinghegaojingdingzhi, "field 'llSanxiangbupinghegaojingdingzhi'", LinearLayout.class);
    target.llSanxiangbupinghegaojingyanshi = Utils.findRequiredViewAsType(source, R.id.ll_sanxiangbupinghegaojingyanshi, "field 'llSanxiangbupinghegaojingyanshi'", LinearLayout.class);
    target.rlSanxiangbupinghetiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_sanxiangbupinghetiaozhatoutui, "field 'rlSanxiangbupinghetiaozhatoutui'", RelativeLayout.class);
    target.rlSanxiangbupinghegaojingtoutui = Utils.findRequiredViewAsType(source, R.id.rl_sanxiangbupinghegaojingtoutui, "field 'rlSanxiangbupinghegaojingtoutui'", RelativeLayout.class);
    target.llQuexiangtiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_quexiangtiaozhadingzhi, "field 'llQuexiangtiaozhadingzhi'", LinearLayout.class);
    target.llQuexiangtiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_quexiangtiaozhayanshi, "field 'llQuexiangtiaozhayanshi'", LinearLayout.class);
    target.llQuexianggaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.ll_quexianggaojingdingzhi, "field 'llQuexianggaojingdingzhi'", LinearLayout.class);
    target.llQuexianggaojingyanshi = Utils.findRequiredViewAsType(source, R.id.ll_quexianggaojingyanshi, "field 'llQuexianggaojingyanshi'", LinearLayout.class);
    target.rlQuexiangtiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_quexiangtiaozhatoutui, "field 'rlQuexiangtiaozhatoutui'", RelativeLayout.class);
    target.rlQuexianggaojingtoutui = Utils.findRequiredViewAsType(source, R.id.rl_quexianggaojingtoutui, "field 'rlQuexianggaojingtoutui'", RelativeLayout.class);
    // shiya, youyahezha and qianfei rows follow the shapes of their controls. shiya and youyahezha
    // each get two ll_* and one rl_*, and qianfei gets four ll_* and two rl_*.
    target.llShiyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_shiyatiaozhadingzhi, "field 'llShiyatiaozhadingzhi'", LinearLayout.class);
    target.llShiyatiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_shiyatiaozhayanshi, "field 'llShiyatiaozhayanshi'", LinearLayout.class);
    target.rlShiyatiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_shiyatiaozhatoutui, "field 'rlShiyatiaozhatoutui'", RelativeLayout.class);
    target.llYouyahezhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_youyahezhadingzhi, "field 'llYouyahezhadingzhi'", LinearLayout.class);
    target.llYouyahezhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_youyahezhayanshi, "field 'llYouyahezhayanshi'", LinearLayout.class);
    target.rlYouyahezhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_youyahezhatoutui, "field 'rlYouyahezhatoutui'", RelativeLayout.class);
    target.llQianfeitiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.ll_qianfeitiaozhadingzhi, "field 'llQianfeitiaozhadingzhi'", LinearLayout.class);
    target.llQianfeitiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.ll_qianfeitiaozhayanshi, "field 'llQianfeitiaozhayanshi'", LinearLayout.class);
    target.llQianfeigaojingdingzhi = Utils.findRequiredViewAsType(source, R.id.ll_qianfeigaojingdingzhi, "field 'llQianfeigaojingdingzhi'", LinearLayout.class);
    target.llQianfeigaojingyanshi = Utils.findRequiredViewAsType(source, R.id.ll_qianfeigaojingyanshi, "field 'llQianfeigaojingyanshi'", LinearLayout.class);
    target.rlQianfeitiaozhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_qianfeitiaozhatoutui, "field 'rlQianfeitiaozhatoutui'", RelativeLayout.class);
    target.rlQianfeigaojingtoutui = Utils.findRequiredViewAsType(source, R.id.rl_qianfeigaojingtoutui, "field 'rlQianfeigaojingtoutui'", RelativeLayout.class);
    // Seven ll_* rows for the chonghezha pairs (cishu, jiange1 to jiange5, fuguishijian) and one
    // rl_* row for its switch close the container list.
    target.llChonghezhacishu = Utils.findRequiredViewAsType(source, R.id.ll_chonghezhacishu, "field 'llChonghezhacishu'", LinearLayout.class);
    target.llChonghezhajiange1 = Utils.findRequiredViewAsType(source, R.id.ll_chonghezhajiange1, "field 'llChonghezhajiange1'", LinearLayout.class);
    target.llChonghezhajiange2 = Utils.findRequiredViewAsType(source, R.id.ll_chonghezhajiange2, "field 'llChonghezhajiange2'", LinearLayout.class);
    target.llChonghezhajiange3 = Utils.findRequiredViewAsType(source, R.id.ll_chonghezhajiange3, "field 'llChonghezhajiange3'", LinearLayout.class);
    target.llChonghezhajiange4 = Utils.findRequiredViewAsType(source, R.id.ll_chonghezhajiange4, "field 'llChonghezhajiange4'", LinearLayout.class);
    target.llChonghezhajiange5 = Utils.findRequiredViewAsType(source, R.id.ll_chonghezhajiange5, "field 'llChonghezhajiange5'", LinearLayout.class);
    target.llFuguishijian = Utils.findRequiredViewAsType(source, R.id.ll_fuguishijian, "field 'llFuguishijian'", LinearLayout.class);
    target.rlChonghezhatoutui = Utils.findRequiredViewAsType(source, R.id.rl_chonghezhatoutui, "field 'rlChonghezhatoutui'", RelativeLayout.class);
    // Header widgets next to iv_back and tv_head: iv_right as an ImageView, tv_right as a TextView
    // and view_right as a FrameLayout. None of them gets a listener in this class.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    // Row containers for the l and n variants, bound late. Together with ll_a_* to ll_c_* above,
    // they give one LinearLayout per variant for guoya, qianya, guoliu, guowen and diwen, plus
    // ll_l_guozai for guozai.
    target.llLQianya = Utils.findRequiredViewAsType(source, R.id.ll_l_qianya, "field 'llLQianya'", LinearLayout.class);
    target.llLGuoya = Utils.findRequiredViewAsType(source, R.id.ll_l_guoya, "field 'llLGuoya'", LinearLayout.class);
    target.llNGuoliu = Utils.findRequiredViewAsType(source, R.id.ll_n_guoliu, "field 'llNGuoliu'", LinearLayout.class);
    target.llLGuoliu = Utils.findRequiredViewAsType(source, R.id.ll_l_guoliu, "field 'llLGuoliu'", LinearLayout.class);
    target.llLGuozai = Utils.findRequiredViewAsType(source, R.id.ll_l_guozai, "field 'llLGuozai'", LinearLayout.class);
    target.llLGuowen = Utils.findRequiredViewAsType(source, R.id.ll_l_guowen, "field 'llLGuowen'", LinearLayout.class);
    target.llLDiwen = Utils.findRequiredViewAsType(source, R.id.ll_l_diwen, "field 'llLDiwen'", LinearLayout.class);
    target.llNGuowen = Utils.findRequiredViewAsType(source, R.id.ll_n_guowen, "field 'llNGuowen'", LinearLayout.class);
    target.llNDiwen = Utils.findRequiredViewAsType(source, R.id.ll_n_diwen, "field 'llNDiwen'", LinearLayout.class);
    // Label TextViews with a _name suffix for the l variants. They include loudian, even though no
    // l row container is bound for loudian.
    target.tvLQianyaName = Utils.findRequiredViewAsType(source, R.id.tv_l_qianya_name, "field 'tvLQianyaName'", TextView.class);
    target.tvLGuoyaName = Utils.findRequiredViewAsType(source, R.id.tv_l_guoya_name, "field 'tvLGuoyaName'", TextView.class);
    target.tvLGuoliuName = Utils.findRequiredViewAsType(source, R.id.tv_l_guoliu_name, "field 'tvLGuoliuName'", TextView.class);
    target.tvLGuozaiName = Utils.findRequiredViewAsType(source, R.id.tv_l_guozai_name, "field 'tvLGuozaiName'", TextView.class);
    target.tvLGuowenName = Utils.findRequiredViewAsType(source, R.id.tv_l_guowen_name, "field 'tvLGuowenName'", TextView.class);
    target.tvLDiwenName = Utils.findRequiredViewAsType(source, R.id.tv_l_diwen_name, "field 'tvLDiwenName'", TextView.class);
    target.tvLLoudianName = Utils.findRequiredViewAsType(source, R.id.tv_l_loudian_name, "field 'tvLLoudianName'", TextView.class);
    // iv_voice is bound as an ImageView and gets no listener here.
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    // The s-prefixed pairs below are a SeekBar plus a TextView, like the older sb/tv pairs, not
    // the SeekBar/EditText pairs of the V3 blocks. Most of their suffixes end in yanchi, but
    // sb_s_guoyatiaozhayanshi ends in yanshi, so a search for one spelling misses the other.
    target.sbSQianyagaojingyanchi = Utils.findRequiredViewAsType(source, R.id.sb_s_qianyagaojingyanchi, "field 'sbSQianyagaojingyanchi'", SeekBar.class);
    target.tvSQianyagaojingyanchi = Utils.findRequiredViewAsType(source, R.id.tv_s_qianyagaojingyanchi, "field 'tvSQianyagaojingyanchi'", TextView.class);
    target.sbSQianyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_s_qianyatiaozhadingzhi, "field 'sbSQianyatiaozhadingzhi'", SeekBar.class);
    target.tvSQianyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.tv_s_qianyatiaozhadingzhi, "field 'tvSQianyatiaozhadingzhi'", TextView.class);
    target.sbSQianyatiaozhayanchi = Utils.findRequiredViewAsType(source, R.id.sb_s_qianyatiaozhayanchi, "field 'sbSQianyatiaozhayanchi'", SeekBar.class);
    target.tvSQianyatiaozhayanchi = Utils.findRequiredViewAsType(source, R.id.tv_s_qianyatiaozhayanchi, "field 'tvSQianyatiaozhayanchi'", TextView.class);
    target.sbSGuoyagaojingyanchi = Utils.findRequiredViewAsType(source, R.id.sb_s_guoyagaojingyanchi, "field 'sbSGuoyagaojingyanchi'", SeekBar.class);
    target.tvSGuoyagaojingyanchi = Utils.findRequiredViewAsType(source, R.id.tv_s_guoyagaojingyanchi, "field 'tvSGuoyagaojingyanchi'", TextView.class);
    target.sbSGuoyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_s_guoyatiaozhadingzhi, "field 'sbSGuoyatiaozhadingzhi'", SeekBar.class);
    target.tvSGuoyatiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.tv_s_guoyatiaozhadingzhi, "field 'tvSGuoyatiaozhadingzhi'", TextView.class);
    target.sbSGuoyatiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.sb_s_guoyatiaozhayanshi, "field 'sbSGuoyatiaozhayanshi'", SeekBar.class);
    target.tvSGuoyatiaozhayanshi = Utils.findRequiredViewAsType(source, R.id.tv_s_guoyatiaozhayanshi, "field 'tvSGuoyatiaozhayanshi'", TextView.class);
    // d-prefixed guoliu pairs: gaojingyanchi, tiaozhadingzhi and tiaozhayanchi, each a SeekBar
    // with its TextView.
    target.sbDGuoliugaojingyanchi = Utils.findRequiredViewAsType(source, R.id.sb_d_guoliugaojingyanchi, "field 'sbDGuoliugaojingyanchi'", SeekBar.class);
    target.tvDGuoliugaojingyanchi = Utils.findRequiredViewAsType(source, R.id.tv_d_guoliugaojingyanchi, "field 'tvDGuoliugaojingyanchi'", TextView.class);
    target.sbDGuoliutiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_d_guoliutiaozhadingzhi, "field 'sbDGuoliutiaozhadingzhi'", SeekBar.class);
    target.tvDGuoliutiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.tv_d_guoliutiaozhadingzhi, "field 'tvDGuoliutiaozhadingzhi'", TextView.class);
    target.sbDGuoliutiaozhayanchi = Utils.findRequiredViewAsType(source, R.id.sb_d_guoliutiaozhayanchi, "field 'sbDGuoliutiaozhayanchi'", SeekBar.class);
    target.tvDGuoliutiaozhayanchi = Utils.findRequiredViewAsType(source, R.id.tv_d_guoliutiaozhayanchi, "field 'tvDGuoliutiaozhayanchi'", TextView.class);
    // guozai, guowen and loudian pairs follow. Their tiaozhadingzhi ids carry an nb prefix
    // (sb_nb_guozaitiaozhadingzhi and so on), while their gaojingyanchi and tiaozhayanchi ids have
    // none.
    target.sbGuozaigaojingyanchi = Utils.findRequiredViewAsType(source, R.id.sb_guozaigaojingyanchi, "field 'sbGuozaigaojingyanchi'", SeekBar.class);
    target.tvGuozaigaojingyanchi = Utils.findRequiredViewAsType(source, R.id.tv_guozaigaojingyanchi, "field 'tvGuozaigaojingyanchi'", TextView.class);
    // sb_nb_guozaitiaozhadingzhi pairs with tv_nb_guozaitiaozhadingzhi. The nb prefix appears on
    // both halves, so both layout ids must carry it.
    target.sbNbGuozaitiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_nb_guozaitiaozhadingzhi, "field 'sbNbGuozaitiaozhadingzhi'", SeekBar.class);
    target.tvNbGuozaitiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.tv_nb_guozaitiaozhadingzhi, "field 'tvNbGuozaitiaozhadingzhi'", TextView.class);
    target.sbNbGuozaitiaozhayanchi = Utils.findRequiredViewAsType(source, R.id.sb_nb_guozaitiaozhayanchi, "field 'sbNbGuozaitiaozhayanchi'", SeekBar.class);
    target.tvNbGuozaitiaozhayanchi = Utils.findRequiredViewAsType(source, R.id.tv_nb_guozaitiaozhayanchi, "field 'tvNbGuozaitiaozhayanchi'", TextView.class);
    target.sbGuowengaojingyanchi = Utils.findRequiredViewAsType(source, R.id.sb_guowengaojingyanchi, "field 'sbGuowengaojingyanchi'", SeekBar.class);
    target.tvGuowengaojingyanchi = Utils.findRequiredViewAsType(source, R.id.tv_guowengaojingyanchi, "field 'tvGuowengaojingyanchi'", TextView.class);
    target.sbNbGuowentiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_nb_guowentiaozhadingzhi, "field 'sbNbGuowentiaozhadingzhi'", SeekBar.class);
    target.tvNbGuowentiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.tv_nb_guowentiaozhadingzhi, "field 'tvNbGuowentiaozhadingzhi'", TextView.class);
    target.sbGuowentiaozhayanchi = Utils.findRequiredViewAsType(source, R.id.sb_guowentiaozhayanchi, "field 'sbGuowentiaozhayanchi'", SeekBar.class);
    target.tvGuowentiaozhayanchi = Utils.findRequiredViewAsType(source, R.id.tv_guowentiaozhayanchi, "field 'tvGuowentiaozhayanchi'", TextView.class);
    target.sbLoudiangaojingyanchi = Utils.findRequiredViewAsType(source, R.id.sb_loudiangaojingyanchi, "field 'sbLoudiangaojingyanchi'", SeekBar.class);
    target.tvLoudiangaojingyanchi = Utils.findRequiredViewAsType(source, R.id.tv_loudiangaojingyanchi, "field 'tvLoudiangaojingyanchi'", TextView.class);
    target.sbNbLoudiantiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_nb_loudiantiaozhadingzhi, "field 'sbNbLoudiantiaozhadingzhi'", SeekBar.class);
    target.tvNbLoudiantiaozhadingzhi = Utils.findRequiredViewAsType(source, R.id.tv_nb_loudiantiaozhadingzhi, "field 'tvNbLoudiantiaozhadingzhi'", TextView.class);
    // This id is spelled loudiantiaozhadyanchi, with a d before yanchi, in both the SeekBar and
    // TextView names. Lookups use the exact string, so the layout must keep it as written.
    target.sbLoudiantiaozhadyanchi = Utils.findRequiredViewAsType(source, R.id.sb_loudiantiaozhadyanchi, "field 'sbLoudiantiaozhadyanchi'", SeekBar.class);
    target.tvLoudiantiaozhadyanchi = Utils.findRequiredViewAsType(source, R.id.tv_loudiantiaozhadyanchi, "field 'tvLoudiantiaozhadyanchi'", TextView.class);
    // llv3guoqianyabaohu, followed by the huifuhezha pairs for the guoya and qianya prefixes, each
    // a SeekBar with a TextView.
    target.llv3guoqianyabaohu = Utils.findRequiredViewAsType(source, R.id.ll_v3_guoqianyabaohu, "field 'llv3guoqianyabaohu'", LinearLayout.class);
    // guoya huifuhezha pair with the suffixes dingzhi and shiyan; shiyan differs from the yanshi
    // and yanchi used elsewhere.
    target.sbguoyahuifuhezhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_guoyahuifuhezhadingzhi, "field 'sbguoyahuifuhezhadingzhi'", SeekBar.class);
    target.tvguoyahuifuhezhadingzhi = Utils.findRequiredViewAsType(source, R.id.tv_guoyahuifuhezhadingzhi, "field 'tvguoyahuifuhezhadingzhi'", TextView.class);
    target.sbguoyahuifuhezhashiyan = Utils.findRequiredViewAsType(source, R.id.sb_guoyahuifuhezhashiyan, "field 'sbguoyahuifuhezhashiyan'", SeekBar.class);
    target.tvguoyahuifuhezhashiyan = Utils.findRequiredViewAsType(source, R.id.tv_guoyahuifuhezhashiyan, "field 'tvguoyahuifuhezhashiyan'", TextView.class);
    target.sbqianyahuifuhezhadingzhi = Utils.findRequiredViewAsType(source, R.id.sb_qianyahuifuhezhadingzhi, "field 'sbqianyahuifuhezhadingzhi'", SeekBar.class);
    target.tvqianyahuifuhezhadingzhi = Utils.findRequiredViewAsType(source, R.id.tv_qianyahuifuhezhadingzhi, "field 'tvqianyahuifuhezhadingzhi'", TextView.class);
    target.sbqianyahuifuhezhashiyan = Utils.findRequiredViewAsType(source, R.id.sb_qianyahuifuhezhashiyan, "field 'sbqianyahuifuhezhashiyan'", SeekBar.class);
    // The TextView id reads tv_qianyahuifuhazhashiyan, with huifuha where its SeekBar has huifuhe.
    // The binding matches the layout id character for character, so the spelling cannot be changed
    // on one side only.
    target.tvqianyahuifuhazhashiyan = Utils.findRequiredViewAsType(source, R.id.tv_qianyahuifuhazhashiyan, "field 'tvqianyahuifuhazhashiyan'", TextView.class);
    // lianxudongzuobisuo container, followed by its bisuoshijian and bisuocishu SeekBar/TextView
    // pairs.
    target.llv3lianxudongzuobisuo = Utils.findRequiredViewAsType(source, R.id.ll_v3_lianxudongzuobisuo, "field 'llv3lianxudongzuobisuo'", LinearLayout.class);
    target.sbbisuoshijian = Utils.findRequiredViewAsType(source, R.id.sb_bisuoshijian, "field 'sbbisuoshijian'", SeekBar.class);
    target.tvbisuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_bisuoshijian, "field 'tvbisuoshijian'", TextView.class);
    target.sbbisuocishu = Utils.findRequiredViewAsType(source, R.id.sb_bisuocishu, "field 'sbbisuocishu'", SeekBar.class);
    target.tvbisuocishu = Utils.findRequiredViewAsType(source, R.id.tv_bisuocishu, "field 'tvbisuocishu'", TextView.class);
    // Final two containers. A lookup appended after this line still runs after the four listeners
    // are attached, so an absent id there throws with those listeners already on their views.
    target.llv3baohubisuoshineng = Utils.findRequiredViewAsType(source, R.id.ll_v3_baohubisuoshineng, "field 'llv3baohubisuoshineng'", LinearLayout.class);
    target.llv3zihuifuhezhashineng = Utils.findRequiredViewAsType(source, R.id.ll_v3_zihuifuhezhashineng, "field 'llv3zihuifuhezhashineng'", LinearLayout.class);
  }

  /**
   * Releases the activity's view references and detaches the four click listeners. It does nothing
   * else to the views, so SeekBar progress, text and switch positions stay on the views
   * themselves.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the guard and the nulling work on one reference while
    // this.target is cleared.
    YuZhiSettingActivity target = this.target;
    // A second call throws IllegalStateException, so callers may run unbind at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else. Even if a later step throws, this binding already counts as
    // released, and another unbind call fails fast at the guard.
    this.target = null;

    // Activity fields are nulled in the order they were bound. Code that reads any of them after
    // this point, such as a late callback that updates sbLGuoya or tvHead, gets null and throws
    // NullPointerException on use. A field added to the constructor needs a matching line here, or
    // it keeps pointing at its view.
    target.ivBack = null;
    target.tvHead = null;
    target.llDianya = null;
    target.llDianliu = null;
    target.llWendu = null;
    target.llLoudian = null;
    target.sbLGuoya = null;
    target.tvLGuoya = null;
    target.sbLQianya = null;
    target.tvLQianya = null;
    target.llAGuoya = null;
    target.llAQianya = null;
    target.llBGuoya = null;
    target.llBQianya = null;
    target.llCGuoya = null;
    target.llCQianya = null;
    target.llAGuoliu = null;
    target.llBGuoliu = null;
    target.llCGuoliu = null;
    target.llAGuowen = null;
    target.llADiwen = null;
    target.llBGuowen = null;
    target.llBDiwen = null;
    target.llCGuowen = null;
    target.llCDiwen = null;
    target.tvAGuoya = null;
    target.tvAQianya = null;
    target.tvBGuoya = null;
    target.tvBQianya = null;
    target.tvCGuoya = null;
    target.tvCQianya = null;
    target.sbAQianya = null;
    target.sbAGuoya = null;
    target.sbBQianya = null;
    target.sbBGuoya = null;
    target.sbCQianya = null;
    target.sbCGuoya = null;
    // btnSave loses its activity reference here, but its listener stays attached until btnSaveView
    // is handled at the end of this method.
    target.btnSave = null;
    target.tvNGuoliu = null;
    target.tvLGuoliu = null;
    target.tvAGuoliu = null;
    target.tvBGuoliu = null;
    target.tvCGuoliu = null;
    target.sbNGuoliu = null;
    target.sbLGuoliu = null;
    target.sbAGuoliu = null;
    target.sbBGuoliu = null;
    target.sbCGuoliu = null;
    target.sbLGuowen = null;
    target.tvLGuowen = null;
    target.sbLDiwen = null;
    target.tvLDiwen = null;
    target.sbNGuowen = null;
    target.tvNGuowen = null;
    target.sbNDiwen = null;
    target.tvNDiwen = null;
    target.sbAGuowen = null;
    target.tvAGuowen = null;
    target.sbADiwen = null;
    target.tvADiwen = null;
    target.sbBGuowen = null;
    target.tvBGuowen = null;
    target.sbBDiwen = null;
    target.tvBDiwen = null;
    target.sbCGuowen = null;
    target.tvCGuowen = null;
    target.sbCDiwen = null;
    target.tvCDiwen = null;
    target.sbLLoudian = null;
    target.tvLLoudian = null;
    // The push switches and the underscore-named switch_* fields are cleared in the same sequence
    // as they were bound; nothing here resets their checked state.
    target.switchGuoyaPush = null;
    target.switchQianyaPush = null;
    target.switchGuoliuPush = null;
    target.switchDiwenPush = null;
    target.switchGuowenPush = null;
    target.switchLoudianPush = null;
    target.switchguoyahuifuhezhatoutui = null;
    target.switchqianyahuifuhezhatoutui = null;
    target.switch_loudianbaohu = null;
    target.switch_guoyabaohu = null;
    target.switch_qianyabaohu = null;
    target.switch_dianhubaohu = null;
    target.switch_guowenbaohu = null;
    target.switch_sanxiangbupingheng = null;
    target.switch_quexiangbaohu = null;
    target.switch_shiyatiaozha = null;
    target.switch_qianfei = null;
    target.tvLGuozai = null;
    target.tvAGuozai = null;
    target.tvBGuozai = null;
    target.tvCGuozai = null;
    target.sbLGuozai = null;
    target.sbAGuozai = null;
    target.sbBGuozai = null;
    target.sbCGuozai = null;
    // The ll_new and ll_old references are dropped along with the rest. The views themselves
    // remain in the window's hierarchy; only the activity's handles to them go.
    target.llNew = null;
    target.llOld = null;
    target.llNewDianya = null;
    target.llNewDianliu = null;
    target.llNewWendu = null;
    target.llNewLoudian = null;
    target.sbSQianya = null;
    target.sbSGuoya = null;
    target.switchNewGuoyaPush = null;
    target.switchNewQianyaPush = null;
    target.sbDGuoliu = null;
    target.sbGuozai = null;
    target.switchNewGuoliuPush = null;
    target.sbGuowen = null;
    target.switchNewGuowenPush = null;
    target.sbLoudian = null;
    target.switchNewLoudianPush = null;
    target.tvSQianya = null;
    target.tvSGuoya = null;
    target.tvDGuoliu = null;
    target.tvGuozai = null;
    target.tvGuowen = null;
    target.tvLoudian = null;
    // btnNewSave's field is nulled here; removing its listener is left to the end of the method,
    // through the separate btnNewSaveView handle.
    target.btnNewSave = null;
    target.llV3 = null;
    target.llV3Duanlubaohu = null;
    target.llV3Guoliubaohu = null;
    target.llV3Guozaibaohu = null;
    target.llV3Loudianbaohu = null;
    target.llV3Guoyabaohu = null;
    target.llV3Qianyabaohu = null;
    target.llV3Dianhubaohu = null;
    target.llV3Guowenbaohu = null;
    target.llV3Sanxiangbupinghe = null;
    target.llV3Quexiangbaohu = null;
    target.llV3Shiyatiaozha = null;
    target.llV3Youyahezha = null;
    target.llV3Qianfei = null;
    target.llV3Chonghezha = null;
    // btnSaveV3 is the last button field cleared in this list.
    target.btnSaveV3 = null;
    // The V3 SeekBar/EditText pairs and switches are released block by block in binding order:
    // duanlu, guoliu, guozai, loudian, guoya, qianya, dianhu, guowen and sanxiangbupinghe, then
    // the short switches.
    target.sbDuanlutiaozhadingzhi = null;
    target.etDuanlutiaozhadingzhi = null;
    target.sbDuanlutiaozhayanshi = null;
    target.etDuanlutiaozhayanshi = null;
    target.sbDuanlugaojingdingzhi = null;
    target.etDuanlugaojingdingzhi = null;
    target.sbDuanlugaojingyanshi = null;
    target.etDuanlugaojingyanshi = null;
    target.switchDuanlutiaozhatoutui = null;
    target.switchDuanlutiaozhabisuo = null;
    target.switchDuanlugaojingtoutui = null;
    target.switchDuanluyichang = null;
    target.sbGuoliutiaozhadingzhi = null;
    target.etGuoliutiaozhadingzhi = null;
    target.sbGuoliutiaozhayanshi = null;
    target.etGuoliutiaozhayanshi = null;
    target.sbGuoliugaojingdingzhi = null;
    target.etGuoliugaojingdingzhi = null;
    target.sbGuoliugaojingyanshi = null;
    target.etGuoliugaojingyanshi = null;
    target.switchGuoliutiaozhatoutui = null;
    target.switchGuoliutiaozhabisuo = null;
    target.switchGuoliugaojingtoutui = null;
    target.switchGuoliuyichang = null;
    target.sbGuozaitiaozhadingzhi = null;
    target.etGuozaitiaozhadingzhi = null;
    target.sbGuozaitiaozhayanshi = null;
    target.etGuozaitiaozhayanshi = null;
    target.sbGuozaigaojingdingzhi = null;
    target.etGuozaigaojingdingzhi = null;
    target.sbGuozaigaojingyanshi = null;
    target.etGuozaigaojingyanshi = null;
    target.switchGuozaitiaozhatoutui = null;
    target.switchGuozaitiaozhabisuo = null;
    target.switchGuozaigaojingtoutui = null;
    target.switchGuozaiyichang = null;
    target.sbLoudiantiaozhadingzhi = null;
    target.etLoudiantiaozhadingzhi = null;
    target.sbLoudiantiaozhayanshi = null;
    target.etLoudiantiaozhayanshi = null;
    target.sbLoudiangaojingdingzhi = null;
    target.etLoudiangaojingdingzhi = null;
    target.sbLoudiangaojingyanshi = null;
    target.etLoudiangaojingyanshi = null;
    target.switchLoudiantiaozhatoutui = null;
    target.switchLoudiangaojingtoutui = null;
    target.switchLoudianyichang = null;
    target.sbGuoyatiaozhadingzhi = null;
    target.etGuoyatiaozhadingzhi = null;
    target.sbGuoyatiaozhayanshi = null;
    target.etGuoyatiaozhayanshi = null;
    target.sbGuoyagaojingdingzhi = null;
    target.etGuoyagaojingdingzhi = null;
    target.sbGuoyagaojingyanshi = null;
    target.etGuoyagaojingyanshi = null;
    target.switchGuoyatiaozhatoutui = null;
    target.switchGuoyagaojingtoutui = null;
    target.switchGuoyayichang = null;
    target.sbQianyatiaozhadingzhi = null;
    target.etQianyatiaozhadingzhi = null;
    target.sbQianyatiaozhayanshi = null;
    target.etQianyatiaozhayanshi = null;
    target.sbQianyagaojingdingzhi = null;
    target.etQianyagaojingdingzhi = null;
    target.sbQianyagaojingyanshi = null;
    target.etQianyagaojingyanshi = null;
    target.switchQianyatiaozhatoutui = null;
    target.switchQianyagaojingtoutui = null;
    target.switchQianyayichang = null;
    target.sbDianhutiaozhadingzhi = null;
    target.etDianhutiaozhadingzhi = null;
    target.sbDianhutiaozhayanshi = null;
    target.etDianhutiaozhayanshi = null;
    target.sbDianhugaojingdingzhi = null;
    target.etDianhugaojingdingzhi = null;
    target.sbDianhugaojingyanshi = null;
    target.etDianhugaojingyanshi = null;
    target.switchDianhutiaozhatoutui = null;
    target.switchDianhugaojingtoutui = null;
    target.switchDianhuyichang = null;
    target.sbGuowentiaozhadingzhi = null;
    target.etGuowentiaozhadingzhi = null;
    target.sbGuowentiaozhayanshi = null;
    target.etGuowentiaozhayanshi = null;
    target.sbGuowengaojingdingzhi = null;
    target.etGuowengaojingdingzhi = null;
    target.sbGuowengaojingyanshi = null;
    target.etGuowengaojingyanshi = null;
    target.switchGuowentiaozhatoutui = null;
    target.switchGuowengaojingtoutui = null;
    target.switchGuowenyichang = null;
    target.sbSanxiangbupinghetiaozhadingzhi = null;
    target.etSanxiangbupinghetiaozhadingzhi = null;
    target.sbSanxiangbupinghetiaozhayanshi = null;
    target.etSanxiangbupinghetiaozhayanshi = null;
    target.sbSanxiangbupinghegaojingdingzhi = null;
    target.etSanxiangbupinghegaojingdingzhi = null;
    target.sbSanxiangbupinghegaojingyanshi = null;
    target.etSanxiangbupinghegaojingyanshi = null;
    target.switchSanxiangbupinghetiaozhatoutui = null;
    target.switchSanxiangbupinghegaojingtoutui = null;
    // The short-named switches from switch_dlbh to switch_sytz, then the split-off
    // sanxiangbupinghe yichang switch, in the same positions they held in the constructor.
    target.switch_dlbh = null;
    target.switch_glbh = null;
    target.switch_gzbh = null;
    target.switch_ldbh = null;
    target.switch_gybh = null;
    target.switch_qybh = null;
    target.switch_dhbh = null;
    target.switch_gwbh = null;
    target.switch_sxbph = null;
    target.switch_qxbh = null;
    target.switch_sytz = null;
    target.switchSanxiangbupingheyichang = null;
    target.sbQuexiangtiaozhadingzhi = null;
    target.etQuexiangtiaozhadingzhi = null;
    target.sbQuexiangtiaozhayanshi = null;
    target.etQuexiangtiaozhayanshi = null;
    target.sbQuexianggaojingdingzhi = null;
    target.etQuexianggaojingdingzhi = null;
    target.sbQuexianggaojingyanshi = null;
    target.etQuexianggaojingyanshi = null;
    target.switchQuexiangtiaozhatoutui = null;
    target.switchQuexianggaojingtoutui = null;
    target.switchQuexiangyichang = null;
    target.sbShiyatiaozhadingzhi = null;
    target.etShiyatiaozhadingzhi = null;
    target.sbShiyatiaozhayanshi = null;
    target.etShiyatiaozhayanshi = null;
    target.switchShiyatiaozhatoutui = null;
    target.sbYouyahezhadingzhi = null;
    target.etYouyahezhadingzhi = null;
    target.sbYouyahezhayanshi = null;
    target.etYouyahezhayanshi = null;
    target.switchYouyahezhatoutui = null;
    target.sbQianfeitiaozhadingzhi = null;
    target.etQianfeitiaozhadingzhi = null;
    target.sbQianfeitiaozhayanshi = null;
    target.etQianfeitiaozhayanshi = null;
    target.sbQianfeigaojingdingzhi = null;
    target.etQianfeigaojingdingzhi = null;
    target.sbQianfeigaojingyanshi = null;
    target.etQianfeigaojingyanshi = null;
    target.switchQianfeitiaozhatoutui = null;
    target.switchQianfeigaojingtoutui = null;
    target.sbChonghezhacishu = null;
    target.etChonghezhacishu = null;
    target.sbChonghezhajiange1 = null;
    target.etChonghezhajiange1 = null;
    target.sbChonghezhajiange2 = null;
    target.etChonghezhajiange2 = null;
    target.sbChonghezhajiange3 = null;
    target.etChonghezhajiange3 = null;
    target.sbChonghezhajiange4 = null;
    target.etChonghezhajiange4 = null;
    target.sbChonghezhajiange5 = null;
    target.etChonghezhajiange5 = null;
    target.sbFuguishijian = null;
    target.etFuguishijian = null;
    target.switchChonghezhatoutui = null;
    // The ll_* and rl_* row containers for the V3 blocks, released after all the controls, in the
    // same block order as they were bound.
    target.llDuanlutiaozhadingzhi = null;
    target.llDuanlutiaozhayanshi = null;
    target.llDuanlugaojingdingzhi = null;
    target.llDuanlugaojingyanshi = null;
    target.rlDuanlutiaozhatoutui = null;
    target.rlDuanlutiaozhabisuo = null;
    target.rlDuanlugaojingtoutui = null;
    target.llGuoliutiaozhadingzhi = null;
    target.llGuoliutiaozhayanshi = null;
    target.llGuoliugaojingdingzhi = null;
    target.llGuoliugaojingyanshi = null;
    target.rlGuoliutiaozhatoutui = null;
    target.rlGuoliutiaozhabisuo = null;
    target.rlGuoliugaojingtoutui = null;
    target.llGuozaitiaozhadingzhi = null;
    target.llGuozaitiaozhayanshi = null;
    target.llGuozaigaojingdingzhi = null;
    target.llGuozaigaojingyanshi = null;
    target.rlGuozaitiaozhatoutui = null;
    target.rlGuozaitiaozhabisuo = null;
    target.rlGuozaigaojingtoutui = null;
    target.llLoudiantiaozhadingzhi = null;
    target.llLoudiantiaozhayanshi = null;
    target.llLoudiangaojingdingzhi = null;
    target.llLoudiangaojingyanshi = null;
    target.rlLoudiantiaozhatoutui = null;
    target.rlLoudiangaojingtoutui = null;
    target.llGuoyatiaozhadingzhi = null;
    target.llGuoyatiaozhayanshi = null;
    target.llGuoyagaojingdingzhi = null;
    target.llGuoyagaojingyanshi = null;
    target.rlGuoyatiaozhatoutui = null;
    target.rlGuoyagaojingtoutui = null;
    target.llQianyatiaozhadingzhi = null;
    target.llQianyatiaozhayanshi = null;
    target.llQianyagaojingdingzhi = null;
    target.llQianyagaojingyanshi = null;
    target.rlQianyatiaozhatoutui = null;
    target.rlQianyagaojingtoutui = null;
    target.llDianhutiaozhadingzhi = null;
    target.llDianhutiaozhayanshi = null;
    target.llDianhugaojingdingzhi = null;
    target.llDianhugaojingyanshi = null;
    target.rlDianhutiaozhatoutui = null;
    target.rlDianhugaojingtoutui = null;
    target.llGuowentiaozhadingzhi = null;
    target.llGuowentiaozhayanshi = null;
    target.llGuowengaojingdingzhi = null;
    target.llGuowengaojingyanshi = null;
    target.rlGuowentiaozhatoutui = null;
    target.rlGuowengaojingtoutui = null;
    target.llSanxiangbupinghetiaozhadingzhi = null;
    target.llSanxiangbupinghetiaozhayanshi = null;
    target.llSanxiangbupinghegaojingdingzhi = null;
    target.llSanxiangbupinghegaojingyanshi = null;
    target.rlSanxiangbupinghetiaozhatoutui = null;
    target.rlSanxiangbupinghegaojingtoutui = null;
    target.llQuexiangtiaozhadingzhi = null;
    target.llQuexiangtiaozhayanshi = null;
    target.llQuexianggaojingdingzhi = null;
    target.llQuexianggaojingyanshi = null;
    target.rlQuexiangtiaozhatoutui = null;
    target.rlQuexianggaojingtoutui = null;
    target.llShiyatiaozhadingzhi = null;
    target.llShiyatiaozhayanshi = null;
    target.rlShiyatiaozhatoutui = null;
    target.llYouyahezhadingzhi = null;
    target.llYouyahezhayanshi = null;
    target.rlYouyahezhatoutui = null;
    target.llQianfeitiaozhadingzhi = null;
    target.llQianfeitiaozhayanshi = null;
    target.llQianfeigaojingdingzhi = null;
    target.llQianfeigaojingyanshi = null;
    target.rlQianfeitiaozhatoutui = null;
    target.rlQianfeigaojingtoutui = null;
    target.llChonghezhacishu = null;
    target.llChonghezhajiange1 = null;
    target.llChonghezhajiange2 = null;
    target.llChonghezhajiange3 = null;
    target.llChonghezhajiange4 = null;
    target.llChonghezhajiange5 = null;
    target.llFuguishijian = null;
    target.rlChonghezhatoutui = null;
    // Header widgets iv_right, tv_right and view_right.
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.llLQianya = null;
    target.llLGuoya = null;
    target.llNGuoliu = null;
    target.llLGuoliu = null;
    target.llLGuozai = null;
    target.llLGuowen = null;
    target.llLDiwen = null;
    target.llNGuowen = null;
    target.llNDiwen = null;
    target.tvLQianyaName = null;
    target.tvLGuoyaName = null;
    target.tvLGuoliuName = null;
    target.tvLGuozaiName = null;
    target.tvLGuowenName = null;
    target.tvLDiwenName = null;
    target.tvLLoudianName = null;
    // iv_voice, then the s, d and nb prefixed SeekBar/TextView pairs, in their binding order.
    target.ivVoice = null;
    target.sbSQianyagaojingyanchi = null;
    target.tvSQianyagaojingyanchi = null;
    target.sbSQianyatiaozhadingzhi = null;
    target.tvSQianyatiaozhadingzhi = null;
    target.sbSQianyatiaozhayanchi = null;
    target.tvSQianyatiaozhayanchi = null;
    target.sbSGuoyagaojingyanchi = null;
    target.tvSGuoyagaojingyanchi = null;
    target.sbSGuoyatiaozhadingzhi = null;
    target.tvSGuoyatiaozhadingzhi = null;
    target.sbSGuoyatiaozhayanshi = null;
    target.tvSGuoyatiaozhayanshi = null;
    target.sbDGuoliugaojingyanchi = null;
    target.tvDGuoliugaojingyanchi = null;
    target.sbDGuoliutiaozhadingzhi = null;
    target.tvDGuoliutiaozhadingzhi = null;
    target.sbDGuoliutiaozhayanchi = null;
    target.tvDGuoliutiaozhayanchi = null;
    target.sbGuozaigaojingyanchi = null;
    target.tvGuozaigaojingyanchi = null;
    target.sbNbGuozaitiaozhadingzhi = null;
    target.tvNbGuozaitiaozhadingzhi = null;
    target.sbNbGuozaitiaozhayanchi = null;
    target.tvNbGuozaitiaozhayanchi = null;
    target.sbGuowengaojingyanchi = null;
    target.tvGuowengaojingyanchi = null;
    target.sbNbGuowentiaozhadingzhi = null;
    target.tvNbGuowentiaozhadingzhi = null;
    target.sbGuowentiaozhayanchi = null;
    target.tvGuowentiaozhayanchi = null;
    target.sbLoudiangaojingyanchi = null;
    target.tvLoudiangaojingyanchi = null;
    target.sbNbLoudiantiaozhadingzhi = null;
    target.tvNbLoudiantiaozhadingzhi = null;
    target.sbLoudiantiaozhadyanchi = null;
    target.tvLoudiantiaozhadyanchi = null;
    // The last group of fields: the lowercase-named V3 containers and their huifuhezha and bisuo
    // pairs.
    target.llv3guoqianyabaohu = null;
    target.sbguoyahuifuhezhadingzhi = null;
    target.tvguoyahuifuhezhadingzhi = null;
    target.sbguoyahuifuhezhashiyan = null;
    target.tvguoyahuifuhezhashiyan = null;
    target.sbqianyahuifuhezhadingzhi = null;
    target.tvqianyahuifuhezhadingzhi = null;
    target.sbqianyahuifuhezhashiyan = null;
    target.tvqianyahuifuhazhashiyan = null;
    target.llv3lianxudongzuobisuo = null;
    target.sbbisuoshijian = null;
    target.tvbisuoshijian = null;
    target.sbbisuocishu = null;
    target.tvbisuocishu = null;
    target.llv3baohubisuoshineng = null;
    target.llv3zihuifuhezhashineng = null;

    // Listeners are removed only after the activity's fields are nulled. Each View field here
    // still holds its view, because only the constructor assigns it. Replacing the listener with
    // null drops the anonymous DebouncingOnClickListener and its captured target, so a view that
    // outlives the activity no longer reaches it.
    ivBackView.setOnClickListener(null);
    // Nulling the handle after detaching means this Unbinder no longer holds the view, so the
    // view's lifetime no longer depends on this object.
    ivBackView = null;
    // btn_save's listener is detached the same way, dropping another captured reference to the
    // activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    // btn_new_save's listener is detached and its handle cleared.
    btnNewSaveView.setOnClickListener(null);
    btnNewSaveView = null;
    // btn_save_v3 comes last. After this, none of the listeners set in the constructor remains on
    // a view.
    btnSaveV3View.setOnClickListener(null);
    btnSaveV3View = null;
  }
}
