package com.sankuai.print.log.impl;

import com.sankuai.print.log.event.Level;

import java.io.Closeable;
import java.io.File;

/**
 * File and formatting helpers of the file loggers.
 */
final class LogUtils2 {

    private LogUtils2() {
    }

    static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * The level column of a log line, padded to one width and followed by a space.
     */
    static String levelToString(int level) {
        for (Level l : Level.values()) {
            if (l.toInt() == level) {
                return String.format("%-5s ", l.toString());
            }
        }
        return "INFO  ";
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // nothing to do
        }
    }

    static void makeDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
    }
}
