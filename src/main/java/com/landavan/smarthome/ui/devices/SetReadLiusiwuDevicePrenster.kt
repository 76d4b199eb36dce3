/*
 * Sends device parameter and meter-data requests and turns each reply into a callback on
 * SetReadLiusiwuDeviceView. Every method passes the token from SPUtil and its own arguments to one
 * apiServer call, then hands the resulting stream and an observer to addDisposable. The observer
 * sends a reply with isSuccess true to the matching success callback. A reply with isSuccess false
 * goes to the failure callback with the server's message, and a stream error goes there with a
 * fixed network-check message. The methods keep no state of their own, so they can be called in
 * any order.
 */
package com.landavan.smarthome.ui.devices

import com.google.gson.internal.LinkedTreeMap
import com.landavan.smarthome.base.BaseModuleInstead
import com.landavan.smarthome.base.BasePresenter
import com.landavan.smarthome.bean.ParaBean
import com.landavan.smarthome.bean.SydlLjjlBean
import com.landavan.smarthome.bean.SydlRiZdzZxzBean
import com.softgarden.baselibrary.utils.SPUtil
import io.reactivex.observers.DisposableObserver

class SetReadLiusiwuDevicePrenster(baseview: SetReadLiusiwuDeviceView) : BasePresenter<SetReadLiusiwuDeviceView>(baseview) {

    /**
     * Both outcomes report only the server's message, so a write hands no data back to the view.
     */
    fun Write_Para(map: Map<String, Any>) {
        addDisposable(apiServer.Write_Para(SPUtil.getTokenString(), map), object : DisposableObserver<BaseModuleInstead<String>>() {
            override fun onNext(t: BaseModuleInstead<String>) {
                if (t.isSuccess) {
                    baseView.Write_ParaSuccess(t.message)
                } else {
                    baseView.Write_ParaFailed(t.message)
                }
            }

            override fun onError(e: Throwable) {
                baseView.Write_ParaFailed("请检查网络！")
            }

            // onComplete does nothing, so results reach the view only through onNext and onError.
            override fun onComplete() {
            }
        })
    }

    /**
     * On success the view gets the value stored under "ParaName" in the request map, not a server
     * message, so callers must put a String under that key. The reply's data is not used.
     */
    fun Read_Para(map: Map<String, Any>) {
        addDisposable(apiServer.Read_Para(SPUtil.getTokenString(), map), object : DisposableObserver<BaseModuleInstead<String>>() {
            override fun onNext(t: BaseModuleInstead<String>) {
                if (t.isSuccess) {
                    baseView.Read_ParaSuccess(map["ParaName"] as String)
                } else {
                    baseView.Read_ParaFailed(t.message)
                }
            }

            override fun onError(e: Throwable) {
                baseView.Read_ParaFailed("请检查网络！")
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * A server-side failure or a stream error here goes to the generic BaseFailed callback.
     * Success goes to FenHe645Success with the message and the caller's name.
     */
    fun Fenhe645(deviceNo: String, deviceCode: String, typess: String, name: String) {
        addDisposable(apiServer.Fenhe645(SPUtil.getTokenString(), deviceNo, deviceCode, typess), object : DisposableObserver<BaseModuleInstead<String>>() {
            override fun onNext(t: BaseModuleInstead<String>) {
                if (t.isSuccess) {
                    baseView.FenHe645Success(t.message, name)
                } else {
                    baseView.BaseFailed(t.message)
                }
            }

            override fun onError(e: Throwable) {
                baseView.BaseFailed("请检查网络！")
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * name is not sent to the server. It is handed back untouched with the data so the view can
     * tell which request answered, and GetSydlLjjl, GetSydlRiZdzZxz and GetSydlEvent do the same.
     */
    fun Get_Para(deviceNo: String, deviceCode: String, name: String) {
        addDisposable(apiServer.Get_Para(SPUtil.getTokenString(), deviceNo, deviceCode), object : DisposableObserver<BaseModuleInstead<ParaBean>>() {
            override fun onNext(t: BaseModuleInstead<ParaBean>) {
                if (t.isSuccess) {
                    baseView.Get_ParaSuccess(t.data, name)
                } else {
                    baseView.Get_ParaFailed(t.message)
                }
            }

            override fun onError(e: Throwable) {
                baseView.Get_ParaFailed("请检查网络！")
            }

            override fun onComplete() {
            }
        })
    }

    fun GetSydlLjjl(deviceNo: String, deviceCode: String, name: String) {
        addDisposable(apiServer.GetSydlLjjl(SPUtil.getTokenString(), deviceNo, deviceCode), object : DisposableObserver<BaseModuleInstead<SydlLjjlBean>>() {
            override fun onNext(t: BaseModuleInstead<SydlLjjlBean>) {
                if (t.isSuccess) {
                    baseView.GetSydlLjjlSuccess(t.data, name)
                } else {
                    baseView.GetSydlLjjlFailed(t.message)
                }
            }

            override fun onError(e: Throwable) {
                baseView.GetSydlLjjlFailed("请检查网络！")
            }

            override fun onComplete() {
            }
        })
    }

    fun GetSydlRiZdzZxz(deviceNo: String, deviceCode: String, name: String) {
        addDisposable(apiServer.GetSydlRiZdzZxz(SPUtil.getTokenString(), deviceNo, deviceCode), object : DisposableObserver<BaseModuleInstead<SydlRiZdzZxzBean>>() {
            override fun onNext(t: BaseModuleInstead<SydlRiZdzZxzBean>) {
                if (t.isSuccess) {
                    baseView.GetSydlRiZdzZxzSuccess(t.data, name)
                } else {
                    baseView.GetSydlRiZdzZxzFailed(t.message)
                }
            }

            override fun onError(e: Throwable) {
                baseView.GetSydlRiZdzZxzFailed("请检查网络！")
            }

            override fun onComplete() {
            }
        })
    }
    fun GetSydlEvent(deviceNo: String, deviceCode: String, name: String, type:String, day:String) {
        // The reply type is left open because data arrives untyped. Gson builds JSON objects in
        // untyped fields as LinkedTreeMap, which the cast below relies on.
        addDisposable(apiServer.GetSydlEvent(SPUtil.getTokenString(), deviceNo, deviceCode, type, day), object : DisposableObserver<BaseModuleInstead<*>>() {
            override fun onNext(t: BaseModuleInstead<*>) {
                if (t.isSuccess) {
                    // A successful reply with no data is treated as a failure, and its message is
                    // passed on.
                    if (t.data!=null) {
                        baseView.GetSydlEventSuccess(t.data as LinkedTreeMap<String, String>, name)
                    }else{
                        baseView.GetSydlEventFailed(t.message)
                    }
                } else {
                    baseView.GetSydlEventFailed(t.message)
                }
            }

            override fun onError(e: Throwable) {
                baseView.GetSydlEventFailed("请检查网络！")
            }

            override fun onComplete() {
            }
        })
    }
}
