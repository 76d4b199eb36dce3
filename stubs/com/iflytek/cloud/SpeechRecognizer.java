// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: the members
// this app calls. It does no real speech work (no cloud here): it "hears" the text given to hear().
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * Keeps its parameters. Each listening session, on the main looper, gives the next text that was
 * handed to hear() as one final dictation result ({"sn":1,"ls":true,"ws":[{"cw":[{"w":…}]}]});
 * with nothing to hear it reports the no-network SpeechError that a phone without the speech
 * cloud gets.
 */
public class SpeechRecognizer {

    private static final Queue<String> spoken = new ArrayDeque<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private boolean listening;

    /** What the user says next, as the recogniser will write it. */
    public static synchronized void hear(String text) {
        spoken.add(text);
    }

    private static synchronized String nextHeard() {
        return spoken.poll();
    }

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mainHandler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        listening = true;
        mainHandler.post(() -> {
            if (!listening) {
                return;
            }
            listening = false;
            String text = nextHeard();
            if (listener == null) {
                return;
            }
            if (text == null) {
                listener.onError(new SpeechError(ErrorCode.ERROR_NO_NETWORK, "无有效的网络连接"));
                return;
            }
            listener.onBeginOfSpeech();
            listener.onResult(new RecognizerResult(result(text)), true);
            listener.onEndOfSpeech();
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        listening = false;
    }

    /** Releases the recogniser: a dictation still running reports nothing. */
    public void destroy() {
        listening = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public boolean isListening() {
        return listening;
    }

    private static String result(String text) {
        try {
            return new JSONObject().put("sn", 1).put("ls", true)
                    .put("ws", new JSONArray().put(new JSONObject()
                            .put("cw", new JSONArray().put(new JSONObject().put("w", text))))).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
