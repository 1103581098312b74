package com.dianping.nvnetwork.tn.zip;

import com.dianping.nvnetwork.tn.zip.gzip.GzipCompressor;
import com.dianping.nvnetwork.tn.zip.gzip.GzipStringDecoder;
import com.dianping.nvnetwork.tn.zip.hpack.HpackDecoder;
import com.dianping.nvnetwork.tn.zip.none.NoneCompressor;
import com.dianping.nvnetwork.tn.zip.none.NoneStringDecoder;

/**
 * Create the desired decoder
 *
 */
public class DecoderFactory {

  /**
   * Create a string decoder with the given decoder id.
   *
   * @param serviceType service type
   *
   * @return A newly created string decoder
   */
  public static StringDecoder createDecoder(int serviceType) {
    // Ids 1 and 2 decode with gzip and 3 and 4 with HPACK. Any other id, including unknown ones,
    // falls back to the pass-through decoder.
    switch (serviceType) {
    case 1:
    case 2:
      return new GzipStringDecoder();
    case 3:
    case 4:
      return new HpackDecoder();
    default:
      return new NoneStringDecoder();
    }
  }

  /**
   * Create a compressor with the given compress id.
   */
  public static Compressor createCompressor(int compressId) {
    // Only ids 2, 4 and 5 get gzip. Every other id gets the pass-through compressor.
    switch (compressId) {
    case 2:
    case 4:
    case 5:
      return new GzipCompressor();
    default:
      return new NoneCompressor();
    }
  }

}
