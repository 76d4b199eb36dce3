/*
 * Shows a refreshable list of entries for a device received in the intent. Tapping an entry opens
 * ChuangquanSettingDingshirenwuActivity with that entry. The header's right-hand text opens the
 * same screen with "piliang" set to true and the whole device. initView builds the adapter and the
 * refresh handling, and fetches the list, only when the intent carries the device. The presenter's
 * success, failure and error callbacks each end a running pull-to-refresh.
 */
package com.landavan.smarthome.ui.chuangquandevice;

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
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class ChuangquanDingshirenwuActivity extends BaseActivity<ChuangquanDingshirenwuPrensenter> implements ChuangquanDingshirenwuView {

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
     * Assigned only when the intent carries a device, which is also the only case in which the
     * list is requested, so the success callback finds it set.
     */
    private BaseRVAdapter<GetCuanQuanDetailListBean> adapterCuanQuanDetailListBean;
    private View empty;
    /**
     * Only ever assigned 0, and 0 is also its default, so the check in the success callback always
     * passes.
     */
    private int rl;
    private Intent intent;
    /**
     * Passed on unchanged to the batch-add screen.
     */
    MyDeviceListModule module;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chuangquan_dingshirenwu;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvHead.setText(getResources().getString(R.string.dingshirenwu));
        viewRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.piliang_add);
        tvRight.setTextColor(getResources().getColor(R.color.colorAccent));
        // Returns null when the extra is missing; the screen then shows only the header, with no
        // request, adapter or refresh handler.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        if(module!=null){
            presenter.GetCuanQuanDetailList(module.getDeviceCode());
            adapterCuanQuanDetailListBean = new BaseRVAdapter<GetCuanQuanDetailListBean>(R.layout.item_chuangquan_list) {
                @Override
                public void onBindVH(BaseRVHolder holder, GetCuanQuanDetailListBean data, int position) {
                    LinearLayout view=holder.getView(R.id.ll);
                    holder.setText(R.id.tv_device_code,"主机编号："+data.getDeviceId());
                    holder.setText(R.id.tv_dzm,"设备地址："+data.getDiZhiMaHex());
                    // Set again on every bind, so a recycled row always opens the entry it
                    // currently shows.
                    view.setOnClickListener(v->{
                        Intent intent=new Intent(ChuangquanDingshirenwuActivity.this,ChuangquanSettingDingshirenwuActivity.class);
                        // putExtra with an object compiles only if the bean is Parcelable or
                        // Serializable.
                        intent.putExtra("GetCuanQuanDetailListBean",data);
                        startActivity(intent);
                    });
                }
            };
            // Inflated with no parent; the adapter displays it whenever the list is empty.
            empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
            TextView tvContent = empty.findViewById(R.id.tv_content);
            tvContent.setText(getString(R.string.no_equipment));
            adapterCuanQuanDetailListBean.setEmptyView(empty);
            // Load-more is off because each reply replaces the whole list through setNewData.
            mRefreshLayout.setEnableLoadMore(false);
            // Pull-to-refresh fetches the full list again for the same device code.
            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                rl = 0;
                presenter.GetCuanQuanDetailList(module.getDeviceCode());
            });
            // A one-column staggered grid lays the rows out as a plain vertical list.
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mRecyclerView.setAdapter(adapterCuanQuanDetailListBean);
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                intent=new Intent(this,ChuangquanSettingDingshirenwuActivity.class);
                // Batch mode: the target screen gets the whole device instead of a single entry.
                intent.putExtra("piliang",true);
                intent.putExtra("MyDeviceListModule",module);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void GetCuanQuanDetailListSuccess(List<GetCuanQuanDetailListBean> list) {
        if (list != null) {
            // Ends the pull-to-refresh spinner and resets the no-more-data state before the new
            // list replaces the adapter's contents.
            if (rl == 0) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
            }
            adapterCuanQuanDetailListBean.setNewData(list);
        }
    }

    @Override
    public void GetCuanQuanDetailListFailed(String msg) {
        // Failure and error both stop the spinner; only failure shows the server message.
        mRefreshLayout.finishRefresh();
        ToastUtil.s(msg);
    }

    @Override
    public void onError() {
        mRefreshLayout.finishRefresh();

    }

    @Override
    protected ChuangquanDingshirenwuPrensenter createPresenter() {
        return new ChuangquanDingshirenwuPrensenter(this);
    }
}
