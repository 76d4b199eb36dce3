/*
 * Shows one paged list of orders of a given type, loaded through AnorderListPrensenter, with
 * pull-to-refresh and load-more. Each request carries a mode: 1 for a plain load, 2 for refresh
 * and 3 for load-more. The success and failure callbacks receive a mode and use it to choose
 * between replacing the list, appending to it, and finishing the matching refresh or load-more
 * animation. Page 1 is loaded on every onResume and after the order detail screen returns
 * RESULT_OK. Each row resolves its address text from coordinates on a background thread and opens
 * OrderParticularsActivity when tapped.
 */
package com.landavan.smarthome.ui.maintain;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.LoaderUserPreNeedOrderAppBean;
import com.landavan.smarthome.utils.GetAddressUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseFragment;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AnorderListFragment extends BaseFragment<AnorderListPrensenter> implements AnorderListView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * List type sent with every request; set through setType before loading, defaulting to 1.
     */
    private int type = 1;
    /**
     * Page being requested, starting at 1; load-more increments it before asking, and onLoadFailed
     * steps it back when that request fails.
     */
    private int page = 1;
    /**
     * A load-more page shorter than this is taken as the last page.
     */
    private int pagesize = 15;
    BaseRVAdapter<LoaderUserPreNeedOrderAppBean.DataBean> adapter;
    private LoadingDialog loadingDialog;
    /**
     * Shared by all rows and set from FixType during each bind, so a FixType other than 1, 2 or 3
     * keeps the label of the row bound before it.
     */
    private String fType;
    /**
     * Request code for OrderParticularsActivity; a RESULT_OK reply reloads page 1.
     */
    private int REQUEST_ORDER = 300;

    @Override
    public AnorderListPrensenter createPresenter() {
        return new AnorderListPrensenter(this);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered here and unregistered in onDetach, so the bus drops the fragment once it is
        // detached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_anorder_list;
    }

    @Override
    protected void initialize() {
        adapter = new BaseRVAdapter<LoaderUserPreNeedOrderAppBean.DataBean>(R.layout.item_order) {
            @Override
            public void onBindVH(BaseRVHolder holder, final LoaderUserPreNeedOrderAppBean.DataBean data, int position) {
                if (data.getFixType() == 1) {
                    fType = "大修";
                } else if (data.getFixType() == 2) {
                    fType = "中修";
                } else if (data.getFixType() == 3) {
                    fType = "小修";
                }
                ImageView iv_status = holder.getView(R.id.iv_status);
                TextView tv_status = holder.getView(R.id.tv_status);
                // Statuses 1 and 2 show a text label; statuses 3, 4 and 9 show an icon instead.
                // Any other status leaves both views as the recycled holder last had them.
                if (data.getStatus() == 1) {
                    tv_status.setVisibility(View.VISIBLE);
                    iv_status.setVisibility(View.GONE);
                    tv_status.setText("已发布");
                } else if (data.getStatus() == 2) {
                    tv_status.setVisibility(View.VISIBLE);
                    iv_status.setVisibility(View.GONE);
                    tv_status.setText("已接单");
                } else if (data.getStatus() == 9) {
                    iv_status.setVisibility(View.VISIBLE);
                    tv_status.setVisibility(View.GONE);
                    Glide.with(getActivity()).load(R.drawable.icon_report_default).into(iv_status);
                } else if (data.getStatus() == 4) {
                    iv_status.setVisibility(View.VISIBLE);
                    tv_status.setVisibility(View.GONE);
                    Glide.with(getActivity()).load(R.drawable.icon_done).into(iv_status);
                } else if (data.getStatus() == 3) {
                    iv_status.setVisibility(View.VISIBLE);
                    tv_status.setVisibility(View.GONE);
                    Glide.with(getActivity()).load(R.drawable.icon_cancelled_default).into(iv_status);
                }
                // The address is built off the main thread: GetAddressUtil turns the coordinates
                // into text on an io scheduler, and the detail is appended, or an empty string
                // when it is null. The result is delivered on the main thread.
                GetAddressUtil getAddressUtil = new GetAddressUtil(getActivity());
                // Tags the address view with this row's bean so a late result can tell whether the
                // holder has since been bound to another row.
                holder.getView(R.id.tv_address_detail).setTag(data);
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        e.onNext(getAddressUtil.getAddress(data.getLongitude(), data.getLatitude()) + (data.getAddressDetail() == null ? "" : data.getAddressDetail()));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Identity check against the tag: if the holder was recycled for a
                        // different bean while the lookup ran, the stale address is dropped.
                        if (holder.getView(R.id.tv_address_detail).getTag() == data) {
                            holder.setText(R.id.tv_address_detail, s);
                        }
                    }
                });
                // CanFixTime is cut to its first 16 characters, so it must be at least that long
                // or substring throws.
                holder.setText(R.id.tv_fix_ype, fType).setText(R.id.tv_content, data.getContent())
                        .setText(R.id.tv_fix_amount, getActivity().getString(R.string.price) + data.getFixAmount() + "元")
                        .setText(R.id.tv_can_fix_time, getActivity().getString(R.string.servicing_time) + data.getCanFixTime().substring(0, 16))
                        .addOnClickListener(R.id.qll_order);
                // The row container's own click listener opens the detail screen with the order's
                // id, status, code and electrician details, and expects a result under
                // REQUEST_ORDER.
                holder.getView(R.id.qll_order).setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), OrderParticularsActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("status", data.getStatus());
                    intent.putExtra("POrderCode", data.getPOrderCode());
                    intent.putExtra("Electrician_Name", data.getElectrician_Name());
                    intent.putExtra("Electrician_MobilePhone", data.getElectrician_MobilePhone());
                    startActivityForResult(intent, REQUEST_ORDER);
                });
            }
        };
        // Shown when the adapter has no items; its add button is hidden on this list.
        View mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_no_data, null, false);
        mEmptyView.findViewById(R.id.tv_add).setVisibility(View.GONE);
        adapter.setEmptyView(mEmptyView);

        // Refresh resets to page 1 and uses mode 2; load-more advances the page and uses mode 3.
        // For example, after a plain load and two load-mores, page is 3.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getLoaderUserPreNeedOrderApp(page, pagesize, type, 2);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            presenter.getLoaderUserPreNeedOrderApp(page, pagesize, type, 3);
        });
        mRecyclerView.setAdapter(adapter);
        // A one-column grid, which lays rows out as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
    }

    /**
     * Returns this so the call can be chained when the fragment is created.
     */
    public AnorderListFragment setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 in plain mode, replacing whatever list was shown.
        loadData();
    }

    boolean isVisiable = false;

    private void loadData() {
        isVisiable = true;
        page = 1;
        presenter.getLoaderUserPreNeedOrderApp(page, pagesize, type, 1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisiable = isVisibleToUser;
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisiable = false;
    }

    boolean isFirst = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ORDER && resultCode == Activity.RESULT_OK) {
            page = 1;
            presenter.getLoaderUserPreNeedOrderApp(page, pagesize, type, 1);
        }
    }

    @Override
    public void getLoaderUserPreNeedOrderAppSuccess(List<LoaderUserPreNeedOrderAppBean.DataBean> datas, Integer type) {

        isFirst = false;
        // This type is the request mode passed back with the result, not the list type field.
        switch (type) {
            case 1:
                // A plain load replaces the list and starts from page 1, so loading more is enabled again.
                adapter.setNewData(datas);
                mRefreshLayout.setNoMoreData(false);
                break;
            // Refresh replaces the list, stops the refresh animation and enables load-more again.
            case 2:
                adapter.setNewData(datas);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
                break;
            case 3:
                // Load-more appends the rows. With pagesize 15, a full page of 15 leaves load-more
                // open, while a page of 7 rows, an empty page or null marks the end of the list.
                if (datas != null && !datas.isEmpty()) {
                    adapter.addData(datas);
                    if (datas.size() < pagesize) {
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
    public void getLoaderUserPreNeedOrderAppFailed(String message, Integer type) {
        // the loading dialog is never created in this fragment
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.s(message);
        onLoadFailed(type);
    }

    @Override
    public void getFailed(Throwable e, Integer type) {
        ToastUtil.s(e.getMessage());
        onLoadFailed(type);
    }

    private void onLoadFailed(Integer type) {
        // A failed plain load, mode 1, changes neither the page nor the layout. A failed load-more
        // steps page back so the next attempt asks for the same page: page 2 becomes 3 on
        // load-more, and the failure returns it to 2.
        if (type == 2) {
            mRefreshLayout.finishRefresh(false);
        } else if (type == 3) {
            page--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * These base-view hooks do nothing here; results arrive only through the typed callbacks
     * above.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }
}
