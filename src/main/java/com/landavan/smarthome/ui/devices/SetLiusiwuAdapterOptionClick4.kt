/*
 * On click, shows a centred XPopup list with 退出 and 投入; the selected label replaces the item's
 * data in the adapter list and the text of tvcontent.
 */
package com.landavan.smarthome.ui.devices

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.landavan.smarthome.bean.LiusiwuItemBean

class SetLiusiwuAdapterOptionClick4(
    private val adapter: SetReadLiusiwuDeviceActivity.SetLiusiwuAdapter,
    private val item: LiusiwuItemBean,
    private val tvcontent: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        XPopup.Builder(adapter.mContext)
            .asCenterList(
                "请选择一项", arrayOf(
                    "退出",
                    "投入"
                )
            ) { _, text ->
                adapter.data[adapter.data.indexOf(item)].data =
                    text!!
                // text!! throws if the pop-up passes back a null label.
                tvcontent.text = text
            }
            .show()
    }
}
