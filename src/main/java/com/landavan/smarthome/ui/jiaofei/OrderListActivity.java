/*
 * Lists one device's usage and payment records for a chosen month, with pull-to-refresh, paged
 * loading and a year-month picker. initView sets the current month and issues the first request.
 * Refresh, load-more and a picker choice issue the same request with a mode number: 1 for a first
 * load or new month, 2 for refresh, 3 for the next page. The presenter hands that number back so
 * the callbacks know which state to finish. PageIndex and yearMonth are shared by all these paths.
 */
package com.landavan.smarthome.ui.jiaofei;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserDeviceUseAndPayListBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OrderListActivity extends BaseActivity<OrderListPrensenter> implements OrderListView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.tv)
    TextView tv;
    BaseRVAdapter<GetUserDeviceUseAndPayListBean.UseAndPayListBean> adapter;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    MyDeviceListModule module;
    LiusiwuDeviceBean liusiwuDeviceBean;
    @BindView(R.id.tv_yearMonth)
    TextView tvYearMonth;
    private String year;
    private String Month;
    /**
     * Month sent with every request, written as year, a hyphen and a two-digit month. The picker
     * parses it back with the "yyyy-MM" pattern to preset itself.
     */
    private String yearMonth;
    /**
     * Page to request next. It starts at 1 and is reset to 1 by a refresh or a new month.
     * Load-more raises it, and it is lowered again when that page fails or comes back empty.
     */
    private int PageIndex = 1;
    /**
     * Page length; a load-more page shorter than this marks the end of the list.
     */
    private int PageSize = 15;
    private TimePickerView pvTime;
    private Calendar startTime = Calendar.getInstance();
    /**
     * Latest month the picker allows, captured once in initView as the current time.
     */
    private Calendar selectedDate;

    @Override
    protected OrderListPrensenter createPresenter() {
        return new OrderListPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.zhangdan_list);
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        liusiwuDeviceBean = getIntent().getParcelableExtra("LuisDeviceBean");
        year = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy");
        Month = TimeUtils.dateToString(TimeUtils.getTimeStame(), "MM");
        yearMonth = year + "-" + Month;
        tvYearMonth.setText(year + getString(R.string.nian) + Month + getString(R.string.yue));
        selectedDate = Calendar.getInstance();//系统当前时间
        // Records are requested, and the adapter and refresh listeners set up, only when the
        // MyDeviceListModule extra is present. If the LiusiwuDeviceBean is also present, it
        // supplies the device key: its device code appended to its device number.
        if (module != null) {
            if (liusiwuDeviceBean != null) {
                presenter.GetUserDeviceUseAndPayList(PageIndex, PageSize, liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode(), 1, yearMonth, 1, 1);
            } else {
                presenter.GetUserDeviceUseAndPayList(PageIndex, PageSize, module.getDeviceCode(), 1, yearMonth, 1, 1);
            }

            adapter = new BaseRVAdapter<GetUserDeviceUseAndPayListBean.UseAndPayListBean>(R.layout.item_zhangdan_list) {

                @Override
                public void onBindVH(BaseRVHolder holder, GetUserDeviceUseAndPayListBean.UseAndPayListBean data, int position) {
                    ImageView ivIcon = holder.getView(R.id.iv);
                    TextView tvAmount = holder.getView(R.id.tv_ETotalAmount);
                    // Type 1 rows are drawn as usage: the title shows the usage quantity, and the
                    // amount appears as a black, minus-signed debit. Any other type is drawn as a
                    // recharge, with the amount in the title and as a plus-signed credit in the
                    // recharge colour.
                    if (data.getType() == 1) {
                        Glide.with(OrderListActivity.this).load(R.drawable.icon_dianliang).into(ivIcon);
                        holder.setText(R.id.tv_ETotal, getString(R.string.yongdian) + data.getETotal() + getString(R.string.tv_du));
                        tvAmount.setText("-" + data.getETotalAmount() + getString(R.string.yuan));
                        tvAmount.setTextColor(getResources().getColor(R.color.black));
                    } else {
                        Glide.with(OrderListActivity.this).load(R.drawable.icon_yue).into(ivIcon);
                        holder.setText(R.id.tv_ETotal, getString(R.string.chongzhi) + data.getETotalAmount() + getString(R.string.yuan));
                        tvAmount.setText("+" + data.getETotalAmount() + getString(R.string.yuan));
                        tvAmount.setTextColor(getResources().getColor(R.color.text_chongzhi));
                    }
                    holder.setText(R.id.tv_CreateTime, data.getCreateTime());
                }
            };
            // Empty-state view the adapter shows when there are no rows; its add control is hidden
            // on this screen.
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
            TextView textView = inflate.findViewById(R.id.tv_add);
            textView.setVisibility(View.GONE);
            adapter.setEmptyView(inflate);
            // Refresh reloads page 1 of the same month with mode 2, so the success callback
            // replaces the rows and closes the refresh spinner.
            mRefreshLayout.setOnRefreshListener(refreshlayout -> {
                PageIndex = 1;
                if (liusiwuDeviceBean != null) {
                    presenter.GetUserDeviceUseAndPayList(PageIndex, PageSize, liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode(), 1, yearMonth, 1, 2);
                } else
                    presenter.GetUserDeviceUseAndPayList(PageIndex, PageSize, module.getDeviceCode(), 1, yearMonth, 1, 2);

            });
            mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
                // PageIndex is raised before the request so the call asks for the next page. The
                // callbacks lower it again if that page fails or is empty, so a retry asks for the
                // same page.
                PageIndex++;
                if (liusiwuDeviceBean != null) {
                    presenter.GetUserDeviceUseAndPayList(PageIndex, PageSize, liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode(), 1, yearMonth, 1, 3);

                } else {
                    presenter.GetUserDeviceUseAndPayList(PageIndex, PageSize, module.getDeviceCode(), 1, yearMonth, 1, 3);
                }
            });
            rvOrderList.setAdapter(adapter);
            rvOrderList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_yearMonth})
    public void onViewClicked(View view) {
        // Earliest month the picker allows; it is moved to the start of 1900 only in the
        // month-picker branch.
        Calendar rangeStart = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.tv_yearMonth:
                rangeStart.set(1900, 0, 1);
                pvTime = new TimePickerBuilder(this, (date, v1) -> {//选中事件回调
                    yearMonth = getTimeYear(date) + "-" + getTimeMonth(date);
                    tvYearMonth.setText(getTimeYear(date) + getString(R.string.nian) + getTimeMonth(date) + getString(R.string.yue));
                    // a new month replaces the list, so start again from the first page
                    PageIndex = 1;
                    if (liusiwuDeviceBean != null) {
                        presenter.GetUserDeviceUseAndPayList(PageIndex, PageSize, liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode(), 1, yearMonth, 1, 1);
                    } else {
                        presenter.GetUserDeviceUseAndPayList(PageIndex, PageSize, module.getDeviceCode(), 1, yearMonth, 1, 1);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                        .setRangDate(rangeStart, selectedDate)
                        .setDividerColor(getResources().getColor(R.color.colorAccent))
                        .setSubmitColor(getResources().getColor(R.color.colorAccent))
                        .setCancelColor(getResources().getColor(R.color.colorAccent)).build();
                // The picker opens on the month now shown. yearMonth is parsed with the same
                // "yyyy-MM" pattern it was built from, so the year and month survive the round
                // trip.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                Date monthShown = null;
                try {
                    monthShown = simpleDateFormat.parse(yearMonth);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                startTime.setTime(monthShown);
                pvTime.setDate(startTime);
                pvTime.show();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Year and month are formatted separately so the label can place its year and month words
     * between them, while yearMonth joins them with a hyphen.
     */
    private String getTimeYear(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    private String getTimeMonth(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("MM");
        return format.format(date);
    }

    /**
     * Only hides the loading indicator; list requests report stream errors through
     * GetUserDeviceUseAndPayListError instead.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    @Override
    public void GetUserDeviceUseAndPayListSuccess(GetUserDeviceUseAndPayListBean data, Integer type) {
        // A null list finishes both the refresh and load-more states without touching the rows or
        // totals. Otherwise the mode decides how the list changes.
        if (data.getUseAndPayList() != null) {
            switch (type) {
                case 1:
                    // Mode 1 replaces the rows and rewrites the month's recharge and usage totals.
                    // It also re-enables load-more, which an earlier month may have ended.
                    adapter.setNewData(data.getUseAndPayList());
                    tv.setText(getString(R.string.chognzhijiner) + data.getBuyElecAmount() + getString(R.string.yuan) + "\n" + getString(R.string.yongdianzongjiner) + data.getUseElecAmount() + getString(R.string.yuan));
                    mRefreshLayout.setNoMoreData(false);
                    break;
                case 2:
                    // Refresh replaces the rows but leaves the totals text as it was.
                    adapter.setNewData(data.getUseAndPayList());
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.setNoMoreData(false);
                    break;
                case 3:
                    if (data.getUseAndPayList() != null && !data.getUseAndPayList().isEmpty()) {
                        adapter.addData(data.getUseAndPayList());
                        // A short page ends paging. For example, with PageSize 15 a page of 10
                        // rows calls finishLoadMoreWithNoMoreData, while a full page of 15 leaves
                        // more to load.
                        if (data.getUseAndPayList().size() < PageSize) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        // An empty page rolls PageIndex back so it again points at the last page
                        // that held rows.
                        PageIndex--;
                    }
                    break;
            }
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void GetUserDeviceUseAndPayListFailed(String message, Integer type) {
        ToastUtil.s(message);
        // Only refresh and load-more have a spinner to stop; a failed mode-1 request just shows
        // the message.
        if (type == 2) {
            mRefreshLayout.finishRefresh(false);
        } else if (type == 3) {
            PageIndex--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void GetUserDeviceUseAndPayListError(Throwable e, Integer type) {
        // Handled like a failed reply but without a message; a mode-1 error leaves the screen as
        // it was.
        if (type == 2) {
            mRefreshLayout.finishRefresh(false);
        } else if (type == 3) {
            PageIndex--;
            mRefreshLayout.finishLoadMore(false);
        }
    }
}
