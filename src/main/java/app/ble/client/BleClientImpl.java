/*
 * Runs Bluetooth LE commands against one device at a time, found by MAC address. Each command
 * method stores its FunCallback, builds a packet with CommandBuilder and passes both to
 * authenticate. authenticate then sends at once over an existing link to the same device;
 * otherwise it connects through GattManager, scanning for the MAC first when no device object is
 * known, and sends after the link is up. All operations share single slots: callback,
 * eventListener (the packet), pendingAction (the target), and the connecting and scanning flags. A
 * new call therefore replaces the stored callback of an unfinished one. The GattManager callbacks
 * keep those flags current, forward link events and event reports to the LinkCallBack, and pass
 * responses and errors to whatever callback is stored at that moment.
 */
package app.ble.client;

import prisavo.command.BleEventListener;
import prisavo.command.CommandBuilder;
import prisavo.command.EventData;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.hxjblinklibrary.R;
import com.example.hxjblinklibrary.blinkble.entity.Response;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.ATConfigAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.ChangeKeyPwdAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.DelLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.EnableLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.HeartbeatAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.ModifyKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.OpenLockAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SetSysParamAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SetZoneValueAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockRecordAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.TurnOffAlramAction;
import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.AtConfigResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.DnaInfo;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyMessageResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockRecordDataResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.RfSignRegResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.SysParamResult;
import com.example.hxjblinklibrary.blinkble.parser.open.EventPostDataParser;
import com.example.hxjblinklibrary.blinkble.profile.client.FunCallback;
import com.example.hxjblinklibrary.blinkble.profile.client.LinkCallBack;
import com.example.hxjblinklibrary.blinkble.profile.data.common.HxbleError;
import com.example.hxjblinklibrary.blinkble.scanner.HxjBluetoothDevice;
import com.example.hxjblinklibrary.blinkble.utils_2.Utils;

import java.util.List;

