/*
 * Shows a paged list of device abnormality records for one device code and one processing state,
 * and lets the user mark records as processed or open playback for a monitoring device. Fresh
 * loads, filter events, pull-to-refresh and load-more each build a query map from the shared
 * filter fields and call presenter.GetUserDeviceAbnormalPage with mode 1, 1, 2 or 3. The presenter
 * answers through getUserDeviceAbnormalPageSuccess or getUserDeviceAbnormalPageFailed, which
 * switch on that same mode to replace, refresh or append rows. Tapping a row in state 1 confirms
 * processing of a single record, and the FAB confirms processing of all records. Tapping a row's
 * camera icon fetches monitoring devices and opens HuifangActivity directly or through a bottom
 * sheet. EventBus subscriptions run from onAttach to onDetach and trigger reloads from other
 * screens.
 */
package com.landavan.smarthome.ui.devicelog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.AbnormalBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.receiver.MessageEvent;
import com.landavan.smarthome.ui.jiankongdevice.HuifangActivity;
import com.landavan.smarthome.utils.MyFloatActionButton;
import com.landavan.smarthome.utils.StringUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.mylhyl.circledialog.params.TextParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseFragment;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.base.SpacingDecoration;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the view side of DeviceLogFragmentPrenster, so every network result comes back through
 * the callback methods below on the presenter's schedule.
 */
