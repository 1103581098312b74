package com.dianping.nvnetwork.tn.zip.gzip;

import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvnetwork.tn.zip.CompressionStats;
import com.dianping.nvnetwork.tn.zip.HeaderEncoder;
import com.dianping.nvnetwork.tn.zip.ZipHelper;

import org.json.JSONObject;

/**
 * Compress request header using gzip
 *
 */
public final class GzipHeaderEncoder implements HeaderEncoder {

    /**
     * Put the request header fields into a JSON object and gzip its bytes.
     *
     * @param request         The original request object
     *
     * @return Compressed request
     *
     * @throws Exception specified exception if the encoder can't accept this request
     */
    @Override
    public byte[] encodeHeader(RequestParams2 request, boolean isRequest) throws Exception {
        if (request == null) {
            return new byte[0];
        }
        try {
            ZipHelper.prepareRequest(request);

            // A null value passed to put removes the key, so a null trace id, host or url is
            // omitted. A missing header map becomes an empty object, so "h" is always present.
            JSONObject json = new JSONObject();
            json.put("m", request.traceId);
            json.put("h", request.headerJson == null ? new JSONObject() : request.headerJson);
            json.put("u", request.host);
            json.put("i", request.url);

            // The bytes use the platform default charset. Any failure, including one from
            // prepareRequest, becomes HEADER_ENCODE_ERROR.
            byte[] header = json.toString().getBytes();

            return GzipCodec.compress(header);
        } catch (Exception e) {
            throw GzipCodec.HEADER_ENCODE_ERROR;
        }
    }

    @Override
    public CompressionStats getStats() {
        return ZipHelper.EMPTY_STATS;
    }

}
