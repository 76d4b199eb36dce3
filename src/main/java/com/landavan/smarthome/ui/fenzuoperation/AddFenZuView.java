/*
 * Callbacks for group create and update, each split into success with data, server failure with a
 * message, and a thrown error.
 */
package com.landavan.smarthome.ui.fenzuoperation;

import com.landavan.smarthome.base.BaseView;

public interface AddFenZuView extends BaseView {
    void AddFenZuSuccess(String data);
    void AddFenZuFailed(String message);
    void AddFenZuError(Throwable e);
    void UpDateFenZuSuccess(String data);
    void UpDateFenZuFailed(String message);
    void UpDateFenZuError(Throwable e);
}
