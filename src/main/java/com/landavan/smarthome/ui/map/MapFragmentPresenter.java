/*
 * Requests device positions and the city list through apiServer and reports the results to a
 * MapFragmentView. That view is held in this class's own field rather than passed to the base
 * class. Each request is registered through addDisposable with an observer whose onNext calls back
 * into that view, so the view must be supplied through the one-argument constructor before either
 * method runs.
 */
package com.landavan.smarthome.ui.map;

import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.CityListBean;
import com.landavan.smarthome.bean.GetDeviceListBean;
import com.landavan.smarthome.bean.RequestCityListBean;
import com.landavan.smarthome.ui.deviceList.DeviceListEntity;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import io.reactivex.observers.DisposableObserver;

public class MapFragmentPresenter extends BasePresenter implements IBasePresenter {
    private MapFragmentView baseView;

    @Override
    public void attachView(IBaseDisplay view) {

    }

    public void getPositionDatas(GetDeviceListBean getDeviceListBean) {
        addDisposable(apiServer.getDeviceList(getDeviceListBean), new DisposableObserver<DeviceListEntity>() {
            @Override
            public void onNext(DeviceListEntity listEntity) {
                // Device data is forwarded without checking a result code, unlike the city list
                // below.
                baseView.onPositionLoadSuccess(listEntity.getData());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getCityList(RequestCityListBean requestCityListBean) {
        addDisposable(apiServer.getCityList(requestCityListBean), new DisposableObserver<CityListBean>() {
                    @Override
                    public void onNext(CityListBean cityListBean) {
                        // Code 0 marks success. Any other code, e.g. 1, goes to getCityListFailed,
                        // the same path that a transport error takes below.
                        if (cityListBean.getCode() == 0) {
                            baseView.getCityListSuccess(cityListBean.getData());
                        } else {
                            baseView.getCityListFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.getCityListFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    /**
     * Sets the view that both request callbacks report to.
     */
    public MapFragmentPresenter(MapFragmentView baseView) {
        this.baseView = baseView;
    }

    public MapFragmentPresenter() {
    }
}
