/*
 * Scans for nearby Bluetooth lock devices, lists the ones that report a name, and pairs the one
 * the user confirms, saving its details locally and its keys on the server. initView gets the BLE
 * client and the intent's "data" item. initData starts a scan and builds the list. A confirmed add
 * runs addDevice, then pairSuccessInd, then the presenter's SaveLockAuthInfo, and ends in
 * SaveLockAuthInfoSuccess, which opens NewAddActivity. The fields mac, dnaKey and authCode are
 * filled in pairSuccessInd and read later by the delayed server save and by the success callback.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.radar.RadarView;
import com.example.hxjblinklibrary.blinkble.entity.Response;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;
import com.example.hxjblinklibrary.blinkble.entity.reslut.DnaInfo;
import com.example.hxjblinklibrary.blinkble.profile.client.FunCallback;
import com.example.hxjblinklibrary.blinkble.scanner.HxjBluetoothDevice;
import com.example.hxjblinklibrary.blinkble.scanner.HxjScanCallback;
import com.example.hxjblinklibrary.blinkble.scanner.HxjScanner;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.DeviceItemBean;
import com.landavan.smarthome.ui.db.lock.Lock;
import com.landavan.smarthome.ui.viewmodel.LockViewModel;
import com.landavan.smarthome.utils.MyBleClient;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanNBMensuoActivity extends BaseActivity<ScanNBMensuoPrensenter> implements ScanNBMensuoView {


    @BindView(R.id.rv_nb_mensuo)
    RecyclerView rvNbMensuo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.radar)
    RadarView radar;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Holds scanned devices that have a non-null name. Each non-empty scan batch adds to it and
     * nothing here clears it, so the adapter always gets the whole running list.
     */
    private List<HxjBluetoothDevice> result = new ArrayList<>();
    /**
     * Set in initView. Both addDevice and pairSuccessInd call through it.
     */
    private MyBleClient hxjBleClient;
    private BaseRVAdapter<HxjBluetoothDevice> adapter;
    private static final String EXTRA_REPLY = "EXTRA_REPLY";
    /**
     * The "data" item from the starting intent. It is never read here, only passed on unchanged to
     * NewAddActivity.
     */
    private DeviceItemBean data;
    /**
     * Copied from the DnaInfo reply in pairSuccessInd, then read by the delayed task that sends
     * them to the server.
     */
    private String authCode, dnaKey;
    private String mac;

    @Override
    protected ScanNBMensuoPrensenter createPresenter() {
        return new ScanNBMensuoPrensenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_n_b_mensuo;
    }

    @Override
    public void initData() {
        HxjScanner.getInstance().startScan(5000L, getApplicationContext(), new HxjScanCallback() {
            @Override
            public void onHxjScanResults(List<HxjBluetoothDevice> hxjScanResults) {
                super.onHxjScanResults(hxjScanResults);

                // The first non-empty batch stops both the scan and the radar animation, so
                // devices found later are not collected. For example, a batch of three devices
                // where one has a null name adds two rows.
                if (hxjScanResults.size() > 0) {
                    stopScan();
                    radar.stop();

                    for (int i = 0; i < hxjScanResults.size(); i++) {
                        HxjBluetoothDevice hxjBluetoothDevice = hxjScanResults.get(i);
                        String name = hxjScanResults.get(i).getName();

                        if (name != null) {
                            result.add(hxjBluetoothDevice);
                        }
                    }
                    adapter.setNewData(result);
                }


            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);

            }
        });
        // Each row shows the device's MAC and name. The add button only opens a confirm dialog;
        // loading and addDevice start only when the user confirms.
        adapter = new BaseRVAdapter<HxjBluetoothDevice>(R.layout.item_nb_mensuo) {
            @Override
            public void onBindVH(BaseRVHolder holder, HxjBluetoothDevice data, int position) {
                holder.setText(R.id.tv_mac, data.getMac());
                holder.setText(R.id.tv_name, data.getName());
                holder.getView(R.id.btn_add).setOnClickListener(view -> {
                    new XPopup.Builder(ScanNBMensuoActivity.this).asConfirm(getResources().getString(R.string.tips), getString(R.string.nb_chongzhi_tip), () -> {
                        showLoading("");
                        addDevice(data);
                    }).show();


                });
            }
        };
        // The empty view is the shared no-data layout with its add button hidden, so an empty scan
        // shows just the placeholder.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null, false);
        TextView textView = view.findViewById(R.id.tv_add);
        textView.setVisibility(View.GONE);
        adapter.setEmptyView(view);
        rvNbMensuo.setAdapter(adapter);
        rvNbMensuo.setLayoutManager(new GridLayoutManager(this, 1));
    }

    /**
     * Builds an auth action from the scanned device and asks the client to add it, using the
     * device's chip type. Code 1 goes on to pairSuccessInd with loading still shown. Any other
     * code hides loading and shows a toast: 230 and 228 each have their own string, and any other
     * code is shown as its number, so code 5 shows "5".
     */
    public void addDevice(HxjBluetoothDevice hxjBluetoothDevice) {
        BlinkyAuthAction blinkyAuthAction = new BlinkyAuthAction.Builder().hxjBluetoothDevice(hxjBluetoothDevice).build();
        hxjBleClient.addDevice(blinkyAuthAction, hxjBluetoothDevice.getChipType(), new FunCallback<DnaInfo>() {
            @Override
            public void onResponse(Response<DnaInfo> response) {
                if (response.code() == 1) {
                    pairSuccessInd(hxjBluetoothDevice, response);
                } else {

                    hideLoading();
                    if (response.code() == 230) {

                        ToastUtil.s(getString(R.string.t_chushihua));
                    } else if (response.code() == 228) {
                        ToastUtil.s(getString(R.string.t_add_device_chushihua_tip));
                    } else {
                        ToastUtil.s(response.code() + "");
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // throwing.
                hideLoading();
                ToastUtil.s(String.valueOf(t.getMessage()));
            }


        });
    }

    /**
     * Saves the DnaInfo locally first and caches the MAC, key and auth code. It then builds a
     * second auth action carrying the protocol version, auth code, key, MAC and key group id 900,
     * wraps it in a BlinkyAction and sends the pair-success indication.
     */
    private void pairSuccessInd(HxjBluetoothDevice hxjBluetoothDevice, Response<DnaInfo> response) {

        saveLockLocally(hxjBluetoothDevice.getMac(), response);
        // The server and NewAddActivity get this lowercased MAC from DnaInfo. The local record
        // from saveLockLocally keeps the scanned device's MAC as it was reported.
        mac = response.body().getMac().toLowerCase();
        dnaKey = response.body().getDnaAes128Key();
        authCode = response.body().getAuthorizedRoot();

        BlinkyAuthAction blinkyAuthAction = new BlinkyAuthAction.Builder().hxjBluetoothDevice(hxjBluetoothDevice).build();
        blinkyAuthAction.setBleProtocolVer(response.body().getProtocolVer());
        blinkyAuthAction.setAuthCode(response.body().getAuthorizedRoot());
        blinkyAuthAction.setDnaKey(response.body().getDnaAes128Key());
        blinkyAuthAction.setMac(response.body().getMac());
        blinkyAuthAction.setKeyGroupId(900);
        blinkyAuthAction.setHxjBluetoothDevice(hxjBluetoothDevice);
        BlinkyAction blinkyAction = new BlinkyAction();
        blinkyAction.setBaseAuthAction(blinkyAuthAction);

        hxjBleClient.pairSuccessInd(blinkyAction, true, new FunCallback() {
            @Override
            public void onResponse(Response response) {
                // The BLE link is dropped before either outcome is handled.
                hxjBleClient.disConnectBle(null);
                if (response.isSuccessful()) {

                    // After 3000 ms, loading is hidden and the map with keys aesKey, authCode and
                    // lockMac goes to the presenter. The server's answer arrives in
                    // SaveLockAuthInfoSuccess or SaveLockAuthInfoFailed.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        hideLoading();
                        Map<String, Object> map = new HashMap<>();
                        map.put("aesKey", dnaKey);
                        map.put("authCode", authCode);
                        map.put("lockMac", mac);
                        presenter.SaveLockAuthInfo(map);
                    }, 3000);
                } else {

                    // An unsuccessful indication closes the screen after 5000 ms, returning
                    // RESULT_CANCELED with an empty intent.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        Intent intent = new Intent();
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }, 5000);
                }


            }


            @Override
            public void onFailure(Throwable t) {
                hxjBleClient.disConnectBle(null);
                hideLoading();
                ToastUtil.s(String.valueOf(t.getMessage()));
            }


        });

    }

    /**
     * Copies the DnaInfo fields into a Lock keyed by the lockMac argument and inserts it through
     * LockViewModel.
     */
    private void saveLockLocally(String lockMac, Response<DnaInfo> response) {
        Lock.LockBuilder lockBuilder = Lock.LockBuilder.aLock();
        DnaInfo dnaInfo = response.body();
        lockBuilder.lockMac(lockMac)
                .protocolVer(dnaInfo.getProtocolVer())
                .deviceType(dnaInfo.getDeviceType())
                .hardWareVer(dnaInfo.getHardWareVer())
                .softWareVer(dnaInfo.getSoftWareVer())
                .lockFunctionType(dnaInfo.getLockFunctionType())
                .maxUserNum(dnaInfo.getMaximumUserNum())
                .maxVolume(dnaInfo.getMaximumVolume())
                .menuFeature(dnaInfo.getMenuFeature())
                .projectID(dnaInfo.getProjectID())
                .rFModuleMac(dnaInfo.getRFModuleMac())
                .rFModuleType(dnaInfo.getrFMoudleType());
        Lock lock = lockBuilder.build();


        // ViewModelProvider(this) scopes the view model to this activity.
        LockViewModel lockViewModel = new ViewModelProvider(this).get(LockViewModel.class);
        lockViewModel.insert(lock);


    }

    private void stopScan() {
        HxjScanner.getInstance().stopScan();
    }

    /**
     * Empty, so network errors passed in by the presenter give no feedback on this screen.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Starts the radar animation, which the first non-empty scan batch stops.
     */
    @Override
    public void initView() {
        tvHead.setText(R.string.srarch_nb_mensuo_device);
        radar.start();
        hxjBleClient = MyBleClient.getInstance(getApplicationContext());
        data = getIntent().getParcelableExtra("data");
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Opens NewAddActivity with the lowercased mac, the "data" item, CatTypeId 13 and a Lock built
     * with no builder fields set. It then finishes, so going back does not return to the scan
     * list.
     */
    @Override
    public void SaveLockAuthInfoSuccess(String message) {
        Intent intent = new Intent(this, NewAddActivity.class);
        intent.putExtra(EXTRA_REPLY, Lock.LockBuilder.aLock().build());
        intent.putExtra("data", data);
        intent.putExtra("CatTypeId", 13);
        intent.putExtra("mac", mac);
        startActivity(intent);
        finish();
    }

    @Override
    public void SaveLockAuthInfoFailed(String message) {
        // Shows the server message and keeps this screen open, so the user can try another device.
        ToastUtil.s(message);
    }

}
