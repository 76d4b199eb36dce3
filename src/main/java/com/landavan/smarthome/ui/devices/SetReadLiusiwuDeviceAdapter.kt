/*
 * Binds each LiusiwuBean as one parameter row: its name goes in a title, its item list fills a
 * nested two-column grid, and up to three buttons are shown and wired according to the exact value
 * of name. Each shown button does one of two things. It can open SettingBtActivity,
 * SettingXbTBtActivity or PickNumberActivity with a single "type" string extra. Or it can call
 * back into the owning SetReadLiusiwuDeviceActivity through getPostData with fixed code strings.
 * The activity reference held by the adapter supplies both the nested adapter instance and the
 * getPostData entry point.
 */
package com.landavan.smarthome.ui.devices

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landavan.smarthome.R
import com.landavan.smarthome.bean.LiusiwuBean

// 设备参数列表适配器，按参数名显示对应的操作按钮
class SetReadLiusiwuDeviceAdapter(val activity : SetReadLiusiwuDeviceActivity,@LayoutRes layoutResId: Int) : BaseQuickAdapter<LiusiwuBean, BaseViewHolder>(layoutResId) {
    /**
     * Returning the position gives every row its own view type. A holder is then only recycled for
     * the same position, so the button visibility set in convert is not carried over to a row at a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Runs per bind: it looks up the row's views, builds a fresh nested adapter, fills it, and
     * then picks the button setup by name. Buttons are only ever made visible here, never hidden,
     * so their starting visibility comes from the row layout.
     */
    override fun convert(helper: BaseViewHolder?, item: LiusiwuBean?) {
        // BaseQuickAdapter declares both parameters nullable; a null holder or item leaves the row
        // unbound instead of throwing.
        if (helper == null || item == null) return
        val tvname = helper.getView<TextView>(R.id.tv_name)
        // This id comes from the library module's R class rather than the app's, so the row layout
        // must use that library id for the lookup to find the view.
        val recyclerview = helper.getView<RecyclerView>(com.softgarden.baselibrary.R.id.recyclerview)
        // SetLiusiwuAdapter is constructed through the activity instance, and a new one is created
        // on each bind. The grid therefore never shares an adapter with another row.
        val setLiusiwuAdapter = activity.SetLiusiwuAdapter()
        val btbt_bt1 = helper.getView<Button>(R.id.bt_bt1)
        val btbt_bt2 = helper.getView<Button>(R.id.bt_bt2)
        val btbt_bt3 = helper.getView<Button>(R.id.bt_bt3)


        tvname.text = item.name
        // The layout manager and adapter are replaced on every bind, with two columns, so a
        // recycled holder starts with a clean grid.
        recyclerview.layoutManager = GridLayoutManager(mContext, 2)
        recyclerview.adapter = setLiusiwuAdapter

        // The nested grid shows item.item, the sub-entries of this parameter. The row's title
        // comes from item.name instead.
        setLiusiwuAdapter.setNewData(item.item)

        // 按参数名显示对应按钮并绑定点击事件
        when (item.name) {
            "设备规格" -> {
            }
            "电压1" -> {
                // Names must match these literals exactly. Names with an empty branch, such as
                // "设备规格", "电压2" or "累计记录1", and names with no branch at all get no button and no
                // listener.
                btbt_bt1.visibility = View.VISIBLE

                // setOnClickListener replaces any earlier listener, so a rebind does not stack
                // handlers. The target screen learns which parameter to edit only from the "type"
                // extra, not from the bean.
                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","uv_1_")
                    activity.startActivity(intent)
                }

            }
            "电压2" -> {
            }
            "电压3" -> {
                // This follows the same pattern as the first voltage branch with the "uv_3_"
                // extra. The second voltage branch above sets up nothing.
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","uv_3_")
                    activity.startActivity(intent)
                }
            }
            "电流1" -> {
                // The three current branches differ only in their extras, "a_1", "a_2" and "a_3",
                // and all three open SettingBtActivity.
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","a_1")
                    activity.startActivity(intent)
                }
            }
            "电流2" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","a_2")
                    activity.startActivity(intent)
                }
            }
            "电流3" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","a_3")
                    activity.startActivity(intent)
                }
            }
            "温度" -> {
                // Temperature opens SettingXbTBtActivity instead of SettingBtActivity, and the
                // cumulative-record branches below do the same.
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingXbTBtActivity::class.java)
                    intent.putExtra("type","temperature")
                    activity.startActivity(intent)
                }
            }
            "累计记录1" -> {
            }
            "累计记录2" -> {
                // Only records 2 and 3 get a button. Their extras are "record_2_" and "record_3_",
                // each with a trailing underscore.
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingXbTBtActivity::class.java)
                    intent.putExtra("type","record_2_")
                    activity.startActivity(intent)
                }
            }
            "累计记录3" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingXbTBtActivity::class.java)
                    intent.putExtra("type","record_3_")
                    activity.startActivity(intent)
                }
            }
            "控制字1" -> {
                // Control-word rows use the second and third buttons instead of the first. The
                // second opens PickNumberActivity, and the third triggers a request directly
                // through the activity.
                btbt_bt2.visibility = View.VISIBLE
                btbt_bt3.visibility = View.VISIBLE

                // The extra carries a per-word suffix, here "control_1B". Words 5 and 6 further
                // down use "control_5" and "control_6" with no "B".
                btbt_bt2.setOnClickListener {
                    val intent = Intent(activity, PickNumberActivity::class.java)
                    intent.putExtra("type","control_1B")
                    activity.startActivity(intent)
                }
                // This passes two fixed code strings and the number 1 to the activity's
                // getPostData. Each control word has its own pair, "0017"/"0014" here.
                btbt_bt3.setOnClickListener {
                    activity.getPostData("0017","0014",1)
                }
            }
            "控制字2" -> {
                // This is the same wiring as control word 1 with "control_2B" and the pair
                // "0018"/"0015".
                btbt_bt2.visibility = View.VISIBLE
                btbt_bt3.visibility = View.VISIBLE

                btbt_bt2.setOnClickListener {
                    val intent = Intent(activity, PickNumberActivity::class.java)
                    intent.putExtra("type","control_2B")
                    activity.startActivity(intent)
                }
                btbt_bt3.setOnClickListener {
                    activity.getPostData("0018","0015",1)
                }
            }
            "控制字3" -> {
                // This is the same wiring with "control_3B" and the pair "0019"/"0016".
                btbt_bt2.visibility = View.VISIBLE
                btbt_bt3.visibility = View.VISIBLE

                btbt_bt2.setOnClickListener {
                    val intent = Intent(activity, PickNumberActivity::class.java)
                    intent.putExtra("type","control_3B")
                    activity.startActivity(intent)
                }
                btbt_bt3.setOnClickListener {
                    activity.getPostData("0019","0016",1)
                }
            }
            "控制字4" -> {
                // This is the same wiring with "control_4B" and the pair "0020"/"0017".
                btbt_bt2.visibility = View.VISIBLE
                btbt_bt3.visibility = View.VISIBLE

                btbt_bt2.setOnClickListener {
                    val intent = Intent(activity, PickNumberActivity::class.java)
                    intent.putExtra("type","control_4B")
                    activity.startActivity(intent)
                }
                btbt_bt3.setOnClickListener {
                    activity.getPostData("0020","0017",1)
                }
            }
            "控制字5" -> {
                // Both buttons are made visible, then the listeners send "control_5" or the pair
                // "0021"/"0018".
                btbt_bt2.visibility = View.VISIBLE
                btbt_bt3.visibility = View.VISIBLE
                btbt_bt2.visibility = View.VISIBLE
                btbt_bt3.visibility = View.VISIBLE

                btbt_bt2.setOnClickListener {
                    val intent = Intent(activity, PickNumberActivity::class.java)
                    intent.putExtra("type","control_5")
                    activity.startActivity(intent)
                }
                btbt_bt3.setOnClickListener {
                    activity.getPostData("0021","0018",1)
                }
            }
            "控制字6" -> {
                // This is the same wiring as control word 5 with "control_6" and the pair
                // "0022"/"0019".
                btbt_bt2.visibility = View.VISIBLE
                btbt_bt3.visibility = View.VISIBLE
                btbt_bt2.visibility = View.VISIBLE
                btbt_bt3.visibility = View.VISIBLE

                btbt_bt2.setOnClickListener {
                    val intent = Intent(activity, PickNumberActivity::class.java)
                    intent.putExtra("type","control_6")
                    activity.startActivity(intent)
                }
                btbt_bt3.setOnClickListener {
                    activity.getPostData("0022","0019",1)
                }
            }

            "A相电流日最大值发生时刻及三相电流值" -> {
                // The per-phase daily maximum rows open SettingXbTBtActivity with "record_a_52",
                // "record_b_52" or "record_c_52".
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingXbTBtActivity::class.java)
                    intent.putExtra("type","record_a_52")
                    activity.startActivity(intent)
                }
            }
            "B相电流日最大值发生时刻及三相电流值" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingXbTBtActivity::class.java)
                    intent.putExtra("type","record_b_52")
                    activity.startActivity(intent)
                }
            }
            "C相电流日最大值发生时刻及三相电流值" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingXbTBtActivity::class.java)
                    intent.putExtra("type","record_c_52")
                    activity.startActivity(intent)
                }
            }
            "A相最小电流" -> {
                // The per-phase minimum current rows all open SettingBtActivity, with "a_min_22",
                // "b_min_22" and "c_min_22".
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","a_min_22")
                    activity.startActivity(intent)
                }
            }
            "B相最小电流" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","b_min_22")
                    activity.startActivity(intent)
                }
            }
            "C相最小电流" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","c_min_22")
                    activity.startActivity(intent)
                }
            }
            "A相最小电压" -> {
                // For minimum voltage, phase A opens SettingBtActivity while phases B and C open
                // SettingXbTBtActivity. The extras run from "uv_a_min_22" to "uv_c_min_22".
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","uv_a_min_22")
                    activity.startActivity(intent)
                }
            }
            "B相最小电压" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingXbTBtActivity::class.java)
                    intent.putExtra("type","uv_b_min_22")
                    activity.startActivity(intent)
                }
            }
            "C相最小电压" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingXbTBtActivity::class.java)
                    intent.putExtra("type","uv_c_min_22")
                    activity.startActivity(intent)
                }
            }


            "A相最大电压" -> {
                // For maximum voltage, phases A and C go to SettingBtActivity and phase B goes to
                // SettingXbTBtActivity. The extras are "xx_15_a", "xx_15_b" and "xx_15_c".
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","xx_15_a")
                    activity.startActivity(intent)
                }
            }
            "B相最大电压" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingXbTBtActivity::class.java)
                    intent.putExtra("type","xx_15_b")
                    activity.startActivity(intent)
                }
            }
            "C相最大电压" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","xx_15_c")
                    activity.startActivity(intent)
                }
            }


            "剩余电流最大值" -> {
                // Both residual current rows open SettingBtActivity, one with "za" and the other
                // with "za_min".
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","za")
                    activity.startActivity(intent)
                }
            }
            "剩余最小电流值" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    val intent = Intent(activity, SettingBtActivity::class.java)
                    intent.putExtra("type","za_min")
                    activity.startActivity(intent)
                }
            }

            "保护动作事件记录" -> {
                // Event-record rows open no screen. The first button calls getPostData with one
                // code per record kind, an empty second argument and 1, so only the first code
                // differs between these branches.
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    activity.getPostData("0032", "", 1)
                }
            }
            "闸位变化事件记录" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    activity.getPostData("0033", "", 1)
                }
            }
            "高压/失复电事件记录" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    activity.getPostData("0034", "", 1)
                }
            }
            "保护功能投退事件记录" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    activity.getPostData("0035", "", 1)
                }
            }
            "告警事件记录" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    activity.getPostData("0036", "", 1)
                }
            }
            "断路器自检时间记录" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    activity.getPostData("0037", "", 1)
                }
            }
            "剩余电流曲线记录块1" -> {
                // The two curve record blocks follow the same pattern with the codes "0038" and
                // "0039".
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    activity.getPostData("0038", "", 1)
                }
            }
            "剩余电流曲线记录块2" -> {
                btbt_bt1.visibility = View.VISIBLE

                btbt_bt1.setOnClickListener {
                    activity.getPostData("0039", "", 1)
                }
            }

        }
    }
}
