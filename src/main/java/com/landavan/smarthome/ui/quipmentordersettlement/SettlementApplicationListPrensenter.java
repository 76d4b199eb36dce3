/*
 * Presenter for the tabbed settlement list screen; it adds no requests of its own.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BasePresenter;

public class SettlementApplicationListPrensenter extends BasePresenter<SettlementApplicationListView> {

    public SettlementApplicationListPrensenter(SettlementApplicationListView baseView) {
        super(baseView);
    }
}
