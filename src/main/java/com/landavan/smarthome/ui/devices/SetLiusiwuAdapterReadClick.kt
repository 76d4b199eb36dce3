/*
 * On click, shows a loading indicator and asks the activity's presenter to read one named
 * parameter of the current device, sending its number and code with an empty ParaValue.
 */
package com.landavan.smarthome.ui.devices

import android.view.View

/**
 * 读取
 */
class SetLiusiwuAdapterReadClick(
    private val adapter: SetReadLiusiwuDeviceActivity.SetLiusiwuAdapter,
    private val name: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.activity.showLoading("")
        // liusiwuDeviceBean!! throws if the device bean is null, and by then showLoading has
        // already run.
        adapter.activity.presenter.Read_Para(
            mapOf(
                "DeviceNo" to adapter.activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to adapter.activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to name,
                "ParaValue" to ""
            )
        )
    }
}
