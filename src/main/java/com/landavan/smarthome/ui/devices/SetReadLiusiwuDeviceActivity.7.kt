/*
 * Shows a list of device parameters, each row bound by SetLiusiwuAdapter as a text field with set
 * and read buttons, a picker, or a two-state toggle, chosen by the row's display name. Every
 * action sends an instruction through WebSocketClient, addressed to the ID from
 * App.getController().codeGenerate and built by one of its instruction methods. Typed text is kept
 * in each LiusiwuItemBean's data, so the set button sends the latest value. On the activity side,
 * FenHe645Success starts one 40 s timeout on the shared Handler, and onDestroy clears that Handler
 * so the timeout cannot fire after the screen is gone.
 */
package com.landavan.smarthome.ui.devices

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.landavan.smarthome.R
import com.landavan.smarthome.base.BaseActivity
import com.landavan.smarthome.bean.LiusiwuItemBean
import com.softgarden.baselibrary.utils.ToastUtil

/**
 * Takes SetReadLiusiwuDevicePrenster as the presenter type for BaseActivity and answers the
 * presenter's SetReadLiusiwuDeviceView callbacks below.
 */
class SetReadLiusiwuDeviceActivity : BaseActivity<SetReadLiusiwuDevicePrenster>(), SetReadLiusiwuDeviceView {
    /**
     * Set to true by FenHe645Success; nothing in this class sets it back to false.
     */
    private var isWebSocket = false
    /**
     * Holds the name passed to FenHe645Success; as a lateinit property it throws
     * UninitializedPropertyAccessException if read before that callback has run.
     */
    lateinit var name: String
    /**
     * Created while the activity is built, normally on the main thread, so the posted timeout runs
     * on the thread that may touch views and show toasts.
     */
    private val handle = Handler()

    override fun setStatusBar() {
        StatusBarUtil.setLightMode(this)
    }

    override fun onDestroy() {
        // Drops the pending 40 s timeout before teardown; without this the delayed lambda would
        // still run and call hideLoading and setWebSocket on a destroyed activity.
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_read_liusiwu_device
    }

    /**
     * Both generic base callbacks are left empty, so success and failure from the base flow
     * produce no visible feedback on this screen.
     */
    override fun BaseSuccess(message: String) {
    }

    override fun BaseFailed(message: String) {
    }

    /**
     * Hides the loading indicator and shows the failure message as a toast.
     */
    override fun GetSydlEventFailed(message: String) {
        hideLoading()
        ToastUtil.s(message)
    }

    override fun FenHe645Success(message: String, name: String) {
        // Marks the screen as waiting and remembers the name, then clears any earlier callbacks
        // before posting, so repeated successes restart a single 40000 ms timer instead of
        // stacking several. If nothing removes the callback within 40 s, the loading view is
        // hidden, setWebSocket(false) is called and a retry toast is shown.
        isWebSocket = true
        this.name = name
        // Give up waiting for the device reply after 40 s
        handle.removeCallbacksAndMessages(null)
        handle.postDelayed({
            hideLoading()
            setWebSocket(false)
            ToastUtil.s("操作超时，请重试")
        }, 40000)
    }

