/*
 * Click listener that shows loading and has the presenter read BxiangZxDy for the current device.
 * Unlike the similar listeners, it takes no view holder and reads no row.
 */
package com.landavan.smarthome.ui.devices

import android.view.View

class InitDataConvertClick30(private val outer: SetReadLiusiwuDeviceActivityInitData) : View.OnClickListener {
    override fun onClick(view: View) {
        outer.activity.showLoading("")
        // This requires the activity's device bean to be non-null by the time of the click.
        outer.activity.presenter.Read_Para(mapOf("DeviceNo" to outer.activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to outer.activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to "BxiangZxDy",
                "ParaValue" to ""))

    }
}
