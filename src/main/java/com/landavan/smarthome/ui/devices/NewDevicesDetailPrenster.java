/*
 * Issues the device-detail requests for a NewDevicesDetailView. Each public method builds a
 * DisposableObserver and calls one apiServer endpoint with the token from SPUtil.getTokenString()
 * as its first argument. It then passes the request and its observer to addDisposable, inherited
 * from BasePresenter. Results come back in onNext, where isSuccess() chooses between the view's
 * success callback (given getData()) and a failure callback (given getMessage()). onError sends
 * transport errors to a failure callback, often with a fixed Chinese message. The class declares
 * no fields of its own, so its methods do not depend on one another or on call order.
 */
package com.landavan.smarthome.ui.devices;

import android.content.Context;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.CoDeviceBean;
import com.landavan.smarthome.bean.DeviceParameterLook_ZigbeeBean;
import com.landavan.smarthome.bean.DevicesDetailParamBean;
import com.landavan.smarthome.bean.HmDxQiganBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.ShuiBiaoDebiceBean;
import com.landavan.smarthome.bean.SnDxQiganBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for the device-detail screen; baseView and apiServer, used by every method, are
 * inherited rather than declared here.
 */
public class NewDevicesDetailPrenster extends BasePresenter<NewDevicesDetailView> {

    public NewDevicesDetailPrenster(NewDevicesDetailView baseView) {
        super(baseView);
    }

