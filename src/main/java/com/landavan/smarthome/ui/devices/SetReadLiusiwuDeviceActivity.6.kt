package com.landavan.smarthome.ui.devices

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.internal.LinkedTreeMap
import com.landavan.smarthome.base.BaseActivity
import com.landavan.smarthome.bean.LiusiwuBean
import com.landavan.smarthome.bean.LiusiwuItemBean

/**
 * Handles the success callback that fills the device read-back fields of the
 * list adapter for each reported group and then refreshes the list.
 */
class SetReadLiusiwuDeviceActivity : BaseActivity<SetReadLiusiwuDevicePrenster>(), SetReadLiusiwuDeviceView {

    /**
     * This is shared by every instance of this screen and stays null until something assigns it.
     */
    companion object {
        var deviceid: String? = null
    }

    /**
     * This must be assigned before any success callback arrives; reading it earlier throws.
     */
    lateinit var adapter: BaseQuickAdapter<LiusiwuBean, BaseViewHolder>

    /**
     * A key missing from the map reads as null, and calling toString on it writes the text "null"
     * into the field. The list must hold at least 38 rows, each with enough slots for its branch.
     * If a slot holds some other type, the cast to LiusiwuItemBean throws.
     */
    override fun GetSydlEventSuccess(data: LinkedTreeMap<String, String>, name: String) {
        // This runs before any row lookup, so the loading indicator closes even for an unmatched
        // name or when a lookup throws.
        hideLoading()
        // Group name "jjlN" maps to list row 31+N, so "jjl1" fills row 32 and "jjl6" fills row 37.
        // Any other name matches no branch, so nothing is written and the list is not refreshed.
        // Slot 0 of each row is never written; values start at slot 1.
        when (name) {
            "jjl1" -> {
                (adapter.data[32].item[1] as LiusiwuItemBean).setData(data["jcjg"].toString())
                (adapter.data[32].item[2] as LiusiwuItemBean).setData(data["zjsk"].toString())
                (adapter.data[32].item[3] as LiusiwuItemBean).setData(data["zjfs"].toString())
                (adapter.data[32].item[4] as LiusiwuItemBean).setData(data["sydlzdx"].toString())
                (adapter.data[32].item[5] as LiusiwuItemBean).setData(data["sydlz"].toString())
                (adapter.data[32].item[6] as LiusiwuItemBean).setData(data["axdy"].toString())
                (adapter.data[32].item[7] as LiusiwuItemBean).setData(data["bxdy"].toString())
                (adapter.data[32].item[8] as LiusiwuItemBean).setData(data["cxdy"].toString())
                (adapter.data[32].item[9] as LiusiwuItemBean).setData(data["axdl"].toString())
                (adapter.data[32].item[10] as LiusiwuItemBean).setData(data["bxdl"].toString())
                (adapter.data[32].item[11] as LiusiwuItemBean).setData(data["cxdl"].toString())
                (adapter.data[32].item[12] as LiusiwuItemBean).setData(data["sxdlfx"].toString())
                // One full refresh after all twelve writes, so the row redraws once with a
                // complete set of values.
                adapter.notifyDataSetChanged()
            }
            "jjl2" -> {
                (adapter.data[33].item[1] as LiusiwuItemBean).setData(data["gzyy"].toString())
                (adapter.data[33].item[2] as LiusiwuItemBean).setData(data["gzxb"].toString())
                (adapter.data[33].item[3] as LiusiwuItemBean).setData(data["tzfssk"].toString())
                (adapter.data[33].item[4] as LiusiwuItemBean).setData(data["sydlz"].toString())
                (adapter.data[33].item[5] as LiusiwuItemBean).setData(data["axdy"].toString())
                (adapter.data[33].item[6] as LiusiwuItemBean).setData(data["bxdy"].toString())
                (adapter.data[33].item[7] as LiusiwuItemBean).setData(data["cxdy"].toString())
                (adapter.data[33].item[8] as LiusiwuItemBean).setData(data["axdl"].toString())
                (adapter.data[33].item[9] as LiusiwuItemBean).setData(data["bxdl"].toString())
                (adapter.data[33].item[10] as LiusiwuItemBean).setData(data["cxdl"].toString())
                (adapter.data[33].item[11] as LiusiwuItemBean).setData(data["sxdlfx"].toString())
                // Row 33 has eleven slots written, one fewer than row 32.
                adapter.notifyDataSetChanged()
            }
            "jjl3" -> {
                (adapter.data[34].item[1] as LiusiwuItemBean).setData(data["fssk"].toString())
                (adapter.data[34].item[2] as LiusiwuItemBean).setData(data["dz"].toString())
                (adapter.data[34].item[3] as LiusiwuItemBean).setData(data["dz_last_dz_bin"].toString())
                (adapter.data[34].item[4] as LiusiwuItemBean).setData(data["dz_current_dz_bin"].toString())
                (adapter.data[34].item[5] as LiusiwuItemBean).setData(data["ttfs"].toString())
                // Row 34 has only five slots written.
                adapter.notifyDataSetChanged()
            }
            "jjl4" -> {
                (adapter.data[35].item[1] as LiusiwuItemBean).setData(data["zwbhzt"].toString())
                (adapter.data[35].item[2] as LiusiwuItemBean).setData(data["bwyy"].toString())
                (adapter.data[35].item[3] as LiusiwuItemBean).setData(data["gzxb"].toString())
                (adapter.data[35].item[4] as LiusiwuItemBean).setData(data["tzfssk"].toString())
                (adapter.data[35].item[5] as LiusiwuItemBean).setData(data["bhqsydlz"].toString())
                (adapter.data[35].item[6] as LiusiwuItemBean).setData(data["bhqaxdy"].toString())
                (adapter.data[35].item[7] as LiusiwuItemBean).setData(data["bhqbxdy"].toString())
                (adapter.data[35].item[8] as LiusiwuItemBean).setData(data["bhqcxdy"].toString())
                (adapter.data[35].item[9] as LiusiwuItemBean).setData(data["bhqaxdl"].toString())
                (adapter.data[35].item[10] as LiusiwuItemBean).setData(data["bhqbxdl"].toString())
                (adapter.data[35].item[11] as LiusiwuItemBean).setData(data["bhqcxdl"].toString())
                (adapter.data[35].item[12] as LiusiwuItemBean).setData(data["bhqsxdlfx"].toString())
                adapter.notifyDataSetChanged()
            }
            "jjl5" -> {
                (adapter.data[36].item[1] as LiusiwuItemBean).setData(data["gjbz"].toString())
                (adapter.data[36].item[2] as LiusiwuItemBean).setData(data["gjyy"].toString())
                (adapter.data[36].item[3] as LiusiwuItemBean).setData(data["gjxb"].toString())
                (adapter.data[36].item[4] as LiusiwuItemBean).setData(data["fshfsj"].toString())
                (adapter.data[36].item[5] as LiusiwuItemBean).setData(data["gjqsydlz"].toString())
                (adapter.data[36].item[6] as LiusiwuItemBean).setData(data["gjqaxdy"].toString())
                (adapter.data[36].item[7] as LiusiwuItemBean).setData(data["gjqbxdy"].toString())
                (adapter.data[36].item[8] as LiusiwuItemBean).setData(data["gjqcxdy"].toString())
                (adapter.data[36].item[9] as LiusiwuItemBean).setData(data["gjqaxdl"].toString())
                (adapter.data[36].item[10] as LiusiwuItemBean).setData(data["gjqbxdl"].toString())
                (adapter.data[36].item[11] as LiusiwuItemBean).setData(data["gjqcxdl"].toString())
                (adapter.data[36].item[12] as LiusiwuItemBean).setData(data["sxdlfx"].toString())
                adapter.notifyDataSetChanged()
            }
            "jjl6" -> {
                (adapter.data[37].item[1] as LiusiwuItemBean).setData(data["kssj"].toString())
                (adapter.data[37].item[2] as LiusiwuItemBean).setData(data["jssj"].toString())
                // Row 37 has just two slots written.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
