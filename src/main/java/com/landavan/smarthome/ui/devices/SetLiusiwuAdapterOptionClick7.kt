/*
 * On click, lists eight gears plus a continuously adjustable option in a centred XPopup; the
 * picked label becomes the item's data in the adapter list and the text of tvcontent.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.landavan.smarthome.bean.LiusiwuItemBean

class SetLiusiwuAdapterOptionClick7(
    private val adapter: SetReadLiusiwuDeviceActivity.SetLiusiwuAdapter,
    private val item: LiusiwuItemBean,
    private val tvcontent: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        XPopup.Builder(adapter.mContext)
            .asCenterList(
                "请选择一项", arrayOf(
                    "挡位1",
                    "挡位2",
                    "挡位3",
                    "挡位4",
                    "挡位5",
                    "挡位6",
                    "挡位7",
                    "挡位8",
                    "连续可调"
                )
            ) { _, text ->
                adapter.data[adapter.data.indexOf(item)].data = text
                // Picking 挡位5 stores the string 挡位5 itself, not the number 5, so toIntOrNull on
                // this data yields null.
                tvcontent.text = text
            }
            .show()
    }
}
