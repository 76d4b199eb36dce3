/*
 * Shows a paged, pull-to-refresh list of merchant orders, always requested with order state 2.
 * initData asks FuwufeiOrderPrensenter for the first page, builds the row adapter and wires the
 * refresh and load-more gestures. Each gesture sets pageIndex and srlType before it sends a
 * request. When the reply comes back, the callbacks read srlType to decide whether the page
 * replaces the list or is appended. If a load-more fails, the page counter is wound back so the
 * next load-more asks for the same page again.
 */
package com.landavan.smarthome.ui.fuwufei;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetMerchantOrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class FuwufeiOrderActivity extends BaseActivity<FuwufeiOrderPrensenter> implements FuwufeiOrderView {


    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    private BaseRVAdapter<GetMerchantOrderListBean> adapter;
    /**
     * Page most recently requested: reset to 1 on refresh, raised before each load-more and
     * lowered again if that load-more fails.
     */
    private Integer pageIndex = 1;
    private Integer pageSize = 15;
    /**
     * 0 means the pending request is a refresh that replaces the list, and 1 means a load-more
     * that appends. The listeners set it before each request and GetMerchantOrderListSuccess reads
     * it.
     */
    private int srlType = 0;

    @Override
    protected FuwufeiOrderPrensenter createPresenter() {
        return new FuwufeiOrderPrensenter(this);
    }


    @Override
    public void initData() {
        // srlType still holds its initial 0, so this first reply is handled as a refresh.
        presenter.GetMerchantOrderList(2, pageIndex, pageSize);
        adapter = new BaseRVAdapter<GetMerchantOrderListBean>(R.layout.item_fuwufei_order) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetMerchantOrderListBean data, int position) {
                holder.setText(R.id.tv_OrderStateName, data.getOrderStateName());
                holder.setText(R.id.tv_UpdateTime, data.getUpdateTime());
                // The amount becomes a string trimmed by subZeroAndDot, so a value printing as
                // "30.0" is shown as "30元" and "12.50" as "12.5元".
                holder.setText(R.id.tv_NeedPayAmount, subZeroAndDot(data.getNeedPayAmount() + "") + "元");
                // Only pay types 1 to 5 set a label. Any other value shows the payment method
                // prefix alone.
                if (data.getPayType() == 1) {
                    holder.setText(R.id.tv_PayType, getString(R.string.fukuanfangshi) + getString(R.string.zhanghuyue));
                } else if (data.getPayType() == 2) {
                    holder.setText(R.id.tv_PayType, getString(R.string.fukuanfangshi) + getString(R.string.pop_zhifubao));
                } else if (data.getPayType() == 3) {
                    holder.setText(R.id.tv_PayType, getString(R.string.fukuanfangshi) + getString(R.string.pop_weixin));
                } else if (data.getPayType() == 4) {
                    holder.setText(R.id.tv_PayType, getString(R.string.fukuanfangshi) + getString(R.string.bank_card));
                } else if (data.getPayType() == 5) {
                    holder.setText(R.id.tv_PayType, getString(R.string.fukuanfangshi) + getString(R.string.other));
                } else {
                    holder.setText(R.id.tv_PayType, getString(R.string.fukuanfangshi));
                }
                holder.setText(R.id.tv_OrderCode, getString(R.string.order_code) + data.getOrderCode());
            }
        };
        // With no rows, the adapter shows the no-data layout, and that layout's add button is
        // hidden.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        TextView tvAdd = emptyView.findViewById(R.id.tv_add);
        tvAdd.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        // A pull-down refresh goes back to page 1 in replace mode.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            srlType = 0;
            presenter.GetMerchantOrderList(2, pageIndex, pageSize);
        });
        // A load-more asks for the next page in append mode; the page number is raised before the
        // request is sent.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            srlType = 1;
            presenter.GetMerchantOrderList(2, pageIndex, pageSize);
        });
        rvOrderList.setAdapter(adapter);
        // A one-column vertical staggered grid, so rows stack as a plain vertical list.
        rvOrderList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * First strips trailing zeros, then a dangling point: "12.500" becomes "12.5", and "30.00"
     * becomes "30." and then "30". The check needs a point after the first character, so "100"
     * keeps its zeros and a string starting with "." is returned unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            //去掉多余的0
            s = s.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.zhangdan);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuwufei_order;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void GetMerchantOrderListSuccess(List<GetMerchantOrderListBean> data) {
        if (data != null) {
            if (srlType == 0) {
                mRefreshLayout.finishRefresh();
                // A refresh switches load-more back on, in case an earlier short page had turned
                // it off.
                mRefreshLayout.setNoMoreData(false);
                adapter.setNewData(data);
            } else if (srlType == 1) {
                adapter.addData(data);
                // A page shorter than pageSize (15) is taken as the last one. For example, 7 rows
                // end load-more, while 15 rows leave it enabled.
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
    public void GetMerchantOrderListFailed(String Msg) {
        ToastUtil.s(Msg);
        finishListRequestFailed();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.s(e.getMessage());
        finishListRequestFailed();
    }

    /**
     * Both failure paths use this. It lowers pageIndex only after a failed load-more, so a failed
     * refresh stays on page 1. It stops both indicators as failed, because either one may be
     * running.
     */
    private void finishListRequestFailed() {
        if (srlType == 1) {
            pageIndex--;
        }
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }
}
