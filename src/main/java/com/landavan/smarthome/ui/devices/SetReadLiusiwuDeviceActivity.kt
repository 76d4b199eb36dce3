/*
 * Lists a device's settings, counters and event records as 39 named groups, each row nesting a
 * SetLiusiwuAdapter whose items carry an edit field or a choice view plus set and read buttons.
 * initData opens a WebSocket for the device and fills the list. After an accepted request,
 * Read_ParaSuccess or FenHe645Success marks the screen as waiting and arms a 40 s timeout; a
 * confirming socket message cancels it and asks the presenter for the stored values. The success
 * callbacks then write into rows by hard-coded indexes chosen by request name, so those indexes
 * must follow the group order in initData.
 */
package com.landavan.smarthome.ui.devices

import android.os.Handler
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.jaeger.library.StatusBarUtil
import com.landavan.smarthome.R
import com.landavan.smarthome.base.BaseActivity
import com.landavan.smarthome.bean.LiusiwuBean
import com.landavan.smarthome.bean.LiusiwuDeviceBean
import com.landavan.smarthome.bean.LiusiwuItemBean
import com.landavan.smarthome.bean.ParaBean
import com.landavan.smarthome.bean.SydlLjjlBean
import com.landavan.smarthome.bean.SydlRiZdzZxzBean
import com.landavan.smarthome.bean.WebSocketMessage
import com.landavan.smarthome.utils.IsJson
import com.landavan.smarthome.utils.WebSocketUtils
import com.softgarden.baselibrary.utils.ToastUtil
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts as the view for the presenter made in createPresenter, which is given this activity. Most
 * result callbacks below hide the loading indicator. Read_ParaSuccess and FenHe645Success leave it
 * up until a later result callback or the 40 s timeout hides it.
 */
class SetReadLiusiwuDeviceActivity : BaseActivity<SetReadLiusiwuDevicePrenster>(), SetReadLiusiwuDeviceView {

    companion object {
        /**
         * Kept in the companion object, so it is one value for the whole process and outlives any
         * single instance of this screen.
         */
        var deviceid: String? = null
    }

    /**
     * The device passed in the intent extra "LiusiwuDeviceBean", read in initData. Its deviceNo
     * and deviceCode form the socket path and go with every presenter fetch after a socket reply.
     * Reading it before initData runs throws.
     */
    lateinit var liusiwuDeviceBean: LiusiwuDeviceBean
    /**
     * 读取或者写的参数名称
     * Set by Read_ParaSuccess and FenHe645Success, so reading it before either callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String
    /**
     * True while a read request is waiting for its reply over the socket. Read_ParaSuccess and
     * FenHe645Success set it; the socket reply and the 40 s timeout reset it.
     */
    var isWebSocket = false
    /**
     * The number sent with the request: the control-word bits or the typed value for a write, or the
     * day / record number picked in a group's first item for an event read (GetSydlEvent sends it
     * again after the reply).
     */
    var value = 0
    /**
     * Event type of the last Fenhe645 request, sent again with GetSydlEvent.
     */
    var type = ""
    //初始化Handler
    private val handle = Handler()

    /**
     * The outer list of parameter groups, one LiusiwuBean per row, assigned in initData. The
     * result callbacks index adapter.data by fixed row numbers that match the order given to
     * setNewData, e.g. row 7 is 电压2 and row 38 is 设备规格.
     */
    lateinit var adapter: BaseQuickAdapter<LiusiwuBean, BaseViewHolder>

    // Once the device confirms the setting over the WebSocket, reload its data from the presenter.
    @Subscriber(tag = "webSocketMessage")
    fun webSocketMessage(s: String) {
        // Messages that are not JSON are dropped, so Gson only parses strings that IsJson accepts.
        if (IsJson.isJson(s)) {
            val socketData = Gson().fromJson(s, WebSocketMessage::class.java)
            // Both the waiting flag and success equal to 1 are needed. A message that arrives
            // while no request is pending, or after the 40 s timeout has cleared isWebSocket,
            // changes nothing.
            val success = socketData.success

            //如果是WebSocket连接,并且设置消息发送成功
            if (isWebSocket && success != null && success == 1) {
                // Only a sendType of 10 or more ends the wait. A smaller sendType with success 1
                // leaves the flag and the timeout in place, so the request can still time out.
                if (socketData.sendType.toInt() >= 10) {
                    // Clearing the flag first means a second confirming message for the same
                    // request does nothing. Removing the Handler's tasks cancels the pending
                    // timeout toast.
                    isWebSocket = false
                    handle.removeCallbacksAndMessages(null)
                    // All four fetches go out with the same name, whatever kind of request was
                    // made. Each success callback ignores names it has no branch for, so only the
                    // matching one updates a row. For example, name "Sjqlzcs" fills row 13 item 0
                    // through GetSydlLjjlSuccess, while Get_ParaSuccess finds no branch and only
                    // hides the loading indicator.
                    presenter.Get_Para(liusiwuDeviceBean.deviceNo, liusiwuDeviceBean.deviceCode, name)
                    presenter.GetSydlLjjl(liusiwuDeviceBean.deviceNo, liusiwuDeviceBean.deviceCode, name)
                    presenter.GetSydlRiZdzZxz(liusiwuDeviceBean.deviceNo, liusiwuDeviceBean.deviceCode, name)
                    // type and value are sent as they were last stored. value goes as decimal
                    // text, e.g. 3 becomes "3".
                    presenter.GetSydlEvent(liusiwuDeviceBean.deviceNo, liusiwuDeviceBean.deviceCode, name, type, value.toString())
                }
            }
        }
    }

