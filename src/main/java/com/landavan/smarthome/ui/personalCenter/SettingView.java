/*
 * Callbacks the settings presenter invokes with results: the loaded config list, load or save
 * failures, save success, and app update info or its error.
 */
package com.landavan.smarthome.ui.personalCenter;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.GetUserConfigBean;
import com.landavan.smarthome.bean.UpGradeInfoBean;

import java.util.List;

public interface SettingView extends BaseView {
     void  getDataSuccess(List<GetUserConfigBean> data) ;
     void getDataFailed(String failed);
     void getConfigFailed(Throwable throwable);
     void setSuccess(String success);
     void setFailed(String failed);
      void GetAppUpdateInfoSuccess(UpGradeInfoBean upGradeInfoBean);
      void GetAppUpdateInfoError(String error);
}
