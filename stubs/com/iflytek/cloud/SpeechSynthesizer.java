// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: the members
// this app calls. It does no real speech work (no cloud here).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps its parameters; startSpeaking produces no audio and reports completion (onCompleted(null))
 * on the main looper.
 */
public class SpeechSynthesizer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private Runnable pendingCompletion;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.mainHandler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        stopSpeaking();
        if (listener != null) {
            pendingCompletion = () -> {
                pendingCompletion = null;
                listener.onCompleted(null);
            };
            mainHandler.post(pendingCompletion);
        }
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        if (pendingCompletion != null) {
            mainHandler.removeCallbacks(pendingCompletion);
            pendingCompletion = null;
        }
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
