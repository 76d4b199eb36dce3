/*
 * Binds PhotoViewActivity's views with ButterKnife. It finds each view by id under a root view,
 * casts it to the field's type and assigns it to the activity, then wires the three clickable
 * views to onViewClicked. The layout must already be set when binding runs, and unbind reverses
 * the binding once and clears the listeners.
 */
package com.landavan.smarthome.ui.myhome;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
    private PhotoViewActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View ivBackView;
    private View btnCancelView;
    private View btnChooseView;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set.
     */
    public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type.
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);

        View ivBackSource = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(ivBackSource, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = ivBackSource;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClicked once.
        ivBackSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);

        target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);

        View btnCancelSource = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(btnCancelSource, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = btnCancelSource;
        btnCancelSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View btnChooseSource = Utils.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'onViewClicked'");
        target.btnChoose = Utils.castView(btnChooseSource, R.id.btn_choose, "field 'btnChoose'", Button.class);
        btnChooseView = btnChooseSource;
        btnChooseSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoViewActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPage = null;
        target.ivBack = null;
        target.tvHead = null;
        target.viewRight = null;
        target.btnCancel = null;
        target.btnChoose = null;

        // The listeners are removed so the views stop holding listeners that reference the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnChooseView.setOnClickListener(null);
        btnChooseView = null;
    }
}
