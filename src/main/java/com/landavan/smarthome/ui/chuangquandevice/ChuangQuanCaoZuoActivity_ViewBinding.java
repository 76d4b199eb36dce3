/*
 * Binds the views of ChuangQuanCaoZuoActivity's layout into the activity's fields and routes
 * clicks on eleven of them to the activity's single onViewClicked handler. The constructor does
 * all lookups at once, and unbind later reverses them. Each clickable view is kept in its own
 * field so unbind can detach its listener. The binding must be created after the activity's layout
 * is in place. It can be unbound only once.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity until unbind, plus one reference per clickable view, because the
 * listeners are attached to those views and not to the activity fields.
 */
public class ChuangQuanCaoZuoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while bindings are active; unbind uses a null value here to detect a second
     * call.
     */
    private ChuangQuanCaoZuoActivity target;

    /**
     * Kept only so unbind can clear this view's click listener; the same holds for each view field
     * below.
     */
    private View view7f0a029c;
    private View view7f0a0431;
    private View view7f0a0389;
    private View view7f0a03fb;
    private View view7f0a0437;
    private View view7f0a036d;
    private View view7f0a036c;
    private View view7f0a03bf;
    private View view7f0a03a7;
    private View view7f0a0402;
    private View view7f0a03af;

    /**
     * Searches from the window's decor view, so setContentView must already have run or every
     * required lookup below fails.
     */
    public ChuangQuanCaoZuoActivity_ViewBinding(ChuangQuanCaoZuoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root of every lookup. All views are resolved here, in one pass,
     * before the activity uses its fields.
     */
    public ChuangQuanCaoZuoActivity_ViewBinding(final ChuangQuanCaoZuoActivity target,
                                                View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent under source; the
        // quoted description exists only to name the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, so a layout change of view type
        // fails here rather than later in the activity.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a029c = view;
        // DebouncingOnClickListener calls doClick only when no other debounced click is pending,
        // so a fast double tap, even across two bound views, reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls this same method, so the activity must tell them
                // apart by the id of the view it receives.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call; views with no
        // click handling need no extra field here.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'",
                FrameLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvDzm = Utils.findRequiredViewAsType(source, R.id.tv_dzm, "field 'tvDzm'", TextView.class);
        // Each clickable LinearLayout below follows the back button's pattern: look up, cast,
        // store in a view field, attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.ll_yaoce, "field 'llYaoce' and method 'onViewClicked'");
        target.llYaoce = Utils.castView(view, R.id.ll_yaoce, "field 'llYaoce'", LinearLayout.class);
        view7f0a0431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSwitchStatus = Utils.findRequiredViewAsType(source, R.id.iv_switch_status,
                "field 'ivSwitchStatus'", ImageView.class);
        target.tvSwitchStatus = Utils.findRequiredViewAsType(source, R.id.tv_switch_status, "field 'tvSwitchStatus'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fenhezha, "field 'llFenhezha' and method 'onViewClicked'");
        target.llFenhezha = Utils.castView(view, R.id.ll_fenhezha, "field 'llFenhezha'", LinearLayout.class);
        view7f0a0389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shujuchaxun, "field 'llShujuchaxun' and method 'onViewClicked'");
        target.llShujuchaxun = Utils.castView(view, R.id.ll_shujuchaxun, "field 'llShujuchaxun'", LinearLayout.class);
        view7f0a03fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yuzhi_setting, "field 'llYuzhiSetting' and method 'onViewClicked'");
        target.llYuzhiSetting = Utils.castView(view, R.id.ll_yuzhi_setting, "field 'llYuzhiSetting'",
                LinearLayout.class);
        view7f0a0437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dianyuan_open, "field 'llDianyuanOpen' and method 'onViewClicked'");
        target.llDianyuanOpen = Utils.castView(view, R.id.ll_dianyuan_open, "field 'llDianyuanOpen'",
                LinearLayout.class);
        view7f0a036d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dianyuan_cloose, "field 'llDianyuanCloose' and method 'onViewClicked'");
        target.llDianyuanCloose = Utils.castView(view, R.id.ll_dianyuan_cloose, "field 'llDianyuanCloose'",
                LinearLayout.class);
        view7f0a036c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_loudian_test, "field 'llLoudianTest' and method 'onViewClicked'");
        target.llLoudianTest = Utils.castView(view, R.id.ll_loudian_test, "field 'llLoudianTest'", LinearLayout.class);
        view7f0a03bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivDianyuan = Utils.findRequiredViewAsType(source, R.id.iv_dianyuan, "field 'ivDianyuan'",
                ImageView.class);
        target.tvDianyuan = Utils.findRequiredViewAsType(source, R.id.tv_dianyuan, "field 'tvDianyuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_guzhangqingchu, "field 'llGuzhangqingchu' and method 'onViewClicked'");
        target.llGuzhangqingchu = Utils.castView(view, R.id.ll_guzhangqingchu, "field 'llGuzhangqingchu'", LinearLayout.class);
        view7f0a03a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_suoding, "field 'llSuoding' and method 'onViewClicked'");
        target.llSuoding = Utils.castView(view, R.id.ll_suoding, "field 'llSuoding'", LinearLayout.class);
        view7f0a0402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jiesuo, "field 'llJiesuo' and method 'onViewClicked'");
        target.llJiesuo = Utils.castView(view, R.id.ll_jiesuo, "field 'llJiesuo'", LinearLayout.class);
        view7f0a03af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh layout is bound last and gets no listener here, so any refresh handling must
        // be set up by the activity itself.
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared first, so a re-entrant or repeated unbind
        // sees null and fails fast.
        ChuangQuanCaoZuoActivity target = this.target;
        // A second unbind throws here instead of silently clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields means any code that runs in the activity after
        // unbind sees null views.
        target.ivBack = null;
        target.tvHead = null;
        target.ivVoice = null;
        target.ivRight = null;
        target.tvRight = null;
        target.viewRight = null;
        target.ivBg = null;
        target.tvDzm = null;
        target.llYaoce = null;
        target.ivSwitchStatus = null;
        target.tvSwitchStatus = null;
        target.llFenhezha = null;
        target.llShujuchaxun = null;
        target.llYuzhiSetting = null;
        target.llDianyuanOpen = null;
        target.llDianyuanCloose = null;
        target.llLoudianTest = null;
        target.ivDianyuan = null;
        target.tvDianyuan = null;
        target.llGuzhangqingchu = null;
        target.llSuoding = null;
        target.llJiesuo = null;
        target.srl = null;

        // The anonymous listeners capture target, so detaching them stops the views from keeping
        // the activity reachable.
        view7f0a029c.setOnClickListener(null);
        view7f0a029c = null;
        view7f0a0431.setOnClickListener(null);
        view7f0a0431 = null;
        view7f0a0389.setOnClickListener(null);
        view7f0a0389 = null;
        view7f0a03fb.setOnClickListener(null);
        view7f0a03fb = null;
        view7f0a0437.setOnClickListener(null);
        view7f0a0437 = null;
        view7f0a036d.setOnClickListener(null);
        view7f0a036d = null;
        view7f0a036c.setOnClickListener(null);
        view7f0a036c = null;
        view7f0a03bf.setOnClickListener(null);
        view7f0a03bf = null;
        view7f0a03a7.setOnClickListener(null);
        view7f0a03a7 = null;
        view7f0a0402.setOnClickListener(null);
        view7f0a0402 = null;
        view7f0a03af.setOnClickListener(null);
        view7f0a03af = null;
    }
}
