// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls. It does no real camera work (no camera or video cloud here).
package com.videogo.wificonfig;

import com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum;

public class APWifiConfig {

    private APWifiConfig() {
    }

    public abstract static class APConfigCallback {
        public abstract void onSuccess();

        public abstract void OnError(int code);

        public void reportInfo(EZConfigWifiInfoEnum info) {
        }
    }
}
