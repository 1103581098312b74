/*
 * Runs the given bytes through GzipCodec.decompress and reports timing and sizes to TunnelMetrics
 * under the given id. It keeps the sizes for getStats, which returns them once and then clears
 * them.
 */
package com.dianping.nvnetwork.tn.zip.gzip;

import com.dianping.nvnetwork.tn.TunnelMetrics;
import com.dianping.nvnetwork.tn.zip.CompressionStats;
import com.dianping.nvnetwork.tn.zip.Compressor;

public class GzipCompressor implements Compressor {

  private int inputSize = 0;
  private int outputSize = 0;

  @Override
  public byte[] compress(int id, boolean isRequest, byte[] uncompressedData) throws Exception {
    // Null input yields null rather than an empty array and leaves the last sizes untouched.
    if (uncompressedData == null) {
      return null;
    }

    try {
      long startMs = System.currentTimeMillis();

      byte[] output = GzipCodec.decompress(uncompressedData);
      long endMs = System.currentTimeMillis();

      inputSize = uncompressedData.length;
      outputSize = output.length;

      TunnelMetrics.recordCompress(isRequest, id, startMs, endMs, inputSize, outputSize);

      return output;
    } catch (Exception e) {
      // Any failure, including one from metrics, is replaced by the shared COMPRESS_ERROR.
      throw GzipCodec.COMPRESS_ERROR;
    }
  }

  @Override
  public CompressionStats getStats() {
    CompressionStats stats = new CompressionStats(inputSize, outputSize);
    inputSize = 0;
    outputSize = 0;
    return stats;
  }

}
