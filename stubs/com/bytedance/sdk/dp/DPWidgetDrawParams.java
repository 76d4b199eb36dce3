// Stand-in for the Pangrowth content SDK (com.bytedance.sdk.dp), which no registry serves: the members
// this app calls. It does no real content work (no content service here).
package com.bytedance.sdk.dp;

import android.view.View;

/** Options of a draw (short-video) widget. */
public class DPWidgetDrawParams {

    private int adOffset;
    private int titleTopMargin;
    private int drawContentType;
    private boolean hideClose;
    private View.OnClickListener closeListener;
    private IDPDrawListener listener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int adOffset) {
        this.adOffset = adOffset;
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int titleTopMargin) {
        this.titleTopMargin = titleTopMargin;
        return this;
    }

    public DPWidgetDrawParams drawContentType(int drawContentType) {
        this.drawContentType = drawContentType;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hideClose, View.OnClickListener closeListener) {
        this.hideClose = hideClose;
        this.closeListener = closeListener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}
