// Stand-in for the EZVIZ open SDK Wi-Fi config part (com.ezviz.sdk.configwifi), which no registry
// serves: the members this app calls. It does no real provisioning.
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiInfoEnum {
    CONNECTED_TO_PLATFORM
}
