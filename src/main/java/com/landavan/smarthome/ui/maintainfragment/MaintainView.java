/*
 * Marker view contract for the maintenance fragment, adding nothing to BaseView.
 */
package com.landavan.smarthome.ui.maintainfragment;

import com.landavan.smarthome.base.BaseView;

public interface MaintainView extends BaseView {
}