import no.nordicsemi.android.ble.DisconnectRequest;
import no.nordicsemi.android.ble.callback.BeforeCallback;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.InvalidRequestCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public class BleClientImpl implements BleClient {
    private final String TAG = "HxjBleClientImpl";
    private final Context context;
    /**
     * Set true only by onDeviceConnecting. It is cleared by the connected, disconnected,
     * disconnecting and link-loss callbacks and by addDevice failures. trySendCommand reads it to
     * refuse a command for another device, or to leave the scan untouched for the same one.
     */
    private boolean connecting;
    private boolean disconnecting;
    /**
     * Target of the current or last link. trySendCommand sets it before it scans or connects, and
     * the done handlers of addDevice and connectBle set it once they have linked. scanCallback
     * matches results against its MAC, and isSameDevice compares against it.
     */
    private BlinkyAuthAction pendingAction;
    private final GattManager bleManager;
    /**
     * True from startScan in trySendCommand until stopScan runs. It makes stopScan return at once
     * on a repeated call, and it lets only the first matching scan result start a connect.
     */
    private boolean scanning;
    /**
     * Used for the scan timeout alone; stopScan and trySendCommand cancel it by passing the same
     * stopScanRunnable instance to removeCallbacks.
     */
    private Handler handler;
    /**
     * Callback of the most recent operation, overwritten by each one. Scan, connect and GATT
     * failures and GATT responses read this field when they fire, so they reach whichever caller
     * is stored at that moment.
     */
    private FunCallback callback;
    /**
     * Receives link state changes and event reports; every use checks for null, so leaving it
     * unset simply drops them.
     */
    private LinkCallBack linkCallback = null;
    /**
     * Packet of the most recent authenticate call, where null means connect only. sendCommand's
     * supplier reads it when that supplier is called, and stopScan reads it to build the timeout
     * error.
     */
    private BleEventListener eventListener;
    /**
     * Holds the request built by the connected branch of disConnectBle.
     */
    DisconnectRequest disconnectRequest;

    public BleClientImpl(final Context context) {
        // Storing the application context means the client never holds on to a caller's Activity;
        // it is used for string resources and location checks.
        this.context = context.getApplicationContext();
        // The no-argument Handler binds to the Looper of the constructing thread, and Android
        // throws if that thread has none. The scan timeout therefore runs on that thread.
        handler = new Handler();
        bleManager = new GattManager(this.context);
        // Bridges GattManager events into this client's flags and the two caller-facing callbacks.
        bleManager.setGattCallbacks(new GattCallback() {
            @Override
            public void onBonded(@NonNull final BluetoothDevice device) {

            }

            @Override
            public void onBondingFailed(@NonNull final BluetoothDevice device) {

            }

            @Override
            public void onBondingRequired(@NonNull final BluetoothDevice device) {

            }

            @Override
            public void onDeviceConnected(@NonNull final BluetoothDevice device) {
                // Clearing the flag here ends the in-progress state that trySendCommand checks.
                connecting = false;
                if (linkCallback != null) {
                    linkCallback.onDeviceConnected(device);
                }
            }

            @Override
            public void onDeviceConnecting(@NonNull final BluetoothDevice device) {
                // Only this callback sets connecting to true; connectDevice does not, so the flag
                // stays false until GattManager reports the connect attempt.
                connecting = true;
                disconnecting = false;


                if (linkCallback != null) {
                    linkCallback.onDeviceConnecting(device);
                }
            }

            @Override
            public void onDeviceDisconnected(@NonNull final BluetoothDevice device) {
                connecting = false;
                disconnecting = false;
                if (linkCallback != null) {
                    linkCallback.onDeviceDisconnected(device);
                }
            }

            @Override
            public void onDeviceDisconnecting(@NonNull final BluetoothDevice device) {
                // A disconnect in progress is not treated as a connect in progress, so commands
                // for another device are no longer refused.
                connecting = false;
                disconnecting = true;
                if (linkCallback != null) {
                    linkCallback.onDeviceDisconnecting(device);
                }
            }

            @Override
            public void onDeviceNotSupported(@NonNull final BluetoothDevice device) {

                if (linkCallback != null) {
                    linkCallback.onDeviceNotSupported(device);
                }
            }

            @Override
            public void onDeviceReady(@NonNull final BluetoothDevice device) {

                if (linkCallback != null) {
                    linkCallback.onDeviceReady(device);
                }
            }

            @Override
            public void onError(@NonNull final BluetoothDevice device,
                                @NonNull final String message, final int errorCode) {

                // An error reaches both listeners; the FunCallback is whichever operation stored
                // itself last.
                if (linkCallback != null) {
                    linkCallback.onError(device, message, errorCode);
                }
                if (callback != null) {
                    callback.onFailure(new HxbleError(errorCode));
                }
            }

            @Override
            public void onLinkLossOccurred(@NonNull final BluetoothDevice device) {
                // A lost link clears connecting but leaves disconnecting as it was.
                connecting = false;
                if (linkCallback != null) {
                    linkCallback.onLinkLossOccurred(device);
                }
            }

            @Override
            public void onServicesDiscovered(@NonNull final BluetoothDevice device,
                                             final boolean optionalServicesFound) {

            }

            @Override
            public void onResponse(@NonNull BluetoothDevice device, @NonNull Response response) {
                // Responses are not tied to the request that caused them. A response arriving
                // after a new operation has begun goes to the new caller.
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onDataReceived(@NonNull BluetoothDevice device, @NonNull EventData data) {
            }

            @Override
            public void onEventReceived(@NonNull BluetoothDevice device, @NonNull EventData data) {
                // Normalised the same way as scan results, for example "AA:BB:CC:DD:EE:FF" becomes
                // "aabbccddeeff".
                String mCurrentMac = device
                        .getAddress()
                        .replace(":", "")
                        .toLowerCase();
                // The test uses the length reported by EventData, not the payload string's length.
                // With a length of 12 or more, the first 10 payload characters are dropped:
                // "0123456789ABCD" is reported as "ABCD". parseNull runs only on this branch and
                // only after the report.
                if (data.getLength() >= 12) {
                    if (linkCallback != null) {
                        String postScanData = data.getPayload().substring(10);
                        linkCallback.onEventReport(postScanData, data.getLength(), mCurrentMac);
                        EventPostDataParser.parseNull();
                    }
                } else {
                    // Shorter events are reported with their full payload.
                    if (linkCallback != null)
                        linkCallback.onEventReport(data.getPayload().substring(0), data.getLength(), mCurrentMac);
                }
            }
        });
    }

    @Override
    public boolean isConnect() {
        if (bleManager != null) {
            // GattManager's own link state; being connected does not mean the link is to
            // pendingAction's device.
            return bleManager.isConnected();
        }
        return false;
    }

    @Override
    public void openCard(final BlinkyAction blinkyAction, final FunCallback<String> funCallback) {
        // Like every authenticate-based method here, this stores the callback before calling
        // authenticate. The Bluetooth-disabled failure and all later responses then reach this
        // caller, and any earlier caller's callback is dropped.
        this.callback = funCallback;
        authenticate(blinkyAction, CommandBuilder.buildSyncTimePacket());
    }

    @Override
    public void pairSuccessInd(BlinkyAction blinkyAction, boolean openFlag, FunCallback funCallback) {
        this.callback = funCallback;
        // The packet depends on the action's BLE protocol version as well as the flag.
        authenticate(blinkyAction, CommandBuilder.buildSetOpenFlag(blinkyAction.getBleProtocolVer(), openFlag));
    }

    @Override
    public void openLock(OpenLockAction blinkyAction, FunCallback<String> funCallback) {
        this.callback = funCallback;
        authenticate(blinkyAction, CommandBuilder.buildOpenLock(blinkyAction));
    }

    /**
     * Unlike the other operations, this connects directly without authenticate or a scan. The
     * action must already carry an HxjBluetoothDevice. eventListener is left unchanged; once the
     * link is made, pendingAction names the linked action.
     */
    @Override
    public void addDevice(BlinkyAuthAction blinkyAuthAction, int addDeviceCtrl, FunCallback funCallback) {
        this.callback = funCallback;
        // Connects without a scan, so getHxjBluetoothDevice must be set. The request times out
        // after 15 s, is retried up to 5 times 200 ms apart, and connects directly rather than by
        // auto-connect.
        bleManager.connect(blinkyAuthAction.getHxjBluetoothDevice().getDevice())
                .done(device -> {
                    // pendingAction is recorded only once the link exists, so a failed add keeps
                    // the previous target.
                    pendingAction = blinkyAuthAction;
                    bleManager.bindDevice(blinkyAuthAction, addDeviceCtrl);
                })
                .fail((device, status) -> {
                    // Clearing connecting here stops trySendCommand from refusing or holding back
                    // commands after a failed add.
                    connecting = false;

                    if (callback != null) {
                        callback.onFailure(new HxbleError(status));
                    }
                })
                .invalid(() -> {
                    connecting = false;

                    if (callback != null) {
                        // -2 is the code every invalid-request and refused-command path in this
                        // class reports.
                        callback.onFailure(new HxbleError(-2));
                    }
                })
                .timeout(15000L)
                .retry(5, 200)
                .useAutoConnect(false)
                .enqueue();
    }

    @Override
    public void syncLockTime(BlinkyAction blinkyAction, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(blinkyAction, CommandBuilder.buildQueryVersion(blinkyAction));
    }

    @Override
    public void abortCurrentCmd(BlinkyAction blinkyAction, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(blinkyAction, CommandBuilder.buildBlink(blinkyAction));
    }

    @Override
    public void rfModuleReg(BlinkyAction blinkyAction, String adminName, FunCallback<RfSignRegResult> funCallback) {
        this.callback = funCallback;
        authenticate(blinkyAction, CommandBuilder.buildSetLockName(adminName));
    }

    @Override
    public void dataDelTempKey(BlinkyAction blinkyAction, String name, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(blinkyAction, CommandBuilder.buildSetName(name));
    }

    @Override
    public void rfModulePairing(BlinkyAction blinkyAction, String lockName, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(blinkyAction, CommandBuilder.buildSetLockName(lockName));
    }

    @Override
    public void getRecordNum(BlinkyAction blinkyAction, FunCallback<Integer> funCallback) {
        this.callback = funCallback;
        authenticate(blinkyAction, CommandBuilder.buildQueryLog(blinkyAction));
    }

    @Override
    public void getSysParam(BlinkyAction blinkyAction, FunCallback<SysParamResult> funCallback) {
        this.callback = funCallback;
        // Only the protocol version from the action goes into this packet.
        authenticate(blinkyAction, CommandBuilder.buildQueryInfo(blinkyAction.getBleProtocolVer()));
    }

    @Override
    public void getDna(BlinkyAction blinkyAction, FunCallback<DnaInfo> funCallback) {
        this.callback = funCallback;
        authenticate(blinkyAction, CommandBuilder.buildBlinkOn(blinkyAction));
    }

    @Override
    public void getKeyDetail(BlinkyAction blinkyAction, FunCallback<LockKeyMessageResult> funCallback) {
        this.callback = funCallback;
        authenticate(blinkyAction, CommandBuilder.buildQueryStatus());
    }

    @Override
    public void dataSetZoneValue(SetZoneValueAction zoneValueAction, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(zoneValueAction, CommandBuilder.buildSetZoneValue(zoneValueAction));
    }

    @Override
    public void setATConfig(ATConfigAction atConfigAction, FunCallback<AtConfigResult> funCallback) {
        this.callback = funCallback;
        authenticate(atConfigAction, CommandBuilder.buildATConfig(atConfigAction));
    }

    @Override
    public void setLinkCallBack(LinkCallBack linkCallBack) {
        // bleManager is assigned once in the constructor, so this check only fails if construction
        // did not complete.
        if (bleManager == null) {
            Log.e("ERR", "setLinkCallBack: we init?");
            return;
        }
        // Replaces any previous listener; passing null stops forwarding, since every use checks
        // for null.
        this.linkCallback = linkCallBack;
    }

    /**
     * pendingAction names the linked device: trySendCommand, addDevice and connectBle record the
     * action they link. With no pending action yet, any connected device counts as the same one.
     * MACs are compared as exact strings, so both must be in the normalised form.
     */
    private boolean isSameDevice(BlinkyAuthAction blinkyAuthAction) {
        if (pendingAction != null) {
            // Exact string match: "aabbccddeeff" and "AA:BB:CC:DD:EE:FF" count as different
            // devices.
            if (blinkyAuthAction.getMac().equals(pendingAction.getMac())) {
                return true;
            }
            return false;
        } else {
            // Until some action is recorded, trySendCommand sends over any open link.
            return true;
        }
    }

    @Override
    public void onlyConnectAuth(BlinkyAction blinkyAction, FunCallback funCallback) {
        this.callback = funCallback;
        // A null packet makes this connect only. When sendCommand's supplier runs, it reports
        // success 4083 with no data and supplies null.
        authenticate(blinkyAction, null);
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(@NonNull List<ScanResult> results) {
            // The scan is started with a 1000 ms report delay, so results arrive here in batches
            // rather than one by one.
            for (ScanResult sc : results) {
                // Normalised like event MACs so it can be compared with pendingAction's MAC as a
                // plain string.
                final String sc_mac = sc.getDevice().getAddress().replace(":", "").toLowerCase();
                Log.d(TAG, "SDK SCAN = [" + sc.getDevice().getAddress() + "]");
                // trySendCommand sets pendingAction before it starts the scan, and scanning starts
                // nowhere else.
                if (sc_mac.equals(pendingAction.getMac())) {
                    Log.d(TAG, "onBatchScanResults = [" + pendingAction.getMac() + "]" + scanning);
                    // One batch can hold several matches, and a batch can arrive after the scan
                    // stopped. Only the first match while scanning leads to a connect. stopScan
                    // returns at once when scanning is already false.
                    if (scanning) {
                        // The found device is stored on the action object. A later trySendCommand
                        // with that same object takes the connect branch and skips scanning.
                        pendingAction.setHxjBluetoothDevice(new HxjBluetoothDevice(sc));
                        // false: a match ends the scan without the timeout error response.
                        stopScan(false);
                        // The runnable reads the pendingAction field when it runs 100 ms later, so
                        // it connects whatever action is pending at that moment.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                connectDevice(pendingAction);
                            }
                        }, 100);
                    } else {
                        stopScan(false);
                    }
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Scan failure codes are offset by 100: error code 2 is reported as 102, with the
            // scan-timeout message text.
            super.onScanFailed(errorCode);
            stopScan(false);
            if (callback != null) {
                callback.onFailure(new HxbleError(errorCode + 100, context.getString(R.string.ble_scan_timeout)));
            }
        }
    };

    private void stopScan(boolean needReturnResponse) {
        // Calling this more than once is harmless, because only the first call after a scan starts
        // does any work.
        if (!scanning) {
            return;
        }
        BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
        // Cancels the pending timeout so it cannot fire later and report an error for a scan that
        // already ended.
        handler.removeCallbacks(stopScanRunnable);
        scanning = false;
        Log.d(TAG, "stopLeScan() called with: needRetrueResult = [" + needReturnResponse + "]");
        // Only stopScanRunnable passes true, so only a timed-out scan answers the callback here.
        if (needReturnResponse && callback != null) {
            // The first argument is the unsigned byte at offset 6 of the pending packet, or 4083
            // when no packet is pending; 65284 is passed as it stands.
            callback.onResponse(Response.error(eventListener != null ? eventListener.getIntValue(Data.FORMAT_UINT8, 6) : 4083, 65284));
        }
    }

    /**
     * Scan timeout runnable.
     *
     * @see #trySendCommand(BlinkyAuthAction)
     */
    private Runnable stopScanRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 10 s after the scan started or was last extended by trySendCommand.
            stopScan(true);
        }
    };

    @Override
    public void delDevice(BlinkyAction blinkyAction, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(blinkyAction, CommandBuilder.buildBlinkOff(blinkyAction));
    }

    @Override
    public void setSysParam(SetSysParamAction setSysParamAction, FunCallback funCallback) {
        this.callback = funCallback;
        // cmdType 0x02 selects buildSetTongueParams; any other value selects buildSetLockParams.
        BleEventListener packet = setSysParamAction.getCmdType() == 0x02 ? CommandBuilder.buildSetTongueParams(setSysParamAction) : CommandBuilder.buildSetLockParams(setSysParamAction);
        authenticate(setSysParamAction, packet);
    }

    @Override
    public void syncLockRecord(SyncLockRecordAction syncLockRecordAction, FunCallback<LockRecordDataResult> funCallback) {
        this.callback = funCallback;
        authenticate(syncLockRecordAction, CommandBuilder.buildSyncLockRecord(syncLockRecordAction));
    }

    @Override
    public void setHeartbeat(HeartbeatAction heartbeatAction, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(heartbeatAction, CommandBuilder.buildHeartbeat(heartbeatAction));
    }

    @Override
    public void turnOffAlarm(TurnOffAlramAction turnOffAlramAction, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(turnOffAlramAction, CommandBuilder.buildTurnOffAlarm(turnOffAlramAction));
    }

    @Override
    public void addLockKey(AddLockKeyAction addLockKeyAction, FunCallback<AddLockKeyResult> funCallback) {
        this.callback = funCallback;
        authenticate(addLockKeyAction, CommandBuilder.buildAddLockKey(addLockKeyAction));
    }

    @Override
    public void modifyLockKey(ModifyKeyAction modifyKeyAction, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(modifyKeyAction, CommandBuilder.buildModifyKey(modifyKeyAction));
    }

    @Override
    public void changeLockKeyPwd(ChangeKeyPwdAction changeKeyPwdAction, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(changeKeyPwdAction, CommandBuilder.buildChangeKeyPwd(changeKeyPwdAction));
    }

    @Override
    public void delLockKey(DelLockKeyAction delLockKeyAction, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(delLockKeyAction, CommandBuilder.buildDelLockKey(delLockKeyAction));
    }

    @Override
    public void enableLockKey(EnableLockKeyAction enableLockKeyAction, FunCallback funCallback) {
        this.callback = funCallback;
        authenticate(enableLockKeyAction, CommandBuilder.buildEnableLockKey(enableLockKeyAction));
    }

    @Override
    public void syncLockKey(SyncLockKeyAction syncLockKeyAction, FunCallback<LockKeyResult> funCallback) {
        this.callback = funCallback;
        authenticate(syncLockKeyAction, CommandBuilder.buildSyncLockKey(syncLockKeyAction));
    }

    @Override
    public void connectBle(BlinkyAction blinkyAction, FunCallback funCallback) {
        if (bleManager != null) {
            if (!bleManager.isConnected()) {
                // Connects without a scan or the Bluetooth-enabled check, so the base auth action
                // must carry a device. This method never sets the callback field. Its own outcome
                // goes to funCallback, while GATT responses and errors still go to the stored
                // callback.
                bleManager.connect(blinkyAction.getBaseAuthAction().getHxjBluetoothDevice().getDevice())
                        .done(device -> {
                            Log.e(TAG, "connect done = [" + device + "]");
                            // Recording the action lets later commands for the same MAC send at
                            // once over this link.
                            pendingAction = blinkyAction.getBaseAuthAction();
                            if (funCallback != null) {
                                funCallback.onResponse(Response.success(4083, "connected"));
                            }
                        })
                        .fail(new FailCallback() {
                            @Override
                            public void onRequestFailed(@NonNull final BluetoothDevice device, final int status) {
                                Log.e(TAG, "connect fail device = [" + device + "]" + status);
                                if (funCallback != null) {
                                    funCallback.onFailure(new HxbleError(status));
                                }
                            }
                        })
                        .invalid(new InvalidRequestCallback() {
                            @Override
                            public void onInvalidRequest() {
                                Log.e(TAG, "connect invalid");
                                if (funCallback != null) {
                                    funCallback.onFailure(new HxbleError(-2));
                                }
                            }
                        })
                        .before(new BeforeCallback() {
                            @Override
                            public void onRequestStarted(@NonNull BluetoothDevice device) {
                                Log.e(TAG, "connect before = [" + device + "]");
                            }
                        })
                        .timeout(15000L)
                        .retry(5, 200)
                        .useAutoConnect(false)
                        .enqueue();
            } else {
                // Any existing link, even to the same device, is closed first, and the new connect
                // is enqueued only after the disconnect completes.
                bleManager.disconnect().done(new SuccessCallback() {
                    @Override
                    public void onRequestCompleted(@NonNull BluetoothDevice device) {
                        Log.d(TAG, "disconnect = [" + device + "]");
                        // Same request settings as the unlinked branch: 15 s timeout, up to 5
                        // retries 200 ms apart, no auto-connect.
                        bleManager.connect(blinkyAction.getBaseAuthAction().getHxjBluetoothDevice().getDevice())
                                .done(device1 -> {
                                    Log.e(TAG, "connect done = [" + device1 + "]");
                                    pendingAction = blinkyAction.getBaseAuthAction();
                                    if (funCallback != null) {
                                        funCallback.onResponse(Response.success(4083, "connected"));
                                    }
                                })
                                .fail(new FailCallback() {
                                    @Override
                                    public void onRequestFailed(@NonNull final BluetoothDevice device, final int status) {
                                        Log.e(TAG, "connect fail device = [" + device + "]");
                                        if (funCallback != null) {
                                            funCallback.onFailure(new HxbleError(status));
                                        }
                                    }
                                })
                                .invalid(new InvalidRequestCallback() {
                                    @Override
                                    public void onInvalidRequest() {
                                        Log.e(TAG, "connect invalid");
                                        if (funCallback != null) {
                                            funCallback.onFailure(new HxbleError(-2));
                                        }
                                    }
                                })
                                .before(new BeforeCallback() {
                                    @Override
                                    public void onRequestStarted(@NonNull BluetoothDevice device) {
                                        Log.e(TAG, "connect before = [" + device + "]");
                                    }
                                })
                                .timeout(15000L)
                                .retry(5, 200)
                                .useAutoConnect(false)
                                .enqueue();
                    }
                }).enqueue();
            }
        }
    }

    @Override
    public void disConnectBle(final FunCallback funCallback) {
        // Stops any scan silently, so the scan timeout error is not sent.
        stopScan(false);
        if (!bleManager.isConnected()) {
            Log.d(TAG, "没有连接= [" + funCallback + "]");
            // The disconnect is enqueued even with no link. The caller is told success 4082 after
            // 200 ms whatever that request does.
            bleManager.disconnect().enqueue();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (funCallback != null) {
                        funCallback.onResponse(Response.success(4082, null));
                    }
                }
            }, 200);
        } else {
            Log.d(TAG, "disconnect 停止扫描，断开连接= [" + funCallback + "]");
            // The request is kept in a field before being enqueued; its done and fail handlers
            // answer funCallback, not the stored callback.
            disconnectRequest = bleManager.disconnect()
                    .done(new SuccessCallback() {
                        @Override
                        public void onRequestCompleted(@NonNull BluetoothDevice device) {
                            Log.d(TAG, "onRdisconnect called with: device = [" + device + "]");
                            if (funCallback != null) {
                                funCallback.onResponse(Response.success(4082, null));
                            }
                        }
                    })
                    .fail(new FailCallback() {
                        @Override
                        public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
                            Log.d(TAG, "ondisconnect called with: device = [" + device + "], status = [" + status + "]");
                            if (funCallback != null) {
                                funCallback.onFailure(new HxbleError(status));
                            }
                        }
                    });
            disconnectRequest.enqueue();
        }
    }


    /**
     * 鉴权通用入口
     * 1. 已连接同一设备：直接发送指令
     * 2. 否则：(扫描->)连接->发送指令
     *
     * @param blinkyAction 鉴权对象，携带鉴权信息及指令信息
     * @param listener     待发送的指令，为 null 时只连接
     */
    private void authenticate(BlinkyAction blinkyAction, BleEventListener listener) {
        // A null action only logs; the callback the caller just stored is never called.
        if (blinkyAction == null) {
            Log.e(TAG, "authSever: blinkAction == null");
            return;
        }
        // This failure path returns before eventListener is replaced, so the previous packet stays
        // stored.
        if (!Utils.isBleEnabled()) {
            callback.onFailure(new HxbleError(-100, context.getString(R.string.ble_disable)));
        } else {
            // The packet must be stored before trySendCommand, because sendCommand's supplier,
            // stopScan and any later connect read it from this field.
            eventListener = listener;
            // Routing uses only the base auth action: its MAC and device object decide whether to
            // send, scan or connect.
            trySendCommand(blinkyAction.getBaseAuthAction());
        }
    }

    private void connectDevice(final BlinkyAuthAction blinkyAuthAction) {


        Log.d(TAG, "connect-->sendCmd" + eventListener);
        // This path retries up to 10 times 300 ms apart, more than the 5 times 200 ms apart used
        // by addDevice and connectBle.
        bleManager.connect(blinkyAuthAction.getHxjBluetoothDevice().getDevice())
                .timeout(15000L)
                .retry(10, 300)
                .done(device -> {
                    Log.d(TAG, "连接成功 done = [" + blinkyAuthAction + "]");
                    // Sends only after the link is made; the packet comes from eventListener at
                    // send time.
                    sendCommand(blinkyAuthAction);
                })
                .fail(new FailCallback() {
                    @Override
                    public void onRequestFailed(@NonNull final BluetoothDevice device, final int status) {
                        Log.d(TAG, "连接失败 with: device = [" + device + "], status = [" + status + "]");
                        if (callback != null) {
                            // The connect status code is passed on to the stored callback as is.
                            callback.onFailure(new HxbleError(status));
                        }
                    }
                })
                .invalid(new InvalidRequestCallback() {
                    @Override
                    public void onInvalidRequest() {
                        if (callback != null) {
                            callback.onFailure(new HxbleError(-2));
                        }
                    }
                })
                .useAutoConnect(false)
                .enqueue();

    }

    public void sendCommand(BlinkyAuthAction blinkyAuthAction) {
        Log.e(TAG, "callback->sendCmd: " + eventListener);
        // The lambda reads the eventListener field when GattManager calls it, not when sendCommand
        // is called.
        bleManager.sendCommand(() -> {
            // With no packet, the caller is told success 4083 with no data and null is supplied.
            if (eventListener == null) {
                if (callback != null) {
                    callback.onResponse(Response.success(4083, null));
                }
                return null;
            } else
                return eventListener;
        }, blinkyAuthAction);

    }

    /**
     * Sends at once if already linked to the same device. It refuses a command for another device
     * while a connection is in progress. Otherwise it records pendingAction, then connects when
     * the device object is known, or scans for the MAC when it is not. Returns true only when a
     * running scan was extended; sending, connecting, failing and ignoring all return false.
     */
    private boolean trySendCommand(BlinkyAuthAction blinkyAuthAction) {
        if (blinkyAuthAction == null) {
            return false;
        }
        // With no pendingAction yet, any open link counts as the right device.
        if (isConnect() && isSameDevice(blinkyAuthAction)) {
            Log.w(TAG, "sendCmdData" + blinkyAuthAction.getMac());
            sendCommand(blinkyAuthAction);
        } else {
            // While another device is being connected, that connect would send this command's
            // packet (already in eventListener) to it, so the command is refused and the connect
            // is left with nothing to send or report.
            if (connecting && !isSameDevice(blinkyAuthAction)) {
                if (callback != null) {
                    callback.onFailure(new HxbleError(-2));
                }
                callback = null;
                eventListener = null;
                return false;
            }
            // Replaced before scanning or connecting, because scanCallback matches against this
            // field and later calls compare against it.
            pendingAction = blinkyAuthAction;
            if (blinkyAuthAction.getHxjBluetoothDevice() == null) {
                Log.w(TAG, "trySendCmd: setHxjBluetoothDevice is null，scan->connect->send" + blinkyAuthAction.getMac());
                if (!Utils.isBleEnabled()) {
                    callback.onFailure(new HxbleError(-100,
                            context.getString(R.string.ble_disable)));
                } else if (Utils.isLocationRequired(context) && !Utils.isLocationEnabled(context)) {
                    callback.onFailure(new HxbleError(208,
                            context.getString(R.string.ble_scan_timeout)));
                } else if (connecting) {
                    return false;
                } else if (scanning) {
                    handler.removeCallbacks(stopScanRunnable);
                    handler.postDelayed(stopScanRunnable, 10000L);
                    Log.e(TAG, "trySendCmd:正在扫描中，重置扫描时间 ");
                    return true;
                } else {
                    // Low-latency, non-legacy scanning with results batched every 1000 ms in
                    // software rather than by hardware batching.
                    final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
                    final ScanSettings settings = new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setLegacy(false)
                            .setReportDelay(1000)
                            .setUseHardwareBatchingIfSupported(false).build();

                    Log.i(TAG, "没有连过-->扫描");
                    // No filters are given, so every advertiser is reported; scanCallback picks
                    // the device by MAC.
                    scanner.startScan(null, settings, scanCallback);
                    handler.postDelayed(stopScanRunnable, 10000L);
                    scanning = true;
                }
            } else {
                Log.w(TAG, "trySendCmd: connect->send" + blinkyAuthAction.getMac());
                // The device object is already known, so it connects straight away; pendingAction
                // was set just above.
                connectDevice(blinkyAuthAction);
            }
        }
        // Sending, connecting, failing and ignoring all end here with false.
        return false;
    }


}
