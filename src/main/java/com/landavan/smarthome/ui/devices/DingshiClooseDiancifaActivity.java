/*
 * Screen that pages through scheduled open/close tasks from DingshiClooseDiancifaPrensenter, with
 * pull-to-refresh, load-more, delete and edit. Each list request carries a tag, 1 for the first
 * load in initData, 2 for a refresh and 3 for load-more, and the success and failure callbacks use
 * it to decide whether to replace rows, append them, or end the matching refresh state. PageIndex
 * is shared state: refresh and returns from the add or edit screen reset it to 1, load-more raises
 * it before the request, and a failed load-more lowers it again. The add and edit screens are
 * started for a result, and a RESULT_OK return reloads the first page.
 */
package com.landavan.smarthome.ui.devices;

import android.content.Intent;
import android.text.TextUtils;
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
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class DingshiClooseDiancifaActivity extends BaseActivity<DingshiClooseDiancifaPrensenter> implements DingshiClooseDiancifaView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    BaseRVAdapter<GetUserDeviceOpenCloseByTimeListBean> adapter;
    private Intent intent;
    /**
     * Scratch strings written while binding a row to build its operation-time and remark texts.
     */
    private String OperateTimeType;
    private String tRemark;
    /**
     * Request codes for the add screen (200) and the edit screen (201); onActivityResult tells the
     * two returns apart by them.
     */
    private int SET_DINGSHI_CLOSE_DIANCIFA=200;
    /**
     * Page number sent with each list request, starting at 1; with a page size of 15, a load-more
     * page shorter than 15 rows marks the end of the data.
     */
    private int PageIndex=1;
    private int PageSize=15;
    /**
     * Only one position is kept, so it always reflects the most recently confirmed delete.
     */
    private int deletePosition;
    private int EDIT_OPEN_CLOSE=201;
    private String TaskValue1;

    /**
     * Device passed in the intent; this screen only forwards it to the add screen.
     */
    MyDeviceListModule module;
    @Override
    protected DingshiClooseDiancifaPrensenter createPresenter() {
        return new DingshiClooseDiancifaPrensenter(this);
    }

    @Override
    public void initData() {
        // Tag 1 marks the first load, so its result replaces the rows without ending a refresh or
        // load-more.
        presenter.GetUserRanQiDianCiFaCloseByTimeList(PageIndex,PageSize,1);
        adapter = new BaseRVAdapter<GetUserDeviceOpenCloseByTimeListBean>(R.layout.item_timing_open_close) {

            @Override
            public void onBindVH(BaseRVHolder holder, GetUserDeviceOpenCloseByTimeListBean data, int position) {
                holder.setText(R.id.tv_equipment_number,data.getDeviceCodes());
                holder.setText(R.id.tv_decice_name,data.getDeviceNames());
                // OperateTimeType selects the text: 1 is monthly with a day suffix, 2 weekly with
                // a weekday name, 3 daily and 4 custom. For example type 1 with TaskValue1 "5" and
                // TaskValue2 "08:00" shows the monthly label, 5 with the day suffix, 08:00, the
                // execute text, then TaskName.
                if(data.getOperateTimeType()==1){
                    OperateTimeType="每月";
                    TaskValue1 = data.getTaskValue1()+"号";
                    holder.setText(R.id.tv_operation_time,OperateTimeType+TaskValue1+data.getTaskValue2()+"执行"+data.getTaskName());
                }else   if(data.getOperateTimeType()==2){
                    OperateTimeType="每周";
                    // Weekly tasks store the day as a string from "1" for Monday to "7" for
                    // Sunday.
                    if("1".equals(data.getTaskValue1())){
                        TaskValue1="星期一";
                    }else if("2".equals(data.getTaskValue1())){
                        TaskValue1="星期二";
                    }else if("3".equals(data.getTaskValue1())){
                        TaskValue1="星期三";
                    }else if("4".equals(data.getTaskValue1())){
                        TaskValue1="星期四";
                    }else if("5".equals(data.getTaskValue1())){
                        TaskValue1="星期五";
                    }else if("6".equals(data.getTaskValue1())){
                        TaskValue1="星期六";
                    }else if("7".equals(data.getTaskValue1())){
                        TaskValue1="星期日";
                    }
                    holder.setText(R.id.tv_operation_time,OperateTimeType+TaskValue1+data.getTaskValue2()+"执行"+data.getTaskName());
                }else   if(data.getOperateTimeType()==3){
                    OperateTimeType="每天";
                    // Daily and custom tasks show TaskValue1 alone; TaskValue2 is not part of
                    // their text.
                    TaskValue1 = data.getTaskValue1();
                    holder.setText(R.id.tv_operation_time,OperateTimeType+TaskValue1+"执行"+data.getTaskName());
                }else   if(data.getOperateTimeType()==4){
                    OperateTimeType="自定义";
                    TaskValue1 = data.getTaskValue1();
                    holder.setText(R.id.tv_operation_time,OperateTimeType+TaskValue1+"执行"+data.getTaskName());
                }
                // TextUtils.isEmpty covers both null and empty remarks, which fall back to the
                // R.string.not text.
                if(TextUtils.isEmpty(data.getRemark())){
                    tRemark=getString(R.string.not);
                }else {
                    tRemark=data.getRemark();
                }
                holder.setText(R.id.tv_remark,getResources().getString(R.string.remark)+tRemark);
                holder.getView(R.id.tv_delete).setOnClickListener(v->{
                    // The delete request goes out only after confirmation in the dialog. The
                    // position recorded is the row's current one at confirmation.
                    showUnbindDialog(()-> {
                        deletePosition=holder.getAdapterPosition();
                       presenter.DeleteUserDeviceOpenCloseByTime(data.get_id());
                    });

                });
                // Edit opens EditDeviceOpenCloseActivity with the task id, its device codes and
                // TaskType 3; a RESULT_OK return reloads page 1.
                holder.getView(R.id.btn_edit).setOnClickListener(v->{
                    Intent intent=new Intent(DingshiClooseDiancifaActivity.this,EditDeviceOpenCloseActivity.class);
                    intent.putExtra("id",data.get_id());
                    intent.putExtra("deviceCode",data.getDeviceCodes());
                    intent.putExtra("TaskType",3);
                    startActivityForResult(intent,EDIT_OPEN_CLOSE);

                });

            }
        };
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        TextView tv_add=emptyView.findViewById(R.id.tv_add);
        // The empty view's add button opens the same add screen as the header button, passing the
        // device module along.
        tv_add.setOnClickListener(v->{
            intent = new Intent(DingshiClooseDiancifaActivity.this, AddDingshiClooseDiancifaActivity.class);
            intent.putExtra("MyDeviceListModule",module);
            startActivityForResult(intent, SET_DINGSHI_CLOSE_DIANCIFA);
        });



        adapter.setEmptyView(emptyView);
        // Refresh restarts at page 1 with tag 2, whose result replaces every row and turns
        // load-more back on.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            PageIndex = 1;
            presenter.GetUserRanQiDianCiFaCloseByTimeList(PageIndex, PageSize,2);

        });
        // PageIndex is raised before the request is sent; finishFailedLoad lowers it again if the
        // load fails, so the same page is asked for next time.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            PageIndex++;
            presenter.GetUserRanQiDianCiFaCloseByTimeList(PageIndex, PageSize,3);

        });
        mRecyclerView.setAdapter(adapter);
        // A one-column grid, so rows stack vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.dingshi_cloose_diancifa);
        // The right header icon is the add button, handled as view_right in onViewClicked.
        ivRight.setImageResource(R.drawable.addto);


        module = getIntent().getParcelableExtra("MyDeviceListModule");


    }

    @OnClick({R.id.view_right, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_right:
                //新增
                intent = new Intent(this, AddDingshiClooseDiancifaActivity.class);
                intent.putExtra("MyDeviceListModule",module);

                startActivityForResult(intent, SET_DINGSHI_CLOSE_DIANCIFA);

                break;
            case R.id.iv_back:
                finish();

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dingshi_cloose_diancifa;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(DingshiClooseDiancifaActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling or pressing back leaves the list as is.
        if (requestCode == SET_DINGSHI_CLOSE_DIANCIFA && resultCode == RESULT_OK) {
            PageIndex = 1;
            presenter.GetUserRanQiDianCiFaCloseByTimeList(PageIndex, PageSize,2);

        }
        // Returning from the edit screen with RESULT_OK reloads page 1 the same way as after an
        // add.
        if (requestCode == EDIT_OPEN_CLOSE && resultCode == RESULT_OK) {
            PageIndex = 1;
            presenter.GetUserRanQiDianCiFaCloseByTimeList(PageIndex, PageSize,2);

        }
    }

    @Override
    public void GetUserRanQiDianCiFaCloseByTimeListSuccess(List<GetUserDeviceOpenCloseByTimeListBean> body, Integer tag) {

        switch (tag) {
            case 1:
                adapter.setNewData(body);
                break;
            case 2:
                adapter.setNewData(body);
                mRefreshLayout.finishRefresh();
                // Clears any end-of-data mark left by an earlier load-more, so paging can continue
                // after a refresh.
                mRefreshLayout.setNoMoreData(false);
                break;
            case 3:
                // Paging stops when a page is empty or shorter than PageSize: with PageSize 15, a
                // full 15-row page keeps load-more available, while a 9-row page is appended and
                // then no further loads are offered.
                if (body == null || body.isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();

                } else {
                    adapter.addData(body);
                    if (body.size() < PageSize) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();


                    }
                }
                break;
        }



    }

    @Override
    public void GetUserRanQiDianCiFaCloseByTimeListFailed(String message, Integer tag) {

        // Server-side failures show the message and then end the pending refresh or load-more the
        // same way as transport errors.
        ToastUtil.s(message);
        finishFailedLoad(tag);

    }

    /**
     * Transport errors for the list end the pending refresh or load-more.
     */
    @Override
    public void onGetDataFailed(Throwable e, Integer tag) {
        finishFailedLoad(tag);
    }

    /**
     * Tag 2 ends the refresh; tag 3 ends load-more and steps PageIndex back, so a failed request
     * for page 3 leaves PageIndex at 2. Tag 1 and a null tag do nothing, since no refresh state is
     * pending.
     */
    private void finishFailedLoad(Integer tag) {
        if (Integer.valueOf(2).equals(tag)) {
            mRefreshLayout.finishRefresh();
        } else if (Integer.valueOf(3).equals(tag)) {
            PageIndex--;
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getFailed() {

    }

    @Override
    public void getDeleteUserDeviceOpenCloseByTimeSuccess(String message) {
        ToastUtil.s(message);
        // Removes the row at deletePosition, the position recorded when the delete was confirmed.
        adapter.remove(deletePosition);
    }

    @Override
    public void getDeleteUserDeviceOpenCloseByTimeFailed(String message) {
        // When the server rejects the delete, only its message is shown and the row is kept.
        ToastUtil.s(message);

    }
}
