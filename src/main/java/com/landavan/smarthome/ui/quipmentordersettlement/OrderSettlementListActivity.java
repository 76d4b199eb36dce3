/*
 * Lists orders that are waiting for settlement and lets the user apply for settlement. initData
 * asks for page 1 with tag 1 and sets refresh (tag 2) and load-more (tag 3) listeners that share
 * PageIndex with the success and failure callbacks. GetFangDongWaitSettlementOrdersData fills the
 * order count and total amount panel. Tapping the right header text opens a confirm popup, then
 * shows a loading dialog and calls ApplySettlement. The settlement callbacks hide that dialog:
 * success opens SettlementApplicationListActivity and closes this screen, and the data code "2"
 * opens AddBankCardActivity.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import android.content.Intent;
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
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetFangDongWaitSettlementOrdersBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备订单结算列表
 */

public class OrderSettlementListActivity extends BaseActivity<OrderSettlementListPrensenter> implements OrderSettlementListView {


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
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_dingdanshu)
    TextView tvDingdanshu;
    @BindView(R.id.tv_zongjine)
    TextView tvZongjine;
    @BindView(R.id.ll_order_zongshu)
    LinearLayout llOrderZongshu;

    /**
     * Each row is an OrderBillsBean nested in the wait-settlement response. It is filled with the
     * same field-to-view mapping as the bills list, but uses the item_order_settlement layout.
     */
    private BaseRVAdapter<GetFangDongWaitSettlementOrdersBean.OrderBillsBean> adapter;


    /**
     * 1-based page number. A refresh sets it to 1, a load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private int PageIndex = 1;
    /**
     * Sent as the page size. A page with fewer rows than this marks the end of the data.
     */
    private int PageSize = 50;





    @Override
    protected OrderSettlementListPrensenter createPresenter() {
        return new OrderSettlementListPrensenter(this);
    }

    @Override
    public void initData() {
        presenter.GetFangDongWaitSettlementOrders(PageIndex, PageSize, 1);
        adapter = new BaseRVAdapter<GetFangDongWaitSettlementOrdersBean.OrderBillsBean>(R.layout.item_order_settlement) {

            @Override
            public void onBindVH(BaseRVHolder holder, GetFangDongWaitSettlementOrdersBean.OrderBillsBean data, int position) {

                // Any state other than 1 to 3 sets no text, so a reused row keeps its earlier
                // state text.
                if (data.getOrderState() == 1) {
                    //待支付
                    holder.setText(R.id.tv_order_state, getResources().getString(R.string.t_daizhifu));
                } else if (data.getOrderState() == 2) {
                    //支付成功
                    holder.setText(R.id.tv_order_state, getResources().getString(R.string.t_zhifuchenggong));
                } else if (data.getOrderState() == 3) {
                    //已取消
                    holder.setText(R.id.tv_order_state, getResources().getString(R.string.t_yiquxiao));
                }

                // The amount is joined directly to the R.string.yuan text.
                holder.setText(R.id.tv_order_omount, data.getOrderAmount() + getString(R.string.yuan));
                holder.setText(R.id.tv_pay_time, data.getPayTime());
                holder.setText(R.id.tv_DeviceCode, getString(R.string.tv_equipment_number) + data.getDeviceCode());
                holder.setText(R.id.tv_DeviceName, getString(R.string.tv_equipment_name) + data.getDeviceName());

                // Pay types 1 to 5 each get a label. Other values show the payment method prefix
                // alone.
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

        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        // The tv_add view in the shared no-data layout is hidden here, so the empty view shows
        // only the rest of that layout.
        TextView tv_add = view.findViewById(R.id.tv_add);
        tv_add.setVisibility(View.GONE);
        adapter.setEmptyView(view);
        // A refresh always asks for the first page again, so it replaces the rows whatever
        // load-more has already appended.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            PageIndex = 1;
            presenter.GetFangDongWaitSettlementOrders(PageIndex, PageSize, 2);
        });
        // Raised before sending. For example, page 2 becomes page 3, and the failure callback
        // brings it back to 2 if the request fails.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            PageIndex++;
            presenter.GetFangDongWaitSettlementOrders(PageIndex, PageSize, 3);
        });

        rvOrderList.setAdapter(adapter );
        // A StaggeredGridLayoutManager with one span and vertical orientation gives a
        // single-column list.
        rvOrderList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_settlement_list;
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.daijiesuan_order_list);
        // Shows the right header area, whose tv_right text starts the settlement application.
        viewRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.shenqingjiesuan);
        tvRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this); //设置状态栏深色字体
    }

    @Override
    public void onError(Throwable e) {
        // This hides the loading dialog shown while applying for settlement. A failed list load
        // goes to GetFangDongWaitSettlementOrdersFailed instead.
        hideLoading();
    }


    @OnClick({R.id.tv_right, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_right:

                // The request is sent only after the user confirms. Cancelling the popup does
                // nothing.
                new XPopup.Builder(this)
                        .asConfirm(getResources().getString(R.string.tips), getString(R.string.is_queding_caozuo),
                                () -> {
                                    // The dialog shown here is hidden by onError and by each
                                    // ApplySettlement callback.
                                    showLoading("");
                                    presenter.ApplySettlement();
                                })
                        .show();
                break;
        }
    }


    @Override
    public void GetFangDongWaitSettlementOrdersSuccess(List<GetFangDongWaitSettlementOrdersBean.OrderBillsBean> data, Integer type) {
        // A null or empty page, of any type, finishes both indicators and marks that no more data
        // exists. A refresh that returns nothing clears the previous rows.
        if (data != null && data.size() > 0) {
            switch (type) {
                case 1://首次加载
                    adapter.setNewData(data);
                    break;
                case 2://下拉
                    adapter.setNewData(data);
                    mRefreshLayout.finishRefresh();
                    // Undoes an earlier end-of-data mark, so load-more works again after a
                    // refresh.
                    mRefreshLayout.setNoMoreData(false);
                    break;

                case 3://加载更多
                    if (data != null && data.size() > 0) {
                        adapter.addData(data);
                        // For example, 20 rows against a page size of 50 mean this was the last
                        // page. 50 rows leave load-more on.
                        if (data.size() < PageSize) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();

                    }
                    break;
            }
        } else {
            if (type == 2) {
                adapter.setNewData(new ArrayList<>());
            }
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void GetFangDongWaitSettlementOrdersFailed(String msg, Integer type) {
        ToastUtil.s(msg);
        // Steps back only after a load-more, so the next load-more asks for the same page again.
        // Both indicators are finished for every type.
        if (type == 3) {
            PageIndex--;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void GetFangDongWaitSettlementOrdersData(GetFangDongWaitSettlementOrdersBean data) {
        // The summary panel is only ever made visible here, never hidden. It appears once a
        // response comes back with at least one order.
        if (data != null && data.getOrderBills().size() > 0) {
            llOrderZongshu.setVisibility(View.VISIBLE);
            tvDingdanshu.setText("订单数：" + data.getTotalNum());
            tvZongjine.setText("总金额：" + data.getTotalAmount() + "元");
        }
    }

    @Override
    public void ApplySettlementSuccess(String msg) {
        hideLoading();
        ToastUtil.s(msg);
        // Finishing after opening the application list means pressing back does not return to this
        // screen.
        startActivity(new Intent(this, SettlementApplicationListActivity.class));
        finish();
    }

    @Override
    public void ApplySettlementFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void ApplySettlementFailedData(String data) {
        hideLoading();
        // Any other code only hides the dialog, and no message is shown.
        if ("2".equals(data)) { //未绑定银行卡
            startActivity(new Intent(this, AddBankCardActivity.class));
        }
    }
}
