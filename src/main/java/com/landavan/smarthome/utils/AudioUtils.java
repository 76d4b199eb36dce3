/*
 * Lists external audio files as FileItem entries by querying MediaStore for the id, file path and
 * display name, newest modification first.
 */
package com.landavan.smarthome.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.landavan.smarthome.bean.FileItem;

import java.util.ArrayList;
import java.util.List;

public class AudioUtils {
    public static List<FileItem> getAllAudios(Context context) {
        List<FileItem> audios = new ArrayList<>();

        String[] projection = {MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME
        };
        // There is no selection, so every audio row is returned, ordered by modification date
        // descending.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + "  desc");
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            // FileItem takes id, path and name in that order, which differs from the projection
            // order.
            audios.add(new FileItem(id, path, name));
        }
        // The cursor is closed before returning; when there are no rows, the list comes back
        // empty.
        cursor.close();
        return audios;
    }
}
