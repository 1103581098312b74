/*
 * Builds an uncompressed request header by putting the trace id, header object, URL and request id
 * into one JSON object. It serialises that object to bytes with the platform default charset.
 */
package com.dianping.nvnetwork.tn.zip.none;

import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvnetwork.tn.zip.CompressionStats;
import com.dianping.nvnetwork.tn.zip.HeaderEncoder;
import com.dianping.nvnetwork.tn.zip.ZipHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class NoneJsonEncoder implements HeaderEncoder {
    @Override
    public byte[] encodeHeader(RequestParams2 data, boolean isSecure) throws Exception {
        // A null request yields the shared empty array instead of an exception.
        if (data == null) {
            return ZipHelper.EMPTY_BYTES;
        }
        try {
            JSONObject jo = new JSONObject();
            jo.put("m", data.traceId);
            // A missing header is written as an empty JSON object, so key "h" is present on every
            // encoded header.
            jo.put("h", data.headerJson != null ? data.headerJson : new JSONObject());
            jo.put("u", data.url);
            jo.put("i", data.id);
            // Key "t" is written only for positive requestIds; zero or negative ids leave it out.
            if (data.requestId > 0) {
                jo.put("t", data.requestId);
            }
            return jo.toString().getBytes();
        } catch (JSONException ex) {
            throw ex;
        }
    }

    @Override
    public CompressionStats getStats() {
        return ZipHelper.EMPTY_STATS;
    }
}
