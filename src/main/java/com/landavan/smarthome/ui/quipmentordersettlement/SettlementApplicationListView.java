/*
 * A view contract for the tabbed screen that adds nothing to BaseView.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

import com.landavan.smarthome.base.BaseView;

public interface SettlementApplicationListView extends BaseView {
}
