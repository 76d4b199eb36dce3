/*
 * Shows one device's parameters as a two-column grid of name and value cards, choosing in initView
 * which presenter request to send from the intent extras. A LiusiwuDeviceBean extra is used first,
 * then a MyDeviceListModule extra dispatched by its item id or category, and otherwise a
 * "deviceName" string. Each success callback from NewDevicesDetailPrenster builds or receives a
 * list of DevicesDetailParamBean rows and replaces the data of the one shared adapter, whose
 * binder formats each value and colors its card by parameter name. The imsi field is written by
 * the IMSI callback and read by that binder, so the two meet through a rebind. A background
 * upload, a background delete and an edit result set shouldRefresh, which changes the result a
 * back press returns to the caller.
 */
package com.landavan.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.CoDeviceBean;
import com.landavan.smarthome.bean.DeviceParameterLook_ZigbeeBean;
import com.landavan.smarthome.bean.DevicesDetailParamBean;
import com.landavan.smarthome.bean.HmDxQiganBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.ShuiBiaoDebiceBean;
import com.landavan.smarthome.bean.SnDxQiganBean;
import com.landavan.smarthome.bean.SnDxQiganItem;
import com.landavan.smarthome.ui.other.DeviceLocationActivity;
import com.landavan.smarthome.utils.CopyShowerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.base.SpacingDecoration;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of the presenter: initView sends the requests, and the presenter answers
 * through the NewDevicesDetailView callbacks below, each of which either fills the grid or shows a
 * toast. The callbacks that finish a pull refresh check isRefreshing first, so they do nothing to
 * the indicator when the request came from the first load.
 */
