/*
 * Drives the home screen: it shows the user's devices in a two-column paged grid, lets the user
 * filter by category and group, runs bulk switch, sort, search and batch-delete actions, and
 * offers press-to-talk voice control. Server calls go through HomePrenster, which reports back
 * through the HomeView callbacks below; the type argument 1, 2 or 3 marks a first load, a
 * pull-to-refresh or a load-more and decides how the result is merged. DeviceCatId chooses between
 * two adapters: 15 builds the gateway list through wangGuan and GetUserDeviceWithParamV2, any
 * other value builds the general list through other and getDataNew. EventBus events and WebSocket
 * messages restart the list at page 1, while voice results are matched to commands, stored in fhz
 * and deviceName, and finished through a password check and a switch request whose outcome is
 * spoken back.
 */
package com.landavan.smarthome.ui.homefragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.MemoryFile;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.msc.util.FileUtil;
import com.iflytek.cloud.msc.util.log.DebugLog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lai.library.ButtonStyle;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.landavan.smarthome.bean.GetUserDeviceWithParamV2Bean;
import com.landavan.smarthome.bean.GetUserHomeBean;
import com.landavan.smarthome.bean.GetUserMessageBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.WebSocketMessage;
import com.landavan.smarthome.receiver.MessageEvent;
import com.landavan.smarthome.ui.admindevicelist.DeviceListActivity;
import com.landavan.smarthome.ui.chuangquandevice.ChuangquanWeiDuanActivity;
import com.landavan.smarthome.ui.devicebatch.DeviceBatchActivity;
import com.landavan.smarthome.ui.devices.MicroBreakOrplasticDeviceActivity;
import com.landavan.smarthome.ui.devices.NewDevicesDetailActivity;
import com.landavan.smarthome.ui.devices.SmokeDeviceActivity;
import com.landavan.smarthome.ui.devices.TimingOpenCloseActivity;
import com.landavan.smarthome.ui.devicesalarm.DeviceAlarmActivity;
import com.landavan.smarthome.ui.jiankongdevice.JankongDeviceActivity;
import com.landavan.smarthome.ui.lockmanager.LockManagerActivity;
import com.landavan.smarthome.ui.login.LoginModule;
import com.landavan.smarthome.ui.nbmensuo.NBMensuoActivity;
import com.landavan.smarthome.ui.newadddevice.NewAddDeviceActivity;
import com.landavan.smarthome.ui.other.ScanAddEquipmentsActivity;
import com.landavan.smarthome.ui.voice.JsonParser;
import com.landavan.smarthome.ui.wangguan.WangGuanZigbeeListActivity;
import com.landavan.smarthome.utils.DensityUtils;
import com.landavan.smarthome.utils.IsJson;
import com.landavan.smarthome.utils.LanguageUtils;
import com.landavan.smarthome.utils.MyFloatActionButton;
import com.landavan.smarthome.utils.WebSocketUtils;
import com.landavan.smarthome.widget.BottomTextDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseFragment;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.base.SpacingDecoration;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the HomeView for HomePrenster: the presenter calls the success and failure methods
 * below, and each one updates the adapter, the refresh layout or the voice dialog that the
 * matching request came from.
 */
public class HomeFragment extends BaseFragment<HomePrenster> implements HomeView {
    /**
     * Rows per request; a load-more page that returns fewer rows than this is treated as the last
     * page.
     */
    public static final int PageSize = 20;
    /**
     * ButterKnife binds these views; they are only usable after the base fragment has bound the
     * layout from getLayoutId.
     */
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    private String deviceName;
    /**
     * Not read or written anywhere in the code shown here.
     */
    private String Refresh_token;

    /**
     * 添加设备
     */
    private static final int REQUEST_ADD_DEVICE = 300;
    /**
     * Request code for opening a gateway's detail screen; a RESULT_OK answer removes the tapped
     * row from adapterWangGuan.
     */
    private static final int REQUEST_DETAIL_WANGGUAN = 301;
    /**
     * Request code used by openScanner, which runs only after permission request 909 is granted.
     */
    private static final int REQUEST_SCAN = 203;
    /**
     * 跳转详情
     */
    private static final int REQUEST_DETAIL = 305;
    /**
     * 设备类型ID
     */
    private int DeviceCatId;
    /**
     * Adapter position of the card last tapped. onActivityResult reads it to remove or update that
     * row, so it has to be set before the detail activity is started.
     */
    private int clickPosition;
    /**
     * Shared Intent field that several launches reuse. The gateway click handler uses a local
     * variable instead.
     */
    private Intent intent;
    /**
     * Lazily created by writeToFile to collect synthesized audio. mTotalSize is the number of
     * bytes already written into it.
     */
    MemoryFile memFile;
    /**
     * The voice popup built by showVoiceDialog. The voice success callbacks dismiss it, so it is
     * expected to exist by the time those callbacks run.
     */
    private Dialog dialog;
    private View inflate;
    /**
     * Empty-state view. It is inflated again every time wangGuan or other builds a new adapter.
     */
    private View empty;
    private LoadingDialog loadingDialog;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * General device list adapter, rebuilt by other(). getDataNew results always land here.
     */
    private BaseRVAdapter<MyDeviceListModule> adapter;
    /**
     * Gateway list adapter, rebuilt by wangGuan(). It is only filled while DeviceCatId is 15.
     */
    private BaseRVAdapter<GetUserDeviceWithParamV2Bean> adapterWangGuan;
    /**
     * Adapter of whichever popup grid (category or group) was opened most recently.
     */
    private BaseRVAdapter<String> catAdatper;
    @BindView(R.id.tv_device_cat)
    TextView tvDeviceCat;
    @BindView(R.id.tv_device_fenzu)
    TextView tvDeviceFenZu;

