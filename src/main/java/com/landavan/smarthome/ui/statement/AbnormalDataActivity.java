/*
 * Shows a paged list of abnormal device data records from the server, with pull-to-refresh,
 * load-more and a search by device code. onCreate wires the refresh listeners, opens a loading
 * dialog, sends the first request and then attaches the adapter to the shared list. initData
 * builds a JSON body from the cached user plus the current page and deviceCode, and its observer
 * appends results to list and dismisses the dialog. Refresh and search both clear list and reset
 * page to 1 before calling initData, while load-more only increments page, so results build up
 * across pages.
 */
package com.landavan.smarthome.ui.statement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.bean.AbnormalModule;
import com.landavan.smarthome.ui.adapter.AbnormalDataAdapter;
import com.landavan.smarthome.ui.login.UserModule;
import com.landavan.smarthome.widget.ClearTextEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.interceptor.Transformer;
import com.softgarden.baselibrary.utils.EmptyUtil;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AbnormalDataActivity extends AppCompatActivity {
    @BindView(R.id.rv_abnormal_data)
    RecyclerView rvAbnormalData;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.et_deviceCode)
    ClearTextEditText etDeviceCode;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private LoadingDialog loadingDialog;
    /**
     * Holds every request subscription so onDestroy can dispose them and no callback keeps
     * updating views of a finished activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    Gson gson = new Gson();
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter notified, never
     * replaced, so the adapter always sees the same instance.
     */
    private List<AbnormalModule.DataBean> list = new ArrayList<>();
    private AbnormalDataAdapter abnormalDataAdapter;
    /**
     * Page number sent to the server, starting at 1; with the fixed limit of 15, page 3 asks for
     * records 31 to 45.
     */
    private int page = 1;
    /**
     * Device code filter; it starts null, which Gson leaves out of the body by default, becomes
     * empty on refresh and takes the typed text on search.
     */
    private String deviceCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal_data);
        ButterKnife.bind(this);
        initView();
        // Only registers the refresh and load-more listeners; no data is fetched here.
        loadData();
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.base_dialog_loading));
        loadingDialog.show();
        initData();

        // A staggered grid with one span lays the items out as a single vertical column.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rvAbnormalData.setLayoutManager(mLayoutManager);
        abnormalDataAdapter = new AbnormalDataAdapter(R.layout.item_abnormal_data, list, this);
        // Passed to the adapter as its empty-state view.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
        abnormalDataAdapter.setEmptyView(view);
        rvAbnormalData.setAdapter(abnormalDataAdapter);
    }

    private void initView() {
        tvHead.setText(R.string.abnormal_data_report);
        viewRight.setVisibility(View.INVISIBLE);
    }

    private void loadData() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first stops the view from showing stale rows while page 1
                // reloads.
                list.clear();
                abnormalDataAdapter.notifyDataSetChanged();
                page = 1;
                // Refresh drops any search filter, so the reload covers all devices again.
                deviceCode = "";
                initData();
                if (mRefreshLayout != null) {
                    // The header closes right after the request is sent, not when the response
                    // arrives.
                    refreshLayout.finishRefresh();
                }
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances to the next page; its response is appended to list rather than
                // replacing it.
                page++;
                initData();
                // Closes the footer after a fixed 2000 ms delay, whenever the request itself
                // finishes.
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AbnormalDataActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    public void initData() {
        // Reads the logged-in user cached under "token"; its group, company, department and status
        // scope the query.
        UserModule user = SPUtil.getObject("token", UserModule.class);
        Map<String, Object> map = new HashMap<>();
        map.put("GroupCode", user.getGroupCode());
        map.put("CompanyCode", user.getCompanyCode());
        map.put("DepartmentCode", user.getDepartmentCode());
        map.put("Status", user.getStatus());
        map.put("DeviceCode", deviceCode);
        map.put("page", page);
        map.put("limit", 15);
        String json = gson.toJson(map);
        // The map is sent as a JSON body, e.g. "page":2 and "limit":15 for the second page.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        RxHttpUtils.createApi(ApiServer.class).getAbnormalList(requestBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new Observer<AbnormalModule>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(AbnormalModule abnormalModule) {
                        // An empty page marks the end so the footer stops offering load-more; a
                        // non-empty page turns it back on and is appended.
                        if (abnormalModule.getData().size() < 1) {
                            mRefreshLayout.setNoMoreData(true);
                        } else {
                            mRefreshLayout.setNoMoreData(false);
                            list.addAll(abnormalModule.getData());
                            abnormalDataAdapter.notifyDataSetChanged();
                        }
                        // Dismiss also runs for refresh and load-more responses, where the dialog
                        // was not shown.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // On failure only a toast appears; list keeps the rows it already had.
                        ToastUtil.s("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty entry only shows a toast and sends no request.
                deviceCode = etDeviceCode.getText().toString();
                if (EmptyUtil.isEmpty(deviceCode)) {
                    ToastUtil.s("设备编号不能为空");
                } else {
                    // A new search restarts from page 1 with an empty list, so rows from the
                    // previous filter are not mixed in.
                    loadingDialog.show();
                    list.clear();
                    abnormalDataAdapter.notifyDataSetChanged();
                    page = 1;
                    initData();
                }
                break;
        }
    }
}
