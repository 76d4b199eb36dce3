/*
 * Issues the home screen's network requests through the inherited apiServer and reports each
 * outcome to the HomeView given to the constructor. Every public method follows one pattern. It
 * builds a DisposableObserver and sometimes a request map, then passes the call and the observer
 * to addDisposable; the token is read from SPUtil at that moment. onNext checks isSuccess and
 * calls a matching success or failure method on the view, while onError calls a failure method,
 * usually with a fixed message. The only state kept across calls is the last search and sort of
 * getDataNew, and a one-shot flag that limits token refresh to the first HTTP 401.
 */
package com.landavan.smarthome.ui.homefragment;

import com.landavan.smarthome.base.BaseListModelInstead;
import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.landavan.smarthome.bean.GetUserDeviceWithParamV2Bean;
import com.landavan.smarthome.bean.GetUserHomeBean;
import com.landavan.smarthome.bean.GetUserMessageBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

public class HomePrenster extends BasePresenter<HomeView> implements IBasePresenter {


    /**
     * Starts true and is cleared on the first HTTP 401 from getDataNew. Nothing in this class sets
     * it back to true, so the refresh is requested at most once per presenter.
     */
    private boolean isrefresToken = true;

    /** The keyword and sort of the first page last asked for; the next pages (type 3) keep them. */
    String keyword = "", sortType = "", sortDirect = "";

    public HomePrenster(HomeView baseView) {
        super(baseView);
    }

