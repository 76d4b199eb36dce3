/*
 * Shows a loading indicator, then asks the presenter to read parameter "Ycgjfshfxzcs" for the
 * current device.
 */
package com.landavan.smarthome.ui.devices

import android.view.View

class ReadParaClickListener20(private val initData: InitData1) : View.OnClickListener {

    override fun onClick(v: View?) {
        initData.activity.showLoading("")
        // liusiwuDeviceBean must be set before a click, or the !! throws.
        initData.activity.presenter.Read_Para(mapOf("DeviceNo" to initData.activity.liusiwuDeviceBean!!.deviceNo, "DeviceCode" to initData.activity.liusiwuDeviceBean!!.deviceCode, "ParaName" to "Ycgjfshfxzcs", "ParaValue" to ""))
    }
}
