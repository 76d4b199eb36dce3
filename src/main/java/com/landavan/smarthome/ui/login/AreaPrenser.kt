/*
 * Loads area lists for an AreaView. GetAreaList sends the parent id and level to apiServer and
 * registers the subscription through addDisposable. It reports either the data with the requested
 * level or a failure message.
 */
package com.landavan.smarthome.ui.login

import com.landavan.smarthome.base.BaseListModelInstead
import com.landavan.smarthome.base.BasePresenter
import com.landavan.smarthome.bean.AreaBean
import com.softgarden.baselibrary.base.IBaseDisplay
import com.softgarden.baselibrary.base.IBasePresenter
import io.reactivex.observers.DisposableObserver

class AreaPrenser(areaView: AreaView) : BasePresenter<AreaView>(areaView),IBasePresenter {

    /**
     * Does nothing; the view comes in through the constructor instead.
     */
    override fun attachView(view: IBaseDisplay?) {

    }

    fun GetAreaList(pid: Long?,level: Int) {

        addDisposable(apiServer.GetAreaList(pid,level), object:DisposableObserver<BaseListModelInstead<AreaBean>>(){
            override fun onError(e: Throwable) {
                // Every stream error becomes one fixed network message, not the throwable's text.
                baseView.GetAreaListFailed("请检查网络!")
            }

            override fun onNext(areaBeanBaseListModelInstead: BaseListModelInstead<AreaBean>) {
                if(areaBeanBaseListModelInstead!!.isSuccess){
                    // Passes back the level given to GetAreaList, not a value from the response.
                    baseView.GetAreaListSuccess(areaBeanBaseListModelInstead!!.data,level)
                }else{
                    baseView.GetAreaListFailed(areaBeanBaseListModelInstead!!.message)
                }
            }

            override fun onComplete() {

            }
        })
        
    }

}
