package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Event: result of the lock's Wi-Fi registration.
 */
public class KeyEventRegWifi {

    public int wifiStatues;

    public void setWifiStatues(int wifiStatues) {
        this.wifiStatues = wifiStatues;
    }
}
