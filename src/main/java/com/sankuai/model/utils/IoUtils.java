/*
 * Static stream helpers: null-tolerant closing, buffered copying that counts bytes, reading a
 * whole stream into memory, and writing a string to a file.
 */
package com.sankuai.model.utils;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
    public static final int BUFFER_SIZE = 4096;

    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ioe) {
                // do nothing
            }
        }
    }

    /**
     * Returns -1 when more than Integer.MAX_VALUE bytes were copied, though the bytes are still
     * written in full.
     */
    public static int copyToInt(InputStream in, OutputStream out) throws IOException {
        long count = copyToLong(in, out);
        return count > Integer.MAX_VALUE ? -1 : (int) count;
    }

    public static long copyToLong(InputStream in, OutputStream out) throws IOException {
        long count = 0L;
        byte[] buffer = new byte[BUFFER_SIZE];
        int n = 0;
        // Copies in 4096-byte chunks until read returns -1 at end of stream, and also stops if a
        // read returns 0; neither stream is closed here.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The int count is discarded, so a stream larger than Integer.MAX_VALUE bytes is still
        // read whole.
        copyToInt(in, out);
        return out.toByteArray();
    }

    public static void writeStringToFile(String data, String path) throws IOException {
        OutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // getBytes() encodes with the platform default charset; closeQuietly in the finally
            // block closes the file even if write throws, and it ignores a failing close.
            out.write(data.getBytes());
        } finally {
            closeQuietly(out);
        }
    }

}
