/*
 * Shows one lock user's details and the keys they hold on a chosen lock, and lets the user add or
 * delete those keys. initView reads the user and the device from the launching intent, fills the
 * header, and asks the presenter for the key list. The presenter answers through the
 * NBMensuoParticularsView callbacks, which fill the adapter or remove a row from it. Adding a
 * password opens AddNBMensuoPasswordActivity directly, while fingerprint and card first pass a
 * location-permission check and a Bluetooth check, with keyType carrying the choice across those
 * asynchronous steps. A successful add triggers a fresh fetch, and a successful delete removes the
 * row at pos locally.
 */
package com.landavan.smarthome.ui.nbmensuo;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetNBLockUserListBean;
import com.landavan.smarthome.bean.GetNBLockUserPwdBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.base.TBaseAdapter;
import com.timmy.tdialog.list.TListDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NBMensuoParticularsActivity extends BaseActivity<NBMensuoParticularsPrensenter> implements NBMensuoParticularsView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;

    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_IsOwner)
    TextView tvIsOwner;

    @BindView(R.id.rv_fingerprint)
    RecyclerView rvFingerprint;
    @BindView(R.id.ll_add_lock_user)
    LinearLayout llAddLockUser;
    /**
     * Lock user whose keys are shown; its mobile number selects the keys to fetch. It is null if
     * the intent carried no "module" extra, and then the header stays as laid out and no list is
     * set up.
     */
    GetNBLockUserListBean module;
    /**
     * Device the keys belong to; its id is sent with every fetch and passed on to the add screen.
     */
    MyDeviceListModule devicemodule;

    @Override
    protected NBMensuoParticularsPrensenter createPresenter() {
        return new NBMensuoParticularsPrensenter(this);

    }


    @Override
    public void initView() {
        // Both extras are read once here, and every later flow reuses these fields.
        module = getIntent().getParcelableExtra("module");
        devicemodule = getIntent().getParcelableExtra("devicemodule");
        tvHead.setText(R.string.user_particulars);


        if (module != null) {
            // Glide loads the head image into the circular view without blocking this method.
            Glide.with(this).load(module.getLockUserHead()).into(civHead);

            tvPhone.setText(module.getLockUserMobile());
            tvName.setText(module.getLockUserName());
            // isOwner 1 shows the administrator label and 2 the non-administrator label; any other
            // value leaves the text as laid out.
            if (module.getIsOwner() == 1) {
                tvIsOwner.setText("管理员");
            } else if (module.getIsOwner() == 2) {
                tvIsOwner.setText("非管理员");
            }

        }

        // The fetch and the adapter only happen when both extras exist, so the list callbacks
        // below depend on this branch having run.
        if (module != null && devicemodule != null) {
            presenter.GetNBLockUserPwd(devicemodule.getId(), module.getLockUserMobile());

            adapter = new BaseRVAdapter<GetNBLockUserPwdBean>(R.layout.item_nb_key) {
                @Override
                public void onBindVH(BaseRVHolder holder, GetNBLockUserPwdBean data, int position) {
                    CircleImageView ivHead = holder.getView(R.id.civ_head);
                    // Key types 1, 2 and 4 each get their own icon; any other type sets no image,
                    // so a recycled row keeps its previous icon.
                    if (data.getKeyType() == 1) {
                        ivHead.setImageResource(R.drawable.icon_nbmensuo_key_fingerprint);
                    } else if (data.getKeyType() == 2) {
                        ivHead.setImageResource(R.drawable.icon_nbmensuo_key);
                    } else if (data.getKeyType() == 4) {
                        ivHead.setImageResource(R.drawable.icon_nbmensuo_key_card);
                    }
                    //NFC=4
                    //指纹=1
                    //密码=2
                    holder.setText(R.id.tv_KeyName, data.getKeyName());

                    holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Remembers the row so DelNBLockUserPwdSuccess can remove it from the
                            // adapter after the server confirms, instead of reloading the whole
                            // list.
                            pos = position;
                            showDeleteBgDialog(data);
                        }
                    });
                }
            };
            rvFingerprint.setAdapter(adapter);
            // A grid with a span count of 1, so the keys stack as a plain vertical list.
            rvFingerprint.setLayoutManager(new GridLayoutManager(this, 1));
        }

    }


    /**
     * Null until initView finds both extras; the success callbacks write to it.
     */
    BaseRVAdapter<GetNBLockUserPwdBean> adapter;

    @Override
    protected void setStatusBar() {
        // Switches the status bar to dark icons for a light background.
        StatusBarUtil.setLightMode(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_n_b_mensuo_particulars;
    }

    @Override
    public void initData() {

    }


    /**
     * Menu labels whose order must match the position checks in onBind and onItemClick: 0 is
     * password, 1 is fingerprint, 2 is card.
     */
    private String strData[] = {"添加密码", "添加指纹", "添加卡片"};

    /**
     * Shows the add-key choices as a full-width list docked to the bottom of the screen and sends
     * the tapped position to the matching add flow.
     */
    public void bottomListDialog() {

        new TListDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setAdapter(new TBaseAdapter<String>(R.layout.item_simple_text, Arrays.asList(strData)) {
                    @Override
                    protected void onBind(BindViewHolder viewHolder, int position, String item) {
                        CircleImageView ivHead = viewHolder.getView(R.id.civ_head);
                        viewHolder.setText(R.id.tv, item);
                        if (position == 0) {
                            ivHead.setImageResource(R.drawable.icon_nbmensuo_key);
                        } else if (position == 1) {
                            ivHead.setImageResource(R.drawable.icon_nbmensuo_key_fingerprint);
                        } else if (position == 2) {
                            ivHead.setImageResource(R.drawable.icon_nbmensuo_key_card);
                        }

                    }
                })
                .setOnAdapterItemClickListener(new TBaseAdapter.OnAdapterItemClickListener<String>() {
                    @Override
                    public void onItemClick(BindViewHolder viewHolder, int position, String item, TDialog tDialog) {
                        // The menu is closed first, so it does not stay on screen behind the
                        // permission prompt or the next activity.
                        tDialog.dismiss();
                        // Password keys skip the permission and Bluetooth checks and go straight
                        // to the add screen with keyType 2; the result comes back under
                        // ADD_SUCCESS.
                        if (position == 0) {
                            Intent intent = new Intent(NBMensuoParticularsActivity.this, AddNBMensuoPasswordActivity.class);
                            intent.putExtra("module", module);
                            intent.putExtra("devicemodule", devicemodule);
                            intent.putExtra("keyType", 2);
                            startActivityForResult(intent, ADD_SUCCESS);
                        } else if (position == 1) {
                            // The choice is kept in a field because the permission grant may
                            // arrive later in onRequestPermissionsResult, and bluetoothTure reads
                            // it there to pick the extra.
                            keyType = 1;
                            myRequetPermission();
                        } else if (position == 2) {
                            keyType = 4;
                            myRequetPermission();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .create()
                .show();

    }

    /**
     * Fingerprint and card flows need fine location granted before any Bluetooth step. If it is
     * already granted, the flow continues at once; otherwise request code 1 ties the answer to
     * onRequestPermissionsResult.
     */
    private void myRequetPermission() {
        //检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {//Do the bluetooth things
            bluetoothTure();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues only for request code 1 with the first permission granted; a denial or an
        // empty result array ends the flow without a message.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            bluetoothTure();
        }
    }

    /**
     * Set to 1 for fingerprint or 4 for card by the menu and 0 until then; bluetoothTure launches
     * nothing for any other value.
     */
    private int keyType;
    /**
     * Request code shared by all three add launches, so any successful add refreshes the list the
     * same way.
     */
    private int ADD_SUCCESS = 201;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches the whole key list instead of inserting the new key, so the rows match the
        // server; a cancelled add returns another result code and changes nothing.
        if (requestCode == ADD_SUCCESS && resultCode == RESULT_OK) {
            presenter.GetNBLockUserPwd(devicemodule.getId(), module.getLockUserMobile());

        }
    }

    /**
     * Three outcomes: with no adapter a not-supported toast is shown, with the adapter off a
     * dialog offers to switch it on, and with the adapter on the add screen opens for keyType.
     */
    private void bluetoothTure() {

        //打开蓝牙操作
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {//当前蓝牙未打开，则提示用户打开蓝牙
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.open_bluetooth);
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only switches Bluetooth on and does not open the add screen, so the user
                        // must choose fingerprint or card again once the radio is up.
                        if (turnOnBluetooth()) {
                            ToastUtil.s(getString(R.string.open_bluetooth_success));
                        } else {
                            ToastUtil.s(getString(R.string.open_bluetooth_failure));
                        }
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            } else {//蓝牙已经开启，开始添加操作
                // Both branches pass the same extras as the password flow and differ only in the
                // keyType value the add screen receives.
                if (keyType == 1) {
                    Intent intent = new Intent(this, AddNBMensuoPasswordActivity.class);
                    intent.putExtra("module", module);
                    intent.putExtra("devicemodule", devicemodule);
                    intent.putExtra("keyType", 1);
                    startActivityForResult(intent, ADD_SUCCESS);
                } else if (keyType == 4) {
                    Intent intent = new Intent(this, AddNBMensuoPasswordActivity.class);
                    intent.putExtra("module", module);
                    intent.putExtra("devicemodule", devicemodule);
                    intent.putExtra("keyType", 4);
                    startActivityForResult(intent, ADD_SUCCESS);
                }
            }
        } else {//手机不支持蓝牙功能
            ToastUtil.s(getString(R.string.not_support_bulethooth));
        }

    }

    /**
     * 打开蓝牙 注意：该函数为异步调用，调用后不会立即打开蓝牙，可以通过监听广播查看蓝牙状态
     * The function's caller need to hold the BLUETOOTH_ADMIN permission.
     *
     * @return true if the adapter is enabling, else false.
     */
    public static boolean turnOnBluetooth() {
        // Static, so it uses no activity state; a device without an adapter gets false.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            return mBluetoothAdapter.enable();
        }
        return false;
    }

    @Override
    public void onGetDataFailed(Throwable e) {

    }

    @OnClick({R.id.iv_back, R.id.ll_add_lock_user})
    public void onViewClicked(View view) {
        // Back closes the screen; the add row opens the key-type menu.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_lock_user:
                bottomListDialog();
                break;
        }
    }

    @Override
    public void GetNBLockUserPwdSuccess(List<GetNBLockUserPwdBean> keys) {
        // A null list leaves the adapter showing its previous rows.
        if (keys != null) {
            adapter.setNewData(keys);

        }
    }

    @Override
    public void GetNBLockUserPwdFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void DelNBLockUserPwdSuccess(String message) {
        // Appends a fixed instruction to the server's message, then drops the row saved in pos
        // without refetching.
        ToastUtil.s(message + ",请按9#激活远程控制方可生效");
        adapter.remove(pos);
    }


    @Override
    public void DelNBLockUserPwdFailed(String message) {
        ToastUtil.s(message);
    }

    @Override
    public void getConfigFailed(Throwable e) {

    }

    /**
     * Row index of the key last chosen for deletion, set by that row's delete click.
     */
    int pos;

    BaseCircleDialog deleteDialog;

    /**
     * Asks for confirmation before deleting; nothing is sent to the server unless the positive
     * button is pressed.
     */
    void showDeleteBgDialog(GetNBLockUserPwdBean data) {
        deleteDialog = new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)//点击空白处弹框不消失
                .setCancelable(true)//可按返回键取消
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.colorPrimary);
                    }
                })
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {

                    }
                }).setTitle(getResources().getString(R.string.tips))
                .setText(getString(R.string.confirm_delect))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.gravity = Gravity.TOP | Gravity.LEFT;
                    }
                })
                .setNegative(getResources().getString(R.string.btn_cancel), null)
                .setPositive(getResources().getString(R.string.btn_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds the request body from the tapped key (its id, owner mobile,
                        // device id and type) plus a fixed operModel of 2. The outcome comes back
                        // through DelNBLockUserPwdSuccess, DelNBLockUserPwdFailed or
                        // getConfigFailed.
                        Map<String, Object> params = new HashMap<>();
                        params.put("KeyId", data.getKeyId());
                        params.put("UserMobilePhone", data.getUserMobilePhone());
                        params.put("UserDeviceId", data.getUserDeviceId());
                        params.put("KeyType", data.getKeyType());
                        params.put("operModel", 2);
                        presenter.DelNBLockUserPwd(params);
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.backgroundColorPress = Color.RED;
                    }
                })
                .show(getSupportFragmentManager());
    }


}
