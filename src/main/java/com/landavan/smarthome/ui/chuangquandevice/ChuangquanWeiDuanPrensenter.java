/*
 * Turns the screen's three actions into server calls: delete the device's background photo, upload
 * a new one as multipart, and fetch one device. Each call builds a DisposableObserver that checks
 * the response's success flag and calls the matching success or failure method on the view. It
 * then passes the observer to addDisposable together with the API observable, using the token from
 * SPUtil. Results reach the activity only through the ChuangquanWeiDuanView callbacks.
 */
package com.landavan.smarthome.ui.chuangquandevice;

import android.content.Context;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChuangquanWeiDuanPrensenter extends BasePresenter<ChuangquanWeiDuanView> {
    public ChuangquanWeiDuanPrensenter(ChuangquanWeiDuanView baseView) {
        super(baseView);
    }

    /**
     * On success the server's message is passed on so the activity can show it; transport errors
     * go to the general onError, which only hides the loader.
     */
    public void deleteBg(int id) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.deleteBgSuccess(response.getMessage());
                } else {
                    baseView.deleteBgFailed(response.getMessage());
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
     * Sends the file at Filepath as a multipart part named "image", using its own file name. On
     * success it returns that same local path rather than anything from the response.
     */
    public void uploadPic(String UserDeviceId, String Filepath, Context context) {
        final File file = new File(Filepath);
        RequestBody   requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.uploadSuccess(Filepath);
                } else {
                    baseView.uploadFailed(response.getMessage());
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
        addDisposable(apiServer.UserDeviceBackPhoto(SPUtil.getTokenString(), UserDeviceId, body), observer);
    }

    /**
     * Unlike the other two calls, a transport error here goes to getDeviceInfoFailed with a fixed
     * message, so a network failure still stops the refresh animation.
     */
    public void getOneUserDevice(int id) {
        DisposableObserver<BaseModuleInstead<MyDeviceListModule>> observer = new DisposableObserver<BaseModuleInstead<MyDeviceListModule>>() {

            @Override
            public void onNext(BaseModuleInstead<MyDeviceListModule> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getDeviceInfoSuccess(response.getData());
                } else {
                    try {
                        baseView.getDeviceInfoFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.getDeviceInfoFailed("获取设备信息失败");
            }

            @Override
            public void onComplete() {
            }
        };
        addDisposable(apiServer.GetOneUserDevice(SPUtil.getTokenString(), id), observer);
    }
}
