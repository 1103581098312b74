package com.meituan.msi.util.file;

import android.text.TextUtils;

import java.io.File;

public class DirectoryUtils {

    /**
     * Makes sure a directory can be created at the path: a plain file standing there is removed,
     * then missing directories are made.
     */
    public static void prepareDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ensureDirectory(new File(path));
    }

    /**
     * Returns the given directory, created if missing; null stays null.
     */
    public static File ensureDirectory(File dir) {
        if (dir == null) {
            return null;
        }
        if (dir.exists() && !dir.isDirectory()) {
            //noinspection ResultOfMethodCallIgnored
            dir.delete();
        }
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }
}
