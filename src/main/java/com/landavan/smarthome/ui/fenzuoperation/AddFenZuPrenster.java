/*
 * Sends the create and update requests for a group, each with the stored token and the field map
 * from AddFenZuActivity, and reports back through AddFenZuView. Both methods share one shape. A
 * non-null body with isSuccess() true passes getData() to the Success callback. Otherwise the
 * body's message goes to Failed, and a stream error goes to Error. Both methods are
 * package-private, so only classes in this package can call them.
 */
package com.landavan.smarthome.ui.fenzuoperation;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class AddFenZuPrenster extends BasePresenter<AddFenZuView> {
    public AddFenZuPrenster(AddFenZuView baseView) {
        super(baseView);
    }

    /**
     * The map holds "Name" and "Remark" and is passed through unchanged to AddSheBeiFenZu.
     */
    void addFenZu(Map<String, Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> addFenzuBeanBaseModule) {
                if (addFenzuBeanBaseModule != null&&addFenzuBeanBaseModule.isSuccess()) {
                    baseView.AddFenZuSuccess(addFenzuBeanBaseModule.getData());
                } else {
                    baseView.AddFenZuFailed(addFenzuBeanBaseModule.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                baseView.AddFenZuError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.AddSheBeiFenZu(SPUtil.getTokenString(),map), observer);
    }

    /**
     * Same flow as addFenZu, but the map also carries "Id" to say which group to change.
     */
    void UpDateFenZu(Map<String, Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> baseModuleInstead) {
                if (baseModuleInstead != null && baseModuleInstead.isSuccess()) {
                    baseView.UpDateFenZuSuccess(baseModuleInstead.getData());
                } else {
                    baseView.UpDateFenZuFailed(baseModuleInstead.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                baseView.UpDateFenZuError(e);
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(apiServer.UpDateSheBeiFenZu(SPUtil.getTokenString(),map), observer);
    }
}
