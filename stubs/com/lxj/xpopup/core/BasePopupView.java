// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup: a full-screen view (dimmed when hasShadowBg) shown in its own Dialog window, holding
 * the popup content. The content is built on the first show(), then onCreate() runs once.
 * dismiss() hides it; with isDestroyOnDismiss (or when the activity is destroyed) onDestroy()
 * runs and the next show() builds it again.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    private Dialog dialog;
    private boolean created;
    private Lifecycle lifecycle;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Layout of the whole popup content (direct subclasses). */
    protected abstract int getPopupLayoutId();

    /** Layout placed inside the container of Center/Bottom/Drawer popups; 0 = none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once after the content is built and the popup is shown. */
    protected void onCreate() {
    }

    /** Called when the popup is destroyed (see class comment). */
    protected void onDestroy() {
    }

    /** Builds the popup content inside this view; subclasses add their containers here. */
    protected void initPopupContent() {
        int layoutId = getPopupLayoutId();
        if (layoutId != 0) {
            View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            LayoutParams lp = content.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) content.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                lp.gravity = gravityOf(popupInfo.popupPosition);
            }
            addView(content, lp);
        }
    }

    static int gravityOf(PopupPosition position) {
        if (position == null) {
            return Gravity.CENTER;
        }
        switch (position) {
            case Top:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case Bottom:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case Left:
                return Gravity.START | Gravity.CENTER_VERTICAL;
            case Right:
                return Gravity.END | Gravity.CENTER_VERTICAL;
            default:
                return Gravity.CENTER;
        }
    }

    /** The popup's content (first child). */
    protected View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return this;
        }
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        boolean firstShow = !created;
        if (firstShow) {
            removeAllViews();
            initPopupContent();
            observeLifecycle();
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        if (firstShow) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // The dialog closes at once here, whereas XPopup first plays the popup's dismiss
            // animation and fades the shadow out before removing it.
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Dialog newDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        newDialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = newDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (!popupInfo.hasStatusBar) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        // The shadow appears at once with a fixed colour and hasBlurBg is never read, whereas
        // XPopup fades the shadow in and can blur the background.
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7f000000 : Color.TRANSPARENT);
        newDialog.setCancelable(popupInfo.dismissOnBackPressed);
        newDialog.setCanceledOnTouchOutside(false);
        newDialog.setOnDismissListener(di -> {
            if (popupInfo.isDestroyOnDismiss) {
                destroy();
            }
        });
        return newDialog;
    }

    private void destroy() {
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycle = null;
        }
        if (dialog != null) {
            Dialog oldDialog = dialog;
            dialog = null;
            oldDialog.setOnDismissListener(null);
            if (oldDialog.isShowing()) {
                oldDialog.dismiss();
            }
        }
        if (created) {
            created = false;
            onDestroy();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
    }

    private void observeLifecycle() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof LifecycleOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof LifecycleOwner && lifecycle == null) {
            lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A tap outside the content dismisses the popup when dismissOnTouchOutside is set. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) {
                content.getHitRect(rect);
            }
            if ((content == null || !rect.contains((int) event.getX(), (int) event.getY()))
                    && popupInfo != null && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }
}
