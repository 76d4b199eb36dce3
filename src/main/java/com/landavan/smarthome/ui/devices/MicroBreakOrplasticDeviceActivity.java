/*
 * Runs one device screen. initData reads the device, and optionally a meter, from the intent,
 * draws the header and a three-column grid of action cells, and asks the presenter for fresh state
 * and for the user's socket. A tap either opens another screen with the device attached, or starts
 * a presenter request whose result comes back through the MicroBreakDeviceView callbacks below,
 * where the held state is updated and the outcome shown. Two fields carry state across that round
 * trip: ModuleValue remembers which cell awaits the authorisation answer, and pendingSwitch
 * remembers the switch action while the password rule, the password check and the send run in
 * turn. Successful switches, edits and picture changes set flags that onBackPressed turns into the
 * result code.
 */
package com.landavan.smarthome.ui.devices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetSZ_ModbusV3Bean;
import com.landavan.smarthome.bean.GetUserMessageBean;
import com.landavan.smarthome.bean.JzqDsszBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.SmokeBean;
import com.landavan.smarthome.bean.WebSocketMessage;
import com.landavan.smarthome.ui.chart.EquipmentMonitoringChartActivity;
import com.landavan.smarthome.ui.energyconsumption.EnergyConsumptionActivity;
import com.landavan.smarthome.ui.jiaofei.JiaofeiActivity;
import com.landavan.smarthome.ui.login.LoginModule;
import com.landavan.smarthome.ui.newadddevice.NewEditDeviceActivity;
import com.landavan.smarthome.ui.other.DeviceLocationActivity;
import com.landavan.smarthome.ui.sharedevice.DeviceShareListActivity;
import com.landavan.smarthome.ui.thresholdsetting.ThresholdSettingActivity;
import com.landavan.smarthome.ui.weibao.WeibaoListActivity;
import com.landavan.smarthome.utils.IsJson;
import com.landavan.smarthome.utils.WebSocketUtils;
import com.lxj.xpopup.XPopup;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.base.GifSizeFilter;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 微断 / 645表 设备页. Opened with the device as "MyDeviceListModule" (a breaker, CatTypeId 1, or a
 * 645 concentrator, CatTypeId 3). When opened from the concentrator's meter list it also gets the
 * meter as "LuisDeviceBean" and then controls that meter.
 * <p>
 * The big switch closes (合闸, 1) or opens (分闸, 2) the breaker, after the operation password when
 * the user has one. A grid of cells leads to the device's other screens; like the other device
 * hubs, picture, status, statistics, share and location cells pass the value-added-service check
 * first. While the screen is open the user's WebSocket runs, so device replies refresh the state.
 * <p>
 * Going back reports 350 after an edit or picture change, 22136 with the "module" after a switch,
 * and RESULT_OK after the device was unbound.
 */
public class MicroBreakOrplasticDeviceActivity extends BaseActivity<MicroBreakDevicePrenster> implements MicroBreakDeviceView {

