/*
 * Callbacks for loading and deleting groups. Each failure is overloaded with a String for server
 * rejections and a Throwable for stream errors, and an implementer must provide both.
 */
package com.landavan.smarthome.ui.fenzuoperation;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.FenZuOperationBean;

import java.util.List;

public interface FenZuOperationView extends BaseView {
    void getFenZuSuccess(List<FenZuOperationBean> data);
    void getFenZuFailde(String message);
    void getFenZuFailde(Throwable e);

    void deleteFenZuSuccess(String message);
    void deleteFenZuFailed(String message);
    void deleteFenZuFailed(Throwable e);
}
