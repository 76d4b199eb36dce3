/*
 * A screen that lists the user's devices of one type and lets the user pick one, returning the
 * choice to the calling activity. initView reads the title and deviceType extras and asks the
 * presenter for the list. It then binds the results into a single-column list that has an empty
 * placeholder. Tapping a row opens a confirmation popup. Confirming sets RESULT_OK with the
 * device's Id and UserDeviceName and closes the screen.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetMyZkGkDeviceListBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class ZongkaiGongkaiChooseActivity extends BaseActivity<ZongkaiGongkaiChoosePrensenter> implements ZongkaiGongkaiChooseView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String title;
    private int deviceType;
    private View empty;

    @Override
    protected ZongkaiGongkaiChoosePrensenter createPresenter() {
        return new ZongkaiGongkaiChoosePrensenter(this);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        // A missing extra falls back to 0, and 0 is still sent to the server as the type.
        deviceType = getIntent().getIntExtra("deviceType", 0);
        tvHead.setText(title);
        presenter.GetMyZkGkDeviceList(deviceType);
        adapter = new BaseRVAdapter<GetMyZkGkDeviceListBean>(R.layout.item_zongkai_gongkai) {
            @Override
            public void onBindVH(BaseRVHolder holder, GetMyZkGkDeviceListBean data, int position) {
                // The whole row layout is the click target, not just the name text.
                LinearLayout view = holder.getView(R.id.ll);
                holder.setText(R.id.tv_name, data.getUserDeviceName());
                view.setOnClickListener(v -> {
                    new XPopup.Builder(ZongkaiGongkaiChooseActivity.this)
                            .asConfirm(getString(R.string.pop_tip), "确定选择"+ data.getUserDeviceName() + "设备吗？", () -> {
                                Intent intent = new Intent();
                                intent.putExtra("Id", data.getId());
                                intent.putExtra("UserDeviceName", data.getUserDeviceName());
                                // The caller reads the "Id" and "UserDeviceName" extras from this
                                // intent in its result handler.
                                setResult(RESULT_OK, intent);
                                finish();
                            }).show();
                });
            }
        };
        // The placeholder is shown by the adapter whenever its data list is empty, for example
        // when the server returns no devices.
        empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
        TextView tvContent = empty.findViewById(R.id.tv_content);
        tvContent.setText(getString(R.string.no_equipment));
        adapter.setEmptyView(empty);
        rv.setAdapter(adapter);
        // A span count of 1 lays the grid out as a plain vertical list.
        rv.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(ZongkaiGongkaiChooseActivity.this);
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
    protected int getLayoutId() {
        return R.layout.activity_zongkai_gongkai_choose;
    }

    @Override
    public void initData() {

    }


    /**
     * Assigned in initView and replaced with server data in GetMyZkGkDeviceListSuccess.
     */
    private BaseRVAdapter<GetMyZkGkDeviceListBean> adapter;

    @Override
    public void onError() {

    }

    @Override
    public void GetMyZkGkDeviceListSuccess(List<GetMyZkGkDeviceListBean> data) {
        // A null list is ignored, so whatever the adapter already held stays on screen.
        if (data != null) {
            adapter.setNewData(data);
        }
    }

    @Override
    public void GetMyZkGkDeviceListFailed(String msg) {
        // Shows the server's message as a toast; the list is left unchanged.
        ToastUtil.s(msg);
    }
}
