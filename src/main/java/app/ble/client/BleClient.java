/*
 * Declares the operations a caller runs on one lock. Each takes an action naming the lock and its
 * credentials, plus a callback for the answer. The action's auth action also carries the protocol
 * version that shapes the command, and BlinkyAction reports 0 when none is set. A callback typed
 * with a result class receives that decoded body, while raw FunCallback parameters declare no body
 * type. Link state has its own listener, registered through setLinkCallBack.
 */
package app.ble.client;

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
import com.example.hxjblinklibrary.blinkble.profile.client.FunCallback;
import com.example.hxjblinklibrary.blinkble.profile.client.LinkCallBack;

/**
 * Operations on one lock link. Each operation connects (scanning for the MAC first when needed),
 * sends its command and reports the lock's replies to its callback.
 */
public interface BleClient {

    boolean isConnect();

    void openCard(BlinkyAction blinkyAction, FunCallback<String> funCallback);

    void pairSuccessInd(BlinkyAction blinkyAction, boolean openFlag, FunCallback funCallback);

    /**
     * GattManager reports any command the lock leaves unanswered for 10 seconds as Response.error
     * with code 65284. That is the same code as a scan timeout, so the code alone does not tell
     * which one happened.
     */
    void openLock(OpenLockAction blinkyAction, FunCallback<String> funCallback);

    /**
     * Takes the BlinkyAuthAction directly. GattManager.bindDevice uses the same addDeviceCtrl:
     * with 1 the DnaInfo reply is parsed in the protocol-12 form, and with any other value in the
     * form of the auth action's protocol version.
     */
    void addDevice(BlinkyAuthAction blinkyAuthAction, int addDeviceCtrl, FunCallback funCallback);

    void syncLockTime(BlinkyAction blinkyAction, FunCallback funCallback);

    void abortCurrentCmd(BlinkyAction blinkyAction, FunCallback funCallback);

    void rfModuleReg(BlinkyAction blinkyAction, String adminName, FunCallback<RfSignRegResult> funCallback);

    void dataDelTempKey(BlinkyAction blinkyAction, String name, FunCallback funCallback);

    void rfModulePairing(BlinkyAction blinkyAction, String lockName, FunCallback funCallback);

    void getRecordNum(BlinkyAction blinkyAction, FunCallback<Integer> funCallback);

    void getSysParam(BlinkyAction blinkyAction, FunCallback<SysParamResult> funCallback);

    /**
     * Older locks (protocol below 12) send their DNA block AES-encrypted, and ResultDecoder cannot
     * decrypt it while its secretKey is empty, as it starts.
     */
    void getDna(BlinkyAction blinkyAction, FunCallback<DnaInfo> funCallback);

    void getKeyDetail(BlinkyAction blinkyAction, FunCallback<LockKeyMessageResult> funCallback);

    void dataSetZoneValue(SetZoneValueAction zoneValueAction, FunCallback funCallback);

    void setATConfig(ATConfigAction atConfigAction, FunCallback<AtConfigResult> funCallback);

    void setLinkCallBack(LinkCallBack linkCallBack);

    void onlyConnectAuth(BlinkyAction blinkyAction, FunCallback funCallback);

    void delDevice(BlinkyAction blinkyAction, FunCallback funCallback);

    void setSysParam(SetSysParamAction setSysParamAction, FunCallback funCallback);

    void syncLockRecord(SyncLockRecordAction syncLockRecordAction, FunCallback<LockRecordDataResult> funCallback);

    void setHeartbeat(HeartbeatAction heartbeatAction, FunCallback funCallback);

    void turnOffAlarm(TurnOffAlramAction turnOffAlramAction, FunCallback funCallback);

    /**
     * When the action's addedKeyID is 0, the lock picks the id and returns it in AddLockKeyResult.
     */
    void addLockKey(AddLockKeyAction addLockKeyAction, FunCallback<AddLockKeyResult> funCallback);

    void modifyLockKey(ModifyKeyAction modifyKeyAction, FunCallback funCallback);

    void changeLockKeyPwd(ChangeKeyPwdAction changeKeyPwdAction, FunCallback funCallback);

    void delLockKey(DelLockKeyAction delLockKeyAction, FunCallback funCallback);

    void enableLockKey(EnableLockKeyAction enableLockKeyAction, FunCallback funCallback);

    /**
     * GattManager turns every frame carrying the pending command byte into its own response, so a
     * key sync answered in several frames yields several responses.
     */
    void syncLockKey(SyncLockKeyAction syncLockKeyAction, FunCallback<LockKeyResult> funCallback);

    /**
     * Connect and disconnect have no command byte, so their responses use cmd 4083 and 4082.
     */
    void connectBle(BlinkyAction blinkyAction, FunCallback funCallback);

    /**
     * Takes no action, so it works on the current link rather than on a named lock.
     */
    void disConnectBle(FunCallback funCallback);
}
