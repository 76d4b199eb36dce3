/*
 * Screen that shows the GetQtcgqTtItemListBean rows for the device passed in the intent, each as a
 * header with an expandable detail area. initView reads the MyDeviceListModule extra, asks
 * ChakanTantouPrensenter for the list by that device code, and builds the adapter and empty view.
 * The presenter later answers through GetQtcgqTtItemListSuccess or GetQtcgqTtItemListFailed. Each
 * row's expanded state is kept on its data object, so it survives rebinding and scrolling.
 */
package com.landavan.smarthome.ui.devices;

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
import com.landavan.smarthome.bean.GetQtcgqTtItemListBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class ChakanTantouActivity extends BaseActivity<ChakanTantouPrensenter> implements ChakanTantouView {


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
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Built in initView, and only when the intent carries a module.
     */
    BaseRVAdapter<GetQtcgqTtItemListBean> adapter;
    MyDeviceListModule module;
    @Override
    protected ChakanTantouPrensenter createPresenter() {
        return new ChakanTantouPrensenter(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(ChakanTantouActivity.this);
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.chakantantou);
        // Without this extra no request is sent and no adapter is attached, so the list stays
        // blank.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        if(module!=null){
            // The request goes out before the adapter below is built; its rows are applied later
            // in GetQtcgqTtItemListSuccess.
            presenter.GetQtcgqTtItemList(module.getDeviceCode());
            adapter = new BaseRVAdapter<GetQtcgqTtItemListBean>(R.layout.item_chakantantou) {

                @Override
                public void onBindVH(BaseRVHolder holder, GetQtcgqTtItemListBean data, int position) {
                    holder.setText(R.id.tv_Name, data.getTanTouName());
                    holder.setText(R.id.tv_TanTouName, "探头名字:" + data.getTanTouName());
                    holder.setText(R.id.tv_DangQianNdz, "当前浓度值:" + data.getDangQianNdz());
                    holder.setText(R.id.tv_BaojingZt, "报警状态:" + data.getBaojingZt());
                    LinearLayout ll_bg = holder.getView(R.id.ll_bg);
                    LinearLayout ll = holder.getView(R.id.ll);
                    ImageView iv_pull = holder.getView(R.id.iv_pull);
                    // Visibility and arrow are set from the stored open flag on every bind,
                    // because holders are reused and could still show another row's state.
                    ll.setVisibility(data.isOpen() ? View.VISIBLE : View.GONE);
                    iv_pull.setImageResource(data.isOpen() ? R.drawable.right_up : R.drawable.right_down);
                    // Rows alternate backgrounds by position: for example position 0 gets
                    // color_dianliang with shape_ll_qianlv, and position 1 gets white with
                    // shape_ll_white.
                    if (position % 2 == 0) {
                        ll_bg.setBackground(getResources().getDrawable(R.color.color_dianliang));
                        ll.setBackground(getResources().getDrawable(R.drawable.shape_ll_qianlv));
                    } else {
                        ll_bg.setBackground(getResources().getDrawable(R.color.white));
                        ll.setBackground(getResources().getDrawable(R.drawable.shape_ll_white));
                    }

                    // Tapping the header toggles the detail area in place and records the new
                    // state on data, so a later rebind shows the same state without a notify call.
                    ll_bg.setOnClickListener(v -> {
                        if (data.isOpen()) {
                            ll.setVisibility(View.GONE);
                            iv_pull.setImageResource(R.drawable.right_down);
                            data.setOpen(false);
                        } else {
                            ll.setVisibility(View.VISIBLE);
                            iv_pull.setImageResource(R.drawable.right_up);
                            data.setOpen(true);
                        }

                    });




                }
            };
            // Shared no-data layout; its add button is hidden because this screen offers nothing
            // to add.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
            TextView tv_add = emptyView.findViewById(R.id.tv_add);
            tv_add.setVisibility(View.GONE);


            adapter.setEmptyView(emptyView);
            rv.setAdapter(adapter);
            // A staggered grid with one span lays the rows out as a plain vertical list.
            rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chakan_tantou;
    }

    /**
     * Transport errors from the presenter arrive here and are not shown to the user.
     */
    @Override
    public void onError(Throwable e) {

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
    public void GetQtcgqTtItemListSuccess(List<GetQtcgqTtItemListBean> body) {
        // A null body leaves the current rows, or the empty view, as they are.
        if (body != null) {
            adapter.setNewData(body);
        }

    }

    @Override
    public void GetQtcgqTtItemListFailed(String message) {
        // Server-side failures only show the message; the list is not changed.
        ToastUtil.s(message);

    }
}
