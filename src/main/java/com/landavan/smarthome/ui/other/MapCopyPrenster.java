/*
 * Sends a device's new location to the server and reports the outcome to the view.
 * `UpdateUserDevice` sends the field map with the stored token and registers the observer through
 * `addDisposable`. A successful response calls `updateDeviceSuccess`; a failed one or a stream
 * error calls `updateDeviceFailed`.
 */
package com.landavan.smarthome.ui.other;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class MapCopyPrenster extends BasePresenter<MapCopyView> {

    public MapCopyPrenster(MapCopyView baseView) {
        super(baseView);

    }

    public void UpdateUserDevice(Map<String, String> data) {
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                // A null response or one that is not successful counts as failure.
                if (response != null && response.isSuccess()) {
                    baseView.updateDeviceSuccess();
                } else {
                    // A null response makes `getMessage()` throw; the catch absorbs that, so no
                    // failure callback is sent in that case.
                    try {
                        baseView.updateDeviceFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors report a fixed message rather than the error's text.
                baseView.updateDeviceFailed("修改失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(
                apiServer.UpdateUserDeviceV2(SPUtil.getTokenString(), data)
                , observer);
    }
}
