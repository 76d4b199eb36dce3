/*
 * Downloads an APK from a URL on a background thread into the app's external documents folder,
 * reports whole-number percentages to a listener, and opens the system installer when the stream
 * ends. The worker thread and the handler share the progress and saveFileName fields. The worker
 * writes to them and then posts a message, and the handler reads them when that message arrives.
 * Any exception during the download is posted as an error message instead of being thrown.
 */
package com.landavan.smarthome.utils.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpGradeManager {
    private Context mContext;
    // 返回的安装包url
    private String mUrl;
    /**
     * These fields are static, so every instance shares them: each constructor overwrites savePath
     * and each download overwrites saveFileName.
     */
    private static String savePath;
    private static String saveFileName;
    /**
     * Written by the download thread and read by the handler when DOWN_UPDATE arrives; holds a
     * whole percentage.
     */
    private int progress;
    private Thread downloadThread;
    private DownLoadListener listener;

    /* 下载中 */
    private static final int DOWN_UPDATE = 1;

    /* 下载完成 */
    private static final int DOWN_OVER = 2;

    private static final int DOWN_ERROR = 3;

    public UpGradeManager(Context context, String url) {
        this.mContext = context;
        this.mUrl = url;
        savePath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/";
    }

    /**
     * Each call starts a fresh thread and replaces the listener, so the latest listener receives
     * all later handler callbacks.
     */
    public void startDownload(DownLoadListener listener) {
        this.listener = listener;
        downloadThread = new Thread(downRunnable);
        downloadThread.start();
    }


    /**
     * 下载文件线程
     */
    private Runnable downRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                String sdCardExist = Environment.getExternalStorageState();
                // When external storage is not mounted, run returns without posting any message,
                // so the listener hears neither progress nor error.
                if (sdCardExist.equals(Environment.MEDIA_MOUNTED)) {
                    URL url = new URL(mUrl);
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                        conn.connect();
                        int length = conn.getContentLength();
                        is = conn.getInputStream();

                        File file = new File(savePath);
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        long timeMillis = System.currentTimeMillis();
                        // The file is named after the current millisecond time, so each download
                        // writes a new file instead of overwriting an earlier one.
                        saveFileName = savePath + timeMillis + ".apk";

                        File ApkFile = new File(saveFileName);
                        fos = new FileOutputStream(ApkFile);
                        int count = 0;
                        byte[] buf = new byte[1024];

                        while (true) {
                            int numread = is.read(buf);
                            if (numread > 0) count += numread;
                            // The float cast keeps the division from truncating to zero. For
                            // example, count 512000 and length 1024000 give 0.5 * 100 = 50.
                            progress = (int) (((float) count / length) * 100);
                            // 更新进度
                            mHandler.sendEmptyMessage(DOWN_UPDATE);
                            // read returns -1 at the end of the stream. The last progress message
                            // is posted before DOWN_OVER, so the listener sees the final value
                            // before installation starts.
                            if (numread <= 0) {
                                // 下载完成通知安装
                                mHandler.sendEmptyMessage(DOWN_OVER);
                                break;
                            }
                            fos.write(buf, 0, numread);
                        }
                    } finally {
                        // The nested finally blocks close the file, then the stream, then the
                        // connection, and each step still runs if an earlier close throws.
                        try {
                            if (fos != null) fos.close();
                        } finally {
                            try {
                                if (is != null) is.close();
                            } finally {
                                conn.disconnect();
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Failures from connecting, reading, writing or creating the file all end here as
                // a single DOWN_ERROR message.
                mHandler.sendEmptyMessage(DOWN_ERROR);
                e.printStackTrace();
            }
        }
    };

    /**
     * 更新进度条
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler is bound to the looper of the thread that created this
            // object, so listener calls and installApk run there and not on the download thread.
            switch (msg.what) {

                case DOWN_UPDATE:
                    if (listener != null) listener.downloadProgress(progress);
                    break;
                case DOWN_OVER:
                    // On completion the installer is opened directly; the listener gets no
                    // separate completion callback.
                    installApk();
                    break;
                case DOWN_ERROR:
                    if (listener != null) listener.downloadError();
                    break;
                default:
                    break;
            }
        }
    };

    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(saveFileName);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must equal the provider authority declared in the manifest, which is
            // the package name plus ".fileprovider".
            uri = FileProvider.getUriForFile(mContext,
                    mContext.getPackageName() + ".fileprovider", file);//在AndroidManifest中的android:authorities值
        } else {
            uri = Uri.parse("file://" + file.toString());
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }


    /**
     * Both callbacks are delivered through mHandler, never from the download thread itself.
     */
    interface DownLoadListener {
        void downloadProgress(int progress);

        void downloadError();
    }


}
