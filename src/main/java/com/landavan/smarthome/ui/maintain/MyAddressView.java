package com.landavan.smarthome.ui.maintain;

import com.landavan.smarthome.base.BaseView;
import com.landavan.smarthome.bean.SelectAddressBean;

import java.util.List;

/**
 * View callbacks for address lookups; success and failure both carry status.
 */
public interface MyAddressView extends BaseView {
    void getFailed(Throwable e,Integer type);

    void getSelectAddressSuccess(List<SelectAddressBean.DataBean> dataBeans, Integer status);

    void getSelectAddressFailed(String message, Integer status);
}
