/*
 * Callbacks for loading and deleting family records. Each request reports success, a server
 * failure message, or a thrown error.
 */
package com.landavan.smarthome.ui.familydata;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.FamilyDataBean;

import java.util.List;

public interface FamilyDataView extends BaseView {
    void getFamilyDataSuccess(List<FamilyDataBean> familyDataBeans);

    void getFamilyDataFailed(String message);

    void getFamilyDataError(Throwable e);

    void deleteFamilyDataSuccess(String data);

    void deleteFamilyDataFailed(String message);

    void deleteFamilyDataError(Throwable e);
}
