/*
 * Shows the user's devices as a searchable, paged two-column grid, with pull-to-refresh, load-more
 * and unbinding of a device after a confirmation dialog. The activity asks the presenter for data,
 * and results come back through the DeviceListView callbacks. PageIndex is shared state: refresh
 * and search reset it to 1, load-more raises it, and GetUserDeviceWithParamSuccess reads it to
 * decide whether to replace the list or append to it. Each row's icon comes from its device item
 * id and category id, and its status lines come from its switch and online flags.
 */
package com.landavan.smarthome.ui.admindevicelist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class DeviceListActivity extends BaseActivity<DeviceListPrenster> implements DeviceListView {
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_device)
    RecyclerView rvdevice;
    @BindView(R.id.sv_device)
    SearchView svdevice;

    /**
     * GetUserDeviceWithParamSuccess reads this page number when the response arrives, so it must
     * be set before each request is sent. PageSize also serves as the full-page size that decides
     * whether more pages exist.
     */
    int PageIndex = 1;
    int PageSize = 20;
    BaseQuickAdapter<MyDeviceListModule, BaseViewHolder> adapter;
    @BindView(R.id.iv_back_main)
    ImageView ivback;
    @BindView(R.id.tv_head)
    TextView tvhead;

    @Override
    protected DeviceListPrenster createPresenter() {
        // The base class keeps this as the presenter field that every request below goes through.
        return new DeviceListPrenster(this);
    }

    @Override
    public void initData() {
        // The first load sends whatever text the search box holds at that moment as the
        // name-or-code filter.
        presenter.GetUserDeviceWithParam(PageIndex, PageSize, svdevice.getQuery().toString());
    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the success callback replace the list instead of appending
            // to it.
            PageIndex = 1;
            presenter.GetUserDeviceWithParam(PageIndex, PageSize, svdevice.getQuery().toString());
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request. For example, after a first page of 20
            // rows, load-more asks for page 2, and its rows are appended.
            PageIndex++;
            presenter.GetUserDeviceWithParam(PageIndex, PageSize, svdevice.getQuery().toString());
        });
        // convert runs for each visible row and fills the recycled item views from one
        // MyDeviceListModule.
        adapter = new BaseQuickAdapter<MyDeviceListModule, BaseViewHolder>(R.layout.adapter_item_device_list) {
            @Override
            protected void convert(BaseViewHolder helper, MyDeviceListModule data) {
                ImageView ivDevice = helper.getView(R.id.iv_device);
                TextView tv_kaiguan_status = helper.getView(R.id.tv_kaiguan_status);
                TextView tv_online_status = helper.getView(R.id.tv_online_status);
                TextView tv_device_code = helper.getView(R.id.tv_device_code);
                TextView tv_device_names = helper.getView(R.id.tv_device_names);
                TextView tvDelete = helper.getView(R.id.tv_delete);
                //图片
                int drawable = R.drawable.mensuonew;
                // Icon selection takes the first branch that matches. The specific device item ids
                // are checked before the category ids, so a matching item id overrides the icon
                // its category would give.
                if (data.getDeviceItemId().equals("147df81e-3f30-49b7-8894-f0b5794d917f"))
                    drawable = R.drawable.icon_haimanqigan;
                else if (data.getDeviceItemId().equals("c5307581-ff30-4115-87c0-52ac83bbd1cc"))
                    drawable = R.drawable.icon_haimanqigan_jiayong;
                else if (data.getDeviceItemId().equals("a3b446f7-887f-4ef1-97a9-2c7cb268ccd7") || data.getDeviceItemId().equals("4def8f11-f044-4179-a669-ae76fdfa5710"))
                    drawable = R.drawable.icon_qigan_dianxing;
                else if (data.getDeviceItemId().equals("4866c57a-842d-44b7-a3cc-d2b448b3e549") || data.getDeviceItemId().equals("db9b2b6d-7220-4084-9c1f-8d46c442b74c"))
                    drawable = R.drawable.icon_snqigan;
                else if (data.getCatTypeId() == 4)
                    drawable = R.drawable.yanganreal;
                else if (data.getCatTypeId() == 14)
                    drawable = R.drawable.icon_shexiangtou;
                else if (data.getCatTypeId() == 1 && !"d7af5194-9f54-4750-8cb6-c23b85464c24".equals(data.getDeviceItemId())) {
                    // A null pole string is replaced with "2P" and written back into the model,
                    // because switching on a null String throws. Later binds of the same item see
                    // "2P".
                    if (data.getDeviceP() == null) data.setDeviceP("2P");
                    // Only "4P" and "3P" get their own icons, and any other value uses the default
                    // pair. For example, "4P" with switch status 1 shows icon_open4p, and "2P"
                    // with status 0 shows devicefenzha.
                    switch (data.getDeviceP()) {
                        case "4P":
                            drawable = data.getSwitchStatus() == 1 ? R.drawable.icon_open4p : R.drawable.icon_close4p;
                            break;
                        case "3P":
                            drawable = data.getSwitchStatus() == 1 ? R.drawable.icon_open3p : R.drawable.icon_close3p;
                            break;
                        default:
                            drawable = data.getSwitchStatus() == 1 ? R.drawable.weiduanreal : R.drawable.devicefenzha;
                            break;
                    }
                } else if (data.getCatTypeId() == 3)
                    drawable = R.drawable.image_liusiwu;
                else if (data.getCatTypeId() == 1 && "d7af5194-9f54-4750-8cb6-c23b85464c24".equals(data.getDeviceItemId()))
                    drawable = R.drawable.qiganreal;
                else if (data.getCatTypeId() == 2 && "990ee782-cbff-412a-836e-0436da31a9c9".equals(data.getDeviceItemId()))
                    drawable = R.drawable.mensuonew;
                else if (data.getCatTypeId() == 17)
                    drawable = R.drawable.icon_shuibiao;
                else if (data.getCatTypeId() == 10)
                    if ("e4bf369a-44fe-4a9c-b764-5a2563d67865".equals(data.getDeviceItemId())) {
                        // Category 10 items pick an icon by item id, and an unknown id falls back
                        // to qiganreal.
                        drawable = R.drawable.icon_ranqixielou_device;
                    } else if ("d13bfd7a-fc28-49ec-bba1-a1d1d57b84f3".equals(data.getDeviceItemId())) {
                        drawable = R.drawable.icon_yijian;
                    } else if ("bdea8753-4ec1-49f8-9148-928841a1bcce".equals(data.getDeviceItemId())) {
                        drawable = R.drawable.icon_rentireganying_device;
                    } else if ("7bf25b89-eef4-4e66-8e61-de3823e03db2".equals(data.getDeviceItemId())) {
                        drawable = R.drawable.icon_shuijin_device;
                    } else if ("70b3ac20-ab5e-4a40-af5d-3104c6075efd".equals(data.getDeviceItemId())) {
                        drawable= R.drawable.icon_wenshidu_device;
                    }else if ("64da9cb7-a9a1-4b11-96a2-1c24e371680d".equals(data.getDeviceItemId())) {
                        drawable= R.drawable.icon_menchuang_device;
                    } else if ("2ae268bf-84ab-41ea-9940-a6b92c80a817".equals(data.getDeviceItemId())) {
                        drawable = R.drawable.icon_yanwu;
                    } else if ("2f6fa7d9-8dea-4157-98be-01dd8cdd3527".equals(data.getDeviceItemId())) {
                        drawable = R.drawable.ranqi;
                    } else
                        drawable = R.drawable.qiganreal;
                else if (data.getCatTypeId() == 2 && "ad1ae2cb-3899-403d-ba96-f3c1d9c83651".equals(data.getDeviceItemId()))
                    drawable = R.drawable.mensuonew;
                else
                    drawable = R.drawable.qiganreal;
                ivDevice.setImageResource(drawable);
                // Only category 1 rows show switch and online text. Other rows clear both views
                // because a recycled holder may still show the previous row's text.
                if (data.getCatTypeId() == 1) {
                    tv_kaiguan_status.setText("开关状态:" + (data.getSwitchStatus() == 1 ? "合闸" : "分闸"));
                    tv_online_status.setText("在线状态:" + (data.isIsOnline() ? "在线" : "离线"));

                } else {
                    tv_online_status.setText("");
                    tv_kaiguan_status.setText("");
                }
                // A null name, code or phone is shown as empty text, not as the string "null".
                tv_device_names.setText(data.getUserDeviceName() == null ? "" : data.getUserDeviceName());
                tv_device_code.setText(data.getDeviceCode() == null ? "" : data.getDeviceCode());
                helper.setText(R.id.tv_phones, "手机号码:" + (data.getContactsPhone() != null ? data.getContactsPhone() : ""));
                // After confirmation, category 10 devices are unbound by user id and record id,
                // and other devices by device code. getLayoutPosition is read when the dialog is
                // confirmed, and that position is passed back unchanged to UnbindSuccess.
                tvDelete.setOnClickListener(v -> {
                    new XPopup.Builder(mContext).asConfirm(getResources().getString(R.string.tips), getResources().getString(R.string.querencaozuo), () -> {
                        if (data.getCatTypeId() == 10) {
                            presenter.UntyingUserDevice_Zigbee(data.getUser_Id(), data.getId(), helper.getLayoutPosition());
                        } else {
                            presenter.UntyingUserDevice(data.getDeviceCode(), helper.getLayoutPosition());
                        }
                    }).show();
                });
            }
        };
        // The adapter shows this view in place of the rows whenever its data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_content)).setText(getString(R.string.no_equipment));
        adapter.setEmptyView(emptyView);
        // The search field stays expanded, not collapsed to an icon.
        svdevice.setIconifiedByDefault(false);
        svdevice.setFocusable(false);
        svdevice.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting starts again from page 1 with the typed text as the filter.
                PageIndex = 1;
                presenter.GetUserDeviceWithParam(PageIndex, PageSize, newText);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //监听输入内容
                if (newText.isEmpty()) {
                    // Clearing the box reloads page 1 with an empty filter. Other text changes
                    // send no request and return false, so a search waits for submit.
                    PageIndex = 1;
                    presenter.GetUserDeviceWithParam(PageIndex, PageSize, newText);
                    return true;
                }
                return false;

            }

        });
        // Two columns, scrolling vertically, with items that may differ in height.
        rvdevice.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvdevice.setAdapter(adapter);
        ivback.setOnClickListener(v -> finish());
        tvhead.setText("设备列表");
    }

    @Override
    public void BaseFailed(String msg) {
        // Both refresh and load-more indicators are stopped, whichever one was running.
        ToastUtil.s(msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Any failure, including a failed unbind, turns off load-more. A successful load of page 1
        // turns it back on.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void UnbindSuccess(Integer DeletePosition) {
        // Removes the row at the position captured when the unbind was confirmed.
        adapter.notifyItemRemoved(DeletePosition);
        adapter.getData().remove((int) DeletePosition);
    }

    @Override
    public void GetUserDeviceWithParamSuccess(List<MyDeviceListModule> data) {
        // Page 1 replaces the data and resets the footer. Re-enabling load-more and clearing the
        // no-more flag undo the state left by BaseFailed or by a previous last page.
        if (PageIndex == 1) {
            adapter.setNewData(data);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setNoMoreData(false);
            smartRefreshLayout.finishRefresh();
        } else {
            // Later pages are added to the adapter's current list, and the combined list is set
            // again.
            List<MyDeviceListModule> myDatas = adapter.getData();
            myDatas.addAll(data);
            adapter.setNewData(myDatas);
            // A short page marks the end of the data. For example, with PageSize 20, a page of 7
            // rows shows "no more data", while a page of 20 allows another load.
            if (data.size() < PageSize) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        // Layout whose views the binding class looks up by id.
        return R.layout.activity_device_list;
    }


}
