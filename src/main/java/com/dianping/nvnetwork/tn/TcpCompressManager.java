/*
 * Picks a header encoder and a body encoder for each outgoing request and builds the request
 * frame. The choice comes from the connection's compress mode, a host whitelist and a one-way
 * disable flag. buildPayload first runs selectCompressor, which writes the chosen encoders into
 * instance fields and stamps request.serviceType. buildRequest then encodes with them, and
 * compression stats are recorded when compression is on. On any encoding error, the request is
 * rebuilt with the no-compression pair. An HPACK failure also turns compression off for later
 * requests.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvnetwork.tn.zip.BodyEncoder;
import com.dianping.nvnetwork.tn.zip.CompressionStats;
import com.dianping.nvnetwork.tn.zip.EncoderFactory;
import com.dianping.nvnetwork.tn.zip.HeaderEncoder;
import com.dianping.nvnetwork.tn.zip.gzip.GzipEncodingException;
import com.dianping.nvnetwork.tn.zip.hpack.HpackEncodingException;
import com.dianping.nvtunnelkit.logger.LogFactory2;
import com.dianping.nvtunnelkit.logger.Logger2;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 按连接的压缩模式和域名白名单为每个请求选择header/body编码器并构造请求帧；
 * 编码异常时退回不压缩的编码器重新构造。
 */
final class TcpCompressManager<C extends BaseConnection> implements PayloadBuilder {

    private static final String TAG = LogFactory2.buildTag("TNTcpCompressManager");

    /**
     * Shared by every instance: the -1 pair does not compress, and the level-2 pair serves modes
     * 1, 2 and 5.
     */
    private static final HeaderEncoder noCompressor;
    private static final BodyEncoder noDictionary;
    private static final HeaderEncoder level2Compressor;
    private static final BodyEncoder level2Dictionary;

    static {
        noCompressor = EncoderFactory.createHeaderEncoder(-1);
        noDictionary = EncoderFactory.createBodyEncoder(-1);

        level2Compressor = EncoderFactory.createHeaderEncoder(2);
        level2Dictionary = EncoderFactory.createBodyEncoder(2);
    }

    /**
     * 长连接能力
     */
    private final HeaderEncoder defaultCompressor;
    /**
     * Holds the exact hosts allowed to be compressed. An entry of "*" allows every host, and a
     * null list from the session config becomes an empty set, which allows none.
     */
    private final Set<String> compressWhitelist;
    /**
     * Once set it never resets, so after an HPACK error this manager sends every later request
     * uncompressed.
     */
    private final AtomicBoolean compressDisabled;
    private boolean compressionEnabled;

    /**
     * 当前封包
     */
    private HeaderEncoder currentCompressor;
    /**
     * Written by selectCompressor or handleCompressError and read by buildRequest within the same
     * request, so selection must always run before building.
     */
    private BodyEncoder currentDictionary;

    TcpCompressManager(TNTunnelContext<C> context) {
        // 压缩开关
        this.compressionEnabled = context.getSessionConfig().compressEnabled;
        // 默认压缩器
        defaultCompressor = EncoderFactory.createHeaderEncoder(3);
        // 白名单
        List<String> list = context.getSessionConfig().whitelist;
        if (list == null) {
            this.compressWhitelist = new HashSet<>();
        } else {
            this.compressWhitelist = new HashSet<>(list);
        }
        compressDisabled = new AtomicBoolean(false);
        connectionConfig = context;
    }

    private final TNTunnelContext<C> connectionConfig;

    @Override
    public ByteBuffer buildPayload(RequestParams2 request) throws Exception {
        Frame frame;
        try {
            selectCompressor(request);
            // The timing covers only frame building, not encoder selection; the stats summed below
            // add header and body sizes from both current encoders.
            long startAt = System.currentTimeMillis();
            frame = buildRequest(request);
            if (this.compressionEnabled) {
                long endAt = System.currentTimeMillis();
                CompressionStats st1 = currentCompressor.getStats();
                CompressionStats st2 = currentDictionary.getStats();
                TunnelMetrics.recordCompression(true, request.serviceType, startAt, endAt,
                        (st1.originalSize + st2.originalSize),
                        (st1.compressedSize + st2.compressedSize));
            }
            return toBuffer(frame);
        } catch (Exception e) {
            Logger2.error(TAG, "Request compress exception", e);
            // Falls back to rebuilding the frame without compression instead of failing the
            // request; only a second failure in the fallback reaches the caller.
            return handleCompressError(e, request);
        }
    }

