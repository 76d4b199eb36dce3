/*
 * Bottom-anchored, full-width dialog fragment that shows a title and a block of text without
 * dimming what lies behind it. Callers chain setData and then show. initialize copies the stored
 * strings into the views, so setData must be called before the dialog is displayed.
 */
package com.landavan.smarthome.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.landavan.smarthome.R;
import com.softgarden.baselibrary.base.BaseDialogFragment;

public class BottomTextDialog extends BaseDialogFragment {
    String title;
    CharSequence content;

    @Override
    public void initialize() {
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvTitle = findViewById(R.id.tvTitle);
        // If setData was never called, both values are null, and a TextView shows null as empty
        // text.
        tvContent.setText(content);
        tvTitle.setText(title);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window gravity, size, animation and flags are set before super.onCreateView inflates
        // the content, so they are in place when the dialog first appears.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A dim amount of 0 leaves the activity behind the dialog at full brightness.
        getDialog().getWindow().setDimAmount(0);//把dialog背景颜色设置为透明
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        //设置 Dialog 的宽高
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);//设置点击外部可取消
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_text_dialog;
    }

    /**
     * Returns this so the call can be chained straight into show.
     */
    public BottomTextDialog setData(String title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public void show(AppCompatActivity activity) {
        // The empty tag means separate instances cannot be told apart by tag in the fragment
        // manager.
        show(activity.getSupportFragmentManager(), "");
    }
}
