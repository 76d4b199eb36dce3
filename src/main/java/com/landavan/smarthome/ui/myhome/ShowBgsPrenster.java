/*
 * Presenter with no requests of its own; it only passes the view on to BasePresenter.
 */
package com.landavan.smarthome.ui.myhome;

import com.landavan.smarthome.base.BasePresenter;

public class ShowBgsPrenster extends BasePresenter<ShowBgsView> {
    public ShowBgsPrenster(ShowBgsView baseView) {
        super(baseView);
    }
}
