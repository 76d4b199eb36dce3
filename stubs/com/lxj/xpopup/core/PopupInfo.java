// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The options an XPopup.Builder collected for one popup. */
public class PopupInfo {
    public boolean autoDismiss = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public boolean hasStatusBar = true;
    public boolean hasStatusBarShadow = false;
    public PopupPosition popupPosition = null;
    public View atView = null;
}
