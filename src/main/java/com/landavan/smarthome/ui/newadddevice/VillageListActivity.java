/*
 * Lets the user pick a residential community from a paged, searchable server list and returns the
 * chosen one to the caller. Every request sends pageIndex, pageSize and CellAddress, plus a type
 * code: 1 for the first load or a search, 2 for pull-to-refresh, 3 for load-more.
 * loadCommunityListSuccess and loadCommunityListFailed use that code to decide whether to replace
 * or append rows and how to end the refresh or load-more animation. pageIndex and CellAddress are
 * shared across all requests.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.VillageBean;
import com.landavan.smarthome.widget.ClearTextEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.base.SpacingDecoration;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VillageListActivity extends BaseActivity<VillageListPrenster> implements VillageListView {

    @BindView(R.id.tv_head)
    TextView tvHead;
    BaseRVAdapter<VillageBean> adapter;
    @BindView(R.id.et_topic)
    ClearTextEditText etTopic;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The 1-based page number of the last request. Load-more increments it before sending, and a
     * failed load-more rolls it back.
     */
    int pageIndex=1;
    /**
     * Page size for every request, and also the limit for detecting the last page.
     */
    public static final int pageSize=15;
    /**
     * The search filter. An empty filter is sent until a search sets it, and refresh and load-more
     * reuse the most recent value.
     */
    String CellAddress="";

    @Override
    protected VillageListPrenster createPresenter() {
        return new VillageListPrenster(this);
    }

    @Override
    public void initView() {
        tvHead.setText("所在小区");
        adapter = new BaseRVAdapter<VillageBean>(R.layout.item_village) {
            @Override
            public void onBindVH(BaseRVHolder holder, VillageBean data, int position) {
                holder.setText(R.id.tv_title, data.getCellAddress());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a row returns that VillageBean under "village" with RESULT_OK
                        // and closes the screen.
                        Intent intent = new Intent();
                        intent.putExtra("village", data);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

            }
        };
        mRecyclerView.addItemDecoration(new SpacingDecoration(2, 2,false));
        mRecyclerView.setAdapter(adapter);
        // Refresh goes back to page 1 with the current filter and uses type 2, so the result
        // replaces the list.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex=1;
            Map<String,Object> map=new HashMap<>();
            map.put("pageIndex",pageIndex);
            map.put("pageSize",pageSize);
            map.put("CellAddress",CellAddress);
            presenter.loadCommunityList(map,2);
        });
        // Load-more asks for the next page with type 3, so the result is appended.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex+=1;
            Map<String,Object> map=new HashMap<>();
            map.put("pageIndex",pageIndex);
            map.put("CellAddress",CellAddress);
            map.put("pageSize",pageSize);
            presenter.loadCommunityList(map,3);
        });

        Map<String,Object> map=new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("CellAddress",CellAddress);
        map.put("pageSize",pageSize);
        presenter.loadCommunityList(map, 1);

    }

    @Override
    public void loadCommunityListSuccess(List<VillageBean> dataList, int getDataType) {
        switch (getDataType) {
            case 1:
                adapter.setNewData(dataList);
                mRefreshLayout.setNoMoreData(false);
                break;

            case 2:
                adapter.setNewData(dataList);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
                break;
            case 3:
                // Any non-empty page is appended. A page shorter than pageSize ends paging, so
                // with pageSize 15 a page of 9 rows disables load-more, while a full page of 15
                // keeps it on.
                if (dataList != null && !dataList.isEmpty()) {
                    adapter.addData(dataList);
                    if (dataList.size() < pageSize) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadCommunityListFailed(String msg, int getDataType) {
        ToastUtil.s(msg);
        if (getDataType == 2) {
            mRefreshLayout.finishRefresh(false);
        } else if (getDataType == 3) {
            pageIndex -= 1;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_village_list;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates the VillageListActivity_ViewBinding for this screen, filling
        // the view fields and click listeners.
        ButterKnife.bind(this);
    }
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                // An empty search box only shows a toast. Otherwise the text becomes the filter
                // and page 1 is requested with type 1, so the results replace the list.
                if (TextUtils.isEmpty(etTopic.getText().toString())){
                    ToastUtil.s("搜索内容为空...");
                    return;
                }
                CellAddress=etTopic.getText().toString();
                // a new search starts again from the first page
                pageIndex=1;
                Map<String,Object> map=new HashMap<>();
                map.put("pageIndex",pageIndex);
                map.put("pageSize",pageSize);
                map.put("CellAddress",CellAddress);
                presenter.loadCommunityList(map,1);
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }
}
