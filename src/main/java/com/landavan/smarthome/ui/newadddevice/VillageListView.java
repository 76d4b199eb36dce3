/*
 * Callbacks through which a community list load reports its data or a failure message, each
 * echoing the caller's getDataType.
 */
package com.landavan.smarthome.ui.newadddevice;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.VillageBean;

import java.util.List;

public interface VillageListView extends BaseView {
    void loadCommunityListSuccess(List<VillageBean> data, int getDataType);
    void loadCommunityListFailed(String msg, int getDataType);
}
