/*
 * Shows a paged list of maintenance records for the device passed in the intent as
 * "MyDeviceListModule", and opens the detail screen for a tapped record. initView reads the
 * device, requests page 1 through the presenter, and connects pull-to-refresh and load-more to the
 * same request. The presenter answers through GetDeviceWeiBaoListSuccess,
 * GetDeviceWeiBaoListFailed or onError. srlType records which gesture started the pending request
 * and pageIndex records which page was asked for; the callbacks read both to decide whether to
 * replace or append rows, and to step the page back when a request fails.
 */
package com.landavan.smarthome.ui.weibao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetDeviceWeiBaoListBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class WeibaoListActivity extends BaseActivity<WeibaoListPrensenter> implements WeibaoListView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    private BaseRVAdapter<GetDeviceWeiBaoListBean> adapter;
    /**
     * 0 means the pending request is the first load or a refresh, and 1 means load-more; it is set
     * before each request and read by the callbacks.
     */
    private int srlType = 0;
    /**
     * One-based page number. Load-more increments it before the request and a failed load-more
     * decrements it, so after pages 1 and 2 a failed third request leaves it at 2.
     */
    private Integer pageIndex = 1;
    /**
     * Also used to detect the last page: a load-more that returns fewer rows than this ends
     * paging.
     */
    private Integer pageSize = 15;
    private MyDeviceListModule module;
    private Intent intent;
    /**
     * FixType and WbResult are scratch fields that are overwritten on every row bind; they hold
     * only the most recently bound row's labels.
     */
    private String FixType;
    private String WbResult;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weibao_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvHead.setText(getResources().getString(R.string.tv_weibaojilu));
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        if (module == null) {
            return;
        }

        // The first load leaves srlType at 0, so its reply replaces the adapter contents.
        presenter.GetDeviceWeiBaoList(module.getDeviceCode(), pageIndex, pageSize);


        adapter = new BaseRVAdapter<GetDeviceWeiBaoListBean>(R.layout.item_weibao_list) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetDeviceWeiBaoListBean data, int position) {
                TextView tv_WbResult = holder.getView(R.id.tv_WbResult);
                TextView tv_Remark = holder.getView(R.id.tv_Remark);
                LinearLayout ll_content = holder.getView(R.id.ll_content);
                holder.setText(R.id.tv_DeviceCode,data.getDeviceCode());
                // A WbResult of exactly "1" shows "正常" in green; any other value, including null,
                // shows "异常" in red.
                if ("1".equals(data.getWbResult())){
                    WbResult = "正常";
                    tv_WbResult.setTextColor(getResources().getColor(R.color.green));
                }else {
                    WbResult = "异常";
                    tv_WbResult.setTextColor(getResources().getColor(R.color.red));
                }
                tv_WbResult.setText(WbResult);
                // FixType values 1, 2 and 3 map to the three repair labels; any other value sets
                // an empty label, so a recycled row never keeps an old label.
                if (data.getFixType() == 1){
                    FixType = "大修";
                }else if (data.getFixType() == 2){
                    FixType = "中修";
                }else if (data.getFixType() == 3){
                    FixType = "小修";
                }else {
                    FixType = "";
                }
                holder.setText(R.id.tv_FixType,FixType);

                // TextUtils.isEmpty covers both null and the empty string, so the remark is hidden
                // in both cases and shown only when it has text.
                if ("".equals(data.getRemark())|| TextUtils.isEmpty(data.getRemark())){
                    tv_Remark.setVisibility(View.GONE);
                }else {
                    tv_Remark.setVisibility(View.VISIBLE);
                    tv_Remark.setText(data.getRemark());
                }
                holder.setText(R.id.tv_UpdateTime,data.getUpdateTime());
                // The tapped record is passed as the parcelable extra "data", which the detail
                // activity reads to fetch the full record by its id.
                ll_content.setOnClickListener(v -> {
                    intent = new Intent(WeibaoListActivity.this,WeibaoXiangqingActivity.class);
                    intent.putExtra("data",data);
                    startActivity(intent);
                });
            }
        };
        // The view is inflated without a parent so it can serve as the adapter's empty view; its
        // add button is hidden on this screen.
        View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        final TextView tvAdd = noDataView.findViewById(R.id.tv_add);
        tvAdd.setVisibility(View.GONE);
        adapter.setEmptyView(noDataView);
        mRecyclerView.setAdapter(adapter);
        // A staggered grid with one vertical column lays the rows out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Refresh restarts from page 1 and marks the request as a refresh, so the reply replaces
        // the list.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            this.pageIndex = 1;
            this.srlType = 0;
            presenter.GetDeviceWeiBaoList(module.getDeviceCode(), pageIndex, pageSize);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The pre-increment followed by the self-assignment advances pageIndex by exactly one,
            // for example from 1 to 2.
            this.pageIndex =++ pageIndex;
            this.srlType = 1;
            presenter.GetDeviceWeiBaoList(module.getDeviceCode(), pageIndex, pageSize);
        });
    }

    @Override
    public void GetDeviceWeiBaoListSuccess(List<GetDeviceWeiBaoListBean> data) {
        if (data != null) {
            // A refresh resets the no-more-data flag, so load-more works again even if paging had
            // earlier reached the end.
            if (srlType == 0) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
                adapter.setNewData(data);
            } else if (srlType == 1) {
                adapter.addData(data);
                // With pageSize 15, a page of 9 rows ends paging. A full page of 15 allows one
                // more attempt, even if the next page turns out to be empty.
                if (data.size() < pageSize) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void GetDeviceWeiBaoListFailed(String message) {
        ToastUtil.s(message);
        finishOnFailure();
    }

    @Override
    public void onError() {
        finishOnFailure();
    }

    /**
     * For a failed load-more, this undoes the page advance so the next swipe retries the same
     * page; a failed refresh only stops its indicator in the failed state.
     */
    private void finishOnFailure() {
        if (srlType == 1) {
            pageIndex--;
            mRefreshLayout.finishLoadMore(false);
        } else {
            mRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    protected WeibaoListPrensenter createPresenter() {
        return new WeibaoListPrensenter(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }


    @OnClick({R.id.iv_back,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
