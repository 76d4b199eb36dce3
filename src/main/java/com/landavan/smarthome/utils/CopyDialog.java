/*
 * Shows a dialog holding the given view, with its window's top-left placed at the center of
 * another view's visible rectangle on screen.
 */
package com.landavan.smarthome.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.landavan.smarthome.R;

public class CopyDialog extends Dialog {
    public CopyDialog(Context context, View view, View tv_test) {
        super(context, R.style.copyDialog);
        setContentView(view);
        final Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With TOP|LEFT gravity, lp.x and lp.y act as offsets from the top-left corner.
        lp.gravity = Gravity.TOP | Gravity.LEFT;

        Rect frame = new Rect();
        tv_test.getGlobalVisibleRect(frame);//返回值是true的时候，frame里面就是Test的参数
        int x = frame.left;
        // Takes the center of the rectangle: left 100 and right 300 give x 200.
        x = x + (frame.right - frame.left) / 2;
        int y = frame.top;
        y = y + (frame.bottom - frame.top) / 2;

        lp.x = x;
        lp.y = y;
        dialogWindow.setAttributes(lp);
    }
}
