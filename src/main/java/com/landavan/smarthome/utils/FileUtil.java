/*
 * Reads an asset file into a String decoded with the named charset, and returns an empty string if
 * opening, reading or decoding throws; the stream is closed in finally.
 */
package com.landavan.smarthome.utils;

import android.content.Context;

import java.io.InputStream;

public class FileUtil {
    /**
     * 读取assets下某文件夹下的文本文件
     *
     * @param fileName assets下文件夹路径/文件名
     * @param code     文本文件编码 例如"UTF-8"或"gb2312"或"gbk"
     * @return 返回字符串
     */
    public static String readFile(Context mContext, String fileName, String code) {
        String result = "";
        InputStream inputStream = null;
        try {
            inputStream = mContext.getAssets().open(fileName);
            // The buffer is sized from available() and filled with a single read call.
            int len = inputStream.available();
            byte[] bytes = new byte[len];
            inputStream.read(bytes, 0, len);
            // An unknown charset name throws here; the exception is caught below, so result stays
            // empty.
            result = new String(bytes, code);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
