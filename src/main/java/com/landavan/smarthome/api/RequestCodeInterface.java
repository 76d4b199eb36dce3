/*
 * Holds one integer request code used for the threshold-settings change.
 */
package com.landavan.smarthome.api;

public interface RequestCodeInterface {
    int request_change_threshold_settings = 100;
}
