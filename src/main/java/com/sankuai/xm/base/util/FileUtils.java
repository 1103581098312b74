package com.sankuai.xm.base.util;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file at the path, or the directory with everything under it. False when the
     * path is empty, does not exist or something could not be deleted.
     */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
