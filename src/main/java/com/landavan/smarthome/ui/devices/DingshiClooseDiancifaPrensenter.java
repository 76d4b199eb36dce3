/*
 * Presenter for the scheduled open/close task list: it requests one page of tasks and deletes a
 * task by id, both with the token read through SPUtil, and reports to DingshiClooseDiancifaView.
 * The list request's tag is captured by its observer and handed back unchanged with every outcome,
 * so the view knows which kind of load finished. Delete results carry only the server message; the
 * view itself tracks which row to remove.
 */
package com.landavan.smarthome.ui.devices;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseByTimeListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class DingshiClooseDiancifaPrensenter extends BasePresenter<DingshiClooseDiancifaView> {
    public DingshiClooseDiancifaPrensenter(DingshiClooseDiancifaView baseView) {
        super(baseView);
    }
    /**
     **  分页查询定时开关电磁阀设备
     * tag=1 进入界面加载标记
     * tag=2为刷新标记
     * tag=3为加载更多标记
     */
    public void GetUserRanQiDianCiFaCloseByTimeList(Integer pageIndex,Integer pageSize,Integer tag) {
        DisposableObserver<BaseListModelInstead<GetUserDeviceOpenCloseByTimeListBean>> listener = new DisposableObserver<BaseListModelInstead<GetUserDeviceOpenCloseByTimeListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetUserDeviceOpenCloseByTimeListBean> response) {

                // A successful response passes getData() and the tag; an unsuccessful one passes
                // the server message and the same tag to the failure callback.
                if (response != null && response.isSuccess()) {
                    baseView.GetUserRanQiDianCiFaCloseByTimeListSuccess(response.getData(),tag);
                } else {
                    baseView.GetUserRanQiDianCiFaCloseByTimeListFailed(response.getMessage(),tag);
                }
            }
            @Override
            public void onError(Throwable e) {
                // Transport errors also carry the tag, so the view can end whichever refresh or
                // load-more is still pending.
                baseView.onGetDataFailed(e,tag);
            }

            @Override
            public void onComplete() {

            }
        };

        // Paging values go in a map under the keys pageIndex and pageSize; for example, the second
        // load-more after the first load sends pageIndex 3 with pageSize 15.
        Map<String,Object>map= new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        addDisposable(apiServer.GetUserRanQiDianCiFaCloseByTimeList(SPUtil.getTokenString(),map), listener);

    }
    public void DeleteUserDeviceOpenCloseByTime(String _id) {
        DisposableObserver<BaseModuleInstead<String>> listener = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {

                // On success the view receives the server message, which the activity shows before
                // removing the row.
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.getDeleteUserDeviceOpenCloseByTimeSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.getDeleteUserDeviceOpenCloseByTimeFailed(stringBaseModuleInstead.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                // Transport errors on a delete call getFailed, which passes neither a message nor
                // the task id.
                baseView.getFailed();
            }

            @Override
            public void onComplete() {

            }
        };

        addDisposable(apiServer.DeleteUserDeviceOpenCloseByTime(SPUtil.getTokenString(),_id), listener);

    }
}
