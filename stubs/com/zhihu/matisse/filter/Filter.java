// Stand-in for Matisse 0.5.3-beta3 (com.zhihu.matisse), which no registry serves: the members this app calls.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/** Rule deciding whether an item may be picked; null from filter means it may. */
public abstract class Filter {
    /** One kilo (1024), for sizes in bytes. */
    public static final int K = 1024;

    /** The MIME types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    /** True when the item's MIME type is one of {@link #constraintTypes()}. */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
