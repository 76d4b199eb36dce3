/*
 * On click, opens a centred XPopup list with two choices; the picked label is stored as the item's
 * data in the adapter list and shown in tvcontent.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.landavan.smarthome.bean.LiusiwuItemBean

class SetLiusiwuAdapterOptionClick2(
    private val adapter: SetReadLiusiwuDeviceActivity.SetLiusiwuAdapter,
    private val item: LiusiwuItemBean,
    private val tvcontent: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        // indexOf(item) finds the first equal entry; if item is no longer in adapter.data it
        // returns -1 and the index access throws.
        XPopup.Builder(adapter.mContext)
            .asCenterList(
                "请选择一项", arrayOf(
                    "允许",
                    "禁止"
                )
            ) { _, text ->
                adapter.data[adapter.data.indexOf(item)].data =
                    text!!
                tvcontent.text = text
            }
            .show()
    }
}
