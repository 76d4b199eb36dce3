/*
 * Shows an example toolbar screen titled "MVP模板" that inflates activity_test_mvp and asks its
 * TestMvpPresenter for the image list twice during initialize. The first request goes to an
 * RxCallback and the second to lambdas. A click shows the app name as a toast.
 */
package com.landavan.smarthome.ui.testMvp;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.landavan.basetoolbar.BaseToolbar;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.ToolbarActivity;
import com.landavan.smarthome.bean.ImageBean;
import com.softgarden.baselibrary.network.RxCallback;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

/**
 * MVP的使用示例：Presenter 提供数据请求，页面通过 RxCallback 或 lambda 订阅结果。
 */
public class TestMvpActivity extends ToolbarActivity<TestMvpPresenter> {

    public static void start(Context context) {
        Intent starter = new Intent(context, TestMvpActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("MVP模板");
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_test_mvp;
    }

    @Override
    protected void initialize() {
        // Each getIndexData call builds its own Observable, so the two subscriptions below are two
        // separate requests. The RxCallback success body leaves the list unused.
        getPresenter().getIndexData()
                .subscribe(new RxCallback<List<ImageBean>>() {
                    @Override
                    public void onSuccess(List<ImageBean> images) {

                    }
                });
        // Success is ignored here, and any error is passed to showError.
        getPresenter().getIndexData()
                .subscribe(strings -> {
                }, e -> showError(e));
    }


public void onClick(View view) {
    ToastUtil.s(getString(R.string.app_name));
}


}
