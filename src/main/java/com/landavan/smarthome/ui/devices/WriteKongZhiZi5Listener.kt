/*
 * Click handler that packs the five selections of its adapter row into one control word and asks
 * the presenter to write it, as decimal text, to parameter KongZhiZi_5.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class WriteKongZhiZi5Listener(val owner: SetReadLiusiwuInitData, val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Encode the row's selections as bit fields of the control word
        owner.activity.value = 0
        // Fields 0 to 2 get two bits each, the low bit for the first option and the high bit for
        // the second, so fields 0 to 2 set to second, neither and first give 2 + 0 + 16 = 18.
        if (owner.data[helper.adapterPosition].item.get(0).data == "不跳闸,告警") {
            owner.activity.value += 1
        } else if (owner.data[helper.adapterPosition].item.get(0).data == "跳闸,不告警") {
            owner.activity.value += 2
        }
        if (owner.data[helper.adapterPosition].item.get(1).data == "不跳闸,告警") {
            owner.activity.value += 4
        } else if (owner.data[helper.adapterPosition].item.get(1).data == "跳闸,不告警") {
            owner.activity.value += 8
        }
        if (owner.data[helper.adapterPosition].item.get(2).data == "不跳闸,告警") {
            owner.activity.value += 16
        } else if (owner.data[helper.adapterPosition].item.get(2).data == "跳闸,不告警") {
            owner.activity.value += 32
        }
        // Items 3 and 4 add 64 and 128 only when they read 允许, which keeps the word within 0 to
        // 255.
        if (owner.data[helper.adapterPosition].item.get(3).data == "允许") {
            owner.activity.value += 64
        }
        if (owner.data[helper.adapterPosition].item.get(4).data == "允许") {
            owner.activity.value += 128
        }
        owner.activity.showLoading("")
        owner.activity.presenter.Write_Para(
            mapOf("DeviceNo" to owner.activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to owner.activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to "KongZhiZi_5",
                "ParaValue" to "${owner.activity.value}"))
    }
}
