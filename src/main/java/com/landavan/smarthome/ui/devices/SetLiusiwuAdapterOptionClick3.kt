/*
 * On click, offers three trip and alarm choices in a centred XPopup list and saves the picked
 * label as the item's data in the adapter list and in tvcontent.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.landavan.smarthome.bean.LiusiwuItemBean

class SetLiusiwuAdapterOptionClick3(
    private val adapter: SetReadLiusiwuDeviceActivity.SetLiusiwuAdapter,
    private val item: LiusiwuItemBean,
    private val tvcontent: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        XPopup.Builder(adapter.mContext)
            .asCenterList(
                "请选择一项", arrayOf(
                    "不跳闸,不告警",
                    "不跳闸,告警",
                    "跳闸,不告警"
                )
            ) { _, text ->
                adapter.data[adapter.data.indexOf(item)].data =
                    text!!
                // The label itself, such as 跳闸,不告警, is stored, not its position in the list.
                tvcontent.text = text
            }
            .show()
    }
}
