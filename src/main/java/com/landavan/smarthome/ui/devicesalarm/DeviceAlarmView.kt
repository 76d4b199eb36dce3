/*
 * Callbacks the presenter reports to: a message text for failures and command replies, and one
 * success hook for each reading type.
 */
package com.landavan.smarthome.ui.devicesalarm

import com.landavan.smarthome.base.BaseView
import com.landavan.smarthome.bean.HmDxQiganBean
import com.landavan.smarthome.bean.SnDxQiganBean

interface DeviceAlarmView : BaseView {
    fun BaseMessage(data: String)
    fun GetHmDxQiganSuccess(data: HmDxQiganBean)
    fun GetSnDxQiganSuccess(data: SnDxQiganBean)
}
