package com.dianping.nvnetwork.tn;

import com.dianping.nvtunnelkit.logger.LogFactory2;
import com.dianping.nvtunnelkit.logger.Logger2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Compression figures of the tunnel: running totals of bytes before and after, and a log line
 * per measured step.
 */
public final class TunnelMetrics {
    private static final String TAG = LogFactory2.buildTag("TunnelMetrics");

    private static final AtomicLong originalBytes = new AtomicLong();
    private static final AtomicLong compressedBytes = new AtomicLong();
    private static final AtomicLong errors = new AtomicLong();

    private TunnelMetrics() {
    }

    /** A whole request or response frame (header and body) compressed. */
    public static void recordCompression(boolean isRequest, int serviceType, long startMs, long endMs,
                                         int originalSize, int compressedSize) {
        record("frame", isRequest, serviceType, startMs, endMs, originalSize, compressedSize);
    }

    /** One block run through a compressor. */
    public static void recordCompress(boolean isRequest, int id, long startMs, long endMs,
                                      int originalSize, int compressedSize) {
        record("block " + id, isRequest, -1, startMs, endMs, originalSize, compressedSize);
    }

    /** A request body gzipped. */
    public static void recordBodyEncode(boolean isRequest, int serviceType, long startMs, long endMs,
                                        int originalSize, int compressedSize) {
        record("body", isRequest, serviceType, startMs, endMs, originalSize, compressedSize);
    }

    /** Compression failed and the tunnel fell back to sending uncompressed. */
    public static void recordError(boolean compressionEnabled, Throwable e) {
        errors.incrementAndGet();
        Logger2.error(TAG, "compression error, enabled: " + compressionEnabled, e);
    }

    public static long getOriginalBytes() {
        return originalBytes.get();
    }

    public static long getCompressedBytes() {
        return compressedBytes.get();
    }

    public static long getErrorCount() {
        return errors.get();
    }

    private static void record(String what, boolean isRequest, int serviceType, long startMs, long endMs,
                               int originalSize, int compressedSize) {
        originalBytes.addAndGet(originalSize);
        compressedBytes.addAndGet(compressedSize);
        Logger2.debug(TAG, (isRequest ? "request " : "response ") + what + " service " + serviceType
                + ": " + originalSize + " -> " + compressedSize + " bytes in " + (endMs - startMs) + " ms");
    }
}
