/*
 * Looks up the fragment's layout views by id, stores them in the fragment's fields and sends
 * clicks from sixteen of them to the single handler onViewClicked. unbind reverses all of this.
 * The constructor runs once against the view tree. unbind may then be called once; a second call
 * throws. Clickable views are also kept in this object's own fields, because unbind needs them to
 * detach listeners after the fragment's fields have been nulled. Views with no listener are only
 * assigned to the fragment and are not kept here.
 */
package com.landavan.smarthome.ui.newmyfragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewMyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings. unbind sets it to null, and a null here is what marks the
   * bindings as already cleared.
   */
  private NewMyFragment target;

  /**
   * Each of the sixteen fields from here down keeps one clickable view so unbind can remove its
   * listener. Views bound only for display have no field here.
   */
  private View rlPhoneView;
  private View rlAboutView;
  private View btnLoginOutView;
  private View llUpdateNickNameView;
  private View civHeadView;
  private View rlFenzuGuanliView;
  private View rlAssociatedApparatusView;
  private View rlSettingView;
  private View rlVideoView;
  private View rlFamilyView;
  private View rlMyhomeView;
  private View rlDeviceLogView;
  private View rlEquipmentOrderSettlementView;
  private View rlAddressView;
  private View rlFwfView;
  private View rlFamilyDataView;

  /**
   * Every id looked up here must exist under source. findRequiredView throws IllegalStateException
   * when the id is absent, and its message uses the quoted description. castView and
   * findRequiredViewAsType throw when the view is not of the requested class. Such a failure stops
   * the constructor partway, leaving earlier fields set and later ones unset.
   */
  public NewMyFragment_ViewBinding(final NewMyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view long enough to cast it into the
    // fragment field, save it for unbind and attach the listener.
    View view;
    // The description names both the field and the method because this view feeds both, so a
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been let
    // through and re-enabled, so a quick double tap calls onViewClicked once. The guard is shared
    // across all of these listeners, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so onViewClicked must tell
        // the sixteen sources apart from the view it receives. Adding a clickable view here means
        // handling it there too.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to Button rather than RelativeLayout. The requested class must match the layout's
    // element, or binding fails.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    btnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views. findRequiredViewAsType finds and casts in one call, and these views need
    // no listener and no saved reference.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_update_nick_name, "field 'llUpdateNickName' and method 'onViewClicked'");
    target.llUpdateNickName = Utils.castView(view, R.id.ll_update_nick_name, "field 'llUpdateNickName'", LinearLayout.class);
    llUpdateNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onViewClicked'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    civHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quoted text appears only in error messages. It must be edited by hand to stay in step if
    // the fragment field rlfenzuguanli is renamed.
    view = Utils.findRequiredView(source, R.id.rl_fenzu_guanli, "field 'rlfenzuguanli' and method 'onViewClicked'");
    target.rlfenzuguanli = Utils.castView(view, R.id.rl_fenzu_guanli, "field 'rlfenzuguanli'", RelativeLayout.class);
    rlFenzuGuanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_associated_apparatus, "field 'rlAssociatedApparatus' and method 'onViewClicked'");
    target.rlAssociatedApparatus = Utils.castView(view, R.id.rl_associated_apparatus, "field 'rlAssociatedApparatus'", RelativeLayout.class);
    rlAssociatedApparatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family, "field 'rlFamily' and method 'onViewClicked'");
    target.rlFamily = Utils.castView(view, R.id.rl_family, "field 'rlFamily'", RelativeLayout.class);
    rlFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivMyhome = Utils.findRequiredViewAsType(source, R.id.iv_myhome, "field 'ivMyhome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_myhome, "field 'rlMyhome' and method 'onViewClicked'");
    target.rlMyhome = Utils.castView(view, R.id.rl_myhome, "field 'rlMyhome'", RelativeLayout.class);
    rlMyhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAa = Utils.findRequiredViewAsType(source, R.id.iv_aa, "field 'ivAa'", ImageView.class);
    target.ivFamily = Utils.findRequiredViewAsType(source, R.id.iv_family, "field 'ivFamily'", ImageView.class);
    target.ivFamilyRight = Utils.findRequiredViewAsType(source, R.id.iv_family_right, "field 'ivFamilyRight'", ImageView.class);
    target.ivDeviceLog = Utils.findRequiredViewAsType(source, R.id.iv_device_log, "field 'ivDeviceLog'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_log, "field 'rlDeviceLog' and method 'onViewClicked'");
    target.rlDeviceLog = Utils.castView(view, R.id.rl_device_log, "field 'rlDeviceLog'", RelativeLayout.class);
    rlDeviceLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.ivEquipmentOrderSettlement = Utils.findRequiredViewAsType(source, R.id.iv_equipment_order_settlement, "field 'ivEquipmentOrderSettlement'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_equipment_order_settlement, "field 'rlEquipmentOrderSettlement' and method 'onViewClicked'");
    target.rlEquipmentOrderSettlement = Utils.castView(view, R.id.rl_equipment_order_settlement, "field 'rlEquipmentOrderSettlement'", RelativeLayout.class);
    rlEquipmentOrderSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only. Its id must match the layout exactly as spelled here.
    target.cvQuipmentOrderSettlement = Utils.findRequiredViewAsType(source, R.id.cv_quipment_order_settlement, "field 'cvQuipmentOrderSettlement'", CardView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFwf = Utils.findRequiredViewAsType(source, R.id.iv_fwf, "field 'ivFwf'", ImageView.class);
    target.ivFwfRight = Utils.findRequiredViewAsType(source, R.id.iv_fwf_right, "field 'ivFwfRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fwf, "field 'rlFwf' and method 'onViewClicked'");
    target.rlFwf = Utils.castView(view, R.id.rl_fwf, "field 'rlFwf'", RelativeLayout.class);
    rlFwfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view. rlFamilyDataView is the sixteenth saved view whose listener unbind
    // removes.
    view = Utils.findRequiredView(source, R.id.rl_family_data, "field 'rlfamilyData' and method 'onViewClicked'");
    target.rlfamilyData = Utils.castView(view, R.id.rl_family_data, "field 'rlfamilyData'", RelativeLayout.class);
    rlFamilyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor in three steps: it marks the binding cleared, nulls the thirty-four
   * fragment fields it set, then detaches and forgets the sixteen clickable views.
   */
  @Override
  public void unbind() {
    NewMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the null check above rejects any later call even if a later step
    // throws.
    this.target = null;

    // Dropping these references stops the fragment from holding the old view tree. Fragment code
    // must not use these fields after unbind, since they are now null.
    target.rlPhone = null;
    target.rlAbout = null;
    target.btnLoginOut = null;
    target.tvPhone = null;
    target.tvNickName = null;
    target.llUpdateNickName = null;
    target.civHead = null;
    target.rlfenzuguanli = null;
    target.rlAssociatedApparatus = null;
    target.rlSetting = null;
    target.rlVideo = null;
    target.rlFamily = null;
    target.tvNum = null;
    target.ivMyhome = null;
    target.rlMyhome = null;
    target.ivAa = null;
    target.ivFamily = null;
    target.ivFamilyRight = null;
    target.ivDeviceLog = null;
    target.rlDeviceLog = null;
    target.ivSetting = null;
    target.ivVideo = null;
    target.ivPhone = null;
    target.iv = null;
    target.ivAbout = null;
    target.ivEquipmentOrderSettlement = null;
    target.rlEquipmentOrderSettlement = null;
    target.cvQuipmentOrderSettlement = null;
    target.ivAddress = null;
    target.rlAddress = null;
    target.ivFwf = null;
    target.ivFwfRight = null;
    target.rlFwf = null;
    target.rlfamilyData = null;

    // Each listener captures the fragment. Removing it keeps the view from holding the fragment
    // and stops onViewClicked from running against a fragment whose fields are already null. This
    // step depends on the saved views, which is why they are kept apart from the fragment fields
    // nulled above.
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
    llUpdateNickNameView.setOnClickListener(null);
    llUpdateNickNameView = null;
    civHeadView.setOnClickListener(null);
    civHeadView = null;
    rlFenzuGuanliView.setOnClickListener(null);
    rlFenzuGuanliView = null;
    rlAssociatedApparatusView.setOnClickListener(null);
    rlAssociatedApparatusView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    rlFamilyView.setOnClickListener(null);
    rlFamilyView = null;
    rlMyhomeView.setOnClickListener(null);
    rlMyhomeView = null;
    rlDeviceLogView.setOnClickListener(null);
    rlDeviceLogView = null;
    rlEquipmentOrderSettlementView.setOnClickListener(null);
    rlEquipmentOrderSettlementView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlFwfView.setOnClickListener(null);
    rlFwfView = null;
    // Every saved view needs both steps. A clickable view added to the constructor needs a
    // matching pair here.
    rlFamilyDataView.setOnClickListener(null);
    rlFamilyDataView = null;
  }
}
