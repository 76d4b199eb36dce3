/*
 * Issues device requests through apiServer for a MicroBreakDeviceView: unbinding, initial read,
 * password check, switch state, 645 addresses and lists, background photos, Modbus settings, and
 * user, permission and device lookups. Every method reads the token from SPUtil at call time and
 * hands the request and a DisposableObserver to addDisposable from BasePresenter. Each observer's
 * onNext calls the matching success callback for a non-null response whose isSuccess is true, and
 * otherwise calls the failure callback with the server message. Most transport errors go to the
 * view's generic onError, but getOneUserDevice and getUserMessage report them through their own
 * callbacks. The presenter keeps no per-request fields, so calls are independent of one another.
 */
package com.landavan.smarthome.ui.devices;

import android.content.Context;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetSZ_ModbusV3Bean;
import com.landavan.smarthome.bean.GetUserMessageBean;
import com.landavan.smarthome.bean.IntegerBean;
import com.landavan.smarthome.bean.JzqDsszBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MicroBreakDevicePrenster extends BasePresenter<MicroBreakDeviceView> {


    /**
     * The view passed here is the one every observer below calls as baseView.
     */
    public MicroBreakDevicePrenster(MicroBreakDeviceView baseView) {
        super(baseView);
    }



    /**
     * Sends DeviceCode with the token, and on success passes the server's message text to
     * unbindDeviceSuccess.
     */
    public void unbindDevice(String DeviceCode) {
        // Held as a raw DisposableObserver, so the compiler does not check that this type argument
        // matches what the apiServer call emits; keep the two in step when either changes.
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.unbindDeviceSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.unbindDeviceFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The observer is only attached to the request here, after it has been fully defined
        // above.
        addDisposable(apiServer.unbindDevice(SPUtil.getTokenString(), DeviceCode), observer);
    }

    /**
     * Asks the server to start an initial read for the device identified by sn.
     */
    public void InitDeviceRead(String sn) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    // Always reports true, so the view learns only that the server accepted the
                    // read, not any read data.
                    baseView.InitDeviceReadSuccess(true);
                } else {
                    baseView.InitDeviceReadFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.InitDeviceRead(SPUtil.getTokenString(), sn), observer);
    }


    /**
     * The map is forwarded unchanged as the request body, so the caller chooses its keys;
     * switchStatus is never sent and is handed back only on success.
     */
    public void YanZhengPass(Map<String, String> map, int switchStatus) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.YanZhengPassSuccess(switchStatus);
                } else {
                    baseView.YanZhengPassFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.YanZhengPass(SPUtil.getTokenString(), map), observer);
    }

    /**
     * Builds the body from the two arguments, e.g. id 12 and SwitchStatus 1 give {Id=12,
     * SwitchStatus=1}.
     */
    public void SaveDeviceKGStatus(int id, int SwitchStatus) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                // hideLoading runs before the success check so that both success and failure
                // responses clear the indicator; onError does not call it, so on a transport error
                // the view's own onError must handle loading state.
                baseView.hideLoading();
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    // Echoes the requested SwitchStatus with the server message, since the
                    // response itself carries only a String.
                    baseView.SaveDeviceKGStatusSuccess(SwitchStatus,stringBaseModuleInstead.getMessage());
                } else {
                    baseView.SaveDeviceKGStatusFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("SwitchStatus", SwitchStatus);
        addDisposable(apiServer.SaveDeviceKGStatus(SPUtil.getTokenString(), map), observer);
    }
    /**
     * Uses the same apiServer.SaveDeviceKGStatus endpoint as the method above, adding NBtype and
     * MBtype to the body; success goes to its own callback but failure shares
     * SaveDeviceKGStatusFailed.
     */
    public void SaveDeviceKGStatus2(int id, int SwitchStatus,String NBtype,String MBtype) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                baseView.hideLoading();
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.SaveDeviceKGStatus2Success(SwitchStatus,stringBaseModuleInstead.getMessage());
                } else {
                    baseView.SaveDeviceKGStatusFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        // For id 12, SwitchStatus 0, NBtype "a" and MBtype "b" the body is {Id=12, SwitchStatus=0,
        // NBtype=a, MBtype=b}; a null NBtype or MBtype is stored as a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("SwitchStatus", SwitchStatus);
        map.put("NBtype", NBtype);
        map.put("MBtype", MBtype);
        addDisposable(apiServer.SaveDeviceKGStatus(SPUtil.getTokenString(), map), observer);
    }
    //WriteJzqDssz

    public void WriteJzqDssz(Map<String, Object> map) {
        addDisposable(apiServer.WriteJzqDssz(SPUtil.getTokenString(), map), new DisposableObserver<BaseModuleInstead<String>>() {
                    @Override
                    public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                        if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                            baseView.WriteJzqDsszSuccess(stringBaseModuleInstead.getMessage());
                        } else {
                            baseView.WriteJzqDsszFailed(stringBaseModuleInstead.getMessage());
                        }
                    }
                    // Transport errors are passed to baseView.onError. Server responses go to the
                    // success and failure callbacks.
                    @Override
                    public void onError(Throwable e) {
                        baseView.onError(e);
                    }
                    @Override
                    public void onComplete() {

                    }
                }
        );
    }
    //GetJzqDssz

    public void GetJzqDssz(String deviceCode) {
        addDisposable(apiServer.GetJzqDssz(SPUtil.getTokenString(), deviceCode), new DisposableObserver<BaseModuleInstead<JzqDsszBean>>() {
                    @Override
                    public void onNext(BaseModuleInstead<JzqDsszBean> jzqDsszBeanBaseModuleInstead) {
                        if (jzqDsszBeanBaseModuleInstead != null && jzqDsszBeanBaseModuleInstead.isSuccess()) {
                            baseView.GetJzqDsszSuccess(jzqDsszBeanBaseModuleInstead.getData());
                        } else {
                            baseView.GetJzqDsszFailed(jzqDsszBeanBaseModuleInstead.getMessage());
                        }
                    }

                    // Same as WriteJzqDssz: a transport error is passed to baseView.onError.
                    @Override
                    public void onError(Throwable e) {
                        baseView.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    /**
     * Wraps the file at filepath as a multipart part named "image", using the file's own name; the
     * file is not checked here, so a missing path surfaces only once the request body is written.
     */
    public void uploadPic(String UserDeviceId, String filepath, Context context) {
        File file = new File(filepath);
        // OkHttp reads a file-backed RequestBody while sending, so the file must still exist when
        // the request runs, not just when this method is called.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), imageBody);
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    // Success returns the local filepath the caller gave, not any server-side
                    // location.
                    baseView.uploadSuccess(filepath);
                } else {
                    baseView.uploadFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.UserDeviceBackPhoto(SPUtil.getTokenString(), UserDeviceId, part), observer);
    }

    /**
     * Deletes the background photo by its numeric id and reports the server message either way.
     */
    public void deleteBg(int id) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.deleteBgSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.deleteBgFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.DelUserDeviceBackPhoto(SPUtil.getTokenString(), id), observer);
    }

    /**
     * Sends only the token; the Integer in getData is handed to the view without interpretation,
     * and a successful response with null data passes null.
     */
    public void GetIfNeedFHPwd() {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<Integer>>() {
            @Override
            public void onNext(BaseModuleInstead<Integer> response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetIfNeedFHPwdSuccess(response.getData());
                } else {
                    baseView.GetIfNeedFHPwdFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetIfNeedFHPwd(SPUtil.getTokenString()), observer);
    }

    /**
     * zcType is boxed, so a null value is forwarded to apiServer as given.
     */
    public void DeviceRWByType(String deviceCode, Integer zcType) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.DeviceRWByTypeSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.DeviceRWByTypeFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.DeviceRWByType(SPUtil.getTokenString(), deviceCode, zcType), observer);
    }

    // GetSZ_ModbusV3
    public void GetSZ_ModbusV3(String deviceCode) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<GetSZ_ModbusV3Bean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetSZ_ModbusV3Bean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetSZ_ModbusV3Success(response.getData());
                } else {
                    baseView.GetSZ_ModbusV3Failed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetSZ_ModbusV3(SPUtil.getTokenString(), deviceCode), observer);
    }

    // SetSZ_ModbusV3
    public void SetSZ_ModbusV3(String deviceCode) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.SetSZ_ModbusV3Success(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.SetSZ_ModbusV3Failed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.SetSZ_ModbusV3(SPUtil.getTokenString(), deviceCode), observer);
    }

    /**
     * Loads one device by id and passes its MyDeviceListModule to getDeviceInfoSuccess.
     */
    public void getOneUserDevice(int id) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<MyDeviceListModule>>() {
            @Override
            public void onNext(BaseModuleInstead<MyDeviceListModule> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getDeviceInfoSuccess(response.getData());
                } else {
                    // Any exception thrown while reading the message or inside getDeviceInfoFailed
                    // is caught and printed, so it does not escape onNext.
                    try {
                        baseView.getDeviceInfoFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error reports a fixed message instead of the exception text, and it
                // does not go to baseView.onError as it does in most other methods.
                baseView.getDeviceInfoFailed("获取设备信息失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.GetOneUserDevice(SPUtil.getTokenString(), id), observer);
    }

    /**
     * Loads user message data for the given id and passes the GetUserMessageBean to the view on
     * success.
     */
    public void getUserMessage(Integer id) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<GetUserMessageBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserMessageBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getUserMessageSuccess(response.getData());
                } else {
                    baseView.getUserMessageFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors call getcofFailed with no details, which differs from the
                // getUserMessageFailed callback used for server-side failures.
                baseView.getcofFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getUserMessage(SPUtil.getTokenString(), id), observer);
    }

    /**
     * Unlike the other calls, the response type is IntegerBean rather than BaseModuleInstead,
     * though the observer reads it the same way through isSuccess, getData and getMessage.
     */
    public void CheckUserAuthModule(Integer moduleValue) {
        DisposableObserver observer = new DisposableObserver<IntegerBean>() {
            @Override
            public void onNext(IntegerBean response) {
                if (response != null && response.isSuccess()) {
                    // Passes the IntegerBean's data to the view without any further check on its
                    // value.
                    baseView.CheckUserAuthModuleSuccess(response.getData());
                } else {
                    baseView.CheckUserAuthModuleFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.CheckUserAuthModule(SPUtil.getTokenString(), moduleValue), observer);
    }
    //SetSydl645Addresses

    public void SetSydl645Addresses(Map<String, Object> map) {
        addDisposable(apiServer.SetSydl645Addresses(SPUtil.getTokenString(), map), new DisposableObserver<BaseModuleInstead<String>>() {
                    @Override
                    public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                        if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                            baseView.SetSydl645AddressesSuccess(stringBaseModuleInstead.getMessage());
                        } else {
                            baseView.SetSydl645AddressesFailed(stringBaseModuleInstead.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }
    //Fenhe645

    public void Fenhe645(String DeviceNo,String DeviceCode,String typess) {
        addDisposable(apiServer.Fenhe645(SPUtil.getTokenString(), DeviceNo,DeviceCode,typess), new DisposableObserver<BaseModuleInstead<String>>() {
                    @Override
                    public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                        if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                            baseView.Fenhe645Success(stringBaseModuleInstead.getMessage(),typess);
                        } else {
                            baseView.Fenhe645Failed(stringBaseModuleInstead.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    /**
     * This overload takes no type and reports to MicroBreakDeviceView's own list callbacks. A
     * transport error is passed to baseView.onError.
     */
    public void Get645DeviceList(int page, int limit, String deviceNo) {
        addDisposable(apiServer.Get645DeviceList(SPUtil.getTokenString(), page, limit, deviceNo), new DisposableObserver<BaseListModelInstead<LiusiwuDeviceBean>>() {
                    @Override
                    public void onNext(BaseListModelInstead<LiusiwuDeviceBean> liusiwuDeviceBeanBaseListModelInstead) {
                        if (liusiwuDeviceBeanBaseListModelInstead!=null&&liusiwuDeviceBeanBaseListModelInstead.isSuccess()){
                            // The data from getData goes straight to the view with no type value,
                            // unlike the overload in LiusiwuDevicePrenster.
                            baseView.Get645DeviceListSuccess(liusiwuDeviceBeanBaseListModelInstead.getData());
                        }else {
                            baseView.Get645DeviceListFailed(liusiwuDeviceBeanBaseListModelInstead.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }
}
