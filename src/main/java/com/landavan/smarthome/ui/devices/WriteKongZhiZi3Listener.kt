/*
 * Click handler that packs the five selections of its adapter row into one control word and asks
 * the presenter to write it, as decimal text, to parameter KongZhiZi_3.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class WriteKongZhiZi3Listener(val owner: SetReadLiusiwuInitData, val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Encode the row's selections as bit fields of the control word
        owner.activity.value = 0
        // Fields 0 to 2 get two bits each: the first option sets the low bit, the second sets the
        // high bit, and any other text sets neither; e.g. field 0 on the first option and field 2
        // on the second give 1 + 32 = 33.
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
        // Fields 3 and 4 are single flags worth 64 and 128, so the word stays within 0 to 255.
        if (owner.data[helper.adapterPosition].item.get(3).data == "投入") {
            owner.activity.value += 64
        }
        if (owner.data[helper.adapterPosition].item.get(4).data == "外部") {
            owner.activity.value += 128
        }
        owner.activity.showLoading("")
        owner.activity.presenter.Write_Para(
            mapOf("DeviceNo" to owner.activity.liusiwuDeviceBean!!.deviceNo,
                "DeviceCode" to owner.activity.liusiwuDeviceBean!!.deviceCode,
                "ParaName" to "KongZhiZi_3",
                "ParaValue" to "${owner.activity.value}"))
    }
}
