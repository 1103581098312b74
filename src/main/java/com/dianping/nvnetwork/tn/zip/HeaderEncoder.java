package com.dianping.nvnetwork.tn.zip;

import com.dianping.nvnetwork.RequestParams2;

/**
 * Abstract the details of request header encoder.
 * An encoder maintains all its states internally to do a complete encoding.
 *
 */
public interface HeaderEncoder {

    /**
     * Encode the request into a byte array. The user are responsible to guarantee that the data
     * passed into this function is a valid request.
     *
     * @param request The original request object
     *
     * @return Encoded byte array
     *
     * @throws Exception specified exception if the encoder can't accept this request
     */
    byte[] encodeHeader(RequestParams2 request, boolean isRequest) throws Exception;

    /**
     * Get the statistics of last successful encoding. If you really can't produce it, just return an empty instance
     */
    CompressionStats getStats();

}
