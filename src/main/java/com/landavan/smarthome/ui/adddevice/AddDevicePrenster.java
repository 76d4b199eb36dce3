/*
 * Loads the power-name list cache-first. getPowerName looks for a copy stored under
 * Constants.power_name and, if one is found, hands its data to the view at once without any
 * request. Otherwise it calls apiServer and registers the subscription through addDisposable; a
 * successful reply is cached and delivered, while failures reach the view's showError.
 */
package com.landavan.smarthome.ui.adddevice;

import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.PowerNameEntity;
import com.landavan.smarthome.bean.RequestPowerNameBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

public class AddDevicePrenster extends BasePresenter<AddAdviceView> implements IBasePresenter {
    public AddDevicePrenster(AddAdviceView baseView) {
        super(baseView);
    }

    @Override
    public void attachView(IBaseDisplay display) {

    }

    public void getPowerName(RequestPowerNameBean data) {

        PowerNameEntity powerNameEntity=SPUtil.getObject(Constants.power_name,PowerNameEntity.class);
        // Once a successful reply has been stored, every later call takes this branch, so the list
        // is not fetched again while the stored copy exists.
        if(powerNameEntity!=null){
            baseView.onGetPowerNameSuccess(powerNameEntity.getData());
        }else{

            addDisposable(apiServer.getPowerName(data), new DisposableObserver<PowerNameEntity>() {
                @Override
                public void onNext(PowerNameEntity entity) {
                    // Only a successful response is stored and delivered; any other reply is shown
                    // as an error.
                    if(entity.isSuccess()){
                        SPUtil.putObject(Constants.power_name,entity);
                        baseView.onGetPowerNameSuccess(entity.getData());
                    } else {
                        baseView.showError(entity.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request arrives here instead of onNext, so nothing is stored.
                    baseView.showError(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
