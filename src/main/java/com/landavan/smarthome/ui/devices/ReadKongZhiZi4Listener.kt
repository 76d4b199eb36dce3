/*
 * Shows a loading indicator, then asks the presenter to read parameter KongZhiZi_4 of the
 * activity's current device.
 */
package com.landavan.smarthome.ui.devices

import android.view.View

class ReadKongZhiZi4Listener(val owner: SetReadLiusiwuInitData) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.activity.showLoading("")
        // The !! throws if no device bean is set.
        owner.activity.presenter.Read_Para(
            mapOf("DeviceNo" to owner.activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to owner.activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to "KongZhiZi_4",
                "ParaValue" to ""))
    }
}