    /**
     * 获取设备IMSI
     * */
    public void GetWDDeviceIMSI_zjydonenet(String DeviceCode){
        // On success the IMSI string from getData() is handed to the view; a network error goes to
        // the general getConfigFailed with the raw Throwable, not to
        // GetWDDeviceIMSI_zjydonenetFailed.
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.getConfigFailed(e);
            }

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetWDDeviceIMSI_zjydonenetSuccess(response.getData());
                } else {
                    // Any exception thrown while reading the message or inside the view's failure
                    // handler is printed here instead of escaping from onNext.
                    try {
                        baseView.GetWDDeviceIMSI_zjydonenetFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        addDisposable(apiServer.GetWDDeviceIMSI_zjydonenet(SPUtil.getTokenString(),  DeviceCode), disposableObserver);
    }

    /**
     * getDataType 1 shows a loading indicator, which is hidden again in onNext or onError; any
     * other value, e.g. 0, runs the same request with no indicator.
     */
    public void getData(String DeviceCode,int getDataType) {
        if (getDataType==1)baseView.showLoading("");

        DisposableObserver<BaseListModelInstead<DevicesDetailParamBean>> disposableObserver = new DisposableObserver<BaseListModelInstead<DevicesDetailParamBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
                // The indicator is hidden only when this call showed it, so a request with another
                // getDataType never hides a loader it did not start.
                if (getDataType==1)baseView.hideLoading();
            }

            @Override
            public void onNext(BaseListModelInstead<DevicesDetailParamBean> response) {
                // The indicator is hidden before the success check, so it is cleared for both the
                // success and the failure outcome.
                if (getDataType==1) baseView.hideLoading();
                if (response != null && response.isSuccess()) {
                    baseView.getDataSuccess(response.getData());
                } else {
                    try {
                        baseView.getDataFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // The device code travels as the single DeviceCode entry of the request map.
        Map<String, String> map = new HashMap<>();
        map.put("DeviceCode", DeviceCode);
        addDisposable(apiServer.GetUserDeviceParam(SPUtil.getTokenString(), map), disposableObserver);
    }
//    水表的数据查看
    public void getShuiBiaoData(String  IMEI  ) {
        // Water-meter data is looked up by IMEI; a network error shows the fixed "please check the
        // network" text through getShuiBiaoDataFail.
        DisposableObserver<BaseModuleInstead<ShuiBiaoDebiceBean>> disposableObserver = new DisposableObserver<BaseModuleInstead<ShuiBiaoDebiceBean>>() {

            @Override
            public void onComplete() {

            }
            @Override
            public void onError(Throwable e) {
                baseView.getShuiBiaoDataFail("请检查网络");
            }
            @Override
            public void onNext(BaseModuleInstead<ShuiBiaoDebiceBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.getShuiBiaoDataSuccess(response.getData());
                } else {
                    try {
                        baseView.getShuiBiaoDataFail(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        addDisposable(apiServer.ShuiBiaoDeviceParameter(SPUtil.getTokenString(),IMEI), disposableObserver);
    }

    /**
     * Follows the same flow and callbacks as getData, including the getDataType loading rule, but
     * sends the name under UserDeviceName to DeviceParameterLook_Voice; the view gets the same
     * getDataSuccess either way and cannot tell which request produced the list.
     */
    public void getData2(String UserDeviceName,int getDataType) {
        if (getDataType==1)baseView.showLoading("");

        DisposableObserver<BaseListModelInstead<DevicesDetailParamBean>> disposableObserver = new DisposableObserver<BaseListModelInstead<DevicesDetailParamBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
                if (getDataType==1)baseView.hideLoading();
            }

            @Override
            public void onNext(BaseListModelInstead<DevicesDetailParamBean> response) {
                if (getDataType==1) baseView.hideLoading();
                if (response != null && response.isSuccess()) {
                    baseView.getDataSuccess(response.getData());
                } else {
                    try {
                        baseView.getDataFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        Map<String, String> map = new HashMap<>();
        map.put("UserDeviceName", UserDeviceName);
        addDisposable(apiServer.DeviceParameterLook_Voice(SPUtil.getTokenString(), map), disposableObserver);
    }
   /**解绑*/
    public void unbindDevice(String DeviceCode) {
        // Success carries no data, so the view only learns that unbinding worked; a server refusal
        // passes the server message, and a network error passes the fixed "device unbind failed"
        // text.
        DisposableObserver<BaseModuleInstead<String>> disposableObserver=new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response!=null&&response.isSuccess()){
                    baseView.unbindDeviceSuccess();
                }else{
                    baseView.unbindDeviceFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.unbindDeviceFailed("设备解绑失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.unbindDevice(SPUtil.getTokenString(),DeviceCode),disposableObserver);

    }

    public void uploadPic(String UserDeviceId, String filepath, Context context){
        File file = new File(filepath);

        // The file is sent as a multipart part named "image" under its own file name; OkHttp reads
        // its contents when the request body is written, so an unreadable path only surfaces as a
        // request error.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        DisposableObserver<BaseModuleInstead<String>> disposableObserver=new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response!=null&&response.isSuccess()){
                    // On success the view gets back the local filepath it passed in, not an
                    // address returned by the server.
                    baseView.uploadSuccess(filepath);
                }else{
                    baseView.uploadFailed(response.getMessage());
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
        // The image is stored against UserDeviceId; errors show the fixed "image upload failed"
        // text.
        addDisposable(apiServer.UserDeviceBackPhoto(SPUtil.getTokenString(),UserDeviceId,body),disposableObserver);
    }

    public void deleteBg(int id){
        // The background photo is removed by its numeric id; a network error shows the fixed
        // "image delete failed" text.
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.deleteBgFailed("图片删除失败");
            }

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response!=null&&response.isSuccess()){
                    baseView.deleteBgSuccess();
                }else {
                    baseView.deleteBgFailed(response.getMessage());
                }
            }
        };
        addDisposable(apiServer.DelUserDeviceBackPhoto(SPUtil.getTokenString(),id), disposableObserver);
    }

    public void UserDevice_YanGan_Silence(Map<String, String> map) {
        // The caller builds the whole request map and this method adds only the token; errors go
        // to the view's general onError.
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.SilenceSuccess();
                } else {
                    baseView.SilenceFailed(response.getMessage());
                }
            }
        };
        addDisposable(apiServer.UserDevice_YanGan_Silence(SPUtil.getTokenString(), map), disposableObserver);
    }

    public void getBgUrl(String userDeviceId) {
        // A server refusal and a network error both end in getBgUrlFailed with no message, so the
        // view cannot tell them apart; success passes the URL string from getData().
        DisposableObserver<BaseModuleInstead<String>> disposableObserver = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.getBgUrlFailed();
            }

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response!=null&&response.isSuccess()){
                    baseView.getBgUrlSuccess(response.getData());
                }else {
                    baseView.getBgUrlFailed();
                }
            }
        };
        addDisposable(apiServer.GetUserDeviceImegeUrl(SPUtil.getTokenString(),userDeviceId), disposableObserver);
    }

    public void Get645DeviceList(int Page, int PageSize, String key) {
        // Requests one page of the list, using Page and PageSize and filtered by key, and forwards
        // the list from getData() to the view unchanged.
        addDisposable(apiServer.Get645DeviceList(SPUtil.getTokenString(),Page,PageSize,key), new DisposableObserver<BaseListModelInstead<LiusiwuDeviceBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.Get645DeviceListFailed("请检查网络");
            }

            @Override
            public void onNext(BaseListModelInstead<LiusiwuDeviceBean> listModel) {
                if (listModel!=null&&listModel.isSuccess()){
                    baseView.Get645DeviceListSuccess(listModel.getData());
                }else {
                    baseView.Get645DeviceListFailed(listModel.getMessage());
                }
            }
        });

    }

    public   void  GetCoDeviceParameter(String IMEI  ){
        // CO-device parameters are looked up by IMEI; a network error shows the fixed "please
        // check the network" text.
        addDisposable(apiServer.GetCoDeviceParameter(SPUtil.getTokenString(),IMEI), new DisposableObserver<BaseModuleInstead<CoDeviceBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.GetCoDeviceParameterFailed("请检查网络");
            }

            @Override
            public void onNext(BaseModuleInstead<CoDeviceBean> response) {
                if (response!=null&&response.isSuccess()){
                    baseView.GetCoDeviceParameterSuccess(response.getData());
                }else {
                    baseView.GetCoDeviceParameterFailed(response.getMessage());

                }
            }
        });
    }

