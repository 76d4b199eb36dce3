/*
 * Bound and started alarm service that loops the FileItem stored under Constants.fenzhaalarm, the
 * bundled sound, or repeatedly speaks the static bg text through text-to-speech. onCreate chooses
 * the source, onStartCommand starts playback on a worker thread, and a 2-second Handler task
 * restarts speech once the engine goes quiet. onUnbind ends that loop and onDestroy frees the
 * player and the engine. Starting and releasing the player are serialized on the service's own
 * monitor. A speech SDK synthesizer is also created; its listener collects PCM chunks and saves
 * them to external storage after synthesis completes.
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

public class FZAudioService extends Service implements MediaPlayer.OnCompletionListener {
    /**
     * Empty until onCreate either replaces it with the prepared bundled sound or sets the saved
     * file as its source; MusicPlayThread may swap in a new instance.
     */
    MediaPlayer player = new MediaPlayer();
    FileItem fenzhaItem;
    /**
     * Static handler shared by every instance of this service; onUnbind empties its whole queue.
     */
    public static Handler handler = new Handler();
    /**
     * Static engine that task polls and initTTS replaces; onDestroy shuts it down and nulls it.
     */
    public static TextToSpeech textToSpeech;
    /**
     * Last "bg" extra seen by any binding; a missing extra stores null.
     */
    public static String bg;

    @Override
    public IBinder onBind(Intent intent) {
        bg = intent.getStringExtra("bg");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Removing task first keeps it from creating a fresh engine after the current speech is
        // stopped.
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
        public FZAudioService getService() {
            return FZAudioService.this;
        }
    }

    private final IBinder binder = new AudioBinder();

    @Override
    public void onCreate() {
        // Preferences file from which setParam2 takes rate, pitch, volume and stream type.
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE);
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
        // A saved FileItem under this key is played in place of the bundled sound and of speech.
        fenzhaItem = SPUtil.getObject(Constants.fenzhaalarm, FileItem.class);
        if (fenzhaItem == null) {
            // With isZhiNengBaoJing false (default true), the bundled sound replaces the empty
            // player; MediaPlayer.create hands it back already prepared.
            if (!(boolean) SPUtil.get("isZhiNengBaoJing", true)) {
                player.release();
                player = MediaPlayer.create(this, R.raw.bj);
            }
            // onCreate runs before onBind, so bg holds the value an earlier binding left; with
            // isZhiNengBaoJing true the player gets no source and the alarm is spoken only when bg
            // is non-null.
            if ((boolean) SPUtil.get("isZhiNengBaoJing", true) && bg != null) {
                initTTS(bg);
                handler.post(task);
            }
        } else {
            try {
                // prepare() blocks. On an IOException the bundled sound is used instead.
                player.setDataSource(fenzhaItem.getFilePath());
                player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                player.release();
                player = MediaPlayer.create(this, R.raw.bj);
            }
        }
        // Applied after all branches so the player chosen above gets the listener and loops.
        player.setOnCompletionListener(this);
        player.setLooping(true);
    }

    // 每2秒检查一次，朗读结束后重新朗读
    private Runnable task = new Runnable() {

        @Override
        public void run() {
            // Posting the next run first keeps the 2000 ms cycle going no matter what the check
            // does; only onUnbind stops it.
            handler.postDelayed(this, 2000);
            // The flag blocks a restart while the newest engine is still starting, since
            // isSpeaking is false then.
            if (textToSpeech != null && !ttsInitialising && !textToSpeech.isSpeaking()) {
                initTTS(bg);
            }
        }
    };

    /**
     * Set by initTTS and cleared by the first init callback to run.
     */
    private boolean ttsInitialising;

    /**
     * Every call shuts down the current engine and creates a new one, so each repetition waits for
     * a full engine start-up.
     */
    private void initTTS(String text) {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }

        // Speech begins only in the asynchronous init callback. A failed init or an unsupported
        // Chinese locale stays silent. The callback uses the engine it was created with.
        final TextToSpeech[] engine = new TextToSpeech[1];
        ttsInitialising = true;
        // The chained assignment stores the new engine in the holder, which the lambda reads, and
        // in the static field in one step.
        engine[0] = textToSpeech = new TextToSpeech(FZAudioService.this, status -> {
            // Any engine's callback clears the flag, including one belonging to an engine initTTS
            // has since shut down.
            ttsInitialising = false;
            if (status == TextToSpeech.SUCCESS) {
                int result = engine[0].setLanguage(Locale.CHINA);
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                } else {
                    engine[0].setPitch(1.0f);
                    engine[0].setSpeechRate(1.0f);
                    // QUEUE_FLUSH discards queued utterances so only this text is spoken.
                    engine[0].speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });

    }

    /**
     * Allocated on the first non-empty write and never resized.
     */
    MemoryFile memFile;
    /**
     * Latest buffering and playing percentages from mTtsListener.
     */
    public int mPercentForBuffering = 0;
    public int mPercentForPlaying = 0;
    String texts = "";
    /**
     * Chunks arrive through onEvent and stay in order until onCompleted writes them; Vector
     * synchronizes each add.
     */
    public Vector<byte[]> container = new Vector<byte[]>();
    /**
     * Running byte count in memFile, used as the next write offset.
     */
    public volatile long mTotalSize = 0;

    /**
     * Writes each chunk right after the previous one: chunks of 500 and 700 bytes land at offsets
     * 0 and 500, leaving mTotalSize at 1200. Null or zero-length input is ignored.
     */
    private void writeToFile(final byte[] buff) throws IOException {
        if (null == buff || 0 == buff.length) {
            return;
        }

        if (null == memFile) {
            Log.e("MscSpeechLog_", "ffffffffff");
            String filename = Environment.getExternalStorageDirectory() + "/1.pcm";
            // The path string only names the region; its capacity is 1920 * 1000 = 1,920,000
            // bytes, small enough for the int offset cast below.
            memFile = new MemoryFile(filename, 1920 * 1000);

            // Stops the system from reclaiming the region before onCompleted saves it.
            memFile.allowPurging(false);
        }
        // 写数据到文件中 将缓冲区数据写入文件
        memFile.writeBytes(buff, 0, (int) (mTotalSize), buff.length);
        mTotalSize += buff.length;
    }

    public SpeechSynthesizer mTts;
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
            // Success flushes every chunk in order and saves mTotalSize bytes to external storage;
            // an IOException stops the flush but not the save.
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
                // An error shows its plain description in a toast instead of saving.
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
    public SharedPreferences mSharedPreferences;

    /**
     * Shows the failing creation code in a toast; the success code is ignored.
     */
    private InitListener mTtsInitListener = code -> {
        if (code != ErrorCode.SUCCESS) {
            ToastUtil.s("初始化失败,错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    };
    public String voicer = "xiaoyan";// 默认发音人
    /**
     * Starts as "cloud", selecting the cloud branch of setParam2 unless changed from outside.
     */
    public String mEngineType = "cloud";

    /**
     * Clearing "params" first drops earlier settings; the cloud branch then sets voice, rate,
     * pitch and volume, each preference defaulting to "50".
     */
    private void setParam2() {
        // 清空参数
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals("cloud")) {
            mTts.setParameter("engine_type", "cloud");

            // Enables the EVENT_TTS_BUFFER events that fill container.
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
        // start() runs on a new thread so this callback returns at once; START_STICKY requests
        // re-creation after the process is killed.
        if (!player.isPlaying()) {
            new MusicPlayThread().start();
        } else {
            player.isPlaying();
        }
        return START_STICKY;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completion of playback ends the service, which triggers onDestroy.
        this.stopSelf();
    }

    @Override
    public void onDestroy() {
        // Holding the service monitor keeps this release from running between MusicPlayThread's
        // start and its replacement of the player.
        synchronized (FZAudioService.this) {
            if (player.isPlaying())
                player.stop();

            player.release();
        }
        // Shutting down the engine and nulling the static field leaves task nothing to restart.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

    private class MusicPlayThread extends Thread {
        @Override
        public void run() {
            // Same monitor as onDestroy, so start and release never interleave.
            synchronized (FZAudioService.this) {
                try {
                    // A player with no data source or one already released throws
                    // IllegalStateException; the handler swaps in an empty MediaPlayer and nothing
                    // plays.
                    player.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    player.release();
                    player = null;
                    player = new MediaPlayer();
                }
            }
        }
    }

}
