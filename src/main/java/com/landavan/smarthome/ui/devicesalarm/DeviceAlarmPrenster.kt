/*
 * Sends three device requests through apiServer, each with the saved token from SPUtil and a
 * device code, and registers each observer with addDisposable. The two reads hand the data bean to
 * the view only when the reply reports success and carries data; otherwise the server's message is
 * shown. The command call shows the server's message whatever the result. Every request turns any
 * error into the same fixed network hint.
 */
package com.landavan.smarthome.ui.devicesalarm

import com.landavan.smarthome.base.BaseModuleInstead
import com.landavan.smarthome.base.BasePresenter
import com.landavan.smarthome.bean.HmDxQiganBean
import com.landavan.smarthome.bean.SnDxQiganBean
import com.softgarden.baselibrary.utils.SPUtil

import io.reactivex.observers.DisposableObserver

class DeviceAlarmPrenster(deviceAlarmView: DeviceAlarmView) :
    BasePresenter<DeviceAlarmView>(deviceAlarmView) {
    fun GetHmDxQigan(deviceCode: String) {
        addDisposable(
            apiServer.GetHmDxQigan(
                SPUtil.getTokenString(),
                deviceCode
            ), object : DisposableObserver<BaseModuleInstead<HmDxQiganBean>>() {
                override fun onComplete() {
                }

                override fun onNext(t: BaseModuleInstead<HmDxQiganBean>) {
                    // A successful reply with null data is handled like a failure, and only its
                    // message is shown.
                    if (t.isSuccess() && t.data != null) {
                        baseView.GetHmDxQiganSuccess(t.data)
                    } else {
                        baseView.BaseMessage(t.message)
                    }
                }

                // Any throwable reaching here, not only a network fault, shows this same hint, and
                // the error itself is dropped.
                override fun onError(e: Throwable) {
                    baseView.BaseMessage("请检查网络")
                }
            })
    }

    fun GetSnDxQigan(deviceCode: String) {
        addDisposable(
            apiServer.GetSnDxQigan(
                SPUtil.getTokenString(),
                deviceCode
            ), object : DisposableObserver<BaseModuleInstead<SnDxQiganBean>>() {
                override fun onComplete() {
                }

                override fun onNext(t: BaseModuleInstead<SnDxQiganBean>) {
                    if (t.isSuccess() && t.data != null) {
                        baseView.GetSnDxQiganSuccess(t.data)
                    } else {
                        baseView.BaseMessage(t.message)
                    }

                }

                override fun onError(e: Throwable) {
                    baseView.BaseMessage("请检查网络")
                }
            })
    }

    /**
     * type and val go to the server unchanged; the reply is used only for its message.
     */
    fun HmDxQgCommand(deviceCode: String, type: String, `val`: String) {
        addDisposable(
            apiServer.HmDxQgCommand(
                SPUtil.getTokenString(),
                deviceCode,
                type,
                `val`
            ), object : DisposableObserver<BaseModuleInstead<String>>() {
                override fun onComplete() {
                }

                override fun onNext(t: BaseModuleInstead<String>) {
                    baseView.BaseMessage(t.message)
                }

                override fun onError(e: Throwable) {
                    baseView.BaseMessage("请检查网络")
                }
            })
    }

}
