// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: the members
// this app calls. It does no real speech work (no cloud here).
package com.iflytek.cloud.msc.util;

import android.os.MemoryFile;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    private FileUtil() {
    }

    /** Copies the first {@code length} bytes of the memory file into the file at {@code path}. */
    public static boolean saveFile(MemoryFile memoryFile, long length, String path) {
        if (memoryFile == null || path == null || length <= 0) {
            return false;
        }
        long remaining = Math.min(length, memoryFile.length());
        try (InputStream in = memoryFile.getInputStream();
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            while (remaining > 0) {
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                remaining -= read;
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
