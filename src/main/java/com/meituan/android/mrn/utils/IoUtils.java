/*
 * Copies an input stream into a file, replacing any existing file, and closes Closeables while
 * ignoring IOException.
 */
package com.meituan.android.mrn.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * IO帮助类
 */
public class IoUtils {

    private IoUtils() {

    }

    public static boolean copyStreamToFile(InputStream in, File file) {
        if (in == null || file == null) {
            return false;
        }
        // The mkdirs result is unchecked; a failure shows up as an exception from FileOutputStream
        // and a false return.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // The old file is deleted first; a partial file can remain when the copy fails.
        if (file.exists()) {
            file.delete();
        }
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            inputStream = new BufferedInputStream(in);
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buffer = new byte[4096];
            int readLen;
            // read returns -1 at end of stream, and only readLen bytes are written because the
            // last chunk is usually partial.
            while ((readLen = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, readLen);
                outputStream.flush();
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Closing the buffered wrapper also closes the caller's stream.
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