    private Frame buildRequest(RequestParams2 request) throws Exception {
        Frame.Builder2 builder = new Frame.Builder2();
        builder.setVersion(request.messageType);
        builder.setKind(request.encodeType);

        // The header-size field takes request.url parsed as a decimal int, so a non-numeric url
        // throws NumberFormatException and goes through the error fallback.
        builder.setHeaderSize(Integer.parseInt(request.url));

        byte[] compressedHeaderBlock = currentCompressor.encodeHeader(request, compressionEnabled);
        byte[] compressedDataBlock = currentDictionary.encodeBody(request, compressionEnabled);

        // Encoders may return null, so empty arrays stand in and lengths below are zero rather
        // than throwing.
        if (compressedHeaderBlock == null) {
            compressedHeaderBlock = Frame.EMPTY_BYTES;
        }
        if (compressedDataBlock == null) {
            compressedDataBlock = Frame.EMPTY_BYTES;
        }
        builder.setFlags(request.serviceType);
        // The encoded header block length goes in the body-size field and the encoded body length
        // in the trailer-size field. The frame parser reads them back in that order, as header
        // length then body length.
        builder.setBodySize(compressedHeaderBlock.length);
        builder.setTrailerSize(compressedDataBlock.length);

        builder.setMetaBuffer(ByteBuffer.wrap(compressedHeaderBlock));
        builder.setDataBuffer(ByteBuffer.wrap(compressedDataBlock));
        return builder.build();
    }

    private ByteBuffer toBuffer(Frame frame) {
        return Frame.toByteBuffer(frame);
    }

    private ByteBuffer handleCompressError(Exception e, RequestParams2 request) throws Exception {
        TunnelMetrics.recordError(this.compressionEnabled, e);
        // -1 marks the frame as uncompressed, matching the noCompressor/noDictionary pair set on
        // the next lines.
        request.serviceType = -1;
        currentCompressor = noCompressor;
        currentDictionary = noDictionary;

        if (e instanceof HpackEncodingException) {
            // disable hpack
            this.disableCompression();
        } else if (e instanceof GzipEncodingException) {
            // gzip encode exception
        }
        return toBuffer(buildRequest(request));
    }

    private void selectCompressor(RequestParams2 request) {
        int currentCriteria = connectionConfig.getCompressMode();
        // Modes 0 and -1 both mean no compression, and a disabled manager ignores the mode
        // entirely.
        if (currentCriteria != 0 && currentCriteria != -1 && !compressDisabled.get()) {
            boolean compressWhitelisted = true;
            try {
                // request.host must be a full URL string, not a bare host name. Only its host part
                // is matched against the whitelist, and an unparseable value counts as not
                // whitelisted.
                URL url = new URL(request.host);
                String host = url.getHost();
                compressWhitelisted = compressWhitelist.contains("*") || compressWhitelist.contains(host);
            } catch (MalformedURLException e) {
                // Illegal url, Ignore
                compressWhitelisted = false;
            }

            if (compressWhitelisted) {
                // The mode itself, cast to a byte, is sent as the frame flags. For example, mode
                // 104 still fits in a byte and is sent unchanged.
                request.serviceType = (byte) currentCriteria;
                // Header encoder by mode: 104, 3 or 4 use the level-3 default, 1 or 2 use level 2,
                // and any other mode, 5 for example, leaves headers uncompressed.
                switch (currentCriteria) {
                    case 104:
                    case 3:
                    case 4:
                        currentCompressor = defaultCompressor;
                        break;
                    case 2:
                    case 1:
                        currentCompressor = level2Compressor;
                        break;
                    default:
                        currentCompressor = noCompressor;
                        break;
                }

                // Body encoder by mode: only 2, 4 and 5 compress the body. For example, mode 4
                // pairs the level-3 header encoder with the level-2 body encoder, and mode 1
                // compresses headers only.
                switch (currentCriteria) {
                    case 2:
                    case 4:
                    case 5:
                        currentDictionary = level2Dictionary;
                        break;
                    default:
                        currentDictionary = noDictionary;
                        break;
                }
            } else {
                request.serviceType = -1;
                currentCompressor = noCompressor;
                currentDictionary = noDictionary;
            }
        } else { //no compress
            request.serviceType = -1;
            currentCompressor = noCompressor;
            currentDictionary = noDictionary;
        }
    }

    private void disableCompression() {
        // compareAndSet lets exactly one caller flip the flag, so the context is notified once
        // even if several requests fail.
        if (compressDisabled.compareAndSet(false, true)) {
            connectionConfig.notifyCompressionDisabled();
        }
    }
}
