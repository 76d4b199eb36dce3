package com.landavan.smarthome.ui.devices

import android.os.Handler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.landavan.smarthome.base.BaseActivity
import com.landavan.smarthome.bean.LiusiwuBean
import com.landavan.smarthome.bean.LiusiwuDeviceBean
import com.landavan.smarthome.bean.WebSocketMessage
import com.landavan.smarthome.utils.IsJson
import org.simple.eventbus.Subscriber

class SetReadLiusiwuDeviceActivity : BaseActivity<SetReadLiusiwuDevicePrenster>(), SetReadLiusiwuDeviceView {

    lateinit var adapter: BaseQuickAdapter<LiusiwuBean, BaseViewHolder>
    var isWebSocket = false
    lateinit var liusiwuDeviceBean: LiusiwuDeviceBean
    lateinit var name: String
    var value = 0
    var type = ""
    val handle = Handler()

    // Once the device confirms the setting over the WebSocket, reload its data from the presenter.
    @Subscriber(tag = "webSocketMessage")
    fun webSocketMessage(s: String) {
        // Messages that are not JSON are dropped.
        if (IsJson.isJson(s)) {
            val socketData = Gson().fromJson(s, WebSocketMessage::class.java)
            val success = socketData.success

            //如果是WebSocket连接,并且设置消息发送成功
            if (isWebSocket && success != null && success == 1) {
                // Only confirmations with sendType 10 or higher trigger the reload; lower values
                // are ignored, though isWebSocket stays set.
                if (socketData.sendType.toInt() >= 10) {
                    // Cleared first so a repeated confirmation cannot start the four reloads
                    // again.
                    isWebSocket = false
                    // Cancels every callback and message pending on handle, so nothing posted
                    // earlier runs after the data reload.
                    handle.removeCallbacksAndMessages(null)
                    presenter.Get_Para(liusiwuDeviceBean.deviceNo, liusiwuDeviceBean.deviceCode, name)
                    presenter.GetSydlLjjl(liusiwuDeviceBean.deviceNo, liusiwuDeviceBean.deviceCode, name)
                    presenter.GetSydlRiZdzZxz(liusiwuDeviceBean.deviceNo, liusiwuDeviceBean.deviceCode, name)
                    presenter.GetSydlEvent(liusiwuDeviceBean.deviceNo, liusiwuDeviceBean.deviceCode, name, type, value.toString())
                }
            }
        }
    }
}
