/*
 * Empty view contract that adds nothing to what BaseView already declares.
 */
package com.landavan.smarthome.ui.myhome;

import com.landavan.smarthome.base.BaseView;

public interface ShowBgsView extends BaseView {

}
