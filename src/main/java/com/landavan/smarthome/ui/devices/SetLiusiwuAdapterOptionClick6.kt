/*
 * On click, lists three fixed gears plus a continuously adjustable option in a centred XPopup; the
 * chosen label is written into the item's data in the adapter list and shown in tvcontent.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.landavan.smarthome.bean.LiusiwuItemBean

class SetLiusiwuAdapterOptionClick6(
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
                    "连续可调"
                )
            ) { _, text ->
                adapter.data[adapter.data.indexOf(item)].data = text
                // The entry is found with indexOf(item), so if the list holds duplicates, the
                // first equal entry receives the label.
                tvcontent.text = text
            }
            .show()
    }
}
