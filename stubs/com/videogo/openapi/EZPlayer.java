// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls, with the video cloud and its cameras kept in memory.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * A player of one camera of the cloud (EZOpenSDK). It reports to the handler set with setHandler,
 * with the SDK's message codes: live play 102 started / 103 failed, voice talk 113 started / 114
 * failed, playback 205 started / 206 failed, and 134 the video size ("width:height", from the
 * camera's video level); a failure carries an ErrorInfo as msg.obj: the camera's failure code,
 * 110002 without an access token, 395402 when the card holds no recording in the range.
 * While it plays, it captures the frame (a plain generated picture) and records to a file.
 */
public class EZPlayer {

    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REALPLAY_VOICETALK_SUCCESS = 113;
    private static final int MSG_REALPLAY_VOICETALK_FAIL = 114;
    private static final int MSG_VIDEO_SIZE_CHANGED = 134;
    private static final int MSG_REMOTEPLAYBACK_PLAY_SUCCESS = 205;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;
    /** The SDK's "access token invalid" code. */
    private static final int ERROR_NO_ACCESS_TOKEN = 110002;
    /** The SDK's "no recording found" code. */
    private static final int ERROR_NO_RECORDING = 395402;
    /** Width and height of the stream at each video level (流畅, 标清, 高清). */
    private static final int[][] SIZES = {{640, 360}, {1280, 720}, {1920, 1080}};

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private boolean soundOn;
    private boolean voiceTalkOn;
    /** Live play or playback is running. */
    private boolean playing;
    private int[] size;
    /** Playback: the range's end, the position (ms) and when it was taken (0 while paused). */
    private long playbackEnd;
    private long position;
    private long positionAt;
    private String recordFile;
    private long recordStart;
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
        int error = error();
        if (error != 0) {
            report(MSG_REALPLAY_PLAY_FAIL, new ErrorInfo(error, "预览失败"));
            return true;
        }
        play();
        report(MSG_REALPLAY_PLAY_SUCCESS, null);
        return true;
    }

    public boolean stopRealPlay() {
        playing = false;
        return true;
    }

    /** Plays the recordings on the camera's card from the first one in the range on. */
    public boolean startPlayback(Calendar startTime, Calendar stopTime) {
        long from = startTime.getTimeInMillis();
        long to = stopTime.getTimeInMillis();
        int error = error();
        Long first = null;
        synchronized (EZOpenSDK.class) {
            for (long[] span : EZOpenSDK.camera(deviceSerial).recordings) {
                if (span[0] < to && span[1] > from && (first == null || Math.max(span[0], from) < first)) {
                    first = Math.max(span[0], from);
                }
            }
        }
        if (error == 0 && first == null) {
            error = ERROR_NO_RECORDING;
        }
        if (error != 0) {
            report(MSG_REMOTEPLAYBACK_PLAY_FAIL, new ErrorInfo(error, "回放失败"));
            return true;
        }
        playbackEnd = to;
        position = first;
        positionAt = System.currentTimeMillis();
        play();
        report(MSG_REMOTEPLAYBACK_PLAY_SUCCESS, null);
        return true;
    }

    public boolean stopPlayback() {
        playing = false;
        return true;
    }

    public boolean pausePlayback() {
        position = getOSDTime().getTimeInMillis();
        positionAt = 0;
        return true;
    }

    public boolean resumePlayback() {
        positionAt = System.currentTimeMillis();
        return true;
    }

    public boolean seekPlayback(Calendar time) {
        position = time.getTimeInMillis();
        if (positionAt != 0) {
            positionAt = System.currentTimeMillis();
        }
        return true;
    }

    /** The playback position: it runs on with the clock while playing, up to the range's end. */
    public Calendar getOSDTime() {
        Calendar osd = Calendar.getInstance();
        if (playbackEnd != 0) {
            long running = positionAt == 0 ? 0 : System.currentTimeMillis() - positionAt;
            osd.setTimeInMillis(Math.min(playbackEnd, position + running));
        }
        return osd;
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
        int error = error();
        if (error != 0) {
            report(MSG_REALPLAY_VOICETALK_FAIL, new ErrorInfo(error, "对讲失败"));
            return true;
        }
        voiceTalkOn = true;
        report(MSG_REALPLAY_VOICETALK_SUCCESS, null);
        return true;
    }

    public boolean stopVoiceTalk() {
        voiceTalkOn = false;
        return true;
    }

    public void setVoiceTalkStatus(boolean on) {
        voiceTalkOn = on;
    }

    /** Writes the frame shown (a plain grey picture of the stream's size) as a PNG: 0, or -1 when nothing plays. */
    public int capturePicture(String path) {
        if (!playing) {
            return -1;
        }
        Bitmap frame = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file(path))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            return 0;
        } catch (IOException e) {
            return -1;
        } finally {
            frame.recycle();
        }
    }

    public void setStreamDownloadCallback(EZOpenSDKListener.EZStreamDownloadCallback callback) {
        streamDownloadCallback = callback;
    }

    /** Starts recording what plays to this file; false when nothing plays. */
    public boolean startLocalRecordWithFile(String path) {
        if (!playing || recordFile != null) {
            return false;
        }
        recordFile = path;
        recordStart = System.currentTimeMillis();
        return true;
    }

    /**
     * Ends the recording: the file gets the recording's particulars (this stand-in has no video
     * stream to write) and the download callback its path. With nothing recording there is
     * nothing to stop: true (the app's live screens stop twice and report the second answer).
     */
    public boolean stopLocalRecord() {
        if (recordFile == null) {
            return true;
        }
        String path = recordFile;
        recordFile = null;
        String particulars = "camera " + deviceSerial + " channel " + cameraNo + ", " + size[0] + "x" + size[1]
                + ", " + (System.currentTimeMillis() - recordStart) + " ms\n";
        try (OutputStream out = new FileOutputStream(file(path))) {
            out.write(particulars.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return false;
        }
        if (streamDownloadCallback != null) {
            streamDownloadCallback.onSuccess(path);
        }
        return true;
    }

    public boolean setDisplayRegion(int left, int top, int right, int bottom) {
        return playing;
    }

    public boolean release() {
        stopLocalRecord();
        playing = false;
        handler = null;
        surfaceHolder = null;
        streamDownloadCallback = null;
        return true;
    }

    /** What keeps the camera from playing: no access token, or its failure; 0 if nothing. */
    private int error() {
        if (EZOpenSDK.getInstance().getAccessToken() == null) {
            return ERROR_NO_ACCESS_TOKEN;
        }
        synchronized (EZOpenSDK.class) {
            return EZOpenSDK.camera(deviceSerial).failure;
        }
    }

    private void play() {
        synchronized (EZOpenSDK.class) {
            size = SIZES[Math.max(0, Math.min(2, EZOpenSDK.camera(deviceSerial).videoLevel))];
        }
        playing = true;
        report(MSG_VIDEO_SIZE_CHANGED, size[0] + ":" + size[1]);
    }

    private static File file(String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        return file;
    }

    private void report(int what, Object obj) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, obj));
        }
    }
}
