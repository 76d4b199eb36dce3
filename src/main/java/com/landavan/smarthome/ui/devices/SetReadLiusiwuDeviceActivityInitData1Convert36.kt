/*
 * A click listener that shows a loading indicator, then asks the activity's presenter to read the
 * parameter named Sydlqxjlk_2 from the current device, passing an empty ParaValue.
 */
package com.landavan.smarthome.ui.devices

import android.view.View

class SetReadLiusiwuDeviceActivityInitData1Convert36(private val activity: SetReadLiusiwuDeviceActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.showLoading("")
        activity.presenter.Read_Para(mapOf(
                "DeviceNo" to activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to "Sydlqxjlk_2",
                "ParaValue" to ""))
    }

}
