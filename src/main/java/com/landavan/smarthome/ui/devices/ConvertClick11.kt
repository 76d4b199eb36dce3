/*
 * Turns the first four items of one list row into the KongZhiZi_6 mask, built in the activity's
 * shared value field. It then shows loading and writes the mask through the presenter for the
 * activity's current device.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landavan.smarthome.bean.LiusiwuBean

// Builds the KongZhiZi_6 bit mask (two bits per item) and writes it to the device.
class ConvertClick11(
    private val activity: SetReadLiusiwuDeviceActivity,
    private val presenter: SetReadLiusiwuDevicePrenster,
    private val adapter: BaseQuickAdapter<*, *>,
    private val helper: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.value = 0
        // Item i owns bits 2i and 2i+1: the low bit for "不跳闸,告警", the high bit for "跳闸,不告警", and
        // neither for any other text. The result therefore stays within 0 to 0xAA.
        if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[0].data == "不跳闸,告警") {
            activity.value += 0x01
        } else if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[0].data == "跳闸,不告警") {
            activity.value += 0x02
        }

        if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[1].data == "不跳闸,告警") {
            activity.value += 0x04
        } else if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[1].data == "跳闸,不告警") {
            activity.value += 0x08
        }

        if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[2].data == "不跳闸,告警") {
            activity.value += 0x10
        } else if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[2].data == "跳闸,不告警") {
            activity.value += 0x20
        }

        if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[3].data == "不跳闸,告警") {
            activity.value += 0x40
        } else if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[3].data == "跳闸,不告警") {
            activity.value += 0x80
        }
        activity.showLoading("")
        // For example, items 0 and 3 reading "跳闸,不告警" and item 1 reading "不跳闸,告警" give 0x02 + 0x04
        // + 0x80 = 134, which is sent as the string "134".
        presenter.Write_Para(
            mapOf(
                Pair("DeviceNo", activity.liusiwuDeviceBean!!.deviceNo),
                Pair("DeviceCode", activity.liusiwuDeviceBean!!.deviceCode),
                Pair("ParaName", "KongZhiZi_6"),
                Pair("ParaValue", activity.value.toString())
            )
        )
    }
}