    /**
     * Matched in onActivityResult; only RESULT_OK with at least one picked path starts an upload.
     */
    private static final int REQUEST_PICTURE = 502;
    /**
     * An edit returning RESULT_OK with a "module" extra renames the device, while
     * Constants.unbindSuccess closes this screen as well.
     */
    private static final int REQUEST_EDIT = 500;
    /**
     * Result code telling the device list that only the switch state changed.
     */
    private static final int RESULT_SWITCH = 22136;
    /**
     * zcType of DeviceRWByType that makes the device report its timer data.
     */
    private static final int ZC_TYPE_TIMER = 47;

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_switch_status)
    TextView tvSwitchStatus;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Set once from the intent and then changed in place by the switch, info and picture
     * callbacks; onBackPressed returns this same object after a switch.
     */
    private MyDeviceListModule module;
    /**
     * The 645 meter this screen controls, or null for the breaker / concentrator itself.
     */
    private LiusiwuDeviceBean liusiwuDeviceBean;
    private BaseRVAdapter<SmokeBean> adapter;

    /**
     * Value-added-service code of the last checked cell, read back in CheckUserAuthModuleSuccess:
     * 10 status, 11 upload picture, 12 delete picture, 13 alarm statistics, 14 share, 15 location.
     */
    private int ModuleValue;
    /**
     * Switch action waiting for the password check or the confirmation: 1 合闸, 2 分闸.
     */
    private int pendingSwitch;
    /**
     * Set by an edit, an upload or a delete. onBackPressed checks it before switchChanged, so
     * after both kinds of change only Constants.refresh is returned.
     */
    private boolean shouldRefresh = false;
    /**
     * Set when a breaker switch succeeds or when fetched state differs from the held one; never
     * set on the meter path.
     */
    private boolean switchChanged = false;

    @Override
    protected MicroBreakDevicePrenster createPresenter() {
        return new MicroBreakDevicePrenster(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_micro_break_orplastic_device;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initView() {
        ivRight.setImageResource(R.drawable.ditu);
        // Unregistered in onDestroy; webSocketMessage only receives events while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        // Uses the key "LuisDeviceBean"; a null here means the breaker or concentrator itself is
        // shown.
        liusiwuDeviceBean = getIntent().getParcelableExtra("LuisDeviceBean");
        // Without a device nothing is drawn or requested, and the grid stays empty.
        if (module == null) {
            return;
        }
        showHeader();
        buildCells();
        // A meter has no entry of its own to fetch; its fresh state comes from Get645DeviceList
        // after a socket message or a switch.
        if (!isMeter()) {
            presenter.getOneUserDevice(module.getId());
        }
        // 设备列表页进入前断开了WebSocket, 这里按用户重新连接以接收设备回复
        LoginModule loginModule = SPUtil.getObject("token", LoginModule.class);
        // With no saved login no socket is opened, so device replies will not refresh the screen.
        if (loginModule != null) {
            presenter.getUserMessage(loginModule.getId());
        }
    }

    /**
     * This flag decides the header source, the cell set, the switch request and the refresh path.
     */
    private boolean isMeter() {
        return liusiwuDeviceBean != null;
    }

    /**
     * Draws the switch text and images from the held state. A breaker's numeric status is 1 for
     * closed, so status 0 shows 分闸 with the fenzha1 and devicefenzha images. A meter's state is
     * text instead.
     */
    private void showHeader() {
        if (isMeter()) {
            // Falls back to the device code when the meter has no name.
            tvHead.setText(TextUtils.isEmpty(liusiwuDeviceBean.getDeviceName()) ? liusiwuDeviceBean.getDeviceCode() : liusiwuDeviceBean.getDeviceName());
            tvSwitchStatus.setText(liusiwuDeviceBean.getKaiguanStatus());
            // Any text other than exactly "合闸", null included, is drawn as open.
            boolean on = "合闸".equals(liusiwuDeviceBean.getKaiguanStatus());
            ivSwitch.setImageResource(on ? R.drawable.hezha1 : R.drawable.fenzha1);
            ivMain.setImageResource(on ? R.drawable.weiduanreal : R.drawable.devicefenzha);
            return;
        }
        tvHead.setText(module.getUserDeviceName());
        boolean on = module.getSwitchStatus() == 1;
        tvSwitchStatus.setText(on ? "合闸" : "分闸");
        ivSwitch.setImageResource(on ? R.drawable.hezha1 : R.drawable.fenzha1);
        ivMain.setImageResource(on ? R.drawable.weiduanreal : R.drawable.devicefenzha);
        // Only the breaker path loads a background, and only when BackPhoto is non-empty, so a
        // cleared photo leaves the current image alone.
        if (!TextUtils.isEmpty(module.getBackPhoto())) {
            Glide.with(this).load(module.getBackPhoto()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ivBg.setImageDrawable(resource);
                }
            });
        }
    }

    /**
     * Fills the grid. The cell id, not its position, decides what a tap does.
     */
    private void buildCells() {
        // Cell ids are fixed, while positions shift with ownership and type. A breaker the user
        // owns gets 15 cells, 5 rows in the 3-column grid; a shared one gets 13. A meter always
        // gets 4.
        List<SmokeBean> list = new ArrayList<>();
        // Only owners, where getIsMyHomeDevice() is 1, get the edit cell 3 and the maintenance
        // cell 16.
        boolean owner = module.getIsMyHomeDevice() == 1;
        if (isMeter()) {
            addCell(list, 4, R.drawable.zhuangtainew, getString(R.string.tv_query_pivot));
            addCell(list, 24, R.drawable.xiugai_selected, "参数设置");
            addCell(list, 12, R.drawable.historical_status, "缴费充值");
            addCell(list, 6, R.drawable.icon_share, getString(R.string.tv_share_device));
        } else {
            addCell(list, 1, R.drawable.uploadtheimagenew, getString(R.string.tv_upload_pictures));
            addCell(list, 2, R.drawable.shanchu_selected, getString(R.string.tv_delete_picture));
            if (owner) {
                addCell(list, 3, R.drawable.xiugai_selected, getString(R.string.tv_function_set));
            }
            addCell(list, 4, R.drawable.zhuangtainew, getString(R.string.tv_query_pivot));
            addCell(list, 5, R.drawable.icon_abnormal_statistics, getString(R.string.tv_abnormal_statistics));
            addCell(list, 6, R.drawable.icon_share, getString(R.string.tv_share_device));
            addCell(list, 7, R.drawable.historical_status, "召测");
            // CatTypeId 3 gets the concentrator cells 20 to 22; any other type gets threshold,
            // timer and clock cells.
            if (module.getCatTypeId() == 3) {
                //645集中器
                addCell(list, 20, R.drawable.historical_status, "子表列表");
                addCell(list, 21, R.drawable.historical_status, "集中器定时");
                addCell(list, 22, R.drawable.historical_status, "645表地址");
            } else {
                addCell(list, 8, R.drawable.historical_status, "阈值设置");
                addCell(list, 9, R.drawable.historical_status, "定时分合闸");
                addCell(list, 13, R.drawable.historical_status, "设备时钟");
            }
            addCell(list, 10, R.drawable.historical_status, "能耗统计");
            addCell(list, 11, R.drawable.historical_status, "监测曲线");
            addCell(list, 12, R.drawable.historical_status, "缴费充值");
            if (owner) {
                addCell(list, 16, R.drawable.historical_status, getString(R.string.tv_weibaojilu));
            }
            addCell(list, 14, R.drawable.shanchu_selected, "解除绑定");
        }
        adapter = new BaseRVAdapter<SmokeBean>(R.layout.item_somke) {
            @Override
            public void onBindVH(BaseRVHolder holder, SmokeBean data, int position) {
                ImageView ivImg = holder.getView(R.id.iv_img);
                ivImg.setImageResource(data.getImg());
                holder.setText(R.id.tv_title, data.getTitle());
                // The listener sits on the cell container and captures the cell's id, so
                // re-binding a recycled holder replaces it with the new id.
                holder.getView(R.id.ll_uploadpic).setOnClickListener(v -> onCellClicked(data.getId()));
            }
        };
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        adapter.setNewData(list);
    }

    private void addCell(List<SmokeBean> list, int id, int img, String title) {
        SmokeBean bean = new SmokeBean();
        bean.setId(id);
        bean.setImg(img);
        bean.setTitle(title);
        list.add(bean);
    }

    /**
     * The code is stored before the request because the answer carries only the authorisation
     * flag. A second tap before it arrives overwrites the code, and the answer then applies to the
     * later cell.
     */
    private void checkAuth(int moduleValue) {
        ModuleValue = moduleValue;
        showLoading("");
        presenter.CheckUserAuthModule(moduleValue);
    }

    /**
     * Cells 1, 2, 4, 5 and 6 go through checkAuth with codes 11, 12, 10, 13 and 14; the rest act
     * at once.
     */
    private void onCellClicked(int id) {
        Intent intent;
        switch (id) {
            case 1://上传图片
                checkAuth(11);
                break;
            case 2://删除图片
                checkAuth(12);
                break;
            case 3://编辑设备
                intent = new Intent(this, NewEditDeviceActivity.class);
                intent.putExtra("module", module);
                startActivityForResult(intent, REQUEST_EDIT);
                break;
            case 4://设备状态
                checkAuth(10);
                break;
            case 5://告警统计
                checkAuth(13);
                break;
            case 6://分享设备
                checkAuth(14);
                break;
            case 7://召测
                showLoading("");
                // A successful read reloads the device through getOneUserDevice.
                presenter.InitDeviceRead(module.getDeviceCode());
                break;
            case 8://阈值设置
                startWithModule(ThresholdSettingActivity.class);
                break;
            case 9://定时分合闸
                startWithModule(DingshifenheActivity.class);
                break;
            case 10://能耗统计
                startWithModule(EnergyConsumptionActivity.class);
                break;
            case 11://监测曲线
                startWithModule(EquipmentMonitoringChartActivity.class);
                break;
            case 12://缴费充值
                intent = new Intent(this, JiaofeiActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                intent.putExtra("LuisDeviceBean", liusiwuDeviceBean);
                startActivity(intent);
                break;
            case 13://设备时钟
                showLoading("");
                presenter.GetSZ_ModbusV3(module.getDeviceCode());
                break;
            case 14://解除绑定
                // Unbinding is sent only after the user confirms.
                new XPopup.Builder(this)
                        .asConfirm(getString(R.string.tips), "确定解除绑定该设备吗？", () -> {
                            showLoading("");
                            presenter.unbindDevice(module.getDeviceCode());
                        })
                        .show();
                break;
            case 16://维保记录
                startWithModule(WeibaoListActivity.class);
                break;
            case 20://子表列表
                startWithModule(LiusiwuDeviceActivity.class);
                break;
            case 21://集中器定时
                showLoading("");
                presenter.GetJzqDssz(module.getDeviceCode());
                break;
            case 22://645表地址
                showAddressDialog();
                break;
            case 24://645表参数设置
                intent = new Intent(this, SetReadLiusiwuDeviceActivity.class);
                // This screen gets the meter under "LiusiwuDeviceBean", not the "LuisDeviceBean"
                // key that cells 12 and 14 use.
                intent.putExtra("LiusiwuDeviceBean", liusiwuDeviceBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Passes only the device under "MyDeviceListModule", never the meter.
     */
    private void startWithModule(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("MyDeviceListModule", module);
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.view_right, R.id.iv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.view_right://位置
                checkAuth(15);
                break;
            case R.id.iv_switch:
                // Picks the opposite of the current state: a closed device (text 合闸 or status 1)
                // gets 2 (分闸), anything else gets 1. For example, breaker status 0 gives
                // pendingSwitch 1.
                if (isMeter()) {
                    pendingSwitch = "合闸".equals(liusiwuDeviceBean.getKaiguanStatus()) ? 2 : 1;
                } else {
                    pendingSwitch = module.getSwitchStatus() == 1 ? 2 : 1;
                }
                showLoading("");
                // The action is stored first because the password rule and the password check
                // answer later, through separate callbacks.
                presenter.GetIfNeedFHPwd();
                break;
        }
    }

    /**
     * Sends the pending switch action: the meter through Fenhe645, the breaker through
     * SaveDeviceKGStatus.
     */
    private void sendSwitch(int switchStatus) {
        showLoading("");
        if (isMeter()) {
            presenter.Fenhe645(liusiwuDeviceBean.getDeviceNo(), liusiwuDeviceBean.getDeviceCode(), String.valueOf(switchStatus));
        } else {
            presenter.SaveDeviceKGStatus(module.getId(), switchStatus);
        }
    }

    /**
     * An empty password keeps the dialog open with a toast. Otherwise the dialog closes and the
     * action travels with the check, so YanZhengPassSuccess gets it back.
     */
    private void showPasswordDialog(int switchStatus) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_input_device_status_password);
        dialog.setCancelable(true);
        // Clearing the window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.iv_cancel).setOnClickListener(v -> dialog.dismiss());
        EditText etPassword = dialog.findViewById(R.id.et_password);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etPassword.getText())) {
                ToastUtil.s(getString(R.string.please_input_code));
                return;
            }
            dialog.dismiss();
            showLoading("");
            Map<String, String> params = new HashMap<>();
            params.put("password", etPassword.getText().toString());
            presenter.YanZhengPass(params, switchStatus);
        });
        dialog.show();
    }

    /**
     * Edits the concentrator's three daily periods and the special period (合闸/分闸 times);
     * saving writes them back, reading asks the device to report its current setting.
     */
    private void showJzqDsszDialog(JzqDsszBean bean) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 2.0 that is 32 px at the sides and 16 px at the
        // top.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad / 2, pad, 0);
        String[] labels = {"时段1合闸", "时段1分闸", "时段2合闸", "时段2分闸", "时段3合闸", "时段3分闸", "特殊时段合闸", "特殊时段分闸"};
        // labels, values and times share one index order, and the save handler relies on it, from
        // times[0] for period 1 合闸 to times[7] for the special period's 分闸.
        String[] values = {bean.getRxhsd1_hzsj(), bean.getRxhsd1_fzsj(), bean.getRxhsd2_hzsj(), bean.getRxhsd2_fzsj(),
                bean.getRxhsd3_hzsj(), bean.getRxhsd3_fzsj(), bean.getJycsjd_hzsj(), bean.getJycsjd_fzsj()};
        EditText[] fields = new EditText[labels.length];
        for (int i = 0; i < labels.length; i++) {
            fields[i] = new EditText(this);
            fields[i].setHint(labels[i] + " (HH:mm)");
            fields[i].setText(values[i]);
            layout.addView(fields[i]);
        }
        new AlertDialog.Builder(this)
                .setTitle("集中器定时")
                .setView(layout)
                .setPositiveButton(R.string.confirm, (d, w) -> {
                    String[] times = new String[fields.length];
                    for (int i = 0; i < fields.length; i++) {
                        times[i] = fields[i].getText().toString().trim();
                    }
                    bean.setRxhsd1_hzsj(times[0]);
                    // Each _state flag is 1 when a time was typed and 0 when left blank, so
                    // clearing a field turns that time off.
                    bean.setRxhsd1_hzsj_state(TextUtils.isEmpty(times[0]) ? 0 : 1);
                    bean.setRxhsd1_fzsj(times[1]);
                    bean.setRxhsd1_fzsj_state(TextUtils.isEmpty(times[1]) ? 0 : 1);
                    bean.setRxhsd2_hzsj(times[2]);
                    bean.setRxhsd2_hzsj_state(TextUtils.isEmpty(times[2]) ? 0 : 1);
                    bean.setRxhsd2_fzsj(times[3]);
                    bean.setRxhsd2_fzsj_state(TextUtils.isEmpty(times[3]) ? 0 : 1);
                    bean.setRxhsd3_hzsj(times[4]);
                    bean.setRxhsd3_hzsj_state(TextUtils.isEmpty(times[4]) ? 0 : 1);
                    bean.setRxhsd3_fzsj(times[5]);
                    bean.setRxhsd3_fzsj_state(TextUtils.isEmpty(times[5]) ? 0 : 1);
                    bean.setJycsjd_hzsj(times[6]);
                    bean.setJycsjd_hzsj_state(TextUtils.isEmpty(times[6]) ? 0 : 1);
                    bean.setJycsjd_fzsj(times[7]);
                    bean.setJycsjd_fzsj_state(TextUtils.isEmpty(times[7]) ? 0 : 1);
                    // Fills DeviceNo from the device when the bean lacks it, as with the empty
                    // bean made when GetJzqDssz returned no data.
                    if (TextUtils.isEmpty(bean.getDeviceNo())) {
                        bean.setDeviceNo(module.getDeviceCode());
                    }
                    // 按设备返回的字段名原样写回
                    Gson gson = new Gson();
                    @SuppressWarnings("unchecked")
                    Map<String, Object> map = gson.fromJson(gson.toJson(bean), Map.class);
                    showLoading("");
                    presenter.WriteJzqDssz(map);
                })
                .setNeutralButton("读取设备", (d, w) -> {
                    showLoading("");
                    // The dialog closes; when the read succeeds, DeviceRWByTypeSuccess fetches the
                    // setting again and the new result opens a fresh dialog.
                    presenter.DeviceRWByType(module.getDeviceCode(), ZC_TYPE_TIMER);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Sets the 645 meter addresses under the concentrator, typed comma separated.
     */
    private void showAddressDialog() {
        EditText editText = new EditText(this);
        editText.setHint("645表地址, 多个用逗号分隔");
        new AlertDialog.Builder(this)
                .setTitle("645表地址")
                .setView(editText)
                .setPositiveButton(R.string.confirm, (d, w) -> {
                    // AlertDialog's default button handling dismisses the dialog, so an empty
                    // entry still closes it after the toast.
                    String text = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.s("请输入645表地址");
                        return;
                    }
                    List<String> addresses = new ArrayList<>();
                    // Splits on an ASCII or a full-width comma and drops blank parts; "0001,
                    // ,0002，0003" becomes [0001, 0002, 0003].
                    for (String s : Arrays.asList(text.split("[,，]"))) {
                        if (!TextUtils.isEmpty(s.trim())) {
                            addresses.add(s.trim());
                        }
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("DeviceNo", module.getDeviceCode());
                    map.put("Addresses", addresses);
                    showLoading("");
                    presenter.SetSydl645Addresses(map);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void showDeleteBgDialog() {
        new XPopup.Builder(this)
                .asConfirm(getString(R.string.tv_delete_picture), getString(R.string.is_delect_pic), () -> {
                    showLoading(getString(R.string.loading_delect));
                    // The request uses the device id; deleteBgSuccess then clears the image and
                    // the stored photo.
                    presenter.deleteBg(module.getId());
                })
                .show();
    }

    /**
     * Picks one picture (or takes a photo) for the background.
     */
    private void pickPicture() {
        // Allows one image, taken from the gallery or with the camera; the result returns to
        // onActivityResult under REQUEST_PICTURE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 5120 * 1024))
                .maxSelectable(1)
                .originalEnable(false)
                .imageEngine(new GlideEngine())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.landavan.smarthome.fileprovider", "test"))
                .forResult(REQUEST_PICTURE);
    }

    /**
     * Device replies arrive over the user's WebSocket; a successful one for this device reloads
     * its state.
     */
    @Subscriber(tag = "webSocketMessage")
    public void webSocketMessage(String message) {
        // Messages that are not JSON, or whose Success is missing or not 1, are ignored.
        if (!IsJson.isJson(message)) {
            return;
        }
        WebSocketMessage socketMessage = new Gson().fromJson(message, WebSocketMessage.class);
        if (socketMessage.getSuccess() == null || socketMessage.getSuccess() != 1) {
            return;
        }
        if (isMeter()) {
            // For a meter any successful message reloads the concentrator's first 100 meters, so a
            // meter outside that page is never found and stays unchanged.
            presenter.Get645DeviceList(1, 100, liusiwuDeviceBean.getDeviceNo());
        } else if (socketMessage.getDeviceCode() == null || socketMessage.getDeviceCode().equals(module.getDeviceCode())) {
            presenter.getOneUserDevice(module.getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK) {
            List<String> imgs = Matisse.obtainPathResult(data);
            if (imgs == null || imgs.isEmpty()) {
                return;
            }
            showLoading(getString(R.string.load_pic_shangchuanzhong));
            // Only the first path is used; the upload is keyed by the device id.
            presenter.uploadPic(String.valueOf(module.getId()), imgs.get(0), this);
        }
        if (requestCode == REQUEST_EDIT) {
            if (resultCode == RESULT_OK && data != null) {
                // The flag is set even when the returned module is missing, so a refresh is still
                // reported on back.
                shouldRefresh = true;
                MyDeviceListModule edited = data.getParcelableExtra("module");
                if (edited != null) {
                    module.setUserDeviceName(edited.getUserDeviceName());
                    tvHead.setText(module.getUserDeviceName());
                }
            } else if (resultCode == Constants.unbindSuccess) {
                // The device was unbound from the edit screen, so the list is told the same way as
                // after a local unbind.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A refresh outranks a switch-only result; with neither, the default back behaviour
        // returns no result.
        if (shouldRefresh) {
            setResult(Constants.refresh);
            finish();
        } else if (switchChanged) {
            setResult(RESULT_SWITCH, new Intent().putExtra("module", module));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no socket event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // ---------------- MicroBreakDeviceView ----------------

    @Override
    public void onError(Throwable e) {
        // No message is shown for a transport error.
        hideLoading();
    }

    @Override
    public void unbindDeviceSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
        // RESULT_OK tells the caller the device was unbound.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void unbindDeviceFailed(String message) {
        hideLoading();
        ToastUtil.s(TextUtils.isEmpty(message) ? getString(R.string.t_device_bangding_fail) : message);
    }

    @Override
    public void InitDeviceReadSuccess(boolean isShow) {
        hideLoading();
        ToastUtil.s(getString(R.string.test_success));
        presenter.getOneUserDevice(module.getId());
    }

    @Override
    public void InitDeviceReadFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void GetIfNeedFHPwdSuccess(Integer type) {
        hideLoading();
        // 1 时需要分合闸密码, 0 只需确认
        if (type != null && type == 1) {
            showPasswordDialog(pendingSwitch);
        } else {
            // Copies the action into a local so the confirm callback sends the value chosen at
            // this moment, even if another tap changes pendingSwitch.
            int switchStatus = pendingSwitch;
            new XPopup.Builder(this)
                    .asConfirm(getString(R.string.tips), getString(R.string.querencaozuo), () -> sendSwitch(switchStatus))
                    .show();
        }
    }

    @Override
    public void GetIfNeedFHPwdFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void YanZhengPassSuccess(int switchStatus) {
        // The loading indicator stays up, and sendSwitch shows it again for the switch request.
        sendSwitch(switchStatus);
    }

    @Override
    public void YanZhengPassFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void SaveDeviceKGStatusSuccess(int switchStatus, String message) {
        ToastUtil.s(message);
        // Maps the action onto the stored state: 1 (合闸) stays 1 and 2 (分闸) becomes 0.
        module.setSwitchStatus(switchStatus == 1 ? 1 : 0);
        switchChanged = true;
        showHeader();
    }

    @Override
    public void SaveDeviceKGStatus2Success(int switchStatus, String message) {
        // Both switch callbacks share one update path.
        SaveDeviceKGStatusSuccess(switchStatus, message);
    }

    @Override
    public void SaveDeviceKGStatusFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void Fenhe645Success(String message, String typess) {
        hideLoading();
        ToastUtil.s(message);
        // typess "1" gives 合闸 and anything else 分闸; the list reload then confirms the state from
        // the server.
        liusiwuDeviceBean.setKaiguanStatus("1".equals(typess) ? "合闸" : "分闸");
        showHeader();
        presenter.Get645DeviceList(1, 100, liusiwuDeviceBean.getDeviceNo());
    }

    @Override
    public void Fenhe645Failed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * Picks this meter out of the concentrator's list to show its latest state.
     */
    @Override
    public void Get645DeviceListSuccess(List<LiusiwuDeviceBean> data) {
        // Without a meter, or with no list, nothing changes.
        if (data == null || liusiwuDeviceBean == null) {
            return;
        }
        for (LiusiwuDeviceBean bean : data) {
            if (bean.getDeviceCode() != null && bean.getDeviceCode().equals(liusiwuDeviceBean.getDeviceCode())) {
                // The matched list entry replaces the held meter, so later switches use its
                // DeviceNo and code.
                liusiwuDeviceBean = bean;
                showHeader();
                break;
            }
        }
    }

    @Override
    public void Get645DeviceListFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void GetJzqDsszSuccess(JzqDsszBean data) {
        hideLoading();
        // Null data opens the dialog with empty fields rather than failing.
        showJzqDsszDialog(data == null ? new JzqDsszBean() : data);
    }

    @Override
    public void GetJzqDsszFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void WriteJzqDsszSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void WriteJzqDsszFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * The device was asked to report its timer setting; load what it reported.
     */
    @Override
    public void DeviceRWByTypeSuccess(String message) {
        // Loading stays up; the GetJzqDssz callbacks hide it.
        ToastUtil.s(message);
        presenter.GetJzqDssz(module.getDeviceCode());
    }

    @Override
    public void DeviceRWByTypeFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * Shows the device clock; confirming synchronises it (校时).
     */
    @Override
    public void GetSZ_ModbusV3Success(GetSZ_ModbusV3Bean data) {
        hideLoading();
        // A missing clock shows an empty line above the question.
        String content = data == null || data.getShizhong() == null ? "" : data.getShizhong();
        new XPopup.Builder(this)
                .asConfirm("设备时钟", content + "\n\n确定校时吗？", () -> {
                    showLoading("");
                    presenter.SetSZ_ModbusV3(module.getDeviceCode());
                })
                .show();
    }

    @Override
    public void GetSZ_ModbusV3Failed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void SetSZ_ModbusV3Success(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void SetSZ_ModbusV3Failed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * Keeps the latest device state; the background stays as loaded.
     */
    @Override
    public void getDeviceInfoSuccess(MyDeviceListModule data) {
        if (data == null) {
            return;
        }
        // Compares before overwriting so that a change made elsewhere is still reported back; only
        // the status and name are copied.
        if (data.getSwitchStatus() != module.getSwitchStatus()) {
            switchChanged = true;
        }
        module.setSwitchStatus(data.getSwitchStatus());
        module.setUserDeviceName(data.getUserDeviceName());
        showHeader();
    }

    @Override
    public void getDeviceInfoFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void getUserMessageSuccess(GetUserMessageBean data) {
        if (data != null) {
            // Opens the socket keyed by the returned user id.
            WebSocketUtils.getInstance().initSocket("ws://smarthome.example:7127/" + data.getId() + "_index");
        }
    }

    @Override
    public void getUserMessageFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void getcofFailed() {
        hideLoading();
    }

    @Override
    public void CheckUserAuthModuleSuccess(int data) {
        hideLoading();
        // Any value other than 1 counts as not authorised, and the pending cell is dropped.
        if (data != 1) {
            //增值服务授权提示语
            ToastUtil.l(getString(R.string.toast_zengzhifuwu_souquan));
            return;
        }
        Intent intent;
        // Dispatches on the code that checkAuth stored for the cell that started this request.
        switch (ModuleValue) {
            case 10://设备状态
                intent = new Intent(this, NewDevicesDetailActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                intent.putExtra("LiusiwuDeviceBean", liusiwuDeviceBean);
                startActivity(intent);
                break;
            case 11://上传图片
                pickPicture();
                break;
            case 12://删除图片
                showDeleteBgDialog();
                break;
            case 13://告警统计
                startWithModule(AbnormalStatisticsActivity.class);
                break;
            case 14://分享设备
                intent = new Intent(this, DeviceShareListActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                intent.putExtra("LuisDeviceBean", liusiwuDeviceBean);
                startActivity(intent);
                break;
            case 15://位置
                // Only the latitude is checked before opening the map.
                if (TextUtils.isEmpty(module.getLatitude())) {
                    ToastUtil.s(getString(R.string.toast_not_device_location));
                } else {
                    intent = new Intent(this, DeviceLocationActivity.class);
                    intent.putExtra("module", module);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void CheckUserAuthModuleFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void SetSydl645AddressesSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void SetSydl645AddressesFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void uploadSuccess(String filepath) {
        hideLoading();
        ToastUtil.s(getString(R.string.pic_upload_success));
        // Shows the local file at once instead of reloading the picture from the server.
        ivBg.setImageDrawable(Drawable.createFromPath(filepath));
        module.setBackPhoto(filepath);
        shouldRefresh = true;
    }

    @Override
    public void uploadFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void deleteBgSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
        // Clearing the photo keeps later header redraws from loading the deleted image.
        module.setBackPhoto("");
        shouldRefresh = true;
        ivBg.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.common_bg_gray)));
    }

    @Override
    public void deleteBgFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }
}
