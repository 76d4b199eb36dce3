/*
 * Click listener that shows loading, then has the presenter read the parameter AxiangZxDy for the
 * current device.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class InitDataConvertClick29(private val outer: SetReadLiusiwuDeviceActivityInitData, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        outer.activity.showLoading("")
        // The row is found through the holder's current adapter position, and its first item's
        // data goes in ParaValue. This needs a non-null device bean on the activity.
        outer.activity.presenter.Read_Para(mapOf("DeviceNo" to outer.activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to outer.activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to "AxiangZxDy",
                "ParaValue" to outer.data[helper.adapterPosition].item[0].data))

    }
}
