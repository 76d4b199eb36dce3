/*
 * Empty class with no fields, methods or superclass beyond Object.
 */
package com.landavan.smarthome.ui.deviceList;

public class TestResponse {
}
