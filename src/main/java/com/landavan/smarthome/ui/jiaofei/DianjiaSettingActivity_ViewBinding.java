/*
 * Connects a DianjiaSettingActivity to the views of its layout. The constructor looks up each view
 * by resource id and stores it in the activity's matching field. For seven of them it also
 * installs a debounced click listener that forwards to the activity's onViewClicked. unbind
 * reverses this, clearing every field and detaching those listeners, and may be called only once
 * per binding. The private view fields exist so the listeners can still be removed after the
 * activity's fields are cleared.
 */
package com.landavan.smarthome.ui.jiaofei;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class DianjiaSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private DianjiaSettingActivity target;

    /**
     * Each of these seven fields keeps a clickable view so unbind can remove its listener; the
     * activity's own field for the same view is nulled first, so it cannot be used for that.
     */
    private View view7f0a029c;

    private View view7f0a09ad;

    private View view7f0a09a8;

    private View view7f0a09a7;

    private View view7f0a09aa;

    private View view7f0a09a9;

    private View view7f0a00cf;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's window
     * are found; the content view must already be set.
     */
    public DianjiaSettingActivity_ViewBinding(DianjiaSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view, so the same lookups can run against a view other than the decor view.
     * target is final because the click listeners capture it.
     */
    public DianjiaSettingActivity_ViewBinding(final DianjiaSettingActivity target, View source) {
        this.target = target;

        View view;
        // The description string becomes part of the exception message if R.id.iv_back is absent
        // from source.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws rather than let a wrong type
        // reach the field.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a029c = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views call the same onViewClicked, so the activity must tell
                // them apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and type-checked in one call and are not kept in
        // a private field.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_IsFengGu, "field 'tvIsFengGu' and method 'onViewClicked'");
        target.tvIsFengGu = Utils.castView(view, R.id.tv_IsFengGu, "field 'tvIsFengGu'", TextView.class);
        view7f0a09ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_FengGu_1_StartHour, "field 'tvFengGu1StartHour' and method 'onViewClicked'");
        target.tvFengGu1StartHour = Utils.castView(view, R.id.tv_FengGu_1_StartHour, "field 'tvFengGu1StartHour'", TextView.class);
        view7f0a09a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_FengGu_1_EndHour, "field 'tvFengGu1EndHour' and method 'onViewClicked'");
        target.tvFengGu1EndHour = Utils.castView(view, R.id.tv_FengGu_1_EndHour, "field 'tvFengGu1EndHour'", TextView.class);
        view7f0a09a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_FengGu_2_StartHour, "field 'tvFengGu2StartHour' and method 'onViewClicked'");
        target.tvFengGu2StartHour = Utils.castView(view, R.id.tv_FengGu_2_StartHour, "field 'tvFengGu2StartHour'", TextView.class);
        view7f0a09aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_FengGu_2_EndHour, "field 'tvFengGu2EndHour' and method 'onViewClicked'");
        target.tvFengGu2EndHour = Utils.castView(view, R.id.tv_FengGu_2_EndHour, "field 'tvFengGu2EndHour'", TextView.class);
        view7f0a09a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view7f0a00cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups bind containers and input fields. A missing id or a wrong widget
        // type aborts the constructor with an exception, and any listeners already installed stay
        // in place.
        target.llFenggudian = Utils.findRequiredViewAsType(source, R.id.ll_fenggudian, "field 'llFenggudian'", LinearLayout.class);
        target.tvFengjia = Utils.findRequiredViewAsType(source, R.id.tv_fengjia, "field 'tvFengjia'", TextView.class);
        target.tvGujia = Utils.findRequiredViewAsType(source, R.id.tv_gujia, "field 'tvGujia'", TextView.class);
        target.etYearETotal1 = Utils.findRequiredViewAsType(source, R.id.et_Year_ETotal_1, "field 'etYearETotal1'", EditText.class);
        target.etYearETotal1Price = Utils.findRequiredViewAsType(source, R.id.et_Year_ETotal_1_Price, "field 'etYearETotal1Price'", EditText.class);
        target.etYearETotal1PriceGu = Utils.findRequiredViewAsType(source, R.id.et_Year_ETotal_1_Price_Gu, "field 'etYearETotal1PriceGu'", EditText.class);
        target.etYearETotal2Start = Utils.findRequiredViewAsType(source, R.id.et_Year_ETotal_2_Start, "field 'etYearETotal2Start'", EditText.class);
        target.etYearETotal2End = Utils.findRequiredViewAsType(source, R.id.et_Year_ETotal_2_End, "field 'etYearETotal2End'", EditText.class);
        target.etYearETotal2Price = Utils.findRequiredViewAsType(source, R.id.et_Year_ETotal_2_Price, "field 'etYearETotal2Price'", EditText.class);
        target.etYearETotal2PriceGu = Utils.findRequiredViewAsType(source, R.id.et_Year_ETotal_2_Price_Gu, "field 'etYearETotal2PriceGu'", EditText.class);
        target.etYearETotal3 = Utils.findRequiredViewAsType(source, R.id.et_Year_ETotal_3, "field 'etYearETotal3'", EditText.class);
        target.etYearETotal3PriceGu = Utils.findRequiredViewAsType(source, R.id.et_Year_ETotal_3_Price_Gu, "field 'etYearETotal3PriceGu'", EditText.class);
        target.etYearETotal3Price = Utils.findRequiredViewAsType(source, R.id.et_Year_ETotal_3_Price, "field 'etYearETotal3Price'", EditText.class);
        target.etEPrice = Utils.findRequiredViewAsType(source, R.id.et_ePrice, "field 'etEPrice'", EditText.class);
        target.etFengGu1Eprice = Utils.findRequiredViewAsType(source, R.id.et_FengGu_1_Eprice, "field 'etFengGu1Eprice'", EditText.class);
        target.etFengGu2Eprice = Utils.findRequiredViewAsType(source, R.id.et_FengGu_2_Eprice, "field 'etFengGu2Eprice'", EditText.class);
        target.llJieti = Utils.findRequiredViewAsType(source, R.id.ll_jieti, "field 'llJieti'", LinearLayout.class);
        target.llEPrice = Utils.findRequiredViewAsType(source, R.id.ll_ePrice, "field 'llEPrice'", LinearLayout.class);
        target.llFengGu1Eprice = Utils.findRequiredViewAsType(source, R.id.ll_FengGu_1_Eprice, "field 'llFengGu1Eprice'", LinearLayout.class);
        target.llFengGu2Eprice = Utils.findRequiredViewAsType(source, R.id.ll_FengGu_2_Eprice, "field 'llFengGu2Eprice'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local so the activity's fields can still be cleared after this.target
        // is nulled.
        DianjiaSettingActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind call, since the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field resets means that if a later line throws, a retry hits
        // the check above instead of running again.
        this.target = null;

        // Nulling each field drops the activity's references to the views, so code that reads them
        // after unbind gets null.
        target.ivBack = null;
        target.tvHead = null;
        target.ivVoice = null;
        target.ivRight = null;
        target.tvRight = null;
        target.viewRight = null;
        target.tvIsFengGu = null;
        target.tvFengGu1StartHour = null;
        target.tvFengGu1EndHour = null;
        target.tvFengGu2StartHour = null;
        target.tvFengGu2EndHour = null;
        target.btnSave = null;
        target.llFenggudian = null;
        target.tvFengjia = null;
        target.tvGujia = null;
        target.etYearETotal1 = null;
        target.etYearETotal1Price = null;
        target.etYearETotal1PriceGu = null;
        target.etYearETotal2Start = null;
        target.etYearETotal2End = null;
        target.etYearETotal2Price = null;
        target.etYearETotal2PriceGu = null;
        target.etYearETotal3 = null;
        target.etYearETotal3PriceGu = null;
        target.etYearETotal3Price = null;
        target.etEPrice = null;
        target.etFengGu1Eprice = null;
        target.etFengGu2Eprice = null;
        target.llJieti = null;
        target.llEPrice = null;
        target.llFengGu1Eprice = null;
        target.llFengGu2Eprice = null;

        // Removing each listener breaks the link from the view back to the activity, which the
        // anonymous listener holds through the captured target; the view reference is then dropped
        // too.
        view7f0a029c.setOnClickListener(null);
        view7f0a029c = null;
        view7f0a09ad.setOnClickListener(null);
        view7f0a09ad = null;
        view7f0a09a8.setOnClickListener(null);
        view7f0a09a8 = null;
        view7f0a09a7.setOnClickListener(null);
        view7f0a09a7 = null;
        view7f0a09aa.setOnClickListener(null);
        view7f0a09aa = null;
        view7f0a09a9.setOnClickListener(null);
        view7f0a09a9 = null;
        view7f0a00cf.setOnClickListener(null);
        view7f0a00cf = null;
    }
}
