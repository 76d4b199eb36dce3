/*
 * Gives fragments a shared lifecycle. onAttach keeps the context, and also the activity when it is
 * an AppCompatActivity. onCreateView then inflates the subclass layout, binds its views and
 * attaches an optional presenter, and onViewCreated calls initialize once all of that is in place.
 * onDestroyView undoes these steps: it closes any loading dialog, detaches the presenter and
 * unbinds the views. showLoading, hideLoading and showError share one loadingDialog field, so only
 * the most recent dialog is tracked.
 */
package com.softgarden.baselibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：加载 getLayoutId() 布局、绑定 ButterKnife、创建 Presenter 并 attachView，
 * 视图创建完成（onViewCreated）后调用 initialize()，视图销毁（onDestroyView）时 detachView。
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IBaseDisplay {

    /**
     * Stays null when createPresenter keeps its default; a new presenter is created each time the
     * view is created.
     */
    protected P presenter;
    protected Context mContext;
    protected AppCompatActivity mActivity;

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initialize();

    /**
     * 创建 Presenter，不需要时返回 null（默认）
     */
    protected P createPresenter() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The fields are set before super.onAttach, so they are ready for anything that runs from
        // the superclass onward.
        mContext = context;
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout params; the fragment manager adds the view
        // itself, so attachToRoot must be false.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A recreated view gets a fresh presenter; onDestroyView has already detached the old one.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so subclasses can rely on bound views and an
        // attached presenter.
        initialize();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a dialog this fragment opened, so it does not stay on the window after the view
        // is gone.
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later onDestroyView does not unbind a second time.
            unbinder = null;
        }
    }

    /**
     * 显示加载框
     */
    public void showLoading(String message) {
        // Closes the previous dialog before its reference is overwritten, so repeated calls do not
        // stack dialogs.
        hideLoading();
        // With no host activity, for example after detaching, no dialog is shown.
        if (getActivity() == null) {
            return;
        }
        loadingDialog = new LoadingDialog(getActivity(), message);
        loadingDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示错误信息
     */
    public void showError(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    /**
     * 打开 Activity（无参数）
     */
    public void startActivity(Class<?> cls) {
        // Uses the host activity as the Intent context; the Intent carries no extras.
        startActivity(new Intent(getActivity(), cls));
    }

    public void showToast(String msg) {
        ToastUtil.s(msg);
    }
}
