// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls. It does no real camera work (no camera or video cloud here).
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

public class EZDeviceInfo {

    private final EZConstants.EZTalkbackCapability talkbackCapability;

    public EZDeviceInfo(EZConstants.EZTalkbackCapability talkbackCapability) {
        this.talkbackCapability = talkbackCapability;
    }

    public EZConstants.EZTalkbackCapability isSupportTalk() {
        return talkbackCapability;
    }
}
