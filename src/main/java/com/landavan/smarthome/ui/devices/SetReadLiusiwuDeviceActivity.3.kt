package com.landavan.smarthome.ui.devices

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landavan.smarthome.base.BaseActivity
import com.landavan.smarthome.bean.LiusiwuBean
import com.landavan.smarthome.bean.ParaBean

// Maps each parameter returned by a device read onto its matching row item in the adapter
// and refreshes the list.
class SetReadLiusiwuDeviceActivity : BaseActivity<SetReadLiusiwuDevicePrenster>(), SetReadLiusiwuDeviceView {
    /**
     * This must be assigned before any read result arrives. Otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseQuickAdapter<LiusiwuBean, BaseViewHolder>

    /**
     * The name picks which group and item indexes receive the values. An unmatched name changes
     * nothing, but the loading indicator is still hidden first.
     */
    override fun Get_ParaSuccess(data: ParaBean, name: String) {
        hideLoading()

        when (name) {
            "KongZhiZi_1" -> {
                //控制字1
                adapter.data[0].item[0].data = if (data.kzz1_chz == "1") "禁止" else "允许"
                adapter.data[0].item[1].data = if (data.kzz1_dwfh == "1") "禁止" else "允许"
                // The polarity flips here. For items 0–1 a "1" means 禁止, but for items 2–5 a "1"
                // means 允许, and any non-"1" value gives the opposite.
                adapter.data[0].item[2].data = if (data.kzz1_dszj == "1") "允许" else "禁止"
                adapter.data[0].item[3].data = if (data.kzz1_bjsy == "1") "允许" else "禁止"
                adapter.data[0].item[4].data = if (data.kzz1_bjdg == "1") "允许" else "禁止"
                adapter.data[0].item[5].data = if (data.kzz1_sjgjzkg == "1") "允许" else "禁止"
                // The whole list is redrawn after every read because individual positions are not
                // tracked.
                adapter.notifyDataSetChanged()
            }
            "KongZhiZi_2" -> {
                //控制字2
                adapter.data[1].item[0].data = if (data.kzz2_qlbh == "10") "跳闸,不告警" else if (data.kzz2_qlbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                // This uses the same two-bit rule as the row above. "10" trips without alarm, "01"
                // alarms without tripping, and anything else, including "00", "11" or null, does
                // neither.
                adapter.data[1].item[1].data = if (data.kzz2_qxbh == "10") "跳闸,不告警" else if (data.kzz2_qxbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.data[1].item[2].data = if (data.kzz2_gybh == "10") "跳闸,不告警" else if (data.kzz2_gybh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.data[1].item[3].data = if (data.kzz2_qybh == "10") "跳闸,不告警" else if (data.kzz2_qybh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.notifyDataSetChanged()
            }
            "KongZhiZi_3" -> {
                //控制字3
                adapter.data[2].item[0].data = if (data.kzz3_glbh == "10") "跳闸,不告警" else if (data.kzz3_glbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.data[2].item[1].data = if (data.kzz3_dldysbh == "10") "跳闸,不告警" else if (data.kzz3_dldysbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.data[2].item[2].data = if (data.kzz3_dlssbh == "10") "跳闸,不告警" else if (data.kzz3_dlssbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                // These rows are single bits where only "1" counts as set, so null or "0" both
                // show the second label.
                adapter.data[2].item[3].data = if (data.kzz3_sydlbhyj == "1") "投入" else "退出"
                adapter.data[2].item[4].data = if (data.kzz3_sty == "1") "外部" else "内部"
                adapter.notifyDataSetChanged()
            }
            "KongZhiZi_4" -> {
                //控制字4
                adapter.data[3].item[0].data = if (data.kzz4_sydlbh == "10") "跳闸,不告警" else if (data.kzz4_sydlbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                // "01", "10" and "11" select 挡位2, 挡位3 or continuous. "00" and any other value fall
                // back to 挡位1.
                adapter.data[3].item[1].data = when (data.kzz4_edjxbqdsj) {
                    "01" -> "挡位2"
                    "10" -> "挡位3"
                    "11" -> "连续可调"
                    else -> "挡位1"
                }
                // The 4-bit code gives step = value + 1, so "0000"–"0111" map to 挡位1–挡位8 (e.g.
                // "0101" = 5 gives 挡位6). "1111" means continuously adjustable, and any other code,
                // such as "1000", falls back to 挡位1.
                adapter.data[3].item[2].data = when (data.kzz4_edsydldzz) {
                    "0001" -> "挡位2"
                    "0010" -> "挡位3"
                    "0011" -> "挡位4"
                    "0100" -> "挡位5"
                    "0101" -> "挡位6"
                    "0110" -> "挡位7"
                    "0111" -> "挡位8"
                    "1111" -> "连续可调"
                    else -> "挡位1"
                }
                adapter.notifyDataSetChanged()
            }
            "KongZhiZi_5" -> {
                //控制字5
                adapter.data[4].item[0].data = if (data.kzz5_sydltbbh == "10") "跳闸,不告警" else if (data.kzz5_sydltbbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.data[4].item[1].data = if (data.kzz5_sybh == "10") "跳闸,不告警" else if (data.kzz5_sybh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.data[4].item[2].data = if (data.kzz5_gwbh == "10") "跳闸,不告警" else if (data.kzz5_gwbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.data[4].item[3].data = if (data.kzz5_fyhz == "1") "允许" else "禁止"
                adapter.data[4].item[4].data = if (data.kzz5_yykfhz == "1") "允许" else "禁止"
                adapter.notifyDataSetChanged()
            }
            "KongZhiZi_6" -> {
                //控制字6
                adapter.data[5].item[0].data = if (data.kzz6_dybphbh == "10") "跳闸,不告警" else if (data.kzz6_dybphbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.data[5].item[1].data = if (data.kzz6_dlbphbh == "10") "跳闸,不告警" else if (data.kzz6_dlbphbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.data[5].item[2].data = if (data.kzz6_dyxbbh == "10") "跳闸,不告警" else if (data.kzz6_dyxbbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.data[5].item[3].data = if (data.kzz6_dlxbbh == "10") "跳闸,不告警" else if (data.kzz6_dlxbbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                adapter.notifyDataSetChanged()
            }
            "Gdyzdz" -> {
                // Values are shown as received, with no unit or scale conversion.
                adapter.data[6].item[0].data = data.gdyzdz
                adapter.data[6].item[1].data = data.qdyzdz
                adapter.data[6].item[2].data = data.dxdyzdz
                adapter.notifyDataSetChanged()
            }
            "qldyzdz" -> {
                // Group 7 is filled one item per read, so each name writes exactly one slot. The
                // group shows every value only after all nine reads have arrived.
                adapter.data[7].item[0].data = data.qldyzdz
                adapter.notifyDataSetChanged()
            }
            "fdyzdz" -> {
                adapter.data[7].item[1].data = data.fdyzdz
                adapter.notifyDataSetChanged()
            }
            "sdyzdz" -> {
                adapter.data[7].item[2].data = data.sdyzdz
                adapter.notifyDataSetChanged()
            }
            "gdydzz" -> {
                adapter.data[7].item[3].data = data.gdydzz
                adapter.notifyDataSetChanged()
            }
            "qdydzsj" -> {
                adapter.data[7].item[4].data = data.qdydzsj
                adapter.notifyDataSetChanged()
            }
            "dxdydzsj" -> {
                adapter.data[7].item[5].data = data.dxdydzsj
                adapter.notifyDataSetChanged()
            }
            "qldydzsj" -> {
                adapter.data[7].item[6].data = data.qldydzsj
                adapter.notifyDataSetChanged()
            }
            "fdydzsj" -> {
                adapter.data[7].item[7].data = data.fdydzsj
                adapter.notifyDataSetChanged()
            }
            "sdydzsj" -> {
                adapter.data[7].item[8].data = data.sdydzsj
                adapter.notifyDataSetChanged()
            }
            "dybphzdz" -> {
                adapter.data[8].item[0].data = data.dybphzdz
                adapter.data[8].item[1].data = data.dybphdzsj
                adapter.notifyDataSetChanged()
            }
            "Sydlyjxz" -> {
                adapter.data[9].item[0].data = data.sydlyjxz
                adapter.data[9].item[1].data = data.sydlcyjsc
                adapter.notifyDataSetChanged()
            }
            "eddlzdzgzbhdzdl" -> {
                adapter.data[10].item[0].data = data.eddlzdzgzbhdzdl
                adapter.data[10].item[1].data = data.dldysdzdl
                adapter.data[10].item[2].data = data.dlsjdl
                adapter.notifyDataSetChanged()
            }
            "dlbphzdz" -> {
                adapter.data[11].item[0].data = data.dlbphzdz
                adapter.data[11].item[1].data = data.dlbphdzsj
                adapter.notifyDataSetChanged()
            }
            "gwdzdz" -> {
                adapter.data[12].item[0].data = data.gwdzdz
                adapter.data[12].item[1].data = data.gwddzsj
                adapter.notifyDataSetChanged()
            }
            //额定电压
            "EdDianYa" -> {
                // Rated voltage and rated current share group 38. The adapter must therefore hold
                // at least 39 groups, or this indexing throws IndexOutOfBoundsException.
                adapter.data[38].item[0].data = data.edDianYa
                adapter.notifyDataSetChanged()
            }
            //额定电流
            "EdDianLiu" -> {
                adapter.data[38].item[1].data = data.edDianLiu
                adapter.notifyDataSetChanged()
            }
        }


    }
}
