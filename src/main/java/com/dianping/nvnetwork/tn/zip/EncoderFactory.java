package com.dianping.nvnetwork.tn.zip;

import com.dianping.nvnetwork.tn.zip.gzip.GzipBodyEncoder;
import com.dianping.nvnetwork.tn.zip.gzip.GzipHeaderEncoder;
import com.dianping.nvnetwork.tn.zip.hpack.HpackHeaderEncoder;
import com.dianping.nvnetwork.tn.zip.none.NoneBodyCodec;
import com.dianping.nvnetwork.tn.zip.none.NoneJsonEncoder;

/**
 * Create the desired encoder
 *
 */
public class EncoderFactory {

    /**
     * Create a header encoder with the given encoder id.
     *
     * @param encoderId   Declare the data represents in what format
     *
     * @return A newly created header encoder
     */
    public static HeaderEncoder createHeaderEncoder(int encoderId) {
        // Ids 1 and 2 use gzip and 3 and 4 use HPACK. Any other id falls back to the JSON encoder.
        switch (encoderId) {
            case 1:
            case 2:
                return new GzipHeaderEncoder();
            case 3:
            case 4:
                return new HpackHeaderEncoder();
            default:
                return new NoneJsonEncoder();
        }
    }

    public static BodyEncoder createBodyEncoder(int encoderId) {
        // These are the same ids as the compressor factory. Values 104 and 105, which
        // GzipBodyEncoder writes back into the request, land in the default branch.
        switch (encoderId) {
            case 2:
            case 4:
            case 5:
                return new GzipBodyEncoder();
            default:
                return new NoneBodyCodec();
        }
    }

}
