/*
 * Presenter for the maintenance fragment: it only hands the view to BasePresenter, and attachView
 * does nothing.
 */
package com.landavan.smarthome.ui.maintainfragment;

import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class MaintainPrensenter extends BasePresenter<MaintainView> implements IBasePresenter {
    public MaintainPrensenter(MaintainView baseView) {
        super(baseView);
    }
    @Override
    public void attachView(IBaseDisplay view) {

    }

}
