/*
 * Shows the users a device is shared with and manages that device's sharing, price, on/off config
 * and balance. Each user action calls a method on the presenter, and the result comes back through
 * one of the DeviceShareListView callbacks at the bottom of the class. The device is identified by
 * liusiwuDeviceBean's getDeviceNo() followed by getDeviceCode() when that extra is present, and
 * otherwise by module.getDeviceCode(). Two pieces of state carry context between a tap and its
 * callback: pos records the list row involved, and isself stops the switch listener from reacting
 * when the code flips the switch itself.
 */
package com.landavan.smarthome.ui.sharedevice;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserDeviceShareListByDeviceBean;
import com.landavan.smarthome.bean.GetUser_DeviceElecConfigBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.ui.jiaofei.MoneyTextWatcher;
import com.landavan.smarthome.utils.ActionModeCallbackInterceptor;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceShareListActivity extends BaseActivity<DeviceShareListPrensenter> implements DeviceShareListView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.rv_share_device)
    RecyclerView rvShareDevice;
    @BindView(R.id.tv_dianfeidanjia)
    TextView tvDianfeidanjia;
    @BindView(R.id.rl_dianfeidanjia)
    RelativeLayout rlDianfeidanjia;
    @BindView(R.id.sb_dianfeijiliang)
    SwitchButton sbDianfeijiliang;
    @BindView(R.id.rl_chongzhi)
    RelativeLayout rlChongzhi;

    @BindView(R.id.cd_dfjl)
    CardView cd_dfjl;
    @BindView(R.id.cd_czsbye)
    CardView cd_czsbye;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;


    /**
     * Device passed in under the "MyDeviceListModule" extra; it supplies the device code, id,
     * category and ownership flag used throughout.
     */
    MyDeviceListModule module;
    /**
     * Optional device from the "LuisDeviceBean" extra; when non-null, its number plus code
     * replaces module's device code in most requests.
     */
    LiusiwuDeviceBean liusiwuDeviceBean;

    BaseRVAdapter<GetUserDeviceShareListByDeviceBean> adapter;
    /**
     * Adapter position of the last row whose edit or delete was tapped; onActivityResult and
     * DeleteUserDeviceShareSuccess both act on this row, so it must be set before those requests
     * start.
     */
    private int pos;
    private Intent intent;
    /**
     * Price text submitted from the dialog, held until SetUserDeviceEPriceSuccess shows it and
     * stores it on module.
     */
    private String ePrice;
    /**
     * True while switch changes come from the user; SetDeviceElecConfigFailed sets it false just
     * before reverting the switch, so the revert does not send another request.
     */
    boolean isself = true;

    /**
     * Request codes for startActivityForResult: 202 marks editing an existing share, 201 marks
     * adding a new one.
     */
    private int UPDATA_SUCCESS = 202;
    private int SHARE_SUCCESS = 201;


    @Override
    protected DeviceShareListPrensenter createPresenter() {
        return new DeviceShareListPrensenter(DeviceShareListActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_share_list;
    }

    @Override
    public void initData() {
        // Sends isOpen 1 when switched on and -1 when off. deviceCode is first taken from module
        // and then overwritten when liusiwuDeviceBean exists, e.g. device number "A" and code "7"
        // give "A7".
        sbDianfeijiliang.setOnCheckedChangeListener((view, isChecked) -> {
            // isself is false while the switch is reset after a failed request
            if (isself) {
                if (isChecked) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("deviceCode", module.getDeviceCode());
                    map.put("isOpen", 1);
                    if (liusiwuDeviceBean != null)
                        map.put("deviceCode", liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode());
                    presenter.SetDeviceElecConfig(map);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("deviceCode", module.getDeviceCode());
                    map.put("isOpen", -1);
                    if (liusiwuDeviceBean != null)
                        map.put("deviceCode", liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode());
                    presenter.SetDeviceElecConfig(map);
                }
            } else {
                // Consumes the one event caused by the revert and re-arms the listener for the
                // next user change.
                isself = true;
            }

        });
    }

    @Override
    public void initView() {
        tvHead.setText(R.string.share_list);
        ivRight.setImageResource(R.drawable.icon_share);
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        liusiwuDeviceBean = getIntent().getParcelableExtra("LuisDeviceBean");
        // Hides both cards unless the device is the user's own home device (flag 1) and its
        // category is 1, 3, 8 or 9. For example, flag 1 with category 8 keeps them visible, while
        // category 2 or flag 0 hides them.
        if (module.getIsMyHomeDevice() != 1 || module.getCatTypeId() != 1 && module.getCatTypeId() != 3
                && module.getCatTypeId() != 8 && module.getCatTypeId() != 9) {
            //预付费开关
            cd_dfjl.setVisibility(View.GONE);
            cd_czsbye.setVisibility(View.GONE);
        }
        if (module != null) {
            // Only the user's own devices load the config switch state. Category 1 also shows the
            // settings block and uses module's code; other categories load the config only when
            // liusiwuDeviceBean is present.
            if (module.getIsMyHomeDevice() == 1) {
                if (module.getCatTypeId() == 1) {
                    llSetting.setVisibility(View.VISIBLE);
                    presenter.GetUser_DeviceElecConfig(module.getDeviceCode());
                } else if (liusiwuDeviceBean != null) {
                    presenter.GetUser_DeviceElecConfig(liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode());
                }
            }
            // The device details fill the price label through getDeviceInfoSuccess; the share list
            // is requested with the same identifier rule as the other calls.
            presenter.getOneUserDevice(module.getId());
            if (liusiwuDeviceBean != null)
                presenter.GetUserDeviceShareListByDevice(liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode());
            else
                presenter.GetUserDeviceShareListByDevice(module.getDeviceCode());
        }

        // Each row shows the recipient's avatar loaded with Glide, mobile number, name and share
        // time. Both click handlers capture the position the row was bound at.
        adapter = new BaseRVAdapter<GetUserDeviceShareListByDeviceBean>(R.layout.item_share_device) {

            @Override
            public void onBindVH(BaseRVHolder holder, GetUserDeviceShareListByDeviceBean data, int position) {
                CircleImageView civ_head = holder.getView(R.id.civ_head);

                Glide.with(DeviceShareListActivity.this).load(data.getUserPhoto()).into(civ_head);
                holder.setText(R.id.tv_phone, data.getUser_Received_Mobile());
                holder.setText(R.id.tv_username, data.getUser_Received_Name());
                holder.setText(R.id.tv_share_time, data.getShareDatetime());

                // Opens AddUserShareActivity with this share to edit it; the edited name comes
                // back in onActivityResult under UPDATA_SUCCESS.
                holder.getView(R.id.ll_user).setOnClickListener(v -> {
                    pos = position;
                    Intent intent = new Intent(DeviceShareListActivity.this, AddUserShareActivity.class);
                    intent.putExtra("GetUserDeviceShareListByDeviceBean", data);
                    startActivityForResult(intent, UPDATA_SUCCESS);

                });

                holder.getView(R.id.tv_delete).setOnClickListener(v -> {
                    pos = position;
                    DeleteUserDeviceShare(data);
                });


            }
        };

        // Shown when the list has no rows; its add button is hidden, so adding is done only
        // through the header share icon.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        TextView tv_add = emptyView.findViewById(R.id.tv_add);
        tv_add.setVisibility(View.GONE);

        adapter.setEmptyView(emptyView);
        rvShareDevice.setAdapter(adapter);
        // A staggered grid with one span lays the rows out as a single vertical column.
        rvShareDevice.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    }


    /**
     * Asks for confirmation first; only on confirm does it show loading and delete the share by
     * its id, ending in DeleteUserDeviceShareSuccess or DeleteUserDeviceShareFailed.
     */
    private void DeleteUserDeviceShare(GetUserDeviceShareListByDeviceBean data) {

        new XPopup.Builder(this).asConfirm(getString(R.string.pop_tip), getString(R.string.delect_user_share_device), () -> {
            showLoading("");
            presenter.DeleteUserDeviceShare(data.getId());

        }).show();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SHARE_SUCCESS && resultCode == RESULT_OK) {
            if (liusiwuDeviceBean != null)
                presenter.GetUserDeviceShareListByDevice(liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode());
            else
                presenter.GetUserDeviceShareListByDevice(module.getDeviceCode());
        } else if (requestCode == UPDATA_SUCCESS && resultCode == RESULT_OK) {
            String User_Received_Name = data.getStringExtra("User_Received_Name");


            adapter.getData().get(pos).setUser_Received_Name(User_Received_Name);

            adapter.notifyItemChanged(pos);
        }
    }


    /**
     * Click targets are wired to this method by the view binding class; the back arrow closes the
     * screen.
     */
    @OnClick({R.id.iv_right, R.id.rl_dianfeidanjia, R.id.rl_chongzhi, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Passes both device objects so the add screen can resolve the same device
                // identifier.
                intent = new Intent(this, AddUserShareActivity.class);
                intent.putExtra("MyDeviceListModule", module);
                intent.putExtra("LuisDeviceBean", liusiwuDeviceBean);
                startActivityForResult(intent, SHARE_SUCCESS);
                break;

            case R.id.rl_dianfeidanjia:
                showInputDialog();
                break;

            case R.id.rl_chongzhi:
                // Resets the balance only after confirmation, using the same identifier rule as
                // the other requests.
                new XPopup.Builder(this).asConfirm(getResources().getString(R.string.tips), getString(R.string.pop_is_chongzhiyuedianliang), () -> {
                    showLoading("");
                    if (liusiwuDeviceBean != null)
                        presenter.ResetDeviceBalance(liusiwuDeviceBean.getDeviceNo() + liusiwuDeviceBean.getDeviceCode());
                    else
                        presenter.ResetDeviceBalance(module.getDeviceCode());


                }).show();
                break;


        }
    }

    /**
     * Builds the price entry dialog. MoneyTextWatcher is set to two digits, long press is
     * disabled, and from API 23 a custom insertion action mode callback is installed.
     */
    private void showInputDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_input_device_dianfeidanjia);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));

        dialog.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        EditText editText = dialog.findViewById(R.id.et_dianfeidanjia);
        MoneyTextWatcher watcher = new MoneyTextWatcher(editText).setDigits(2);
        editText.addTextChangedListener(watcher);
        editText.setLongClickable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editText.setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor());
        }
        // Empty input gives a prompt. A value that parses above 0 closes the dialog, keeps the
        // text in ePrice and sends it with module's device code (never liusiwuDeviceBean's). Zero
        // or below gives the minimum-price toast; e.g. "0.00" parses to 0.0 and is rejected, while
        // "0.5" is sent.
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            String priceText = editText.getText().toString();
            if (TextUtils.isEmpty(priceText)) {
                ToastUtil.s(getResources().getString(R.string.tv_input_dianfeidanjia));
            } else if (Double.parseDouble(editText.getText().toString()) > 0.0) {
                dialog.dismiss();

                ePrice = editText.getText().toString();
                showLoading("");
                Map<String, Object> map = new HashMap<>();
                map.put("deviceCode", module.getDeviceCode());
                map.put("ePrice", editText.getText().toString());

                presenter.SetUserDeviceEPrice(map);
            } else {
                ToastUtil.s(getString(R.string.t_dianfeidanjia_min));
            }

        });

        dialog.show();
    }

    @Override
    public void GetUserDeviceShareListByDeviceSuccess(List<GetUserDeviceShareListByDeviceBean> data) {
        // A null list is ignored, so the current rows stay on screen.
        if (data != null) {
            adapter.setNewData(data);
        }
    }

    @Override
    public void GetUserDeviceShareListByDeviceFailed(String errorMsg) {
        ToastUtil.s(errorMsg);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
    }

    @Override
    public void DeleteUserDeviceShareFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void DeleteUserDeviceShareSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
        // Removes the row recorded in pos when its delete button was tapped.
        adapter.remove(pos);
    }

    @Override
    public void SetUserDeviceEPriceSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
        // The label is the entered text plus the yuan and meidu strings. Storing the price on
        // module means later screens opened with module receive the new value.
        tvDianfeidanjia.setText(ePrice + getResources().getString(R.string.yuan) + getString(R.string.meidu));
        module.setEprice(Double.parseDouble(ePrice));
    }

    @Override
    public void SetUserDeviceEPriceFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void getDeviceInfoSuccess(MyDeviceListModule data) {
        if (data != null) {
            // Fills the label from the server's price using the same format as after a successful
            // update.
            tvDianfeidanjia.setText(data.getEprice() + getResources().getString(R.string.yuan) + getString(R.string.meidu));
        }

    }

    @Override
    public void getDeviceInfoFailed(String message) {
        hideLoading();
    }

    @Override
    public void GetUser_DeviceElecConfigSuccess(GetUser_DeviceElecConfigBean data) {
        // "1" turns the switch on and "-1" turns it off; any other value, or a null bean, leaves
        // it unchanged.
        if (data != null) {
            String configVal = data.getConfigVal();
            if ("1".equals(configVal)) {
                sbDianfeijiliang.setChecked(true);

            } else if ("-1".equals(configVal)) {
                sbDianfeijiliang.setChecked(false);

            }
        }
    }

    @Override
    public void GetUser_DeviceElecConfigFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void SetDeviceElecConfigSuccess(String message) {
        hideLoading();
    }

    @Override
    public void SetDeviceElecConfigFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
        // isself must be cleared before the flip, because the flip fires the listener; inverting
        // the current state returns the switch to where it was before the failed change.
        isself = false;
        sbDianfeijiliang.setChecked(!sbDianfeijiliang.isChecked());

    }

    @Override
    public void ResetDeviceBalanceFailed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

    @Override
    public void ResetDeviceBalanceSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);
    }
}
