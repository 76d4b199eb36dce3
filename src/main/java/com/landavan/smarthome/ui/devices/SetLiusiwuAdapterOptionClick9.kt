/*
 * On click, offers the numbers 1 to 10 as strings in a centred XPopup list and stores the picked
 * one as the item's data in the adapter list and in tvcontent.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.landavan.smarthome.bean.LiusiwuItemBean

class SetLiusiwuAdapterOptionClick9(
    private val adapter: SetReadLiusiwuDeviceActivity.SetLiusiwuAdapter,
    private val item: LiusiwuItemBean,
    private val tvcontent: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        XPopup.Builder(adapter.mContext)
            .asCenterList(
                "请选择一项", arrayOf(
                    "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"
                )
            ) { _, text ->
                adapter.data[adapter.data.indexOf(item)].data = text
                // Picking 10 stores the string "10", not an Int.
                tvcontent.text = text
            }
            .show()
    }
}
