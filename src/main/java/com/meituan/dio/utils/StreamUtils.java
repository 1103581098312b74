package com.meituan.dio.utils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    private StreamUtils() {
    }

    /** Copies in to its end into out; neither stream is closed. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8 * 1024];
        long total = 0;
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            total += count;
        }
        return total;
    }

    /** Whether both streams hold the same bytes to their ends. */
    public static boolean contentEquals(InputStream in1, InputStream in2) throws IOException {
        InputStream a = new BufferedInputStream(in1);
        InputStream b = new BufferedInputStream(in2);
        int ch;
        while ((ch = a.read()) != -1) {
            if (ch != b.read()) {
                return false;
            }
        }
        return b.read() == -1;
    }
}
