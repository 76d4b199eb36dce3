/*
 * Sends device commands and queries to the server and routes each reply to a SmokeDeviceView. The
 * operations cover unbinding, silence toggles, background image upload and delete, gas valve and
 * water meter commands, feature access checks and online status. Each method builds a
 * DisposableObserver for the reply. It then passes that observer, together with an apiServer
 * request made with the SPUtil token string, to the inherited addDisposable. Most observers check
 * the reply's success flag and call a success or failure callback with the server message. The
 * class holds no fields of its own, so each call is independent of the others.
 */
package com.landavan.smarthome.ui.devices;

import android.content.Context;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.IntegerBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SmokeDevicePrenster extends BasePresenter<SmokeDeviceView> {


    public SmokeDevicePrenster(SmokeDeviceView baseView) {
        super(baseView);
    }

    /**
     * 解绑设备
     */
    public void unbindDevice(final String DeviceCode) {
        // The success callback here receives the server message, unlike the plastic-shell unbind,
        // whose success callback takes none.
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
                // A transport error has no server message, so a fixed text goes to the same
                // failure callback.
                baseView.unbindDeviceFailed("设备解绑失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.unbindDevice(SPUtil.getTokenString(), DeviceCode), observer);
    }

    /**
     * 一键静音/声音开关
     */
    public void UserDevice_YanGan_Silence(Map<String, String> map) {
        // The caller's map is forwarded as is, with no key checks here. Transport errors go to the
        // shared onError rather than to SilenceFailed.
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.SilenceSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.SilenceFailed(stringBaseModuleInstead.getMessage());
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
        addDisposable(apiServer.UserDevice_YanGan_Silence(SPUtil.getTokenString(), map), observer);
    }

    /**
     * 上传背景图
     */
    public void uploadPic(String UserDeviceId, String filepath, Context context) {
        // The file at filepath is sent as the multipart form field image, under its own file name.
        // No existence check is made before the request is built.
        File file = new File(filepath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    // On success the view gets back the local filepath that was uploaded, not the
                    // server's text.
                    baseView.uploadSuccess(filepath);
                } else {
                    baseView.uploadFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.uploadFailed("图片上传失败");
            }

            @Override
            public void onComplete() {

            }
        };
        // UserDeviceId travels as a separate string argument alongside the image part.
        addDisposable(apiServer.UserDeviceBackPhoto(SPUtil.getTokenString(), UserDeviceId, body), observer);
    }

    /**
     * 删除背景图
     */
    public void deleteBg(int id) {
        // The background picture is identified only by its numeric id. Success and failure both
        // forward the server message.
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
                baseView.deleteBgFailed("图片删除失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.DelUserDeviceBackPhoto(SPUtil.getTokenString(), id), observer);
    }


    /**
     * 解绑Zigbee设备
     */
    public void UntyingUserDevice_Zigbee(Integer user_Id, Integer userDeviceId) {
        // Both ids are passed straight to the request as boxed Integers, together with the token.
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.getUntyingUserDevice_ZigbeeSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.getUntyingUserDevice_ZigbeeFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors reach getFailed, which takes no argument, so the view gets no
                // detail about the cause.
                baseView.getFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.UntyingUserDevice_Zigbee(SPUtil.getTokenString(), user_Id, userDeviceId), observer);
    }


    /**
     * 关闭燃气电磁阀
     */
    public void CloseRanQiDianCiFa(String deviceCode) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.CloseRanQiDianCiFaSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    // An exception from the failure callback is printed and swallowed, so it never
                    // moves the observer to its error path.
                    try {
                        baseView.CloseRanQiDianCiFaFailed(stringBaseModuleInstead.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors go to getConfigFailed with the throwable, not to the shared
                // onError that the silence and valve commands use.
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.CloseRanQiDianCiFa(SPUtil.getTokenString(), deviceCode), observer);
    }


    /**
     * 燃气开阀关阀
     */
    public void YiXianYiPinRqZhiLing(String deviceCode, String zhiLingType) {
        // The reply is read as a list-type response, but only its success flag and message are
        // used.
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<String>>() {
            @Override
            public void onNext(BaseListModelInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.YiXianYiPinRqZhiLingSuccess(response.getMessage());
                } else {
                    baseView.YiXianYiPinRqZhiLingFailed(response.getMessage());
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
        // zhiLingType is passed through unchanged as a string; the caller chooses which command
        // value to send.
        addDisposable(apiServer.YiXianYiPinRqZhiLing(SPUtil.getTokenString(), deviceCode, zhiLingType), observer);
    }

    /**
     * 判断用户是否可使用该功能模块
     */
    public void CheckUserAuthModule(Integer moduleValue) {
        // The reply is an IntegerBean. On success its data value, not its message, goes to the
        // view for the caller to interpret.
        DisposableObserver observer = new DisposableObserver<IntegerBean>() {
            @Override
            public void onNext(IntegerBean response) {
                if (response != null && response.isSuccess()) {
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


    /**
     * 查询设备在线状态
     */
    public void DeviceOnLine(String deviceCode) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    // The online state arrives only as the reply's message text, and nothing here
                    // parses it.
                    baseView.PostDeviceOnlineSuccess(response.getMessage());
                } else {
                    baseView.PostDeviceOnlineFailed(response.getMessage());
                }
            }

            // Server-side failure and transport failure use separate callbacks.
            // PostDeviceOnlineFailed gets the server message, while PostDeviceOnlineError gets a
            // fixed retry prompt.
            @Override
            public void onError(Throwable e) {
                baseView.PostDeviceOnlineError("请求失败,请重试");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.postDeviceOnline(SPUtil.getTokenString(), deviceCode), observer);
    }
	
	    /**
     * 读取NB水表计量数据
     */
    public void DuquJlSJ(String deviceCode) {
        // There is no success check: the server message always goes to DuquJlSJSuccess. Transport
        // errors go to the shared onError.
        addDisposable(apiServer.NB_ShuiBiao_Read_Jlsj(SPUtil.getTokenString(), deviceCode),new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                baseView.DuquJlSJSuccess(stringBaseModuleInstead.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {


            }
        });
    }
    /**
     * （阀控）开关阀控制
     */
    public void KaiGunFa(String deviceCode,String isKaiFa) {
        // A successful reply goes to DuquJlSJSuccess, the same callback as the meter read, and a
        // server failure to DuquJlSJFailed. Transport errors go to the shared onError.
        addDisposable(apiServer.NB_ShuiBiao_Write_FaMenKongZhi(SPUtil.getTokenString(), deviceCode,isKaiFa),new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.DuquJlSJSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    // Unlike the other failure branches in this file, this one handles a null
                    // reply and substitutes a fixed network-check text.
                    baseView.DuquJlSJFailed(stringBaseModuleInstead == null ? "请检查网络" : stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * 一键静音/声音开关
     */
    public void CODeviceSilence(Map<String, String> map) {
        // Shares SilenceSuccess and onError with UserDevice_YanGan_Silence but goes through a
        // different apiServer call. The map is forwarded unchanged.
        addDisposable(apiServer.CODeviceSilence(SPUtil.getTokenString(), map),new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if(stringBaseModuleInstead.isSuccess()){
                    baseView.SilenceSuccess(stringBaseModuleInstead.getMessage());
                }else {
                    baseView.SilenceSuccess(stringBaseModuleInstead.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * 气阀控制指令
     */
    public void HmDxQgCommand(String deviceCode,String type,String val) {
        // deviceCode, type and val are forwarded unchanged, in that order, with no checks here.
        addDisposable(apiServer.HmDxQgCommand(SPUtil.getTokenString(), deviceCode,type,val),new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if(stringBaseModuleInstead.isSuccess()){
                    baseView.SilenceSuccess(stringBaseModuleInstead.getMessage());
                }else {
                    baseView.SilenceSuccess(stringBaseModuleInstead.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                baseView.SilenceSuccess("请检查网络");
            }

            @Override
            public void onComplete() {


            }
        });
    }
}
