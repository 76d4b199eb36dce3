/*
 * Adds long-press copying to a TextView. A long press highlights the text's background and opens a
 * CopyDialog at its center. Tapping the dialog's view puts the text on the clipboard, closes the
 * dialog and shows a toast. Any cancel of the dialog restores the background, and ifCopyState
 * stops a second dialog from opening while one is showing.
 */
package com.landavan.smarthome.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.landavan.smarthome.R;
import com.softgarden.baselibrary.utils.ToastUtil;

public class CopyShowerUtil {
    private Context mContext;
    private TextView tv_test;
    /**
     * This color is restored when copy state ends; it defaults to transparent, whatever the view's
     * background was before.
     */
    private int originalColor = Color.TRANSPARENT;
    private int highLightColor = Color.LTGRAY;
    private boolean ifCopyState = false;

    public CopyShowerUtil(Context mContext, TextView tv_test) {
        this.mContext = mContext;
        this.tv_test = tv_test;
        tv_test.setOnLongClickListener(view -> {
            gotoCopyState();
            // Returning false leaves the long click unconsumed.
            return false;
        });
    }

    public void setOriginalColor(int originalColor) {
        this.originalColor = originalColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }


    private void gotoCopyState() {
        if (!ifCopyState) {
            tv_test.setBackgroundColor(highLightColor);
            View view = LayoutInflater.from(mContext).inflate(R.layout.tv_corner_copy, null);
            CopyDialog copyDialog = new CopyDialog(mContext, view, tv_test);
            view.setOnClickListener(v -> {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip carries the TextView's text as its text and has no label.
                ClipData clipData = ClipData.newHtmlText(null, tv_test.getText().toString(), null);
                clipboardManager.setPrimaryClip(clipData);
                copyDialog.dismiss();
                // cancel is what fires the OnCancelListener, so leaveCopyState runs; dismiss alone
                // would not trigger it.
                copyDialog.cancel();
                ToastUtil.s(mContext.getString(R.string.toast_copy_success));
            });

            // Every cancel, including the one after a copy, restores the background and clears the
            // flag.
            copyDialog.setOnCancelListener(dialog -> leaveCopyState());
            copyDialog.show();
            ifCopyState = true;
        }
    }

    private void leaveCopyState() {
        if (ifCopyState) {
            tv_test.setBackgroundColor(originalColor);
            ifCopyState = false;
        }
    }
}
