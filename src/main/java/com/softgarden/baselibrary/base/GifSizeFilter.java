package com.softgarden.baselibrary.base;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

/**
 * Matisse 过滤器：GIF 图片的宽高不能小于 minWidth × minHeight，大小不能超过 maxSize 字节。
 */
public class GifSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            // 读不到尺寸时只按文件大小判断
            options.outWidth = -1;
            options.outHeight = -1;
        }
        boolean tooSmall = options.outWidth >= 0 && options.outHeight >= 0
                && (options.outWidth < minWidth || options.outHeight < minHeight);
        if (tooSmall || item.size > maxSize) {
            return new IncapableCause(IncapableCause.DIALOG,
                    "GIF 图片尺寸不能小于 " + minWidth + "×" + minHeight + " 像素，大小不能超过 "
                            + (maxSize / Filter.K / Filter.K) + "M");
        }
        return null;
    }
}
