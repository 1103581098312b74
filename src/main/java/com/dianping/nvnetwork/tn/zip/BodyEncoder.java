package com.dianping.nvnetwork.tn.zip;

import com.dianping.nvnetwork.RequestParams2;

/**
 * Encode body of a normal request
 *
 */
public interface BodyEncoder {

    /**
     * Encode body.
     *
     * @param request   The original request object
     *
     * @return Encoded body
     *
     * @throws Exception  Contract specified exception will be thrown on encoding error
     */
    byte[] encodeBody(RequestParams2 request, boolean isRequest) throws Exception;

    /**
     * Get the statistics of last successful encoding. If you really can't produce it, just return an empty instance
     */
    CompressionStats getStats();

}
