/*
 * Searches devices by code and returns the one the user picks to the calling screen. search reads
 * the typed text and sends a device-list request scoped by the group, company, department and
 * status of the user object stored under "token". On a successful reply it swaps the results into
 * the adapter. Tapping a child view in a result row puts that DeviceInfoBean into the result
 * intent under "bean" with RESULT_OK and finishes. No presenter is created, and the request runs
 * directly through RxHttpUtils.
 */
package com.landavan.smarthome.ui.mapsearchdevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lai.library.ButtonStyle;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.DeviceInfoBean;
import com.landavan.smarthome.bean.GetDeviceListBean;
import com.landavan.smarthome.ui.adapter.EquipmentNameAdapterCopy;
import com.landavan.smarthome.ui.deviceList.DeviceListEntity;
import com.landavan.smarthome.ui.login.UserModule;
import com.landavan.smarthome.widget.ClearTextEditText;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.interceptor.Transformer;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapSearchDeviceActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_topic)
    ClearTextEditText etTopic;
    @BindView(R.id.btn_search)
    ButtonStyle btnSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private LoadingDialog loadingDialog;
    private EquipmentNameAdapterCopy equipmentNameAdapter;
    /**
     * Read once when the activity instance is built, so every search in this instance uses the
     * same organization codes.
     */
    UserModule userModule = SPUtil.getObject("token", UserModule.class);
    Gson gson = new Gson();

    /**
     * Initial backing list handed to the adapter; later results arrive through setNewData.
     */
    List<DeviceInfoBean> dataBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_search_device;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // One span in a vertical staggered grid gives a plain single-column list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        equipmentNameAdapter = new EquipmentNameAdapterCopy(R.layout.item_equipment_search, dataBeanList);
        mRecyclerView.setAdapter(equipmentNameAdapter);

        // Child clicks fire only for views the adapter registers inside a row, not for the row
        // itself.
        equipmentNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The caller reads the picked device from the extra "bean" in its activity-result
                // callback.
                intent.putExtra("bean", (DeviceInfoBean) adapter.getData().get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, not only on first open.
        showInput(etTopic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Back finishes without setResult, so the caller receives RESULT_CANCELED and no device.
     */
    @OnClick({R.id.iv_back, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                search();
                break;
        }
    }

    private void search() {
        Editable content = etTopic.getText();
        // isEmpty rejects only null or zero-length text. Text made of just spaces passes and is
        // sent unchanged as the device code.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.s(getString(R.string.search_content_is_null));
            return;
        }
        String text = content.toString();
        // A new dialog is built for each search and handed to the scheduler transformer along with
        // the request.
        loadingDialog = new LoadingDialog(MapSearchDeviceActivity.this, getResources().getString(R.string.base_dialog_loading));
        Map<String, Object> searchParams = new HashMap<String, Object>();
        searchParams.put("GroupCode", userModule.getGroupCode());
        searchParams.put("CompanyCode", userModule.getCompanyCode());
        searchParams.put("DepartmentCode", userModule.getDepartmentCode());
        searchParams.put("Status", userModule.getStatus());
        searchParams.put("DeviceCode", text);
        searchParams.put("page", 1);
        searchParams.put("limit", 1000);
        // Always asks for page 1 with a limit of 1000, and no later page is ever requested, so
        // only what this one page returns is listed.
        GetDeviceListBean getDeviceListBean = new GetDeviceListBean(userModule.getGroupCode(), userModule.getCompanyCode(), userModule.getDepartmentCode(), userModule.getStatus(), 1, 1000);
        getDeviceListBean.setDeviceCode(text);
        RxHttpUtils
                .createApi(ApiServer.class)
                .getDeviceList(getDeviceListBean)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .subscribe(new Observer<DeviceListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DeviceListEntity response) {
                        // Only a successful reply replaces the list. A failed reply leaves earlier
                        // results on screen with no message; an error shows a toast.
                        if (response.isSuccess()) {
                            equipmentNameAdapter.setNewData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to toString when the error has no message, e.g. a bare
                        // NullPointerException shows just its class name.
                        ToastUtil.s(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
