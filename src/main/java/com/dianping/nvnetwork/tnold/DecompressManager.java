/*
 * Chooses the compression encoder and decoder for a tunnel from an integer compress type. It also
 * remembers the last choice so that a failure can drop both back to the identity (no-compression)
 * pair. The identity and gzip codecs are static and shared by every manager, while each manager
 * builds its own hpack encoder in the constructor. selectEncoder and selectDecoder overwrite the
 * current fields on every call, and onDecompressError notifies the owning tunnel before resetting
 * both fields.
 */
package com.dianping.nvnetwork.tnold;

import com.dianping.nvnetwork.tnold.zip.ZipDecoder;
import com.dianping.nvnetwork.tnold.zip.ZipEncoder;
import com.dianping.nvnetwork.tnold.zip.ZipFactory;
import com.dianping.nvtunnelkit.logger.LogFactory2;

public class DecompressManager<C extends BaseConnection> {

    private TunnelOwner<C> tunnel;
    private ZipEncoder currentEncoder;
    private ZipDecoder currentDecoder;
    private boolean strictMode;
    private static final String logTag = LogFactory2.buildTag("TNDecompressManager");
    private final int bufferSize;


    private final static ZipEncoder identityEncoder = ZipFactory.createEncoder(-1);
    private final static ZipDecoder identityDecoder = ZipFactory.createDecoder(-1);
    private final static ZipEncoder gzipEncoder = ZipFactory.createEncoder(2);
    private final static ZipDecoder gzipDecoder = ZipFactory.createDecoder(2);
    /**
     * Unlike the other codecs this is an instance field, so each manager gets its own hpack
     * encoder.
     */
    private final ZipEncoder hpackEncoder;

    DecompressManager(TunnelOwner<C> tunnel) {
        this.tunnel = tunnel;
        this.bufferSize = tunnel.getConfig().bufferSize;
        this.strictMode = tunnel.getConfig().strictMode;
        this.hpackEncoder = ZipFactory.createEncoder(3);
    }

    void onDecompressError(Exception e) {
        tunnel.onCompressFailed();
        //退化为不解压缩
        currentEncoder = identityEncoder;
        currentDecoder = identityDecoder;
    }

    /**
     * Types 3, 4 and 104 pick the hpack encoder, 1 and 2 pick gzip, and anything else, including 0
     * or negatives, falls to identity. For example, selectEncoder(5) yields identity even though
     * selectDecoder(5) yields gzip.
     */
    ZipEncoder selectEncoder(int compressType) {
        switch (compressType) {
            case 3:
            case 4:
                currentEncoder = hpackEncoder;
                break;
            case 1:
            case 2:
                currentEncoder = gzipEncoder;
                break;
            case 104:
                currentEncoder = hpackEncoder;
                break;
            default:
                currentEncoder = identityEncoder;
                break;
        }

        return currentEncoder;
    }

    /**
     * Only types 2, 4 and 5 decode with gzip and there is no hpack branch, so type 3 decodes as
     * identity.
     */
    ZipDecoder selectDecoder(int compressType) {
        switch (compressType) {
            case 4:
            case 5:
                currentDecoder = gzipDecoder;
                break;
            case 2:
                currentDecoder = gzipDecoder;
                break;
            default:
                currentDecoder = identityDecoder;
                break;
        }
        return currentDecoder;
    }

    public TunnelOwner<C> getTunnel() {
        return tunnel;
    }
}
