// Stand-in for Matisse 0.5.3-beta3 (com.zhihu.matisse), which no registry serves: the members this app calls.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Collects the picker settings and starts the system picker for a result. The system picker
 * applies the MIME types and the single/multiple choice; theme, counting, filters, original-size
 * options, capture and engine are kept as given.
 */
public final class SelectionCreator {

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private final boolean mMediaTypeExclusive;
    private final List<Filter> mFilters = new ArrayList<>();
    private int mThemeId;
    private boolean mCountable;
    private int mMaxSelectable = 1;
    private boolean mOriginalEnable;
    private int mMaxOriginalSize;
    private boolean mCapture;
    private CaptureStrategy mCaptureStrategy;
    private ImageEngine mImageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
        mMediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator theme(int themeId) {
        mThemeId = themeId;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter != null) {
            mFilters.add(filter);
        }
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        mOriginalEnable = enable;
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        mMaxOriginalSize = size;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mCapture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mImageEngine = imageEngine;
        return this;
    }

    /**
     * Unlike Matisse, whose forResult opens its own gallery activity that shows these settings,
     * this stub starts the system's GET_CONTENT picker.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeNames = new String[mMimeTypes.size()];
        boolean allImages = true;
        boolean allVideos = true;
        int i = 0;
        for (MimeType type : mMimeTypes) {
            String name = type.toString();
            mimeNames[i++] = name;
            allImages &= name.startsWith("image/");
            allVideos &= name.startsWith("video/");
        }
        intent.setType(mimeNames.length == 1 ? mimeNames[0] : allImages ? "image/*" : allVideos ? "video/*" : "*/*");
        if (mimeNames.length > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeNames);
        }
        // The system picker takes no upper limit, so any value above one allows any number of
        // picks; Matisse stops the user at maxSelectable.
        if (mMaxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (mMatisse.getFragment() != null) {
            mMatisse.getFragment().startActivityForResult(intent, requestCode);
        } else {
            mMatisse.getActivity().startActivityForResult(intent, requestCode);
        }
    }
}
