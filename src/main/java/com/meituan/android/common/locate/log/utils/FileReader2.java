package com.meituan.android.common.locate.log.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

/**
 * File helpers of the location logs: log lines are stored as UTF-8 text, one per line, in files
 * of a folder; the newest file is the one being written. Upload bodies are gzipped.
 */
public final class FileReader2 {

    private FileReader2() {
    }

    /** The whole file, or null when it cannot be read. */
    public static byte[] readBytes(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes (or appends) the bytes; false on failure. */
    public static boolean writeBytes(File file, byte[] bytes, boolean append) {
        if (file == null || bytes == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** One stored line: the text and a line break, as UTF-8; null for null. */
    public static byte[] toBytes(String content) {
        return content == null ? null : (content + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** The stored bytes back as text bytes (lines are stored as plain UTF-8); never null. */
    public static byte[] decode(byte[] content) {
        return content == null ? new byte[0] : content;
    }

    /** The gzip of the UTF-8 text, or null on failure. */
    public static byte[] compress(String text) {
        if (text == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    /** Last changed after {@code time} (ms since the epoch). */
    public static boolean isModifiedAfter(File file, long time) {
        return file != null && file.lastModified() > time;
    }

    public static boolean isFileNewerThan(File file, long time) {
        return isModifiedAfter(file, time);
    }

    /** The name of the most recently changed file, or null for none. */
    public static String getLatestFileName(File[] files) {
        File latest = null;
        if (files != null) {
            for (File file : files) {
                if (file != null && file.isFile() && (latest == null || file.lastModified() > latest.lastModified())) {
                    latest = file;
                }
            }
        }
        return latest == null ? null : latest.getName();
    }

    /** Stamps the files with the current time, so their age counts from now. */
    public static void refreshFiles(File[] files) {
        if (files == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File file : files) {
            if (file != null && file.isFile()) {
                //noinspection ResultOfMethodCallIgnored
                file.setLastModified(now);
            }
        }
    }

    public static void deleteFiles(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file != null) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }
}
