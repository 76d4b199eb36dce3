/*
 * Bound and started service that sounds an alarm, either by looping a MediaPlayer or by repeatedly
 * speaking text. onCreate picks the source: a saved device-alarm file, the bundled sound, or
 * text-to-speech of the static bg string stored in onBind. For speech, a 2-second Handler task
 * speaks the text again whenever the engine falls silent. onStartCommand starts playback on a
 * worker thread, onUnbind ends the speech loop, and onDestroy frees the player and the engine. A
 * speech SDK synthesizer is also created in onCreate; its listener gathers PCM chunks in container
 * and, on completion, copies them into a MemoryFile and saves them to external storage.
 */
package com.landavan.smarthome.receiver;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.MemoryFile;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.msc.util.FileUtil;
import com.iflytek.cloud.msc.util.log.DebugLog;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.bean.FileItem;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

public class AudioService extends Service implements MediaPlayer.OnCompletionListener {
    /**
     * Starts as an empty player; onCreate either replaces it with the prepared bundled sound or
     * gives it the saved file, and MusicPlayThread may swap in a fresh one.
     */
    MediaPlayer player = new MediaPlayer();
    FileItem deviceitem;
    /**
     * Static, so the handler and its queued task outlive a single instance; onUnbind clears every
     * callback queued on it, not only task.
     */
    public static Handler handler = new Handler();
    /**
     * Static engine shared with the task loop; initTTS replaces it on each round and onDestroy
     * sets it to null.
     */
    public static TextToSpeech textToSpeech;
    /**
     * Text to speak, taken from the binding intent's "bg" extra; being static, it keeps the last
     * bound value across service instances.
     */
    public static String bg;

    @Override
    public IBinder onBind(Intent intent) {
        bg=intent.getStringExtra("bg");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The loop must be stopped before the utterance is halted, or task would build a new
        // engine and speak again within two seconds.
        handler.removeCallbacks(task);
        handler.removeCallbacksAndMessages(null);
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return super.onUnbind(intent);
    }

