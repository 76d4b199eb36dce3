/*
 * Shows a paged history list for one device, read from the "MyDeviceListModule" intent extra. The
 * device category picks the list: 1 shows open/close log rows with operator and result, 10 shows
 * trigger log rows. Each presenter request carries a load mode (1 first load, 2 pull-to-refresh, 3
 * load-more), and the matching callback uses that mode to replace or append rows and to close the
 * refresh layout. PageIndex is shared by refresh and load-more, so it has to stay in step with the
 * last page that really loaded.
 */
package com.landavan.smarthome.ui.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseLogBean;
import com.landavan.smarthome.bean.GetZigbeeTriggerLogBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class ZigbeeStateHistoryActivity extends BaseActivity<ZigbeeStateHistoryPrenster> implements ZigbeeStateHistoryView {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvHead)
    TextView tvHead;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Set once in initData. Its device code goes into every request, and its item id chooses which
     * trigger field a row shows.
     */
    MyDeviceListModule module;
    /**
     * Only the adapter for the device's category is created. The other stays null, so only that
     * category's callbacks may touch it.
     */
    BaseRVAdapter<GetZigbeeTriggerLogBean> adapter;
    BaseRVAdapter<GetUserDeviceOpenCloseLogBean> userDeviceOpenCloseLogAdapter;
    /**
     * One-based page number for both lists. Refresh resets it to 1, load-more raises it before the
     * request, and a failed load-more lowers it again so the next attempt asks for the same page.
     */
    private int PageIndex = 1;
    /**
     * Rows asked for per page. A load-more page shorter than this is taken as the last page.
     */
    private int PageSize = 15;

    @Override
    protected ZigbeeStateHistoryPrenster createPresenter() {
        return new ZigbeeStateHistoryPrenster(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // When the extra is absent, nothing is requested and no refresh or load-more listeners are
        // set.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        if (module != null) {
            tvHead.setText(module.getUserDeviceName());
            // Any category other than 1 or 10 leaves the list with no adapter and the refresh
            // layout with no listeners.
            if (module.getCatTypeId() == 1) {
                // The request goes out before the adapter is built. The success callback calls
                // setNewData on it, so the adapter must be assigned before that callback runs.
                presenter.GetUserDeviceOpenCloseLog(module.getDeviceCode(), PageIndex, PageSize, 1);
                userDeviceOpenCloseLogAdapter = new BaseRVAdapter<GetUserDeviceOpenCloseLogBean>(R.layout.item_caozuorizhi) {
                    @Override
                    public void onBindVH(BaseRVHolder holder, GetUserDeviceOpenCloseLogBean getUserDeviceOpenCloseLogBean, int position) {
                        holder.setText(R.id.tv_status, getUserDeviceOpenCloseLogBean.getRemark());
                        holder.setText(R.id.tv_time, getUserDeviceOpenCloseLogBean.getCreateTime());
                        holder.setText(R.id.tv_username, getUserDeviceOpenCloseLogBean.getUserName());
                        TextView textView = holder.getView(R.id.tv_device_operate_result);
                        textView.setVisibility(View.VISIBLE);
                        //设备操作结果编号 1：测试成功 2：BLE失败
                        if (getUserDeviceOpenCloseLogBean.getDeviceOperateResult() == 1) {
                            textView.setText(getString(R.string.test_notice));
                            textView.setTextColor(getResources().getColor(R.color.color_green));
                        } else if (getUserDeviceOpenCloseLogBean.getDeviceOperateResult() == 2) {
                            textView.setText(getString(R.string.ble_failed));
                            textView.setTextColor(getResources().getColor(R.color.color_red));
                        }
                        LinearLayout ll = holder.getView(R.id.ll);
                        // Rows alternate shading by position: 0, 2, 4 get color_dianya, and 1, 3
                        // get white. For example, position 3 gives 3 % 2 = 1, so the row is white.
                        int i = position % 2;
                        if (i == 0) {
                            ll.setBackgroundColor(getResources().getColor(R.color.color_dianya));
                        } else if (i == 1) {
                            ll.setBackgroundColor(getResources().getColor(R.color.white));
                        }
                    }
                };
                // Shown when the list has no rows. Its add control is hidden because this screen
                // only lists history.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
                TextView txt_add = view.findViewById(R.id.tv_add);
                txt_add.setVisibility(View.GONE);
                userDeviceOpenCloseLogAdapter.setEmptyView(view);
                // Pull-to-refresh restarts at page 1 with mode 2. On success the list is replaced
                // and load-more is enabled again.
                mRefreshLayout.setOnRefreshListener(refreshlayout -> {
                    PageIndex = 1;
                    presenter.GetUserDeviceOpenCloseLog(module.getDeviceCode(), PageIndex, PageSize, 2);
                });
                // The page is raised before the call. A failure callback with mode 3 undoes it.
                mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
                    PageIndex++;
                    presenter.GetUserDeviceOpenCloseLog(module.getDeviceCode(), PageIndex, PageSize, 3);
                });
                mRecyclerView.setAdapter(userDeviceOpenCloseLogAdapter);
                mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            } else if (module.getCatTypeId() == 10) {
                // The second argument fills the request's "type" field and is fixed at 1 for every
                // page of this list.
                presenter.GetZigbeeTriggerLog(module.getDeviceCode(), 1, PageIndex, PageSize, 1);
                adapter = new BaseRVAdapter<GetZigbeeTriggerLogBean>(R.layout.item_zigbee_state_history) {
                    @Override
                    public void onBindVH(BaseRVHolder holder, GetZigbeeTriggerLogBean item, int position) {
                        // The device item id is matched against fixed ids to pick which trigger
                        // content field becomes the status text. Several ids share getDaKaiGuanBi.
                        // An id that matches none leaves tv_status unset for that row.
                        if ("e4bf369a-44fe-4a9c-b764-5a2563d67865".equals(module.getDeviceItemId())) {
                            holder.setText(R.id.tv_status, item.getTriggerContent().getDaKaiGuanBi());
                        } else if ("d13bfd7a-fc28-49ec-bba1-a1d1d57b84f3".equals(module.getDeviceItemId())) {
                            holder.setText(R.id.tv_status, item.getTriggerContent().getCommandWenzi());
                        } else if ("bdea8753-4ec1-49f8-9148-928841a1bcce".equals(module.getDeviceItemId())) {
                            holder.setText(R.id.tv_status, item.getTriggerContent().getDaKaiGuanBi());
                        } else if ("7bf25b89-eef4-4e66-8e61-de3823e03db2".equals(module.getDeviceItemId())) {
                            holder.setText(R.id.tv_status, item.getTriggerContent().getBaojingleixing());
                        } else if ("70b3ac20-ab5e-4a40-af5d-3104c6075efd".equals(module.getDeviceItemId())) {
                            // Both readings go in one text view, each with its own label and on
                            // separate lines.
                            holder.setText(R.id.tv_status, "温度值：" + item.getTriggerContent().getWenDuZhi() + "\n" + "湿度值：" + item.getTriggerContent().getShiDuZhi());
                        } else if ("64da9cb7-a9a1-4b11-96a2-1c24e371680d".equals(module.getDeviceItemId())) {
                            holder.setText(R.id.tv_status, item.getTriggerContent().getDaKaiGuanBi());
                        } else if ("2ae268bf-84ab-41ea-9940-a6b92c80a817".equals(module.getDeviceItemId())) {
                            holder.setText(R.id.tv_status, item.getTriggerContent().getDaKaiGuanBi());
                        } else if ("2f6fa7d9-8dea-4157-98be-01dd8cdd3527".equals(module.getDeviceItemId())) {
                            holder.setText(R.id.tv_status, item.getTriggerContent().getDaKaiGuanBi());
                        }
                        holder.setText(R.id.tv_time, item.getTriggerDateTime());
                        RelativeLayout rl = holder.getView(R.id.rl);
                        int i = position % 2;
                        if (i == 0) {
                            rl.setBackgroundColor(getResources().getColor(R.color.color_dianya));
                        } else if (i == 1) {
                            rl.setBackgroundColor(getResources().getColor(R.color.white));
                        }
                    }
                };
                View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
                TextView txt_add = view.findViewById(R.id.tv_add);
                txt_add.setVisibility(View.GONE);
                adapter.setEmptyView(view);
                mRefreshLayout.setOnRefreshListener(refreshlayout -> {
                    PageIndex = 1;
                    presenter.GetZigbeeTriggerLog(module.getDeviceCode(), 1, PageIndex, PageSize, 2);
                });
                mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
                    PageIndex++;
                    presenter.GetZigbeeTriggerLog(module.getDeviceCode(), 1, PageIndex, PageSize, 3);
                });
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            }
        }
    }

    @Override
    public void onGetDataFailed(Throwable throwable, Integer type) {
        // Reached from the presenter's onError, not from a server message, so no toast is shown.
        // Mode 1 has no refresh or load-more state to close. For mode 3, if page 3 fails,
        // PageIndex goes back to 2 so the next load-more asks for 3 again.
        if (type == 2) {
            mRefreshLayout.finishRefresh(false);
        } else if (type == 3) {
            PageIndex--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void getGetZigbeeTriggerLogSuccess(List<GetZigbeeTriggerLogBean> getZigbeeTriggerLogBeans, Integer type) {
        // Modes 1 and 2 both replace the whole list. Mode 2 also ends the refresh animation and
        // clears any no-more-data flag that an earlier short page set.
        switch (type) {
            case 1:
                adapter.setNewData(getZigbeeTriggerLogBeans);
                break;
            case 2:
                adapter.setNewData(getZigbeeTriggerLogBeans);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
                break;
            case 3:
                // With PageSize 15, a load-more that returns 15 rows appends them and keeps
                // load-more on. One that returns 9 appends them and marks the end. A null or empty
                // page appends nothing and marks the end.
                if (getZigbeeTriggerLogBeans != null && !getZigbeeTriggerLogBeans.isEmpty()) {
                    adapter.addData(getZigbeeTriggerLogBeans);
                    if (getZigbeeTriggerLogBeans.size() < PageSize) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @Override
    public void getGetZigbeeTriggerLogFailed(String msg, Integer type) {
        // The server answered with a failure, so its message is shown before the same close and
        // page rollback as a transport error.
        ToastUtil.s(msg);
        if (type == 2) {
            mRefreshLayout.finishRefresh(false);
        } else if (type == 3) {
            PageIndex--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Mirrors the trigger log handler, but works on the open/close log adapter.
     */
    @Override
    public void GetUserDeviceOpenCloseLogSuccess(List<GetUserDeviceOpenCloseLogBean> beans, Integer type) {
        switch (type) {
            case 1:
                userDeviceOpenCloseLogAdapter.setNewData(beans);
                break;
            case 2:
                userDeviceOpenCloseLogAdapter.setNewData(beans);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
                break;
            case 3:
                if (beans != null && !beans.isEmpty()) {
                    userDeviceOpenCloseLogAdapter.addData(beans);
                    if (beans.size() < PageSize) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @Override
    public void GetUserDeviceOpenCloseLogFailed(String msg, Integer type) {
        ToastUtil.s(msg);
        if (type == 2) {
            mRefreshLayout.finishRefresh(false);
        } else if (type == 3) {
            PageIndex--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void setStatusBar() {
        // Switches the status bar to light mode for this screen.
        StatusBarUtil.setLightMode(this);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zigbee_state_history;
    }
}
