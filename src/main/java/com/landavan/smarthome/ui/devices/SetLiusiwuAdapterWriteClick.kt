/*
 * On click, reads the row's current data, requires it to be an integer, stores that on the
 * activity as value, then shows loading and asks the presenter to write the named parameter for
 * the current device.
 */
package com.landavan.smarthome.ui.devices

import android.view.View

/**
 * 写入
 */
class SetLiusiwuAdapterWriteClick(
    private val adapter: SetReadLiusiwuDeviceActivity.SetLiusiwuAdapter,
    private val position: Int,
    private val name: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Null or empty data returns before anything is shown or sent.
        if (adapter.data[position].data.isNullOrEmpty()) {
            return
        }
        // Text that is not an integer or is outside the Int range, such as 挡位1, returns here;
        // "007" becomes 7 and is sent as "7".
        adapter.activity.value = adapter.data[position].data!!.toIntOrNull() ?: return
        adapter.activity.showLoading("")
        adapter.activity.presenter.Write_Para(
            mapOf(
                "DeviceNo" to adapter.activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to adapter.activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to name,
                "ParaValue" to adapter.activity.value.toString()
            )
        )
    }
}
