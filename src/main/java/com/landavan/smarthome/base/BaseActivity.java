/*
 * Base screen for the MVP pages: onCreate sets the layout, binds views, builds the presenter and
 * then runs the status-bar, view and data hooks in that fixed order. At most one loading dialog is
 * held in loadingDialog. showLoading replaces it, and hideLoading and showError drop it. onDestroy
 * clears the dialog before detaching the presenter, so pending requests stop calling back. The
 * keyboard, toast and two yes/no confirm helpers share one dialog builder.
 */
package com.landavan.smarthome.base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.landavan.smarthome.R;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import butterknife.ButterKnife;

/**
 * Activity 基类：加载 getLayoutId() 布局、绑定 ButterKnife、创建 Presenter，
 * 然后依次调用 setStatusBar()、initView()、initData()。
 * 不需要 Presenter 的页面 createPresenter() 返回 null 即可。
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * 公开给页面里的辅助类（适配器、监听器）使用
     */
    public P presenter;
    /**
     * Set to this in onCreate so subclasses and inner listeners can use it as a Context.
     */
    protected Context context;

    /**
     * Null whenever no dialog is shown, because hideLoading resets it after dismissing.
     */
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The layout must be set before binding, or ButterKnife finds no views to bind.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Created before initView and initData so both hooks can already use presenter. A page
        // that needs none returns null here.
        presenter = createPresenter();
        setStatusBar();
        initView();
        initData();
    }

    /**
     * 状态栏样式，默认保持主题的状态栏，页面按需重写（StatusBarUtil）
     */
    protected void setStatusBar() {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog goes away while the window still exists.
        hideLoading();
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading(String message) {
        // Any earlier dialog is closed first, so repeated calls never stack two dialogs.
        hideLoading();
        // A finishing activity gets no new dialog, since its window is about to go away.
        if (isFinishing()) {
            return;
        }
        loadingDialog = new LoadingDialog(this, message);
        loadingDialog.show();
    }

    /**
     * 关闭加载框
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * 显示错误信息
     */
    @Override
    public void showError(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    public void showtoast(String msg) {
        ToastUtil.s(msg);
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public void showInput(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Posted to the view's queue so the keyboard request runs after the focus change has been
        // applied.
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * 解除绑定确认框，点确定后执行 runnable
     */
    protected void showUnbindDialog(final Runnable runnable) {
        showConfirmDialog("确定要解除绑定吗？", runnable);
    }

    /**
     * 删除确认框，点确定后执行 runnable
     */
    protected void showDeletDialog(final Runnable runnable) {
        showConfirmDialog("确定要删除吗？", runnable);
    }

    /**
     * Both public variants route here. The negative button only closes the dialog, and the
     * positive button runs runnable on the main thread.
     */
    private void showConfirmDialog(String message, final Runnable runnable) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> runnable.run())
                .show();
    }
}
