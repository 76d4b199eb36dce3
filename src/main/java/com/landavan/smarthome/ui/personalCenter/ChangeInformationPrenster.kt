/*
 * Sends two user-profile requests and relays the outcome to a ChangeInformationView.
 * UpdateUserArea posts a map of fields, and GetUserMessage fetches the profile for an id. Both
 * read the stored token from SPUtil at call time and register their subscription through
 * addDisposable. A transport error reports a fixed network message through baseFailed. A reply
 * with isSuccess false forwards the server's message through baseFailed. Success goes to
 * baseSuccess for the update and to GetUserMessageSuccess for the fetch.
 */
package com.landavan.smarthome.ui.personalCenter

import com.landavan.smarthome.base.BaseModuleInstead
import com.landavan.smarthome.base.BasePresenter
import com.landavan.smarthome.bean.GetUserMessageBean
import com.softgarden.baselibrary.utils.SPUtil
import io.reactivex.observers.DisposableObserver

class ChangeInformationPrenster(changeInformationView: ChangeInformationView) :
    BasePresenter<ChangeInformationView>(changeInformationView) {

    /**
     * The map's keys and values go to the server unchanged.
     */
    fun UpdateUserArea(map: Map<String, Any>) {
        addDisposable(apiServer.UpdateUserArea(SPUtil.getTokenString(),map),object :DisposableObserver<BaseModuleInstead<String>>(){

            override fun onError(e: Throwable) {
                baseView.baseFailed("请检查网络")
            }

            override fun onNext(t: BaseModuleInstead<String>) {
                if(t.isSuccess){
                    // On success only the server's message is forwarded; the response data is not
                    // passed on.
                    baseView.baseSuccess(t.message)
                }else{
                    baseView.baseFailed(t.message)
                }
            }

            override fun onComplete() {

            }
        })
    }

    fun GetUserMessage(id :Int){
        addDisposable(apiServer.getUserMessage(SPUtil.getTokenString(), id), object :DisposableObserver<BaseModuleInstead<GetUserMessageBean>>(){

            override fun onError(e: Throwable) {
                baseView.baseFailed("请检查网络")
            }

            override fun onNext(t: BaseModuleInstead<GetUserMessageBean>) {
                if(t.isSuccess){
                    // Hands over the whole GetUserMessageBean from the response.
                    baseView.GetUserMessageSuccess(t.data)
                }else{
                    baseView.baseFailed(t.message)
                }
            }

            override fun onComplete() {

            }
        })
    }
}
