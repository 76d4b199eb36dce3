/*
 * On click, offers the numbers 1 to 31 as strings in a centred XPopup list; the picked string is
 * saved as the item's data in the adapter list and shown in tvcontent.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.landavan.smarthome.bean.LiusiwuItemBean

class SetLiusiwuAdapterOptionClick8(
    private val adapter: SetReadLiusiwuDeviceActivity.SetLiusiwuAdapter,
    private val item: LiusiwuItemBean,
    private val tvcontent: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every choice is a plain digit string, so the stored data parses as an integer: picking
        // 12 stores "12", which toIntOrNull in SetLiusiwuAdapterWriteClick turns into 12.
        XPopup.Builder(adapter.mContext)
            .asCenterList(
                "请选择一项", arrayOf(
                    "1",
                    "2",
                    "3",
                    "4",
                    "5",
                    "6",
                    "7",
                    "8",
                    "9",
                    "10",
                    "11",
                    "12",
                    "13",
                    "14",
                    "15",
                    "16",
                    "17",
                    "18",
                    "19",
                    "20",
                    "21",
                    "22",
                    "23",
                    "24",
                    "25",
                    "26",
                    "27",
                    "28",
                    "29",
                    "30",
                    "31"
                )
            ) { _, text ->
                adapter.data[adapter.data.indexOf(item)].data = text
                // indexOf(item) runs at selection time, so the item must still be in adapter.data
                // when the choice is made.
                tvcontent.text = text
            }
            .show()
    }
}
