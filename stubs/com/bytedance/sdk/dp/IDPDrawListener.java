// Stand-in for the Pangrowth content SDK (com.bytedance.sdk.dp), which no registry serves: the members
// this app calls. It does no real content work (no content service here).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/** Events of a draw (short-video) widget; this stand-in's widget shows nothing and reports none. */
public abstract class IDPDrawListener {

    public void onDPRefreshFinish() {
    }

    public void onDPPageChange(int position) {
    }

    public void onDPVideoPlay(Map<String, Object> data) {
    }

    public void onDPVideoCompletion(Map<String, Object> data) {
    }

    public void onDPVideoOver(Map<String, Object> data) {
    }

    public void onDPVideoPause(Map<String, Object> data) {
    }

    public void onDPVideoContinue(Map<String, Object> data) {
    }

    public void onDPClose() {
    }

    public void onDPRequestStart(Map<String, Object> data) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> data) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> data) {
    }

    public void onDPClickAuthorName(Map<String, Object> data) {
    }

    public void onDPClickAvatar(Map<String, Object> data) {
    }

    public void onDPClickComment(Map<String, Object> data) {
    }

    public void onDPClickLike(boolean like, Map<String, Object> data) {
    }

    public void onChannelTabChange(int position) {
    }
}
