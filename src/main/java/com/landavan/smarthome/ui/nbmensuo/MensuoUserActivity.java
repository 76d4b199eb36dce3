/*
 * Manages the users of one lock in two lists: keys read straight from the lock over Bluetooth, and
 * lock users stored on the server. The device passed in the intent supplies the device code for
 * server calls and the MAC for Bluetooth actions. The server auth info has to arrive first,
 * because its auth code and AES key are kept in fields and reused by every Bluetooth sync and
 * delete. Server requests go through the presenter, whose callbacks update the user list.
 * Bluetooth calls go through MyBleClient and update the key list in their own callbacks.
 */
package com.landavan.smarthome.ui.nbmensuo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hxjblinklibrary.blinkble.entity.Response;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.DelLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;
import com.example.hxjblinklibrary.blinkble.profile.client.FunCallback;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetLockAuthInfoBean;
import com.landavan.smarthome.bean.GetNBLockUserListBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.MobilePhone;
import com.landavan.smarthome.utils.MyBleClient;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NB门锁用户管理
 */
public class MensuoUserActivity extends BaseActivity<MensuoUserPrensenter> implements MensuoUserView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_add_lock_user)
    LinearLayout llAddLockUser;
    /**
     * Device read from the intent extra "module" in initView. Every server call reads its device
     * code, and every Bluetooth action reads its MAC.
     */
    MyDeviceListModule module;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Server user list shown in rv_lock_user. Tapping a row opens a details screen, and each row
     * can be deleted through the presenter.
     */
    BaseRVAdapter<GetNBLockUserListBean> adapter;
    /**
     * Rebuilt before every Bluetooth sync or delete from the current authCode, aesKey and the
     * lowercased device MAC.
     */
    private BlinkyAuthAction blinkyAuthAction;
    /**
     * Set only in GetLockAuthInfoSuccess, together with aesKey. Until then both fields are null.
     */
    private String authCode;
    private String aesKey;
    /**
     * Adapter for the key list read from the lock. It is fed resultList after each accepted sync
     * response.
     */
    private BaseRVAdapter<LockKeyResult> lockKeyResultBaseRVAdapter;
    /**
     * Collects the keys over one sync. It is cleared on pull-to-refresh before the next sync, so
     * the same keys are not listed twice.
     */
    private List<LockKeyResult> resultList = new ArrayList<>();
    private int keyType;
    /**
     * Row index from the latest delete tap in either list. Both delete success callbacks remove
     * this index from their own adapter, so it must not change between the tap and the response.
     */
    private int pos;
    BaseCircleDialog deleteDialog;

    @Override
    protected MensuoUserPrensenter createPresenter() {
        return new MensuoUserPrensenter(this);
    }

    @Override
    public void initData() {
        // Without a device nothing is set up here: no adapters, no refresh listener and no user
        // list request.
        if (module != null) {
            tvHead.setText(module.getUserDeviceName());
            lockKeyResultBaseRVAdapter = new BaseRVAdapter<LockKeyResult>(R.layout.item_mensuo_user) {
                @Override
                public void onBindVH(BaseRVHolder holder, LockKeyResult data, int position) {
                    CircleImageView civ_head = holder.getView(R.id.civ_head);
                    LinearLayout ll = holder.getView(R.id.ll);

                    // Key types other than 1, 2 and 4 get no icon set here.
                    if (data.getKeyType() == 2) {//密码
                        civ_head.setImageResource(R.drawable.tianjiamima);
                    } else if (data.getKeyType() == 1) {//指纹
                        civ_head.setImageResource(R.drawable.tianjiazhiwen);
                    } else if (data.getKeyType() == 4) {//card
                        civ_head.setImageResource(R.drawable.icon_card);
                    }


                    holder.setText(R.id.tv_id, "ID：" + data.getKeyID());

                    // The position captured at bind time is copied into pos when delete is tapped,
                    // before the confirmation dialog is shown.
                    holder.getView(R.id.tv_delete).setOnClickListener(view -> {
                        pos = position;
                        showDeleteNBMensuoDialog(data);
                    });
                }
            };
            // Empty view for the key list, shown with its add button hidden.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
            TextView tv_add = view.findViewById(R.id.tv_add);
            tv_add.setVisibility(View.GONE);
            lockKeyResultBaseRVAdapter.setEmptyView(view);
            // Pull-to-refresh resyncs only the Bluetooth key list, reusing the stored credentials.
            // The server user list is not reloaded.
            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                resultList.clear();
                getList(authCode, aesKey);
            });
            mRefreshLayout.setEnableLoadMore(false);
            mRecyclerView.setAdapter(lockKeyResultBaseRVAdapter);
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            adapter = new BaseRVAdapter<GetNBLockUserListBean>(R.layout.item_lock_user) {
                @Override
                public void onBindVH(BaseRVHolder holder, GetNBLockUserListBean data, int position) {
                    holder.setText(R.id.tv_name, data.getLockUserName());
                    holder.setText(R.id.tv_phone, data.getLockUserMobile());
                    holder.getView(R.id.tv_delete).setOnClickListener(view -> {
                        pos = position;
                        showDeleteBgDialog(data);
                    });
                    // Opens NBMensuoParticularsActivity with the tapped user as "module" and the
                    // device as "devicemodule".
                    holder.itemView.setOnClickListener(view -> startActivity(new Intent(MensuoUserActivity.this,
                            NBMensuoParticularsActivity.class).putExtra("module", data).putExtra("devicemodule", module)));
                }
            };
            RecyclerView rvLockUser = findViewById(R.id.rv_lock_user);
            rvLockUser.setAdapter(adapter);
            rvLockUser.setLayoutManager(new GridLayoutManager(this, 1));
            // Type 2 marks this initial load, so GetNBLockUserListSuccess also stops the refresh
            // indicator for it.
            presenter.GetNBLockUserList(module.getDeviceCode(), 2);

        }
    }

    /**
     * Asks for confirmation and only then sends the Bluetooth delete for this key.
     */
    private void showDeleteNBMensuoDialog(LockKeyResult data) {
        new XPopup.Builder(this)
                .asConfirm(getResources().getString(R.string.tips), "确认删除此钥匙吗？",
                        () -> delkey(data))
                .show();
    }

    /**
     * Deletes one key on the lock by its ID and type, authenticated with the stored auth code and
     * AES key at protocol version 12. On success the row at pos is removed from the key list. On
     * failure the error message is shown as a toast and the list stays as it was.
     */
    private void delkey(LockKeyResult data) {
        DelLockKeyAction action = new DelLockKeyAction();
        this.blinkyAuthAction = new BlinkyAuthAction.Builder()
                .authCode(authCode)
                .dnaKey(aesKey)
                .mac(module.getMac().toLowerCase())
                .bleProtocolVer(12)
                .build();
        action.setBaseAuthAction(blinkyAuthAction);
        action.setDeleteKeyID(data.getKeyID());
        action.setDeleteKeyType(data.getKeyType());
        MyBleClient.getInstance(getApplicationContext()).delLockKey(action, new FunCallback() {
            @Override
            public void onResponse(Response response) {
                lockKeyResultBaseRVAdapter.remove(pos);
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.s(throwable.getMessage());
            }
        });
    }

    private void getList(String authCode, String aesKey) {
        // The sync action is built with 0, and the lock's keys come back through the callback
        // below.
        SyncLockKeyAction action = new SyncLockKeyAction(0);
        this.blinkyAuthAction = new BlinkyAuthAction.Builder()
                .authCode(authCode)
                .dnaKey(aesKey)
                .mac(module.getMac().toLowerCase())
                .bleProtocolVer(12)
                .build();
        action.setBaseAuthAction(blinkyAuthAction);
        // Every onResponse stops the refresh indicator, and a body with key type 0 is not listed.
        // For example, responses with types 2, 0 and 1 leave two entries in resultList.
        MyBleClient.getInstance(getApplicationContext()).syncLockKey(action, new FunCallback<LockKeyResult>() {
            @Override
            public void onResponse(Response<LockKeyResult> response) {
                mRefreshLayout.finishRefresh();
                if (response.body().getKeyType() != 0) {
                    resultList.add(response.body());
                    lockKeyResultBaseRVAdapter.setNewData(resultList);
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                mRefreshLayout.finishRefresh();
                ToastUtil.s(throwable.getMessage());
            }
        });
    }

    /**
     * Confirms deleting a server lock user. Confirm sends the user's record ID, lock ID, lock user
     * ID and mobile number to DelNBLockUser, and success removes row pos.
     */
    void showDeleteBgDialog(GetNBLockUserListBean data) {
        deleteDialog = new CircleDialog.Builder()
                .setMaxHeight(.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .configPositive(params -> params.textColor = getResources().getColor(R.color.colorPrimary))
                .configDialog(params -> {
                })
                .setTitle(getResources().getString(R.string.tips))
                .setText(getString(R.string.confirm_delect))
                .configText(params -> params.gravity = Gravity.LEFT | Gravity.TOP)
                .setNegative(getResources().getString(R.string.btn_cancel), null)
                .setPositive(getResources().getString(R.string.btn_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("Id", data.getId());
                        map.put("lockId", data.getLockId());
                        map.put("lockUserId", data.getLockUserId());
                        map.put("userMobilePhone", data.getLockUserMobile());
                        presenter.DelNBLockUser(map);

                    }
                })
                .configPositive(params -> params.backgroundColorPress = Color.RED)
                .show(getSupportFragmentManager());
    }

    /**
     * Reads the device and the key type from the intent, with KeyType defaulting to 0. It then
     * starts the auth info request, whose success triggers the first Bluetooth sync.
     */
    @Override
    public void initView() {
        module = getIntent().getParcelableExtra("module");
        keyType = getIntent().getIntExtra("KeyType", 0);
        presenter.GetLockAuthInfo(module.getDeviceCode());

    }

    /**
     * Type 1 comes from the reload after an add and only replaces the rows. Type 2 comes from
     * initData and also ends the refresh and resets the no-more-data flag. Any other type changes
     * nothing.
     */
    @Override
    public void GetNBLockUserListSuccess(List<GetNBLockUserListBean> data, Integer type) {
        switch (type) {
            case 1:
                adapter.setNewData(data);
                break;
            case 2:
                adapter.setNewData(data);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
                break;
        }
    }

    @Override
    public void onGetDataFailed(Throwable e, Integer type) {

    }

    @Override
    public void gGetNBLockUserListFailed(String message, Integer type) {
        ToastUtil.s(message);
    }

    /**
     * Reloads the server list with type 1 so the new user appears.
     */
    @Override
    public void AddNBLockUserSuccess(String message) {
        ToastUtil.s(message);
        presenter.GetNBLockUserList(module.getDeviceCode(), 1);
    }

    @Override
    public void AddNBLockUserFailed(String message) {
        ToastUtil.s(message);
    }

    /**
     * Removes the row at pos, the index saved when the delete button was tapped.
     */
    @Override
    public void DelNBLockUserSuccess(String message) {
        ToastUtil.s(message);
        adapter.remove(pos);
    }

    @Override
    public void DelNBLockUserFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getConfigFailed(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mensuo_user;
    }

    @Override
    public void GetLockAuthInfoFailed(String message) {
        ToastUtil.s(message);
    }

    /**
     * A null body stores nothing and starts no sync. Otherwise the credentials are kept for later
     * syncs, refreshes and deletes.
     */
    @Override
    public void GetLockAuthInfoSuccess(GetLockAuthInfoBean data) {
        if (data != null) {
            authCode = data.getAuthCode();
            aesKey = data.getAesKey();
            getList(authCode, aesKey);
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Collects a mobile number for a new lock user. Empty input, or a number rejected by
     * MobilePhone.isMobileNO, shows a toast and keeps the dialog open. A valid number closes the
     * dialog and is sent with the device code as lockId.
     */
    private void showInputDialog() {
        Dialog inputDialog = new Dialog(this);
        inputDialog.setContentView(R.layout.dialog_input_device_status_password);
        inputDialog.setCancelable(true);
        Window dialogWindow = inputDialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        inputDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDialog.dismiss();
            }
        });
        EditText etPhone = inputDialog.findViewById(R.id.et_password);
        etPhone.setHint(R.string.hint_phone);
        // Shows a numeric keyboard only; the number's format is still checked on confirm.
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        TextView textView = inputDialog.findViewById(R.id.tv_title);
        textView.setText(R.string.input_user_mobilephone);
        inputDialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.s(getString(R.string.input_user_mobilephone));
                } else {
                    if (MobilePhone.isMobileNO(String.valueOf(etPhone.getText().toString()))) {
                        inputDialog.dismiss();
                        Map<String, Object> map = new HashMap<>();
                        map.put("lockId", module.getDeviceCode());
                        map.put("userMobilePhone", etPhone.getText().toString());
                        presenter.AddNBLockUser(map);
                    } else {
                        ToastUtil.s(getString(R.string.toast_phone_format_error));
                    }
                }
            }
        });
        inputDialog.show();
    }

    /**
     * Add opens the phone input dialog, and back finishes the activity.
     */
    @OnClick({R.id.ll_add_lock_user, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_lock_user:
                showInputDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
