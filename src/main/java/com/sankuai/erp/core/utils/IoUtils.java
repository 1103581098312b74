package com.sankuai.erp.core.utils;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.Closeable;

/**
 * 流、Socket 的关闭工具
 */
public class IoUtils {
    private static final Logger2 logger = LoggerFactory2.getLogger("IoUtils");

    private IoUtils() {
    }

    /**
     * Closes the stream or socket; a failure is logged, not thrown. Null is ignored.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            logger.warn("close() failed", e);
        }
    }

    /**
     * Closes the stream or socket and ignores any failure. Null is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // nothing to do
        }
    }
}