/**
 * Unlike the plain success check, a successful response with null data also goes to the failure
 * callback, so getDeviceParameterLook_ZigbeeSuccess always receives a non-null bean.
 */
public void DeviceParameterLook_Zigbee(Map<String, Object> map) {
    DisposableObserver<BaseModuleInstead<DeviceParameterLook_ZigbeeBean>> disposableObserver = new DisposableObserver<BaseModuleInstead<DeviceParameterLook_ZigbeeBean>>() {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            baseView.getConfigFailed(e);
        }

        @Override
        public void onNext(BaseModuleInstead<DeviceParameterLook_ZigbeeBean> response) {
            if (response != null && response.isSuccess() && response.getData() != null) {
                baseView.getDeviceParameterLook_ZigbeeSuccess(response.getData());
            } else {
                try {
                    baseView.getDeviceParameterLook_ZigbeeFailed(response.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    addDisposable(apiServer.DeviceParameterLook_Zigbee(SPUtil.getTokenString(), map), disposableObserver);
}

    public void GetHmDxQigan(String IMEI) {
        // Null data counts as failure here too. Both network errors and refusals are reported
        // through GetCoDeviceParameterFailed, the same callback the CO request uses.
        addDisposable(apiServer.GetHmDxQigan(SPUtil.getTokenString(), IMEI), new DisposableObserver<BaseModuleInstead<HmDxQiganBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.GetCoDeviceParameterFailed("请检查网络");
            }

            @Override
            public void onNext(BaseModuleInstead<HmDxQiganBean> response) {
                if (response != null && response.isSuccess() && response.getData() != null) {
                    baseView.GetHmDxQiganSuccess(response.getData());
                } else {
                    baseView.GetCoDeviceParameterFailed(response.getMessage());
                }
            }
        });


    }


    public void GetSnDxQigan(String IMEI) {
        // Null data counts as failure; server messages and network errors both go to the general
        // BaseFailed callback.
        addDisposable(apiServer.GetSnDxQigan(SPUtil.getTokenString(),  IMEI), new DisposableObserver<BaseModuleInstead<SnDxQiganBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.BaseFailed("请检查网络！");
            }

            @Override
            public void onNext(BaseModuleInstead<SnDxQiganBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    baseView.GetSnDxQiganSuccess(response.getData());
                } else {
                    baseView.BaseFailed(response.getMessage());
                }
            }
        });
    }
}
