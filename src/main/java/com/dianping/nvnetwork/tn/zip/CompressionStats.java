package com.dianping.nvnetwork.tn.zip;

/**
 * This only shows the size before and after.
 */
public final class CompressionStats {

    /**
     * Both sizes are byte counts. A 0/0 pair is what callers see after a reset.
     */
    public final int originalSize;
    public final int compressedSize;

    public CompressionStats(int originalSize, int compressedSize) {
        this.originalSize = originalSize;
        this.compressedSize = compressedSize;
    }

}