public class NewDevicesDetailActivity extends BaseActivity<NewDevicesDetailPrenster> implements NewDevicesDetailView {
    /**
     * Request code matched in onActivityResult; a RESULT_OK return carrying it uploads the first
     * path Matisse reports, for the current module id.
     */
    private static final int REQUEST_DIANGONGZHENG=250;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Device taken from the "MyDeviceListModule" extra, null when the intent lacks that extra. The
     * location click, the edit result and deleteBgSuccess read or change this same object in
     * place.
     */
    MyDeviceListModule module;
    /**
     * Set by GetWDDeviceIMSI_zjydonenetSuccess and null until then; the binder reads it only for
     * rows named "IMSI" on one specific device item id.
     */
    private String imsi;
    /**
     * One adapter serves every data source; each success callback swaps in a whole new list
     * through setNewData rather than appending to the old one.
     */
    BaseRVAdapter<DevicesDetailParamBean> adapter;
    /**
     * Read only on the branch where neither the 645 bean nor the module extra is present.
     */
    private String deviceName;//用于查看平台公共设备的参数
    /**
     * Held for launching the location screen from the click handler.
     */
    private  Intent intent;
    /**
     * Starts as the "LiusiwuDeviceBean" extra, whose device number drives the request;
     * Get645DeviceListSuccess may replace it with the matching entry from the response.
     */
    private LiusiwuDeviceBean liusiwuDeviceBean;
    @Override
    protected NewDevicesDetailPrenster createPresenter() {

        // The presenter gets this activity as its view, so every request result comes back through
        // the overridden callbacks in this class.
        return new NewDevicesDetailPrenster(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ivRight.setImageResource(R.drawable.ditu);
        // The map icon is set but its container starts hidden, and a GONE view receives no clicks,
        // so the location branch of onViewClicked needs view_right shown first.
        viewRight.setVisibility(View.GONE);
        // Both extras are read unconditionally; the branch after the adapter setup decides which
        // one is used, checking the 645 bean before the module.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        liusiwuDeviceBean = getIntent().getParcelableExtra("LiusiwuDeviceBean");
         // The binder sets the name, then the value, then the card color. Every path through it
         // assigns a color, which matters because recycled card views would otherwise keep the
         // color of the row they showed before.
         adapter=new BaseRVAdapter<DevicesDetailParamBean>(R.layout.item_my_advices_detail) {
            @Override
            public void onBindVH(BaseRVHolder baseRVHolder, DevicesDetailParamBean paramBean, int position) {
                baseRVHolder.setText(R.id.tv_key,paramBean.getParamName());
                // The unit is appended straight after the value with no space, and an empty unit
                // or the literal text "null" or "NULL" becomes empty. For value "220" with unit
                // "V" the card shows "220V"; with unit "null" it shows "220". A null value shows
                // an empty string and drops the unit as well.
                String unit = paramBean.getParamUnit();
                if (TextUtils.isEmpty(unit) || "null".equals(unit) || "NULL".equals(unit))
                    unit = "";
                // Only for the item id whose IMSI is fetched separately, the IMSI row ignores the
                // server value and shows the imsi field. Rows bound before the fetch returns are
                // rebound when it arrives.
                if ("IMSI".equals(paramBean.getParamName()) && module != null && "22e85df1-0aa8-4676-918a-6ad7b0fda63f".equals(module.getDeviceItemId()))
                    baseRVHolder.setText(R.id.tv_value, imsi);
                else
                    baseRVHolder.setText(R.id.tv_value, paramBean.getParamValue() != null ?  paramBean.getParamValue()+unit : "");
                // A new CopyShowerUtil is created on each bind for the value view and is not
                // stored, so whatever it adds to that view comes from its constructor alone.
                TextView tvValue = baseRVHolder.getView(R.id.tv_value);
                CopyShowerUtil copyShowerUtil=new CopyShowerUtil(NewDevicesDetailActivity.this,tvValue);

                RelativeLayout cv = baseRVHolder.getView(R.id.cv_content);
                // Color groups are tested in order and the first matching name wins. Matching is
                // exact, so a name such as "RSRQ " with its trailing space, or "ICCID" rather than
                // "CCID", falls through to the final default color.
                if ("IMEI".equals(paramBean.getParamName()) || "IMSI".equals(paramBean.getParamName())||"设备SN".equals(paramBean.getParamName())||"CCID".equals(paramBean.getParamName())) {
                    cv.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                } else if ("气体浓度".equals(paramBean.getParamName())||"气感状态".equals(paramBean.getParamName())||"气感阈值".equals(paramBean.getParamName())) {
                    cv.setBackgroundColor(getResources().getColor(R.color.color_qigan));
                }else if ("电压".equals(paramBean.getParamName())) {
                    cv.setBackgroundColor(getResources().getColor(R.color.color_dianya));
                } else if ("电量".equals(paramBean.getParamName())) {
                    cv.setBackgroundColor(getResources().getColor(R.color.color_dianliang));
                } else if ("电流".equals(paramBean.getParamName())) {
                    cv.setBackgroundColor(getResources().getColor(R.color.color_dianliu));
                } else if ("N线温度".equals(paramBean.getParamName())||"L线温度".equals(paramBean.getParamName())) {
                    cv.setBackgroundColor(getResources().getColor(R.color.color_wendu));
                }  else {
                    cv.setBackgroundColor(getResources().getColor(R.color.color_zhuangtai));
                }


            }

        };
        // The 645 route ignores any module extra. It passes 1 and 50 with the device number;
        // Get645DeviceListSuccess then searches only that response for the same device code, so a
        // device absent from it is shown from the intent's own bean.
        if(liusiwuDeviceBean!=null){//判断是否为645设备
            presenter.Get645DeviceList(1, 50, liusiwuDeviceBean.getDeviceNo());
        }else if (module != null) {
            // Each item id here selects a dedicated request whose callback builds its own rows.
            // None of these branches sets the header text, loads a background or registers the
            // refresh listener; those happen only in the final else.
            if ("a2f378e9-3923-4ef8-8fd7-3187b6370daa".equals(module.getDeviceItemId())){//CO设备
                presenter.GetCoDeviceParameter(module.getDeviceCode());
            }else if (module.getDeviceItemId().equals("d131579d-5c97-4585-8cd2-50a5fbe68b6c")){//Zigbee设备
                // The Zigbee request takes a map with the code under the key "DeviceCode" rather
                // than the bare code.
                Map<String, Object> map = new HashMap<>();
                map.put("DeviceCode", module.getDeviceCode());
               presenter. DeviceParameterLook_Zigbee(map);
            }else if(module.getDeviceItemId().equals("147df81e-3f30-49b7-8894-f0b5794d917f")||
             module.getDeviceItemId().equals("c5307581-ff30-4115-87c0-52ac83bbd1cc")){//单气感 || 双气感
                // Two item ids share this request, and GetHmDxQiganSuccess renders both with the
                // same row set.
                presenter.GetHmDxQigan(module.getDeviceCode());
            }else if(module.getDeviceItemId().equals("4866c57a-842d-44b7-a3cc-d2b448b3e549")){//电信气感
                presenter.GetSnDxQigan(module.getDeviceCode());
            }else {
                // An empty BackPhoto loads nothing here. A value not starting with "http" is
                // resolved by getBgUrl from the module id and shown later in getBgUrlSuccess,
                // while an http URL is loaded directly into ivBg.
                if (TextUtils.isEmpty(module.getBackPhoto())) {

                } else {
                    String path = module.getBackPhoto();
                    if (!path.startsWith("http")) {
                        presenter.getBgUrl("" + module.getId());
                    } else {
                        Glide.with(this).load(path).
                                into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        ivBg.setImageDrawable(resource);
                                    }
                                });
                    }
                }
                // The header shows the user's own name for the device only on this generic branch.
                tvHead.setText(module.getUserDeviceName());
                // Category 17 uses the water meter request and its own row builder; any other
                // category goes to getData with 1, while the refresh listener below sends 2 for
                // the same call.
                if (module.getCatTypeId()==17){//水表设备
                    presenter.getShuiBiaoData(String.valueOf(module.getDeviceCode()));
                }else{
                    presenter.getData(String.valueOf(module.getDeviceCode()), 1);
                }
                //获取IMSI
                if("22e85df1-0aa8-4676-918a-6ad7b0fda63f".equals(module.getDeviceItemId())){
                    // Only this item id fetches the IMSI, the same id the binder checks. This
                    // request and the parameter request run independently, and either may return
                    // first.
                    presenter.GetWDDeviceIMSI_zjydonenet(module.getDeviceCode());
                }


                //刷新事件
                mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                    // Pull refresh is wired only on this branch and repeats the request chosen for
                    // the first load, keyed again on category 17.
                    if (module.getCatTypeId()==17){//水表设备
                        presenter.getShuiBiaoData(String.valueOf(module.getDeviceCode()));
                    }else{
                        presenter.getData(String.valueOf(module.getDeviceCode()), 2);
                    }
                });
                //背景
                Glide.with(this)
                        .asBitmap()
                        .load(module.getBackPhoto())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // This bitmap request is issued whatever BackPhoto held above,
                                // empty included; with an http path ivBg receives both this bitmap
                                // and the earlier Drawable, in whichever order they finish.
                                ivBg.setImageDrawable(new BitmapDrawable(resource));
                            }
                        });
            }
        } else {
            // Used when neither extra is present: the deviceName extra titles the page and, if not
            // empty, parameters are queried by that name. An empty name sends no request, and the
            // grid stays without rows.
            deviceName = getIntent().getStringExtra("deviceName");
            tvHead.setText(deviceName);
            if (!TextUtils.isEmpty(deviceName)) {
                //查询平台参数
                presenter.getData2(deviceName, 1);
            }
        }


        //不能上拉
        mRefreshLayout.setEnableLoadMore(false);
        //空数据视图
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
        adapter.setEmptyView(emptyView);
        //间距
        mRecyclerView.addItemDecoration(new SpacingDecoration(10, 10, false));
        //布局管理器
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setHasFixedSize(false);
        //避免控件焦点问题
        mRecyclerView.setFocusable(false);
        //适配器
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every view id bound above and used by the click handler.
        return R.layout.activity_newdevices_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void getDataFailed(String msg) {
        // The refresh indicator is stopped only when a pull refresh is running; a failure on the
        // first load just shows the message.
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh();
        ToastUtil.s(msg);
    }

    @Override
    public void getDataSuccess(List<DevicesDetailParamBean> bean) {
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh();
        // Server rows replace the grid as received; unit cleanup and the IMSI override happen in
        // the binder, not here.
        adapter.setNewData(bean);
    }

    @Override
    public void unbindDeviceSuccess() {
        // Reports RESULT_OK to the caller and closes the screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void unbindDeviceFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void uploadSuccess(String path) {
        // Closes the loading dialog opened in onActivityResult before the upload.
        hideLoading();
        //刷新图片
        ivBg.setImageDrawable(Drawable.createFromPath(path));
        // Marks the previous screen as stale so onBackPressed returns Constants.refresh.
        shouldRefresh = true;
    }

    @Override
    public void uploadFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void deleteBgFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void deleteBgSuccess() {
        hideLoading();
        // The module now carries an empty photo, and later readers of this same object, such as
        // the location screen extra, see that.
        module.setBackPhoto("");
        shouldRefresh = true;
        // A solid gray drawable stands in for the removed background.
        ivBg.setImageDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.common_bg_gray)));
    }

    @Override
    public void SilenceFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    public void SilenceSuccess() {
        hideLoading();
        // Fixed success message after a silence request.
        ToastUtil.s("消音成功");
    }

    @Override
    public void getBgUrlSuccess(String data) {

        // Second half of the non-http background path: getBgUrl resolves the stored value, and the
        // returned address is loaded into ivBg.
        Glide.with(this).load(data).
                into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        ivBg.setImageDrawable(resource);
                    }
                });
    }

    @Override
    public void getBgUrlFailed() {

    }

    @Override
    public void GetWDDeviceIMSI_zjydonenetSuccess(String data) {
         // Stores the value and rebinds the grid so an IMSI card already on screen shows it.
         imsi = data;
         // Rebinding all visible cards is what lets the binder pick up the new value.
         adapter.notifyDataSetChanged();
    }

    @Override
    public void getConfigFailed(Throwable e) {

    }

    @Override
    public void getShuiBiaoDataFail(String msg) {
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh();
        ToastUtil.s(msg);
    }

    @Override
    public void getShuiBiaoDataSuccess(ShuiBiaoDebiceBean bean) {

        // The water meter response is mapped field by field into rows in a fixed display order,
        // with labels from string resources; the status, valve and sleep codes become text, and
        // the rest are shown as given.
        List<DevicesDetailParamBean> list = new ArrayList<>();
        list.add(new DevicesDetailParamBean(getString(R.string.shebeibianhao), bean.getIMEI()));
        list.add(new DevicesDetailParamBean(getString(R.string.tongxunshijian), bean.getUpdateTime()));
        // Only the exact string "1" means online; "0", null or any other value shows offline.
        if ("1".equals(bean.getDeviceStatus())){
            list.add(new DevicesDetailParamBean(getString(R.string.zaixianqingkuang), getString(R.string.online)));
        }else {
            list.add(new DevicesDetailParamBean(getString(R.string.zaixianqingkuang), getString(R.string.offline)));
        }
        list.add(new DevicesDetailParamBean(getString(R.string.shuibiaodizhi), bean.getBdz()));

        // Same rule for the valve and sleep flags: "1" picks the first label and every other
        // value, null included, picks the second.
        if ("1".equals(bean.getFaMenOpen())){
            list.add(new DevicesDetailParamBean(getString(R.string.famenkaiguan),getString(R.string.tv_guanfa)));
        }else{
            list.add(new DevicesDetailParamBean(getString(R.string.famenkaiguan),getString(R.string.tv_kaifa)));
        }

        if ("1".equals(bean.getXiuMian())){
            list.add(new DevicesDetailParamBean(getString(R.string.xiumianzhuangtai),getString(R.string.xiumian)));
        }else{
            list.add(new DevicesDetailParamBean(getString(R.string.xiumianzhuangtai),getString(R.string.weixiumian)));
        }

        list.add(new DevicesDetailParamBean(getString(R.string.dangqianzhengxiangleijiyongliang), bean.getDqzxljyl()));
        list.add(new DevicesDetailParamBean(getString(R.string.dangqianfanxiangleijiyongliang), bean.getDqfxljyl()));
        list.add(new DevicesDetailParamBean(getString(R.string.xiaoshudianweishu), bean.getXsdws()));
        list.add(new DevicesDetailParamBean(getString(R.string.famenzhuangtai), bean.getZt1_fmzt()));
        list.add(new DevicesDetailParamBean(getString(R.string.tv_dianchi_dianliang), bean.getZt1_dcdl()));
        list.add(new DevicesDetailParamBean(getString(R.string.tongxunshijian), bean.getUpdateTime()));
        list.add(new DevicesDetailParamBean(getString(R.string.chuanganqiguzhang), bean.getZt1_cgqgz()));
        list.add(new DevicesDetailParamBean(getString(R.string.chuanganqiganrao), bean.getZt1_cgqgr()));
        list.add(new DevicesDetailParamBean(getString(R.string.yuanchengfakong), bean.getZt1_ycfk()));
        list.add(new DevicesDetailParamBean(getString(R.string.diwenbaojing), bean.getZt2_dwbj()));
        list.add(new DevicesDetailParamBean(getString(R.string.tv_dianchidianya), bean.getDcdy()));
        list.add(new DevicesDetailParamBean(getString(R.string.fasongcishu), bean.getFscs()));
        list.add(new DevicesDetailParamBean(getString(R.string.fasongchenggongcishu), bean.getFscgcs()));
        list.add(new DevicesDetailParamBean(getString(R.string.signal_intensity), bean.getXhdq_CSQ()));
        list.add(new DevicesDetailParamBean(getString(R.string.rsrp), bean.getRSRP()));
        list.add(new DevicesDetailParamBean(getString(R.string.rsrq), bean.getRSRQ()));
        list.add(new DevicesDetailParamBean(getString(R.string.shangbaobiaozhi), bean.getSbbz()));
        list.add(new DevicesDetailParamBean(getString(R.string.shengjiappdaxiao), bean.getSjappdx()));
        list.add(new DevicesDetailParamBean(getString(R.string.shengjiappcrc), bean.getSjappcrc()));
        list.add(new DevicesDetailParamBean(getString(R.string.shengjiyijingxiazaidaxiao), bean.getSjyjxzdx()));
        list.add(new DevicesDetailParamBean(getString(R.string.dangqianleijiyongliang), bean.getDqljyl()));
        list.add(new DevicesDetailParamBean(getString(R.string.xiaoshudianweishu), bean.getXsdws1()));
        list.add(new DevicesDetailParamBean(getString(R.string.jintaidianchidianya), bean.getJtdcdy()));
        list.add(new DevicesDetailParamBean(getString(R.string.shangbaodianchidianya), bean.getSbdcdy()));
        list.add(new DevicesDetailParamBean(getString(R.string.ridongjiegeshu), bean.getRdjgs()));
        list.add(new DevicesDetailParamBean(getString(R.string.shangyiriyongliang), bean.getSryl_1()));
        list.add(new DevicesDetailParamBean(getString(R.string.shangliangriyongliang), bean.getSryl_2()));
        list.add(new DevicesDetailParamBean(getString(R.string.shangsanriyongliang), bean.getSryl_3()));
        list.add(new DevicesDetailParamBean(getString(R.string.shangsiriyongliang), bean.getSryl_4()));
        list.add(new DevicesDetailParamBean(getString(R.string.shangwuriyongliang), bean.getSryl_5()));
        list.add(new DevicesDetailParamBean(getString(R.string.shangliuriyongliang), bean.getSryl_6()));
        list.add(new DevicesDetailParamBean(getString(R.string.dangqianleijiliuliang), bean.getDqljll()));
        list.add(new DevicesDetailParamBean(getString(R.string.dangqianleijiliuliangdanwei), bean.getDqljlldw()));
        list.add(new DevicesDetailParamBean(getString(R.string.rijiesuanleijiliuliang), bean.getJsrljll()));
        list.add(new DevicesDetailParamBean(getString(R.string.jiesuanrileijiliuliangdanwei), bean.getJsrljlldw()));
        list.add(new DevicesDetailParamBean(getString(R.string.shishishijian), bean.getSssj()));
        // The refresh indicator is stopped after the list is built, and the grid is then replaced
        // in one step.
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh();
        adapter.setNewData(list);
    }

    @Override
    public void Get645DeviceListSuccess(List<LiusiwuDeviceBean> list) {
        // Looks for the entry with the same device code and keeps the first match; with no match
        // the bean from the intent is kept, so the rows below always come from some bean.
        for (LiusiwuDeviceBean bean : list
             ) {
            if(bean.getDeviceCode().equals(liusiwuDeviceBean.getDeviceCode())){
                liusiwuDeviceBean=bean;
                break;
            }
        }
        List<DevicesDetailParamBean> params = new ArrayList<>();
        // The 645 meter rows come straight from bean getters in a fixed order; only the online
        // flag is converted to text.
        params.add(new DevicesDetailParamBean(getString(R.string.shebeidizhi), liusiwuDeviceBean.getDeviceCode()));
        params.add(new DevicesDetailParamBean(getString(R.string.tongxunshijian), liusiwuDeviceBean.getUpdateTime()));

        // Offline is shown only for the exact value "0"; null, "1" or anything else shows online,
        // the opposite default from the water meter page.
        if(liusiwuDeviceBean.getOnline() != null && liusiwuDeviceBean.getOnline().equals("0")){
            params.add(new DevicesDetailParamBean(getString(R.string.zaixianqingkuang), getString(R.string.offline)));
        } else{
            params.add(new DevicesDetailParamBean(getString(R.string.zaixianqingkuang), getString(R.string.online)));
        }

        params.add(new DevicesDetailParamBean(getString(R.string.kaiguanzhuangtai), liusiwuDeviceBean.getKaiguanStatus()));
        params.add(new DevicesDetailParamBean(getString(R.string.a_xiang_dianya), liusiwuDeviceBean.getDqAxiangDianYa()));
        params.add(new DevicesDetailParamBean(getString(R.string.b_xiang_dianya), liusiwuDeviceBean.getDqBxiangDianYa()));
        params.add(new DevicesDetailParamBean(getString(R.string.c_xiang_dianya), liusiwuDeviceBean.getDqCxiangDianYa()));
        params.add(new DevicesDetailParamBean(getString(R.string.a_xiang_dianliu), liusiwuDeviceBean.getDqAxiangDianLiu()));
        params.add(new DevicesDetailParamBean(getString(R.string.b_xiang_dianliu), liusiwuDeviceBean.getDqBxiangDianLiu()));
        params.add(new DevicesDetailParamBean(getString(R.string.c_xiang_dianliu), liusiwuDeviceBean.getDqCxiangDianLiu()));
        params.add(new DevicesDetailParamBean(getString(R.string.loudian), liusiwuDeviceBean.getDqLouDianLiu()));
        params.add(new DevicesDetailParamBean(getString(R.string.zong_yougonggonglv), liusiwuDeviceBean.getSsZongYouGongLv()));
        params.add(new DevicesDetailParamBean(getString(R.string.a_xiang_yougonggonglb), liusiwuDeviceBean.getSsAYouGongLv()));
        params.add(new DevicesDetailParamBean(getString(R.string.b_xiang_yougongonglv), liusiwuDeviceBean.getSsBYouGongLv()));
        params.add(new DevicesDetailParamBean(getString(R.string.c_xiang_yougonggonglv), liusiwuDeviceBean.getSsCYouGongLv()));
        params.add(new DevicesDetailParamBean(getString(R.string.zong_wuagonggonglv), liusiwuDeviceBean.getSsZongWuGongLv()));
        params.add(new DevicesDetailParamBean(getString(R.string.a_xiang_wugonggonglv), liusiwuDeviceBean.getSsAWuGongLv()));
        params.add(new DevicesDetailParamBean(getString(R.string.b_xiang_wugonggonglv), liusiwuDeviceBean.getSsBWuGongLv()));
        params.add(new DevicesDetailParamBean(getString(R.string.c_xiang_wugonggonglv), liusiwuDeviceBean.getSsCWuGongLv()));
        params.add(new DevicesDetailParamBean(getString(R.string.sunshibshizaigonglv), liusiwuDeviceBean.getSsBShiZaiGongLv()));
        params.add(new DevicesDetailParamBean(getString(R.string.sunshicshizaigonglv), liusiwuDeviceBean.getSsCShiZaiGongLv()));
        params.add(new DevicesDetailParamBean(getString(R.string.gonglvyinshu), liusiwuDeviceBean.getZongGongLvYinShu()));
        params.add(new DevicesDetailParamBean(getString(R.string.a_xiang_gonglvyinsu), liusiwuDeviceBean.getAxiangGongLvYinShu()));
        params.add(new DevicesDetailParamBean(getString(R.string.b_xiang_gonglvyinsu), liusiwuDeviceBean.getBxiangGongLvYinShu()));
        params.add(new DevicesDetailParamBean(getString(R.string.c_xiang_gonglvyinsu), liusiwuDeviceBean.getCxiangGongLvYinShu()));
        params.add(new DevicesDetailParamBean(getString(R.string.dianwangpinglv), liusiwuDeviceBean.getDianWangPinLv()));
        params.add(new DevicesDetailParamBean(getString(R.string.ajinxianwendu), liusiwuDeviceBean.getAjinXianWenDu()));
        params.add(new DevicesDetailParamBean(getString(R.string.bjingxianwendu), liusiwuDeviceBean.getBjinXianWenDu()));
        params.add(new DevicesDetailParamBean(getString(R.string.cjinxianwendu), liusiwuDeviceBean.getCjinXianWenDu()));
        params.add(new DevicesDetailParamBean(getString(R.string.njinxianwendu), liusiwuDeviceBean.getNjinXianWenDu()));
        params.add(new DevicesDetailParamBean(getString(R.string.achuxianwendu), liusiwuDeviceBean.getAchuXianWenDu()));
        params.add(new DevicesDetailParamBean(getString(R.string.bchuxianwendu), liusiwuDeviceBean.getBchuXianWenDu()));
        params.add(new DevicesDetailParamBean(getString(R.string.cchuxianwendu), liusiwuDeviceBean.getCchuXianWenDu()));
        params.add(new DevicesDetailParamBean(getString(R.string.nchuxianwendu), liusiwuDeviceBean.getNchuXianWenDu()));
        params.add(new DevicesDetailParamBean(getString(R.string.zongyougongdianneng), liusiwuDeviceBean.getZongYgdn()));
        params.add(new DevicesDetailParamBean(getString(R.string.axiangyougongdianneng), liusiwuDeviceBean.getAxiangYgdn()));
        params.add(new DevicesDetailParamBean(getString(R.string.bxiangyougongdianneng), liusiwuDeviceBean.getBxiangYgdn()));
        params.add(new DevicesDetailParamBean(getString(R.string.cxiangyougongdianneng), liusiwuDeviceBean.getCxiangYgdn()));
        params.add(new DevicesDetailParamBean(getString(R.string.zongwugongdianneng), liusiwuDeviceBean.getZongWgdn()));
        params.add(new DevicesDetailParamBean(getString(R.string.axiangwugongdianneng), liusiwuDeviceBean.getAxiangWgdn()));
        params.add(new DevicesDetailParamBean(getString(R.string.bxiangwugongdianneng), liusiwuDeviceBean.getBxiangWgdn()));
        params.add(new DevicesDetailParamBean(getString(R.string.cxiangwugongdianneng), liusiwuDeviceBean.getCxiangWgdn()));
        params.add(new DevicesDetailParamBean(getString(R.string.electricity_tariff), liusiwuDeviceBean.getEprice()));
        params.add(new DevicesDetailParamBean(getString(R.string.dianfeiyue), liusiwuDeviceBean.getPwrAmount()));
        params.add(new DevicesDetailParamBean(getString(R.string.chaofuhedianliuyuzhi), liusiwuDeviceBean.getCfhdlyz()));
        params.add(new DevicesDetailParamBean(getString(R.string.dianliubupinghengyuzhi), liusiwuDeviceBean.getDlbphdyz()));
        params.add(new DevicesDetailParamBean(getString(R.string.dianyabupinghengduyuzhi), liusiwuDeviceBean.getDybphdyz()));
        params.add(new DevicesDetailParamBean(getString(R.string.gonglvyinshu), liusiwuDeviceBean.getGlys()));
        params.add(new DevicesDetailParamBean(getString(R.string.dangqianshengyudianliuzhi), liusiwuDeviceBean.getDqSydlz()));
        params.add(new DevicesDetailParamBean(getString(R.string.a_xiang_wendu), liusiwuDeviceBean.getDqAxWd()));
        params.add(new DevicesDetailParamBean(getString(R.string.b_xiang_wendu), liusiwuDeviceBean.getDqBxWd()));
        params.add(new DevicesDetailParamBean(getString(R.string.c_xiang_wendu), liusiwuDeviceBean.getDqCxWd()));
        params.add(new DevicesDetailParamBean(getString(R.string.n_xiang_wendu), liusiwuDeviceBean.getDqNxWd()));
        params.add(new DevicesDetailParamBean(getString(R.string.dangqianzhengxiangyougongzongdianneng), liusiwuDeviceBean.getDqZxYgZdn()));
        params.add(new DevicesDetailParamBean(getString(R.string.dangqianfanxiangyougongzongdianneng), liusiwuDeviceBean.getDqFxYgZdn()));
        adapter.setNewData(params);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Get645DeviceListFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void GetCoDeviceParameterSuccess(CoDeviceBean bean) {
        // CO detector rows: identifiers and readings first, then at most one alarm row decoded
        // from the alarm type, then thresholds, versions and radio values.
        List<DevicesDetailParamBean> list = new ArrayList<>();
        list.add(new DevicesDetailParamBean(getString(R.string.device_code_without_dot), bean.getDeviceNo()));
        list.add(new DevicesDetailParamBean(getString(R.string.tongxunshijian), bean.getUpdateTime()));
        list.add(new DevicesDetailParamBean("IMEI", bean.getIMEI()));
        list.add(new DevicesDetailParamBean("IMSI", bean.getIMSI()));
        list.add(new DevicesDetailParamBean(getString(R.string.conongdu), bean.getCOnd()));
        list.add(new DevicesDetailParamBean(getString(R.string.wendu), bean.getWd()));
        // Alarm types "0" to "21" each map to one label; any other value adds no alarm row, so for
        // "22" the temperature row is followed directly by the threshold row.
        if(bean.getBjlx().equals("0")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.wubaojing)));
        }else if(bean.getBjlx().equals("1")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.cobaojing)));
        }else if(bean.getBjlx().equals("2")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.cobaojingjiechu)));
        }else if(bean.getBjlx().equals("3")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.wendubaojing)));
        }else if(bean.getBjlx().equals("4")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.wendubaojingjiechu)));
        }else if(bean.getBjlx().equals("5")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.codidianliangbaojing)));
        }else if(bean.getBjlx().equals("6")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.codidianliangbaojingjiechu)));
        } else if(bean.getBjlx().equals("7")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.nbdidianliangbaojing)));
        }else if(bean.getBjlx().equals("8")) {
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.nbdidianliangbaojingjiechu)));
        }else if(bean.getBjlx().equals("9")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.cochuanganqiguzhang)));
        }else if(bean.getBjlx().equals("10")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.cochuanganqiguzhangjiechu)));
        }else if(bean.getBjlx().equals("11")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.wenshuduchuanganqiguzhang)));
        }else if(bean.getBjlx().equals("12")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.wenshiduchuanganqiguzhangjiechu)));
        }else if(bean.getBjlx().equals("13")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.zijianceshikaishi)));
        }else if(bean.getBjlx().equals("14")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.zijianceshiwancheng)));
        }else if(bean.getBjlx().equals("15")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.fangcaichufa)));
        }else if(bean.getBjlx().equals("16")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.fangcaihuifu)));
        }else if(bean.getBjlx().equals("17")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.cobanlianjieduankai)));
        }else if(bean.getBjlx().equals("18")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.cobanlianjiehuifu)));
        }else if(bean.getBjlx().equals("19")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.chuanganqishoumingdaoqi)));
        }else if(bean.getBjlx().equals("20")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.yurezhong)));
        }else if(bean.getBjlx().equals("21")){
            list.add(new DevicesDetailParamBean(getString(R.string.alarm_status), getString(R.string.yurewancheng)));
        }
        list.add(new DevicesDetailParamBean(getString(R.string.codianliangyuzhi), bean.getCODlfz()));
        list.add(new DevicesDetailParamBean(getString(R.string.nbdianliangyuzhi), bean.getNBDflz()));
        list.add(new DevicesDetailParamBean(getString(R.string.putongshangbaozhouqi), bean.getPtsbzq()));
        list.add(new DevicesDetailParamBean(getString(R.string.jinjishangbaozhouqi), bean.getJjsbzq()));
        list.add(new DevicesDetailParamBean(getString(R.string.coruanjianbanbenhao), bean.getCORjbbh()));
        list.add(new DevicesDetailParamBean(getString(R.string.yinjianbanbenhao), bean.getYjbbh()));
        list.add(new DevicesDetailParamBean(getString(R.string.mbmokuaibanbenhao), bean.getNBMkbbh()));
        list.add(new DevicesDetailParamBean(getString(R.string.nbruanjianbanbenhao), bean.getNBRjbbh()));
        list.add(new DevicesDetailParamBean(getString(R.string.cogongdiandianchidianliang), bean.getCOGddcdl()));
        list.add(new DevicesDetailParamBean(getString(R.string.signal_intensity), bean.getXhqd()));
        list.add(new DevicesDetailParamBean("RSRP", bean.getRSRP()));
        // These labels keep their trailing spaces, which show on the card and stop them from
        // matching any name the binder colors, so they get the default color.
        list.add(new DevicesDetailParamBean("RSRQ ", bean.getRSRQ()));
        list.add(new DevicesDetailParamBean("SNR ", bean.getSNR()));
        list.add(new DevicesDetailParamBean("ECL ", bean.getECL()));
        list.add(new DevicesDetailParamBean("CELLID ", bean.getCELLID()));
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void GetCoDeviceParameterFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void getDeviceParameterLook_ZigbeeSuccess(DeviceParameterLook_ZigbeeBean bean) {
        List<DevicesDetailParamBean> list = new ArrayList<>();
        // Five rows, all read from getZbDeviceModel().getDeviceInfoBaseModel(); only the status is
        // converted to text.
        list.add(new DevicesDetailParamBean(getString(R.string.fasongzhengid), bean.getZbDeviceModel().getDeviceInfoBaseModel().getMid()));
        list.add(new DevicesDetailParamBean(getString(R.string.gudingzhi), bean.getZbDeviceModel().getDeviceInfoBaseModel().getTp()));
        list.add(new DevicesDetailParamBean(getString(R.string.xuliehao), bean.getZbDeviceModel().getDeviceInfoBaseModel().getSn()));
        list.add(new DevicesDetailParamBean(getString(R.string.tv_dianchidianya), bean.getZbDeviceModel().getDeviceInfoBaseModel().getBat()));
        // Status "1" shows the qianya label, and any other value shows the normal label.
        list.add(new DevicesDetailParamBean(getString(R.string.device_status), getString(bean.getZbDeviceModel().getDeviceInfoBaseModel().getS().equals("1") ? R.string.qianya : R.string.normal)));
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDeviceParameterLook_ZigbeeFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void GetHmDxQiganSuccess(HmDxQiganBean bean) {
        List<DevicesDetailParamBean> list = new ArrayList<>();
        // Every null field is replaced by "", so each card shows text. The "IMSI" row keeps the
        // server value here, because the binder's override is tied to an item id other than the
        // two that lead to this request.
        list.add(new DevicesDetailParamBean("IMEI", bean.getIMEI()==null?"":bean.getIMEI()));
        list.add(new DevicesDetailParamBean("IMSI", bean.getIMSI()==null?"":bean.getIMSI()));
        list.add(new DevicesDetailParamBean("ICCID", bean.getICCID()==null?"":bean.getICCID()));
        list.add(new DevicesDetailParamBean(getString(R.string.chuangjianshijian), bean.getCreateTime()==null?"":bean.getCreateTime()));
        list.add(new DevicesDetailParamBean(getString(R.string.tongxunshijian), bean.getUpdateTime()==null?"":bean.getUpdateTime()));
        list.add(new DevicesDetailParamBean(getString(R.string.tv_device_code),  bean.getDeviceId()==null?"":bean.getDeviceId()));
        list.add(new DevicesDetailParamBean(getString(R.string.xinghaojieshougonglv), bean.getRsrp()==null?"":bean.getRsrp()));
        list.add(new DevicesDetailParamBean(getString(R.string.xinghaoyuganraojiazaoshengbi), bean.getSinr()==null?"":bean.getSinr()));
        list.add(new DevicesDetailParamBean(getString(R.string.wulixiaoqubiaoshi),  bean.getPci()==null?"":bean.getPci()));
        list.add(new DevicesDetailParamBean(getString(R.string.wuxianxinghaofugaidengji), bean.getEcl()==null?"":bean.getEcl()));
        list.add(new DevicesDetailParamBean(getString(R.string.ranqijiancezhuangtai),  bean.getGas_sensor_state_msg()==null?"":bean.getGas_sensor_state_msg()));
        list.add(new DevicesDetailParamBean(getString(R.string.tv_dianchi_dianya),  bean.getBattery_voltage()==null?"":bean.getBattery_voltage()));
        list.add(new DevicesDetailParamBean(getString(R.string.tv_dianchi_dianliang), bean.getBattery_value()==null?"":bean.getBattery_value()));
        list.add(new DevicesDetailParamBean(getString(R.string.jiancejiezhi),  bean.getMedium_msg()==null?"":bean.getMedium_msg()));
        list.add(new DevicesDetailParamBean(getString(R.string.qitinongducaiyangzhi),  bean.getGas_sample_value()==null?"":bean.getGas_sample_value()));
        list.add(new DevicesDetailParamBean(getString(R.string.guzhang), bean.getError_code_msg()==null?"":bean.getError_code_msg()));
        list.add(new DevicesDetailParamBean(getString(R.string.anjianzhuangtai), bean.getButton_state_msg()==null?"":bean.getButton_state_msg()));
        list.add(new DevicesDetailParamBean(getString(R.string.liandongfamenzhuangtai),  bean.getValve_state_msg()==null?"":bean.getValve_state_msg()));
        list.add(new DevicesDetailParamBean(getString(R.string.liandongfengsanzhuangtai),  bean.getFan_state_msg()==null?"":bean.getFan_state_msg()));
        list.add(new DevicesDetailParamBean(getString(R.string.jiancewendu), bean.getTemperature()==null?"":bean.getTemperature()));
        list.add(new DevicesDetailParamBean(getString(R.string.qitinongdubaifenbi), bean.getGas_value()==null?"":bean.getGas_value()));
        list.add(new DevicesDetailParamBean(getString(R.string.shuchushebeileixin),  bean.getOutType_msg()==null?"":bean.getOutType_msg()));
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void GetHmDxQiganFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void GetSnDxQiganSuccess(SnDxQiganBean bean) {
        List<DevicesDetailParamBean> list = new ArrayList<>();
        // Both the device id and the IMEI are labeled with shebeibianhao, so two cards carry the
        // same label.
        list.add(new DevicesDetailParamBean(getString(R.string.chuangjianshijian), bean.getCreateTime()));
        list.add(new DevicesDetailParamBean(getString(R.string.tongxunshijian), bean.getUpdateTime()));
        list.add(new DevicesDetailParamBean(getString(R.string.shebeibianhao), bean.getDeviceId()));
        list.add(new DevicesDetailParamBean(getString(R.string.shebeibianhao), bean.getIMEI()));
        // A null status shows an empty value; "1" shows online and any other value offline. The
        // message type below works the same way with its own two labels.
        list.add(new DevicesDetailParamBean(getString(R.string.zaixianzhuangtai), bean.getDeviceStatus()==null? "":getString(bean.getDeviceStatus().equals("1") ? R.string.online : R.string.offline)));
        list.add(new DevicesDetailParamBean(getString(R.string.kaijishijian), bean.getTStartTime()==null? "": bean.getTStartTime()));
        list.add(new DevicesDetailParamBean(getString(R.string.shangchuanxiaoxileixing), bean.getT()==null? "":getString(bean.getT().equals("1") ? R.string.shujushangchuan : R.string.kaiji)));
        // The ICCID card is filled from getID.
        list.add(new DevicesDetailParamBean("ICCID", bean.getID()==null? "":bean.getID()));
        list.add(new DevicesDetailParamBean(getString(R.string.signal_intensity), bean.getSL()==null? "":bean.getSL()));
        // With no probe list, no probe rows are added. Each probe adds two cards labeled tantou
        // plus its number plus a suffix: one for its status and one for its concentration.
        if (bean.getLT() != null)
            for (SnDxQiganItem item : bean.getLT()
            ) {
                // Status codes "1" to "7" map to their own labels, any other non-null code maps to
                // the chuanshuguzhangzhuji label, and null shows "". For probe number 2 with code
                // "3", the label is tantou, then 2, then the tv_status suffix, and the value is
                // the dinongdubaojing label.
                list.add(new DevicesDetailParamBean(getString(R.string.tantou) + item.getN()+getString(R.string.tv_status), item.getS()==null? "":( item.getS().equals("1") ?
                        getString(R.string.normal) :
                        (item.getS().equals("2") ?
                                getString(R.string.gaonongdubaojing) :
                                (item.getS().equals("3") ?
                                        getString(R.string.dinongdubaojing) :
                                        (item.getS().equals("4") ?
                                                getString(R.string.lixiandandianshi) :
                                                (item.getS().equals("5") ?
                                                        getString(R.string.guzhangdandianshi) :
                                                        (item.getS().equals("6") ?
                                                                getString(R.string.pingbizhuji) :
                                                                (item.getS().equals("7") ?
                                                                        getString(R.string.tongxunguzhangzhuji) :
                                                                        getString(R.string.chuanshuguzhangzhuji
                                                                        ))))))))));
                // The concentration is passed through unchanged; if it is null, the binder shows
                // an empty value.
                list.add(new DevicesDetailParamBean(getString(R.string.tantou) + item.getN()+getString(R.string.nongduzhi), item.getV()));
            }

        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void BaseFailed(String msg) {
        ToastUtil.s(msg);
    }

    @Override
    public void onError(Throwable e) {
        // Errors close the loading dialog and stop a pull refresh, but show no message.
        hideLoading();
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh();
    }

    @Override
    public void GetWDDeviceIMSI_zjydonenetFailed(String msg) {
        ToastUtil.s(msg);
    }

    @OnClick({R.id.iv_back, R.id.view_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.view_right:
                // The location screen opens only when the module has a latitude; TextUtils.isEmpty
                // treats null as empty, so a null or empty latitude shows a toast instead.
                if (TextUtils.isEmpty(module.getLatitude())) {
                    ToastUtil.s(getString(R.string.toast_not_device_location));
                } else {
                    intent = new Intent(this, DeviceLocationActivity.class);
                    // The whole module goes along as the "module" extra.
                    intent.putExtra("module", module);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Set by a successful upload, a background delete and an edit result; nothing in this class
     * resets it.
     */
    boolean shouldRefresh = false;

    @Override
    public void onBackPressed() {
        // When something changed, the caller gets Constants.refresh as the result code; otherwise
        // the default back handling runs.
        if (shouldRefresh) {
            setResult(Constants.refresh);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: with at least one path, a loading dialog opens and only the first path is
        // uploaded for the module id; a null or empty selection does nothing.
        if (requestCode == REQUEST_DIANGONGZHENG && resultCode == RESULT_OK) {
            List<String> selectPaths = Matisse.obtainPathResult(data);
            if (selectPaths != null) {
                if (!selectPaths.isEmpty()) {
                    showLoading(getResources().getString(R.string.load_pic_shangchuanzhong));

                    // uploadSuccess or uploadFailed closes the loading dialog opened just above.
                    presenter.uploadPic(String.valueOf(module.getId()), selectPaths.get(0),this);
                }
            }
        }
        // REQUEST_UPDATE_DEVICE returns an edited module. Only the user device name is copied, and a
        // return with RESULT_OK always sets shouldRefresh, even when the extra is missing.
        if (requestCode == Constants.REQUEST_UPDATE_DEVICE && resultCode == RESULT_OK) {
            shouldRefresh = true;
            MyDeviceListModule editedModule = data.getParcelableExtra("module");
            if (editedModule != null) {
                module.setUserDeviceName(editedModule.getUserDeviceName());
            }
        }

    }
}
