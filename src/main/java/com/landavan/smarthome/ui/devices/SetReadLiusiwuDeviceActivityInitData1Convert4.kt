/*
 * A click listener that shows a loading indicator, then asks the presenter to read the KongZhiZi_2
 * parameter of the current device, sending an empty ParaValue.
 */
package com.landavan.smarthome.ui.devices

import android.view.View

class SetReadLiusiwuDeviceActivityInitData1Convert4(private val activity: SetReadLiusiwuDeviceActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.showLoading("")
        activity.presenter.Read_Para(mapOf(
                "DeviceNo" to activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to "KongZhiZi_2",
                "ParaValue" to ""))
    }

}
