/*
 * Shows one tab of a user's settlement applications, pending or settled according to type, in a
 * paged list with pull-to-refresh and load-more. Each request goes through the presenter's
 * GetUserSettlements with a map of pageIndex, pageSize 15 and state, plus a code: 1 for the first
 * load on resume, 2 for refresh, 3 for load-more. The presenter answers through
 * GetUserSettlementsSuccess or GetUserSettlementsFailed with that code. The code decides whether
 * rows replace or extend the adapter and which refresh-layout state to finish. pageIndex is shared
 * by all three paths and is rolled back when a load-more fails.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.GetUserSettlementsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseFragment;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.base.SpacingDecoration;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlementListFragment extends BaseFragment<SettlementListPrensenter> implements SettlementListView {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private BaseRVAdapter<GetUserSettlementsBean> adapter;

    private Map<String, Object> map;
    private int pageIndex = 1;
    private int pageSize = 15;
    private boolean isVisiable = false;// 当前fragment是否是可见的
    private boolean isFirst = true;
    private int type=0;//0待结算 1已结算

    @Override
    public SettlementListPrensenter createPresenter() {
        return new SettlementListPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settlement_list;
    }

    @Override
    protected void initialize() {
        // Reading type from the arguments restores the tab after the system recreates the
        // fragment, when setType is not called again.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        adapter = new BaseRVAdapter<GetUserSettlementsBean>(R.layout.item_jiesuan_shenqing) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetUserSettlementsBean data, int position) {
                TextView tvOrderState = holder.getView(R.id.tv_order_state);
                // Only states 0, 1 and -1 set the label; any other value leaves it as it is.
                if (data.getSettlementState() == 0) {
                    tvOrderState.setText("待结算");
                    tvOrderState.setTextColor(getResources().getColor(R.color.color_red));
                } else if (data.getSettlementState() == 1) {
                    tvOrderState.setText("已结算");
                    tvOrderState.setTextColor(getResources().getColor(R.color.color_green));
                }else if (data.getSettlementState() == -1) {
                    tvOrderState.setText("结算取消");
                    tvOrderState.setTextColor(getResources().getColor(R.color.color_red));
                }

                // Positive amounts are rounded half-up to nine decimals and then trimmed, so 12.5
                // shows as 12.5 and 3 as 3; zero or negative values are appended as they are.
                if(data.getSettlementAmount()>0){
                    holder.setText(R.id.tv_jiesuanjine,"结算金额："+ subZeroAndDot(String.valueOf(BigDecimal.valueOf(data.getSettlementAmount()).setScale(9, BigDecimal.ROUND_HALF_UP)))+"元");
                }else{
                    holder.setText(R.id.tv_jiesuanjine,"结算金额："+ data.getSettlementAmount()+"元");
                }
                if(data.getPlatformFeePercent()>0){
                    // The fee is a fraction shown as a percentage: 0.25 → "0.250000000" → "25.0000000"
                    // → "25" → "25%".
                    holder.setText(R.id.tv_yongjinbaifenbi,"平台佣金费用百分比："+subZeroAndDot(String.valueOf(BigDecimal.valueOf(data.getPlatformFeePercent()).setScale(9, BigDecimal.ROUND_HALF_UP).movePointRight(2)))+"%");
                }else{
                    // Fees that are not positive are multiplied by 100 and trimmed without
                    // rounding, so a zero fee shows as 0%.
                    holder.setText(R.id.tv_yongjinbaifenbi,"平台佣金费用百分比："+subZeroAndDot(String.valueOf((data.getPlatformFeePercent()*100)))+"%");
                }
                if(data.getPlatformFeeAmount()>0){
                    holder.setText(R.id.tv_yongjin,"平台佣金费用："+subZeroAndDot(String.valueOf(BigDecimal.valueOf(data.getPlatformFeeAmount()).setScale(9, BigDecimal.ROUND_HALF_UP)))+"元");
                }else{
                    holder.setText(R.id.tv_yongjin,"平台佣金费用："+data.getPlatformFeeAmount()+"元");
                }
                if(data.getSettlementAmountFinal()>0){
                    holder.setText(R.id.tv_order_omount,"最终结算金额："+subZeroAndDot(String.valueOf(BigDecimal.valueOf(data.getSettlementAmountFinal()).setScale(9, BigDecimal.ROUND_HALF_UP)))+"元");
                }else{
                    holder.setText(R.id.tv_order_omount,"最终结算金额："+data.getSettlementAmountFinal()+"元");
                }

                holder.setText(R.id.tv_order_code,"订单编号："+ data.getSettlementOrderCode());
                holder.setText(R.id.tv_shenqing_time,  data.getAddDateTime()+"");

                // Tapping a row opens the bills under that settlement, which is identified by its
                // settlementOrderCode.
                holder.getView(R.id.ll_content).setOnClickListener(view -> {
                    Intent intent = new Intent(getActivity(), OrderBillsListActivity.class);
                    intent.putExtra("settlementOrderCode", data.getSettlementOrderCode());
                    startActivity(intent);
                });

            }
        };
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null, false);
        adapter.setEmptyView(view);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new SpacingDecoration(2, 2, false));

        mRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            // A refresh always restarts from page 1 with a fresh map and reports back with code 2.
            pageIndex=1;
            map = new HashMap<>();
            map.put("pageIndex", pageIndex);
            map.put("pageSize", pageSize);
            map.put("state", type);
            presenter.GetUserSettlements(map,2);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageIndex is advanced before the request. GetUserSettlementsFailed steps it back for
            // code 3, so if page 3 fails, page 3 is requested again on the next pull.
            pageIndex++;
            map = new HashMap<>();
            map.put("pageIndex", pageIndex);
            map.put("pageSize", pageSize);
            map.put("state", type);
            presenter.GetUserSettlements(map,3);
        });
    }

    /**
     * Strips the trailing zeros of a decimal string and then a dangling dot: "12.500000000"
     * becomes "12.5" and "3.000000000" becomes "3". A string with no dot after its first
     * character, such as "100", is returned unchanged, which keeps the zeros of whole numbers.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            // Because it is anchored at the end, this removes the whole trailing run of zeros even
            // though the quantifier is reluctant.
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }

        return s;
    }

    /**
     * Returns this so it can be chained at construction. Set it before the first onResume, since
     * every request sends it. It is kept in the arguments as well, so a fragment that the system
     * recreates keeps its tab.
     */
    public SettlementListFragment setType(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
        return this;
    }

    /**
     * Each first load starts again at page 1 and replaces the list, reporting with code 1.
     */
    private void loadData() {
        isVisiable = true;
        pageIndex = 1;
        map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("state", type);
        presenter.GetUserSettlements(map,1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirst is never set to false in this class, so both branches call loadData and each
        // resume reloads page 1 of either tab.
        if (type == 0) {
            if (isFirst) {
                loadData();
            }
        } else {
            loadData();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        //fragment隐藏时
        isVisiable = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisiable = isVisibleToUser;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void GetUserSettlementsSuccess(List<GetUserSettlementsBean> data, int getDataType) {
        if (data != null) {
            switch (getDataType) {
                // Code 1 replaces the rows but touches no refresh state, since no refresh or
                // load-more gesture is pending.
                case 1:
                    adapter.setNewData(data);
                    break;
                case 2:
                    try {
                        adapter.setNewData(data);
                        // Clearing the no-more flag turns load-more back on after an earlier page
                        // came back short.
                        mRefreshLayout.setNoMoreData(false);
                        mRefreshLayout.finishRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    if (data == null) {
                        mRefreshLayout.finishLoadMore();
                    } else if (data.size() < pageSize) {
                        // A short page marks the end: with pageSize 15, a load-more that returns 7
                        // rows adds them and stops further load-more until the next refresh.
                        adapter.addData(data);
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        adapter.addData(data);
                        mRefreshLayout.finishLoadMore();
                    }
                    break;
            }
        }
    }

    @Override
    public void GetUserSettlementsFailed(String msg,int getDataType) {
        // Every failure shows the message; for code 1 that is all that happens, since no gesture
        // needs finishing.
        ToastUtil.s(msg);
        if (getDataType == 2) {
            // Passing false ends the gesture as unsuccessful and leaves the current rows in place.
            mRefreshLayout.finishRefresh(false);
        } else if (getDataType == 3) {
            pageIndex--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

}
