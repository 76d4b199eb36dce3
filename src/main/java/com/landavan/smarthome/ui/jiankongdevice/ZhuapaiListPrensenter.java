/*
 * Presenter for ZhuapaiListView that sends paged capture-picture list requests and single-picture
 * delete requests, each with the stored user token. List results and list errors return with the
 * caller's mstype, so the view can tell first load, refresh and load-more apart. Delete results
 * return only a message, and delete errors use the generic onError.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.GetDeviceCapturePictureListBean;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class ZhuapaiListPrensenter extends BasePresenter<ZhuapaiListView> {
    public ZhuapaiListPrensenter(ZhuapaiListView baseView) {
        super(baseView);
    }


    /**
     * 分页获取设备抓拍图片列表
     *
     * @param mstype 1 首次加载 2 下拉刷新 3 上拉加载更多，原样回传给视图
     */
    public void GetDeviceCapturePictureList(String deviceCode, Integer PageIndex, Integer PageSize, Integer mstype) {
        // mstype is captured by the anonymous observer, so each reply returns with the tag of its
        // own request even when several requests are pending.
        DisposableObserver observer = new DisposableObserver<BaseListModelInstead<GetDeviceCapturePictureListBean>>() {
            @Override
            public void onNext(BaseListModelInstead<GetDeviceCapturePictureListBean> response) {
                if (response != null && response.isSuccess()) {
                    baseView.GetDeviceCapturePictureListSuccess(response.getData(), mstype);
                } else {
                    baseView.GetDeviceCapturePictureListFailed(response.getMessage(), mstype);
                }
            }

            @Override
            public void onError(Throwable e) {
                // List errors get their own callback carrying mstype, so the view can close the
                // right indicator and roll back PageIndex.
                baseView.onGetDeviceCapturePictureError(e, mstype);
            }

            @Override
            public void onComplete() {

            }
        };
        // Paging travels as a map with the keys deviceCode, pageIndex and pageSize; the values are
        // passed through exactly as the view sent them.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceCode", deviceCode);
        map.put("pageIndex", PageIndex);
        map.put("pageSize", PageSize);
        addDisposable(apiServer.GetDeviceCapturePictureList(SPUtil.getTokenString(), map), observer);
    }

    /**
     * Deletes by the picture's _id only. The list is not reloaded afterwards; the view removes the
     * row itself on success.
     */
    public void DeleteDeviceCapturePicture(String _id) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> stringBaseModuleInstead) {
                if (stringBaseModuleInstead != null && stringBaseModuleInstead.isSuccess()) {
                    baseView.DeleteDeviceCapturePictureSuccess(stringBaseModuleInstead.getMessage());
                } else {
                    baseView.DeleteDeviceCapturePictureFailed(stringBaseModuleInstead.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.DeleteDeviceCapturePicture(SPUtil.getTokenString(), _id), observer);
    }
}