    /**
     * 请求设备数据
     *
     * @param PageIndex      页码
     * @param PageSize       数量
     * @param DeviceCatId    设备分类
     * @param GroupId        分组id
     * @param type           刷新类型
     * @param deviceNameOrCode 关键字
     * @param sortType       排序方式
     * @param sortDirect     排序方向
     */
    public void getDataNew(int PageIndex,
                           int PageSize,
                           int DeviceCatId,
                           int GroupId,
                           int type,
                           String deviceNameOrCode, //关键字
                           String sortType,//排序方式
                           String sortDirect
    ) {
        // Type 3 leaves the stored keyword and sort untouched. Any other type overwrites all three
        // fields; for example, type 1 with "", "a", "b" stores exactly those three values.
        if (type != 3) {
            keyword = deviceNameOrCode;
            this.sortType = sortType;
            this.sortDirect = sortDirect;
        }
        DisposableObserver<BaseListModelInstead<MyDeviceListModule>> observer = new DisposableObserver<BaseListModelInstead<MyDeviceListModule>>() {

            @Override
            public void onNext(BaseListModelInstead<MyDeviceListModule> myDeviceListModuleBaseListModel) {
                // The try also covers the view callbacks. Any exception they throw, or one from
                // reading a null response, is reported as onGetDataFailed with an empty message
                // and the same type.
                try {
                    if (myDeviceListModuleBaseListModel != null && myDeviceListModuleBaseListModel.isSuccess()) {
                        // type is echoed unchanged, which pairs the result with the call that made
                        // it.
                        baseView.onGetDataSuccess(myDeviceListModuleBaseListModel.getData(), type);
                    } else {
                        baseView.onGetDataFailed(myDeviceListModuleBaseListModel.getMessage(), type);
                    }

                } catch (Exception e) {
                    baseView.onGetDataFailed("", type);
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(Throwable e) {
                // The first HTTP 401 asks for a token refresh. Every other error is reported
                // through onGetDataFailed with the same type.
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    int statusCode = exception.code();
                    switch (statusCode) {
                        case 401:
                            // Example: on the first 401 the view gets refreshToken, and the method
                            // returns without onGetDataFailed. On a second 401 the switch breaks
                            // and the view gets onGetDataFailed("", type).
                            if (isrefresToken) {
                                baseView.refreshToken();
                                isrefresToken = false;
                                return;
                            }
                            break;
                    }
                }
                // Reached for non-HTTP errors, for HTTP codes other than 401, and for any 401
                // after the first.
                baseView.onGetDataFailed("", type);

            }

            @Override
            public void onComplete() {

            }
        };

        // The four paging and filter keys are always sent. GroupId goes under the key
        // UserDeviceGroupId.
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", PageIndex);
        map.put("PageSize", PageSize);
        map.put("DeviceCatId", DeviceCatId);
        map.put("UserDeviceGroupId", GroupId);
        // deviceNameOrCode, sortType and sortDirect must be non-null, because isEmpty is called on
        // each. An empty value leaves its key out of the map rather than sending an empty string.
        if (!deviceNameOrCode.isEmpty()) {
            map.put("deviceNameOrCode", deviceNameOrCode);
        }
        if (!sortType.isEmpty()) {
            map.put("sortType", sortType);
        }
        if (!sortDirect.isEmpty()) {
            map.put("sortDirect", sortDirect);
        }


        // The map holds this call's arguments, not the stored keyword and sort fields.
        addDisposable(apiServer.GetUserDeviceWithParam(

                SPUtil.getTokenString(), map), observer);


    }


    /**
     * 设备编辑
     *
     * @param map
     */
    public void updateUserDeviceName(Map<String, Object> map) {

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {

                if (response != null && response.isSuccess()) {

                    // Success passes back the same map that was sent, so the view receives the
                    // edited values from the request itself.
                    baseView.onDeviceEditSuccess(map);
                } else {
                    baseView.onDeviceEditFailed(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {
                // Transport errors use a fixed message. An unsuccessful response uses the server's
                // message instead.
                baseView.onDeviceEditFailed("设备名称修改失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.UpdateUserDeviceName(SPUtil.getTokenString(), map), observer);
    }

    /**
     * 检测密码是否匹配
     *
     * @param map
     */
    public void YanZhengPass(Map<String, String> map, int switchStatus) {

        // switchStatus is not sent to the server. It is only handed back to YanZhengPassSuccess,
        // carrying the requested switch state through the password check.
        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {

                if (response != null && response.isSuccess()) {

                    baseView.YanZhengPassSuccess(switchStatus);
                } else {
                    baseView.YanZhengPassFailed(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {
                baseView.YanZhengPassFailed("密码验证失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.YanZhengPass(SPUtil.getTokenString(), map), observer);
    }

    /**
     * 批量操作
     *
     * @param switchStatus
     */
    public void SaveDeviceKGStatusBatch(int switchStatus) {

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {

                if (response != null && response.isSuccess()) {
                    // Success echoes the requested state, not a value read from the response.
                    baseView.operateAllSuccess(switchStatus);
                } else {
                    baseView.operateAllFailed(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {
                baseView.operateAllFailed("操作失败");
            }

            @Override
            public void onComplete() {

            }
        };

        // The body holds only SwitchStatus. switchStatus is also echoed to operateAllSuccess.
        Map<String, Integer> map = new HashMap<>();
        map.put("SwitchStatus", switchStatus);
        addDisposable(apiServer.SaveDeviceKGStatusBatch(SPUtil.getTokenString(), map), observer);
    }


    /**
     * 获取当前家庭信息
     *
     */
    public void getUserHome() {

        DisposableObserver<BaseModuleInstead<GetUserHomeBean>> observer = new DisposableObserver<BaseModuleInstead<GetUserHomeBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserHomeBean> response) {

                if (response != null && response.isSuccess()) {

                    baseView.getUserHomeSuccess(response.getData());
                } else {
                    baseView.getUserHomeFailed(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {
                // A transport error goes to getcofFailed rather than getUserHomeFailed, so the
                // view gets no message for it. getUserMessage does the same.
                baseView.getcofFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getUserHome(SPUtil.getTokenString()), observer);
    }


    /**
     * 获取个人信息
     *
     * @param id
     */
    public void getUserMessage(Integer id) {

        DisposableObserver<BaseModuleInstead<GetUserMessageBean>> observer = new DisposableObserver<BaseModuleInstead<GetUserMessageBean>>() {
            @Override
            public void onNext(BaseModuleInstead<GetUserMessageBean> response) {

                if (response != null && response.isSuccess()) {

                    baseView.getUserMessageSuccess(response.getData());
                } else {
                    baseView.getUserMessageFailed(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {
                baseView.getcofFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        // id is passed as its own argument next to the token, not inside a map.
        addDisposable(apiServer.getUserMessage(SPUtil.getTokenString(),id), observer);
    }

    /**
     * 检测密码是否匹配
     *
     * @param map
     */
    public void YanZhengAllPass(Map<String, String> map, int switchStatus) {

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {

                if (response != null && response.isSuccess()) {

                    // YanZhengAllPass sends the same request as YanZhengPass; only the view
                    // methods that receive the outcome differ.
                    baseView.YanZhengAllPassSuccess(switchStatus);
                } else {
                    baseView.YanZhengAllPassFailed(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {
                baseView.YanZhengAllPassFailed("密码验证失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.YanZhengPass(SPUtil.getTokenString(), map), observer);
    }

    /**
     * 身份验证
     *
     * @param map
     */
    public void YanZhengPass2(Map<String, String> map, int switchStatus) {

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {

                if (response != null && response.isSuccess()) {

                    // Same endpoint and arguments again; this method routes the result to the
                    // YanZhengPass…2 callbacks.
                    baseView.YanZhengPassSuccess2(switchStatus);
                } else {
                    baseView.YanZhengPassFailed2(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {
                baseView.YanZhengPassFailed2("密码验证失败");
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.YanZhengPass(SPUtil.getTokenString(), map), observer);
    }

    /**
     * 批量操作
     *
     * @param switchStatus
     */
    public void SaveDeviceKGStatusBatch2(int switchStatus) {

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {

                if (response != null && response.isSuccess()) {
                    baseView.operateAllSuccess2(switchStatus);
                } else {
                    baseView.operateAllFailed2(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {
                baseView.operateAllFailed2("操作失败");
            }

            @Override
            public void onComplete() {

            }
        };

        // Same body and endpoint as SaveDeviceKGStatusBatch. Only the view callbacks,
        // operateAllSuccess2 and operateAllFailed2, differ.
        Map<String, Integer> map = new HashMap<>();
        map.put("SwitchStatus", switchStatus);
        addDisposable(apiServer.SaveDeviceKGStatusBatch(SPUtil.getTokenString(), map), observer);
    }

    /**
     * 语音识别  初始化设备指令
     *
     * @param devicename
     */
    public void InitDeviceRead_Voice(String devicename) {

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {

                if (response != null && response.isSuccess()) {

                    // The view always gets true here, and the response data is not read.
                    baseView.InitDeviceReadSuccess(true);
                } else {
                    baseView.InitDeviceReadFailed(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {
                baseView.InitDeviceReadFailed("召测失败");
            }

            @Override
            public void onComplete() {

            }
        };

        // The device name is passed directly as an argument, not in a map.
        addDisposable(apiServer.InitDeviceRead_Voice(SPUtil.getTokenString(), devicename), observer);
    }

    /**
     * 语音识别  操作
     *
     * @param name
     * @param switchStatus
     */
    public void SaveDeviceKGStatus_Voice(String name, final int switchStatus) {

        DisposableObserver<BaseModuleInstead<String>> observer = new DisposableObserver<BaseModuleInstead<String>>() {
            @Override
            public void onNext(BaseModuleInstead<String> response) {
                // Unlike the other methods here, both outcomes first call hideLoading, so any
                // loading state is dismissed whether or not the command succeeds.
                baseView.hideLoading();
                if (response != null && response.isSuccess()) {
                    baseView.SaveDeviceKGStatusSuccess(switchStatus);
                } else {
                    baseView.SaveDeviceKGStatusFailed(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {
                baseView.hideLoading();
                baseView.SaveDeviceKGStatusFailed("操作失败");
            }

            @Override
            public void onComplete() {

            }
        };

        // The device is addressed by its name under UserDeviceName, together with the wanted
        // SwitchStatus.
        Map<String, Object> map = new HashMap<>();
        map.put("UserDeviceName", name);
        map.put("SwitchStatus", switchStatus);
        addDisposable(apiServer.SaveDeviceKGStatus_Voice(SPUtil.getTokenString(), map), observer);
    }

    /**
     * 全屋验证
     */
    public void GetIfNeedFHPwd() {

        DisposableObserver<BaseModuleInstead<Integer>> observer = new DisposableObserver<BaseModuleInstead<Integer>>() {
            @Override
            public void onNext(BaseModuleInstead<Integer> response) {

                if (response != null && response.isSuccess()) {

                    // The Integer data is passed to the view unchanged.
                    baseView.GetIfNeedFHPwdSuccess(response.getData());
                } else {
                    baseView.GetIfNeedFHPwdFailed(response.getMessage());
                }

            }


            @Override
            public void onError(Throwable e) {
                // Errors go to the view's generic onError with the raw Throwable, not to
                // GetIfNeedFHPwdFailed.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };

        addDisposable(apiServer.GetIfNeedFHPwd(SPUtil.getTokenString()), observer);
    }

    /**
     * v2获取设备分类分组
     */
    public void GetUserDeviceWithParamV2(
            int PageIndex,
            int PageSize,
            int DeviceCatId,
            int GroupId,
            int type) {
        DisposableObserver<BaseListModelInstead<GetUserDeviceWithParamV2Bean>> observer = new DisposableObserver<BaseListModelInstead<GetUserDeviceWithParamV2Bean>>() {

            @Override
            public void onNext(BaseListModelInstead<GetUserDeviceWithParamV2Bean> response) {
                try {
                    if (response != null && response.isSuccess()) {
                        baseView.GetUserDeviceWithParamV2Success(response.getData(), type);
                    } else {
                        baseView.GetUserDeviceWithParamV2Failed(response.getMessage(), type);
                    }

                } catch (Exception e) {
                    // An exception here is reported through onGetDataFailed, the getDataNew
                    // failure method, not through GetUserDeviceWithParamV2Failed. The type still
                    // matches this call.
                    baseView.onGetDataFailed("", type);
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(Throwable e) {
                // Errors go to the generic onError, so no type is reported back for them.
                baseView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        };

        // Same four keys as getDataNew, without the search and sort keys.
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", PageIndex);
        map.put("PageSize", PageSize);
        map.put("DeviceCatId", DeviceCatId);
        map.put("UserDeviceGroupId", GroupId);
        addDisposable(apiServer.GetUserDeviceWithParamV2(SPUtil.getTokenString(), map), observer);
    }


    /**
     * 获取分组操作列表
     */
    public void getFenZu() {
        DisposableObserver<BaseListModelInstead<FenZuOperationBean>> observer = new DisposableObserver<BaseListModelInstead<FenZuOperationBean>>() {
            @Override
            public void onNext(BaseListModelInstead<FenZuOperationBean> fenZuOperationBean) {
                if (fenZuOperationBean != null && fenZuOperationBean.isSuccess()) {
                    baseView.getFenZuSuccess(fenZuOperationBean.getData());
                } else {
                    baseView.getFenZuFailde(fenZuOperationBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors reach the Throwable overload of getFenZuFailde. An unsuccessful
                // response reaches the String overload with the server's message.
                baseView.getFenZuFailde(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.getFenZuOperation(SPUtil.getTokenString()), observer);
    }


    /**
     * Left empty because the view reaches this presenter through the constructor, so calling
     * attachView changes nothing.
     */
    @Override
    public void attachView(IBaseDisplay iBaseDisplay) {

    }
}
