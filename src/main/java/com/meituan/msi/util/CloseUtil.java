package com.meituan.msi.util;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtil {

    /**
     * Closes each non-null closeable in order; an IOException from one does not stop the rest.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
