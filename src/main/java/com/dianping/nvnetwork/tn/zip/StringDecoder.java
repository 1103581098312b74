package com.dianping.nvnetwork.tn.zip;

/**
 * Encapsulate the details of network data decoding.<br />
 * For thread-safe considerations, decoder instance should only be held by a single thread at a same time.
 *
 */
public interface StringDecoder {

    /**
     * Decode a network body data to String, typically this is a JSON string.
     *
     * @param  id       This id used to uniquely mark a request
     * @param  response Network body data to be decoded
     * @return          Decoded result
     *
     * @throws Exception You can throw a custom exception to indicate a decoding error
     */
    String decodeToString(int id, boolean  isRequest, byte[] response) throws Exception;

    /**
     * Get the statistics of last successful decoding. If you really can't produce it, just return an empty instance
     */
    CompressionStats getStats();

}
