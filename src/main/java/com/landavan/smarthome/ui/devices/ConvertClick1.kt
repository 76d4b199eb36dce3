/*
 * Turns one list row's six text items into the KongZhiZi_1 bit mask and writes it through the
 * presenter. It builds the mask in the activity's shared value field and takes the device
 * identifiers from the activity's loaded device bean.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landavan.smarthome.bean.LiusiwuBean

//启用.禁用
// Builds the KongZhiZi_1 bit mask from the row's items and writes it to the device.
class ConvertClick1(
    private val activity: SetReadLiusiwuDeviceActivity,
    private val presenter: SetReadLiusiwuDevicePrenster,
    private val adapter: BaseQuickAdapter<*, *>,
    private val helper: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.value = 0
        // Items 0 and 1 set their bit when they read "禁止", and items 2 to 5 when they read "允许",
        // so the row must hold at least six items. For example, only item 0 "禁止" and item 2 "允许"
        // give 0x02 + 0x08 = 10, which is sent as "10".
        if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[0].data == "禁止") activity.value += 0x02
        if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[1].data == "禁止") activity.value += 0x04
        if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[2].data == "允许") activity.value += 0x08
        if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[3].data == "允许") activity.value += 0x10
        if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[4].data == "允许") activity.value += 0x20
        if ((adapter.data[helper.adapterPosition] as LiusiwuBean).item[5].data == "允许") activity.value += 0x40
        activity.showLoading("")
        presenter.Write_Para(
            mapOf(
                Pair("DeviceNo", activity.liusiwuDeviceBean!!.deviceNo),
                Pair("DeviceCode", activity.liusiwuDeviceBean!!.deviceCode),
                Pair("ParaName", "KongZhiZi_1"),
                Pair("ParaValue", activity.value.toString())
            )
        )
    }

}