    /**
     * Inner class so it can reach the activity for WheelDialog, supportFragmentManager and
     * initSetWebsocket; each row uses the adapter_item_setliusiwu layout.
     */
    inner class SetLiusiwuAdapter :
        BaseQuickAdapter<LiusiwuItemBean, BaseViewHolder>(R.layout.adapter_item_setliusiwu) {
        /**
         * Called on every bind, including for recycled holders, so each view's visibility and
         * listeners are first reset to the text-field layout and then adjusted by the when on
         * item.name.
         */
        override fun convert(helper: BaseViewHolder?, item: LiusiwuItemBean?) {
            if (helper != null && item != null) {
                val name = helper.getView<TextView>(R.id.name)
                val editText = helper.getView<EditText>(R.id.et_content)
                val content = helper.getView<TextView>(R.id.tv_content)
                val line = helper.getView<View>(R.id.line)
                val set = helper.getView<Button>(R.id.bt_set)
                val read = helper.getView<Button>(R.id.bt_read)

                // Reset to defaults: only the label and the edit field show, and no button or
                // label click handler is left over from whatever row this holder showed before.
                name.setText(item.name)
                content.visibility = View.GONE
                line.visibility = View.GONE
                editText.visibility = View.VISIBLE
                content.setOnClickListener(null)
                set.visibility = View.GONE
                set.setOnClickListener(null)
                read.visibility = View.GONE
                read.setOnClickListener(null)
                // Keep the typed value in the item so the set button can send it
                (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
                // A new watcher is made per bind so afterTextChanged writes into this bind's item;
                // the tag-driven removal just above keeps a recycled EditText from also writing
                // into the item it showed before.
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        item.data = s.toString()
                    }
                }
                // Attached before editText.setText(item.data) at the end of convert, so that call
                // fires afterTextChanged once and writes the same text back into item.data.
                editText.addTextChangedListener(watcher)
                // The tag is what the next bind of this holder reads to find and remove this
                // watcher.
                editText.tag = watcher

                // Dispatches on the display name. Text-field rows get a set button, a read button
                // or both, with a short protocol key; for example, 复电压整定值 shows both with key
                // fdyzdz, while 数据清零总次数 only reads Sjqlzcs. A name that matches no branch keeps
                // the plain edit field with no buttons.
                when (item.name) {
                    "电流不平衡整定值" -> setdata(set, helper.adapterPosition, "dlbphzdz")
                    "复电压整定值" -> {setdata(set, helper.adapterPosition, "fdyzdz");readdata(read, "fdyzdz")}
                    "过温度整定值" -> setdata(set, helper.adapterPosition, "gwdzdz")
                    "欠电压动作时间" -> {setdata(set, helper.adapterPosition, "qdydzsj");readdata(read, "qdydzsj")}
                    "短路短延时动作电流 Ir2 (*Ir1)" -> setdata(set, helper.adapterPosition, "dldysdzdl")
                    "额定电流整定值过载保护动作电流 Ir1" -> setdata(set, helper.adapterPosition, "eddlzdzgzbhdzdl")
                    "缺零电压动作时间" -> {setdata(set, helper.adapterPosition, "qldydzsj");readdata(read, "qldydzsj")}
                    "失电压整定值" -> {setdata(set, helper.adapterPosition, "sdyzdz");readdata(read, "sdyzdz")}
                    "电流不平衡动作时间" -> setdata(set, helper.adapterPosition, "dlbphdzsj")
                    "失电压动作时间" -> {setdata(set, helper.adapterPosition, "sdydzsj");readdata(read, "sdydzsj")}
                    "过电压整定值" -> setdata(set, helper.adapterPosition, "Gdyzdz")
                    "数据清零总次数" -> readdata(read, "Sjqlzcs")
                    "剩余电流超预警/超限限值持续时长" -> setdata(set, helper.adapterPosition, "Sydlcyjsc")
                    "电压不平衡动作时间" -> setdata(set, helper.adapterPosition, "dybphdzsj")
                    "过温度动作时间" -> setdata(set, helper.adapterPosition, "gwddzsj")
                    "断路器运行时间总累计" -> readdata(read, "Dlqyxsjzlj")
                    "断相电压动作时间" -> {setdata(set, helper.adapterPosition, "dxdydzsj");readdata(read, "dxdydzsj")}
                    "断相电压整定值" -> setdata(set, helper.adapterPosition, "Dxdyzdz")
                    "短路瞬时电流 Ir3 (*Ir1)" -> setdata(set, helper.adapterPosition, "dlsjdl")
                    "额定电压" -> readdata(read, "EdDianYa")
                    "欠电压整定值" -> setdata(set, helper.adapterPosition, "Qdyzdz")
                    "缺零电压整定值" -> {setdata(set, helper.adapterPosition, "qldyzdz");readdata(read, "qldyzdz")}
                    "电压不平衡整定值" -> setdata(set, helper.adapterPosition, "dybphzdz")
                    "额定电流/基本电流(In)" -> readdata(read, "EdDianLiu")
                    "剩余电流预警限值" -> setdata(set, helper.adapterPosition, "Sydlyjxz")
                    "过电压动作时间" -> {setdata(set, helper.adapterPosition, "gdydzz");readdata(read, "gdydzz")}
                    "复电压动作时间" -> {setdata(set, helper.adapterPosition, "fdydzsj");readdata(read, "fdydzsj")}

                    "数据告警总开关", "硬遥控分合闸", "重合闸", "复压合闸",
                    "定时自检", "报警声音", "报警灯光", "档位返回" -> {
                        // Picker rows swap the edit field for the tappable label and the divider
                        // line.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener {
                            val mWheel = getWheel()
                            // getWheel() is force-unwrapped, so a null result throws
                            // NullPointerException here. On confirm, the chosen value is shown in
                            // the label and sent with item.name itself as the instruction key, not
                            // a short code.
                            WheelDialog(mWheel!!, this@SetReadLiusiwuDeviceActivity, item.name, 200).apply {
                                addClickListener {
                                    content.text = mWheel.value
                                    WebSocketClient.sendMessage(
                                        App.getController().codeGenerate?.getDeviceID(),
                                        App.getController().codeGenerate?.getSet645Instruction(mWheel.value, item.name)
                                    )
                                }
                            }.show(supportFragmentManager)
                        }
                    }

                    "短路瞬时保护", "电压谐波保护", "短路短延时保护", "电流不平衡保护",
                    "失压保护", "欠压保护", "电压不平衡保护", "剩余电流保护",
                    "缺相保护", "缺零保护", "过压保护", "过流保护",
                    "过温保护", "电流谐波保护", "剩余电流突变保护" -> {
                        // Same picker flow as the switch rows above, applied to the protection
                        // on/off rows; the key sent is again the row name.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener {
                            val mWheel = getWheel()
                            WheelDialog(mWheel!!, this@SetReadLiusiwuDeviceActivity, item.name, 200).apply {
                                addClickListener {
                                    content.text = mWheel.value
                                    WebSocketClient.sendMessage(
                                        App.getController().codeGenerate?.getDeviceID(),
                                        App.getController().codeGenerate?.getSet645Instruction(mWheel.value, item.name)
                                    )
                                }
                            }.show(supportFragmentManager)
                        }
                    }

                    "剩余电流保护预警" -> {
                        // A single-name picker row handled the same way, with its own name as the
                        // key.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener {
                            val mWheel = getWheel()
                            WheelDialog(mWheel!!, this@SetReadLiusiwuDeviceActivity, item.name, 200).apply {
                                addClickListener {
                                    content.text = mWheel.value
                                    WebSocketClient.sendMessage(
                                        App.getController().codeGenerate?.getDeviceID(),
                                        App.getController().codeGenerate?.getSet645Instruction(mWheel.value, item.name)
                                    )
                                }
                            }.show(supportFragmentManager)
                        }
                    }