    /**
     * Binder that hands this service instance to bound clients.
     */
    public class AudioBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }

    private final IBinder binder = new AudioBinder();

    @Override
    public void onCreate() {
        // setParam2 reads speed, pitch, volume and stream type from this preferences file.
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE);
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
        // A stored device-alarm FileItem takes priority over both the bundled sound and speech.
        deviceitem = SPUtil.getObject(Constants.devicealarm, FileItem.class);

        if (deviceitem == null) {
            // With isZhiNengBaoJing false (it defaults to true), the unprepared player is released
            // and replaced by the bundled sound, which MediaPlayer.create returns already
            // prepared.
            if (!(boolean) SPUtil.get("isZhiNengBaoJing", true)) {
                player.release();
                player = MediaPlayer.create(this, R.raw.bj);
            }
            // When isZhiNengBaoJing is true the player keeps no data source and the alarm is
            // speech only; onCreate runs before onBind, so bg holds whatever an earlier binding
            // stored, and while it is null nothing is spoken.
            if ((boolean) SPUtil.get("isZhiNengBaoJing", true) && bg != null) {
                initTTS(bg);
                handler.post(task);
            }
        } else {
            try {
                // prepare() blocks until the file is ready. On an IOException the bundled sound is
                // used instead.
                player.setDataSource(deviceitem.getFilePath());
                player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                player.release();
                player = MediaPlayer.create(this, R.raw.bj);
            }
        }
        // Set after every branch so that whichever player instance survived gets the completion
        // listener and looping.
        player.setOnCompletionListener(this);
        player.setLooping(true);
    }

    // 每2秒检查一次，朗读结束后重新朗读
    private Runnable task = new Runnable() {

        @Override
        public void run() {
            // Reschedules itself before checking, so the loop runs every 2000 ms until onUnbind
            // removes it.
            handler.postDelayed(this, 2000);
            // isSpeaking is false while a new engine is still initialising, so the flag keeps the
            // task from shutting down an engine that has not spoken yet.
            if (textToSpeech != null && !ttsInitialising && !textToSpeech.isSpeaking()) {
                initTTS(bg);
            }
        }
    };

    /**
     * Raised by initTTS and lowered by the current engine's init callback; task reads it to skip
     * restarts in between.
     */
    private volatile boolean ttsInitialising;

    /**
     * Each call discards the previous engine and builds a new one, so every repetition pays the
     * full engine start-up before it speaks.
     */
    private void initTTS(String text) {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        ttsInitialising = true;
        // One-element holder lets the lambda reach the engine it is handed to, which does not
        // exist yet while its own constructor arguments are evaluated.
        final TextToSpeech[] engine = new TextToSpeech[1];

        // Speech starts only in the asynchronous init callback. A failed init or missing Chinese
        // voice data leaves it silent. The callback ignores an engine that has since been replaced.
        engine[0] = new TextToSpeech(AudioService.this, status -> {
            // A stale callback returns before clearing ttsInitialising, so only the newest engine
            // can end the initialising state.
            if (engine[0] != textToSpeech) {
                return;
            }
            ttsInitialising = false;
            if (status == TextToSpeech.SUCCESS) {
                int result = engine[0].setLanguage(Locale.CHINA);
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                } else {
                    engine[0].setPitch(1.0f);
                    engine[0].setSpeechRate(1.0f);
                    // QUEUE_FLUSH drops anything still queued, so each round starts from this text
                    // alone.
                    engine[0].speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });
        textToSpeech = engine[0];

    }

    /**
     * Created lazily by writeToFile and sized once; later writes only advance mTotalSize inside
     * it.
     */
    MemoryFile memFile;
    /**
     * Last buffering and playing percentages reported by mTtsListener.
     */
    private int mPercentForBuffering = 0;
    private int mPercentForPlaying = 0;
    String texts = "";
    /**
     * PCM chunks from EVENT_TTS_BUFFER events, kept in arrival order until onCompleted copies them
     * out; Vector makes each add synchronized.
     */
    private Vector<byte[]> container = new Vector<byte[]>();
    /**
     * Bytes written to memFile so far, which is also the offset of the next write.
     */
    public volatile long mTotalSize = 0;

    /**
     * Appends one chunk at offset mTotalSize: for chunks of 4000 then 3000 bytes, the first fills
     * 0..3999, the second starts at 4000, and mTotalSize ends at 7000. Null or empty chunks return
     * without touching the file.
     */
    private void writeToFile(final byte[] buff) throws IOException {
        if (null == buff || 0 == buff.length) {
            return;
        }

        if (null == memFile) {
            Log.e("MscSpeechLog_", "ffffffffff");
            String filename = Environment.getExternalStorageDirectory() + "/1.pcm";
            // The string only names the shared-memory region, which holds at most 1,920,000 bytes
            // (1920 * 1000), so offsets stay well inside int range for the cast below.
            memFile = new MemoryFile(filename, 1920 * 1000);

            // Keeps the system from purging the region under memory pressure before it is saved.
            memFile.allowPurging(false);
        }
        // 写数据到文件中 将缓冲区数据写入文件
        memFile.writeBytes(buff, 0, (int) (mTotalSize), buff.length);
        mTotalSize += buff.length;
    }

    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
            ToastUtil.s("暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            ToastUtil.s("继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            Log.e("MscSpeechLog_", "percent =" + percent);
            mPercentForBuffering = percent;
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            Log.e("MscSpeechLog_", "percent =" + percent);
            mPercentForPlaying = percent;
        }

        @Override
        public void onCompleted(SpeechError error) {
            System.out.println("oncompleted");
            // On success the chunks are written in order, then mTotalSize bytes of memFile are
            // saved to external storage; an IOException ends the copy early, but the save still
            // runs with what was written.
            if (error == null) {
                DebugLog.LogD("播放完成," + container.size());
                try {
                    for (int i = 0; i < container.size(); i++) {
                        writeToFile(container.get(i));
                    }
                } catch (IOException e) {
                }
                FileUtil.saveFile(memFile, mTotalSize, Environment.getExternalStorageDirectory() + "/1.pcm");
            } else if (error != null) {
                // On failure the SDK's plain error text is shown in a toast and nothing is saved.
                ToastUtil.s(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                obj.getString("session_id");
            }

            // 当设置 tts_data_notify 为1时，抛出buf数据
            if (SpeechEvent.EVENT_TTS_BUFFER == eventType) {
                byte[] buf = obj.getByteArray("buffer");
                Log.e("MscSpeechLog_", "bufis =" + buf.length);
                container.add(buf);
            }
        }
    };
    private SharedPreferences mSharedPreferences;
    private SpeechSynthesizer mTts;
    /**
     * Reports a non-success creation code in a toast; success is silent.
     */
    private InitListener mTtsInitListener = code -> {
        if (code != ErrorCode.SUCCESS) {
            ToastUtil.s("初始化失败,错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    };
    private String voicer = "xiaoyan";// 默认发音人
    /**
     * Only this initializer sets mEngineType, so setParam2 takes the cloud branch with the voice
     * named above.
     */
    private String mEngineType = "cloud";

    /**
     * Parameters are cleared first so none survive from earlier use; each of speed, pitch and
     * volume falls back to "50" when its preference is absent.
     */
    private void setParam2() {
        // 清空参数
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals("cloud")) {
            mTts.setParameter("engine_type", "cloud");

            // Without this the synthesizer raises no EVENT_TTS_BUFFER events, and container stays
            // empty.
            mTts.setParameter("tts_data_notify", "1");
            // 设置在线合成发音人
            mTts.setParameter("voice_name", voicer);
            // 设置合成语速
            mTts.setParameter("speed", mSharedPreferences.getString("speed_preference", "50"));
            // 设置合成音调
            mTts.setParameter("pitch", mSharedPreferences.getString("pitch_preference", "50"));
            // 设置合成音量
            mTts.setParameter("volume", mSharedPreferences.getString("volume_preference", "50"));
        } else {
            mTts.setParameter("engine_type", "local");
            // 清空发音人
            mTts.setParameter("voice_name", "");
        }

        // 设置播放器音频流类型
        mTts.setParameter("stream_type", mSharedPreferences.getString("stream_preference", "3"));
        // 设置不请求音频焦点
        mTts.setParameter("request_audio_focus", "false");

        // 设置音频格式和保存路径
        mTts.setParameter("audio_format", "pcm");

        mTts.setParameter("tts_audio_path",
                Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Playback starts on a worker thread, so this returns without waiting for start();
        // START_STICKY asks the system to recreate the service after it is killed.
        if (!player.isPlaying()) {
            new MusicPlayThread().start();
        } else {
            player.isPlaying();
        }
        return START_STICKY;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Ends the service once playback reports completion; stopSelf then leads to onDestroy.
        this.stopSelf();
    }

    @Override
    public void onDestroy() {
        // Stops only when playing, then releases in every case; the engine is shut down and the
        // static reference cleared so task's null check sees no engine.
        if (player.isPlaying())
            player.stop();

        player.release();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

    private class MusicPlayThread extends Thread {
        @Override
        public void run() {
            try {
                // A player with no data source, or one already released, throws
                // IllegalStateException here; it is then replaced by a fresh, empty MediaPlayer
                // and nothing plays.
                player.start();
            } catch (IllegalStateException e) {
                player.release();
                player = null;
                player = new MediaPlayer();
            }
        }
    }

}
