/*
 * On click, opens a centred XPopup list with 内部 and 外部 and copies the chosen label into the item's
 * data in the adapter list and into tvcontent.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.landavan.smarthome.bean.LiusiwuItemBean

class SetLiusiwuAdapterOptionClick5(
    private val adapter: SetReadLiusiwuDeviceActivity.SetLiusiwuAdapter,
    private val item: LiusiwuItemBean,
    private val tvcontent: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        XPopup.Builder(adapter.mContext)
            .asCenterList(
                "请选择一项", arrayOf(
                    "内部",
                    "外部"
                )
            ) { _, text ->
                adapter.data[adapter.data.indexOf(item)].data = text
                // Unlike the variants that use text!!, text is assigned as given here, so a null
                // label would be stored unchanged.
                tvcontent.text = text
            }
            .show()
    }
}
