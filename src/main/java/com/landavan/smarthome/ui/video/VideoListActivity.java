/*
 * Shows the signed-in user's cameras as a list and opens JankongDeviceActivity for the one whose
 * name is tapped. initView builds the adapter and its empty view, initData shows the loading
 * indicator and asks VideoListPrenster for the first page, and the presenter answers through the
 * VideoListView callbacks below. Each of these callbacks hides the loading indicator again, so
 * every request ends with it hidden whichever way it finishes.
 */
package com.landavan.smarthome.ui.video;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.jiankongdevice.JankongDeviceActivity;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

/**
 * 萤石云列表: the user's cameras; a tap opens the camera hub.
 */
public class VideoListActivity extends BaseActivity<VideoListPrenster> implements VideoListView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in initView and filled only by getVideoListSuccess, so initView must run before any
     * result arrives.
     */
    private BaseRVAdapter<MyDeviceListModule> adapter;

    @Override
    protected VideoListPrenster createPresenter() {
        return new VideoListPrenster(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initView() {
        tvHead.setText("萤石云列表");
        // The right-hand header area is not used on this screen.
        viewRight.setVisibility(View.GONE);
        adapter = new BaseRVAdapter<MyDeviceListModule>(R.layout.item_equipment) {
            @Override
            public void onBindVH(BaseRVHolder holder, MyDeviceListModule data, int position) {
                holder.setText(R.id.tv_equipment_name, data.getUserDeviceName());
                // Only the name text reacts to taps, not the whole row; the listener is set again
                // on each bind, so it always carries the row's current data.
                holder.getView(R.id.tv_equipment_name).setOnClickListener(v -> {
                    Intent intent = new Intent(VideoListActivity.this, JankongDeviceActivity.class);
                    // The whole model is passed under the key "MyDeviceListModule", so the opened
                    // screen must read the extra with that exact key.
                    intent.putExtra("MyDeviceListModule", data);
                    startActivity(intent);
                });
            }
        };
        // Inflated with no parent because the adapter, not a layout, takes ownership of the view.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
        TextView tvContent = empty.findViewById(R.id.tv_content);
        tvContent.setText(getString(R.string.no_equipment));
        // The adapter is given this view as its empty view, with the no-equipment text set above.
        adapter.setEmptyView(empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        showLoading("");
        // Asks for page 1 with 100 items, so a user with more than 100 cameras sees only the first
        // 100.
        presenter.getVideoList(1, 100);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void getVideoListSuccess(List<MyDeviceListModule> data) {
        hideLoading();
        // Replaces the whole list with the new data rather than appending to it.
        adapter.setNewData(data);
    }

    @Override
    public void getVideoListFailed(String message) {
        hideLoading();
        // A failed response whose body was null arrives here with an empty message, so the toast
        // can be blank.
        ToastUtil.s(message);
    }

    @Override
    public void onError(Throwable e) {
        // Network or stream errors only hide the indicator; the user sees no message and the list
        // keeps its previous contents.
        hideLoading();
    }
}
