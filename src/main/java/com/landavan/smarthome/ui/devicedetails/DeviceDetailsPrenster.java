/*
 * Loads device details, power names and parameter lists for a device screen, submits add and edit
 * requests, and reports each outcome through DeviceDetailsView callbacks. Power names and
 * parameters are stored with SPUtil under Constants keys. Power names are fetched on every call,
 * and the stored copy is used only when the request errors. Parameters are served from storage
 * whenever a copy exists and are fetched only otherwise. Details use BaseObserver's
 * onSuccess/onError pair, and the other calls use plain DisposableObserver.
 */
package com.landavan.smarthome.ui.devicedetails;

import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BaseObserver;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.DeviceDetailsModule;
import com.landavan.smarthome.bean.ParameterListEntity;
import com.landavan.smarthome.bean.PowerNameEntity;
import com.landavan.smarthome.bean.ReqParameterBean;
import com.landavan.smarthome.bean.RequestAddDeviceBean;
import com.landavan.smarthome.bean.RequestDeviceDetailsBean;
import com.landavan.smarthome.bean.RequestPowerNameBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class DeviceDetailsPrenster extends BasePresenter<DeviceDetailsView> implements IBasePresenter {
    public DeviceDetailsPrenster(DeviceDetailsView baseView) {
        super(baseView);
    }

    @Override
    public void attachView(IBaseDisplay view) {

    }


    public void getDeviceDetails(RequestDeviceDetailsBean detailsBean) {
        addDisposable(apiServer.getDeviceDetails(detailsBean), new BaseObserver<DeviceDetailsModule>(baseView) {
            @Override
            public void onSuccess(DeviceDetailsModule response) {
                // Code 0 means success; any other code sends the server's message to the failure
                // callback.
                if (response.getCode() == 0) {
                    baseView.getDeviceDetailsSuccess(response.getData());
                } else {
                    baseView.getDeviceDetailsFailed(response.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                // The error text is dropped, so the view receives an empty message whenever
                // BaseObserver reports an error.
                baseView.getDeviceDetailsFailed("");
            }
        });
    }


    public void getPowerName(RequestPowerNameBean requestPowerNameBean) {
        addDisposable(apiServer.getPowerName(requestPowerNameBean), new DisposableObserver<PowerNameEntity>() {
            @Override
            public void onNext(PowerNameEntity powerNameEntity) {
                // A response that is not successful is dropped silently: nothing is stored, no
                // callback fires, and the stored copy is not used.
                if (powerNameEntity.isSuccess()) {
                    SPUtil.putObject(Constants.power_name, powerNameEntity);
                    baseView.onGetPowerNameSuccess(powerNameEntity.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Falls back to the last successful response stored above; if none has been
                // stored, the view gets no callback. Example: a success stores the list, and a
                // later network failure shows that same list.
                PowerNameEntity cached = SPUtil.getObject(Constants.power_name, PowerNameEntity.class);
                if (cached != null) {
                    baseView.onGetPowerNameSuccess(cached.getData());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void addDevice(RequestAddDeviceBean requestAddDeviceBean) {
        addDisposable(apiServer.addDevice(requestAddDeviceBean), new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> moduleInstead) {
                // Add and edit follow the same rule: success only when the body says so, and
                // failure for a false flag or for any error.
                if (moduleInstead.isSuccess()) {
                    baseView.onAddDeviceSuccess();
                } else {
                    baseView.onAddDeviceFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onAddDeviceFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void editDevice(RequestAddDeviceBean requestAddDeviceBean) {
        addDisposable(apiServer.editDevice(requestAddDeviceBean), new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> moduleInstead) {
                // Mirrors addDevice, but reports through the edit callbacks.
                if (moduleInstead.isSuccess()) {
                    baseView.onEditDeviceSuccess();
                } else {
                    baseView.onEditDeviceFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onEditDeviceFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void reqParameter(final ReqParameterBean reqParameterBean) {
        // While a stored copy exists, no request is made and reqParameterBean is ignored; the
        // callback then runs before this method returns.
        ParameterListEntity parameterListEntity = SPUtil.getObject(Constants.parameter, ParameterListEntity.class);
        if (parameterListEntity == null) {
            addDisposable(apiServer.reqPatameter(reqParameterBean), new DisposableObserver<ParameterListEntity>() {

                @Override
                public void onNext(ParameterListEntity parameterListEntity) {
                    // The view is told before the result is stored; errors and unsuccessful
                    // responses produce no callback and store nothing, so the next call requests
                    // again.
                    if (parameterListEntity.isSuccess()) {
                        baseView.getParameterSuccess(parameterListEntity.getData());
                        SPUtil.putObject(Constants.parameter, parameterListEntity);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            baseView.getParameterSuccess(parameterListEntity.getData());
        }
    }

}
