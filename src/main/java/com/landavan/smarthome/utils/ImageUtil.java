/*
 * Decodes an image file at reduced resolution in two passes: a bounds-only pass reads the
 * dimensions, then a sampled decode builds the Bitmap.
 */
package com.landavan.smarthome.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具
 */
public class ImageUtil {

    /**
     * 最长边不超过此值（像素）
     */
    private static final int MAX_SIDE = 1280;

    /**
     * 按采样率解码本地图片，得到最长边不超过 1280 像素的 Bitmap，减少内存占用。
     * 原文件不做修改；文件无法解码时返回 null。
     */
    public static Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 只读尺寸
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int w = options.outWidth;
        int h = options.outHeight;
        // Non-positive dimensions mean the bounds pass could not read the file as an image.
        if (w <= 0 || h <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles the sample size until the longest side fits: for 4000x3000, 4000/2 = 2000 is too
        // big and 4000/4 = 1000 ≤ 1280, so sampleSize is 4.
        while (Math.max(w, h) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // RGB_565 uses 2 bytes per pixel and has no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(srcPath, options);
    }
}
