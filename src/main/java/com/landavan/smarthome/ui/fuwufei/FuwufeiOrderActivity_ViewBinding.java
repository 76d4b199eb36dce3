/*
 * Assigns FuwufeiOrderActivity's bound view fields from its layout and sends back-button clicks to
 * onViewClicked. unbind later clears them. Every lookup is required, so building this binding
 * before the activity's content view holds these ids makes it throw. unbind may run only once.
 */
package com.landavan.smarthome.ui.fuwufei;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FuwufeiOrderActivity_ViewBinding implements Unbinder {
    private FuwufeiOrderActivity target;

    private View ivBackView;

    public FuwufeiOrderActivity_ViewBinding(FuwufeiOrderActivity target) {
        // The search root is the window's decor view, so all of the activity's content is covered.
        this(target, target.getWindow().getDecorView());
    }

    public FuwufeiOrderActivity_ViewBinding(final FuwufeiOrderActivity target, View source) {
        this.target = target;

        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The back button is looked up once and kept in ivBackView, so unbind can remove its click
        // listener later.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Butterknife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, then forwards the click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FuwufeiOrderActivity target = this.target;
        // target is nulled first, so a second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrderList = null;
        target.mRefreshLayout = null;
        target.ivBack = null;
        target.tvHead = null;
        target.ivVoice = null;
        target.ivRight = null;
        target.tvRight = null;
        target.viewRight = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
