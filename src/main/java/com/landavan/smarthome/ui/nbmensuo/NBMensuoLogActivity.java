/*
 * Shows a paged list of lock log entries for the device passed in the intent extra "module".
 * initData reads the device, requests page 1 with type 1 and sets up the adapter, empty view and
 * the refresh and load-more listeners. The presenter answers through GetLockLogListSuccess or
 * GetLockLogListFailed with the same type: 1 for the first load, 2 for pull-to-refresh, 3 for
 * load-more. PageIndex is shared between the listeners and the callbacks. If the extra is missing,
 * no request is sent and no adapter is created.
 */
package com.landavan.smarthome.ui.nbmensuo;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetLockLogListBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class NBMensuoLogActivity extends BaseActivity<NBMensuoLogPrensenter> implements NBMensuoLogView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Device from the intent extra; its device code keys every log request.
     */
    MyDeviceListModule module;
    /**
     * Page number of the most recent request, starting at 1; after two successful load-mores it is
     * 3.
     */
    private int PageIndex = 1;
    /**
     * Rows per request, also the end-of-list test: a load-more page with fewer than 15 rows is
     * treated as the last page.
     */
    private int PageSize = 15;
    BaseRVAdapter<GetLockLogListBean> adapter;

    @Override
    protected NBMensuoLogPrensenter createPresenter() {
        return new NBMensuoLogPrensenter(this);
    }

    @Override
    public void initData() {
        module = getIntent().getParcelableExtra("module");
        if (module != null) {
            tvHead.setText(module.getUserDeviceName());
            presenter.GetLockLogList(module.getDeviceCode(), PageIndex, PageSize, 1);

            // Binds one log row: user name, a label picked from the open type, and the event time.
            adapter = new BaseRVAdapter<GetLockLogListBean>(R.layout.item_nb_mensuo_log) {
                @Override
                public void onBindVH(BaseRVHolder holder, GetLockLogListBean data, int pos) {
                    holder.setText(R.id.tv_UserName, data.getUserName());

                    TextView textView = holder.getView(R.id.tv_logAlert);
                    // Only openType values 1 to 4 set a label. Any other value clears the text
                    // view.
                    if (data.getOpenType() == 1) {
                        textView.setText("远程开锁");
                    } else if (data.getOpenType() == 2) {
                        textView.setText("蓝牙开锁");
                    } else if (data.getOpenType() == 3) {
                        textView.setText("指纹开锁");
                    } else if (data.getOpenType() == 4) {
                        textView.setText("卡片开锁");
                    } else {
                        textView.setText("");
                    }

                    holder.setText(R.id.tv_eventTime, data.getAddTime());

                }
            };
            // Shown by the adapter when it holds no rows; the add button in that layout is hidden
            // here.
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
            TextView tv_add = inflate.findViewById(R.id.tv_add);
            tv_add.setVisibility(View.GONE);
            adapter.setEmptyView(inflate);
            //刷新监听
            mRefreshLayout.setOnRefreshListener(refreshlayout ->
            {
                // Refresh restarts at page index 1. Later load-more calls count up from there.
                PageIndex = 1;
                presenter.GetLockLogList(module.getDeviceCode(), PageIndex, PageSize, 2);
            });
            //加载更多监听
            mRefreshLayout.setOnLoadMoreListener(refreshlayout ->
            {
                // Raised before the request so it asks for the next page; a failed type 3 response
                // lowers it again, so the next load-more retries the same page.
                PageIndex+=1;
                presenter.GetLockLogList(module.getDeviceCode(), PageIndex, PageSize, 3);
            });
            mRecyclerView.setAdapter(adapter);
            // A one-column grid lays the rows out as a plain vertical list.
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);//状态栏字体黑色
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_n_b_mensuo_log;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onGetDataFailed(Throwable e, Integer type) {
        // Network or stream errors go through the same handling as a failed response, with the
        // exception message as the toast text.
        GetLockLogListFailed(e.getMessage(), type);
    }

    @Override
    public void GetLockLogListSuccess(List<GetLockLogListBean> list, Integer type) {
        // Type 1 only replaces the rows. Type 2 also ends the refresh animation and clears the
        // no-more-data flag, so load-more works again after an earlier end. Type 3 appends rows.
        switch (type) {
            case 1:
                adapter.setNewData(list);
                break;
            case 2:
                adapter.setNewData(list);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
                break;
            case 3:
                if(list==null||list.isEmpty()){
                    mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }else {
                    adapter.addData(list);
                    // With 15 rows per page, 15 keeps load-more on and 7 ends it; a last page of
                    // exactly 15 needs one more empty request before the end is shown.
                    if(list.size()<PageSize){
                        mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }else {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                break;
        }
    }

    @Override
    public void GetLockLogListFailed(String message, Integer type) {
        ToastUtil.s(message);
        // Type is an Integer, so it is checked for null before being compared as a number; a type
        // 1 failure only shows the toast.
        if (type != null && type == 2) {
            mRefreshLayout.finishRefresh(false);
        } else if (type != null && type == 3) {
            PageIndex -= 1;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler; tapping it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

}
