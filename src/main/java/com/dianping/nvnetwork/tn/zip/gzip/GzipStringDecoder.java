/*
 * Gunzips response bytes and turns them into a String using the platform default charset. It keeps
 * no sizes, so getStats always returns the empty stats.
 */
package com.dianping.nvnetwork.tn.zip.gzip;

import com.dianping.nvnetwork.tn.zip.CompressionStats;
import com.dianping.nvnetwork.tn.zip.StringDecoder;
import com.dianping.nvnetwork.tn.zip.ZipHelper;

import java.util.Objects;

public class GzipStringDecoder implements StringDecoder {

    @Override
    public String decodeToString(int id, boolean isRequest, byte[] response) throws Exception {
        // Null input throws NullPointerException here, outside the try, so it is not mapped to
        // DECODE_ERROR.
        Objects.requireNonNull(response);

        try {
            final byte[] uncompressedBytes = GzipCodec.decompress(response);
            return new String(uncompressedBytes);
        } catch (Exception e) {
            throw GzipCodec.DECODE_ERROR;
        }
    }

    @Override
    public CompressionStats getStats() {
        return ZipHelper.EMPTY_STATS;
    }

}
