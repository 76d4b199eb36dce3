/*
 * Fetches one page of the user's camera devices and reports the outcome to a VideoListView.
 * getVideoList builds the query map, sends it with the stored token, and turns each response into
 * exactly one of three callbacks: a success carrying the data, a failure carrying the server
 * message, or onError for a stream error.
 */
package com.landavan.smarthome.ui.video;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the user's EZVIZ cameras (device category 14) through GetUserDeviceWithParam.
 */
public class VideoListPrenster extends BasePresenter<VideoListView> {

    /**
     * 萤石摄像头的设备分类
     */
    private static final int CAT_CAMERA = 14;

    public VideoListPrenster(VideoListView baseView) {
        super(baseView);
    }

    /**
     * PageIndex and PageSize go to the server unchanged; VideoListActivity calls this with 1 and
     * 100.
     */
    public void getVideoList(int PageIndex, int PageSize) {
        DisposableObserver<BaseListModelInstead<MyDeviceListModule>> observer = new DisposableObserver<BaseListModelInstead<MyDeviceListModule>>() {
            @Override
            public void onNext(BaseListModelInstead<MyDeviceListModule> response) {
                // A null response and a response that is not a success are both reported as
                // failures.
                if (response != null && response.isSuccess()) {
                    baseView.getVideoListSuccess(response.getData());
                } else {
                    // A null response has no message, so an empty string is sent instead.
                    baseView.getVideoListFailed(response == null ? "" : response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            // Nothing to do on completion, because onNext or onError has already told the view.
            @Override
            public void onComplete() {
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", PageIndex);
        map.put("PageSize", PageSize);
        // Fixes the category so that only cameras come back, whatever page is asked for.
        map.put("DeviceCatId", CAT_CAMERA);
        // The token is read from storage on every call, so the newest saved token is always used;
        // the observer is handed to addDisposable together with the request.
        addDisposable(apiServer.GetUserDeviceWithParam(SPUtil.getTokenString(), map), observer);
    }
}
