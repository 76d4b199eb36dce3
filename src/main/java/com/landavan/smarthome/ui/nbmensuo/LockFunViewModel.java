/*
 * Holds the Bluetooth lock device chosen for the current session and runs a key-sync command
 * against it, publishing the outcome through LiveData. Callers set the device and call
 * getAuthAction and getmLockKeyResult to create the LiveData holders. Next, loadAuthActionData
 * builds the authentication action from values stored for the device's MAC, and cmdSyncLockKeys
 * then runs the sync with that action. The two getters must run before the load and sync methods,
 * because they create the holders those methods write into.
 */
package com.landavan.smarthome.ui.nbmensuo;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.hxjblinklibrary.blinkble.entity.Response;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;
import com.example.hxjblinklibrary.blinkble.profile.client.FunCallback;
import com.example.hxjblinklibrary.blinkble.scanner.HxjBluetoothDevice;
import com.example.hxjblinklibrary.blinkble.utils_2.TimeUtils;
import com.landavan.smarthome.R;
import com.landavan.smarthome.utils.MyBleClient;
import com.landavan.smarthome.utils.SPUtils;

/**
 * 保存当前配置的蓝牙连接的对象
 */

public class LockFunViewModel extends AndroidViewModel {
    private MutableLiveData<String> mText;
    private MutableLiveData<BlinkyAuthAction> mAuthaction;
    private MutableLiveData<LockKeyResult> mLockKeyResult;

    public LockFunViewModel(Application application) {
        super(application);
        mText = new MutableLiveData<>();
        mText.setValue("This is LockFunViewModel");
    }

    /**
     * Not set by the constructor. loadAuthActionData reads its MAC, so setHxjBluetoothDevice must
     * be called before it.
     */
    private HxjBluetoothDevice hxjBluetoothDevice;

    public HxjBluetoothDevice getHxjBluetoothDevice() {
        return hxjBluetoothDevice;
    }

    public void setHxjBluetoothDevice(HxjBluetoothDevice hxjBluetoothDevice) {
        this.hxjBluetoothDevice = hxjBluetoothDevice;
    }


    public LiveData<String> getText() {
        return mText;
    }

    public LiveData<BlinkyAuthAction> getAuthAction() {
        // Each call replaces the holder with a new one, so only the LiveData returned by the
        // latest call receives the action from loadAuthActionData.
        mAuthaction = new MutableLiveData<>();
        return mAuthaction;
    }

    //需要观察获取结果，如果获取成功则表示设备连接
    public MutableLiveData<LockKeyResult> getmLockKeyResult() {
        if (mLockKeyResult == null) {
            mLockKeyResult = new MutableLiveData<>();
        }
        return mLockKeyResult;
    }


    /**
     * 获取本地验证数据
     */
    public BlinkyAuthAction loadAuthActionData() {
        // Authentication values are stored per device, keyed by the device's MAC address.
        SPUtils sp = SPUtils.getInstance(hxjBluetoothDevice.getMac());
        if (sp == null) {
            throw new IllegalArgumentException(getApplication().getString(R.string.not_you_device));
        }
        BlinkyAuthAction action = new BlinkyAuthAction.Builder()
                .authCode(sp.getString("authCode"))
                .dnaKey(sp.getString("dnaKey"))
                .keyGroupId(sp.getInt("keyGroupId"))
                .bleProtocolVer(12)
                .hxjBluetoothDevice(hxjBluetoothDevice)

                .build();
        mAuthaction.setValue(action);

        return action;
    }


    /**
     * 需要失败和错误提示，请观察mLockKeyResult 里面的返回
     */
    public void cmdSyncLockKeys(BlinkyAuthAction baseAuthAction) {
        // The timestamp is the current time in milliseconds divided by 1000 and cast to int,
        // giving whole seconds; for example, 5,999 ms becomes 5.
        SyncLockKeyAction syncLockKeyAction = new SyncLockKeyAction((int) (TimeUtils.getNowMills() / 1000));

        syncLockKeyAction.setBaseAuthAction(baseAuthAction);

        MyBleClient
                .getInstance(getApplication().getApplicationContext())
                .syncLockKey(syncLockKeyAction, new FunCallback<LockKeyResult>() {
                    @Override
                    public void onResponse(Response<LockKeyResult> response) {
                        // On success, an empty result (no body or a key count of zero) is
                        // published as null, so observers see null for both an empty sync and a
                        // failed one.
                        if (response.isSuccessful()) {
                            if (response.body() == null || response.body().getKeyNum() == 0) {
                                mLockKeyResult.setValue(null);
                            } else {
                                mLockKeyResult.setValue(response.body());
                            }
                        } else {
                            // Response code 16 is handled apart from other failures. A body with
                            // keys is still published, while an empty body publishes nothing and
                            // leaves the previous value in place. Other failure codes publish
                            // null.
                            if (response.code() == 16) {
                                if (response.body() == null || response.body().getKeyNum() == 0) {
                                } else {
                                    mLockKeyResult.setValue(response.body());
                                }
                            } else {
                                mLockKeyResult.setValue(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Uses postValue, which may be called from any thread, whereas onResponse
                        // uses setValue, which must run on the main thread.
                        mLockKeyResult.postValue(null);
                    }
                });
    }


}
