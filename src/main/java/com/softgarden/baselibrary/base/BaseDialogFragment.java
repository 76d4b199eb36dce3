package com.softgarden.baselibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment 基类：加载 getLayoutId() 布局，视图创建后调用 initialize()，
 * 对话框显示时（onStart）调用 initContentView() 设置窗口。
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private View contentView;

    protected abstract int getLayoutId();

    protected abstract void initialize();

    /**
     * 对话框窗口设置（宽高、可取消等），子类重写
     */
    protected void initContentView() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            initContentView();
        }
    }

    protected <T extends View> T findViewById(@IdRes int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }
}
