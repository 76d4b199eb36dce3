package com.landavan.smarthome.ui.devices

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landavan.smarthome.base.BaseActivity
import com.landavan.smarthome.bean.LiusiwuBean
import com.landavan.smarthome.bean.SydlRiZdzZxzBean
import com.softgarden.baselibrary.utils.ToastUtil

/**
 * Fills fixed rows of one list as query results arrive; each success callback carries the query
 * name that picks the row to update.
 */
class SetReadLiusiwuDeviceActivity : BaseActivity<SetReadLiusiwuDevicePrenster>(), SetReadLiusiwuDeviceView {

    /**
     * Must be assigned before any GetSydlRiZdzZxz callback runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseQuickAdapter<LiusiwuBean, BaseViewHolder>

    /**
     * A name that matches no branch still hides the loading indicator, but changes no row and does
     * not refresh the list.
     */
    override fun GetSydlRiZdzZxzSuccess(data: SydlRiZdzZxzBean, name: String) {
        // Hidden before any row write, so the indicator is already dismissed even if an index
        // below is out of range.
        hideLoading()
        // Each query name fills the items of its own list row; missing values are shown as "0"
        when (name) {
            "AxiangDlRiZdz_AxiangDl" -> {
                // Rows are addressed by fixed index: rows 16 to 31 are written here, so
                // adapter.data must hold at least 32 rows, each with enough items for the highest
                // index used, or this throws IndexOutOfBoundsException.
                adapter.data[20].item[1].data = (data.axiangDlRiZdz_AxiangDl
                        ?: "0")
                adapter.data[20].item[2].data = (data.axiangDlRiZdz_BxiangDl
                        ?: "0")
                adapter.data[20].item[3].data = (data.axiangDlRiZdz_CxiangDl
                        ?: "0")
                adapter.data[20].item[4].data = (data.axiangDlRiZdzFssk
                        ?: "0")
                // Rebinds every visible row even though only this row changed.
                adapter.notifyDataSetChanged()
            }
            "BxiangDlRiZdz_AxiangDl" -> {
                adapter.data[21].item[1].data = (data.bxiangDlRiZdz_AxiangDl
                        ?: "0")
                adapter.data[21].item[2].data = (data.bxiangDlRiZdz_BxiangDl
                        ?: "0")
                adapter.data[21].item[3].data = (data.bxiangDlRiZdz_CxiangDl
                        ?: "0")
                adapter.data[21].item[4].data = (data.bxiangDlRiZdzFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "CxiangDlRiZdz_AxiangDl" -> {
                adapter.data[22].item[1].data = (data.cxiangDlRiZdz_AxiangDl
                        ?: "0")
                adapter.data[22].item[2].data = (data.cxiangDlRiZdz_BxiangDl
                        ?: "0")
                adapter.data[22].item[3].data = (data.cxiangDlRiZdz_CxiangDl
                        ?: "0")
                adapter.data[22].item[4].data = (data.cxiangDlRiZdzFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }

            "Sydlzxz" -> {
                adapter.data[23].item[1].data = (data.sydlzxz
                        ?: "0")
                adapter.data[23].item[2].data = (data.sydlzxzXb
                        ?: "0")
                adapter.data[23].item[3].data = (data.sydlzxzFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "AxiangZxDy" -> {
                adapter.data[24].item[1].data = (data.axiangZxDy
                        ?: "0")
                adapter.data[24].item[2].data = (data.axiangZxDyFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "BxiangZxDy" -> {
                adapter.data[25].item[1].data = (data.bxiangZxDy
                        ?: "0")
                adapter.data[25].item[2].data = (data.bxiangZxDyFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "CxiangZxDy" -> {
                adapter.data[26].item[1].data = (data.cxiangZxDy
                        ?: "0")
                adapter.data[26].item[2].data = (data.cxiangZxDyFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "AxiangZxDl" -> {
                adapter.data[27].item[1].data = (data.axiangZxDl
                        ?: "0")
                adapter.data[27].item[2].data = (data.axiangZxDl_Dlfx
                        ?: "0")
                adapter.data[27].item[3].data = (data.axiangZxDyFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "BxiangZxDl" -> {
                adapter.data[28].item[1].data = (data.bxiangZxDl
                        ?: "0")
                adapter.data[28].item[2].data = (data.bxiangZxDl_Dlfx
                        ?: "0")
                adapter.data[28].item[3].data = (data.bxiangZxDyFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "CxiangZxDl" -> {
                adapter.data[29].item[1].data = (data.cxiangZxDl
                        ?: "0")
                adapter.data[29].item[2].data = (data.cxiangZxDl_Dlfx
                        ?: "0")
                adapter.data[29].item[3].data = (data.cxiangZxDyFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }

            "Sydlqxjlk_1" -> {
                // Unlike the other rows, this also overwrites item 0 with a fixed "1" on every
                // success.
                adapter.data[30].item[0].data = ("1")
                adapter.data[30].item[1].data = (data.sydlqxjlk_1
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "Sydlqxjlk_2" -> {
                adapter.data[31].item[0].data = ("1")
                adapter.data[31].item[1].data = (data.sydlqxjlk_2
                        ?: "0")
                adapter.notifyDataSetChanged()
            }

            "Sydlzdz" -> {
                adapter.data[16].item[1].data = (data.sydlzdz
                        ?: "0")
                adapter.data[16].item[2].data = (data.sydlzdzFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "AxiangZdDy" -> {
                adapter.data[17].item[1].data = (data.axiangZdDy
                        ?: "0")
                adapter.data[17].item[2].data = (data.axiangZdDyFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "BxiangZdDy" -> {
                adapter.data[18].item[1].data = (data.bxiangZdDy
                        ?: "0")
                adapter.data[18].item[2].data = (data.bxiangZdDyFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "CxiangZdDy" -> {
                adapter.data[19].item[1].data = (data.cxiangZdDy
                        ?: "0")
                adapter.data[19].item[2].data = (data.cxiangZdDyFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * No row is touched on failure, so values from earlier successes stay on screen and only the
     * message is shown.
     */
    override fun GetSydlRiZdzZxzFailed(message: String) {
        hideLoading()
        ToastUtil.s(message)
    }

}
