/*
 * Binds the views of DingshifenheActivity's layout to the activity's fields and routes their
 * clicks, following ButterKnife's Unbinder contract. The two-argument constructor looks up each id
 * under a root view, casts it to the field's widget type and stores it on the activity. Clickable
 * views also get a DebouncingOnClickListener that hands the clicked View to target.onViewClicked,
 * so a single handler serves every clickable view and must tell them apart by id. Each clickable
 * view is also kept in a private field here, so unbind can later detach its listener. The layout
 * repeats one block five times (the first without a suffix, then 2 to 5), followed by ten paired
 * rows, two buttons and six containers. Binding must happen after the activity's content view
 * exists, and unbind may run only once.
 */
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.suke.widget.SwitchButton;

/**
 * Keeps the bound activity plus one reference per clickable view. Display-only views are stored
 * only on the activity, since they carry no listener that would need removing. In total the
 * constructor assigns 98 activity fields, 58 of them clickable and 40 display-only, and unbind
 * clears the same 98.
 */
public class DingshifenheActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. A null value marks the binding as already
   * cleared, and unbind checks for it to reject a second call.
   */
  private DingshifenheActivity target;

  /**
   * Each ...ClickView field holds the exact View that received a listener, the same object also
   * written into an activity field. There are 58 of them: 1 back image + 5 rows + 5 type texts +
   * 35 tvXingqi views (7 per block x 5 blocks) + 10 paired rows + 2 buttons. Any view given a
   * listener in the constructor needs a field here and a matching clear in unbind.
   */
  private View ivBackClickView;

  /**
   * Click views for block 1: its header row, its type text and seven tvXingqi views. Those seven
   * have no Zu suffix, while blocks 2 to 5 use Zu2 to Zu5.
   */
  private View llDingshifenhe1ClickView;

  private View typeClickView;

  private View tvXingqi1ClickView;

  private View tvXingqi2ClickView;

  private View tvXingqi3ClickView;

  private View tvXingqi4ClickView;

  private View tvXingqi5ClickView;

  private View tvXingqi6ClickView;

  private View tvXingqi7ClickView;

  /**
   * Block 2's click views start here. Their names carry a 2 or Zu2 suffix, so names are not
   * uniform across the five blocks: block 1 uses bare names.
   */
  private View llDingshifenhe2ClickView;

  private View type2ClickView;

  private View tvXingqi1Zu2ClickView;

  private View tvXingqi2Zu2ClickView;

  private View tvXingqi3Zu2ClickView;

  private View tvXingqi4Zu2ClickView;

  private View tvXingqi5Zu2ClickView;

  private View tvXingqi6Zu2ClickView;

  private View tvXingqi7Zu2ClickView;

  /**
   * Block 3's click views, in the same order as block 2 with a 3 or Zu3 suffix.
   */
  private View llDingshifenhe3ClickView;

  private View type3ClickView;

  private View tvXingqi1Zu3ClickView;

  private View tvXingqi2Zu3ClickView;

  private View tvXingqi3Zu3ClickView;

  private View tvXingqi4Zu3ClickView;

  private View tvXingqi5Zu3ClickView;

  private View tvXingqi6Zu3ClickView;

  private View tvXingqi7Zu3ClickView;

  /**
   * Block 4's click views, in the same order with a 4 or Zu4 suffix.
   */
  private View llDingshifenhe4ClickView;

  private View type4ClickView;

  private View tvXingqi1Zu4ClickView;

  private View tvXingqi2Zu4ClickView;

  private View tvXingqi3Zu4ClickView;

  private View tvXingqi4Zu4ClickView;

  private View tvXingqi5Zu4ClickView;

  private View tvXingqi6Zu4ClickView;

  private View tvXingqi7Zu4ClickView;

  /**
   * Block 5's click views, the last of the repeated blocks, with a 5 or Zu5 suffix.
   */
  private View llDingshifenhe5ClickView;

  private View type5ClickView;

  private View tvXingqi1Zu5ClickView;

  private View tvXingqi2Zu5ClickView;

  private View tvXingqi3Zu5ClickView;

  private View tvXingqi4Zu5ClickView;

  private View tvXingqi5Zu5ClickView;

  private View tvXingqi6Zu5ClickView;

  private View tvXingqi7Zu5ClickView;

  /**
   * Ten click views for the paired rows, one Hezha and one Fenzha for each Zu index from 1 to 5.
   * They sit outside the five blocks and are bound after all of them.
   */
  private View llZu1HezhaClickView;

  private View llZu1FenzhaClickView;

  private View llZu2HezhaClickView;

  private View llZu2FenzhaClickView;

  private View llZu3HezhaClickView;

  private View llZu3FenzhaClickView;

  private View llZu4HezhaClickView;

  private View llZu4FenzhaClickView;

  private View llZu5HezhaClickView;

  private View llZu5FenzhaClickView;

  /**
   * The name has an underscore before ClickView, unlike its neighbours. The constructor and unbind
   * both use this exact spelling.
   */
  private View btnZhaoceshuju_ClickView;

  /**
   * Last click view, bound and cleared after every other clickable view.
   */
  private View btnSaveClickView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window.
   * setContentView must already have run on the activity; otherwise none of the ids are under the
   * decor view and the first required lookup fails.
   */
  public DingshifenheActivity_ViewBinding(DingshifenheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the activity and the root view to search. target is final because every anonymous
   * listener below captures it. Binding proceeds strictly top to bottom and stops at the first
   * view that is missing or has the wrong type. By then the activity fields assigned earlier are
   * already set and their listeners already attached.
   */
  public DingshifenheActivity_ViewBinding(final DingshifenheActivity target, View source) {
    // Stored so unbind can reach the activity later; it is this binding's only reference to it.
    this.target = target;

    // Reused holder for every clickable lookup. For each clickable view the steps run in the same
    // order: find the view, cast it into the activity field, save it in a click-view field, then
    // attach the listener.
    View view;
    // findRequiredView throws if the id is absent under source. The quoted description ends up in
    // that error message, so it names both the field and the click method the view feeds.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails if the layout uses an unrelated
    // widget. A subclass of ImageView passes the check.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved here because the activity field is nulled first in unbind, and this copy is what
    // unbind uses to remove the listener.
    ivBackClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a burst of
    // taps does not call onViewClicked once per touch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is the debouncing listener's callback. It runs in place of onClick only for clicks
      // that pass the debounce check.
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, not its id. Every clickable view in this class calls the
        // same onViewClicked, so that method has to branch on p0's id to know which of the 58 was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one call and
    // attaches no listener, so they need no click-view field.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Bound as a FrameLayout, so the element with this id in the layout must be a FrameLayout or a
    // subclass of one.
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    // Block 1 starts here. Its image is display-only; the row bound next is clickable.
    target.ivDingshifenhe1 = Utils.findRequiredViewAsType(source, R.id.iv_dingshifenhe1, "field 'ivDingshifenhe1'", ImageView.class);
    // Block 1's header row, bound as a LinearLayout and given a listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_dingshifenhe1, "field 'llDingshifenhe1' and method 'onViewClicked'");
    target.llDingshifenhe1 = Utils.castView(view, R.id.ll_dingshifenhe1, "field 'llDingshifenhe1'", LinearLayout.class);
    llDingshifenhe1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id here is R.id.type with no digit, while blocks 2 to 5 use type2 to type5. Renaming
    // either side breaks the lookup.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Block 1's two time texts and two switches are bound without listeners, so no toggle or time
    // change is reported through this class.
    target.tvHezhaTime = Utils.findRequiredViewAsType(source, R.id.tv_hezha_time, "field 'tvHezhaTime'", TextView.class);
    // The cast requires the layout element to be com.suke.widget.SwitchButton or a subclass; a
    // stock Android switch fails here.
    target.sbHezha = Utils.findRequiredViewAsType(source, R.id.sb_hezha, "field 'sbHezha'", SwitchButton.class);
    target.tvFenzhaTime = Utils.findRequiredViewAsType(source, R.id.tv_fenzha_time, "field 'tvFenzhaTime'", TextView.class);
    target.sbFenzhaTime = Utils.findRequiredViewAsType(source, R.id.sb_fenzha_time, "field 'sbFenzhaTime'", SwitchButton.class);
    // Block 1's seven tvXingqi views, numbered 1 to 7. Each gets its own listener and click-view
    // field, and all forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_xingqi1, "field 'tvXingqi1' and method 'onViewClicked'");
    target.tvXingqi1 = Utils.castView(view, R.id.tv_xingqi1, "field 'tvXingqi1'", TextView.class);
    tvXingqi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi2, "field 'tvXingqi2' and method 'onViewClicked'");
    target.tvXingqi2 = Utils.castView(view, R.id.tv_xingqi2, "field 'tvXingqi2'", TextView.class);
    tvXingqi2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi3, "field 'tvXingqi3' and method 'onViewClicked'");
    target.tvXingqi3 = Utils.castView(view, R.id.tv_xingqi3, "field 'tvXingqi3'", TextView.class);
    tvXingqi3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi4, "field 'tvXingqi4' and method 'onViewClicked'");
    target.tvXingqi4 = Utils.castView(view, R.id.tv_xingqi4, "field 'tvXingqi4'", TextView.class);
    tvXingqi4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi5, "field 'tvXingqi5' and method 'onViewClicked'");
    target.tvXingqi5 = Utils.castView(view, R.id.tv_xingqi5, "field 'tvXingqi5'", TextView.class);
    tvXingqi5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi6, "field 'tvXingqi6' and method 'onViewClicked'");
    target.tvXingqi6 = Utils.castView(view, R.id.tv_xingqi6, "field 'tvXingqi6'", TextView.class);
    tvXingqi6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi7, "field 'tvXingqi7' and method 'onViewClicked'");
    target.tvXingqi7 = Utils.castView(view, R.id.tv_xingqi7, "field 'tvXingqi7'", TextView.class);
    tvXingqi7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Block 1's content container is bound after its clickable children. No listener here links
    // the header row to this container.
    target.llDingshifenhe1Content = Utils.findRequiredViewAsType(source, R.id.ll_dingshifenhe1_content, "field 'llDingshifenhe1Content'", LinearLayout.class);
    // Block 2 repeats block 1's order of lookups exactly: image, header row, type text, two time
    // texts, two switches, seven tvXingqi views, content container. Each name carries a 2 or Zu2
    // suffix.
    target.ivDingshifenhe2 = Utils.findRequiredViewAsType(source, R.id.iv_dingshifenhe2, "field 'ivDingshifenhe2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dingshifenhe2, "field 'llDingshifenhe2' and method 'onViewClicked'");
    target.llDingshifenhe2 = Utils.castView(view, R.id.ll_dingshifenhe2, "field 'llDingshifenhe2'", LinearLayout.class);
    llDingshifenhe2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Block 2's type text, clickable like block 1's. Its id is type2.
    view = Utils.findRequiredView(source, R.id.type2, "field 'type2' and method 'onViewClicked'");
    target.type2 = Utils.castView(view, R.id.type2, "field 'type2'", TextView.class);
    type2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Block 2's time texts and switches, display-only like block 1's.
    target.tvHezhaTime2 = Utils.findRequiredViewAsType(source, R.id.tv_hezha_time2, "field 'tvHezhaTime2'", TextView.class);
    target.sbHezha2 = Utils.findRequiredViewAsType(source, R.id.sb_hezha2, "field 'sbHezha2'", SwitchButton.class);
    target.tvFenzhaTime2 = Utils.findRequiredViewAsType(source, R.id.tv_fenzha_time2, "field 'tvFenzhaTime2'", TextView.class);
    target.sbFenzhaTime2 = Utils.findRequiredViewAsType(source, R.id.sb_fenzha_time2, "field 'sbFenzhaTime2'", SwitchButton.class);
    // Block 2's seven tvXingqi views use the _zu2 id suffix and the Zu2 field suffix.
    view = Utils.findRequiredView(source, R.id.tv_xingqi1_zu2, "field 'tvXingqi1Zu2' and method 'onViewClicked'");
    target.tvXingqi1Zu2 = Utils.castView(view, R.id.tv_xingqi1_zu2, "field 'tvXingqi1Zu2'", TextView.class);
    tvXingqi1Zu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi2_zu2, "field 'tvXingqi2Zu2' and method 'onViewClicked'");
    target.tvXingqi2Zu2 = Utils.castView(view, R.id.tv_xingqi2_zu2, "field 'tvXingqi2Zu2'", TextView.class);
    tvXingqi2Zu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi3_zu2, "field 'tvXingqi3Zu2' and method 'onViewClicked'");
    target.tvXingqi3Zu2 = Utils.castView(view, R.id.tv_xingqi3_zu2, "field 'tvXingqi3Zu2'", TextView.class);
    tvXingqi3Zu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi4_zu2, "field 'tvXingqi4Zu2' and method 'onViewClicked'");
    target.tvXingqi4Zu2 = Utils.castView(view, R.id.tv_xingqi4_zu2, "field 'tvXingqi4Zu2'", TextView.class);
    tvXingqi4Zu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi5_zu2, "field 'tvXingqi5Zu2' and method 'onViewClicked'");
    target.tvXingqi5Zu2 = Utils.castView(view, R.id.tv_xingqi5_zu2, "field 'tvXingqi5Zu2'", TextView.class);
    tvXingqi5Zu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi6_zu2, "field 'tvXingqi6Zu2' and method 'onViewClicked'");
    target.tvXingqi6Zu2 = Utils.castView(view, R.id.tv_xingqi6_zu2, "field 'tvXingqi6Zu2'", TextView.class);
    tvXingqi6Zu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi7_zu2, "field 'tvXingqi7Zu2' and method 'onViewClicked'");
    target.tvXingqi7Zu2 = Utils.castView(view, R.id.tv_xingqi7_zu2, "field 'tvXingqi7Zu2'", TextView.class);
    tvXingqi7Zu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Block 2 ends with its content container, bound without a listener.
    target.llDingshifenhe2Content = Utils.findRequiredViewAsType(source, R.id.ll_dingshifenhe2_content, "field 'llDingshifenhe2Content'", LinearLayout.class);
    // Block 3 starts here, with the same sequence and a 3 or Zu3 suffix.
    target.ivDingshifenhe3 = Utils.findRequiredViewAsType(source, R.id.iv_dingshifenhe3, "field 'ivDingshifenhe3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dingshifenhe3, "field 'llDingshifenhe3' and method 'onViewClicked'");
    target.llDingshifenhe3 = Utils.castView(view, R.id.ll_dingshifenhe3, "field 'llDingshifenhe3'", LinearLayout.class);
    llDingshifenhe3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Block 3's clickable type text; its id is type3.
    view = Utils.findRequiredView(source, R.id.type3, "field 'type3' and method 'onViewClicked'");
    target.type3 = Utils.castView(view, R.id.type3, "field 'type3'", TextView.class);
    type3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHezhaTime3 = Utils.findRequiredViewAsType(source, R.id.tv_hezha_time3, "field 'tvHezhaTime3'", TextView.class);
    target.sbHezha3 = Utils.findRequiredViewAsType(source, R.id.sb_hezha3, "field 'sbHezha3'", SwitchButton.class);
    target.tvFenzhaTime3 = Utils.findRequiredViewAsType(source, R.id.tv_fenzha_time3, "field 'tvFenzhaTime3'", TextView.class);
    target.sbFenzhaTime3 = Utils.findRequiredViewAsType(source, R.id.sb_fenzha_time3, "field 'sbFenzhaTime3'", SwitchButton.class);
    // Block 3's seven clickable tvXingqi views, ids tv_xingqi1_zu3 through tv_xingqi7_zu3.
    view = Utils.findRequiredView(source, R.id.tv_xingqi1_zu3, "field 'tvXingqi1Zu3' and method 'onViewClicked'");
    target.tvXingqi1Zu3 = Utils.castView(view, R.id.tv_xingqi1_zu3, "field 'tvXingqi1Zu3'", TextView.class);
    tvXingqi1Zu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi2_zu3, "field 'tvXingqi2Zu3' and method 'onViewClicked'");
    target.tvXingqi2Zu3 = Utils.castView(view, R.id.tv_xingqi2_zu3, "field 'tvXingqi2Zu3'", TextView.class);
    tvXingqi2Zu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi3_zu3, "field 'tvXingqi3Zu3' and method 'onViewClicked'");
    target.tvXingqi3Zu3 = Utils.castView(view, R.id.tv_xingqi3_zu3, "field 'tvXingqi3Zu3'", TextView.class);
    tvXingqi3Zu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi4_zu3, "field 'tvXingqi4Zu3' and method 'onViewClicked'");
    target.tvXingqi4Zu3 = Utils.castView(view, R.id.tv_xingqi4_zu3, "field 'tvXingqi4Zu3'", TextView.class);
    tvXingqi4Zu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi5_zu3, "field 'tvXingqi5Zu3' and method 'onViewClicked'");
    target.tvXingqi5Zu3 = Utils.castView(view, R.id.tv_xingqi5_zu3, "field 'tvXingqi5Zu3'", TextView.class);
    tvXingqi5Zu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi6_zu3, "field 'tvXingqi6Zu3' and method 'onViewClicked'");
    target.tvXingqi6Zu3 = Utils.castView(view, R.id.tv_xingqi6_zu3, "field 'tvXingqi6Zu3'", TextView.class);
    tvXingqi6Zu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi7_zu3, "field 'tvXingqi7Zu3' and method 'onViewClicked'");
    target.tvXingqi7Zu3 = Utils.castView(view, R.id.tv_xingqi7_zu3, "field 'tvXingqi7Zu3'", TextView.class);
    tvXingqi7Zu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Block 3's content container; block 4 follows in the same order.
    target.llDingshifenhe3Content = Utils.findRequiredViewAsType(source, R.id.ll_dingshifenhe3_content, "field 'llDingshifenhe3Content'", LinearLayout.class);
    // Block 4 starts here, suffixed 4 or Zu4.
    target.ivDingshifenhe4 = Utils.findRequiredViewAsType(source, R.id.iv_dingshifenhe4, "field 'ivDingshifenhe4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dingshifenhe4, "field 'llDingshifenhe4' and method 'onViewClicked'");
    target.llDingshifenhe4 = Utils.castView(view, R.id.ll_dingshifenhe4, "field 'llDingshifenhe4'", LinearLayout.class);
    llDingshifenhe4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type4, "field 'type4' and method 'onViewClicked'");
    target.type4 = Utils.castView(view, R.id.type4, "field 'type4'", TextView.class);
    type4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHezhaTime4 = Utils.findRequiredViewAsType(source, R.id.tv_hezha_time4, "field 'tvHezhaTime4'", TextView.class);
    target.sbHezha4 = Utils.findRequiredViewAsType(source, R.id.sb_hezha4, "field 'sbHezha4'", SwitchButton.class);
    target.tvFenzhaTime4 = Utils.findRequiredViewAsType(source, R.id.tv_fenzha_time4, "field 'tvFenzhaTime4'", TextView.class);
    target.sbFenzhaTime4 = Utils.findRequiredViewAsType(source, R.id.sb_fenzha_time4, "field 'sbFenzhaTime4'", SwitchButton.class);
    // Block 4's seven clickable tvXingqi views, ids ending in _zu4.
    view = Utils.findRequiredView(source, R.id.tv_xingqi1_zu4, "field 'tvXingqi1Zu4' and method 'onViewClicked'");
    target.tvXingqi1Zu4 = Utils.castView(view, R.id.tv_xingqi1_zu4, "field 'tvXingqi1Zu4'", TextView.class);
    tvXingqi1Zu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi2_zu4, "field 'tvXingqi2Zu4' and method 'onViewClicked'");
    target.tvXingqi2Zu4 = Utils.castView(view, R.id.tv_xingqi2_zu4, "field 'tvXingqi2Zu4'", TextView.class);
    tvXingqi2Zu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi3_zu4, "field 'tvXingqi3Zu4' and method 'onViewClicked'");
    target.tvXingqi3Zu4 = Utils.castView(view, R.id.tv_xingqi3_zu4, "field 'tvXingqi3Zu4'", TextView.class);
    tvXingqi3Zu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi4_zu4, "field 'tvXingqi4Zu4' and method 'onViewClicked'");
    target.tvXingqi4Zu4 = Utils.castView(view, R.id.tv_xingqi4_zu4, "field 'tvXingqi4Zu4'", TextView.class);
    tvXingqi4Zu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi5_zu4, "field 'tvXingqi5Zu4' and method 'onViewClicked'");
    target.tvXingqi5Zu4 = Utils.castView(view, R.id.tv_xingqi5_zu4, "field 'tvXingqi5Zu4'", TextView.class);
    tvXingqi5Zu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi6_zu4, "field 'tvXingqi6Zu4' and method 'onViewClicked'");
    target.tvXingqi6Zu4 = Utils.castView(view, R.id.tv_xingqi6_zu4, "field 'tvXingqi6Zu4'", TextView.class);
    tvXingqi6Zu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi7_zu4, "field 'tvXingqi7Zu4' and method 'onViewClicked'");
    target.tvXingqi7Zu4 = Utils.castView(view, R.id.tv_xingqi7_zu4, "field 'tvXingqi7Zu4'", TextView.class);
    tvXingqi7Zu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Block 4's content container; block 5, the last repeated block, follows.
    target.llDingshifenhe4Content = Utils.findRequiredViewAsType(source, R.id.ll_dingshifenhe4_content, "field 'llDingshifenhe4Content'", LinearLayout.class);
    // Block 5 starts here, suffixed 5 or Zu5.
    target.ivDingshifenhe5 = Utils.findRequiredViewAsType(source, R.id.iv_dingshifenhe5, "field 'ivDingshifenhe5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dingshifenhe5, "field 'llDingshifenhe5' and method 'onViewClicked'");
    target.llDingshifenhe5 = Utils.castView(view, R.id.ll_dingshifenhe5, "field 'llDingshifenhe5'", LinearLayout.class);
    llDingshifenhe5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type5, "field 'type5' and method 'onViewClicked'");
    target.type5 = Utils.castView(view, R.id.type5, "field 'type5'", TextView.class);
    type5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHezhaTime5 = Utils.findRequiredViewAsType(source, R.id.tv_hezha_time5, "field 'tvHezhaTime5'", TextView.class);
    target.sbHezha5 = Utils.findRequiredViewAsType(source, R.id.sb_hezha5, "field 'sbHezha5'", SwitchButton.class);
    target.tvFenzhaTime5 = Utils.findRequiredViewAsType(source, R.id.tv_fenzha_time5, "field 'tvFenzhaTime5'", TextView.class);
    target.sbFenzhaTime5 = Utils.findRequiredViewAsType(source, R.id.sb_fenzha_time5, "field 'sbFenzhaTime5'", SwitchButton.class);
    // Block 5's seven clickable tvXingqi views. These are the last of the 35 such views.
    view = Utils.findRequiredView(source, R.id.tv_xingqi1_zu5, "field 'tvXingqi1Zu5' and method 'onViewClicked'");
    target.tvXingqi1Zu5 = Utils.castView(view, R.id.tv_xingqi1_zu5, "field 'tvXingqi1Zu5'", TextView.class);
    tvXingqi1Zu5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi2_zu5, "field 'tvXingqi2Zu5' and method 'onViewClicked'");
    target.tvXingqi2Zu5 = Utils.castView(view, R.id.tv_xingqi2_zu5, "field 'tvXingqi2Zu5'", TextView.class);
    tvXingqi2Zu5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi3_zu5, "field 'tvXingqi3Zu5' and method 'onViewClicked'");
    target.tvXingqi3Zu5 = Utils.castView(view, R.id.tv_xingqi3_zu5, "field 'tvXingqi3Zu5'", TextView.class);
    tvXingqi3Zu5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi4_zu5, "field 'tvXingqi4Zu5' and method 'onViewClicked'");
    target.tvXingqi4Zu5 = Utils.castView(view, R.id.tv_xingqi4_zu5, "field 'tvXingqi4Zu5'", TextView.class);
    tvXingqi4Zu5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi5_zu5, "field 'tvXingqi5Zu5' and method 'onViewClicked'");
    target.tvXingqi5Zu5 = Utils.castView(view, R.id.tv_xingqi5_zu5, "field 'tvXingqi5Zu5'", TextView.class);
    tvXingqi5Zu5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi6_zu5, "field 'tvXingqi6Zu5' and method 'onViewClicked'");
    target.tvXingqi6Zu5 = Utils.castView(view, R.id.tv_xingqi6_zu5, "field 'tvXingqi6Zu5'", TextView.class);
    tvXingqi6Zu5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingqi7_zu5, "field 'tvXingqi7Zu5' and method 'onViewClicked'");
    target.tvXingqi7Zu5 = Utils.castView(view, R.id.tv_xingqi7_zu5, "field 'tvXingqi7Zu5'", TextView.class);
    tvXingqi7Zu5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last block's container. Every view bound after this belongs to no block.
    target.llDingshifenhe5Content = Utils.findRequiredViewAsType(source, R.id.ll_dingshifenhe5_content, "field 'llDingshifenhe5Content'", LinearLayout.class);
    // First of five Hezha and Fenzha row pairs. Pairs are bound from Zu1 to Zu5, each Hezha before
    // its Fenzha, and every one of the ten rows is clickable.
    view = Utils.findRequiredView(source, R.id.ll_zu1_hezha, "field 'llZu1Hezha' and method 'onViewClicked'");
    target.llZu1Hezha = Utils.castView(view, R.id.ll_zu1_hezha, "field 'llZu1Hezha'", LinearLayout.class);
    llZu1HezhaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zu1_fenzha, "field 'llZu1Fenzha' and method 'onViewClicked'");
    target.llZu1Fenzha = Utils.castView(view, R.id.ll_zu1_fenzha, "field 'llZu1Fenzha'", LinearLayout.class);
    llZu1FenzhaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second pair, Zu2.
    view = Utils.findRequiredView(source, R.id.ll_zu2_hezha, "field 'llZu2Hezha' and method 'onViewClicked'");
    target.llZu2Hezha = Utils.castView(view, R.id.ll_zu2_hezha, "field 'llZu2Hezha'", LinearLayout.class);
    llZu2HezhaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zu2_fenzha, "field 'llZu2Fenzha' and method 'onViewClicked'");
    target.llZu2Fenzha = Utils.castView(view, R.id.ll_zu2_fenzha, "field 'llZu2Fenzha'", LinearLayout.class);
    llZu2FenzhaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third pair, Zu3.
    view = Utils.findRequiredView(source, R.id.ll_zu3_hezha, "field 'llZu3Hezha' and method 'onViewClicked'");
    target.llZu3Hezha = Utils.castView(view, R.id.ll_zu3_hezha, "field 'llZu3Hezha'", LinearLayout.class);
    llZu3HezhaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zu3_fenzha, "field 'llZu3Fenzha' and method 'onViewClicked'");
    target.llZu3Fenzha = Utils.castView(view, R.id.ll_zu3_fenzha, "field 'llZu3Fenzha'", LinearLayout.class);
    llZu3FenzhaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fourth pair, Zu4.
    view = Utils.findRequiredView(source, R.id.ll_zu4_hezha, "field 'llZu4Hezha' and method 'onViewClicked'");
    target.llZu4Hezha = Utils.castView(view, R.id.ll_zu4_hezha, "field 'llZu4Hezha'", LinearLayout.class);
    llZu4HezhaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zu4_fenzha, "field 'llZu4Fenzha' and method 'onViewClicked'");
    target.llZu4Fenzha = Utils.castView(view, R.id.ll_zu4_fenzha, "field 'llZu4Fenzha'", LinearLayout.class);
    llZu4FenzhaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fifth and last pair, Zu5.
    view = Utils.findRequiredView(source, R.id.ll_zu5_hezha, "field 'llZu5Hezha' and method 'onViewClicked'");
    target.llZu5Hezha = Utils.castView(view, R.id.ll_zu5_hezha, "field 'llZu5Hezha'", LinearLayout.class);
    llZu5HezhaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zu5_fenzha, "field 'llZu5Fenzha' and method 'onViewClicked'");
    target.llZu5Fenzha = Utils.castView(view, R.id.ll_zu5_fenzha, "field 'llZu5Fenzha'", LinearLayout.class);
    llZu5FenzhaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button's click view goes into btnZhaoceshuju_ClickView, the field spelled with an
    // underscore. unbind clears the listener through that same name.
    view = Utils.findRequiredView(source, R.id.btn_zhaoceshuju, "field 'btnZhaoceshuju' and method 'onViewClicked'");
    target.btnZhaoceshuju = Utils.castView(view, R.id.btn_zhaoceshuju, "field 'btnZhaoceshuju'", Button.class);
    btnZhaoceshuju_ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save button; the last view that gets a listener here.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five llZhouqi containers and llcontent are bound last, as plain LinearLayout references
    // with no listeners. If the layout lacks any of them, the bind still throws at that point,
    // after every listener above is already attached.
    target.llZhouqi1 = Utils.findRequiredViewAsType(source, R.id.ll_zhouqi1, "field 'llZhouqi1'", LinearLayout.class);
    target.llZhouqi2 = Utils.findRequiredViewAsType(source, R.id.ll_zhouqi2, "field 'llZhouqi2'", LinearLayout.class);
    target.llZhouqi3 = Utils.findRequiredViewAsType(source, R.id.ll_zhouqi3, "field 'llZhouqi3'", LinearLayout.class);
    target.llZhouqi4 = Utils.findRequiredViewAsType(source, R.id.ll_zhouqi4, "field 'llZhouqi4'", LinearLayout.class);
    target.llZhouqi5 = Utils.findRequiredViewAsType(source, R.id.ll_zhouqi5, "field 'llZhouqi5'", LinearLayout.class);
    // Last lookup. Reaching the end of this constructor means all 98 activity fields are set.
    target.llcontent = Utils.findRequiredViewAsType(source, R.id.llcontent, "field 'llcontent'", LinearLayout.class);
  }

  /**
   * Implements Unbinder. Call it once, when the activity's views are no longer used, so the
   * activity drops its view references and the views drop listeners that capture the activity.
   */
  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method still has
    // the activity whose fields it must null.
    DingshifenheActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so a call sequence
    // of unbind then unbind fails on the second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so this binding stops referring to the activity and any later
    // unbind call is rejected by the check above.
    this.target = null;

    // Every activity field assigned in the constructor is set back to null, in the same order it
    // was bound. A field added to the constructor needs a matching line here, or the activity
    // keeps that view after unbind.
    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.ivDingshifenhe1 = null;
    target.llDingshifenhe1 = null;
    target.type = null;
    target.tvHezhaTime = null;
    target.sbHezha = null;
    target.tvFenzhaTime = null;
    target.sbFenzhaTime = null;
    target.tvXingqi1 = null;
    target.tvXingqi2 = null;
    target.tvXingqi3 = null;
    target.tvXingqi4 = null;
    target.tvXingqi5 = null;
    target.tvXingqi6 = null;
    target.tvXingqi7 = null;
    target.llDingshifenhe1Content = null;
    // Block 2's fields, cleared in binding order like block 1's.
    target.ivDingshifenhe2 = null;
    target.llDingshifenhe2 = null;
    target.type2 = null;
    target.tvHezhaTime2 = null;
    target.sbHezha2 = null;
    target.tvFenzhaTime2 = null;
    target.sbFenzhaTime2 = null;
    target.tvXingqi1Zu2 = null;
    target.tvXingqi2Zu2 = null;
    target.tvXingqi3Zu2 = null;
    target.tvXingqi4Zu2 = null;
    target.tvXingqi5Zu2 = null;
    target.tvXingqi6Zu2 = null;
    target.tvXingqi7Zu2 = null;
    target.llDingshifenhe2Content = null;
    target.ivDingshifenhe3 = null;
    target.llDingshifenhe3 = null;
    target.type3 = null;
    target.tvHezhaTime3 = null;
    target.sbHezha3 = null;
    target.tvFenzhaTime3 = null;
    target.sbFenzhaTime3 = null;
    target.tvXingqi1Zu3 = null;
    target.tvXingqi2Zu3 = null;
    target.tvXingqi3Zu3 = null;
    target.tvXingqi4Zu3 = null;
    target.tvXingqi5Zu3 = null;
    target.tvXingqi6Zu3 = null;
    target.tvXingqi7Zu3 = null;
    target.llDingshifenhe3Content = null;
    // Block 4's fields; block 5 follows, then the paired rows.
    target.ivDingshifenhe4 = null;
    target.llDingshifenhe4 = null;
    target.type4 = null;
    target.tvHezhaTime4 = null;
    target.sbHezha4 = null;
    target.tvFenzhaTime4 = null;
    target.sbFenzhaTime4 = null;
    target.tvXingqi1Zu4 = null;
    target.tvXingqi2Zu4 = null;
    target.tvXingqi3Zu4 = null;
    target.tvXingqi4Zu4 = null;
    target.tvXingqi5Zu4 = null;
    target.tvXingqi6Zu4 = null;
    target.tvXingqi7Zu4 = null;
    target.llDingshifenhe4Content = null;
    target.ivDingshifenhe5 = null;
    target.llDingshifenhe5 = null;
    target.type5 = null;
    target.tvHezhaTime5 = null;
    target.sbHezha5 = null;
    target.tvFenzhaTime5 = null;
    target.sbFenzhaTime5 = null;
    target.tvXingqi1Zu5 = null;
    target.tvXingqi2Zu5 = null;
    target.tvXingqi3Zu5 = null;
    target.tvXingqi4Zu5 = null;
    target.tvXingqi5Zu5 = null;
    target.tvXingqi6Zu5 = null;
    target.tvXingqi7Zu5 = null;
    target.llDingshifenhe5Content = null;
    // The ten paired rows, the two buttons and the six containers close the list, mirroring the
    // end of the constructor.
    target.llZu1Hezha = null;
    target.llZu1Fenzha = null;
    target.llZu2Hezha = null;
    target.llZu2Fenzha = null;
    target.llZu3Hezha = null;
    target.llZu3Fenzha = null;
    target.llZu4Hezha = null;
    target.llZu4Fenzha = null;
    target.llZu5Hezha = null;
    target.llZu5Fenzha = null;
    target.btnZhaoceshuju = null;
    target.btnSave = null;
    target.llZhouqi1 = null;
    target.llZhouqi2 = null;
    target.llZhouqi3 = null;
    target.llZhouqi4 = null;
    target.llZhouqi5 = null;
    target.llcontent = null;

    // Listener removal comes after the activity fields are cleared. It works only through the
    // saved click-view fields, because the activity's copies of these views are already null at
    // this point.
    ivBackClickView.setOnClickListener(null);
    // Nulling the saved reference after detaching drops this binding's last hold on the view.
    ivBackClickView = null;
    llDingshifenhe1ClickView.setOnClickListener(null);
    llDingshifenhe1ClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    // Block 1's seven tvXingqi listeners are removed in numeric order, as they were attached.
    tvXingqi1ClickView.setOnClickListener(null);
    tvXingqi1ClickView = null;
    tvXingqi2ClickView.setOnClickListener(null);
    tvXingqi2ClickView = null;
    tvXingqi3ClickView.setOnClickListener(null);
    tvXingqi3ClickView = null;
    tvXingqi4ClickView.setOnClickListener(null);
    tvXingqi4ClickView = null;
    tvXingqi5ClickView.setOnClickListener(null);
    tvXingqi5ClickView = null;
    tvXingqi6ClickView.setOnClickListener(null);
    tvXingqi6ClickView = null;
    tvXingqi7ClickView.setOnClickListener(null);
    tvXingqi7ClickView = null;
    llDingshifenhe2ClickView.setOnClickListener(null);
    llDingshifenhe2ClickView = null;
    type2ClickView.setOnClickListener(null);
    type2ClickView = null;
    // Blocks 2 to 5 follow the same pattern: header row, type text, then the seven Zu-suffixed
    // views.
    tvXingqi1Zu2ClickView.setOnClickListener(null);
    tvXingqi1Zu2ClickView = null;
    tvXingqi2Zu2ClickView.setOnClickListener(null);
    tvXingqi2Zu2ClickView = null;
    tvXingqi3Zu2ClickView.setOnClickListener(null);
    tvXingqi3Zu2ClickView = null;
    tvXingqi4Zu2ClickView.setOnClickListener(null);
    tvXingqi4Zu2ClickView = null;
    tvXingqi5Zu2ClickView.setOnClickListener(null);
    tvXingqi5Zu2ClickView = null;
    tvXingqi6Zu2ClickView.setOnClickListener(null);
    tvXingqi6Zu2ClickView = null;
    tvXingqi7Zu2ClickView.setOnClickListener(null);
    tvXingqi7Zu2ClickView = null;
    llDingshifenhe3ClickView.setOnClickListener(null);
    llDingshifenhe3ClickView = null;
    type3ClickView.setOnClickListener(null);
    type3ClickView = null;
    tvXingqi1Zu3ClickView.setOnClickListener(null);
    tvXingqi1Zu3ClickView = null;
    tvXingqi2Zu3ClickView.setOnClickListener(null);
    tvXingqi2Zu3ClickView = null;
    tvXingqi3Zu3ClickView.setOnClickListener(null);
    tvXingqi3Zu3ClickView = null;
    tvXingqi4Zu3ClickView.setOnClickListener(null);
    tvXingqi4Zu3ClickView = null;
    tvXingqi5Zu3ClickView.setOnClickListener(null);
    tvXingqi5Zu3ClickView = null;
    tvXingqi6Zu3ClickView.setOnClickListener(null);
    tvXingqi6Zu3ClickView = null;
    tvXingqi7Zu3ClickView.setOnClickListener(null);
    tvXingqi7Zu3ClickView = null;
    llDingshifenhe4ClickView.setOnClickListener(null);
    llDingshifenhe4ClickView = null;
    type4ClickView.setOnClickListener(null);
    type4ClickView = null;
    tvXingqi1Zu4ClickView.setOnClickListener(null);
    tvXingqi1Zu4ClickView = null;
    tvXingqi2Zu4ClickView.setOnClickListener(null);
    tvXingqi2Zu4ClickView = null;
    tvXingqi3Zu4ClickView.setOnClickListener(null);
    tvXingqi3Zu4ClickView = null;
    tvXingqi4Zu4ClickView.setOnClickListener(null);
    tvXingqi4Zu4ClickView = null;
    tvXingqi5Zu4ClickView.setOnClickListener(null);
    tvXingqi5Zu4ClickView = null;
    tvXingqi6Zu4ClickView.setOnClickListener(null);
    tvXingqi6Zu4ClickView = null;
    tvXingqi7Zu4ClickView.setOnClickListener(null);
    tvXingqi7Zu4ClickView = null;
    llDingshifenhe5ClickView.setOnClickListener(null);
    llDingshifenhe5ClickView = null;
    type5ClickView.setOnClickListener(null);
    type5ClickView = null;
    tvXingqi1Zu5ClickView.setOnClickListener(null);
    tvXingqi1Zu5ClickView = null;
    tvXingqi2Zu5ClickView.setOnClickListener(null);
    tvXingqi2Zu5ClickView = null;
    tvXingqi3Zu5ClickView.setOnClickListener(null);
    tvXingqi3Zu5ClickView = null;
    tvXingqi4Zu5ClickView.setOnClickListener(null);
    tvXingqi4Zu5ClickView = null;
    tvXingqi5Zu5ClickView.setOnClickListener(null);
    tvXingqi5Zu5ClickView = null;
    tvXingqi6Zu5ClickView.setOnClickListener(null);
    tvXingqi6Zu5ClickView = null;
    tvXingqi7Zu5ClickView.setOnClickListener(null);
    tvXingqi7Zu5ClickView = null;
    // The ten paired rows are detached after all five blocks, Zu1 to Zu5, each Hezha before its
    // Fenzha.
    llZu1HezhaClickView.setOnClickListener(null);
    llZu1HezhaClickView = null;
    llZu1FenzhaClickView.setOnClickListener(null);
    llZu1FenzhaClickView = null;
    llZu2HezhaClickView.setOnClickListener(null);
    llZu2HezhaClickView = null;
    llZu2FenzhaClickView.setOnClickListener(null);
    llZu2FenzhaClickView = null;
    llZu3HezhaClickView.setOnClickListener(null);
    llZu3HezhaClickView = null;
    llZu3FenzhaClickView.setOnClickListener(null);
    llZu3FenzhaClickView = null;
    llZu4HezhaClickView.setOnClickListener(null);
    llZu4HezhaClickView = null;
    llZu4FenzhaClickView.setOnClickListener(null);
    llZu4FenzhaClickView = null;
    llZu5HezhaClickView.setOnClickListener(null);
    llZu5HezhaClickView = null;
    llZu5FenzhaClickView.setOnClickListener(null);
    llZu5FenzhaClickView = null;
    // Uses the underscored field name declared for this button. The two buttons are the last views
    // detached, matching the order they were bound.
    btnZhaoceshuju_ClickView.setOnClickListener(null);
    btnZhaoceshuju_ClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
  }
}
