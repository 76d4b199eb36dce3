/*
 * Shows timed open/close tasks from the server in a paged, pull-to-refresh list and lets the user
 * delete, edit or add tasks. Requests go through TimingOpenClosePrenster, which returns each list
 * reply with the type code the activity sent (1 first load, 2 refresh, 3 load more). The callbacks
 * switch on that code to replace or append rows and to end the matching refresh-layout animation.
 * PageIndex is shared state: refresh and add or edit returns reset it to 1, load more advances it,
 * and a failed load more steps it back.
 */
package com.landavan.smarthome.ui.devices;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseByTimeListBean;
import com.mylhyl.circledialog.CircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class TimingOpenCloseActivity extends BaseActivity<TimingOpenClosePrenster>implements TimingOpenCloseView{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Next page to request, counted from 1; load more increments it before the call, and
     * finishFailedLoad undoes that on failure.
     */
    private int PageIndex = 1;
    /**
     * Rows per page; a load-more page shorter than this is taken as the last one.
     */
    private int PageSize = 15;
    BaseRVAdapter<GetUserDeviceOpenCloseByTimeListBean> adapter;
    /**
     * Adapter position of the row whose delete was confirmed;
     * getDeleteUserDeviceOpenCloseByTimeSuccess removes that row.
     */
    private int deletePosition;
    /**
     * tRemark, OperateTimeType and TaskValue1 are scratch values set inside onBindVH and only read
     * there, not per-row state.
     */
    private String tRemark;
    private String OperateTimeType;
    private String TaskValue1;
    /**
     * Request codes for the add and edit screens; onActivityResult reloads from page 1 when either
     * returns RESULT_OK.
     */
    private int SET_OPEN_CLOSE = 200;
    private int EDIT_OPEN_CLOSE = 201;

    @Override
    protected TimingOpenClosePrenster createPresenter() {
        return new TimingOpenClosePrenster(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timing_open_close;
    }

    @Override
    public void initData() {
        // The first load uses type 1, which replaces the adapter data without ending any
        // refresh-layout animation.
        presenter.GetUserDeviceOpenCloseByTimeList(PageIndex, PageSize, 1);

        adapter = new BaseRVAdapter<GetUserDeviceOpenCloseByTimeListBean>(R.layout.item_timing_open_close) {
            @Override
            public void onBindVH(BaseRVHolder holder, final GetUserDeviceOpenCloseByTimeListBean data, final int position) {
                holder.setText(R.id.tv_equipment_number, data.getDeviceCodes());
                holder.setText(R.id.tv_decice_name, data.getDeviceNames());

                // Builds the time text from the type: for type 1 with TaskValue1 "5" it is "每月" +
                // "5号" + TaskValue2 + "执行" + TaskName; type 2 maps "1" to "7" onto the weekday
                // names Monday to Sunday; types 3 and 4 leave TaskValue2 out.
                if (data.getOperateTimeType() == 1){
//        ——period 1：按月; 2：按周; 3：按天; 4:自定义
                    OperateTimeType="每月";
                    TaskValue1 = data.getTaskValue1()+"号";
                    holder.setText(R.id.tv_operation_time,OperateTimeType+TaskValue1+data.getTaskValue2()+"执行"+data.getTaskName());
                }else if (data.getOperateTimeType() == 2){
                    OperateTimeType="每周";
                    if ("1".equals(data.getTaskValue1())){
                        TaskValue1="星期一";
                    }else if ("2".equals(data.getTaskValue1())){
                        TaskValue1="星期二";
                    }else if ("3".equals(data.getTaskValue1())){
                        TaskValue1="星期三";
                    }else if ("4".equals(data.getTaskValue1())){
                        TaskValue1="星期四";
                    }else if ("5".equals(data.getTaskValue1())){
                        TaskValue1="星期五";
                    }else if ("6".equals(data.getTaskValue1())){
                        TaskValue1="星期六";
                    }else if ("7".equals(data.getTaskValue1())){
                        TaskValue1="星期日";
                    }
                    holder.setText(R.id.tv_operation_time,OperateTimeType+TaskValue1+data.getTaskValue2()+"执行"+data.getTaskName());

                }else if (data.getOperateTimeType() == 3){
                    OperateTimeType="每天";
                    TaskValue1 = data.getTaskValue1();
                    holder.setText(R.id.tv_operation_time,OperateTimeType+TaskValue1+"执行"+data.getTaskName());
                }else if (data.getOperateTimeType() == 4){
                    OperateTimeType="自定义";
                    TaskValue1 = data.getTaskValue1();
                    holder.setText(R.id.tv_operation_time,OperateTimeType+TaskValue1+"执行"+data.getTaskName());
                }
                // A null or empty remark shows the R.string.not text after the R.string.remark
                // prefix.
                if (TextUtils.isEmpty(data.getRemark())){
                    tRemark = getString(R.string.not);
                }else {
                    tRemark = data.getRemark();
                }
                holder.setText(R.id.tv_remark, getResources().getString(R.string.remark) + tRemark);
                // Delete asks for confirmation first; only the confirm button sends the request.
                holder.getView(R.id.tv_delete).setOnClickListener(v -> {
                    showUnbindDialog(() -> {
                        // The position is recorded only inside the confirm callback, so cancelling
                        // the dialog keeps the earlier value. It is the row's current one.
                        deletePosition = holder.getAdapterPosition();
                        presenter.DeleteUserDeviceOpenCloseByTime(data.get_id());
                    });
                });

                // Edit passes the task id and its device codes; a RESULT_OK return reloads from
                // page 1.
                holder.getView(R.id.btn_edit).setOnClickListener(v->{
                    Intent intent = new Intent(TimingOpenCloseActivity.this, EditDeviceOpenCloseActivity.class);
                    intent.putExtra("id", data.get_id());
                    intent.putExtra("deviceCode", data.getDeviceCodes());
                    startActivityForResult(intent, EDIT_OPEN_CLOSE);
                });
            }
        };
        // The adapter shows this view when it has no rows; its add button opens the same create
        // screen, with the same request code, as the header's right button.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        TextView tv_add = view.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(v -> startActivityForResult(new Intent(TimingOpenCloseActivity.this, SetOpenCloseActivity.class), SET_OPEN_CLOSE));
        adapter.setEmptyView(view);

        // Refresh restarts at page 1 with type 2, so the reply replaces the whole list.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            PageIndex=1;
            presenter.GetUserDeviceOpenCloseByTimeList(PageIndex, PageSize,2);
        });

        // Example: after pages 1 and 2 have loaded, PageIndex is 2, so this asks for page 3 with
        // type 3.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            PageIndex++;
            presenter.GetUserDeviceOpenCloseByTimeList(PageIndex, PageSize,3);
        });


        mRecyclerView.setAdapter(adapter);
        // A one-column grid, so the rows stack as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
    }
    @Override
    public void initView() {
        tvHead.setText(getResources().getString(R.string.tv_timing_open_close));
        ivRight.setImageResource(R.drawable.addto);
    }

    @Override
    protected void showUnbindDialog(final Runnable runnable) {
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configPositive(params -> {
                    //积极按钮的属性等
                    params.textColor = getResources().getColor(R.color.colorPrimary);
                })
                .configDialog(params -> {
                    //配置dialog属性
                })
                .setTitle("删除定时任务")
                .setText("确定删除定时任务么？")
                .configText(params -> {
                    //内容区域可配置项
                    params.gravity = Gravity.TOP | Gravity.LEFT;
                })
                .setNegative("取消", null)
                .setPositive("确定", view -> runnable.run())
                .configPositive(params -> params.backgroundColorPress = Color.RED)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SET_OPEN_CLOSE){
            if (resultCode == RESULT_OK){
                PageIndex =1;
                presenter.GetUserDeviceOpenCloseByTimeList(PageIndex, PageSize,2);
            }
        }
        if (requestCode == EDIT_OPEN_CLOSE){
            if (resultCode == RESULT_OK){
                PageIndex =1;
                presenter.GetUserDeviceOpenCloseByTimeList(PageIndex, PageSize,2);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.view_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.view_right:
                startActivityForResult(new Intent(TimingOpenCloseActivity.this, SetOpenCloseActivity.class), SET_OPEN_CLOSE);
                break;
        }
    }


    @Override
    public void getGetUserDeviceOpenCloseByTimeListSuccess(List<GetUserDeviceOpenCloseByTimeListBean> list, Integer type) {
        // Types 1 and 2 replace all rows; type 2 also ends the refresh animation and clears any
        // earlier no-more-data flag, so load more works again.
        switch(type){
            case 1:
                adapter.setNewData(list);
                break;
            case 2:
                adapter.setNewData(list);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
                break;
            case 3:
                // Example with PageSize 15: a page of 15 rows leaves load more open, while a page
                // of 7 rows, an empty page or a null list marks the end.
                if (list != null && !list.isEmpty()) {
                    adapter.addData(list);
                    if (list.size() < PageSize) {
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
    public void getGetUserDeviceOpenCloseByTimeListFailed(String message, Integer type) {
        ToastUtil.s(message);
        finishFailedLoad(type);
    }

    /**
     * Undoes the UI state of a failed load: type 2 ends the refresh as failed, type 3 ends load
     * more as failed and moves PageIndex back, so if page 3 fails the next load more asks for page
     * 3 again; type 1 and null need nothing.
     */
    private void finishFailedLoad(Integer type) {
        if (type == null) return;
        if (type == 2) {
            mRefreshLayout.finishRefresh(false);
        } else if (type == 3) {
            PageIndex--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onGetDataFailed(Throwable t, Integer type) {
        // The toast is skipped when there is no message, but the load state is still unwound.
        if (t != null && t.getMessage() != null) {
            ToastUtil.s(t.getMessage());
        }
        finishFailedLoad(type);
    }

    @Override
    public void getDeleteUserDeviceOpenCloseByTimeSuccess(String message) {
        ToastUtil.s(message);
        adapter.remove(deletePosition);
    }

    @Override
    public void getDeleteUserDeviceOpenCloseByTimeFailed(String message) {
        ToastUtil.s(message);
    }

    /**
     * The presenter calls this when the delete request errors; it does nothing, so the row stays
     * in the list.
     */
    @Override
    public void getFailed() {

    }
}
