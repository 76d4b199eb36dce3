/*
 * Callbacks that a device batch screen implements to receive device pages, page failures, unbind
 * success and general error messages.
 */
package com.landavan.smarthome.ui.devicebatch

import com.landavan.smarthome.base.BaseView
import com.landavan.smarthome.bean.MyDeviceListModule

interface DeviceBatchView:BaseView {
    fun getDataNewFailed(message: String, type: Int)
    fun UntyingUserDeviceBatchSuccess(message: String)
    fun getDataNewSuccess(data: List<MyDeviceListModule>, type: Int)
    fun BaseFailed(message: String)

}
