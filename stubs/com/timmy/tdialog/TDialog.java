// Stand-in for TDialog 2.1.1 (com.timmy.tdialog), which no registry serves: the members this app calls.
package com.timmy.tdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment shown through the FragmentManager it was built with; its content view comes
 * from {@link #createContentView()}. Width is a fraction of the screen width, placed by gravity.
 */
public class TDialog extends DialogFragment {

    private static final String TAG = "TDialog";

    protected FragmentManager fragmentManager;
    protected int gravity = Gravity.CENTER;
    protected float widthAspect = 0f;
    protected DialogInterface.OnDismissListener onDismissListener;

    public TDialog() {
    }

    /** The dialog's content; the base dialog is empty. */
    protected View createContentView() {
        return null;
    }

    public TDialog show() {
        if (fragmentManager != null && !isAdded()) {
            fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
        }
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = fragmentManager == null ? null : createContentView();
        if (content != null) {
            dialog.setContentView(content);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fragmentManager == null) {
            // re-created by the system without its builder
            dismissAllowingStateLoss();
            return;
        }
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            int width = widthAspect > 0
                    ? (int) (getResources().getDisplayMetrics().widthPixels * widthAspect)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
