/*
 * On click, shows the loading indicator and asks the presenter to read the KongZhiZi_5 parameter
 * of the activity's current device, identified by the DeviceNo and DeviceCode of
 * liusiwuDeviceBean.
 */
package com.landavan.smarthome.ui.devices

import android.view.View

class ConvertClick10(
    private val activity: SetReadLiusiwuDeviceActivity,
    private val presenter: SetReadLiusiwuDevicePrenster
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.showLoading("")
        activity.showLoading("")
        presenter.Read_Para(
            mapOf(
                Pair("DeviceNo", activity.liusiwuDeviceBean!!.deviceNo),
                Pair("DeviceCode", activity.liusiwuDeviceBean!!.deviceCode),
                Pair("ParaName", "KongZhiZi_5"),
                Pair("ParaValue", "")
            )
        )
    }
}
