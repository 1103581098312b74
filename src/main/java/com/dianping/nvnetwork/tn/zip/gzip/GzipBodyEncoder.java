/*
 * Gzips a request body and records timing and sizes to TunnelMetrics. A body that is already
 * gzip-encoded, or has a content type that is neither JSON nor text, is returned unchanged when
 * the service type is 4 or 5, and that type is rewritten to 104 or 105. The same raw fallback
 * applies when the gzip output is larger than the input.
 */
package com.dianping.nvnetwork.tn.zip.gzip;

import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvnetwork.tn.MockSwitch;
import com.dianping.nvnetwork.tn.TunnelMetrics;
import com.dianping.nvnetwork.tn.zip.BodyEncoder;
import com.dianping.nvnetwork.tn.zip.CompressionStats;
import com.dianping.nvnetwork.tn.zip.ZipHelper;
import com.dianping.nvtunnelkit.logger.LogFactory2;
import com.dianping.nvtunnelkit.logger.Logger2;

import java.util.Iterator;

import org.json.JSONObject;

public class GzipBodyEncoder implements BodyEncoder {

    private static final String logTag = LogFactory2.buildTag("GzipBodyEncoder");

    /**
     * Set on each compression attempt, even when the raw body is returned, and cleared by
     * getStats.
     */
    private int inputSize = 0;
    private int outputSize = 0;

    @Override
    public byte[] encodeBody(RequestParams2 request, boolean isRequest) throws Exception {
        if (request == null) {
            return ZipHelper.EMPTY_BYTES;
        }

        ZipHelper.validateRequest(request);

        // Called outside the try, so anything it throws reaches the caller unwrapped.
        MockSwitch.getInstance().throwGzipEncodeError();

        final byte serviceType = request.serviceType;
        final byte[] body     = request.body;
        if (body == null) {
            return ZipHelper.EMPTY_BYTES;
        }


        // Already gzipped or non-textual bodies are sent as they are
        if (request.headerJson != null) {
            JSONObject json = request.headerJson;
            String key;
            String value;
            Iterator<String> keyIterator = json.keys();
            while (keyIterator.hasNext()) {
                key = keyIterator.next();
                value = json.getString(key);
                // The key is matched case-insensitively but the value case-sensitively, so
                // "image/png" matches and "application/json" does not.
                if ((key.equalsIgnoreCase("content-encoding") && value.contains("gzip"))
                        || (key.equalsIgnoreCase("content-type")
                        && !value.contains("json")
                        && !value.contains("text"))) {
                    // For other service types a match is ignored and the body is still compressed
                    // below.
                    if (serviceType == 4) {
                        request.serviceType = 104;
                        return body;
                    } else if (serviceType == 5) {
                        request.serviceType = 105;
                        return body;
                    }
                }
            }
        }
        try {
            long startMs = System.currentTimeMillis();
            byte[] output = GzipCodec.compress(body);
            inputSize = body.length;
            outputSize = output.length;
            long endMs = System.currentTimeMillis();
            // Compression made it larger, send the original body instead
            if (body.length < output.length) {
                if (serviceType == 4) {
                    request.serviceType = 104;
                    return body;
                } else if (serviceType == 5) {
                    request.serviceType = 105;
                    return body;
                }
            }

            TunnelMetrics.recordBodyEncode(isRequest, serviceType, startMs, endMs, body.length, output.length);

            Logger2.info(logTag, "HPACK-Gzip: gzip body encoder, before: " + body.length +
                    " after: " + output.length);

            return output;
        } catch (Exception e) {
            Logger2.error(logTag, "body gzip compressing failed");
            // Any failure inside the try, including metrics or logging, surfaces as the shared
            // BODY_ENCODE_ERROR.
            throw GzipCodec.BODY_ENCODE_ERROR;
        }
    }

    @Override
    public CompressionStats getStats() {
        // Reading resets both sizes, so a second call with no encode in between yields zeros.
        CompressionStats stats = new CompressionStats(inputSize, outputSize);
        inputSize = 0;
        outputSize = 0;
        return stats;
    }

}
