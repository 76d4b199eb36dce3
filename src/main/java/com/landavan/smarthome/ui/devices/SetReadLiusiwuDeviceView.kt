/*
 * Callbacks the presenter uses to report each request's result. Success methods take the returned
 * data or message plus the name given to the request, and failure methods take a message to show.
 */
package com.landavan.smarthome.ui.devices

import com.google.gson.internal.LinkedTreeMap
import com.landavan.smarthome.base.BaseView
import com.landavan.smarthome.bean.ParaBean
import com.landavan.smarthome.bean.SydlLjjlBean
import com.landavan.smarthome.bean.SydlRiZdzZxzBean

interface SetReadLiusiwuDeviceView :BaseView{
    fun Write_ParaSuccess(message:String)
    fun Write_ParaFailed(message:String)
    fun BaseSuccess(message:String)
    fun BaseFailed(message:String)
    /**
     * Receives the requested parameter name rather than any value read back from the device.
     */
    fun Read_ParaSuccess(name:String)
    fun Read_ParaFailed(message:String)
    fun FenHe645Success(message:String,name:String)
    fun Get_ParaSuccess(data:ParaBean,name:String)
    fun Get_ParaFailed(message:String)
    fun GetSydlLjjlSuccess(data:SydlLjjlBean,name:String)
    fun GetSydlLjjlFailed(message:String)
    fun GetSydlRiZdzZxzSuccess(data:SydlRiZdzZxzBean,name:String)
    fun GetSydlRiZdzZxzFailed(message:String)
    fun GetSydlEventSuccess(data:LinkedTreeMap<String,String>,name:String)
    fun GetSydlEventFailed(message:String)
}
