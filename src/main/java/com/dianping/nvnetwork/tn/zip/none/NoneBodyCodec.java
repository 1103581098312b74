/*
 * Passes a request body through uncompressed and reports the shared empty compression stats
 * instead of real measurements.
 */
package com.dianping.nvnetwork.tn.zip.none;

import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvnetwork.tn.zip.BodyEncoder;
import com.dianping.nvnetwork.tn.zip.CompressionStats;
import com.dianping.nvnetwork.tn.zip.ZipHelper;

public class NoneBodyCodec implements BodyEncoder {

    @Override
    public byte[] encodeBody(RequestParams2 data, boolean isSecure) throws Exception {
        if (data.body == null) {
            return ZipHelper.EMPTY_BYTES;
        }
        // The service type is set to 0 only when a body exists; a null body returns the shared
        // empty array and leaves serviceType unchanged.
        data.serviceType = 0;
        return data.body;
    }

    @Override
    public CompressionStats getStats() {
        return ZipHelper.EMPTY_STATS;
    }
}
