/*
 * Callbacks that deliver an area list with its level, or a failure message.
 */
package com.landavan.smarthome.ui.login

import com.landavan.smarthome.base.BaseView
import com.landavan.smarthome.bean.AreaBean

interface AreaView : BaseView {    fun GetAreaListSuccess(data: List<AreaBean>,level: Int)
 fun GetAreaListFailed(message: String)
}