                    "试跳源" -> {
                        // Toggle rows show the label instead of the edit field, and a tap picks
                        // the instruction from the text currently in item.data.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener {
                            // Data containing 有流 sends getTestSecondInstruction(true) and relabels
                            // the row to 无流; data containing 无流 sends false and relabels it to 有流.
                            // Data containing neither, or null data, makes the tap do nothing.
                            // Only the label changes; item.data keeps the value it was bound with.
                            if (item.data?.contains("有流") == true) {
                                WebSocketClient.sendMessage(
                                    App.getController().codeGenerate?.getDeviceID(),
                                    App.getController().codeGenerate?.getTestSecondInstruction(true)
                                )
                                // The toast asks for another tap to fetch the current state,
                                // because the label text is set locally rather than from a device
                                // reply.
                                ToastUtil.s("点击以获取当前状态")
                                content.setText("无流")
                            } else if (item.data?.contains("无流") == true) {
                                WebSocketClient.sendMessage(
                                    App.getController().codeGenerate?.getDeviceID(),
                                    App.getController().codeGenerate?.getTestSecondInstruction(false)
                                )
                                ToastUtil.s("点击以获取当前状态")
                                content.setText("有流")
                            }
                        }
                    }

                    "额定极限不驱动时间" -> {
                        // Same toggle rule as above, with the instruction built by
                        // getMaxInstruction.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener {
                            if (item.data?.contains("有流") == true) {
                                WebSocketClient.sendMessage(
                                    App.getController().codeGenerate?.getDeviceID(),
                                    App.getController().codeGenerate?.getMaxInstruction(true)
                                )
                                ToastUtil.s("点击以获取当前状态")
                                content.setText("无流")
                            } else if (item.data?.contains("无流") == true) {
                                WebSocketClient.sendMessage(
                                    App.getController().codeGenerate?.getDeviceID(),
                                    App.getController().codeGenerate?.getMaxInstruction(false)
                                )
                                ToastUtil.s("点击以获取当前状态")
                                content.setText("有流")
                            }
                        }
                    }

                    "额定剩余电流动作值" -> {
                        // Picker row whose chosen value is sent under the row name, as for the
                        // switch rows.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener {
                            val mWheel = getWheel()
                            WheelDialog(mWheel!!, this@SetReadLiusiwuDeviceActivity, item.name, 200).apply {
                                addClickListener {
                                    content.text = mWheel.value
                                    WebSocketClient.sendMessage(
                                        App.getController().codeGenerate?.getDeviceID(),
                                        App.getController().codeGenerate?.getSet645Instruction(mWheel.value, item.name)
                                    )
                                }
                            }.show(supportFragmentManager)
                        }
                    }

                    "当日", "当日/上几日" -> {
                        // Both names share one toggle that sends getHardRemoteControlInstruction
                        // with true for 有流 data and false for 无流 data.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener {
                            if (item.data?.contains("有流") == true) {
                                WebSocketClient.sendMessage(
                                    App.getController().codeGenerate?.getDeviceID(),
                                    App.getController().codeGenerate?.getHardRemoteControlInstruction(true)
                                )
                                ToastUtil.s("点击以获取当前状态")
                                content.setText("无流")
                            } else if (item.data?.contains("无流") == true) {
                                WebSocketClient.sendMessage(
                                    App.getController().codeGenerate?.getDeviceID(),
                                    App.getController().codeGenerate?.getHardRemoteControlInstruction(false)
                                )
                                ToastUtil.s("点击以获取当前状态")
                                content.setText("有流")
                            }
                        }
                    }

                    "上" -> {
                        // Toggle built with getSecondclockInstruction, using the same true and
                        // false mapping.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener {
                            if (item.data?.contains("有流") == true) {
                                WebSocketClient.sendMessage(
                                    App.getController().codeGenerate?.getDeviceID(),
                                    App.getController().codeGenerate?.getSecondclockInstruction(true)
                                )
                                ToastUtil.s("点击以获取当前状态")
                                content.setText("无流")
                            } else if (item.data?.contains("无流") == true) {
                                WebSocketClient.sendMessage(
                                    App.getController().codeGenerate?.getDeviceID(),
                                    App.getController().codeGenerate?.getSecondclockInstruction(false)
                                )
                                ToastUtil.s("点击以获取当前状态")
                                content.setText("有流")
                            }
                        }
                    }
                }

                // Runs after the when for every row, so both the edit field and the label are
                // filled from item.data whichever one is visible; null data leaves both empty.
                editText.setText(item.data)
                content.setText(item.data)
            }
        }

        /**
         * Shows the set button for a text-field row. The position is captured at bind time and the
         * value is looked up on click, so the send uses the text the watcher last stored. Example:
         * typing 230 in the fdyzdz row sends getSet645Instruction("230", "fdyzdz").
         */
        fun setdata(set: Button, position: Int, name: String) {
            set.visibility = View.VISIBLE
            set.setOnClickListener {
                // getItem yields null for a position outside the list, such as -1 for a holder
                // that is no longer bound, and the safe call then passes null data to the
                // instruction builder.
                WebSocketClient.sendMessage(
                    App.getController().codeGenerate?.getDeviceID(),
                    App.getController().codeGenerate?.getSet645Instruction(getItem(position)?.data, name)
                )
                // After sending, the key and 15000 go to initSetWebsocket, the same follow-up that
                // the read button uses.
                initSetWebsocket(name, 15000)
            }
        }

        /**
         * Shows the read button; a tap sends getRead645Instruction with only the key and no value,
         * then calls initSetWebsocket with that key and 15000.
         */
        fun readdata(read: Button, name: String) {
            read.visibility = View.VISIBLE
            read.setOnClickListener {
                WebSocketClient.sendMessage(
                    App.getController().codeGenerate?.getDeviceID(),
                    App.getController().codeGenerate?.getRead645Instruction(name)
                )
                initSetWebsocket(name, 15000)
            }
        }

    }
}
