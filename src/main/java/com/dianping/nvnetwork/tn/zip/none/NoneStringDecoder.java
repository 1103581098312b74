/*
 * Turns response bytes into a String with the platform default charset and no decompression,
 * whatever serviceType or isSecure is; null or empty input gives an empty string.
 */
package com.dianping.nvnetwork.tn.zip.none;

import com.dianping.nvnetwork.tn.zip.CompressionStats;
import com.dianping.nvnetwork.tn.zip.StringDecoder;
import com.dianping.nvnetwork.tn.zip.ZipHelper;

public class NoneStringDecoder implements StringDecoder {
    @Override
    public String decodeToString(int serviceType, final boolean isSecure, final byte[] data) throws Exception {
        if (data == null || data.length == 0) {
            return "";
        }
        return new String(data);
    }

    @Override
    public CompressionStats getStats() {
        return ZipHelper.EMPTY_STATS;
    }
}
