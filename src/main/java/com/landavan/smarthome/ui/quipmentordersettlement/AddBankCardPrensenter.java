/*
 * Sends an add-or-update request for one payout account and reports the outcome to
 * AddBankCardView. The caller's map is passed along with the stored token. The observer sends a
 * successful response to the success callback, any other response to the failure callback, and a
 * stream error to onError.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BaseModuleInstead;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class AddBankCardPrensenter extends BasePresenter<AddBankCardView> {

    public AddBankCardPrensenter(AddBankCardView baseView) {
        super(baseView);
    }

    /**
     * 新增或修改银行卡/账户
     */
    public void AddOrUpdateUserFinCard(Map<String, Object> map) {
        DisposableObserver observer = new DisposableObserver<BaseModuleInstead<String>>() {

            @Override
            public void onNext(BaseModuleInstead<String> response) {
                if (response != null && response.isSuccess()) {
                    baseView.AddOrUpdateUserFinCardSuccess(response.getMessage());
                } else {
                    // An exception thrown while reporting the failure, such as from a null
                    // response, is printed instead of reaching the stream.
                    try {
                        baseView.AddOrUpdateUserFinCardFailed(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        addDisposable(apiServer.AddOrUpdateUserFinCard(SPUtil.getTokenString(), map), observer);
    }
}
