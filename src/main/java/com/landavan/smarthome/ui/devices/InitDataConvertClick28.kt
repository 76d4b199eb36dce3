/*
 * Click listener that shows a loading indicator, then asks the activity's presenter to read the
 * parameter Sydlzxz for the current device.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class InitDataConvertClick28(private val outer: SetReadLiusiwuDeviceActivityInitData, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        outer.activity.showLoading("")
        // The device bean must already be set, because !! throws otherwise. The row is looked up
        // by the holder's position at click time, and its first item's data is passed as
        // ParaValue.
        outer.activity.presenter.Read_Para(mapOf("DeviceNo" to outer.activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to outer.activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to "Sydlzxz",
                "ParaValue" to outer.data[helper.adapterPosition].item[0].data))

    }
}
