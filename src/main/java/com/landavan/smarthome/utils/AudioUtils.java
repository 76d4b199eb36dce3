package com.landavan.smarthome.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.landavan.smarthome.bean.FileItem;

import java.util.ArrayList;
import java.util.List;

public class AudioUtils {
    /**
     * Lists external audio files, newest modified first, as FileItem(id, path, display name).
     */
    public static List<FileItem> getAllAudios(Context context) {
        List<FileItem> audios = new ArrayList<>();

        String[] mImageProjection = {MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME
        };
        Cursor mImageCursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                mImageProjection, null, null, MediaStore.Video.Media.DATE_MODIFIED + "  desc");
        while (mImageCursor.moveToNext()) {
            String id = mImageCursor.getString(mImageCursor.getColumnIndex(MediaStore.Audio.Media._ID));
            String imageName = mImageCursor.getString(mImageCursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
            String imagePath = mImageCursor.getString(mImageCursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            audios.add(new FileItem(id, imagePath, imageName));
        }
        // Closed after the loop, once every row has been copied into the list.
        mImageCursor.close();
        return audios;
    }
}
