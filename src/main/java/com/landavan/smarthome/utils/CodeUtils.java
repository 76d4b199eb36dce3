/*
 * Draws a verification-code bitmap. Each character of the string is drawn with a random color,
 * boldness, skew, underline and strikethrough, and each one sits a random distance to the right of
 * the one before. Five random lines in random colors are then drawn over the text. A lazily
 * created shared instance holds the Random, a reused StringBuilder for building colors, and the
 * current pen position, which createBitmap resets before it draws.
 */
package com.landavan.smarthome.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class CodeUtils {
    private static final int DEFAULT_WIDTH = 270;//默认宽度
    private static final int DEFAULT_HEIGHT = 100;//默认高度
    private static final int DEFAULT_FONT_SIZE = 70;//默认字体大小

    /**
     * The first character sits at x 15, and each later one sits 30 to 44 px right of the previous
     * one; the baseline y is 70 to 84.
     */
    private static final int BASE_PADDING_LEFT = 30, RANGE_PADDING_LEFT = 15, BASE_PADDING_TOP = 70, RANGE_PADDING_TOP = 15;//左边距，上边距

    private static final int DEFAULT_COLOR = Color.rgb(238, 238, 238);//默认背景颜色
    private static final int DEFAULT_LINE_NUMBER = 5;//干扰线数量

    private StringBuilder mBuilder = new StringBuilder();
    private Random mRandom = new Random();

    private int mPaddingLeft, mPaddingTop;

    private static CodeUtils mCodeUtils;

    /**
     * The instance is created on the first call and reused after that, so callers share its pen
     * position and random state.
     */
    public static CodeUtils getInstance() {
        if (mCodeUtils == null)
            mCodeUtils = new CodeUtils();
        return mCodeUtils;
    }

    /**
     * 生成验证码图片
     * @param str 生成的字符串
     */
    public Bitmap createBitmap(String str) {
        // Resetting both positions to 0 makes randomPadding treat the next character as the first.
        mPaddingLeft = 0;
        mPaddingTop = 0;

        Bitmap bm = Bitmap.createBitmap(DEFAULT_WIDTH, DEFAULT_HEIGHT, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bm);
        canvas.drawARGB(0, 0, 0, 0);//填充颜色
        canvas.drawColor(DEFAULT_COLOR);

        Paint paint = new Paint();
        paint.setTextSize(DEFAULT_FONT_SIZE);
        // Style and position are randomized again before each character is drawn.
        for (int i = 0; i < str.length(); ++i) {
            randomTextStyle(paint);
            randomPadding();
            canvas.drawText(str.charAt(i) + "", mPaddingLeft, mPaddingTop, paint);
        }


        // The lines are drawn after the text, so they cross over the characters.
        for (int i = 0; i < DEFAULT_LINE_NUMBER; ++i) {
            drawLine(canvas, paint);
        }

        canvas.save();
        canvas.restore();
        return bm;
    }

    /**
     * 生成干扰线
     * @param canvas 画布
     * @param paint 画笔
     */
    private void drawLine(Canvas canvas, Paint paint) {
        int color = randomColor();
        int startX = mRandom.nextInt(DEFAULT_WIDTH);
        int startY = mRandom.nextInt(DEFAULT_HEIGHT);
        int stopX = mRandom.nextInt(DEFAULT_WIDTH);
        int stopY = mRandom.nextInt(DEFAULT_HEIGHT);
        paint.setStrokeWidth(1);
        paint.setColor(color);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    /**
     * 生成随机颜色
     */
    private int randomColor() {
        // Clears the builder, then appends three channels of 0 to 237, each as two hex digits (10
        // gives "a", padded to "0a"); since every channel stays below 238, the color never equals
        // the background.
        mBuilder.delete(0, mBuilder.length());
        String haxString;
        for (int i = 0; i < 3; ++i) {
            haxString = Integer.toHexString(mRandom.nextInt(238));
            if (haxString.length() == 1)
                haxString = "0" + haxString;
            mBuilder.append(haxString);
        }

        return Color.parseColor("#" + mBuilder.toString());
    }

    /**
     * 随机获取文字样式
     */
    private void randomTextStyle(Paint paint) {
        paint.setColor(randomColor());
        paint.setFakeBoldText(mRandom.nextBoolean());

        float skewX;
        // The skew is between -1.0 and 1.0 in steps of 0.1.
        skewX = mRandom.nextInt(11) / 10f;
        skewX = mRandom.nextBoolean() ? skewX : -skewX;
        paint.setTextSkewX(skewX);

        paint.setUnderlineText(mRandom.nextBoolean());
        paint.setStrikeThruText(mRandom.nextBoolean());
    }

    /**
     * 生成随机字符x，y坐标
     */
    private void randomPadding() {
        // An mPaddingLeft of 0 marks the first character; later characters advance from the
        // previous x.
        if (mPaddingLeft == 0)
            mPaddingLeft = RANGE_PADDING_LEFT;
        else
            mPaddingLeft = mPaddingLeft + BASE_PADDING_LEFT
                    + mRandom.nextInt(RANGE_PADDING_LEFT);
        mPaddingTop = BASE_PADDING_TOP + mRandom.nextInt(RANGE_PADDING_TOP);
    }
}
