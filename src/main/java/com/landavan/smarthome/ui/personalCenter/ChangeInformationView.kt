/*
 * Result callbacks for the profile screen: a plain success or failure message, or fetched user
 * details.
 */
package com.landavan.smarthome.ui.personalCenter

import com.landavan.smarthome.base.BaseView
import com.landavan.smarthome.bean.GetUserMessageBean

interface ChangeInformationView : BaseView {
    fun baseSuccess(message: String)
     fun baseFailed(message: String)
    fun GetUserMessageSuccess(message: GetUserMessageBean)
}
