/*
 * Base for screens built on the softgarden presenter. onCreate stacks an optional BaseToolbar
 * above the page layout in a vertical LinearLayout, binds views, creates and attaches the
 * presenter, then calls initialize. The presenter type is found by reflection on the subclass's
 * generic argument, and onDestroy detaches the presenter again.
 */
package com.landavan.smarthome.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.landavan.basetoolbar.BaseToolbar;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * 带标题栏的 Activity 基类（softgarden 的 MVP）：页面顶部是 setToolbar 配置的 BaseToolbar，
 * 下面是 getLayoutId() 的布局。Presenter 按类声明的泛型参数 P 创建并 attachView，
 * 页面销毁时 detachView 取消它登记的请求。
 */
public abstract class ToolbarActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseDisplay {

    private P presenter;

    protected abstract int getLayoutId();

    protected abstract void initialize();

    /**
     * 配置标题栏（标题等），返回 null 时不显示标题栏
     */
    protected abstract BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        BaseToolbar.Builder builder = setToolbar(new BaseToolbar.Builder(this));
        if (builder != null) {
            root.addView(builder.build(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Inflated straight into root, below the toolbar when one was added.
        LayoutInflater.from(this).inflate(getLayoutId(), root, true);
        setContentView(root);
        // Bound after setContentView so ButterKnife sees the whole hierarchy, toolbar included.
        ButterKnife.bind(this);
        presenter = createPresenter();
        // createPresenter returns null when no concrete presenter class can be read from the type
        // argument.
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Runs last, so the page can rely on bound views and an attached presenter.
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public P getPresenter() {
        return presenter;
    }

    /**
     * 提示请求错误
     */
    public void showError(Throwable e) {
        ToastUtil.s(e.getMessage());
    }

    /**
     * 用子类声明的泛型参数 P 的无参构造创建 Presenter；取不到具体类型时返回 null
     */
    @SuppressWarnings("unchecked")
    protected P createPresenter() {
        // Only the direct superclass of the runtime class is read. P is therefore found when the
        // concrete page extends ToolbarActivity with a class argument itself. A deeper subclass
        // sees its own parent's type arguments instead.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A type variable or a parameterised type is not a Class, so those cases fall through
            // to null.
            if (arg instanceof Class) {
                try {
                    // Needs an accessible no-argument constructor. A failure is rethrown unchecked
                    // and aborts onCreate.
                    return ((Class<P>) arg).newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("cannot create presenter " + arg, e);
                }
            }
        }
        return null;
    }
}