    override fun setStatusBar() {
        // Light mode from StatusBarUtil, so the status bar icons are drawn dark on a light
        // background.
        StatusBarUtil.setLightMode(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_read_liusiwu_device
    }

    /**
     * Sets up the socket, the subscription and the list in one pass. The adapter must be assigned
     * here before any presenter result arrives, because every result callback reads it.
     */
    override fun initData() {
        // Order matters here. Any socket left open by an earlier screen is closed before this
        // device's socket is opened, and the EventBus subscription is in place before the new
        // socket is started.
        WebSocketUtils.getInstance().closeSocket()
        EventBus.getDefault().register(this)
        // The extra must be present, because the socket path and every later presenter call read
        // deviceNo and deviceCode from it.
        liusiwuDeviceBean = intent.getParcelableExtra<LiusiwuDeviceBean>("LiusiwuDeviceBean")
        // The socket path is the device number followed directly by the device code with no
        // separator, e.g. deviceNo "12" and deviceCode "34" give a path ending in "1234".
        WebSocketUtils.getInstance().initSocket("ws://device-gateway.example:7127/" + liusiwuDeviceBean.deviceNo + liusiwuDeviceBean.deviceCode)
        // The outer adapter is an anonymous subclass of SetReadLiusiwuDeviceActivityInitData. That
        // base class holds the activity, which the group click helpers built in convert reach
        // through it.
        adapter = object : SetReadLiusiwuDeviceActivityInitData(this, R.layout.adapter_item_setreadliusiwu) {
            // Called for each group row as it is bound. The nested list and both group buttons are
            // rebuilt from item every time.
            override fun convert(helper: BaseViewHolder, item: LiusiwuBean) {
                // The group's title, and its items in their own list (each item binds its own
                // field, picker and set / read buttons in SetLiusiwuAdapter).
                helper.setText(R.id.tv_name, item.name)
                // A new SetLiusiwuAdapter is made on each bind, so the nested list never shows a
                // previous group's items. It is handed the group's own item list, so values the
                // user edits and values the callbacks write land in the same LiusiwuItemBean
                // objects.
                val items = SetLiusiwuAdapter()
                // Each bind gives the nested list a vertical LinearLayoutManager on the activity's
                // context.
                helper.getView<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(activity)
                helper.getView<RecyclerView>(R.id.recyclerview).adapter = items
                items.setNewData(item.item)
                // Group-wide write (control words, packed from the items) and read / query. The
                // group name picks the listener; a group without one hides that button, because
                // recycled rows keep the previous row's visibility and listener otherwise.
                val write: View.OnClickListener? = when (item.name) {
                    "控制字1" -> ConvertClick1(activity, presenter, this, helper)
                    "控制字2" -> InitDataConvertClick3(this, helper)
                    "控制字3" -> WriteKongZhiZi3Listener(this, helper)
                    "控制字4" -> WriteKongZhiZi4Listener(this, helper)
                    "控制字5" -> WriteKongZhiZi5Listener(this, helper)
                    "控制字6" -> ConvertClick11(activity, presenter, this, helper)
                    else -> null
                }
                // The read listener is chosen by group name in the same way. Groups not listed,
                // such as 电压2, 累计记录1 and 设备规格, get no group read button and depend on their items'
                // own read buttons, where SetLiusiwuAdapter gives them one.
                val read: View.OnClickListener? = when (item.name) {
                    "控制字1" -> ReadParaClickListener2(this)
                    "控制字2" -> SetReadLiusiwuDeviceActivityInitData1Convert4(activity)
                    "控制字3" -> ReadKongZhiZi3Listener(this)
                    "控制字4" -> ReadKongZhiZi4Listener(this)
                    "控制字5" -> ConvertClick10(activity, presenter)
                    "控制字6" -> ConvertClick12(activity, presenter)
                    "电压1" -> ConvertClick13(activity, presenter)
                    "电压3" -> ConvertClick14(activity, presenter)
                    "电流1" -> ConvertClick15(activity, presenter)
                    "电流2" -> ConvertClick16(activity, presenter)
                    "电流3" -> ConvertClick17(activity, presenter)
                    "温度" -> ReadParaClickListener18(this)
                    "累计记录2" -> ReadParaClickListener19(this)
                    "累计记录3" -> ReadParaClickListener20(this)
                    "剩余电流最大值" -> ReadParaClickListener21(this, helper)
                    "A相最大电压" -> ReadParaClickListener22(this, helper)
                    "B相最大电压" -> ReadParaClickListener23(this, helper)
                    "C相最大电压" -> ReadParaClickListener24(this, helper)
                    "A相电流日最大值发生时刻及三相电流值" -> ReadParaClickListener25(this, helper)
                    "B相电流日最大值发生时刻及三相电流值" -> ReadParaClickListener26(this, helper)
                    "C相电流日最大值发生时刻及三相电流值" -> ReadParaClickListener27(this, helper)
                    "剩余最小电流值" -> InitDataConvertClick28(this, helper)
                    "A相最小电压" -> InitDataConvertClick29(this, helper)
                    "B相最小电压" -> InitDataConvertClick30(this)
                    "C相最小电压" -> InitDataConvertClick31(this, helper)
                    "A相最小电流" -> InitDataConvertClick32(this, helper)
                    "B相最小电流" -> InitDataConvertClick33(this, helper)
                    "C相最小电流" -> InitDataConvertClick34(this, helper)
                    "剩余电流曲线记录块1" -> InitDataConvertClick35(this, helper)
                    "剩余电流曲线记录块2" -> SetReadLiusiwuDeviceActivityInitData1Convert36(activity)
                    "断路器自检时间记录" -> SetReadLiusiwuDeviceActivityInitData1Convert37(activity, this, helper)
                    "保护动作事件记录" -> SetReadLiusiwuDeviceActivityInitData1Convert38(activity, this, helper)
                    "保护功能投退事件记录" -> SetReadLiusiwuDeviceActivityInitData1Convert39(activity, this, helper)
                    "闸位变化事件记录" -> SetReadLiusiwuDeviceActivityInitData1Convert40(activity, this, helper)
                    "告警事件记录" -> SetReadLiusiwuDeviceActivityInitData1Convert41(activity, this, helper)
                    "高压/失复电事件记录" -> SetReadLiusiwuDeviceActivityInitData1Convert42(activity, this, helper)
                    else -> null
                }
                // Worked cases: 控制字1 shows both buttons, 温度 shows only the read button, and 电压2
                // shows neither.
                helper.getView<Button>(R.id.bt_bt2).visibility = if (write != null) View.VISIBLE else View.GONE
                helper.getView<Button>(R.id.bt_bt2).setOnClickListener(write)
                helper.getView<Button>(R.id.bt_bt3).visibility = if (read != null) View.VISIBLE else View.GONE
                helper.getView<Button>(R.id.bt_bt3).setOnClickListener(read)
            }
        }
        // The row layouts reuse the id recyclerview, but no rows exist yet at this point. So
        // findViewById here reaches the list in the activity layout.
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // The 39 groups go in a fixed order, from index 0 (控制字1) to index 38 (设备规格). The result
        // callbacks write by these indexes, so inserting or moving a group shifts every later
        // index they use. The 当日 and 当日/上几日 items start with the text "1"; every other item starts
        // empty.
        adapter.setNewData(
                listOf(
                        LiusiwuBean(
                                "控制字1",
                                listOf(
                                        LiusiwuItemBean("重合闸", ""),
                                        LiusiwuItemBean("档位返回", ""),
                                        LiusiwuItemBean("定时自检", ""),
                                        LiusiwuItemBean("报警声音", ""),
                                        LiusiwuItemBean("报警灯光", ""),
                                        LiusiwuItemBean("数据告警总开关", "")
                                )
                        ),
                        LiusiwuBean(
                                "控制字2",
                                listOf(
                                        LiusiwuItemBean("缺零保护", ""),
                                        LiusiwuItemBean("缺相保护", ""),
                                        LiusiwuItemBean("过压保护", ""),
                                        LiusiwuItemBean("欠压保护", "")
                                )
                        ),
                        LiusiwuBean(
                                "控制字3",
                                listOf(
                                        LiusiwuItemBean("过流保护", ""),
                                        LiusiwuItemBean("短路短延时保护", ""),
                                        LiusiwuItemBean("短路瞬时保护", ""),
                                        LiusiwuItemBean("剩余电流保护预警", ""),
                                        LiusiwuItemBean("试跳源", "")
                                )
                        ),
                        LiusiwuBean(
                                "控制字4",
                                listOf(
                                        LiusiwuItemBean("剩余电流保护", ""),
                                        LiusiwuItemBean("额定极限不驱动时间", ""),
                                        LiusiwuItemBean("额定剩余电流动作值", "")
                                )
                        ),
                        LiusiwuBean(
                                "控制字5",
                                listOf(
                                        LiusiwuItemBean("剩余电流突变保护", ""),
                                        LiusiwuItemBean("失压保护", ""),
                                        LiusiwuItemBean("过温保护", ""),
                                        LiusiwuItemBean("复压合闸", ""),
                                        LiusiwuItemBean("硬遥控分合闸", "")
                                )
                        ),
                        LiusiwuBean(
                                "控制字6",
                                listOf(
                                        LiusiwuItemBean("电压不平衡保护", ""),
                                        LiusiwuItemBean("电流不平衡保护", ""),
                                        LiusiwuItemBean("电压谐波保护", ""),
                                        LiusiwuItemBean("电流谐波保护", "")
                                )
                        ),
                        LiusiwuBean(
                                "电压1",
                                listOf(
                                        LiusiwuItemBean("过电压整定值", ""),
                                        LiusiwuItemBean("欠电压整定值", ""),
                                        LiusiwuItemBean("断相电压整定值", "")
                                )
                        ),
                        LiusiwuBean(
                                "电压2",
                                listOf(
                                        LiusiwuItemBean("缺零电压整定值", ""),
                                        LiusiwuItemBean("复电压整定值", ""),
                                        LiusiwuItemBean("失电压整定值", ""),
                                        LiusiwuItemBean("过电压动作时间", ""),
                                        LiusiwuItemBean("欠电压动作时间", ""),
                                        LiusiwuItemBean("断相电压动作时间", ""),
                                        LiusiwuItemBean("缺零电压动作时间", ""),
                                        LiusiwuItemBean("复电压动作时间", ""),
                                        LiusiwuItemBean("失电压动作时间", "")
                                )
                        ),
                        LiusiwuBean(
                                "电压3",
                                listOf(
                                        LiusiwuItemBean("电压不平衡整定值", ""),
                                        LiusiwuItemBean("电压不平衡动作时间", "")
                                )
                        ),
                        LiusiwuBean(
                                "电流1",
                                listOf(
                                        LiusiwuItemBean("剩余电流预警限值", ""),
                                        LiusiwuItemBean("剩余电流超预警/超限限值持续时长", "")
                                )
                        ),
                        LiusiwuBean(
                                "电流2",
                                listOf(
                                        LiusiwuItemBean("额定电流整定值过载保护动作电流 Ir1", ""),
                                        LiusiwuItemBean("短路短延时动作电流 Ir2 (*Ir1)", ""),
                                        LiusiwuItemBean("短路瞬时电流 Ir3 (*Ir1)", "")
                                )
                        ),
                        LiusiwuBean(
                                "电流3",
                                listOf(
                                        LiusiwuItemBean("电流不平衡整定值", ""),
                                        LiusiwuItemBean("电流不平衡动作时间", "")
                                )
                        ),
                        LiusiwuBean(
                                "温度",
                                listOf(
                                        LiusiwuItemBean("过温度整定值", ""),
                                        LiusiwuItemBean("过温度动作时间", "")
                                )
                        ),
                        LiusiwuBean(
                                "累计记录1",
                                listOf(
                                        LiusiwuItemBean("数据清零总次数", ""),
                                        LiusiwuItemBean("断路器运行时间总累计", "")
                                )
                        ),
                        LiusiwuBean(
                                "累计记录2",
                                listOf(
                                        LiusiwuItemBean("总跳闸次数", ""),
                                        LiusiwuItemBean("剩余电流闭锁跳闸次数", ""),
                                        LiusiwuItemBean("剩余电流保护跳闸次数", ""),
                                        LiusiwuItemBean("过载保护跳闸次数", ""),
                                        LiusiwuItemBean("过压保护跳闸次数", ""),
                                        LiusiwuItemBean("手动跳闸次数", ""),
                                        LiusiwuItemBean("缺零保护跳闸次数", ""),
                                        LiusiwuItemBean("试验跳闸次数（远程、按键）", ""),
                                        LiusiwuItemBean("短路短延时跳闸次数", ""),
                                        LiusiwuItemBean("短路瞬时跳闸次数", ""),
                                        LiusiwuItemBean("欠压保护跳闸次数", ""),
                                        LiusiwuItemBean("缺相保护跳闸次数", "")
                                )
                        ),
                        LiusiwuBean(
                                "累计记录3",
                                listOf(
                                        LiusiwuItemBean("异常告警发生/恢复新增次数", ""),
                                        LiusiwuItemBean("保护功能退出/恢复新增次数", ""),
                                        LiusiwuItemBean("高压线路失/复电新增次数", ""),
                                        LiusiwuItemBean("闸位状态变化新增次数", ""),
                                        LiusiwuItemBean("自检事件新增次数", ""),
                                        LiusiwuItemBean("保护动作事件新增次数", "")
                                )
                        ),
                        LiusiwuBean(
                                "剩余电流最大值",
                                listOf(
                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("剩余电流最大值", ""),
                                        LiusiwuItemBean("发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "A相最大电压",
                                listOf(
                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("A 相最大电压", ""),
                                        LiusiwuItemBean("发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "B相最大电压",
                                listOf(
                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("B 相最大电压", ""),
                                        LiusiwuItemBean("发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "C相最大电压",
                                listOf(
                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("C 相最大电压", ""),
                                        LiusiwuItemBean("发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "A相电流日最大值发生时刻及三相电流值",
                                listOf(
                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("A 相电流值", ""),
                                        LiusiwuItemBean("B 相电流值", ""),
                                        LiusiwuItemBean("C 相电流值", ""),
                                        LiusiwuItemBean("A 相电流日最大值发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "B相电流日最大值发生时刻及三相电流值",
                                listOf(

                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("A 相电流值", ""),
                                        LiusiwuItemBean("B 相电流值", ""),
                                        LiusiwuItemBean("C 相电流值", ""),
                                        LiusiwuItemBean("B 相电流日最大值发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "C相电流日最大值发生时刻及三相电流值",
                                listOf(

                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("A 相电流值", ""),
                                        LiusiwuItemBean("B 相电流值", ""),
                                        LiusiwuItemBean("C 相电流值", ""),
                                        LiusiwuItemBean("C 相电流日最大值发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "剩余最小电流值",
                                listOf(

                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("剩余电流最小值", ""),
                                        LiusiwuItemBean("影响当前剩余电流最小值的相别", ""),
                                        LiusiwuItemBean("发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "A相最小电压",
                                listOf(

                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("A 相最小电压", ""),
                                        LiusiwuItemBean("发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "B相最小电压",
                                listOf(

                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("B 相最小电压", ""),
                                        LiusiwuItemBean("发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "C相最小电压",
                                listOf(

                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("C 相最小电压", ""),
                                        LiusiwuItemBean("发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "A相最小电流",
                                listOf(

                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("A 相最小电流", ""),
                                        LiusiwuItemBean("电流方向", ""),
                                        LiusiwuItemBean("发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "B相最小电流",
                                listOf(
                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("B 相最小电流", ""),
                                        LiusiwuItemBean("电流方向", ""),
                                        LiusiwuItemBean("发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "C相最小电流",
                                listOf(
                                        LiusiwuItemBean("当日/上几日", "1"),
                                        LiusiwuItemBean("C 相最小电流", ""),
                                        LiusiwuItemBean("电流方向", ""),
                                        LiusiwuItemBean("发生时刻", "")
                                )
                        ),
                        LiusiwuBean(
                                "剩余电流曲线记录块1",
                                listOf(
                                        LiusiwuItemBean("当日", "1"),
                                        LiusiwuItemBean("剩余电流曲线记录块1", "")
                                )
                        ),
                        LiusiwuBean(
                                "剩余电流曲线记录块2",
                                listOf(
                                        LiusiwuItemBean("当日", "1"),
                                        LiusiwuItemBean("剩余电流曲线记录块2", "")
                                )
                        ),
                        LiusiwuBean(
                                "断路器自检时间记录",
                                listOf(
                                        LiusiwuItemBean("上", ""),
                                        LiusiwuItemBean("检测结果", ""),
                                        LiusiwuItemBean("自检时刻", ""),
                                        LiusiwuItemBean("自检方式", ""),
                                        LiusiwuItemBean("自检前剩余电流最大相", ""),
                                        LiusiwuItemBean("自检前剩余电流值", ""),
                                        LiusiwuItemBean("自检前 A 相电压值", ""),
                                        LiusiwuItemBean("自检前 B 相电压值", ""),
                                        LiusiwuItemBean("自检前 C 相电压值", ""),
                                        LiusiwuItemBean("自检前 A 相电流", ""),
                                        LiusiwuItemBean("自检前 B 相电流", ""),
                                        LiusiwuItemBean("自检前 C 相电流", ""),
                                        LiusiwuItemBean("三相电流方向", "")
                                )
                        ),
                        LiusiwuBean(
                                "保护动作事件记录",
                                listOf(
                                        LiusiwuItemBean("上", ""),
                                        LiusiwuItemBean("故障原因", ""),
                                        LiusiwuItemBean("故障相别", ""),
                                        LiusiwuItemBean("跳闸发生时刻", ""),
                                        LiusiwuItemBean("跳闸前剩余电流值", ""),
                                        LiusiwuItemBean("A 相电压值", ""),
                                        LiusiwuItemBean("B 相电压", ""),
                                        LiusiwuItemBean("C 相电压", ""),
                                        LiusiwuItemBean("A 相电流", ""),
                                        LiusiwuItemBean("B 相电流", ""),
                                        LiusiwuItemBean("C 相电流", ""),
                                        LiusiwuItemBean("三相电流方向", "")
                                )
                        ),
                        LiusiwuBean(
                                "保护功能投退事件记录",
                                listOf(
                                        LiusiwuItemBean("上", ""),
                                        LiusiwuItemBean("发生时刻", ""),
                                        LiusiwuItemBean("动作", ""),
                                        LiusiwuItemBean("上一次投入使用的定值", ""),
                                        LiusiwuItemBean("当前要投入使用的定值", ""),
                                        LiusiwuItemBean("投退方式", "")
                                )
                        ),
                        LiusiwuBean(
                                "闸位变化事件记录",
                                listOf(
                                        LiusiwuItemBean("上", ""),
                                        LiusiwuItemBean("闸位变化状态", ""),
                                        LiusiwuItemBean("变位原因", ""),
                                        LiusiwuItemBean("故障相别", ""),
                                        LiusiwuItemBean("跳闸发生时刻", ""),
                                        LiusiwuItemBean("变化前剩余电流值", ""),
                                        LiusiwuItemBean("变化前 A 相电压", ""),
                                        LiusiwuItemBean("变化前 B 相电压", ""),
                                        LiusiwuItemBean("变化前 C 相电压", ""),
                                        LiusiwuItemBean("变化前 A 相电流", ""),
                                        LiusiwuItemBean("变化前 B 相电流", ""),
                                        LiusiwuItemBean("变化前 C 相电流", ""),
                                        LiusiwuItemBean("变化前三相电流方向", "")
                                )
                        ),
                        LiusiwuBean(
                                "告警事件记录",
                                listOf(
                                        LiusiwuItemBean("上", ""),
                                        LiusiwuItemBean("告警标志", ""),
                                        LiusiwuItemBean("告警原因", ""),
                                        LiusiwuItemBean("故障相别", ""),
                                        LiusiwuItemBean("发生/恢复时刻", ""),
                                        LiusiwuItemBean("告警前剩余电流值", ""),
                                        LiusiwuItemBean("告警前 A 相电压", ""),
                                        LiusiwuItemBean("告警前 B 相电压", ""),
                                        LiusiwuItemBean("告警前 C 相电压", ""),
                                        LiusiwuItemBean("告警前 A 相电流", ""),
                                        LiusiwuItemBean("告警前 B 相电流", ""),
                                        LiusiwuItemBean("告警前 C 相电流", ""),
                                        LiusiwuItemBean("三相电流方向", "")
                                )
                        ),
                        LiusiwuBean(
                                "高压/失复电事件记录",
                                listOf(
                                        LiusiwuItemBean("上", ""),
                                        LiusiwuItemBean("开始时间", ""),
                                        LiusiwuItemBean("结束时间", "")
                                )
                        ),
                        LiusiwuBean(
                                "设备规格",
                                listOf(
                                        LiusiwuItemBean("额定电压", ""),
                                        LiusiwuItemBean("额定电流/基本电流(In)", "")
                                )
                        )
                )
        )

    }

    override fun initView() {
        // The back icon only finishes the screen. The socket shutdown and unsubscribing happen in
        // onDestroy.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the Handler's pending tasks keeps a 40 s timeout from firing after the screen
        // is gone and showing its toast.
        handle.removeCallbacksAndMessages(null)
        //关闭socket连接
        WebSocketUtils.getInstance().closeSocket()
        // Ends webSocketMessage delivery. It pairs with the register call in initData, one per
        // screen instance.
        EventBus.getDefault().unregister(this)
    }

    override fun createPresenter(): SetReadLiusiwuDevicePrenster {
        // The base class calls this to create the presenter that the click helpers and
        // webSocketMessage send requests to.
        return SetReadLiusiwuDevicePrenster(this)
    }

    override fun Write_ParaSuccess(message: String) {
        // A write result needs no socket wait, so the loading indicator goes away and the message
        // is shown as it came.
        hideLoading()
        ToastUtil.s(message)
    }

    override fun Write_ParaFailed(message: String) {
        // Same handling as success: the failure text is shown and nothing in the list changes.
        hideLoading()
        ToastUtil.s(message)
    }

    /**
     * Arms the 40 s (40000 ms) wait for a reply on the socket. isWebSocket is set true and the
     * requested parameter name is kept in name. The delayed task then hides the loading view,
     * clears isWebSocket and shows the timeout toast. The socket reply (webSocketMessage) or the
     * next request's wait removes that task; otherwise it fires 40 s after the call.
     */
    override fun Read_ParaSuccess(name: String) {
        isWebSocket = true
        this.name = name
        //检测是否有通讯
        handle.removeCallbacksAndMessages(null)
        // removeCallbacksAndMessages(null) clears every task on this Handler, so only the newest
        // request's timer runs. A request at 0 s followed by another at 10 s leaves a single
        // timeout, due at 50 s. Handler() is bound to the main thread's looper, so the task may
        // touch views.
        handle.postDelayed({
            hideLoading()
            isWebSocket = false
            ToastUtil.s("操作超时，请重试")
        }, 40000)
    }

    override fun Read_ParaFailed(message: String) {
        // A failed read ends the loading state and shows the message, and no socket wait is armed.
        hideLoading()
        ToastUtil.s(message)
    }

    override fun BaseSuccess(message: String) {
    }

    override fun BaseFailed(message: String) {
    }

    override fun GetSydlEventFailed(message: String) {
        // A failed event read shows the message, and the rows keep whatever values they had.
        hideLoading()
        ToastUtil.s(message)
    }

    override fun FenHe645Success(message: String, name: String) {
        // Handles an accepted event request with the same 40 s wait as Read_ParaSuccess. The
        // message text is not shown.
        isWebSocket = true
        // name is replaced on every accepted request. If two requests are in flight, the socket
        // reply triggers fetches only for the later one.
        this.name = name
        // Give up waiting for the device reply after 40 s
        handle.removeCallbacksAndMessages(null)
        handle.postDelayed({
            hideLoading()
            isWebSocket = false
            ToastUtil.s("操作超时，请重试")
        }, 40000)
    }

    // Maps each parameter returned by a device read onto its matching row item in the adapter
    // and refreshes the list.
    /**
     * adapter must be assigned before any read result arrives. Otherwise the first access throws
     * UninitializedPropertyAccessException.
     *
     * The name picks which group and item indexes receive the values. An unmatched name changes
     * nothing, but the loading indicator is still hidden first.
     */
    override fun Get_ParaSuccess(data: ParaBean, name: String) {
        hideLoading()

        // Each name maps to one group index. KongZhiZi_1 to KongZhiZi_6 fill rows 0 to 5, Gdyzdz
        // fills row 6, the nine 电压2 names fill one item each of row 7, and EdDianYa and EdDianLiu
        // fill the two items of row 38.
        when (name) {
            "KongZhiZi_1" -> {
                //控制字1
                adapter.data[0].item[0].data = if (data.kzz1_chz == "1") "禁止" else "允许"
                // Items 0 and 1 of 控制字1 read "1" as 禁止, while items 2 to 5 read "1" as 允许. Any
                // other value, null included, gives the opposite text. For example, kzz1_chz "1"
                // shows 禁止 and "0" shows 允许.
                adapter.data[0].item[1].data = if (data.kzz1_dwfh == "1") "禁止" else "允许"
                adapter.data[0].item[2].data = if (data.kzz1_dszj == "1") "允许" else "禁止"
                adapter.data[0].item[3].data = if (data.kzz1_bjsy == "1") "允许" else "禁止"
                adapter.data[0].item[4].data = if (data.kzz1_bjdg == "1") "允许" else "禁止"
                adapter.data[0].item[5].data = if (data.kzz1_sjgjzkg == "1") "允许" else "禁止"
                // notifyDataSetChanged rebinds every group row, and each rebind builds a fresh
                // nested SetLiusiwuAdapter, so the new values show without tracking which item
                // changed.
                adapter.notifyDataSetChanged()
            }
            "KongZhiZi_2" -> {
                //控制字2
                adapter.data[1].item[0].data = if (data.kzz2_qlbh == "10") "跳闸,不告警" else if (data.kzz2_qlbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                // These are two-bit codes: "10" shows 跳闸,不告警 and "01" shows 不跳闸,告警. "00", "11" and
                // any other text fall through to 不跳闸,不告警, e.g. kzz2_qxbh "11" reads as 不跳闸,不告警.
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
                // 剩余电流保护预警 and 试跳源 are single bits, unlike the two-bit items above. "1" gives 投入
                // and 外部; anything else gives 退出 and 内部.
                adapter.data[2].item[3].data = if (data.kzz3_sydlbhyj == "1") "投入" else "退出"
                adapter.data[2].item[4].data = if (data.kzz3_sty == "1") "外部" else "内部"
                adapter.notifyDataSetChanged()
            }
            "KongZhiZi_4" -> {
                //控制字4
                adapter.data[3].item[0].data = if (data.kzz4_sydlbh == "10") "跳闸,不告警" else if (data.kzz4_sydlbh == "01") "不跳闸,告警" else "不跳闸,不告警"
                // A two-bit gear code: "01" is 挡位2, "10" is 挡位3 and "11" is 连续可调. "00" and any
                // unlisted value fall back to 挡位1.
                adapter.data[3].item[1].data = when (data.kzz4_edjxbqdsj) {
                    "01" -> "挡位2"
                    "10" -> "挡位3"
                    "11" -> "连续可调"
                    else -> "挡位1"
                }
                // A four-bit code: "0001" to "0111" count up from 挡位2 to 挡位8, and "1111" is 连续可调.
                // "0000" and codes with no branch, such as "1000", show 挡位1.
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
                // Here "1" means 允许, as in items 2 to 5 of 控制字1.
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
                // One Gdyzdz reply fills all three items of 电压1 (row 6) at once, from three
                // separate ParaBean fields.
                adapter.data[6].item[0].data = data.gdyzdz
                adapter.data[6].item[1].data = data.qdyzdz
                adapter.data[6].item[2].data = data.dxdyzdz
                adapter.notifyDataSetChanged()
            }
            "qldyzdz" -> {
                // Each 电压2 (row 7) value comes back under its own name and fills just one item.
                // The item index follows the item order in initData, e.g. qldydzsj is item 6,
                // 缺零电压动作时间.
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
                // 电压3 (row 8) takes both its 整定值 and its 动作时间 from one reply. 电流1, 电流3 and 温度
                // below do the same for rows 9, 11 and 12.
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
                // 电流2 (row 10) gets Ir1, Ir2 and Ir3 from one reply.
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
                // Row 38 is 设备规格, the last group. Its two values arrive under separate names.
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

    // Handles the loaded device data: copies each value into the matching item of the list
    // adapter and refreshes the list, and reports failures to the user.
    override fun GetSydlLjjlSuccess(data: SydlLjjlBean, name: String) {
        // For the cumulative counters, a null getter result becomes an empty string here, not "0"
        // as in GetSydlRiZdzZxzSuccess.
        hideLoading()
        // Ycgjfshfxzcs fills all six items of 累计记录3 (row 15) and Ztzcs fills all twelve of 累计记录2
        // (row 14). The two 累计记录1 items (row 13) come under names of their own.
        when (name) {
            "Ycgjfshfxzcs" -> {
                adapter.data[15].item[0].data = data.getYcgjfshfxzcs() ?: ""
                adapter.data[15].item[1].data = data.getBhgntchfxzcs() ?: ""
                adapter.data[15].item[2].data = data.getGyxlsfdxzcs() ?: ""
                adapter.data[15].item[3].data = data.getZwztbhxzcs() ?: ""
                adapter.data[15].item[4].data = data.getZjsjxzcs() ?: ""
                adapter.data[15].item[5].data = data.getBhdzsjxzcs() ?: ""
                adapter.notifyDataSetChanged()
            }
            "Sjqlzcs" -> {
                adapter.data[13].item[0].data = data.getSjqlzcs() ?: ""
                adapter.notifyDataSetChanged()
            }
            "Dlqyxsjzlj" -> {
                adapter.data[13].item[1].data = data.getDlqyxsjzlj() ?: ""
                adapter.notifyDataSetChanged()
            }
            "Ztzcs" -> {
                // The item order follows initData: item 7 is 试验跳闸次数 and gets getSytzcs, and item
                // 11 is 缺相保护跳闸次数 and gets getQxbhtzcs.
                adapter.data[14].item[0].data = data.getZtzcs() ?: ""
                adapter.data[14].item[1].data = data.getSydlbstzcs() ?: ""
                adapter.data[14].item[2].data = data.getSydlbhtzcs() ?: ""
                adapter.data[14].item[3].data = data.getGzbhtzcs() ?: ""
                adapter.data[14].item[4].data = data.getGybhtzcs() ?: ""
                adapter.data[14].item[5].data = data.getSdtzcs() ?: ""
                adapter.data[14].item[6].data = data.getQlbhtzcs() ?: ""
                adapter.data[14].item[7].data = data.getSytzcs() ?: ""
                adapter.data[14].item[8].data = data.getDlystzcs() ?: ""
                adapter.data[14].item[9].data = data.getDlsstzcs() ?: ""
                adapter.data[14].item[10].data = data.getQybhtzcs() ?: ""
                adapter.data[14].item[11].data = data.getQxbhtzcs() ?: ""
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun GetSydlLjjlFailed(message: String) {
        // A failed counter read shows the message, and the counter rows keep their old values.
        hideLoading()
        ToastUtil.s(message)
    }

    override fun Get_ParaFailed(message: String) {
        // A failed parameter read shows the message, and no row is touched.
        hideLoading()
        ToastUtil.s(message)
    }

    /**
     * adapter must be assigned before any GetSydlRiZdzZxz callback runs, or reading it throws
     * UninitializedPropertyAccessException.
     *
     * A name that matches no branch still hides the loading indicator, but changes no row and does
     * not refresh the list.
     */
    override fun GetSydlRiZdzZxzSuccess(data: SydlRiZdzZxzBean, name: String) {
        hideLoading()
        // Each query name fills the items of its own list row; missing values are shown as "0"
        when (name) {
            "AxiangDlRiZdz_AxiangDl" -> {
                // Item 0 of rows 16 to 29 holds the 当日/上几日 choice and keeps what the user picked,
                // so each reply writes from item 1 up. Row 20 is A相电流日最大值, with the three phase
                // currents in items 1 to 3 and the time in item 4.
                adapter.data[20].item[1].data = (data.axiangDlRiZdz_AxiangDl
                        ?: "0")
                adapter.data[20].item[2].data = (data.axiangDlRiZdz_BxiangDl
                        ?: "0")
                adapter.data[20].item[3].data = (data.axiangDlRiZdz_CxiangDl
                        ?: "0")
                adapter.data[20].item[4].data = (data.axiangDlRiZdzFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "BxiangDlRiZdz_AxiangDl" -> {
                // Rows 21 and 22 follow the same layout for the B and C phase maxima.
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
                // 剩余最小电流值 (row 23) takes the value, then the phase that set it, then the time.
                adapter.data[23].item[1].data = (data.sydlzxz
                        ?: "0")
                adapter.data[23].item[2].data = (data.sydlzxzXb
                        ?: "0")
                adapter.data[23].item[3].data = (data.sydlzxzFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "AxiangZxDy" -> {
                // Rows 24 to 26 are the A, B and C minimum voltages, each value followed by its
                // time.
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
                // Rows 27 to 29 are the minimum currents, with the current direction between the
                // value and the time.
                adapter.data[27].item[1].data = (data.axiangZxDl
                        ?: "0")
                adapter.data[27].item[2].data = (data.axiangZxDl_Dlfx
                        ?: "0")
                adapter.data[27].item[3].data = (data.axiangZxDlFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "BxiangZxDl" -> {
                adapter.data[28].item[1].data = (data.bxiangZxDl
                        ?: "0")
                adapter.data[28].item[2].data = (data.bxiangZxDl_Dlfx
                        ?: "0")
                adapter.data[28].item[3].data = (data.bxiangZxDlFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }
            "CxiangZxDl" -> {
                adapter.data[29].item[1].data = (data.cxiangZxDl
                        ?: "0")
                adapter.data[29].item[2].data = (data.cxiangZxDl_Dlfx
                        ?: "0")
                adapter.data[29].item[3].data = (data.cxiangZxDlFssk
                        ?: "0")
                adapter.notifyDataSetChanged()
            }

            "Sydlqxjlk_1" -> {
                // The two curve block rows set item 0 back to "1" on each reply, unlike the other
                // rows here, which leave item 0 alone.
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
                // Rows 16 to 19 hold the maxima: residual current, then the A, B and C voltages.
                // They come before the 日最大值 current rows 20 to 22 in initData.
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

    override fun GetSydlRiZdzZxzFailed(message: String) {
        // A failed daily max/min read shows the message, and the rows keep their old values.
        hideLoading()
        ToastUtil.s(message)
    }

    // Handles the success callback that fills the device read-back fields of the
    // list adapter for each reported group and then refreshes the list.
    /**
     * A key missing from the map reads as null, and calling toString on it writes the text "null"
     * into the field. The list must hold at least 38 rows, each with enough slots for its branch.
     */
    override fun GetSydlEventSuccess(data: LinkedTreeMap<String, String>, name: String) {
        hideLoading()
        // Event records: item 0 of rows 32 to 37 is the 上 choice and stays untouched, so the
        // fields start at item 1.
        when (name) {
            "jjl1" -> {
                // 断路器自检时间记录 (row 32) takes twelve keys in item order, from jcjg in item 1 to
                // sxdlfx in item 12.
                adapter.data[32].item[1].setData(data["jcjg"].toString())
                adapter.data[32].item[2].setData(data["zjsk"].toString())
                adapter.data[32].item[3].setData(data["zjfs"].toString())
                adapter.data[32].item[4].setData(data["sydlzdx"].toString())
                adapter.data[32].item[5].setData(data["sydlz"].toString())
                adapter.data[32].item[6].setData(data["axdy"].toString())
                adapter.data[32].item[7].setData(data["bxdy"].toString())
                adapter.data[32].item[8].setData(data["cxdy"].toString())
                adapter.data[32].item[9].setData(data["axdl"].toString())
                adapter.data[32].item[10].setData(data["bxdl"].toString())
                adapter.data[32].item[11].setData(data["cxdl"].toString())
                adapter.data[32].item[12].setData(data["sxdlfx"].toString())
                adapter.notifyDataSetChanged()
            }
            "jjl2" -> {
                // 保护动作事件记录 (row 33) has one item fewer than row 32, so its keys run only to item
                // 11.
                adapter.data[33].item[1].setData(data["gzyy"].toString())
                adapter.data[33].item[2].setData(data["gzxb"].toString())
                adapter.data[33].item[3].setData(data["tzfssk"].toString())
                adapter.data[33].item[4].setData(data["sydlz"].toString())
                adapter.data[33].item[5].setData(data["axdy"].toString())
                adapter.data[33].item[6].setData(data["bxdy"].toString())
                adapter.data[33].item[7].setData(data["cxdy"].toString())
                adapter.data[33].item[8].setData(data["axdl"].toString())
                adapter.data[33].item[9].setData(data["bxdl"].toString())
                adapter.data[33].item[10].setData(data["cxdl"].toString())
                adapter.data[33].item[11].setData(data["sxdlfx"].toString())
                adapter.notifyDataSetChanged()
            }
            "jjl3" -> {
                // In 保护功能投退事件记录 (row 34), the two 定值 items get the dz_last_dz_bin and
                // dz_current_dz_bin strings exactly as the map holds them.
                adapter.data[34].item[1].setData(data["fssk"].toString())
                adapter.data[34].item[2].setData(data["dz"].toString())
                adapter.data[34].item[3].setData(data["dz_last_dz_bin"].toString())
                adapter.data[34].item[4].setData(data["dz_current_dz_bin"].toString())
                adapter.data[34].item[5].setData(data["ttfs"].toString())
                adapter.notifyDataSetChanged()
            }
            "jjl4" -> {
                // 闸位变化事件记录 (row 35) fills its 变化前 items 5 to 12 from the keys starting with bhq.
                adapter.data[35].item[1].setData(data["zwbhzt"].toString())
                adapter.data[35].item[2].setData(data["bwyy"].toString())
                adapter.data[35].item[3].setData(data["gzxb"].toString())
                adapter.data[35].item[4].setData(data["tzfssk"].toString())
                adapter.data[35].item[5].setData(data["bhqsydlz"].toString())
                adapter.data[35].item[6].setData(data["bhqaxdy"].toString())
                adapter.data[35].item[7].setData(data["bhqbxdy"].toString())
                adapter.data[35].item[8].setData(data["bhqcxdy"].toString())
                adapter.data[35].item[9].setData(data["bhqaxdl"].toString())
                adapter.data[35].item[10].setData(data["bhqbxdl"].toString())
                adapter.data[35].item[11].setData(data["bhqcxdl"].toString())
                adapter.data[35].item[12].setData(data["bhqsxdlfx"].toString())
                adapter.notifyDataSetChanged()
            }
            "jjl5" -> {
                // 告警事件记录 (row 36) reads the keys starting with gjq for items 5 to 11. Item 12 uses
                // sxdlfx, the same key as row 32.
                adapter.data[36].item[1].setData(data["gjbz"].toString())
                adapter.data[36].item[2].setData(data["gjyy"].toString())
                adapter.data[36].item[3].setData(data["gjxb"].toString())
                adapter.data[36].item[4].setData(data["fshfsj"].toString())
                adapter.data[36].item[5].setData(data["gjqsydlz"].toString())
                adapter.data[36].item[6].setData(data["gjqaxdy"].toString())
                adapter.data[36].item[7].setData(data["gjqbxdy"].toString())
                adapter.data[36].item[8].setData(data["gjqcxdy"].toString())
                adapter.data[36].item[9].setData(data["gjqaxdl"].toString())
                adapter.data[36].item[10].setData(data["gjqbxdl"].toString())
                adapter.data[36].item[11].setData(data["gjqcxdl"].toString())
                adapter.data[36].item[12].setData(data["sxdlfx"].toString())
                adapter.notifyDataSetChanged()
            }
            "jjl6" -> {
                // 高压/失复电事件记录 (row 37) has only a start time and an end time.
                adapter.data[37].item[1].setData(data["kssj"].toString())
                adapter.data[37].item[2].setData(data["jssj"].toString())
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Binds the items of one parameter group, one row at a time. Each row's label picks which
     * picker its value opens, or which key its set and read buttons send.
     */
    inner class SetLiusiwuAdapter :
        BaseQuickAdapter<LiusiwuItemBean, BaseViewHolder>(R.layout.adapter_item_setliusiwu) {
        /**
         * The screen this list belongs to; the item click helpers reach its presenter and device.
         */
        val activity = this@SetReadLiusiwuDeviceActivity

        /**
         * The nullable parameters match BaseQuickAdapter's Java signature. A null holder or item
         * skips the bind entirely.
         */
        override fun convert(helper: BaseViewHolder?, item: LiusiwuItemBean?) {
            if (helper != null && item != null) {
                val name = helper.getView<TextView>(R.id.name)
                val editText = helper.getView<EditText>(R.id.et_content)
                val content = helper.getView<TextView>(R.id.tv_content)
                val line = helper.getView<View>(R.id.line)
                val set = helper.getView<Button>(R.id.bt_set)
                val read = helper.getView<Button>(R.id.bt_read)

                // Each row first returns to the plain state: edit field shown, text view, divider
                // and both buttons hidden, and their listeners cleared. Holders are recycled
                // across items, and the branches below only turn on what their own item needs.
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
                // The previous watcher is found through the EditText's tag. Without removing it, a
                // recycled field would keep updating the item it was bound to before, and watchers
                // would pile up.
                val watcher = SetLiusiwuAdapterTextWatcher(this, item)
                editText.addTextChangedListener(watcher)
                // The tag is the only record of the current watcher, so it must be set on each
                // bind for the next bind to remove it.
                editText.tag = watcher

                // The item's label picks its controls. Value items get a set button, a read button
                // or both, each with the key to send. For example, 复电压整定值 gets both with "fdyzdz",
                // the name under which Get_ParaSuccess fills row 7 item 1. Choice items swap the
                // edit field for a tappable text view. Labels with no branch, such as 发生时刻, keep
                // the bare edit field and no buttons.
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
                        // Choice items show the text view and divider instead of the edit field.
                        // The tap handler gets the item and the text view that shows its value.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener(SetLiusiwuAdapterOptionClick2(this, item, content))
                    }

                    "短路瞬时保护", "电压谐波保护", "短路短延时保护", "电流不平衡保护",
                    "失压保护", "欠压保护", "电压不平衡保护", "剩余电流保护",
                    "缺相保护", "缺零保护", "过压保护", "过流保护",
                    "过温保护", "电流谐波保护", "剩余电流突变保护" -> {
                        // All fifteen protection labels share SetLiusiwuAdapterOptionClick3. The
                        // switch labels above share SetLiusiwuAdapterOptionClick2, and the
                        // remaining choice labels below use classes 4 to 9.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener(SetLiusiwuAdapterOptionClick3(this, item, content))
                    }

                    "剩余电流保护预警" -> {
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener(SetLiusiwuAdapterOptionClick4(this, item, content))
                    }

                    "试跳源" -> {
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener(SetLiusiwuAdapterOptionClick5(this, item, content))
                    }

                    "额定极限不驱动时间" -> {
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener(SetLiusiwuAdapterOptionClick6(this, item, content))
                    }

                    "额定剩余电流动作值" -> {
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener(SetLiusiwuAdapterOptionClick7(this, item, content))
                    }

                    "当日", "当日/上几日" -> {
                        // 当日 and 当日/上几日 share one handler. They are item 0 of the read-back
                        // groups, and they keep what was chosen when results arrive.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener(SetLiusiwuAdapterOptionClick8(this, item, content))
                    }

                    "上" -> {
                        // 上 is item 0 of each event-record group.
                        content.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        editText.visibility = View.GONE
                        content.setOnClickListener(SetLiusiwuAdapterOptionClick9(this, item, content))
                    }
                }

                // Both views get the value, and only the visible one shows it. The new watcher is
                // already attached when setText runs, so the change it reports belongs to this
                // item, not to the one the row showed before.
                editText.setText(item.data)
                content.setText(item.data)
            }
        }

        /**
         * The position is captured at bind time, and the item at that position is looked up when
         * the button is clicked. An empty value sends nothing.
         */
        fun setdata(set: Button, position: Int, name: String) {
            // Only convert's label branches call this, after the button has been hidden and
            // cleared, so the set button appears only for labels that call setdata.
            set.visibility = View.VISIBLE
            set.setOnClickListener(SetLiusiwuAdapterWriteClick(this, position, name))
        }

        fun readdata(read: Button, name: String) {
            // Shows the read button. Unlike setdata, it captures no position, only the key for the
            // request.
            read.visibility = View.VISIBLE
            read.setOnClickListener(SetLiusiwuAdapterReadClick(this, name))
        }

    }
}

/**
 * The row adapter built in initData, holding the activity it belongs to. The group click helpers
 * (ConvertClick*, InitDataConvertClick*, ReadParaClickListener*, Read/WriteKongZhiZi*Listener)
 * read the activity and the groups (data) through it.
 */
abstract class SetReadLiusiwuDeviceActivityInitData(val activity: SetReadLiusiwuDeviceActivity, layoutResId: Int) :
        BaseQuickAdapter<LiusiwuBean, BaseViewHolder>(layoutResId)

/**
 * Both aliases name the same abstract adapter class, so InitData1, SetReadLiusiwuInitData and the
 * full name all refer to one type.
 */
typealias InitData1 = SetReadLiusiwuDeviceActivityInitData
typealias SetReadLiusiwuInitData = SetReadLiusiwuDeviceActivityInitData

/**
 * The read-back code above writes item values through a Java-style setter; Kotlin offers none for
 * the data class property, so this one stands in for it.
 */
private fun LiusiwuItemBean.setData(value: String) {
    // A plain assignment that triggers no list refresh, which is why each read-back branch calls
    // notifyDataSetChanged after its writes.
    data = value
}
