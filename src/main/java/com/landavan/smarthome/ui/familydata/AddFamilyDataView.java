package com.landavan.smarthome.ui.familydata;

import com.landavan.smarthome.base.BaseView;

/**
 * Each request has three callbacks. Success gets the reply data, Failed gets the server message,
 * and Error gets the thrown exception.
 */
public interface AddFamilyDataView extends BaseView {
    void AddFamilyDataSuccess(String string);

    void AddFamilyDataFailed(String string);

    void AddFamilyDataError(Throwable e);

    void UpDateFamilyDataSuccess(String string);

    void UpDateFamilyDataFailed(String string);

    void UpDateFamilyDataError(Throwable e);
}
