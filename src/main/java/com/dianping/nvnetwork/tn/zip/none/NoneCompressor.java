/*
 * Identity compressor: compress returns the same input array, ignoring srcLen and isSecure, and
 * getStats returns the shared empty stats.
 */
package com.dianping.nvnetwork.tn.zip.none;

import com.dianping.nvnetwork.tn.zip.Compressor;
import com.dianping.nvnetwork.tn.zip.CompressionStats;
import com.dianping.nvnetwork.tn.zip.ZipHelper;

public class NoneCompressor implements Compressor {
    @Override
    public CompressionStats getStats() {
        return ZipHelper.EMPTY_STATS;
    }

    @Override
    public byte[] compress(int srcLen, boolean isSecure, byte[] data) throws Exception {
        return data;
    }
}
