/*
 * Picks the header and body decompressors for an incoming frame from its kind byte and runs them,
 * passing along the session's compressEnabled flag, which is read once at construction. The gzip
 * and no-op decoders are static and shared by every manager, while each manager builds its own
 * hpack header decoder. On a decoding failure, handleFailure informs the tunnel context and falls
 * back to the no-op decoders.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvnetwork.tn.zip.Compressor;
import com.dianping.nvnetwork.tn.zip.DecoderFactory;
import com.dianping.nvnetwork.tn.zip.StringDecoder;
import com.dianping.nvtunnelkit.logger.LogFactory2;
import com.dianping.nvtunnelkit.logger.Logger2;

class DecompressManager<C extends BaseConnection> {

    private static final String logTag = LogFactory2.buildTag("TNDecompressManager");

    private TNTunnelContext<C> tunnel;
    private boolean compressEnabled;

    private StringDecoder headerDecoder;
    private Compressor bodyDecoder;


    private static final StringDecoder noHeaderDecoder = DecoderFactory.createDecoder(-1);
    private static final Compressor noBodyDecoder = DecoderFactory.createCompressor(-1);


    private static final StringDecoder gzipHeaderDecoder = DecoderFactory.createDecoder(2);
    private static final Compressor gzipBodyDecoder = DecoderFactory.createCompressor(2);

    private final StringDecoder hpackHeaderDecoder;


    DecompressManager(TNTunnelContext<C> tunnel) {
        this.tunnel = tunnel;
        this.compressEnabled = tunnel.getSessionConfig().compressEnabled;

        hpackHeaderDecoder = DecoderFactory.createDecoder(3);
    }

    void handleFailure(Exception exception) {
        Logger2.error(logTag, "decompress failed", exception);

        tunnel.onDecompressFailed();

        // Every select call reassigns these fields, so this fallback holds only until the next
        // decodeHeader or decodeBody.
        headerDecoder = noHeaderDecoder;
        bodyDecoder = noBodyDecoder;
    }

    /**
     * The case values match TNCompressType codes. 1 and 2 pick gzip; 3, 4 and the degraded 104
     * pick hpack; anything else, such as 5, 105 or -1, gets the no-op decoder.
     */
    StringDecoder selectHeaderDecoder(int kind) {
        switch (kind) {
            case 1:
            case 2: {
                headerDecoder = gzipHeaderDecoder;
            }
            break;
            case 3:
            case 4: {
                headerDecoder = hpackHeaderDecoder;
            }
            break;
            case 104: {
                headerDecoder = hpackHeaderDecoder;
            }
            break;
            default: {
                headerDecoder = noHeaderDecoder;
            }
            break;
        }

        return headerDecoder;
    }

    /**
     * Gzip is used for kinds 2, 4 and 5, and kind 104 falls to the no-op decoder. So for kind 4
     * both the header and the body are decoded, while for 104 only the header is.
     */
    Compressor selectBodyDecoder(int kind) {
        switch (kind) {
            case 2: {
                bodyDecoder = gzipBodyDecoder;
            }
            break;

            case 4:
            case 5: {
                bodyDecoder = gzipBodyDecoder;
            }
            break;
            default: {
                bodyDecoder = noBodyDecoder;
            }
            break;
        }

        return bodyDecoder;
    }

    /**
     * Decoder exceptions are not caught here; handleFailure is the path that resets the decoders.
     */
    byte[] decodeBody(byte kind, byte[] payload) throws Exception {
        Compressor decompressor = selectBodyDecoder(kind);
        return decompressor.compress(kind, compressEnabled, payload);
    }

    String decodeHeader(byte kind, byte[] payload) throws Exception {
        StringDecoder decoder = selectHeaderDecoder(kind);
        return decoder.decodeToString(kind, compressEnabled, payload);
    }
}