    @BindView(R.id.fab_add)
    MyFloatActionButton fabAdd;
    @BindView(R.id.iv_right_arr)
    ImageView ivRightArr;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.ll_device_cat)
    LinearLayout llDeviceCat;
    @BindView(R.id.ll_device_Group)
    LinearLayout llDeviceGroup;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    private ImageView fab_speak;

    /**
     * catTitles and deviceTypes are parallel lists: the title at index i selects the category id
     * at the same index. For example, picking index 8 sets DeviceCatId to 15 and switches to
     * gateway mode.
     */
    private List<String> catTitles = new ArrayList<>();
    /**
     * Group names, in the same order as fenZuList, so a tapped grid position indexes both lists.
     */
    private List<String> fenZuTitles = new ArrayList<>();
    private List<Integer> deviceTypes = new ArrayList<>();
    private List<FenZuOperationBean> fenZuList = new ArrayList<>();
    /**
     * One-based page number. Refresh sets it to 1, load-more increments it before the request, and
     * a failed load-more decrements it again.
     */
    private int PageIndex = 1;
    /**
     * Group filter sent with every list request. 0 is the id getFenZuSuccess gives to its added
     * "all" entry.
     */
    private int GroupId = 0;
    /**
     * Last category title picked in the popup; reload events put it back into the header.
     */
    String catTitle;
    /**
     * 当前编辑设备位置
     */
    int preEditPosition;

    /**
     * Supplies the presenter that the base fragment stores in the presenter field used throughout
     * this class.
     */
    @Override
    public HomePrenster createPresenter() {
        return new HomePrenster(this);
    }


    /**
     * Runs the first load, with type 1, for the current category, then fetches the home and groups
     * and asks for the user message whose success opens the WebSocket.
     */
    @Override
    protected void initialize() {
        // Fields outlive a re-run of initialize, so this guard keeps the title and id lists from
        // being filled twice. The ten titles pair by index with the ten ids 0, 1, 2, 3, 6, 4, 10,
        // 14, 15 and 17.
        if (catTitles.isEmpty()) {
            catTitles.add(getString(R.string.tv_all_equipment));
            catTitles.add(getString(R.string.micro_break_equipment));
            catTitles.add(getString(R.string.mssb));
            catTitles.add(getString(R.string.sksb));
            catTitles.add(getString(R.string.qgsb));
            catTitles.add(getString(R.string.ygsb));
            catTitles.add(getString(R.string.zigbeesb));
            catTitles.add(getString(R.string.jksb));
            catTitles.add(getString(R.string.zigbeewg));
            catTitles.add(getString(R.string.sbsb));
            deviceTypes.add(0);
            deviceTypes.add(1);
            deviceTypes.add(2);
            deviceTypes.add(3);
            deviceTypes.add(6);
            deviceTypes.add(4);
            deviceTypes.add(10);
            deviceTypes.add(14);
            deviceTypes.add(15);
            deviceTypes.add(17);
        }

        Log.i("tk", "initialize");
        // The adapter has to be built before the request is sent, because the success callback
        // writes into whichever adapter field the request targets.
        if (DeviceCatId == 15) {
            wangGuan();
            presenter.GetUserDeviceWithParamV2(PageIndex, PageSize, DeviceCatId, GroupId, 1);
        } else {
            other();
            presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 1, "", "", "");
        }
        initView();
        presenter.getUserMessage(loginModule.getId());
        // The flag is cleared after the first call, so any later check of it sees false.
        if (isFirstLoc) {
            isFirstLoc = false;
        }
    }

    /**
     * Builds the gateway adapter and rebinds the refresh and load-more listeners to
     * GetUserDeviceWithParamV2. Calling it replaces whatever other() had set up, so the current
     * mode decides which endpoint the pull gestures hit.
     */
    private void wangGuan() {
        adapterWangGuan = new BaseRVAdapter<GetUserDeviceWithParamV2Bean>(R.layout.item_my_advice) {
            @Override
            public void onBindVH(final BaseRVHolder holder, final GetUserDeviceWithParamV2Bean data, final int position) {

                // Only gateway cards show this block, and they fill it with the device name and
                // the concentrator field.
                LinearLayout advice_info = holder.getView(R.id.wang_guan_no);
                advice_info.setVisibility(View.VISIBLE);
                TextView tv_online_status = holder.getView(R.id.tv_online_status);
                holder.setText(R.id.tv_advice_type, data.getUserDeviceName());
                holder.setText(R.id.tv_param1, data.getJiZhongQi());
                ImageView isMyHomeDevice = holder.getView(R.id.iv_is_myhome_device);
                // IsMyHomeDevice 2 and 3 choose one of two relation badges. Any other value clears
                // the badge with a transparent color.
                if (data.getIsMyHomeDevice() == 2) {
                    isMyHomeDevice.setImageResource(R.drawable.icon_relevance_device);
                } else if (data.getIsMyHomeDevice() == 3) {
                    isMyHomeDevice.setImageResource(R.drawable.icon_relevance_device3);
                } else {
                    isMyHomeDevice.setImageResource(R.color.transparent);
                }
                if (data.isOnline()) {
                    tv_online_status.setText(getString(R.string.online));
                    tv_online_status.setTextColor(Color.parseColor("#31BAC0"));
                } else {
                    tv_online_status.setText(getString(R.string.offline));
                    tv_online_status.setTextColor(Color.parseColor("#999999"));
                }
                holder.getView(R.id.ll_edit).setOnClickListener(v -> {
                    //重命名
                    showInputDialogWanguan(data, position);
                });

                // position is captured when the row is bound. It is copied into clickPosition so
                // that a RESULT_OK from the detail screen removes this row.
                holder.getView(R.id.cv_content).setOnClickListener(v -> {
                    clickPosition = position;
                    //设备管理跳转详情界面
                    Intent intent = new Intent(getActivity(), WangGuanZigbeeListActivity.class);
                    intent.putExtra("GetUserDeviceWithParamV2Bean", data);
                    startActivityForResult(intent, REQUEST_DETAIL_WANGGUAN);
                });


            }
        };
        // The empty view belongs to one adapter at a time, so a fresh one is inflated for each new
        // adapter.
        empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null, false);
        TextView tv_content = empty.findViewById(R.id.tv_content);
        tv_content.setText(getString(R.string.no_equipment));
        adapterWangGuan.setEmptyView(empty);

        // A refresh always restarts at page 1 and uses type 2, so the success path replaces the
        // data and clears the no-more-data flag.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            PageIndex = 1;
            presenter.GetUserDeviceWithParamV2(PageIndex, PageSize, DeviceCatId, GroupId, 2);
        });
        // PageIndex goes up before the request. If the request fails,
        // GetUserDeviceWithParamV2Failed steps it back down so the same page is asked for again
        // next time.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            PageIndex++;
            presenter.GetUserDeviceWithParamV2(PageIndex, PageSize, DeviceCatId, GroupId, 3);
        });
        // The list is a vertical staggered grid of two columns, so cards of different heights pack
        // without gaps.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapterWangGuan);

    }


    /**
     * Rename dialog for a gateway row. It matches showInputDialog except that the request also
     * carries Type "1", and the position is stored first so the success callback can patch the
     * right row.
     */
    private void showInputDialogWanguan(GetUserDeviceWithParamV2Bean data, int position) {
        //设备命名
        preEditPosition = position;
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_edit_device_name);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        View iv_cancel = dialog.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(v -> dialog.dismiss());
        EditText et_name = dialog.findViewById(R.id.et_password);
        et_name.setText(data.getUserDeviceName());
        // Puts the cursor after the existing name. The check avoids calling setSelection on a null
        // or empty name.
        if (data.getUserDeviceName() != null && !data.getUserDeviceName().isEmpty()) {
            et_name.setSelection(data.getUserDeviceName().length());
        }
        View btn_confirm = dialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> {
            Editable text = et_name.getText();
            // There are three outcomes: an empty field and an unchanged name each only show a
            // toast; otherwise the dialog closes and the update is sent.
            if (TextUtils.isEmpty(text)) {
                ToastUtil.s(getString(R.string.please_edit_name));
            } else if (text.toString().equals(data.getUserDeviceName())) {
                ToastUtil.s(getString(R.string.name_not_modified));
            } else {
                dialog.dismiss();
                showLoading(getResources().getString(R.string.loading_updata));
                Map<String, Object> params = new HashMap<>();
                params.put("Id", data.getId());
                params.put("UserDeviceName", et_name.getText().toString());
                params.put("Type", "1");
                presenter.updateUserDeviceName(params);
            }
        });
        dialog.show();
    }

    /**
     * Builds the general device adapter, whose binder chooses badge, switch image, status text,
     * summary text, icon and click target from CatTypeId, DeviceItemId and the parameter list. It
     * then points the pull gestures at getDataNew.
     */
    private void other() {

        //测量卡片背景
        int itemWith = DensityUtils.getScreenWidth(getActivity()) - 10 - DensityUtils.dp2px(getActivity(), 30);
        // Glide target size for card backgrounds, in pixels. On a 1080 px wide screen at density 3
        // the width is 1080 − 10 − 90 = 980 px, and the height is 110 dp = 330 px.
        int itemHeight = DensityUtils.dp2px(getActivity(), 110);
        adapter = new BaseRVAdapter<MyDeviceListModule>(R.layout.item_my_advice) {
            @Override
            public void onBindVH(final BaseRVHolder holder, final MyDeviceListModule data, final int position) {
                //是否绑定设备
                ImageView isMyHomeDevice = holder.getView(R.id.iv_is_myhome_device);
                // The summary text starts hidden and is made visible again further down once its
                // content is known.
                TextView tv_advice_info = holder.getView(R.id.tv_device_info);
                tv_advice_info.setVisibility(View.GONE);
                if (data.getIsMyHomeDevice() == 2) {
                    isMyHomeDevice.setImageResource(R.drawable.icon_relevance_device);
                } else if (data.getIsMyHomeDevice() == 3) {
                    isMyHomeDevice.setImageResource(R.drawable.icon_relevance_device3);
                } else {
                    isMyHomeDevice.setImageResource(R.color.transparent);
                }
                ImageView tv_isClose = holder.getView(R.id.tv_isClose);
                // SwitchStatus 1 shows the closed-breaker image; any other value shows the open
                // one.
                tv_isClose.setImageResource(data.getSwitchStatus() == 1 ? R.drawable.hezha1 : R.drawable.fenzha1);
                //加载背景
                final View cardView = holder.getView(R.id.cv_content);
                // Rows are recycled, so the card is tagged with its bound position. The
                // asynchronous Glide callback compares the tag and drops a background that arrives
                // for a position the view no longer shows.
                cardView.setTag(R.id.cv_content, position);
                if (!TextUtils.isEmpty(data.getBackPhoto())) {
                    Glide.with(Objects.requireNonNull(getActivity())).load(data.getBackPhoto()).into(new SimpleTarget<Drawable>(itemWith, itemHeight) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (position != (int) (cardView.getTag(R.id.cv_content))) {
                                return;
                            }
                            cardView.setBackground(resource);
                        }
                    });
                } else {
                    // Without a photo the card falls back to plain white, which also clears a
                    // background left over from a recycled row.
                    cardView.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                }

                holder.setText(R.id.tv_advice_type, data.getUserDeviceName());

                TextView tv_online_status = holder.getView(R.id.tv_online_status);
                // Visibility depends on the category. Only category 1 items other than this one
                // item id show the switch image; category 2 and this category 1 item hide the
                // status text but keep its space; all others show status only.
                if (data.getCatTypeId() == 1 && "d7af5194-9f54-4750-8cb6-c23b85464c24".equals(data.getDeviceItemId())) {//初拳微段
                    tv_isClose.setVisibility(View.GONE);
                    tv_online_status.setVisibility(View.INVISIBLE);
                } else if (data.getCatTypeId() == 1 && !"d7af5194-9f54-4750-8cb6-c23b85464c24".equals(data.getDeviceItemId())) {//普通微段
                    tv_isClose.setVisibility(View.VISIBLE);
                    tv_online_status.setVisibility(View.VISIBLE);
                } else if (data.getCatTypeId() == 2) {//门锁
                    tv_isClose.setVisibility(View.GONE);
                    tv_online_status.setVisibility(View.INVISIBLE);
                } else {
                    tv_isClose.setVisibility(View.GONE);
                    tv_online_status.setVisibility(View.VISIBLE);
                }
                // Online rows get the teal text and offline rows the grey. The offline color is
                // then overridden again further down.
                if (data.isIsOnline()) {
                    tv_online_status.setText(getString(R.string.online));
                    tv_online_status.setTextColor(Color.parseColor("#31BAC0"));
                } else {
                    tv_online_status.setText(getString(R.string.offline));
                    tv_online_status.setTextColor(Color.parseColor("#999999"));
                }


                holder.setTextColor(R.id.tv_advice_type, Color.parseColor("#000000"));
                tv_advice_info.setTextColor(Color.parseColor("#999999"));
                // This runs after the color above, so offline rows end up in the lighter grey, not
                // #999999.
                if (!data.isIsOnline()) {
                    tv_online_status.setTextColor(Color.parseColor("#dbdbdb"));
                }
                holder.getView(R.id.ll_edit).setOnClickListener(v -> {
                    //重命名
                    showInputDialog(data, position);
                });
                // Click routing is first-match. Category 6 with one of three listed ids goes to
                // DeviceAlarmActivity before the general category 6 branch; category 2 opens a
                // screen only for its two listed ids; categories with no branch open nothing.
                holder.getView(R.id.cv_content).setOnClickListener(v -> {
                    clickPosition = position;
                    //设备管理跳转详情界面

                    if (data.getCatTypeId() == 1 && !"d7af5194-9f54-4750-8cb6-c23b85464c24".equals(data.getDeviceItemId())) {//微断

                        // 断开websocket
                        WebSocketUtils.getInstance().closeSocket();

                        // For this branch the WebSocket is closed right before the detail screen
                        // opens.
                        Intent intent = new Intent(getActivity(), MicroBreakOrplasticDeviceActivity.class);
                        intent.putExtra("MyDeviceListModule", data);//微断
                        startActivityForResult(intent, REQUEST_DETAIL);
                    } else if (data.getCatTypeId() == 1 && "d7af5194-9f54-4750-8cb6-c23b85464c24".equals(data.getDeviceItemId())) { //初拳微段
                        intent = new Intent(getActivity(), ChuangquanWeiDuanActivity.class);
                        intent.putExtra("MyDeviceListModule", data);//微断
                        startActivityForResult(intent, REQUEST_DETAIL);
                    } else if (data.getCatTypeId() == 2 && "990ee782-cbff-412a-836e-0436da31a9c9".equals(data.getDeviceItemId())) {
                        intent = new Intent(getActivity(), LockManagerActivity.class);
                        intent.putExtra("MyDeviceListModule", data);
                        startActivityForResult(intent, REQUEST_DETAIL);

                    } else if (data.getCatTypeId() == 6 && (data.getDeviceItemId().equals("147df81e-3f30-49b7-8894-f0b5794d917f")||data.getDeviceItemId().equals("c5307581-ff30-4115-87c0-52ac83bbd1cc")
                            ||data.getDeviceItemId().equals("4866c57a-842d-44b7-a3cc-d2b448b3e549"))) {//海曼气敢
                        // Every detail launch uses REQUEST_DETAIL, so onActivityResult handles
                        // removal and switch-status updates for all of them in the same way.
                        intent = new Intent(getActivity(), DeviceAlarmActivity.class);
                        intent.putExtra("MyDeviceListModule", data);
                        startActivityForResult(intent, REQUEST_DETAIL);
                    } else if (data.getCatTypeId() == 6) {
                        intent = new Intent(getActivity(), SmokeDeviceActivity.class);
                        intent.putExtra("MyDeviceListModule", data);
                        startActivityForResult(intent, REQUEST_DETAIL);
                    } else if (data.getCatTypeId() == 4) {
                        intent = new Intent(getActivity(), SmokeDeviceActivity.class);
                        intent.putExtra("MyDeviceListModule", data);
                        startActivityForResult(intent, REQUEST_DETAIL);
                    } else if (data.getCatTypeId() == 3) {
                        intent = new Intent(getActivity(), MicroBreakOrplasticDeviceActivity.class);
                        intent.putExtra("MyDeviceListModule", data);
                        startActivityForResult(intent, REQUEST_DETAIL);
                    } else if (data.getCatTypeId() == 10) {
                        intent = new Intent(getActivity(), SmokeDeviceActivity.class);
                        intent.putExtra("MyDeviceListModule", data);
                        startActivityForResult(intent, REQUEST_DETAIL);
                    } else if (data.getCatTypeId() == 2 && "ad1ae2cb-3899-403d-ba96-f3c1d9c83651".equals(data.getDeviceItemId())) {
                        intent = new Intent(getActivity(), NBMensuoActivity.class);
                        intent.putExtra("MyDeviceListModule", data);
                        startActivityForResult(intent, REQUEST_DETAIL);
                    } else if (data.getCatTypeId() == 14) {
                        intent = new Intent(getActivity(), JankongDeviceActivity.class);
                        intent.putExtra("MyDeviceListModule", data);//监控
                        startActivityForResult(intent, REQUEST_DETAIL);
                    }else if (data.getCatTypeId() == 17) {
                        intent = new Intent(getActivity(), SmokeDeviceActivity.class);
                        intent.putExtra("MyDeviceListModule", data);
                        startActivityForResult(intent, REQUEST_DETAIL);
                    }


                });
                // A single pass over the parameter list fills five buffers at once: an HTML block
                // for the long-press dialog, and plain summaries for power, concentration, water
                // meter and everything except code fields.
                StringBuilder paramsHtml = new StringBuilder();

                StringBuilder powerInfo = new StringBuilder();//用电
                StringBuilder concentrationInfo = new StringBuilder();//浓度
                StringBuilder waterMeterInfo = new StringBuilder();//水表
                StringBuilder infoWithoutCode = new StringBuilder();//非编号
                String ranqi_open = "";
                boolean isRanqi_open = false;

                if (data.getListParam() != null) {
                    for (int i = 0; i < data.getListParam().size(); i++) {
                        String paramName = data.getListParam().get(i).getParamName();//参数名称
                        String paramValue = data.getListParam().get(i).getParamValue();//参数值
                        String unit = data.getListParam().get(i).getParamUnit();//单位
                        // Null-like names ("null", "NULL" or empty) become an empty string.
                        if (TextUtils.isEmpty(paramName) || "null".equals(paramName) || "NULL".equals(paramName)) {
                            paramName = "";
                        }
                        if ("null".equals(paramValue) || TextUtils.isEmpty(paramValue) || "NULL".equals(paramValue)) {
                            paramValue = getResources().getString(R.string.not_available);
                        }
                        // 参数单位 null NULL暂无 不显示单位
                        if (TextUtils.isEmpty(unit) || "null".equals(unit) || "NULL".equals(unit) || paramValue.equals(getString(R.string.not_available))) {
                            // A missing unit is dropped, and so is the unit of an unavailable
                            // value. For example, a value "null" with unit "V" is shown as the
                            // not-available text with no unit.
                            unit = "";
                        }
                        // Outside a Chinese locale, each languageChange key found inside the name
                        // is replaced by its value. For example, "电压" becomes "U", and the later
                        // contains checks then see the replaced name.
                        if (!LanguageUtils.isChinese(mContext)) {
                            for (Map.Entry<String, String> entry : languageChange.entrySet()) {
                                if (paramName.contains(entry.getKey())) {
                                    paramName = paramName.replace(entry.getKey(), entry.getValue());
                                }
                            }
                        }
                        // Each parameter becomes name, two non-breaking spaces, value and then
                        // unit. Name and value are white and the unit is slightly off-white.
                        paramsHtml.append("<font color=\"#ffffff\">").append(paramName).append(":&nbsp;&nbsp;").append("</font>").append("<font color=\"#ffffff\">").append(paramValue).append("</font>").append("<font color=\"#f6f6f6\">").append(unit).append("</font>");

                        // 阀门状态
                        if ("2f6fa7d9-8dea-4157-98be-01dd8cdd3527".equals(data.getDeviceItemId())) {
                            // Only for this one item id, and only for the parameter whose name is
                            // exactly 开关状态, is the value kept so the icon step can tell whether
                            // the valve is open.
                            if (paramName.equals("开关状态")) {
                                ranqi_open = paramValue;
                                isRanqi_open = true;
                            }

                        }

                        //用电信息
                        if (paramName.contains("Q") || paramName.contains("U") || paramName.contains("I") || paramName.contains("电量") || paramName.contains("电流") || paramName.contains("电压")) {
                            // Names that contain Q, U or I (the replaced forms) or the Chinese
                            // power words go to the power summary.
                            powerInfo.append(paramName).append(": ").append(paramValue).append(unit);
                            // The newline test compares against the whole list size, not the
                            // buffer, so a separator follows every matching parameter except the
                            // last one in the list.
                            if (i < data.getListParam().size() - 1) {
                                powerInfo.append("\n");
                            }
                        }
                        //烟感信息
                        if (paramName.contains("浓度百分比") || paramName.contains("状态") || paramName.contains("输出设备")) {
                            // The concentration summary collects names containing 浓度百分比, 状态 or
                            // 输出设备. A name can go into several buffers at once.
                            concentrationInfo.append(paramName).append(": ").append(paramValue).append(unit);
                            if (i < data.getListParam().size() - 1) {
                                concentrationInfo.append("\n");
                            }

                        }
                        if (data.getCatTypeId() == 17
                        ) { //水表信息
                            // Category 17 collects valve, battery and signal parameters into the
                            // water-meter summary.
                            if (paramName.contains("阀门")||paramName.contains("电池电量")||paramName.contains("电池电压")||paramName.contains("信号强度")) {
                                waterMeterInfo.append(paramName).append(": ").append(paramValue).append(unit);
                                if (i < data.getListParam().size() - 1) {
                                    waterMeterInfo.append("\n");
                                    }
                            }
                        }
                        //非编号
                        if (!paramName.contains("编号")){
                            // Every parameter whose name does not contain 编号 goes into the default
                            // summary shown on most cards.
                            infoWithoutCode.append(paramName).append(": ").append(paramValue).append(unit);
                            if (i < data.getListParam().size() - 1) {
                                infoWithoutCode.append("\n");
                            }

                        }

                        if (i < data.getListParam().size() - 1) {
                            paramsHtml.append("<br/>");
                        }
                    }
                    // The long-press dialog is only attached when the parameter list exists. It
                    // shows the name and device code above the formatted parameters.
                    final Spanned spanned = Html.fromHtml(paramsHtml.toString());
                    holder.getView(R.id.cv_content).setOnLongClickListener(v -> {
                        new BottomTextDialog().setData(data.getUserDeviceName() + "\n" + data.getDeviceCode(), spanned).show(mActivity);
                        return true;
                    });
                }

                ImageView deviceTypeIcon = holder.getView(R.id.device_type_icon);
                // infoWithoutCode is the default summary. The branches below replace it for some
                // device types.
                tv_advice_info.setVisibility(View.VISIBLE);
                tv_advice_info.setText(infoWithoutCode);
                // Default icon; the branches that follow choose a more specific one by item id
                // first and then by category.
                int ranId = R.drawable.qiganreal;
                //海曼气感
                if (data.getDeviceItemId().equals("147df81e-3f30-49b7-8894-f0b5794d917f")) {
                    // For these two item ids the card summary switches to the concentration text.
                    ranId = R.drawable.icon_haimanqigan;
                    tv_advice_info.setVisibility(View.VISIBLE);
                    tv_advice_info.setText(concentrationInfo);
                }else if (data.getDeviceItemId().equals("c5307581-ff30-4115-87c0-52ac83bbd1cc")) {
                    ranId = R.drawable.icon_haimanqigan_jiayong;
                    tv_advice_info.setVisibility(View.VISIBLE);
                    tv_advice_info.setText(concentrationInfo);
                } else if (data.getDeviceItemId().equals("a3b446f7-887f-4ef1-97a9-2c7cb268ccd7") || data.getDeviceItemId().equals("4def8f11-f044-4179-a669-ae76fdfa5710")) {
                    ranId = R.drawable.icon_qigan_dianxing;
                }else if(data.getDeviceItemId().equals("4866c57a-842d-44b7-a3cc-d2b448b3e549")||data.getDeviceItemId().equals("db9b2b6d-7220-4084-9c1f-8d46c442b74c")){
                    ranId = R.drawable.icon_snqigan;
                }else if (data.getCatTypeId() == 4) {
                    ranId = R.drawable.yanganreal;
                }else if (data.getCatTypeId() == 14) {
                    ranId = R.drawable.icon_shexiangtou;
                } else if (data.getCatTypeId() == 1 && !"d7af5194-9f54-4750-8cb6-c23b85464c24".equals(data.getDeviceItemId())) {
                    // A missing pole count is written back to the model as "2P", so the switch
                    // below and later binds see a value.
                    if (data.getDeviceP() == null) {
                        data.setDeviceP("2P");
                    }
                    // The pole count and SwitchStatus together pick the icon. For example, "4P"
                    // with status 1 gives icon_open4p, and any unknown count uses the two-pole
                    // pair.
                    switch (data.getDeviceP()) {
                        case "3P":
                            ranId = data.getSwitchStatus() == 1 ? R.drawable.icon_open3p : R.drawable.icon_close3p;
                            break;
                        case "4P":
                            ranId = data.getSwitchStatus() == 1 ? R.drawable.icon_open4p : R.drawable.icon_close4p;
                            break;
                        default:
                            ranId = data.getSwitchStatus() == 1 ? R.drawable.weiduanreal : R.drawable.devicefenzha;
                            break;
                    }
                    // powerInfo is always a non-null builder, so power cards always replace the
                    // summary with the power text, even when it is empty.
                    if (powerInfo != null) {
                        tv_advice_info.setVisibility(View.VISIBLE);
                        tv_advice_info.setText(powerInfo);
                    }
                }
                else if (data.getCatTypeId() == 3) {
                    ranId = R.drawable.image_liusiwu;
                } else if (data.getCatTypeId() == 1 && "d7af5194-9f54-4750-8cb6-c23b85464c24".equals(data.getDeviceItemId())) {//初拳微段
                } else if (data.getCatTypeId() == 2 && "990ee782-cbff-412a-836e-0436da31a9c9".equals(data.getDeviceItemId())) {//门锁
                    // The lock and the water meter each get a fixed icon, and the water meter also
                    // shows its water-meter summary.
                    ranId = R.drawable.mensuonew;
                } else if (data.getCatTypeId() == 17) {//水表
                    ranId = R.drawable.icon_shuibiao;
                    tv_advice_info.setVisibility(View.VISIBLE);
                    tv_advice_info.setText(waterMeterInfo);
                } else if (data.getCatTypeId() == 10) {
                    // Category 10 picks its icon by item id. An id not listed keeps the default
                    // icon.
                    if ("e4bf369a-44fe-4a9c-b764-5a2563d67865".equals(data.getDeviceItemId())) {
                        ranId = R.drawable.icon_ranqixielou_device;
                    } else if ("d13bfd7a-fc28-49ec-bba1-a1d1d57b84f3".equals(data.getDeviceItemId())) {
                        ranId = R.drawable.icon_yijian;
                    } else if ("bdea8753-4ec1-49f8-9148-928841a1bcce".equals(data.getDeviceItemId())) {
                        ranId = R.drawable.icon_rentireganying_device;
                    } else if ("7bf25b89-eef4-4e66-8e61-de3823e03db2".equals(data.getDeviceItemId())) {
                        ranId = R.drawable.icon_shuijin_device;
                    } else if ("70b3ac20-ab5e-4a40-af5d-3104c6075efd".equals(data.getDeviceItemId())) {
                        ranId = R.drawable.icon_wenshidu_device;
                    } else if ("64da9cb7-a9a1-4b11-96a2-1c24e371680d".equals(data.getDeviceItemId())) {
                        ranId = R.drawable.icon_menchuang_device;
                    } else if ("2ae268bf-84ab-41ea-9940-a6b92c80a817".equals(data.getDeviceItemId())) {
                        ranId = R.drawable.icon_yanwu;
                    } else if ("2f6fa7d9-8dea-4157-98be-01dd8cdd3527".equals(data.getDeviceItemId())) { //燃气传感器
                        ranId = R.drawable.ranqi;
                        // The open gas icon is only used when the valve parameter was seen above
                        // with the value 已开启.
                        if (isRanqi_open && (ranqi_open != null) && (ranqi_open.equals("已开启"))) {
                            ranId = R.drawable.ranqi_open;
                        }
                    }
                } else if (data.getCatTypeId() == 2 && "ad1ae2cb-3899-403d-ba96-f3c1d9c83651".equals(data.getDeviceItemId())) {//门锁
                    ranId = R.drawable.mensuonew;
                }

                deviceTypeIcon.setImageResource(ranId);
            }
        };
        empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null, false);
        TextView tv_content = empty.findViewById(R.id.tv_content);
        tv_content.setText(getString(R.string.no_equipment));
        adapter.setEmptyView(empty);
        // A refresh drops keyword and sort. A load-more sends the presenter's keyword, sortType
        // and sortDirect so that paging continues the same query.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            PageIndex = 1;
            presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            PageIndex++;
            presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 3, presenter.keyword, presenter.sortType, presenter.sortDirect);
        });
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
    }

    // 非中文环境下参数名称替换
    Map<String, String> languageChange = new HashMap<String, String>() {
        {
            // Lookup used by the binder above: each key found as a substring of a parameter name
            // is replaced by its value. A HashMap gives no fixed order to the replacements.
            put("电量", "Q");
            put("电压", "U");
            put("电流", "I");
            put("漏电", "electric leakage");
            put("分合状态", "Opening and closing status");
            put("探头数量", "Number of probes");
            put("报警状态", "Alarm status");
            put("阀门状态", "Valve status");
            put("信号强度", "signal intensity");
            put("设备编号", "Device code");
            put("气体浓度", "gas concentration");
        }
    };


    /**
     * Rename dialog for a general device row. It validates the same way as the gateway version and
     * sends only Id and UserDeviceName.
     */
    private void showInputDialog(final MyDeviceListModule data, int position) {
        preEditPosition = position;
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_edit_device_name);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        View iv_cancel = dialog.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(v -> dialog.dismiss());
        EditText et_name = dialog.findViewById(R.id.et_password);
        et_name.setText(data.getUserDeviceName());
        if (data.getUserDeviceName() != null && !data.getUserDeviceName().isEmpty()) {
            et_name.setSelection(data.getUserDeviceName().length());
        }
        View btn_confirm = dialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> {
            Editable text = et_name.getText();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.s(getString(R.string.please_edit_name));
            } else if (text.toString().equals(data.getUserDeviceName())) {
                ToastUtil.s(getString(R.string.name_not_modified));
            } else {
                dialog.dismiss();
                showLoading(getResources().getString(R.string.loading_updata));
                Map<String, Object> params = new HashMap<>();
                params.put("Id", data.getId());
                params.put("UserDeviceName", et_name.getText().toString());
                presenter.updateUserDeviceName(params);
            }
        });
        dialog.show();
    }

    /**
     * isVisiable follows setUserVisibleHint, is set true when a reload event arrives and false in
     * onStop.
     */
    boolean isFirstLoc = true;
    boolean isVisiable = false;

    /**
     * Read from SPUtil when the fragment object is constructed. initialize uses its id to fetch
     * the user message.
     */
    LoginModule loginModule = SPUtil.getObject("token", LoginModule.class);


    @Override
    public void onAttach(Activity activity) {
        // Registering here and unregistering in onDetach keeps the @Subscriber methods active only
        // while the fragment is attached.
        super.onAttach(activity);
        //注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        // Detaching also closes the shared WebSocket that getUserMessageSuccess opened.
        super.onDetach();
        //注销
        EventBus.getDefault().unregister(this);
        // 断开websocket
        WebSocketUtils.getInstance().closeSocket();
    }

    //背景切换
    @Subscriber(tag = "bgChanged")
    public void bgChanged(String bgChanged) {
        // A background change re-runs initView, which fetches the home again and reapplies the
        // background picture.
        initView();
    }

    //分组改变
    @Subscriber(tag = "FenZuNotify")
    public void fenzuNotify(String notify) {
        // A group change only reloads the group list. The device list keeps its current GroupId.
        nofityFenZu();
    }


    private void nofityFenZu() {
        presenter.getFenZu();
    }

    /**
     * Each call makes a new LoadingDialog, then fetches the user home (header name and background)
     * and the group list.
     */
    private void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "");
        //获取用户家庭
        presenter.getUserHome();
        nofityFenZu();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisiable = isVisibleToUser;
    }

    /**
     * An alarm event reloads page 1 as a refresh, using the current category and group, with no
     * keyword or sort.
     */
    @Subscriber(tag = "alarm")
    public void Evect(MessageEvent messageEvent) {
        isVisiable = true;
        PageIndex = 1;
        if (!TextUtils.isEmpty(catTitle)) {
            tvDeviceCat.setText(catTitle);
        }
        presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
    }

    @Subscriber(tag = "message")
    public void message(String message) {
        isVisiable = true;
        PageIndex = 1;
        if (!TextUtils.isEmpty(catTitle)) {
            tvDeviceCat.setText(catTitle);
        }
        presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
    }

    /**
     * Text that is not JSON is ignored. Only a message whose sendType is 8 shows loading and
     * reloads page 1.
     */
    @Subscriber(tag = "webSocketMessage")
    public void webSocketMessage(String message) {
        if (!IsJson.isJson(message)) {
            return;
        }
        Gson gson = new Gson();
        WebSocketMessage webSocketMessage = gson.fromJson(message, WebSocketMessage.class);
        if (webSocketMessage.getSendType() == 8) {
            showLoading("");
            isVisiable = true;
            PageIndex = 1;
            if (!TextUtils.isEmpty(catTitle)) {
                tvDeviceCat.setText(catTitle);
            }
            presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        isVisiable = false;
    }

    /**
     * The RESULT_OK switch and the three later checks are independent ifs, so each result is
     * tested against all of them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_DEVICE://添加成功
                    // A successful add (or a batch delete, which reuses this request code)
                    // rebuilds the adapter for the current mode and reloads page 1.
                    PageIndex = 1;
                    if (DeviceCatId == 15) {
                        wangGuan();
                        presenter.GetUserDeviceWithParamV2(PageIndex, PageSize, DeviceCatId, GroupId, 2);
                    } else {
                        other();
                        presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
                    }

                    break;
                // RESULT_OK from a device detail screen removes the tapped row without a reload.
                case REQUEST_DETAIL:
                    //删除列表项
                    adapter.remove(clickPosition);
                    break;
                case REQUEST_DETAIL_WANGGUAN:
                    adapterWangGuan.remove(clickPosition);
                    break;

            }
        }
        if (resultCode == Constants.refresh) {
            PageIndex = 1;
            presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
        }

        // For this result code with a "module" extra, only the switch status of the tapped row
        // changes, through a payload update. Without the extra, page 1 is reloaded instead.
        if (resultCode == 22136 && requestCode == REQUEST_DETAIL) {
            MyDeviceListModule module = data.getParcelableExtra("module");
            if (module != null) {
                MyDeviceListModule item = adapter.getItem(clickPosition);
                if (item != null) {
                    item.setSwitchStatus(module.getSwitchStatus());
                    adapter.notifyItemChanged(clickPosition, item);
                }
            } else {
                PageIndex = 1;
                presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
            }
        }
        // This result code updates the tapped row's switch status the same way, but does nothing
        // when no module is returned.
        if (resultCode == 600 && requestCode == REQUEST_DETAIL) {
            MyDeviceListModule module = data.getParcelableExtra("module");
            if (module != null) {
                MyDeviceListModule item = adapter.getItem(clickPosition);
                if (item != null) {
                    item.setSwitchStatus(module.getSwitchStatus());
                    adapter.notifyItemChanged(clickPosition, item);
                }
            }
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public void refreshToken() {

    }

    /**
     * showLoading and hideLoading have empty bodies here, so the many calls to them change nothing
     * on screen.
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

    @Override
    public void getcofFailed() {
    }

    /**
     * A failed load-more rolls PageIndex back: if page 3 fails it returns to 2, so the next pull
     * asks for page 3 again. A failed refresh only stops the spinner.
     */
    @Override
    public void onGetDataFailed(String message, int type) {
        hideLoading();
        ToastUtil.s(message);
        if (type == 3) {
            PageIndex--;
            if (mRefreshLayout != null)
                mRefreshLayout.finishLoadMore();
        } else if (type == 2) {
            if (mRefreshLayout != null)
                mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Type 1 and 2 replace the data, and type 2 also ends the refresh and re-enables load-more.
     * Type 3 appends; an empty page or a short one (for example 13 of 20 rows) marks the list as
     * finished.
     */
    @Override
    public void onGetDataSuccess(List<MyDeviceListModule> data, int type) {
        hideLoading();
        switch (type) {
            case 1:
                adapter.setNewData(data);
                break;
            case 2:
                adapter.setNewData(data);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
                break;
            case 3:
                if (data == null || data.isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(data);
                    if (data.size() < PageSize) {
                        //加载完成
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                break;
        }

    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void onDeviceEditFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * The new name is taken from the request parameters that are passed back, and DeviceCatId
     * decides which adapter holds the row at preEditPosition.
     */
    @Override
    public void onDeviceEditSuccess(Map<String, Object> params) {
        hideLoading();
        Object name = params.get("UserDeviceName");
        if (DeviceCatId == 15) {
            GetUserDeviceWithParamV2Bean item = adapterWangGuan.getItem(preEditPosition);
            if (item != null) {
                item.setUserDeviceName(String.valueOf(name));
                adapterWangGuan.notifyItemChanged(preEditPosition, item);
            }

        } else {
            MyDeviceListModule item = adapter.getItem(preEditPosition);
            if (item != null) {
                item.setUserDeviceName(String.valueOf(name));
                adapter.notifyItemChanged(preEditPosition, item);
            }
        }
    }


    /**
     * After the password for a menu bulk switch is accepted, the batch switch request is sent with
     * the same status code.
     */
    @Override
    public void YanZhengPassSuccess(int switchStatus) {
        hideLoading();
        presenter.SaveDeviceKGStatusBatch(switchStatus);
    }

    @Override
    public void YanZhengPassFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void operateAllFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * A finished bulk operation reloads page 1 so the cards show the new switch states.
     */
    @Override
    public void operateAllSuccess(int switchStatus) {
        hideLoading();
        ToastUtil.s("操作成功");
        PageIndex = 1;
        presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
    }


    /**
     * HomeBackGroundPic "1" to "4" selects bg1 to bg4. Any other value leaves the current
     * background, and null data falls back to the default name and bg1.
     */
    @Override
    public void getUserHomeSuccess(GetUserHomeBean data) {
        if (data != null) {
            if (data.getHomeName() != null && !TextUtils.isEmpty(data.getHomeName()) && !"".equals(data.getHomeName())) {
                tvHead.setText("" + data.getHomeName());
            }
            if ("1".equals(data.getHomeBackGroundPic())) {
                llBg.setBackgroundResource(R.drawable.bg1);
            } else if ("2".equals(data.getHomeBackGroundPic())) {
                llBg.setBackgroundResource(R.drawable.bg2);
            } else if ("3".equals(data.getHomeBackGroundPic())) {
                llBg.setBackgroundResource(R.drawable.bg3);
            } else if ("4".equals(data.getHomeBackGroundPic())) {
                llBg.setBackgroundResource(R.drawable.bg4);
            }
        } else {
            tvHead.setText(getString(R.string.myhome));
            llBg.setBackgroundResource(R.drawable.bg1);
        }
    }

    @Override
    public void getUserHomeFailed(String message) {
    }

    @Override
    public void getUserMessageSuccess(GetUserMessageBean data) {
        // When user data is present, a WebSocket is opened on a path built from the user id. Its
        // messages arrive in webSocketMessage through the "webSocketMessage" event.
        if (data != null) {
            // 有值，连接服务器，返回给我socket地址
            WebSocketUtils.getInstance().initSocket("ws://smarthome.example:7127/" + data.getId() + "_index");
        }
    }

    @Override
    public void getUserMessageFailed(String message) {
        ToastUtil.s(message);
    }


    /**
     * Each header control flips its selected state. Opening a popup selects it, and the popup's
     * dismiss listener clears it again.
     */
    @OnClick({R.id.fab_add, R.id.view_right, R.id.ll_device_cat, R.id.iv_voice, R.id.ll_device_Group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_add://添加设备
                intent = new Intent(getActivity(), NewAddDeviceActivity.class);
                startActivityForResult(intent, REQUEST_ADD_DEVICE);

                break;
            case R.id.ll_device_cat://设备选择
                if (llDeviceCat.isSelected()) {
                    llDeviceCat.setSelected(false);
                } else {
                    llDeviceCat.setSelected(true);
                    showInputDialog();
                }
                break;
            case R.id.ll_device_Group://分组设备选择
                if (llDeviceGroup.isSelected()) {
                    llDeviceGroup.setSelected(false);
                } else {
                    llDeviceGroup.setSelected(true);
                    showInputDialog_Group();
                }
                break;
            case R.id.view_right:
                String[] stringArray = {};
                // The menu gets a seventh entry, index 6, which opens DeviceListActivity, only
                // when the stored phone equals this literal.
                if (SPUtil.getPhone().equals("888")) {
                    stringArray = new String[]{getString(R.string.a_key_switch), getString(R.string.the_key_points_and_brake), getString(R.string.tv_timing_open_close), getString(R.string.paixu), getString(R.string.search), getString(R.string.piliangshanchu), getString(R.string.device_list)};
                } else {
                    stringArray = new String[]{getString(R.string.a_key_switch), getString(R.string.the_key_points_and_brake), getString(R.string.tv_timing_open_close), getString(R.string.paixu), getString(R.string.search), getString(R.string.piliangshanchu)};
                }
                XPopup.Builder builder = new XPopup.Builder(getActivity());
                builder.atView(viewRight).asAttachList(stringArray, new int[]{},
                        (position, text) -> {
                            switch (position) {
                                case 0:
                                    // Menu entries 0 and 1 both open the password dialog and pass
                                    // codes 1 and 2, which travel through YanZhengPass to
                                    // YanZhengPassSuccess and the batch switch.
                                    showInputDialog(1);
                                    break;
                                case 1:
                                    showInputDialog(2);
                                    break;
                                case 2:
                                    startActivity(intent = new Intent(getActivity(), TimingOpenCloseActivity.class));
                                    break;
                                case 6:
                                    startActivity(new Intent(getActivity(), DeviceListActivity.class));
                                    break;
                                case 4:
                                    //查询
                                    PageIndex = 1;
                                    // The keyword search restarts at page 1 as a refresh, with no
                                    // sort fields.
                                    XPopup.Builder searchBuilder = new XPopup.Builder(getActivity());
                                    searchBuilder.asInputConfirm(getString(R.string.chaxun), getString(R.string.qsrsbbhhmc), keyword -> {
                                        //查询设备
                                        presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, keyword, "", "");
                                    }).show();
                                    break;
                                case 3:
                                    //排序
                                    XPopup.Builder orderBuilder = new XPopup.Builder(getActivity());
                                    orderBuilder.asBottomList(getString(R.string.paixu), new String[]{getString(R.string.daoxu), getString(R.string.zhengxu)}, (groupPos, groupName) -> {
                                        XPopup.Builder sortBuilder = new XPopup.Builder(getActivity());
                                        // Sorting uses two sheets. The first gives the direction
                                        // index (0 or 1) and the second the field. For example,
                                        // the third field with direction 0 sends sortType "3" and
                                        // sortDirect "0".
                                        sortBuilder.asBottomList(groupName, new String[]{getString(R.string.shijianpaixu), getString(R.string.tongxunshijianpaixu), getString(R.string.zaixianzhuangtaipaixu), getString(R.string.shebeibianhaopaixu)}, (timePos, sortName) -> {
                                                    //最后获取数据
                                                    PageIndex = 1;
                                                    //OrderType 1：创建时间 2：最后通讯时间 3：在线状态 4：设备编号
                                                    switch (timePos) {
                                                        case 0://
                                                            presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "1", groupPos + "");
                                                            break;
                                                        case 1:
                                                            presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "2", groupPos + "");

                                                            break;
                                                        case 2:
                                                            presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "3", groupPos + "");
                                                            break;
                                                        case 3:
                                                            presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "4", groupPos + "");
                                                            break;
                                                            default:
                                                    }
                                                }

                                        ).show();
                                    }).show();
                                    break;

                                case 5:
                                    //批量删除
                                    new XPopup.Builder(mContext).asInputConfirm(getString(R.string.h_password), getString(R.string.qsrdrmmjxyz), new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String text) {
                                            // The entered password goes to DeviceBatchActivity.
                                            // Because the launch reuses REQUEST_ADD_DEVICE, a
                                            // RESULT_OK answer rebuilds and reloads the list.
                                            startActivityForResult(new Intent(getActivity(), DeviceBatchActivity.class).putExtra("password", text), REQUEST_ADD_DEVICE);
                                        }


                                    }).show();

                                    break;

                            }
                        }
                ).show();
                break;

            case R.id.iv_voice:
                requestPermissions();
                break;
        }
    }

    /**
     * On API 23 and above the voice popup opens only if both storage write and audio recording are
     * granted. Otherwise a set of permissions is requested with code 16, which
     * onRequestPermissionsResult handles.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int storagePermission = ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int audioPermission = ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.RECORD_AUDIO);

            // Either missing grant triggers the full request. Earlier API levels go straight to
            // the popup.
            if ((storagePermission != PackageManager.PERMISSION_GRANTED) || (audioPermission != PackageManager.PERMISSION_GRANTED)) {
                // 没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.LOCATION_HARDWARE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_SETTINGS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 16);
            } else {
                showVoiceDialog();
            }
        } else {
            showVoiceDialog();
        }

    }

    private Toast mToast;
    private SharedPreferences mSharedPreferences;
    private SpeechRecognizer mIat;

    /**
     * Last value returned by startListening. The speech-failure toasts below also print it.
     */
    int ret = 0; // 函数调用返回值
    private SpeechSynthesizer mTts;
    /**
     * Each call creates a new recognizer, synthesizer, toast and bottom popup. The press-to-talk
     * button then drives recognition through mRecognizerListener and printResult.
     */
    private void showVoiceDialog() {
        // The speech utility is created only once per process, with the app id from resources.
        // Later calls reuse it.
        if (SpeechUtility.getUtility() == null) {
            // 设置你申请的应用appid
            SpeechUtility.createUtility(getContext(), "appid=" + getString(R.string.app_id));
        }

        mIat = SpeechRecognizer.createRecognizer(getActivity(), mInitListener);
        mSharedPreferences = getActivity().getSharedPreferences("com.iflytek.setting", Activity.MODE_PRIVATE);
        mToast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        mTts = SpeechSynthesizer.createSynthesizer(getActivity(), mTtsInitListener);

        //加载弹窗样式
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        // The popup's views are looked up once here. The listeners below use fab_speak and etTip
        // through fields.
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_voice, null);
        fab_speak = inflate.findViewById(R.id.fab_speak);
        TextView tv_sp = inflate.findViewById(R.id.tv_sp);
        etTip = inflate.findViewById(R.id.et_tip);
        // Press and hold: on ACTION_DOWN all previous results and the isRun guard are reset,
        // parameters are set and listening starts; on ACTION_UP listening stops. Returning true
        // consumes every event.
        fab_speak.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                fab_speak.setImageResource(R.drawable.tubiao_push);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mIat.isListening()) {
                        mIat.stopListening();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isRun = false;
                    tv_sp.setVisibility(View.GONE);
                    etTip.setText(getResources().getString(R.string.start_spack));
                    buffer.setLength(0);
                    mIatResults.clear();
                    // 设置参数
                    setParam();
                    // Listening only starts when the stored preference allows it (default true)
                    // and no session is already running.
                    boolean isShowDialog = mSharedPreferences.getBoolean(getString(R.string.pref_key_iat_show), true);
                    if (isShowDialog && !mIat.isListening()) {
                        ret = mIat.startListening(mRecognizerListener);
                        if (ret != ErrorCode.SUCCESS) {
                            showTip(getString(R.string.txsb_cwm) + ret + getString(R.string.qdjdrcxjyfa));
                        }
                    }
                }
                return true;
            }
        });

        fab_speak.setOnClickListener(v -> {
        });
        // 将布局设置给Dialog
        dialog.setContentView(inflate);
        // 获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, y lifts the popup 160 px above the bottom edge.
        lp.y = 160;// 设置Dialog距离底部的距离
        // 将属性设置给窗体
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT; // 宽度
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = code -> {

        // Shows the failing error code when the recognizer cannot start.
        if (code != ErrorCode.SUCCESS) {
            showTip(getString(R.string.cshsb_cwm) + code + getString(R.string.qdjdrcxjyfa));
        }
    };

    /**
     * 上传联系人/词表监听器。
     */
    private final LexiconListener mLexiconListener = new LexiconListener() {

        // Only errors are reported. A successful lexicon update does nothing.
        @Override
        public void onLexiconUpdated(String lexiconId, SpeechError error) {
            if (error != null) {
                showTip(error.toString());
            }
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        // Only onError, onResult and onVolumeChanged act; the other callbacks are empty.
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        }

        @Override
        public void onError(SpeechError error) {
            // Any recognition error shows a prompt and also speaks it through the synthesizer.
            etTip.setText(getResources().getString(R.string.nikeyishuodianshenmeo));
            if (mTts.startSpeaking(getResources().getString(R.string.nikeyishuodianshenmeo), mTtsListener) != ErrorCode.SUCCESS) {
                showTip(getString(R.string.yyhcsb_cwm) + ret + getString(R.string.qdjdrcxjyfa));
            }
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // With the default "json" type each partial result goes to printResult. With "plain"
            // the text is only collected in buffer.
            if (resultType.equals("json")) {
                printResult(results);
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Volume 0 to 9 maps to one image each, and anything higher uses tubiao_10, so the
            // button animates as the user speaks.
            switch (volume) {
                case 0:
                    fab_speak.setImageResource(R.drawable.tubiao_push);
                    break;
                case 1:
                    fab_speak.setImageResource(R.drawable.tubiao_1);
                    break;
                case 2:
                    fab_speak.setImageResource(R.drawable.tubiao_2);
                    break;
                case 3:
                    fab_speak.setImageResource(R.drawable.tubiao_3);
                    break;
                case 4:
                    fab_speak.setImageResource(R.drawable.tubiao_4);
                    break;
                case 5:
                    fab_speak.setImageResource(R.drawable.tubiao_5);
                    break;
                case 6:
                    fab_speak.setImageResource(R.drawable.tubiao_6);
                    break;
                case 7:
                    fab_speak.setImageResource(R.drawable.tubiao_7);
                    break;
                case 8:
                    fab_speak.setImageResource(R.drawable.tubiao_8);
                    break;
                case 9:
                    fab_speak.setImageResource(R.drawable.tubiao_9);
                    break;
                default:
                    fab_speak.setImageResource(R.drawable.tubiao_10);
                    break;
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Routes results to printResult and shows the error's description in a toast.
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            showTip(error.getPlainDescription(true));
        }

    };
    /**
     * mPercentForBuffering and mPercentForPlaying only record the latest progress values.
     * container collects audio chunks until synthesis completes.
     */
    private int mPercentForBuffering = 0;
    private int mPercentForPlaying = 0;
    String texts = "";
    private Vector<byte[]> container = new Vector<byte[]>();
    public volatile long mTotalSize = 0L;
    /**
     * Synthesizer callbacks: progress updates, highlighting of texts, and the collection of raw
     * audio chunks that onCompleted writes out.
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
            showTip("暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            showTip("继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            //获取缓冲进度
            Log.e("MscSpeechLog_", "percent =" + percent);
            mPercentForBuffering = percent;

        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            //获取朗读进度， 并高亮显示当前播报文字
            Log.e("MscSpeechLog_", "percent =" + percent);
            mPercentForPlaying = percent;
            // The range from beginPos to endPos of texts is given a red background to mark what is
            // currently being spoken.
            SpannableStringBuilder style = new SpannableStringBuilder(texts);
            style.setSpan(new BackgroundColorSpan(Color.RED), beginPos, endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            etTip.setText(style);

        }

        @Override
        public void onCompleted(SpeechError error) {
            //合成结束，最后可以拿到完整的音频数据
            System.out.println("oncompleted");
            // After a clean finish every chunk is copied into memFile in order, saved to a file,
            // and the container and byte count are reset for the next utterance.
            if (error == null) {
                DebugLog.LogD("播放完成," + container.size());
                try {
                    for (int i = 0; i < container.size(); i++) {
                        writeToFile(container.get(i));
                    }
                } catch (IOException e) {
                }
                FileUtil.saveFile(memFile, mTotalSize, Environment.getExternalStorageDirectory() + "/1.pcm");
                container.clear();
                mTotalSize = 0L;

            } else if (error != null) {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                obj.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
            }
            // Buffer events add each audio chunk to container. setTtsParam sets TTS_DATA_NOTIFY to
            // "1" for the cloud engine.
            if (SpeechEvent.EVENT_TTS_BUFFER == eventType) {
                byte[] buf = obj.getByteArray(SpeechEvent.KEY_EVENT_TTS_BUFFER);
                Log.e("MscSpeechLog_", "bufis =" + buf.length);
                container.add(buf);

            }
        }

    };

    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                showTip(getString(R.string.cshsb_cwm) + code + getString(R.string.qdjdrcxjyfa));
            }
        }
    };

    /**
     * Voice name that setTtsParam uses for the cloud engine.
     */
    private String voicer = "xiaoyan";

    /**
     * Merges the partial results into one string and matches it to a command. Closing all or
     * opening all uses the exact strings; the other commands match a keyword inside a string
     * longer than two characters, and the matched command sets fhz, and deviceName where one is
     * named.
     */
    private void printResult(RecognizerResult results) {
        //{"sn":1,"ls":true,"bg":0,"ed":0,"ws":
        // [{"bg":0,"cw":[{"sc":0.00,"w":"你"}]},
        // {"bg":0,"cw":[{"sc":0.00,"w":"好"}]},
        // {"bg":0,"cw":[{"sc":0.00,"w":"开"}]},
        // {"bg":0,"cw":[{"sc":0.00,"w":"了"}]},
        // {"bg":0,"cw":[{"sc":0.00,"w":"门"}]}]}

        String text = JsonParser.parseIatResult(results.getResultString());

        // sn stays null if the result is not valid JSON, and then the text is stored under a null
        // key.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Results are keyed by sn, so a later partial with the same sn replaces the earlier one
        // instead of being appended.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        final String result = resultBuffer.toString();

        // The exact-match checks come before the substring checks, so the full "close all" phrase
        // is never taken as a single-device close.
        if (getString(R.string.gbsysb).equals(result)) {
            //关闭
            if (!isRun) {
                etTip.setText(result);
                fhz = 1;
                presenter.GetIfNeedFHPwd();
                isRun = true;
            }

        } else if (getString(R.string.kqsysb).equals(result)) {
            //开启
            if (!isRun) {
                etTip.setText(result);
                fhz = 2;
                presenter.GetIfNeedFHPwd();
                isRun = true;
            }

        } else if (result.indexOf(getString(R.string.dq)) != -1 && result.length() > 2) {
            if (!isRun) {
                etTip.setText(result);
                showLoading("");
                // The keyword is removed and the rest is treated as the device name for the read
                // test, whose outcome arrives in InitDeviceReadSuccess or InitDeviceReadFailed.
                presenter.InitDeviceRead_Voice(result.replace(getString(R.string.dq), ""));
                isRun = true;
            }

        } else if (result.indexOf(getString(R.string.kq)) != -1 && !getString(R.string.kqsysb).equals(result) && result.length() > 2) {
            if (!isRun) {
                etTip.setText(result);
                fhz = 3;
                presenter.GetIfNeedFHPwd();
                // The keyword is removed from the text and the rest becomes deviceName. For
                // example, the open keyword followed by a name leaves just that name for
                // SaveDeviceKGStatus_Voice.
                deviceName = result.replace(getString(R.string.kq), "");
                isRun = true;
            }

        } else if (result.indexOf(getString(R.string.gb)) != -1 && !getString(R.string.gbsysb).equals(result) && result.length() > 2) {
            if (!isRun) {
                etTip.setText(result);
                fhz = 4;
                presenter.GetIfNeedFHPwd();
                deviceName = result.replace(getString(R.string.gb), "");
                isRun = true;
            }

        } else if (result.indexOf(getString(R.string.tv_state)) != -1 && result.length() > 2) {
            // This branch has no isRun guard, so every matching partial result starts the detail
            // screen again.
            etTip.setText(result);
            Intent intent = new Intent(getActivity(), NewDevicesDetailActivity.class);
            intent.putExtra("deviceName", result.replace(getString(R.string.tv_state), ""));
            startActivity(intent);

        } else if (TextUtils.isEmpty(result)) {
            // Both an empty result and an unmatched one speak the same "not understood" prompt.
            etTip.setText(getResources().getString(R.string.bulijie));
            setTtsParam();
            if (mTts.startSpeaking(getResources().getString(R.string.bulijie), mTtsListener) != ErrorCode.SUCCESS) {
                showTip(getString(R.string.yyhcsb_cwm) + ret + getString(R.string.qdjdrcxjyfa));
            }
        } else {
            etTip.setText(result);
            setTtsParam();
            if (mTts.startSpeaking(getResources().getString(R.string.bulijie), mTtsListener) != ErrorCode.SUCCESS) {
                showTip(getString(R.string.yyhcsb_cwm) + ret + getString(R.string.qdjdrcxjyfa));
            }
        }

    }

    /**
     * Pending voice command: 1 and 2 are the all-devices commands, and 3 and 4 the single-device
     * commands. GetIfNeedFHPwdSuccess reads it.
     */
    private int fhz;

    /**
     * Password dialog for the all-devices voice commands. It goes through YanZhengAllPass to
     * YanZhengAllPassSuccess, which sends SaveDeviceKGStatusBatch2 with this code.
     */
    private void showInputDialogFHZ(int code) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_input_device_status_password);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        View iv_cancel = dialog.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(v -> dialog.dismiss());
        EditText et_password = dialog.findViewById(R.id.et_password);
        View btn_confirm = dialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_password.getText())) {
                ToastUtil.s(getString(R.string.please_input_code));
            } else {
                dialog.dismiss();
                showLoading("");
                Map<String, String> params = new HashMap<>();
                params.put("password", et_password.getText().toString());
                presenter.YanZhengAllPass(params, code);
            }
        });
        dialog.show();
    }

    /**
     * Password dialog for single-device voice commands. It goes through YanZhengPass2 to
     * YanZhengPassSuccess2, which switches deviceName to this code.
     */
    private void showInputDialog2(int code) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_input_device_status_password);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        View iv_cancel = dialog.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(v -> dialog.dismiss());
        EditText et_password = dialog.findViewById(R.id.et_password);
        View btn_confirm = dialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_password.getText())) {
                ToastUtil.s(getString(R.string.please_input_code));
            } else {
                dialog.dismiss();
                showLoading("");
                Map<String, String> params = new HashMap<>();
                params.put("password", et_password.getText().toString());
                presenter.YanZhengPass2(params, code);
            }
        });
        dialog.show();
    }

    /**
     * Appends one chunk at offset mTotalSize. For example, chunks of 3200 and 4800 bytes land at
     * offsets 0 and 3200 and leave the total at 8000. Null or empty chunks are skipped.
     */
    private void writeToFile(byte[] bytes) throws IOException {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        if (null == memFile) {
            Log.e("MscSpeechLog_", "ffffffffff");
            String path = Environment.getExternalStorageDirectory() + "/1.pcm";
            // The in-memory file holds up to 1,920,000 bytes. Turning purging off keeps the system
            // from reclaiming it while audio is being collected.
            memFile = new MemoryFile(path, 1920000);
            memFile.allowPurging(false);
        }
        memFile.writeBytes(bytes, 0, (int) mTotalSize, bytes.length);
        mTotalSize += bytes.length;
    }

    /**
     * Parameters are cleared first so that no setting from an earlier session carries over. The
     * cloud engine takes speed, pitch and volume from preferences, each "50" by default, and the
     * local engine uses no voice name.
     */
    private void setTtsParam() {

        mTts.setParameter(SpeechConstant.PARAMS, null);

        if (mEngineType.equals(SpeechConstant.TYPE_CLOUD)) {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            mTts.setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1");
            mTts.setParameter(SpeechConstant.VOICE_NAME, voicer);

            // 设置合成语速
            mTts.setParameter(SpeechConstant.SPEED, mSharedPreferences.getString("speed_preference", "50"));
            // 设置合成音调
            mTts.setParameter(SpeechConstant.PITCH, mSharedPreferences.getString("pitch_preference", "50"));
            // 设置合成音量
            mTts.setParameter(SpeechConstant.VOLUME, mSharedPreferences.getString("volume_preference", "50"));
        } else {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
            mTts.setParameter(SpeechConstant.VOICE_NAME, "");
        }

        //设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, mSharedPreferences.getString("stream_preference", "3"));
        // 设置播放合成音频是否打断音乐播放
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false");

        // 设置音频保存路径，保存音频格式支持pcm、wav
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
        // Besides being played, the synthesized audio is also saved as PCM to this path on
        // external storage.
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/tts.pcm");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The synthesizer only exists after showVoiceDialog has run, so it is stopped and released
        // only when it was created.
        if (mTts != null) {
            mTts.stopSpeaking();
            // 退出时释放连接
            mTts.destroy();
        }
    }

    /**
     * Reuses the single toast made in showVoiceDialog, so it only works once the voice popup has
     * been opened.
     */
    private void showTip(final String str) {
        mToast.setText(str);
        mToast.show();
    }

    /**
     * 参数设置
     */
    public void setParam() {

        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);

        // setParam resets the recognizer and sets engine, result type, language, end-point
        // timeouts, punctuation and a WAV recording path. For zh_cn the accent comes from
        // preferences, "mandarin" by default; other languages are passed through unchanged.
        if (language.equals("zh_cn")) {
            String accent = mSharedPreferences.getString("iat_language_preference",
                    "mandarin");
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, accent);
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, language);
        }

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "40000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "40000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "0"));

        // 设置音频保存路径，保存音频格式支持pcm、wav
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    // 引擎类型
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Set once a voice command has been sent. ACTION_DOWN clears it so the next press can send
     * another.
     */
    private boolean isRun = false;
    private EditText etTip;
    /**
     * Only filled when resultType is "plain".
     */
    private StringBuffer buffer = new StringBuffer();
    private String resultType = "json";
    private String language = "zh_cn";

    /**
     * After the password for a single-device voice command is accepted, deviceName is switched to
     * the verified status.
     */
    @Override
    public void YanZhengPassSuccess2(int switchStatus) {
        hideLoading();
        presenter.SaveDeviceKGStatus_Voice(deviceName, switchStatus);
    }

    @Override
    public void YanZhengPassFailed2(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * A voice bulk switch that succeeds closes the voice popup, reloads page 1 and speaks the
     * result.
     */
    @Override
    public void operateAllSuccess2(int switchStatus) {
        hideLoading();
        ToastUtil.s("操作成功");
        dialog.dismiss();
        PageIndex = 1;
        presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
        setTtsParam();
        if (mTts.startSpeaking(("操作成功"), mTtsListener) != ErrorCode.SUCCESS) {
            showTip(getString(R.string.yyhcsb_cwm) + ret + getString(R.string.qdjdrcxjyfa));
        }
    }

    @Override
    public void operateAllFailed2(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * A successful device read test closes the popup, reloads the list and speaks the success
     * text. The failure path speaks the failure text and leaves the popup open.
     */
    @Override
    public void InitDeviceReadSuccess(boolean switchStatus) {
        hideLoading();
        ToastUtil.s(getString(R.string.test_success));
        dialog.dismiss();
        PageIndex = 1;
        presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
        setTtsParam();
        if (mTts.startSpeaking(getString(R.string.test_success), mTtsListener) != ErrorCode.SUCCESS) {
            showTip(getString(R.string.yyhcsb_cwm) + ret + getString(R.string.qdjdrcxjyfa));
        }
    }

    @Override
    public void InitDeviceReadFailed(String message) {
        hideLoading();
        ToastUtil.s(getString(R.string.test_failed));
        setTtsParam();
        if (mTts.startSpeaking(getString(R.string.test_failed), mTtsListener) != ErrorCode.SUCCESS) {
            showTip(getString(R.string.yyhcsb_cwm) + ret + getString(R.string.qdjdrcxjyfa));
        }

    }

    /**
     * A voice single-device switch that succeeds closes the popup, reloads and speaks the result.
     * On failure the server message is spoken instead.
     */
    @Override
    public void SaveDeviceKGStatusSuccess(int switchStatus) {
        ToastUtil.s(getString(R.string.operate_success));
        dialog.dismiss();
        PageIndex = 1;
        presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
        setTtsParam();
        if (mTts.startSpeaking(getString(R.string.operate_success), mTtsListener) != ErrorCode.SUCCESS) {
            showTip(getString(R.string.yyhcsb_cwm) + ret + getString(R.string.qdjdrcxjyfa));
        }
    }

    @Override
    public void SaveDeviceKGStatusFailed(String message) {
        ToastUtil.s(message);
        setTtsParam();
        if (mTts.startSpeaking(message, mTtsListener) != ErrorCode.SUCCESS) {
            showTip(getString(R.string.yyhcsb_cwm) + ret + getString(R.string.qdjdrcxjyfa));
        }
    }


    /**
     * The verified status goes to the batch request used by voice commands, and its result arrives
     * in operateAllSuccess2 or operateAllFailed2.
     */
    @Override
    public void YanZhengAllPassSuccess(int switchStatus) {
        hideLoading();
        presenter.SaveDeviceKGStatusBatch2(switchStatus);
    }

    @Override
    public void YanZhengAllPassFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }


    /**
     * type 0 asks for a plain confirmation and then sends the request directly; type 1 opens a
     * password dialog. In both paths fhz 1 and 4 send status 2 and fhz 2 and 3 send status 1. A
     * null or other type does nothing.
     */
    @Override
    public void GetIfNeedFHPwdSuccess(Integer type) {
        //type  1时需要   0为不需要
        if (type != null) {
            if (type == 0) {
                if (fhz == 1) {
                    showLoginoutDialog(() -> {
                        showLoading("");
                        presenter.SaveDeviceKGStatusBatch2(2);
                    });
                } else if (fhz == 2) {
                    showLoginoutDialog(() -> {
                        showLoading("");
                        presenter.SaveDeviceKGStatusBatch2(1);
                    });
                } else if (fhz == 3) {
                    showLoginoutDialog(() -> {
                        presenter.SaveDeviceKGStatus_Voice(deviceName, 1);
                    });
                } else if (fhz == 4) {
                    showLoginoutDialog(() -> {
                        presenter.SaveDeviceKGStatus_Voice(deviceName, 2);
                    });
                }
            } else if (type == 1) {
                if (fhz == 1) {
                    showInputDialogFHZ(2);
                } else if (fhz == 2) {
                    showInputDialogFHZ(1);
                } else if (fhz == 3) {
                    showInputDialog2(1);
                } else if (fhz == 4) {
                    showInputDialog2(2);
                }
            }
        }
    }

    /**
     * A confirmation dialog that cannot be dismissed by tapping outside or pressing back. Only the
     * positive button runs the callback, and the negative one just closes.
     */
    protected void showLoginoutDialog(Runnable callback) {
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configPositive(params -> {
                    params.textColor = getResources().getColor(R.color.colorPrimary);
                })
                .configDialog(params -> {
                })
                .setTitle(getString(R.string.hint))
                .setText(getResources().getString(R.string.querencaozuo))
                .configText(params -> {
                    params.gravity = Gravity.TOP | Gravity.LEFT;
                })
                .setNegative(getResources().getString(R.string.cancel), null)
                .setPositive(getResources().getString(R.string.confirm), v -> callback.run())
                .configPositive(params -> {
                    params.backgroundColorPress = Color.RED;
                })
                .show(getChildFragmentManager());
    }

    @Override
    public void GetIfNeedFHPwdFailed(String message) {
        ToastUtil.s(message);
    }


    /**
     * Mirrors onGetDataSuccess for the gateway adapter: types 1 and 2 replace the data, and type 3
     * appends and ends paging on an empty or short page.
     */
    @Override
    public void GetUserDeviceWithParamV2Success(List<GetUserDeviceWithParamV2Bean> data, int type) {
        hideLoading();
        switch (type) {
            case 1:
                adapterWangGuan.setNewData(data);
                adapterWangGuan.notifyDataSetChanged();
                break;
            case 2:
                adapterWangGuan.setNewData(data);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
                break;
            case 3:
                if (data == null || data.isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapterWangGuan.addData(data);
                    if (data.size() < PageSize) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                break;
        }

    }

    /**
     * A failed gateway load-more rolls PageIndex back in the same way, so the next pull retries
     * the same page.
     */
    @Override
    public void GetUserDeviceWithParamV2Failed(String message, int type) {
        hideLoading();
        ToastUtil.s(message);
        if (type == 3) {
            PageIndex--;
            mRefreshLayout.finishLoadMore();
        } else if (type == 2) {
            if (mRefreshLayout != null)
                mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void getFenZuFailde(Throwable e) {

    }

    @Override
    public void getFenZuFailde(String message) {
    }

    /**
     * An "all" group with id 0 is appended to the end of the received list. The titles are rebuilt
     * from it in the same order, so a grid position picks the same entry from fenZuTitles and
     * fenZuList.
     */
    @Override
    public void getFenZuSuccess(List<FenZuOperationBean> fenZuList) {
        FenZuOperationBean allGroup = new FenZuOperationBean();
        allGroup.setId(0);
        allGroup.setName(getString(R.string.all));
        fenZuList.add(allGroup);
        fenZuTitles.clear();
        for (FenZuOperationBean bean : fenZuList) {
            fenZuTitles.add(bean.getName());
        }
        this.fenZuList = fenZuList;
    }

    /**
     * Opens the scanner with REQUEST_SCAN. It is called only after permission request 909 is
     * granted.
     */
    private void openScanner() {
        intent = new Intent(getActivity(), ScanAddEquipmentsActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }


    /**
     * For code 16 the first grant (storage write) must be present, and recording audio is checked
     * again directly before the voice popup opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openScanner();
                } else {
                    ToastUtil.s(getResources().getString(R.string.t_quanxianshengqing_fail));
                }
                break;
            case 16:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    showVoiceDialog();
                } else {
                    ToastUtil.s(getResources().getString(R.string.t_quanxianshengqing_fail));
                }
                break;
        }
    }

    /**
     * 显示弹出框
     */
    @Deprecated
    protected void showAllOpeataDialog(boolean isAllClose) {
        // isAllClose picks between the two title strings and the two message strings.
        new CircleDialog.Builder()
                .setMaxHeight(.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configPositive(params -> params.textColor = getResources().getColor(R.color.colorPrimary))
                .configDialog(params -> {
                })
                .setTitle(getString(isAllClose ? R.string.quan_bu_he_zha : R.string.quan_bu_fen_zha))
                .setText(getString(isAllClose ? R.string.shi_fou_quan_bu_he_zha : R.string.shi_fou_quan_bu_fen_zha))
                .configText(params -> params.gravity = Gravity.TOP | Gravity.LEFT)
                .setNegative(getString(R.string.cancel), null)
                .setPositive(getString(R.string.confirm), v -> {
                })
                .configPositive(params -> params.backgroundColorPress = Color.RED)
                .show(getFragmentManager());
    }

    /**
     * 设备种类
     */
    private void showInputDialog() {
        // Category popup: a three-column grid of catTitles placed near the top. Its dismiss
        // listener clears the header's selected state.
        Dialog inputDialog = new Dialog(getActivity());
        View popView = View.inflate(getActivity(), R.layout.pop_device_cat, null);
        inputDialog.setCancelable(true);
        RecyclerView mRecyclerView = popView.findViewById(R.id.mRecyclerView);
        View llCat = popView.findViewById(R.id.ll_device_cat);
        llCat.setOnClickListener(v -> {
            inputDialog.dismiss();
            llCat.setSelected(false);
        });
        llCat.setSelected(true);
        // A tap sets the title and category id from the same index in the parallel lists, then
        // rebuilds the matching adapter and reloads page 1 as a refresh.
        catAdatper = new BaseRVAdapter<String>(R.layout.item_rv_device_cat) {
            @Override
            public void onBindVH(BaseRVHolder holder, String data, int position) {
                ButtonStyle btn = holder.getView(R.id.btn);
                btn.setText(data);
                btn.setOnClickListener(v -> {
                    inputDialog.dismiss();
                    PageIndex = 1;
                    //根据选择类型进行加载
                    String title = catTitles.get(position);
                    catTitle = title;
                    tvDeviceCat.setText(title);
                    //获取类型ID
                    DeviceCatId = deviceTypes.get(position);
                    if (DeviceCatId == 15) {
                        wangGuan();
                        presenter.GetUserDeviceWithParamV2(PageIndex, PageSize, DeviceCatId, GroupId, 2);
                    } else {
                        other();
                        presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
                    }
                });
            }
        };
        mRecyclerView.addItemDecoration(new SpacingDecoration(0, 20, false));
        mRecyclerView.setAdapter(catAdatper);
        catAdatper.setNewData(catTitles);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        inputDialog.setContentView(popView);
        inputDialog.setOnDismissListener(dialogInterface -> llDeviceCat.setSelected(false));
        Window dialogWindow = inputDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 25);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        // verticalMargin is a fraction of the screen height. For example, 90 dp at density 3 is
        // 270 px, and 270 / 2340 ≈ 0.115 pushes the popup that far down from the top.
        params.verticalMargin = Float.valueOf(DensityUtils.dp2px(getActivity(), 90)) / DensityUtils.getScreenHeight(getActivity());
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        dialogWindow.setAttributes(params);
        inputDialog.show();
    }

    /**
     * 设备分组
     */
    private void showInputDialog_Group() {
        // Group popup: it reuses the category layout with its own heading and shows fenZuTitles,
        // whose positions match fenZuList.
        Dialog inputDialog = new Dialog(getActivity());
        View popView = View.inflate(getActivity(), R.layout.pop_device_cat, null);
        inputDialog.setCancelable(true);
        RecyclerView mRecyclerView = popView.findViewById(R.id.mRecyclerView);
        TextView tvDeviceCat = popView.findViewById(R.id.tv_device_cat);
        tvDeviceCat.setText(getString(R.string.wdfz));
        View llDeviceCat = popView.findViewById(R.id.ll_device_cat);
        llDeviceCat.setOnClickListener(v -> {
            inputDialog.dismiss();
            llDeviceCat.setSelected(false);
        });
        llDeviceCat.setSelected(true);
        catAdatper = new BaseRVAdapter<String>(R.layout.item_rv_device_cat) {
            @Override
            public void onBindVH(BaseRVHolder holder, String data, int position) {
                ButtonStyle btn = holder.getView(R.id.btn);
                btn.setText(data);
                btn.setOnClickListener(v -> {
                    //关闭弹窗
                    inputDialog.dismiss();
                    PageIndex = 1;
                    //分组切换
                    GroupId = fenZuList.get(position).getId();
                    tvDeviceFenZu.setText(data);
                    if (DeviceCatId == 15) {
                        wangGuan();
                        presenter.GetUserDeviceWithParamV2(PageIndex, PageSize, DeviceCatId, GroupId, 2);
                    } else {
                        other();
                        presenter.getDataNew(PageIndex, PageSize, DeviceCatId, GroupId, 2, "", "", "");
                    }

                });

            }
        };
        mRecyclerView.addItemDecoration(new SpacingDecoration(0, 20, false));
        mRecyclerView.setAdapter(catAdatper);
        catAdatper.setNewData(fenZuTitles);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        inputDialog.setContentView(popView);
        inputDialog.setOnDismissListener(dialogInterface -> llDeviceGroup.setSelected(false));
        Window dialogWindow = inputDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 25);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        params.verticalMargin = Float.valueOf(DensityUtils.dp2px(getActivity(), 90)) / DensityUtils.getScreenHeight(getActivity());
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        dialogWindow.setAttributes(params);
        inputDialog.show();
    }

    /**
     * Password dialog for the menu's bulk switch. The code goes through YanZhengPass to
     * YanZhengPassSuccess, which sends SaveDeviceKGStatusBatch with that code.
     */
    private void showInputDialog(int code) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_input_device_status_password);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        View iv_cancel = dialog.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(v -> dialog.dismiss());
        EditText et_password = dialog.findViewById(R.id.et_password);
        View btn_confirm = dialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_password.getText())) {
                ToastUtil.s(getString(R.string.please_input_code));
            } else {
                dialog.dismiss();
                showLoading("");
                Map<String, String> params = new HashMap<>();
                params.put("password", et_password.getText().toString());
                presenter.YanZhengPass(params, code);
            }
        });
        dialog.show();
    }
}
