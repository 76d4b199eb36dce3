/*
 * Shows the signed-in user's devices in a swipeable list with pull-to-refresh, paging, search,
 * delete and an add-device entry, and writes switch-state changes back into rows. initialize
 * creates DeviceListPresenter first, then registers the refresh listeners, then builds the list,
 * which reads the stored user and asks the presenter for page 1. The presenter answers through the
 * DeviceListView callbacks. One GetDeviceListBean is shared by refresh, load-more and the
 * add-device result, and each changes only its page before resending it. Search skips the
 * presenter and calls the API directly for one large page, and clickPosition tracks the last
 * tapped row for results from the operate screen.
 */
package com.landavan.smarthome.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lai.library.ButtonStyle;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.bean.DeviceInfoBean;
import com.landavan.smarthome.bean.GetDeviceListBean;
import com.landavan.smarthome.bean.ReqDeleteDeviceBean;
import com.landavan.smarthome.ui.deviceList.DeviceListEntity;
import com.landavan.smarthome.ui.deviceList.DeviceListPresenter;
import com.landavan.smarthome.ui.deviceList.DeviceListView;
import com.landavan.smarthome.ui.devicedetails.DeviceDetailsActivity;
import com.landavan.smarthome.ui.deviceoperate.DeviceOperateActivity;
import com.landavan.smarthome.ui.login.UserModule;
import com.landavan.smarthome.utils.SpacesItemDecoration;
import com.landavan.smarthome.widget.ClearTextEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseFragment;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.base.SelectedAdapter;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.interceptor.Transformer;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class DeviceListFragment extends BaseFragment<DeviceListPresenter> implements DeviceListView {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Lets onActivityResult tell the add-device result apart from the device-operate result, whose
     * code is declared further down.
     */
    private static final int REQUEST_ADD_DEVICE = 2000;
    private DeviceListAdapter mAdapter;
    @BindView(2131362460)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(2131364683)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(2131364525)
    TextView tvHead;
    private LoadingDialog loadingDialog;
    @BindView(R.id.et_topic)
    ClearTextEditText etTopic;
    @BindView(R.id.btn_search)
    ButtonStyle btnSearch;

    DeviceListPresenter presenter;
    AlertDialog alertDialog;
    /**
     * Built once in initListView and reused afterwards; refresh, load-more and the add-device
     * result change only its page.
     */
    GetDeviceListBean getDeviceListBean;

    /**
     * Current page, starting at 1. Refresh and a confirmed add reset it to 1, and load-more
     * increments it before each request.
     */
    int pageIndex = 1;
    private UserModule userModule;
    public static final int pageSize = 10;
    private boolean nomoreData = false;
    Unbinder unbinder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_management;
    }

    @OnClick({R.id.btn_search})
    public void onViewClicked() {
        // TextUtils.isEmpty treats a null or zero-length Editable as empty, so a blank field only
        // shows a toast. A field holding only spaces is still sent.
        Editable searchText = etTopic.getText();
        if (TextUtils.isEmpty(searchText)) {
            ToastUtil.s(getString(R.string.search_content_is_null));
            return;
        }
        String device_code = searchText.toString();
        // A new loading dialog for each search. It is handed to Transformer.switchSchedulers, and
        // both onNext and onError dismiss it.
        loadingDialog = new LoadingDialog(getActivity());

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("GroupCode", userModule.getGroupCode());
        paramMap.put("CompanyCode", userModule.getCompanyCode());
        paramMap.put("DepartmentCode", userModule.getDepartmentCode());
        paramMap.put("Status", userModule.getStatus());
        paramMap.put("DeviceCode", device_code);
        paramMap.put("page", 1);
        paramMap.put("limit", 15);
        // Search asks for page 1 with a size of 1000, filtered by the typed DeviceCode, so matches
        // arrive in one response instead of through paging.
        GetDeviceListBean getDeviceListBean = new GetDeviceListBean(userModule.getGroupCode(),
                userModule.getCompanyCode(), userModule.getDepartmentCode(),
                userModule.getStatus(), 1, 1000);
        getDeviceListBean.setDeviceCode(device_code);
        RxHttpUtils.createApi(ApiServer.class).getDeviceList(getDeviceListBean)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .subscribe(new Observer<DeviceListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeviceListEntity response) {
                        // A failed or empty result leaves the current list as it is. A hit
                        // replaces the list and marks the footer as having no more data, so
                        // load-more does not append normal pages to the search results until a
                        // refresh clears the mark.
                        if (response.isSuccess() && !response.getData().isEmpty()) {
                            mAdapter.setNewData(response.getData());
                            mRefreshLayout.setNoMoreData(true);
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // Falls back to the exception's toString when it has no message, so the
                        // toast never gets null.
                        ToastUtil.s(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initListView() {
        mAdapter = new DeviceListAdapter(R.layout.item_device_list_copy);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null, false);
        mAdapter.setEmptyView(view);
        mAdapter.setSelectMode(false);

        mRecyclerView.setItemAnimator(null); //去掉item刷新动画
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(2));
        mRecyclerView.setAdapter(mAdapter);
        // Must be read before the request bean and the click handlers below use it.
        userModule = SPUtil.getObject("token", UserModule.class);

        //获取数据,列表首次进入
        getDeviceListBean = new GetDeviceListBean(userModule.getGroupCode(),
                userModule.getCompanyCode(), userModule.getDepartmentCode(),
                userModule.getStatus(), pageIndex, pageSize);
        presenter.getDeviceListData(getDeviceListBean);

        mAdapter.setOnitemClick(new OnitemClick() {
            @Override
            public void onItemClick(DeviceInfoBean data, int position) {
                // Saved so onActivityResult can write the returned switch status back into this
                // row.
                clickPosition = position;
                DeviceInfoBean deviceInfoBean = mAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), DeviceOperateActivity.class);
                intent.putExtra(Constants.device, deviceInfoBean);
                intent.putExtra("token", userModule);
                // The reply comes back to onActivityResult under REQUEST_DEVICE_OPERATE.
                startActivityForResult(intent, REQUEST_DEVICE_OPERATE);
            }

            @Override
            public void onItemDeleteClick(DeviceInfoBean data, int position) {
                deleteDevice(data, position);
            }
        });
    }


    private void deleteDevice(DeviceInfoBean data, int position) {
        // Deletion waits for confirmation, and cancel only closes the dialog. On confirm, the
        // request combines the device's id, codes and connection data with the user's group,
        // company, department and login codes. position goes to the presenter so
        // onDeleteDeviceSuccess can remove that same row.
        alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.delete_device))
                .setMessage(R.string.confirm_to_delete_the_device)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                        ReqDeleteDeviceBean reqDeleteDeviceBean = new ReqDeleteDeviceBean(Integer.valueOf(data.getId()),
                                userModule.getGroupCode(), userModule.getCompanyCode(),
                                userModule.getDepartmentCode(), data.getDeviceCode(),
                                userModule.getLoginCode(), data.getParameterCode(), data.getConnectDevice());
                        presenter.deleteDevice(reqDeleteDeviceBean, position);
                    }
                }).create();
        alertDialog.show();
    }

    private void initRefreshlayout() {
        mRefreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh goes back to page 1 and resends the shared request.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            showLoading("");
            pageIndex = 1;
            getDeviceListBean.setPage(pageIndex);
            presenter.refreDeviceList(getDeviceListBean);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Increments before sending. After the first page (1), the first load-more requests
            // page 2 of 10 items, the next one page 3, and so on.
            pageIndex++;
            getDeviceListBean.setPage(pageIndex);
            presenter.loadMoreDeviceList(getDeviceListBean);
        });

    }

    @Override
    protected void initialize() {
        // The presenter is created first because initListView calls it right away. The refresh
        // listeners use getDeviceListBean only when they fire, after initListView has built it.
        presenter = new DeviceListPresenter(this);
        initRefreshlayout();
        initListView();
        // Hides the header's back arrow and right-hand text, leaving the add-device icon as the
        // only right-side action.
        ivBack.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.drawable.add_device);
        viewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-device screen with the user and the fixed value 1003 under the
                // direct-resource-page key. A RESULT_OK reply reloads the list from page 1.
                Intent intent = new Intent(getActivity(), DeviceDetailsActivity.class);
                intent.putExtra("token", userModule);
                intent.putExtra(Constants.device_detail_direct_resource_page, 1003);
                startActivityForResult(intent, REQUEST_ADD_DEVICE);
            }
        });

        tvHead.setText(getString(R.string.device_list));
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

    @Override
    public void onGetDataSuccess(List<DeviceInfoBean> model) {
        // Replaces the whole list with the first page.
        mAdapter.setNewData(model);
    }

    @Override
    public void onRefreshSuccess(List<DeviceInfoBean> model) {
        hideLoading();
        mAdapter.setNewData(model);
        mRefreshLayout.finishRefresh();
        // Clears any no-more-data mark left by an exhausted paging run or a search, so load-more
        // works again.
        mRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onLoadSuccess(List<DeviceInfoBean> model) {
        // An empty page ends paging; otherwise the new rows are appended after the existing ones.
        if (model.isEmpty()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mAdapter.addData(model);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDeviceKGOpenAndCloseChanged(int position, int kaiguanStatus) {
        // Updates only the affected row's switch status and rebinds that row, which recolors its
        // status text.
        mAdapter.getData().get(position).setKaiguanStatus(kaiguanStatus);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onDeviceKGOpenAndCloseChangeFailed(int position, int error_type) {
        showToast(getString(R.string.operate_failed));
    }

    @Override
    public void onDeleteDeviceSuccess(int position) {
        // Removes the row at the position that the confirm dialog passed to
        // presenter.deleteDevice.
        mAdapter.remove(position);
        showToast(getString(R.string.delete_device_success));
    }

    @Override
    public void onDeleteDeviceFailed(int position) {
        ToastUtil.s(getString(R.string.delete_device_failed));
    }

    /**
     * Binds each device row and forwards taps on the content area and the delete button to the
     * OnitemClick set in initListView.
     */
    class DeviceListAdapter extends SelectedAdapter<DeviceInfoBean> {
        OnitemClick onitemClick;

        public void setOnitemClick(OnitemClick onitemClick) {
            this.onitemClick = onitemClick;
        }

        public DeviceListAdapter(int mLayoutResId) {
            super(R.layout.item_device_list_copy);
        }

        @Override
        public void onBindVH(BaseRVHolder holder, DeviceInfoBean data, int position) {
            ((TextView) holder.getView(R.id.tv_device_name)).setText(data.getDeviceName());
            ((TextView) holder.getView(R.id.tv_device_code)).setText(data.getDeviceCode());
            TextView tvDeviceOpenStatus = holder.getView(R.id.tv_device_open_status);
            // Saves the view's original text colors in a tag on first bind. A recycled row that
            // was colored green or red can then return to those colors when it shows status 2.
            if (tvDeviceOpenStatus.getTag(R.id.tv_device_open_status) == null) {
                tvDeviceOpenStatus.setTag(R.id.tv_device_open_status, tvDeviceOpenStatus.getTextColors());
            }
            if (2 == data.getKaiguanStatus()) {//开关状态为2 说明是正在操作中
                tvDeviceOpenStatus.setTextColor((ColorStateList) tvDeviceOpenStatus.getTag(R.id.tv_device_open_status));
                tvDeviceOpenStatus.setText(R.string.operating);
            } else {
                //KaiguanStatus：1对应合闸，其余对应分闸
                tvDeviceOpenStatus.setTextColor(getResources().getColor((1 == data.getKaiguanStatus()) ? R.color.common_text_green : R.color.common_text_red));
                // Status 1 gives green text with hezha; 0, or any value other than 1 and 2, gives
                // red text with fenzha.
                tvDeviceOpenStatus.setText(getString((1 == data.getKaiguanStatus()) ?
                        R.string.hezha : R.string.fenzha));
            }

            // A null status, or any value other than "1", shows the offline icon, because the
            // comparison starts from the literal.
            boolean isOnline = "1".equals(data.getDeviceStatus()); //DeviceStatus 为 1 时，表示在线
            ((ImageView) holder.getView(R.id.iv_device)).setImageResource((isOnline) ? R.drawable.online_device : R.drawable.offline_device);

            // Listeners are replaced on every bind and capture this bind's data and position.
            holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onitemClick.onItemClick(data, position);
                }
            });
            holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete callback runs first, then the swipe menu snaps shut so the row
                    // shows its content again.
                    onitemClick.onItemDeleteClick(data, position);

                    ((SwipeMenuLayout) holder.getView(R.id.SwipeMenuLayout)).quickClose();
                }
            });

        }

    }

    int clickPosition;
    private static final int REQUEST_DEVICE_OPERATE = 605;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed add reloads from page 1 with the shared request, the same way
        // pull-to-refresh does.
        if (requestCode == REQUEST_ADD_DEVICE && resultCode == Activity.RESULT_OK) {
            showLoading("");
            pageIndex = 1;
            getDeviceListBean.setPage(pageIndex);
            presenter.refreDeviceList(getDeviceListBean);
        }
        if (requestCode == REQUEST_DEVICE_OPERATE && resultCode == Activity.RESULT_OK) {
            // -1 is the default when the extra is missing, so a reply without a status changes
            // nothing.
            int kaiguanStatus = data.getIntExtra("KaiguanStatus", -1);
            if (kaiguanStatus == -1) return;

            // Applies the status to the row saved in clickPosition by the item click handler.
            mAdapter.getData().get(clickPosition).setKaiguanStatus(kaiguanStatus);
            mAdapter.notifyItemChanged(clickPosition);
        }
    }

    /**
     * Callbacks the adapter uses for row taps and delete taps; initListView supplies the
     * implementation.
     */
    interface OnitemClick {
        void onItemClick(DeviceInfoBean data, int position);

        void onItemDeleteClick(DeviceInfoBean data, int position);

    }
}
