/*
 * Connects the annotated fields of NBMensuoParticularsActivity to views found by id in a layout,
 * and routes clicks on the back icon and the add-user row to onViewClicked. Each lookup throws if
 * the view is absent or has the wrong type, and names the field in the message. The two clickable
 * views are kept so that unbind can detach their listeners; unbind also clears the activity's
 * fields and may run only once.
 */
package com.landavan.smarthome.ui.nbmensuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NBMensuoParticularsActivity_ViewBinding implements Unbinder {
    private NBMensuoParticularsActivity target;

    private View view2131362460;

    private View view2131362605;

    public NBMensuoParticularsActivity_ViewBinding(NBMensuoParticularsActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public NBMensuoParticularsActivity_ViewBinding(final NBMensuoParticularsActivity target,
                                                   View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131362460 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so one quick
        // double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIsOwner = Utils.findRequiredViewAsType(source, R.id.tv_IsOwner, "field 'tvIsOwner'", TextView.class);
        target.rvFingerprint = Utils.findRequiredViewAsType(source, R.id.rv_fingerprint, "field 'rvFingerprint'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_lock_user, "field 'llAddLockUser' and method 'onViewClicked'");
        target.llAddLockUser = Utils.castView(view, R.id.ll_add_lock_user, "field 'llAddLockUser'", LinearLayout.class);
        view2131362605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NBMensuoParticularsActivity target = this.target;
        // A second unbind fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvHead = null;
        target.civHead = null;
        target.tvPhone = null;
        target.tvName = null;
        target.tvIsOwner = null;
        target.rvFingerprint = null;
        target.llAddLockUser = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity, after unbinding.
        view2131362460.setOnClickListener(null);
        view2131362460 = null;
        view2131362605.setOnClickListener(null);
        view2131362605 = null;
    }
}
