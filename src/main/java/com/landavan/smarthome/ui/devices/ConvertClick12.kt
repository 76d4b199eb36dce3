/*
 * On click, shows the loading indicator and asks the presenter to read the KongZhiZi_6 parameter.
 * The device is identified by the DeviceNo and DeviceCode of the activity's liusiwuDeviceBean,
 * which must be non-null.
 */
package com.landavan.smarthome.ui.devices

import android.view.View

class ConvertClick12(
    private val activity: SetReadLiusiwuDeviceActivity,
    private val presenter: SetReadLiusiwuDevicePrenster
) : View.OnClickListener {


    override fun onClick(v: View) {
        activity.showLoading("")
        presenter.Read_Para(
            mapOf(
                Pair("DeviceNo", activity.liusiwuDeviceBean!!.deviceNo),
                Pair("DeviceCode", activity.liusiwuDeviceBean!!.deviceCode),
                Pair("ParaName", "KongZhiZi_6"),
                Pair("ParaValue", "")
            )
        )
    }
}
