/*
 * Shows and edits the member rows of one device link, chosen by the "id" extra, in a
 * pull-to-refresh list. initData wires up refresh, asks the presenter for the rows and builds the
 * adapter. The presenter answers through the view callbacks at the bottom, which fill the adapter
 * or show messages. Per-row state edited in place (switch state in remark, delay in yanChi) lives
 * in the adapter's data list, and the save button turns that list into the request payload. New
 * rows come back from the add screen through onActivityResult.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.LinkDeviceList;
import com.landavan.smarthome.bean.UserDeviceLinkItemListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.dialog.LoadingDialog;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssociatedApparatusItemActivity extends BaseActivity<AssociatedApparatusItemPrenster> implements AssociatedApparatusItemView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Holds the rows that delete, the add result, the switch and the delay popup all change, and
     * that save reads from.
     */
    private BaseRVAdapter<UserDeviceLinkItemListBean> deviceItemListAdapter;
    private List<UserDeviceLinkItemListBean> dataBeanList = new ArrayList<>();
    private boolean shouldShowDelete = false;
    /**
     * Link id from the intent, or 0 when the extra is missing. onActivityResult checks for 0
     * before also copying new rows into itemListData.
     */
    private Integer id;
    private List<UserDeviceLinkItemListBean> itemListData = new ArrayList<>();
    /**
     * Shown while saving and dismissed by both save callbacks and by onError.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected AssociatedApparatusItemPrenster createPresenter() {
        return new AssociatedApparatusItemPrenster(this);
    }

    @Override
    public void initData() {
        id = getIntent().getIntExtra("id", 0);
        loadData();
        //初始化数据
        dataBeanList.clear();
        // Sends the list request. The rows arrive later in getUserDeviceLinkItemListSuccess, which
        // hands them to the adapter built below.
        initDatagetItemList(id);

        deviceItemListAdapter = new BaseRVAdapter<UserDeviceLinkItemListBean>(R.layout.item_list_item) {
            @Override
            public void onBindVH(BaseRVHolder holder, UserDeviceLinkItemListBean data, int position) {
                ImageView iv_pic = holder.getView(R.id.iv_pic);

                SwitchButton switchOpenClose = holder.getView(R.id.switch_open_close);
                TextView fenzha = holder.getView(R.id.tv_fenzha);
                TextView hezha = holder.getView(R.id.tv_hezha);
                // The category picks the icon: 1, 2, 3, 4, 6 and 14 use fixed drawables, 10 loads
                // the row's own getDeviceCatImg value, and any other category leaves the image
                // view untouched. Only category 1 shows the switch, its two labels and the delay
                // text. For example, a row with yanChi 5 reads "延迟:5".
                if (data.getDeviceCatId() == 1) {
                    Glide.with(mContext).load(R.drawable.weiduan).into(iv_pic);
                    switchOpenClose.setVisibility(View.VISIBLE);
                    fenzha.setVisibility(View.VISIBLE);
                    hezha.setVisibility(View.VISIBLE);
                    TextView tv_yanci = holder.getView(R.id.tv_yanci);
                    tv_yanci.setText("延迟:" + data.getYanChi());
                    holder.getView(R.id.tv_yanchi).setVisibility(View.VISIBLE);
                } else if (data.getDeviceCatId() == 2) {
                    Glide.with(mContext).load(R.drawable.lockmanagement_icon_home_default).into(iv_pic);
                    switchOpenClose.setVisibility(View.GONE);
                    fenzha.setVisibility(View.GONE);
                    hezha.setVisibility(View.GONE);
                } else if (data.getDeviceCatId() == 3) {
                    Glide.with(mContext).load(R.drawable.plasticshellequipment_icon_home_default).into(iv_pic);
                    switchOpenClose.setVisibility(View.GONE);
                    fenzha.setVisibility(View.GONE);
                    hezha.setVisibility(View.GONE);
                } else if (data.getDeviceCatId() == 4) {
                    Glide.with(mContext).load(R.drawable.yangan).into(iv_pic);
                    switchOpenClose.setVisibility(View.GONE);
                    fenzha.setVisibility(View.GONE);
                    hezha.setVisibility(View.GONE);
                } else if (data.getDeviceCatId() == 6) {
                    Glide.with(mContext).load(R.drawable.qigan).into(iv_pic);
                    switchOpenClose.setVisibility(View.GONE);
                    fenzha.setVisibility(View.GONE);
                    hezha.setVisibility(View.GONE);
                } else if (data.getDeviceCatId() == 10) {
                    Glide.with(mContext).load(data.getDeviceCatImg()).into(iv_pic);
                    switchOpenClose.setVisibility(View.GONE);
                    fenzha.setVisibility(View.GONE);
                    hezha.setVisibility(View.GONE);
                } else if (data.getDeviceCatId() == 14) {
                    Glide.with(mContext).load(R.drawable.item_shexiangtou).into(iv_pic);
                    switchOpenClose.setVisibility(View.GONE);
                    fenzha.setVisibility(View.GONE);
                    hezha.setVisibility(View.GONE);
                }

                holder.setText(R.id.tv_name, data.getUserDeviceName());
                // Repeats the visibility choice, and for other categories also hides the delay
                // view and clears its text. Holders are reused and the chain above never hides the
                // delay view, so without this a reused category-1 holder would keep showing its
                // previous row's delay.
                if (data.getDeviceCatId() == 1) {
                    holder.getView(R.id.tv_fenzha).setVisibility(View.VISIBLE);
                    holder.getView(R.id.switch_open_close).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_hezha).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_fenzha).setVisibility(View.GONE);
                    holder.getView(R.id.switch_open_close).setVisibility(View.GONE);
                    holder.getView(R.id.tv_hezha).setVisibility(View.GONE);
                    holder.getView(R.id.tv_yanchi).setVisibility(View.GONE);
                    holder.setText(R.id.tv_yanci, "");
                }
                // The popup gets this row's position, so its confirm button writes the delay into
                // the row that held that index when it was bound.
                holder.getView(R.id.tv_yanchi).setOnClickListener(v -> new XPopup.Builder(mContext)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new PopViewTimePicker(mContext, position))
                        .show()
                );
                // The row leaves the list at once. Only rows with a non-zero id also get a server
                // delete; rows with id 0 are dropped locally only. The loader shown here is hidden
                // by the delete callbacks or by onError.
                holder.getView(R.id.tv_delete).setOnClickListener(v -> {
                    getData().remove(data);
                    notifyDataSetChanged();
                    if (data.getId() != 0) {
                        showLoading("");
                        Map<String, Object> stringObjectMap = new HashMap<>();
                        stringObjectMap.put("Id", data.getId());
                        presenter.DeleteUserDeviceLinkItem(stringObjectMap);
                    }
                });

                // Remark holds the switch state as "0" or "1". Any other value, null included,
                // leaves the reused switch in its previous state.
                if ("0".equals(data.getRemark())) {
                    switchOpenClose.setChecked(false);
                } else if ("1".equals(data.getRemark())) {
                    switchOpenClose.setChecked(true);
                }

                // Toggling writes the new state back into the row's remark so that save sends it,
                // then redraws the list.
                switchOpenClose.setOnCheckedChangeListener((view, isChecked) -> {
                    if (isChecked) {

                        data.setRemark("1");
                        deviceItemListAdapter.notifyDataSetChanged();
                    } else {
                        data.setRemark("0");
                        deviceItemListAdapter.notifyDataSetChanged();
                    }

                });
            }
        };
        // A staggered grid with one span works as a plain vertical single-column list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(deviceItemListAdapter);
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.loading));
        tvHead.setText(getResources().getString(R.string.tv_associated_apparatus));
        ivRight.setVisibility(View.GONE);

    }

    private void initDatagetItemList(Integer id) {
        presenter.getUserDeviceLinkItemList(id);
    }

    /**
     * Back closes the screen, the add row opens the device picker for a result under ADD_DEVICE,
     * and save posts the current rows. Ids without a case do nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_add, R.id.btn_save, 2131364864})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add:
                startActivityForResult(new Intent(this, AddAssociatedApparatusActivity.class), ADD_DEVICE);
                break;
            case R.id.btn_save:
                //保存关联
                initDataSaveRelevance();
                break;
        }
    }

    private void loadData() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        // Pull-to-refresh repeats the list request for the same id and ends the refresh animation
        // at once, without waiting for the reply.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            dataBeanList.clear();
            initDatagetItemList(id);
            if (mRefreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        });
        // Load more is off because the list request takes no page argument.
        mRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Builds one LinkDeviceList per adapter row, in list order, and posts them with the link id
     * under "UserDeviceLink_Id". An empty adapter still posts an empty list. The dialog shown
     * first is dismissed by saveUserDeviceLinkSuccess, saveUserDeviceLinkFailed or onError.
     */
    private void initDataSaveRelevance() {
        loadingDialog.show();
        deviceItemListAdapter.getData();
        List<LinkDeviceList> linkDeviceLists = new ArrayList<>();
        for (int i = 0; i < deviceItemListAdapter.getData().size(); i++) {
            LinkDeviceList listBean = new LinkDeviceList();

            listBean.setUserDeviceId(deviceItemListAdapter.getData().get(i).getUserDeviceId());
            // Category-1 rows always send device type 1; all other rows send their own device
            // type.
            listBean.setDeviceType(deviceItemListAdapter.getData().get(i).getDeviceCatId() == 1 ? 1 : deviceItemListAdapter.getData().get(i).getDeviceType());
            //启用开关时传给后台的值
            if ("0".equals(deviceItemListAdapter.getData().get(i).getRemark())) {
                listBean.setOpenOrClose(0);
            } else if ("1".equals(deviceItemListAdapter.getData().get(i).getRemark())) {
                listBean.setOpenOrClose(1);
            } else {
                listBean.setOpenOrClose(0);
            }
            listBean.setYanChi(deviceItemListAdapter.getData().get(i).getYanChi());
            linkDeviceLists.add(listBean);
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("UserDeviceLink_Id", id);
        stringObjectMap.put("LinkDeviceList", linkDeviceLists);
        presenter.SaveUserDeviceLinkNew(stringObjectMap);
    }

    /**
     * Bottom popup with a number picker for one row's delay. As an inner class it reaches the
     * activity's adapter directly. Its views are filled by ButterKnife.bind in onCreate, which
     * uses the matching binding class.
     */
    class PopViewTimePicker extends BottomPopupView {

        @BindView(R.id.np_time)
        NumberPicker nptime;
        @BindView(R.id.tv_confirm)
        TextView tvconfirm;
        int position;

        public PopViewTimePicker(Context context, int position) {
            super(context);
            this.position = position;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ButterKnife.bind(this);
            // The delay range is 0 to 30 inclusive. No value is set from the row, so the row's
            // current delay is not preselected.
            nptime.setMaxValue(30);
            nptime.setMinValue(0);
            tvconfirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes into the row at the stored position and redraws, so both the row's
                    // delay text and the next save use the new value.
                    deviceItemListAdapter.getData().get(position).setYanChi(nptime.getValue());
                    deviceItemListAdapter.notifyDataSetChanged();
                    dismiss();
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_view_tiempick;
        }
    }

    /**
     * Request code for the add screen, checked again in onActivityResult.
     */
    private int ADD_DEVICE = 200;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_associated_apparatus_item;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New rows arrive under "beans" and are appended after the current rows. When the link id
        // is 0 they are also added to itemListData.
        if (requestCode == ADD_DEVICE && resultCode == RESULT_OK) {
            ArrayList<UserDeviceLinkItemListBean> beans = data.getParcelableArrayListExtra("beans");
            deviceItemListAdapter.addData(beans);
            if (id == 0) {
                itemListData.addAll(beans);
            }
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void saveUserDeviceLinkSuccess(String message) {
        loadingDialog.dismiss();
        dataBeanList.clear();
        initDatagetItemList(id);
        ToastUtil.s(message);
        finish();
    }

    @Override
    public void saveUserDeviceLinkFailed(String message) {
        loadingDialog.dismiss();
        ToastUtil.s(message);
    }

    @Override
    public void getUserDeviceLinkItemListSuccess(List<UserDeviceLinkItemListBean> data) {
        // A null or empty reply leaves the current rows in place rather than clearing them. A
        // non-empty reply replaces all of them.
        if (data != null && !data.isEmpty()) {
            itemListData = data;
            deviceItemListAdapter.setNewData(data);
        }
    }

    @Override
    public void getUserDeviceLinkItemListFailed(String message) {
        ToastUtil.s(message);

    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        loadingDialog.dismiss();
    }

    @Override
    public void DeleteUserDeviceLinkItemSuccess(String message) {
        // Hides the loader shown by the delete click; the row was already removed from the list.
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void DeleteUserDeviceLinkItemFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }
}
