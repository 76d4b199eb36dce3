/*
 * Loads pages of the user's devices and unbinds several devices in one request, passing each
 * outcome to a DeviceBatchView. Each method sends the stored token and a parameter map, then
 * registers a DisposableObserver through addDisposable. Server success, server rejection and
 * transport errors each go to separate view callbacks.
 */
package com.landavan.smarthome.ui.devicebatch

import com.landavan.smarthome.base.BaseListModelInstead
import com.landavan.smarthome.base.BaseModuleInstead
import com.landavan.smarthome.base.BasePresenter
import com.landavan.smarthome.bean.MyDeviceListModule
import com.softgarden.baselibrary.utils.SPUtil
import io.reactivex.observers.DisposableObserver

class DeviceBatchPrenster(deviceBatchView: DeviceBatchView) : BasePresenter<DeviceBatchView>(deviceBatchView) {
    /**
     * The type argument is never sent to the server; it is only passed back unchanged to
     * getDataNewSuccess or getDataNewFailed.
     */
    fun getDataNew(pageIndex: Int, pageSize: Int, type: Int) {
        addDisposable(apiServer.GetUserDeviceWithParam(SPUtil.getTokenString(),
                mapOf("PageIndex" to pageIndex, "PageSize" to pageSize)),
                object : DisposableObserver<BaseListModelInstead<MyDeviceListModule>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(t: BaseListModelInstead<MyDeviceListModule>) {
                        // An empty page is reported through the failure callback
                        if (t.isSuccess && !t.data.isNullOrEmpty()) {
                            baseView.getDataNewSuccess(t.data, type)
                        } else {
                            baseView.getDataNewFailed(t.message, type)
                        }
                    }

                    // Network errors skip getDataNewFailed, so the view gets no type and only a
                    // fixed message through BaseFailed.
                    override fun onError(e: Throwable) {
                        baseView.BaseFailed("请检查网络")
                    }
                })
    }

    /**
     * The device codes are sent unchanged under DeviceCodeList, so an empty or duplicate list
     * still reaches the server.
     */
    fun UntyingUserDeviceBatch(password: String, deviceCoDeList: List<String>) {
        addDisposable(apiServer.UntyingUserDeviceBatch(SPUtil.getTokenString(),
                mapOf("Password" to password, "DeviceCodeList" to deviceCoDeList)),
                object : DisposableObserver<BaseModuleInstead<String>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(t: BaseModuleInstead<String>) {
                        if (t.isSuccess) {
                            baseView.UntyingUserDeviceBatchSuccess(t.message)
                        } else {
                            // A rejected unbind shares BaseFailed with network errors, so the view
                            // can only tell them apart by the message.
                            baseView.BaseFailed(t.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        baseView.BaseFailed("请检查网络")
                    }
                })
    }
}
