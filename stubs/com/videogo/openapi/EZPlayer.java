// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls. It does no real camera work (no camera or video cloud here).
package com.videogo.openapi;

import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

import java.util.Calendar;

/**
 * A player with no camera behind it. Starting live play, playback or voice talk reports a failure
 * to the handler set with setHandler, using the SDK's message codes (103 live play failed,
 * 206 playback failed, 114 voice talk failed) with an ErrorInfo as msg.obj. Capture and recording
 * fail at once.
 */
public class EZPlayer {

    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REALPLAY_VOICETALK_FAIL = 114;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;
    /** The SDK's "device offline" code: there is no device to reach here. */
    private static final int ERROR_DEVICE_OFFLINE = 400901;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private boolean soundOn;
    private boolean voiceTalkOn;
    private Calendar osdTime;
    private EZOpenSDKListener.EZStreamDownloadCallback streamDownloadCallback;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean startRealPlay() {
        reportFailure(MSG_REALPLAY_PLAY_FAIL);
        return true;
    }

    public boolean stopRealPlay() {
        return true;
    }

    public boolean startPlayback(Calendar startTime, Calendar stopTime) {
        osdTime = startTime;
        reportFailure(MSG_REMOTEPLAYBACK_PLAY_FAIL);
        return true;
    }

    public boolean stopPlayback() {
        return true;
    }

    public boolean pausePlayback() {
        return true;
    }

    public boolean resumePlayback() {
        return true;
    }

    public boolean seekPlayback(Calendar time) {
        osdTime = time;
        return true;
    }

    /** The last playback position asked for, or now if none. */
    public Calendar getOSDTime() {
        return osdTime != null ? (Calendar) osdTime.clone() : Calendar.getInstance();
    }

    public boolean openSound() {
        soundOn = true;
        return true;
    }

    public boolean closeSound() {
        soundOn = false;
        return true;
    }

    public boolean startVoiceTalk() {
        reportFailure(MSG_REALPLAY_VOICETALK_FAIL);
        return true;
    }

    public boolean stopVoiceTalk() {
        voiceTalkOn = false;
        return true;
    }

    public void setVoiceTalkStatus(boolean on) {
        voiceTalkOn = on;
    }

    /** Non-zero: there is no picture to capture. */
    public int capturePicture(String path) {
        return -1;
    }

    public void setStreamDownloadCallback(EZOpenSDKListener.EZStreamDownloadCallback callback) {
        streamDownloadCallback = callback;
    }

    /** False: there is no stream to record. */
    public boolean startLocalRecordWithFile(String path) {
        return false;
    }

    public boolean stopLocalRecord() {
        return false;
    }

    public boolean setDisplayRegion(int left, int top, int right, int bottom) {
        return false;
    }

    public boolean release() {
        handler = null;
        surfaceHolder = null;
        streamDownloadCallback = null;
        return true;
    }

    private void reportFailure(int what) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage(what, new ErrorInfo(ERROR_DEVICE_OFFLINE, "设备不在线"));
        handler.sendMessage(msg);
    }
}
