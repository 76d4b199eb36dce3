/*
 * Packs the four choices of the clicked row into one bit field and writes it to the device as
 * KongZhiZi_2 through the activity's presenter.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class InitDataConvertClick3(private val outer: SetReadLiusiwuDeviceActivityInitData, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // The value is a field on the activity that other code can reach, so it is cleared here.
        // Otherwise bits from an earlier click would be added into this write.
        outer.activity.value = 0
        // Each of the four items sets one of two bits: the lower for "alarm only", the upper for "trip only"
        if (outer.data[helper.adapterPosition].item[0].data == "不跳闸,告警") {
            outer.activity.value += 1
        } else if (outer.data[helper.adapterPosition].item[0].data == "跳闸,不告警") {
            outer.activity.value += 1 shl 1
        }
        if (outer.data[helper.adapterPosition].item[1].data == "不跳闸,告警") {
            outer.activity.value += 1 shl 2
        } else if (outer.data[helper.adapterPosition].item[1].data == "跳闸,不告警") {
            outer.activity.value += 1 shl 3
        }
        if (outer.data[helper.adapterPosition].item[2].data == "不跳闸,告警") {
            outer.activity.value += 1 shl 4
        } else if (outer.data[helper.adapterPosition].item[2].data == "跳闸,不告警") {
            outer.activity.value += 1 shl 5
        }
        if (outer.data[helper.adapterPosition].item[3].data == "不跳闸,告警") {
            outer.activity.value += 1 shl 6
        } else if (outer.data[helper.adapterPosition].item[3].data == "跳闸,不告警") {
            outer.activity.value += 1 shl 7
        }
        // Loading is shown only after the value is built. The value is sent as its decimal string
        // and is at most 170, reached when every item sets its upper bit.
        outer.activity.showLoading("")
        outer.activity.presenter.Write_Para(mapOf("DeviceNo" to outer.activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to outer.activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to "KongZhiZi_2",
                "ParaValue" to outer.activity.value.toString()))

    }
}
