/*
 * Shows a paged list of bills for one settlement order, whose code comes from the intent extra
 * "settlementOrderCode". initData builds a request map and asks the presenter for page 1, and the
 * pull-to-refresh and load-more listeners send the same request again tagged 2 or 3. The presenter
 * answers through GetUserSettlement_OrderBillsSuccess or GetUserSettlement_OrderBillsFailed with
 * that tag, which decides whether rows are replaced or appended and which SmartRefreshLayout
 * indicator is finished. pageIndex is shared by the listeners and these callbacks. When the code
 * is null or empty, no request is sent and the list gets no adapter.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserSettlement_OrderBillsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.base.SpacingDecoration;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单账单
 */

public class OrderBillsListActivity extends BaseActivity<OrderBillsListPrensenter> implements OrderBillsListView {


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
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * Created in initData only when a settlement order code is present. Both result callbacks
     * write their rows into it.
     */
    private BaseRVAdapter<GetUserSettlement_OrderBillsBean> adapter;


    /**
     * 1-based page number sent to the server. A refresh sets it back to 1, a load-more raises it
     * before sending, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size, and compared with the returned row count to decide whether another
     * page can exist.
     */
    private int pageSize = 15;
    /**
     * Built again as a new map for every request instead of being changed in place.
     */
    private Map<String, Object> map;

    @Override
    protected OrderBillsListPrensenter createPresenter() {
        return new OrderBillsListPrensenter(this);
    }

    @Override
    public void initData() {

        String settlementOrderCode = getIntent().getStringExtra("settlementOrderCode");
        // Every request, the adapter and both listeners depend on this code, so all of them are
        // skipped when it is missing.
        if (settlementOrderCode != null && !TextUtils.isEmpty(settlementOrderCode)) {
            map = new HashMap<>();
            map.put("settlementOrderCode", settlementOrderCode);
            map.put("pageIndex", pageIndex);
            map.put("pageSize", pageSize);
            // Tag 1 marks the first load. Its success only replaces the rows, because no refresh
            // indicator is running for it.
            presenter.GetUserSettlement_OrderBills(map, 1);
            adapter = new BaseRVAdapter<GetUserSettlement_OrderBillsBean>(R.layout.item_order_bills) {

                @Override
                public void onBindVH(BaseRVHolder holder, GetUserSettlement_OrderBillsBean data, int position) {

                    // Any other state sets no text, so a reused row keeps whatever state text it
                    // showed before.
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

                    // The amount is joined directly to the R.string.yuan text, with no separator
                    // between them.
                    holder.setText(R.id.tv_order_omount, data.getOrderAmount() + getString(R.string.yuan));
                    holder.setText(R.id.tv_pay_time, data.getPayTime());
                    holder.setText(R.id.tv_DeviceCode, getString(R.string.tv_equipment_number) + data.getDeviceCode());
                    holder.setText(R.id.tv_DeviceName, getString(R.string.tv_equipment_name) + data.getDeviceName());

                    // Pay types 1 to 5 each get a label. Any other value shows the payment method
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


            // Inflated with no parent and not attached. The adapter shows it in place of rows when
            // the list is empty.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
            adapter.setEmptyView(view);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addItemDecoration(new SpacingDecoration(2, 2, false));

            // Going back to page 1 means a refresh after several load-mores starts again from the
            // first page and replaces every row.
            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                pageIndex = 1;
                map = new HashMap<>();
                map.put("settlementOrderCode", settlementOrderCode);
                map.put("pageIndex", pageIndex);
                map.put("pageSize", pageSize);
                presenter.GetUserSettlement_OrderBills(map, 2);
            });
            // The page is raised before the request. For example, after the first page a load-more
            // asks for page 2, and if that fails the failure callback steps pageIndex back to 1.
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                pageIndex++;
                map = new HashMap<>();
                map.put("settlementOrderCode", settlementOrderCode);
                map.put("pageIndex", pageIndex);
                map.put("pageSize", pageSize);
                presenter.GetUserSettlement_OrderBills(map, 3);
            });

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_bills_list;
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.xiangguan_list);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this); //设置状态栏深色字体
    }

    @Override
    public void onError(Throwable e) {

    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * type echoes the request kind: 1 is the first load, 2 a refresh, 3 a load-more. A null list
     * changes no rows, but the refresh or load-more indicator is still finished.
     */
    @Override
    public void GetUserSettlement_OrderBillsSuccess(List<GetUserSettlement_OrderBillsBean> orderBills, int type) {
        // A null list skips every row change, so only the matching indicator is finished below.
        if (orderBills != null) {
            switch (type) {
                case 1:
                    adapter.setNewData(orderBills);
                    break;

                case 2:

                    try {
                        adapter.setNewData(orderBills);
                        // Undoes an earlier end-of-data mark, so load-more works again after a
                        // refresh.
                        mRefreshLayout.setNoMoreData(false);
                        mRefreshLayout.finishRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case 3:

                    if (orderBills == null) {
                        mRefreshLayout.finishLoadMore();
                        return;
                    }

                    // A page shorter than pageSize is the last one. For example, 9 rows against 15
                    // are appended and load-more is turned off until a refresh, while exactly 15
                    // rows leave it on.
                    if (orderBills.size() < pageSize) {
                        adapter.addData(orderBills);
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        adapter.addData(orderBills);
                        mRefreshLayout.finishLoadMore();
                    }

                    break;

            }
        } else if (type == 2) {
            mRefreshLayout.finishRefresh();
        } else if (type == 3) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void GetUserSettlement_OrderBillsFailed(String msg, int type) {
        // Failures show the message and finish the refresh or load-more indicator. A failed
        // load-more steps pageIndex back so the same page is requested again.
        ToastUtil.s(msg);
        // A failed first load (type 1) only shows the message, because no indicator is running.
        if (type == 2) {
            mRefreshLayout.finishRefresh();
        } else if (type == 3) {
            pageIndex--;
            mRefreshLayout.finishLoadMore();
        }
    }
}
