/*
 * Binds the voice screen's views into the activity's fields and routes their clicks to it. The
 * constructor looks up the back image, the speak button, the status text and the tip input under
 * the given root view, failing if any is missing or of the wrong type. Clicks on the first two go
 * to the activity's single onViewClicked, which tells them apart by the clicked view. unbind may
 * run only once; it clears the fields and detaches both click listeners.
 */
package com.landavan.smarthome.ui.voice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landavan.smarthome.R;

public class VoiceActivity_ViewBinding implements Unbinder {
    private VoiceActivity target;

    /**
     * These two views are kept so that unbind can remove the listeners attached to them.
     */
    private View ivBackView;
    private View fabSpeakView;

    @UiThread
    public VoiceActivity_ViewBinding(VoiceActivity target) {
        // With no root given, the lookup searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops repeat clicks fired in quick succession before the handler
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_speak, "field 'fabSpeak' and method 'onViewClicked'");
        target.fabSpeak = Utils.castView(view, R.id.fab_speak, "field 'fabSpeak'", FloatingActionButton.class);
        fabSpeakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views are found and cast in one step because they take no click handler.
        target.tvSp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tvSp'", TextView.class);
        target.etTip = Utils.findRequiredViewAsType(source, R.id.et_tip, "field 'etTip'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.fabSpeak = null;
        target.tvSp = null;
        target.etTip = null;

        // Clearing the listeners stops the views from calling back into the released activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        fabSpeakView.setOnClickListener(null);
        fabSpeakView = null;
    }
}
