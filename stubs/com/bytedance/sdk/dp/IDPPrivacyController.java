// Stand-in for the Pangrowth content SDK (com.bytedance.sdk.dp), which no registry serves: the members
// this app calls. It does no real content work (no content service here).
package com.bytedance.sdk.dp;

public interface IDPPrivacyController {

    boolean isTeenagerMode();
}
