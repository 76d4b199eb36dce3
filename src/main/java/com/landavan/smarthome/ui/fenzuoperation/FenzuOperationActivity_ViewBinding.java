/*
 * Connects FenzuOperationActivity's annotated fields and its onViewClicked handler to the views in
 * its layout. The back and add icons are looked up with findRequiredView, cast into their fields
 * and kept in ivBackView and ivRightView. Each gets a DebouncingOnClickListener that forwards to
 * onViewClicked. The header, right text and RecyclerView are only assigned. unbind nulls the
 * target and every field and detaches both listeners, which is why the two view references are
 * kept. A second unbind throws IllegalStateException.
 */
package com.landavan.smarthome.ui.fenzuoperation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class FenzuOperationActivity_ViewBinding implements Unbinder {
    private FenzuOperationActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View ivBackView;
    private View ivRightView;

    public FenzuOperationActivity_ViewBinding(FenzuOperationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public FenzuOperationActivity_ViewBinding(final FenzuOperationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores a tap that comes right after another, so a double tap
        // on the add icon does not start AddFenZuActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerview, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FenzuOperationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvHead = null;
        target.tvRight = null;
        target.recyclerView = null;
        target.ivRight = null;

        // Listeners are detached before the references are dropped, because after that nothing
        // here could reach those views.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
