/*
 * Lets VideoListPrenster report the camera list request to its screen as a success with the data,
 * a server failure with a message, or an error.
 */
package com.landavan.smarthome.ui.video;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.MyDeviceListModule;

import java.util.List;

/**
 * Callbacks of the camera list.
 */
public interface VideoListView extends BaseView {
    void getVideoListSuccess(List<MyDeviceListModule> data);

    void getVideoListFailed(String message);

    /**
     * Called when the request stream fails, as opposed to a server reply that says it failed.
     */
    void onError(Throwable e);
}
