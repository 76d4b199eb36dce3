/*
 * A row click listener that stores a value and the type code 7 on the activity, then shows loading
 * and sends a Fenhe645 request tagged jjl2 for the current device.
 */
package com.landavan.smarthome.ui.devices

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landavan.smarthome.bean.LiusiwuBean

class SetReadLiusiwuDeviceActivityInitData1Convert38(private val activity: SetReadLiusiwuDeviceActivity,
                                                     private val adapter: BaseQuickAdapter<*, *>,
                                                     private val helper: BaseViewHolder) : View.OnClickListener {
    /**
     * The bean is read at the holder's adapter position at click time, so the value comes from
     * whichever row is clicked, not from the row bound earlier.
     */
    override fun onClick(v: View) {
        // Uses the first item's value, or 1 when it is empty
        activity.value = (if (!TextUtils.isEmpty((adapter.data[helper.adapterPosition] as LiusiwuBean)
                        .item[0].data))
            (adapter.data[helper.adapterPosition] as LiusiwuBean).item[0].data.toInt()
        else 1)
        activity.type = "7"
        activity.showLoading("")
        // The type passed here is the field set just above, so both steps must keep this order.
        activity.presenter.Fenhe645(activity.liusiwuDeviceBean!!.deviceNo,
                activity.liusiwuDeviceBean!!.deviceCode, activity.type, "jjl2")
    }

}