public class DeviceLogFragment extends BaseFragment<DeviceLogFragmentPrenster> implements DeviceLogFragmentView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Holds the abnormality rows shown in mRecyclerView; load-more appends to it and every other
     * load mode replaces its data.
     */
    BaseRVAdapter<AbnormalBean> adapter;
    @BindView(R.id.fab_add)
    MyFloatActionButton fabAdd;
    /**
     * Created anew on each showDialog call; the sheet's item click dismisses it after starting
     * playback.
     */
    private Dialog dialog;
    private View dialogView;
    /**
     * Created inside showDialog, which is why onGetDataSuccess calls showDialog before it calls
     * setNewData on this adapter.
     */
    BaseRVAdapter<MyDeviceListModule> myDeviceListModuleAdapter;
    /**
     * Set when the single-item confirm button is pressed, before the asynchronous process call
     * goes out.
     */
    int prePosition;
    /**
     * The record id captured at confirm time; ProcessUserDeviceAbnormalSuccess finds the row by
     * this id rather than by position, because the list can change while the request is in flight.
     */
    private String preId;
    String endDt;
    /**
     * Set by "devicelog" events that arrive while the fragment is not visible, and cleared when a
     * pull-to-refresh succeeds.
     */
    boolean shouldFresh;
    String startDt;
    String userDeviceName;
    String deviceCode;
    /**
     * 1-based page number for the abnormality query; every full reload resets it to 1, and
     * load-more raises it before each request.
     */
    int pageIndex = 1;
    /**
     * Tracks whether the list counts as on screen; resume-driven loads, filters and
     * setUserVisibleHint set it, and onStop clears it.
     */
    boolean isVisiable = false;
    boolean isFirst = true;
    /**
     * Replaced wholesale by the latest page received in getUserDeviceAbnormalPageSuccess.
     */
    private List<AbnormalBean> checkedList = new ArrayList<>();
    private boolean shouldShowCheckBox;
    private int logState;
    private String tip;
    /**
     * PageIndex and PageSize apply only to the monitoring-device query sent from the camera icon,
     * and are kept apart from pageIndex and pageSize used by the abnormality list.
     */
    private int PageIndex = 1;
    public static final int PageSize = 20;
    /**
     * Page size of the abnormality list, and also the threshold for detecting the last page: a
     * load-more page with fewer than 15 rows ends paging.
     */
    protected static int pageSize = 15;
    private Intent intent;
    /**
     * Time of the row whose camera icon was tapped last; it is passed to HuifangActivity together
     * with the chosen device.
     */
    private String AbnormalTime;
    /**
     * Processing state read from the "chulizhuangtai" argument and sent as "pstate" with every
     * list query; only value 1 enables row taps and the FAB.
     */
    int type = 0;

    /**
     * Returns this so it can be chained, but onCreate overwrites deviceCode from the arguments
     * bundle, so a value set here before onCreate does not survive.
     */
    public DeviceLogFragment setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
        return this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered here and unregistered in onDetach, so the @Subscriber methods receive bus
        // events only while the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null or this line throws; Bundle.getInt returns 0 when the
        // key is absent, so a missing state queries pstate 0.
        type = getArguments().getInt("chulizhuangtai");
        deviceCode = getArguments().getString("deviceCode");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment returns to the foreground, page 1 is reloaded with the current
        // filters.
        loadData();
    }

    /**
     * Any "alarm" bus event reloads page 1; the event's contents are not read.
     */
    @Subscriber(tag = "alarm")
    public void Evect(MessageEvent messageEvent) {
        loadData();
    }

    /**
     * Any "message" bus event reloads page 1; the string's content is ignored.
     */
    @Subscriber(tag = "message")
    public void message(String message) {
        loadData();
    }

    /**
     * Sends only the filters that are non-empty, so a cleared filter is left out of the query
     * instead of being sent blank.
     */
    private void loadData() {
        isVisiable = true;
        pageIndex = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(deviceCode)) {
            map.put("deviceCode", deviceCode);
        }
        if (!TextUtils.isEmpty(userDeviceName)) {
            map.put("userDeviceName", userDeviceName);
        }
        if (!TextUtils.isEmpty(startDt)) {
            map.put("startDt", startDt);
        }
        if (!TextUtils.isEmpty(endDt)) {
            map.put("endDt", endDt);
        }
        map.put("pstate", type);
        // Mode 1 swaps the adapter data on success and clears the no-more-data state. Every
        // resume or bus event reloads page 1 and drops any pages loaded with load-more.
        presenter.GetUserDeviceAbnormalPage(map, 1);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag here lets "devicelog" events that arrive while stopped set
        // shouldFresh.
        isVisiable = false;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Follows the pager's visibility hint, which is how a hidden page in a pager gets marked
        // not visible.
        isVisiable = isVisibleToUser;
    }

    /**
     * The int parameter hides the type field inside this method and is not read; the event only
     * sets shouldFresh while the list is not visible.
     */
    @Subscriber(tag = "devicelog")
    public void ShouldFresh(int type) {
        if (!isVisiable) {
            shouldFresh = true;
        }
    }

    @Subscriber(tag = "shaixuan")
    public void shaixuan(ShaixuanEvent shaixuanEvent) {
        isVisiable = true;
        pageIndex = 1;
        // Filter values are copied from the event even when null or empty, which clears any filter
        // set earlier.
        userDeviceName = shaixuanEvent.getUserDeviceName();
        startDt = shaixuanEvent.getStartDt();
        endDt = shaixuanEvent.getEndDt();
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("pstate", type);
        if (!TextUtils.isEmpty(deviceCode)) {
            map.put("deviceCode", deviceCode);
        }
        map.put("userDeviceName", userDeviceName);
        map.put("startDt", startDt);
        map.put("endDt", endDt);
        // Filters are stored in fields so later refresh and load-more reuse them. Unlike loadData,
        // the three filter keys are sent even when empty.
        presenter.GetUserDeviceAbnormalPage(map, 1);
    }

    @Override
    public DeviceLogFragmentPrenster createPresenter() {
        return new DeviceLogFragmentPrenster(this);
    }

    @Override
    protected void initialize() {

        // Binds one abnormality record per row: device name, the abnormal name with its current
        // value, time and status icon, plus click handlers.
        adapter = new BaseRVAdapter<AbnormalBean>(R.layout.item_abnormal_device_log) {
            @Override
            public void onBindVH(BaseRVHolder holder, AbnormalBean data, int position) {

                if (shouldShowCheckBox) {
                    for (int i = 0; i < checkedList.size(); i++) {
                        data.setChecked(true);
                        notifyDataSetChanged();
                    }
                }

                holder.setText(R.id.tv_device_name, data.getUserDeviceName());
                // When a current value exists it is appended in parentheses, giving for example
                // name(value); without one only the name is shown.
                if (data.getCurrentValue() != null) {
                    holder.setText(R.id.tv_log_content, data.getAbnormalName() + "(" + StringUtils.subZeroAndDot(data.getCurrentValue()) + ")");

                } else {
                    holder.setText(R.id.tv_log_content, data.getAbnormalName());
                }
                holder.setText(R.id.tv_time, data.getAbnormalTime());

                // Only state 1 rows get a tap handler that opens the processing dialog; rows in
                // other states cannot be processed one at a time.
                if (type == 1) {
                    holder.getView(R.id.ll_content).setOnClickListener(view1 -> showHandleDialog(data, position));
                }

                // The status is compared as the string "1"; that value picks one icon, and any
                // other value, including null, picks the other.
                if (String.valueOf(1).equals(data.getProcessStatus())) {
                    ((ImageView) holder.getView(R.id.iv_device)).setImageResource(R.drawable.baojing);
                } else {
                    ((ImageView) holder.getView(R.id.iv_device)).setImageResource(R.drawable.zhengchang);
                }
                // Stores the row's time, then asks the presenter for the first page of monitoring
                // devices (PageIndex 1, PageSize 20, with the fixed arguments 14 and 1); the
                // answer arrives in onGetDataSuccess.
                holder.getView(R.id.iv_jiankong).setOnClickListener(view -> {
                    AbnormalTime = data.getAbnormalTime();
                    showLoading("");
                    presenter.getDataNew(PageIndex, PageSize, 14, 1);
                });

            }

        };
        // Inflated without a parent and handed to the adapter, which shows it when the list has no
        // rows.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null, false);
        adapter.setEmptyView(view);
        mRecyclerView.setAdapter(adapter);
        SpacingDecoration spacingDecoration = new SpacingDecoration(2, 2, false);
        mRecyclerView.addItemDecoration(spacingDecoration);

        // Pull-to-refresh reloads page 1 in mode 2, which replaces the rows and stops the refresh
        // indicator on success, and also posts "isSure2" on the bus.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            Map<String, Object> map = new HashMap<>();
            map.put("pageIndex", pageIndex);
            if (!TextUtils.isEmpty(deviceCode)) {
                map.put("deviceCode", deviceCode);
            }
            if (!TextUtils.isEmpty(userDeviceName)) {
                map.put("userDeviceName", userDeviceName);
            }
            if (!TextUtils.isEmpty(startDt)) {
                map.put("startDt", startDt);
            }
            if (!TextUtils.isEmpty(endDt)) {
                map.put("endDt", endDt);
            }
            map.put("pageSize", pageSize);
            map.put("pstate", type);
            presenter.GetUserDeviceAbnormalPage(map, 2);
            EventBus.getDefault().post("isSure2", "isSure2");
        });
        // pageIndex is raised before the request, so after page 1 the next request asks for page
        // 2; if the request fails, the failure callback lowers it again.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            Map<String, Object> map = new HashMap<>();
            map.put("pageIndex", pageIndex);
            map.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(deviceCode)) {
                map.put("deviceCode", deviceCode);
            }
            if (!TextUtils.isEmpty(userDeviceName)) {
                map.put("userDeviceName", userDeviceName);
            }
            if (!TextUtils.isEmpty(startDt)) {
                map.put("startDt", startDt);
            }
            if (!TextUtils.isEmpty(endDt)) {
                map.put("endDt", endDt);
            }
            map.put("pstate", type);
            presenter.GetUserDeviceAbnormalPage(map, 3);
        });
    }

    /**
     * Bottom sheet listing the monitoring devices; choosing one opens HuifangActivity with that
     * device and AbnormalTime, then dismisses the sheet.
     */
    private void showDialog() {
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_device_name, null);
        RecyclerView mSheetRv = dialogView.findViewById(R.id.rv_device_name);
        myDeviceListModuleAdapter = new BaseRVAdapter<MyDeviceListModule>(R.layout.item_device_name) {

            @Override
            public void onBindVH(BaseRVHolder holder, MyDeviceListModule data, int position) {
                holder.setText(R.id.tv, data.getUserDeviceName());
                holder.getView(R.id.tv).setOnClickListener(view -> {
                    intent = new Intent(getActivity(), HuifangActivity.class);
                    intent.putExtra("MyDeviceListModule", data);
                    intent.putExtra("AbnormalTime", AbnormalTime);
                    startActivity(intent);
                    dialog.dismiss();
                });
            }
        };
        mSheetRv.setAdapter(myDeviceListModuleAdapter);
        // A one-column grid, so the device names are laid out as a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        mSheetRv.setLayoutManager(layoutManager);
        dialog.setContentView(dialogView);
        // 对话框显示在屏幕底部并铺满宽度
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0; // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Confirmation dialog for a single record; confirming sends the record id with pstate "2" to
     * the presenter, and cancelling does nothing.
     */
    private void showHandleDialog(AbnormalBean data, int position) {
        new CircleDialog.Builder()
                .setTitle(getString(R.string.processing_data))
                .configTitle(params -> {
                    params.styleText = Typeface.BOLD;
                })
                .setOnCreateTitleListener((view, titleView, subTitleView) -> {
                    titleView.setText(getString(R.string.processing_data));
                    view.setPadding(0, 0, 12, 0);

                })
                .configSubTitle((SubTitleParams params) -> {
                    params.styleText = Typeface.BOLD;
                    params.gravity = Gravity.LEFT;
                })
                .setText("提示框")
                .configText((TextParams params) -> {
                    params.styleText = Typeface.BOLD;
                })
                .setOnCreateTextListener((view) -> {
                    view.setText(getString(R.string.is_processing_data));
                })
                .setNegative(getString(R.string.cancel), view -> {
                })
                .configNegative(params -> {
                    params.styleText = Typeface.BOLD;
                })
                .setPositive(getString(R.string.tv_confirm), view -> {
                    // Both values are kept in fields because the result comes back later in
                    // ProcessUserDeviceAbnormalSuccess, not in this lambda.
                    prePosition = position;
                    preId = data.getId();
                    showLoading("");
                    Map<String, String> map = new HashMap<>();
                    map.put("userDeviceAbnormal_Id", data.getId());
                    map.put("pstate", "2");
                    presenter.ProcessUserDeviceAbnormal(map);
                })
                .configPositive((ButtonParams params) -> {
                    params.backgroundColorPress = Color.RED;
                    params.textColor = getResources().getColor(R.color.colorPrimary);
                    params.styleText = Typeface.BOLD;
                })
                .setOnCreateButtonListener((view, textView, textView1) -> {
                    // Sets the button labels when the buttons are created, replacing the labels
                    // given to setNegative and setPositive.
                    view.setText(getString(R.string.cancel));
                    textView.setText(getString(R.string.confirm));
                })
                .show(getChildFragmentManager());
    }


    // getDataType: 1 首次加载, 2 下拉刷新, 3 加载更多
    @Override
    public void getUserDeviceAbnormalPageFailed(String message, int getDataType) {
        // Besides the toast, only the modes that started an indicator need it stopped; mode 1
        // loads have no indicator to finish.
        ToastUtil.s(message);
        switch (getDataType) {
            case 2:
                mRefreshLayout.finishRefresh();

                break;
            case 3:
                // Rolls back the increment made by load-more, so a failed page 3 leaves pageIndex
                // at 2 and the next load-more asks for page 3 again.
                pageIndex--;
                mRefreshLayout.finishLoadMore();

                break;
            default:
                break;
        }
    }

    @Override
    public void getUserDeviceAbnormalPageSuccess(List<AbnormalBean> data, int getDataType) {

        // The FAB is shown only in state 1 and only once a load returns at least one row; nothing
        // in this method hides it again.
        if (data != null && data.size() > 0) {
            if (type == 1) {
                fabAdd.setVisibility(View.VISIBLE);
            }
        }
        checkedList = data;
        isFirst = false;
        switch (getDataType) {
            case 1:
                adapter.setNewData(data);
                mRefreshLayout.setNoMoreData(false);
                break;
            case 2:
                try {
                    shouldFresh = false;
                    adapter.setNewData(data);
                    mRefreshLayout.setNoMoreData(false);
                    mRefreshLayout.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                // Load-more handles three cases: null just stops the indicator; fewer than 15 rows
                // (for example 7, or an empty list) are appended and paging is marked finished; a
                // full page of 15 is appended and more may follow.
                if (data == null) {
                    mRefreshLayout.finishLoadMore();
                } else if (data.size() < pageSize) {
                    adapter.addData(data);
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(data);
                    mRefreshLayout.finishLoadMore();
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void ProcessUserDeviceAbnormalBatchSuccess() {

    }

    @Override
    public void ProcessUserDeviceAbnormalFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void ProcessUserDeviceAbnormalSuccess(Integer pstate) {
        hideLoading();
        ToastUtil.s(getResources().getString(R.string.operate_success));
        // Posts "isSure" so other subscribers can react to a processed record.
        EventBus.getDefault().post("isSure", "isSure");
        // The stored "num" count drops by one once the server accepts the single item.
        // ProcessUserDeviceAbnormalAll later resets it to 0.
        SPUtil.put("num", (int) SPUtil.get("num", 0) - 1);
        if (type == 1) {
            // The row with the id captured when the dialog was confirmed is looked up in the
            // current list. Only the type 1 list drops the row; other lists keep it.
            List<AbnormalBean> rows = adapter.getData();
            for (int i = 0; i < rows.size(); i++) {
                if (TextUtils.equals(rows.get(i).getId(), preId)) {
                    adapter.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    public void ProcessUserDeviceAbnormalBatchFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void onGetDataSuccess(List<MyDeviceListModule> data, int type) {
        // More than one device opens the selection sheet; exactly one opens playback for it
        // directly; null or an empty list shows a toast asking the user to add a monitoring
        // device.
        if (data != null && data.size() > 1) {
            hideLoading();
            showDialog();
            myDeviceListModuleAdapter.setNewData(data);
        } else if (data != null && data.size() == 1) {
            hideLoading();
            intent = new Intent(getActivity(), HuifangActivity.class);
            intent.putExtra("MyDeviceListModule", data.get(0));
            intent.putExtra("AbnormalTime", AbnormalTime);
            startActivity(intent);
        } else {
            hideLoading();
            ToastUtil.s(getString(R.string.t_add_jiankongshebei));
        }
    }

    @Override
    public void onGetDataFailed(String message, int type) {
        hideLoading();
        ToastUtil.s(message);

    }

    @Override
    public void onError(Throwable e) {
        hideLoading();

    }

    /**
     * After all records are processed, page 1 is reloaded in mode 1, "isSure" is posted, and the
     * stored "num" count is reset to 0.
     */
    @Override
    public void ProcessUserDeviceAbnormalAllSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
        loadData();
        EventBus.getDefault().post("isSure", "isSure");
        SPUtil.put("num", 0);
    }

    @Override
    public void ProcessUserDeviceAbnormalAllFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * The text comes from logState: 2 and 3 each pick a message, and any other value keeps
     * whatever tip was set before. The dialog cannot be dismissed by touching outside it or by
     * back, and confirm runs the given runnable.
     */
    protected void showLoginoutDialog(Runnable runnable) {
        if (logState == 2) {
            tip = getString(R.string.tip_quanbuchuli);
        } else if (logState == 3) {
            tip = getString(R.string.tip_quanbuwubao);
        }
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configPositive((ButtonParams params) -> {
                    params.textColor = getResources().getColor(R.color.colorPrimary);
                })
                .configDialog((DialogParams params) -> {

                })
                .setTitle(getString(R.string.tips))
                .setText(tip)
                .configText((TextParams params) -> params.gravity = Gravity.LEFT | Gravity.TOP)
                .setNegative(getResources().getString(R.string.cancel), null)
                .setPositive(getResources().getString(R.string.confirm), view -> runnable.run())
                .configPositive((ButtonParams params) -> {
                    params.backgroundColorPress = Color.RED;
                })
                .show(getFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_log;
    }

    /**
     * showLoading, hideLoading and showError have empty bodies here, so calls to them in this
     * class show or hide nothing.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * The FAB opens a two-item popup: the first item sets logState to 2 and, once confirmed, sends
     * pstate 2 to process every record; the second item turns off checkbox mode and redraws the
     * list.
     */
    @OnClick(R.id.fab_add)
    public void onViewClicked() {
        new XPopup.Builder(getContext()).atView(fabAdd)
                .asAttachList(new String[]{"全部处理", "取消"},
                        new int[]{},
                        (position, text) -> {
                            switch (position) {
                                case 0:
                                    logState = 2;
                                    showLoginoutDialog(() -> {
                                        showLoading("");
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("pstate", 2);
                                        presenter.ProcessUserDeviceAbnormalAll(map);
                                    });

                                    break;
                                case 1:
                                    shouldShowCheckBox = false;
                                    adapter.notifyDataSetChanged();
                                    break;
                                default:
                                    break;
                            }
                        })
                .show();
    }

}
