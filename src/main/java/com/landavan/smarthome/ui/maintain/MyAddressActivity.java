/*
 * Shows the user's addresses as a paged list with pull-to-refresh and load-more, and opens screens
 * to edit or add an address. Unless the extra "dizhiguanli" is 1, tapping an address row returns
 * it to the caller as the result. Each request sends a status code through the presenter and gets
 * it back in the callbacks: 1 replaces the list, 2 replaces it and ends a refresh, and 3 appends a
 * page. The field page is shared by these paths. It goes up before a load-more and back down when
 * that request fails.
 */
package com.landavan.smarthome.ui.maintain;

import android.content.Intent;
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
import com.landavan.smarthome.bean.SelectAddressBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class MyAddressActivity extends BaseActivity<MyAddressPrensenter> implements MyAddressView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private Intent intent;
    /**
     * These two request codes let onActivityResult tell results from the edit screen apart from
     * results from the add screen.
     */
    private static final int REQUEST_ADDRESS = 605;
    private static final int REQUEST_ADD_ADDRESS = 500;
    /**
     * Read from the launching intent and 0 when the extra is absent; the value 1 turns off
     * returning a tapped address.
     */
    private int dizhiguanli;

    /**
     * The page number last requested; refreshes and reloads reset it to 1.
     */
    private int page = 1;
    private int pagesize = 15;
    private LoadingDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected MyAddressPrensenter createPresenter() {
        return new MyAddressPrensenter(this);
    }

    @Override
    public void initData() {
        dizhiguanli = getIntent().getIntExtra("dizhiguanli", 0);
        // The first load uses status 1, which replaces the list without touching the refresh
        // indicators.
        presenter.getSelectAddress(
                page,
                pagesize,
                1);
        mAdapter = new BaseRVAdapter<SelectAddressBean.DataBean>(R.layout.item_address) {
            @Override
            public void onBindVH(BaseRVHolder holder, SelectAddressBean.DataBean item, int position) {

                holder.setText(R.id.tv_user_name, item.getContractName())
                        .setText(R.id.tv_phone, item.getContractMobile())
                        .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getArea() + item.getAddressDetail())
                        .addOnClickListener(R.id.tv_update_address)
                        .addOnClickListener(R.id.qll_address);
                holder.getView(R.id.tv_update_address).setOnClickListener(v -> {
                    intent = new Intent(MyAddressActivity.this, UpdateAddressActivity.class);
                    intent.putExtra("result", item);
                    // The row index is remembered so that a delete result can remove that row
                    // without reloading the list.
                    prePosition = position;
                    startActivityForResult(intent, REQUEST_ADDRESS);
                });
                holder.getView(R.id.qll_address).setOnClickListener(v -> {
                    // In address-management mode, tapping an entry does not pick it
                    if (dizhiguanli != 1) {
                        Intent intent = new Intent();
                        // The caller gets the selected address under the key "result" with
                        // RESULT_OK.
                        intent.putExtra("result", item);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        };


        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        TextView tvAdd = emptyView.findViewById(R.id.tv_add);
        // The shared empty layout's add button is hidden; adding here goes through the tv_right
        // header button.
        tvAdd.setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);
        // *****刷新加载*****//
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // A refresh starts again at page 1 with status 2, so the callback also ends the
            // refresh animation.
            page = 1;
            presenter.getSelectAddress(
                    page,
                    pagesize,
                    2);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page number goes up before the request. If the request fails,
            // finishFailedRequest lowers it again, so with page at 2 a failed load-more leaves it
            // at 2 and the next attempt asks for page 3 again.
            page++;
            presenter.getSelectAddress(
                    page,
                    pagesize,
                    3);
        });

        rvAddress.setAdapter(mAdapter);
        // A grid with a span of 1 lays out the addresses as a single column.
        rvAddress.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    public void initView() {
        tvHead.setText(getString(R.string.my_address));
        tvRight.setText(getString(R.string.add));
        mLoadingDialog = new LoadingDialog(this, getResources().getString(R.string.base_dialog_loading));
        // The dialog shown here is dismissed by every success and failure callback, whatever the
        // status.
        mLoadingDialog.show();

    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent(this, AddAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADD_ADDRESS);
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Created in initData, and used later by onActivityResult and the result callbacks.
     */
    BaseRVAdapter<SelectAddressBean.DataBean> mAdapter;
    int prePosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS) {
            switch (resultCode) {
                case RESULT_OK:
                    // Reloads restart from page 1 and replace the list.
                    page = 1;
                    presenter.getSelectAddress(
                            page,
                            pagesize,
                            1);
                    break;
                // address was deleted on the edit screen
                case UpdateAddressActivity.DELETE_SUCCESS:
                    // On a delete only the remembered row is dropped, and no request is sent.
                    mAdapter.remove(prePosition);
                    break;
            }
        } else if (requestCode == REQUEST_ADD_ADDRESS) {
            switch (resultCode) {
                case RESULT_OK:
                    page = 1;
                    presenter.getSelectAddress(
                            page,
                            pagesize,
                            1);
                    break;
            }
        }
    }

    @Override
    public void getSelectAddressSuccess(List<SelectAddressBean.DataBean> dataBeans, Integer status) {
        mLoadingDialog.dismiss();
        switch (status) {
            case 1:
                mAdapter.setNewData(dataBeans);
                break;
            case 2:
                mAdapter.setNewData(dataBeans);
                mRefreshLayout.finishRefresh();
                // Clears any earlier no-more-data state so that load-more works again after a
                // refresh.
                mRefreshLayout.setNoMoreData(false);
                break;
            case 3:
                // An empty or null page means the list has ended, so load-more is turned off and
                // nothing is appended.
                if (null == dataBeans || dataBeans.isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    mAdapter.addData(dataBeans);
                    // A page shorter than pagesize is the last one: with pagesize 15, a page of 9
                    // items is appended and load-more is then turned off.
                    if (dataBeans.size() < pagesize) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }

                }
                break;
        }

    }





    @Override
    public void getSelectAddressFailed(String message, Integer status) {
        mLoadingDialog.dismiss();
        // Ends any active refresh or load-more indicator and then shows the server's message.
        finishFailedRequest(status);
        ToastUtil.s(message);
    }

    /**
     * Transport errors dismiss the loading dialog and end the refresh indicators.
     */
    @Override
    public void getFailed(Throwable e, Integer status) {
        mLoadingDialog.dismiss();
        finishFailedRequest(status);
    }

    private void finishFailedRequest(Integer status) {
        // A null status leaves the indicators alone; status 1 also needs nothing beyond the dialog
        // dismissal already done.
        if (status == null) {
            return;
        }
        if (status == 2) {
            mRefreshLayout.finishRefresh();
        } else if (status == 3) {
            // Undoes the increment made before the failed load-more, so that page still names the
            // last page actually loaded.
            page--;
            mRefreshLayout.finishLoadMore();
        }
    }
}
