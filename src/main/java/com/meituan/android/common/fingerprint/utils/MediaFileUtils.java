package com.meituan.android.common.fingerprint.utils;

import java.io.File;
import java.util.Locale;

/**
 * Tells media files (images, audio, video) by their file extension.
 */
final class MediaFileUtils {

    private static final String[] MEDIA_EXTENSIONS = {
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic",
            "mp3", "aac", "m4a", "wav", "ogg", "flac", "amr",
            "mp4", "3gp", "mkv", "webm", "avi", "mov"};

    private MediaFileUtils() {
    }

    static boolean isMediaFile(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String ext = name.substring(dot + 1).toLowerCase(Locale.US);
        for (String e : MEDIA_EXTENSIONS) {
            if (e.equals(ext)) {
                return true;
            }
        }
        return false;
    }
}
