/*
 * View contract for the login screen, declaring nothing beyond BaseView.
 */
package com.landavan.smarthome.ui.login;

import com.landavan.smarthome.base.BaseView;

public interface LoginView extends BaseView {
}
