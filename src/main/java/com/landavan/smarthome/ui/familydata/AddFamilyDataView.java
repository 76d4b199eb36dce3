/*
 * Callbacks for the add and update requests: a success with returned data, a failure with the
 * server message, or a thrown error.
 */
package com.landavan.smarthome.ui.familydata;

import com.landavan.smarthome.base.BaseView;

public interface AddFamilyDataView extends BaseView {
    void AddFamilyDataSuccess(String data);

    void AddFamilyDataFailed(String message);

    void AddFamilyDataError(Throwable e);

    void UpDateFamilyDataSuccess(String data);

    void UpDateFamilyDataFailed(String message);

    void UpDateFamilyDataError(Throwable e);
}
