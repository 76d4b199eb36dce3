/*
 * Sends three requests for a device screen through the inherited apiServer and reports every reply
 * to the JankongDeviceView given to the constructor. Each request carries the token read from
 * SPUtil at call time. Each method builds its own anonymous DisposableObserver and passes it, with
 * the request observable, to addDisposable instead of subscribing itself. A reply counts as
 * success only when it is non-null and isSuccess() is true; anything else goes to the matching
 * Failed callback, and a thrown error goes to baseView.onError. onComplete does nothing in all
 * three observers.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import android.content.Context;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.IntegerBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter of the camera hub. The three requests are the same as MicroBreakDevicePrenster's
 * CheckUserAuthModule, uploadPic and deleteBg.
 */
public class JankongDevicePrensenter extends BasePresenter<JankongDeviceView> {

    public JankongDevicePrensenter(JankongDeviceView baseView) {
        super(baseView);
    }

    //增值服务授权检查, 1 为已授权
    public void CheckUserAuthModule(Integer moduleValue) {
        DisposableObserver<IntegerBean> observer = new DisposableObserver<IntegerBean>() {
            @Override
            public void onNext(IntegerBean bean) {
                // The null check comes first, so a null reply reaches CheckUserAuthModuleFailed
                // with an empty message instead of throwing inside onNext.
                if (bean != null && bean.isSuccess()) {
                    baseView.CheckUserAuthModuleSuccess(bean.getData());
                } else {
                    baseView.CheckUserAuthModuleFailed(bean == null ? "" : bean.getMessage());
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
     * Uploads the background photo as form field "image". The file is read when the request is
     * written, so it must still exist then.
     */
    public void uploadPic(String UserDeviceId, String filepath, Context context) {
        File file = new File(filepath);
        // The file part itself is given the multipart/form-data type, and file.getName() on the
        // next line becomes the filename sent with the "image" field.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), imageBody);
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                if (bean != null && bean.isSuccess()) {
                    // The observer captures filepath and passes it back unchanged, so the view
                    // gets the same string it supplied rather than anything from the reply.
                    baseView.uploadSuccess(filepath);
                } else {
                    baseView.uploadFailed(bean == null ? "" : bean.getMessage());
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
     * Unlike uploadPic, which names the device with a string id, this request addresses the photo
     * with an int id and passes no file.
     */
    public void deleteBg(int id) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> bean) {
                if (bean != null && bean.isSuccess()) {
                    baseView.deleteBgSuccess();
                } else {
                    baseView.deleteBgFailed(bean == null ? "" : bean.getMessage());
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
}
