package com.dianping.nvnetwork.tn.zip;

/**
 * Define a generic contract of how network data compress.
 * <br />
 * Those methods are designed in non-thread-safe paradigm. So a compressor instance should not be
 * shared between threads.
 *
 */
public interface Compressor {

    /**
     * Compressing network data.
     *
     * @param id                This id used to uniquely mark a request to trace metrics
     * @param uncompressedData  Network data to be compressed
     *
     * @return Compressed data
     *
     * @throws Exception You can throw a custom exception to indicate a compression error
     */
    byte[] compress(int id, boolean isRequest, byte[] uncompressedData) throws Exception;

    /**
     * Get the statistics of last successful compression. If you really can't produce it, just return an empty instance
     */
    CompressionStats getStats();

}
