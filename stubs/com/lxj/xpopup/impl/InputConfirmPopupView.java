// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** ConfirmPopupView with a text field; 确定 passes the entered text to the listener. */
public class InputConfirmPopupView extends ConfirmPopupView {

    private final OnInputConfirmListener inputConfirmListener;
    protected EditText et_input;

    public InputConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                                 OnInputConfirmListener inputConfirmListener) {
        super(context, title, content, null);
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        Context context = getContext();
        et_input = new EditText(context);
        et_input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        et_input.setSingleLine(true);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = PopupViews.dp(context, 10);
        // between the message and the buttons
        contentLayout.addView(et_input, contentLayout.getChildCount() - 1, lp);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_input.requestFocus();
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(et_input.getText().toString().trim());
        }
    }
}
