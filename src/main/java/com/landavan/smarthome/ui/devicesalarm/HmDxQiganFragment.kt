/*
 * Shows a gas reading and an alarm status in the fragment's layout, taken from either of two reply
 * beans. Each setData overload sets the two containers to the normal or alarm drawables, picks a
 * status string and writes the reading into tv_data. Both use requireView, so they must be called
 * only after the view exists, or an IllegalStateException is thrown. No presenter is set up, so
 * data arrives only through setData calls.
 */
package com.landavan.smarthome.ui.devicesalarm

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.landavan.smarthome.R
import com.landavan.smarthome.bean.HmDxQiganBean
import com.landavan.smarthome.bean.SnDxQiganBean
import com.softgarden.baselibrary.base.BaseFragment
import com.softgarden.baselibrary.base.IBasePresenter

class HmDxQiganFragment : BaseFragment<IBasePresenter>() {
    override fun initialize() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hmdxqigan
    }

    /**
     * State "0" gives the normal look, "1" gives ranqishebeidinongdubaojing, and any other value
     * gives ranqishebeigaonongdubaojing. A null bean or null state matches neither "0" nor "1", so
     * it shows the alarm look with ranqishebeigaonongdubaojing.
     */
    fun setData(data: HmDxQiganBean?) {
        requireView().findViewById<TextView>(R.id.tv_data).setText(data?.gas_value)
        if (data?.gas_sensor_state.equals("0")) {
            requireView().findViewById<ConstraintLayout>(R.id.contains).setBackground(
                resources.getDrawable(R.drawable.notalarmss)
            )
            requireView().findViewById<ConstraintLayout>(R.id.contains2).setBackground(
                resources.getDrawable(R.drawable.notalarms)
            )
            requireView().findViewById<TextView>(R.id.tv_alarm).setText(getString(R.string.ranqishebeizhengchang))
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.contains).setBackground(
                resources.getDrawable(R.drawable.alarmss)
            )
            requireView().findViewById<ConstraintLayout>(R.id.contains2).setBackground(
                resources.getDrawable(R.drawable.alarms)
            )
            if (data?.gas_sensor_state.equals("1")) {
                requireView().findViewById<TextView>(R.id.tv_alarm).setText(getString(R.string.ranqishebeidinongdubaojing))
            } else {
                requireView().findViewById<TextView>(R.id.tv_alarm).setText(getString(R.string.ranqishebeigaonongdubaojing))
            }
        }
    }

    /**
     * Starts from the normal look, then scans lT. The number shown is the largest v after toInt.
     * The first item whose state is neither "1" nor "4" switches to the alarm look and sets the
     * text from its own state. A null lT keeps the normal look and shows 0.
     */
    fun setData(data: SnDxQiganBean) {
        requireView().findViewById<ConstraintLayout>(R.id.contains).setBackground(
            resources.getDrawable(R.drawable.notalarmss)
        )
        requireView().findViewById<ConstraintLayout>(R.id.contains2).setBackground(
            resources.getDrawable(R.drawable.notalarms)
        )

        requireView().findViewById<TextView>(R.id.tv_alarm).setText(getString(R.string.ranqishebeizhengchang))
        // Starting at 0 means an empty list, or a list of only negative values, shows 0.
        var value = 0
        if (data.lT != null) {
            for (item in data.lT!!) {
                if (item.v.toInt() > value) {
                    value = item.v.toInt()
                }
                // states "1" and "4" are normal; the first other state shows its alarm
                if (!(item.s.equals("1")) && !(item.s.equals("4"))) {
                    requireView().findViewById<ConstraintLayout>(R.id.contains).setBackground(
                        resources.getDrawable(R.drawable.alarmss)
                    )
                    requireView().findViewById<ConstraintLayout>(R.id.contains2).setBackground(
                        resources.getDrawable(R.drawable.alarms)
                    )
                    // A null state also counts as an alarm, since it equals neither "1" nor "4".
                    // It gets ranqishebeichuanshuguzhangzhuji, the same text as any unlisted
                    // state.
                    if (item.s != null) {
                        when (item.s) {
                            "5" -> {
                                requireView().findViewById<TextView>(R.id.tv_alarm)
                                    .setText(getString(R.string.ranqishebeiguzhangdandianshi))
                            }
                            "6" -> {
                                requireView().findViewById<TextView>(R.id.tv_alarm)
                                    .setText(getString(R.string.ranqishebeipingbizhuji))
                            }
                            "7" -> {
                                requireView().findViewById<TextView>(R.id.tv_alarm)
                                    .setText(getString(R.string.ranqishebeiguzhangzhuji))
                            }
                            "3" -> {
                                requireView().findViewById<TextView>(R.id.tv_alarm)
                                    .setText(getString(R.string.ranqishebeidinongdubaojing))
                            }
                            "2" -> {
                                requireView().findViewById<TextView>(R.id.tv_alarm)
                                    .setText(getString(R.string.ranqishebeigaonongdubaojing))
                            }
                            else -> {
                                requireView().findViewById<TextView>(R.id.tv_alarm)
                                    .setText(getString(R.string.ranqishebeichuanshuguzhangzhuji))
                            }
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_alarm).setText(getString(R.string.ranqishebeichuanshuguzhangzhuji))
                    }
                    // This ends the state scan at the first alarm; the loop below completes the
                    // maximum. For (v 3, s "1"), (9, "2"), (15, "1") it shows 15.
                    break
                }
            }
            for (item in data.lT!!) {
                if (item.v.toInt() > value) {
                    value = item.v.toInt()
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_data).setText(value.toString())
    }
}
