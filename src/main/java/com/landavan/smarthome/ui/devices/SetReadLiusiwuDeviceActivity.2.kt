package com.landavan.smarthome.ui.devices

import android.os.Handler
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landavan.smarthome.R
import com.landavan.smarthome.base.BaseActivity
import com.landavan.smarthome.bean.LiusiwuBean
import com.landavan.smarthome.bean.LiusiwuDeviceBean
import com.landavan.smarthome.bean.LiusiwuItemBean
import com.landavan.smarthome.utils.WebSocketUtils
import com.softgarden.baselibrary.utils.ToastUtil
import org.simple.eventbus.EventBus

/**
 * Screen for reading and writing the parameters of one LiusiwuDevice over a WebSocket. Each open
 * of this screen has its own socket for the device it was launched with.
 */
class SetReadLiusiwuDeviceActivity : BaseActivity<SetReadLiusiwuDevicePrenster>(), SetReadLiusiwuDeviceView {
    /**
     * Device whose parameters are read or written. It is filled from the launching intent in
     * initData, and its deviceNo and deviceCode form the socket path.
     */
    lateinit var liusiwuDeviceBean: LiusiwuDeviceBean
    /**
     * 读取或者写的参数名称
     */
    lateinit var name: String
    /**
     * True while a read request is waiting for its reply over the socket. Read_ParaSuccess sets it
     * and the 40 s timeout resets it.
     */
    var isWebSocket = false
    //初始化Handler
    private val handle = Handler()

    /**
     * Holds the parameter groups built in initData. It is lateinit, so it must not be touched
     * before initData runs.
     */
    lateinit var adapter: BaseQuickAdapter<LiusiwuBean, BaseViewHolder>
    override fun initData() {
        // WebSocketUtils is a single shared instance. Any socket left open by another screen is
        // closed first, so the one opened below is the only connection bound to this device.
        WebSocketUtils.getInstance().closeSocket()
        // Registration here is paired with the unregister in onDestroy. The two must stay
        // balanced, or this activity keeps receiving events after it is gone.
        EventBus.getDefault().register(this)
        // The activity needs a LiusiwuDeviceBean extra under the key "LiusiwuDeviceBean". The
        // property is non-null, so a missing extra fails this assignment and the activity stops
        // during initData.
        liusiwuDeviceBean = intent.getParcelableExtra<LiusiwuDeviceBean>("LiusiwuDeviceBean")
        // The socket path is deviceNo followed directly by deviceCode, with no separator. For
        // example, deviceNo "A1" and deviceCode "07" give the path "A107". Both must be set on the
        // bean before this line runs.
        WebSocketUtils.getInstance().initSocket("ws://device-gateway.example:7127/" + liusiwuDeviceBean.deviceNo + liusiwuDeviceBean.deviceCode)
        // Each row is inflated from adapter_item_setreadliusiwu, and convert binds one LiusiwuBean
        // to its view holder.
        adapter = object : BaseQuickAdapter<LiusiwuBean, BaseViewHolder>(R.layout.adapter_item_setreadliusiwu) {
            override fun convert(helper: BaseViewHolder, item: LiusiwuBean) {
            }
        }
        // The layout manager is set before the adapter, because RecyclerView lays out no rows
        // without one. Both calls look up the same R.id.recyclerview view.
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // The fixed parameter groups, shown in this order, one row per LiusiwuBean. Each group has
        // a title and its list of LiusiwuItemBean entries. Every entry labelled 当日/上几日 or 当日
        // starts with the value "1". All other entries start with an empty value. Adding or
        // reordering groups changes only what this list shows.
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

    /**
     * Closing through the back icon goes through finish, so the socket and EventBus cleanup in
     * onDestroy still runs.
     */
    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    /**
     * The shared socket and the EventBus registration are both released here. This leaves no
     * connection to this device and no event subscriber once the screen is destroyed. The next
     * device screen reopens its own socket in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        //关闭socket连接
        WebSocketUtils.getInstance().closeSocket()
        EventBus.getDefault().unregister(this)
    }

    override fun createPresenter(): SetReadLiusiwuDevicePrenster {
        return SetReadLiusiwuDevicePrenster(this)
    }

    /**
     * A successful write ends the loading state and shows the message passed in as is.
     */
    override fun Write_ParaSuccess(message: String) {
        hideLoading()
        ToastUtil.s(message)
    }

    /**
     * A failed write is handled like a success, by hiding the loading view and showing the
     * message. Only the text tells the user which one happened.
     */
    override fun Write_ParaFailed(message: String) {
        hideLoading()
        ToastUtil.s(message)
    }

    /**
     * Arms the 40 s (40000 ms) wait for a reply on the socket. isWebSocket is set true and the
     * requested parameter name is kept in name. The delayed task then hides the loading view,
     * clears isWebSocket and shows the timeout toast. Nothing in this class removes that task, so
     * it fires 40 s after every call, even if a reply has already been handled.
     */
    override fun Read_ParaSuccess(name: String) {
        isWebSocket = true
        // name is lateinit, so reading it before the first Read_ParaSuccess throws
        // UninitializedPropertyAccessException.
        this.name = name
        //检测是否有通讯
        handle.postDelayed({
            hideLoading()
            isWebSocket = false
            ToastUtil.s("操作超时，请重试")
        }, 40000)
    }

    /**
     * A failed read request hides the loading view and shows the message. It never sets
     * isWebSocket, so no 40 s timeout is armed for it.
     */
    override fun Read_ParaFailed(message: String) {
        hideLoading()
        ToastUtil.s(message)
    }
}
