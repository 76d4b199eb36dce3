/*
 * Supplies the test screen's data: getIndexData returns a request built from RetrofitClient's test
 * service, composed with a NetworkTransformer that is given this presenter.
 */
package com.landavan.smarthome.ui.testMvp;

import com.landavan.smarthome.api.RetrofitClient;
import com.landavan.smarthome.bean.ImageBean;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.NetworkTransformer;

import io.reactivex.Observable;

import java.util.List;

public class TestMvpPresenter extends BasePresenter {


    //----------------------开关蓝牙-------------------------

    public void switchBluetooth() {

    }



    /**
     * The result is an Observable that the caller must subscribe to.
     */
    public Observable<List<ImageBean>> getIndexData() {
        return RetrofitClient.getTestService()
                .getData("http://203.0.113.10:12002")
                .compose(new NetworkTransformer<List<ImageBean>>(this));
    }
}
