/*
 * Sends the lock screen's server requests and reports each outcome to a LockManagerView. Every
 * public method follows one pattern. It builds a DisposableObserver, reads the login token from
 * SPUtil, and gives the apiServer call plus the observer to addDisposable from BasePresenter. In
 * onNext, a non-null reply whose isSuccess() is true goes to the view's Success callback with the
 * reply's data or message. Otherwise the server's message goes to the matching Failed callback.
 * onError routes transport failures either to a failure callback with a fixed text or to a view
 * method that takes the Throwable. Which one is used varies per request.
 */
package com.landavan.smarthome.ui.lockmanager;

import android.content.Context;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetLockAuthCodeBean;
import com.landavan.smarthome.bean.GetLockAuthInfoBean;
import com.landavan.smarthome.bean.GetLockLogListBean;
import com.landavan.smarthome.bean.GetlockInfoBean;
import com.landavan.smarthome.bean.IntegerBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LockManagerPrenster extends BasePresenter<LockManagerView> implements IBasePresenter {
    public LockManagerPrenster(LockManagerView baseView) {
        super(baseView);
    }

    /**
     * Left empty: the view arrives through the constructor, so calling this does not replace
     * baseView.
     */
    @Override
    public void attachView(IBaseDisplay baseView) {

    }


    /**
     * 解绑设备
     */
    public void unbindDevice(String DeviceCode) {
        // The same observer shape recurs in every method; only the reply type and the view
        // callbacks differ.
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                // Tests for failure first, the reverse of the other methods, but with the same
                // outcome: the server's message reaches unbindDeviceFailed.
                if (stringBaseModuleInstead == null || !stringBaseModuleInstead.isSuccess()) {
                    baseView.unbindDeviceFailed(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.unbindDeviceSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors show a fixed failure text instead of the exception's message.
                baseView.unbindDeviceFailed("设备解绑失败");
            }

            @Override
            public void onComplete() {

            }
        };
        // The token is read at call time, so a token changed after login is used by the next
        // request.
        addDisposable(apiServer.unbindDevice(SPUtil.getTokenString(), DeviceCode), disposableObserver);
    }

    //    图片上传
    public void uploadPic(String UserDeviceId, String filepath, Context context) {
        File file = new File(filepath);
        // The whole file becomes the body of one multipart part named image, with the file's own
        // name as the filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    // Success returns the local path given by the caller, not anything from the
                    // reply, so the view can show the image it already has.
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
        addDisposable(apiServer.UserDeviceBackPhoto(SPUtil.getTokenString(), UserDeviceId, body), disposableObserver);
    }

    /**
     * 删除图片
     */
    public void deleteBg(int id) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.deleteBgSuccess();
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
        addDisposable(apiServer.DelUserDeviceBackPhoto(SPUtil.getTokenString(), id), disposableObserver);
    }

    /**
     * 远程开门 接口
     */
    public void OpenNBLock(Map<String, Object> map) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.OpenNBLockSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    // Anything thrown while building or delivering the failure message is printed
                    // here rather than passed on to the observer.
                    try {

                        baseView.OpenNBLockFailed(stringBaseModuleInstead.getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors go to getConfigFailed with the Throwable, not to
                // OpenNBLockFailed, so the view has to handle both paths for one remote-open
                // attempt.
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.OpenNBLock(SPUtil.getTokenString(), map), disposableObserver);
    }

    /**
     * 获取日志
     */
    public void GetLockLogList(String deviceCode, Integer pageIndex, Integer pageSize) {
        DisposableObserver<BaseListModelInstead<GetLockLogListBean>> disposableObserver = new DisposableObserver<BaseListModelInstead<GetLockLogListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetLockLogListBean> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    // getData yields the list of log entries for the requested page.
                    baseView.GetLockLogListSuccess(stringBaseModuleInstead.getData());
                } else {
                    baseView.GetLockLogListFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors go to onGetDataFailed, separate from the server-side failure
                // path.
                baseView.onGetDataFailed(e);
            }

            @Override
            public void onComplete() {


            }
        };
        // Paging arguments are boxed Integers and are put into the map unchanged, including null.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceCode", deviceCode);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        addDisposable(apiServer.GetLockLogList(SPUtil.getTokenString(), map), disposableObserver);
    }

    /**
     * 获取门锁信息
     */
    public void GetlockInfo(String lockMac) {
        DisposableObserver<BaseModuleInstead<GetlockInfoBean>> disposableObserver = new DisposableObserver<BaseModuleInstead<GetlockInfoBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetlockInfoBean> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.GetlockInfoSuccess(stringBaseModuleInstead.getData());
                } else {
                    baseView.GetlockInfoFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // getFailed carries no argument, so the view cannot tell this error from the
                // auth-code one or see its cause.
                baseView.getFailed();
            }

            @Override
            public void onComplete() {


            }
        };
        // lockMac, not a device code, selects the lock for this lookup.
        addDisposable(apiServer.GetlockInfo(SPUtil.getTokenString(), lockMac), disposableObserver);
    }

    /**
     * 获取门锁授权码
     */
    public void GetLockAuthCode(String deviceCode) {
        DisposableObserver<BaseModuleInstead<GetLockAuthCodeBean>> disposableObserver = new DisposableObserver<BaseModuleInstead<GetLockAuthCodeBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetLockAuthCodeBean> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.GetLockAuthCodeSuccess(stringBaseModuleInstead.getData());
                } else {
                    baseView.GetLockAuthCodeFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shares getFailed with GetlockInfo.
                baseView.getFailed();
            }

            @Override
            public void onComplete() {


            }
        };
        addDisposable(apiServer.GetLockAuthCode(SPUtil.getTokenString(), deviceCode), disposableObserver);
    }

    /**
     * 开锁记录 接口
     */
    public void AddOpenLockLog(Map<String, Object> map) {
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.AddOpenLockLogSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    try {

                        baseView.AddOpenLockLogFailed(stringBaseModuleInstead.getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.AddOpenLockLog(SPUtil.getTokenString(), map), disposableObserver);
    }

    /**
     * 检测模块是否有权限 接口
     */
    public void CheckUserAuthModule(Integer moduleValue) {
        // The reply arrives as an IntegerBean rather than a BaseModuleInstead, and its data is
        // handed on as the permission result.
        DisposableObserver<IntegerBean> disposableObserver = new DisposableObserver<IntegerBean>() {
            @Override
            public void onNext(IntegerBean abnormalBeanBaseListModelInstead) {
                if (abnormalBeanBaseListModelInstead != null && abnormalBeanBaseListModelInstead.isSuccess()) {
                    baseView.CheckUserAuthModuleSuccess(abnormalBeanBaseListModelInstead.getData());
                } else {
                    baseView.CheckUserAuthModuleFailed(abnormalBeanBaseListModelInstead.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Transport errors for both permission and auth-info requests reach the view's
                // onError.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.CheckUserAuthModule(SPUtil.getTokenString(), moduleValue), disposableObserver);
    }

    /**
     * 获取门锁授权信息
     */
    public void GetLockAuthInfo(String lockMac) {
        // Keyed by lockMac like GetlockInfo, but it reports through its own callback pair.
        DisposableObserver<BaseModuleInstead<GetLockAuthInfoBean>> disposableObserver = new DisposableObserver<BaseModuleInstead<GetLockAuthInfoBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetLockAuthInfoBean> abnormalBeanBaseListModelInstead) {
                if (abnormalBeanBaseListModelInstead != null && abnormalBeanBaseListModelInstead.isSuccess()) {
                    baseView.GetLockAuthInfoSuccess(abnormalBeanBaseListModelInstead.getData());
                } else {
                    baseView.GetLockAuthInfoFailed(abnormalBeanBaseListModelInstead.getMessage());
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
        addDisposable(apiServer.GetLockAuthInfo(SPUtil.getTokenString(), lockMac), disposableObserver);
    }


}
