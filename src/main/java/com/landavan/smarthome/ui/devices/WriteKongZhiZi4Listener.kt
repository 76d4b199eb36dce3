/*
 * Click handler that packs three selections of its adapter row into one control word and asks the
 * presenter to write it, as decimal text, to parameter KongZhiZi_4; items 3 and up are not read.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class WriteKongZhiZi4Listener(val owner: SetReadLiusiwuInitData, val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Encode the row's selections as bit fields of the control word
        owner.activity.value = 0
        // Field 0 uses the same two-bit code as the other write listeners, 1 or 2 at bits 0 and 1.
        if (owner.data[helper.adapterPosition].item.get(0).data == "不跳闸,告警") {
            owner.activity.value += 1
        } else if (owner.data[helper.adapterPosition].item.get(0).data == "跳闸,不告警") {
            owner.activity.value += 2
        }
        // Field 1 is a two-bit code at bits 2 and 3: 挡位2 is 1, 挡位3 is 2, 连续可调 is 3, and any other
        // text is 0.
        if (owner.data[helper.adapterPosition].item.get(1).data == "挡位2") {
            owner.activity.value += 4
        } else if (owner.data[helper.adapterPosition].item.get(1).data == "挡位3") {
            owner.activity.value += 8
        } else if (owner.data[helper.adapterPosition].item.get(1).data == "连续可调") {
            owner.activity.value += 12
        }
        // Field 2 is a four-bit code at bits 4 to 7: 挡位2 to 挡位8 give 1 to 7 and 连续可调 gives 15
        // (240); e.g. the second option, 挡位3 and 挡位5 give 2 + 8 + 64 = 74.
        if (owner.data[helper.adapterPosition].item.get(2).data == "挡位2") {
            owner.activity.value += 16
        } else if (owner.data[helper.adapterPosition].item.get(2).data == "挡位3") {
            owner.activity.value += 32
        } else if (owner.data[helper.adapterPosition].item.get(2).data == "挡位4") {
            owner.activity.value += 48
        } else if (owner.data[helper.adapterPosition].item.get(2).data == "挡位5") {
            owner.activity.value += 64
        } else if (owner.data[helper.adapterPosition].item.get(2).data == "挡位6") {
            owner.activity.value += 80
        } else if (owner.data[helper.adapterPosition].item.get(2).data == "挡位7") {
            owner.activity.value += 96
        } else if (owner.data[helper.adapterPosition].item.get(2).data == "挡位8") {
            owner.activity.value += 112
        } else if (owner.data[helper.adapterPosition].item.get(2).data == "连续可调") {
            owner.activity.value += 240
        }

        owner.activity.showLoading("")
        owner.activity.presenter.Write_Para(
            mapOf("DeviceNo" to owner.activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to owner.activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to "KongZhiZi_4",
                "ParaValue" to "${owner.activity.value}"))
    }
}
