/*
 * Encodes a request into a protocol buffer and chooses, per request, how its body and source
 * sections are compressed. compress first calls chooseZip, which sets bodyZip, sourceZip and
 * data.serviceType from the owner's zip mode, the host allow-list and the disabled flag. It then
 * builds a SecureProtocolData, encodes both sections and passes the result to the owner's protocol
 * encoder. If anything fails, the same request is encoded uncompressed; an hpack failure also
 * turns compression off for every later request on this manager.
 */
package com.dianping.nvnetwork.tnold;

import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvnetwork.tnold.zip.PayloadZip;
import com.dianping.nvnetwork.tnold.zip.SourceZip;
import com.dianping.nvnetwork.tnold.zip.ZipFactory;
import com.dianping.nvnetwork.tnold.zip.ZipStats;
import com.dianping.nvnetwork.tnold.zip.gzip.GzipEncodingException;
import com.dianping.nvnetwork.tnold.zip.hpack.HpackEncodingException;
import com.dianping.nvnetwork.tunnel.Encrypt.SecureProtocolData;
import com.dianping.nvnetwork.tunnel.protocol.SecureProtocol;
import com.dianping.nvtunnelkit.logger.LogFactory2;
import com.dianping.nvtunnelkit.logger.Logger2;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

class CompressManager<C extends BaseConnection> {
    private static final String logTag = LogFactory2.buildTag("TNCompressManager");

    /**
     * The no-op and gzip zips are static and shared across instances; the default body zip is
     * created per instance in the constructor.
     */
    private static final PayloadZip noneBodyZip = ZipFactory.createPayloadZip(-1);
    private static final SourceZip noneSourceZip = ZipFactory.createSourceZip(-1);

    private static final PayloadZip gzipBodyZip = ZipFactory.createPayloadZip(2);
    private static final SourceZip gzipSourceZip = ZipFactory.createSourceZip(2);
    private final PayloadZip defaultBodyZip;
    private PayloadZip bodyZip;
    private SourceZip sourceZip;

    /**
     * Hosts allowed to use compression, copied from config; the entry "*" admits every host, and
     * an empty set sends everything uncompressed.
     */
    private final Set<String> compressHosts;
    private final AtomicBoolean compressDisabled;

    private final TunnelOwner<C> host;

    /**
     * Not final: disableCompress sets it to false once compression is turned off.
     */
    private boolean statsEnabled;

    CompressManager(TunnelOwner<C> host) {
        statsEnabled = host.getTunnelConfig().zipStatsEnabled;
        defaultBodyZip = ZipFactory.createPayloadZip(3);
        List<String> hosts = host.getTunnelConfig().zipHosts;
        if (hosts == null) {
            compressHosts = new HashSet<>();
        } else {
            compressHosts = new HashSet<>(hosts);
        }
        compressDisabled = new AtomicBoolean(false);
        this.host = host;
    }

    ByteBuffer compress(RequestParams2 data) throws Exception {
        try {
            // chooseZip must run first, because it sets the zip fields and data.serviceType that
            // the lines below read.
            chooseZip(data);
            SecureProtocolData req = buildData(data);
            long startTime = System.currentTimeMillis();
            req.securePayload = bodyZip.encode(data, statsEnabled);
            req.source = sourceZip.encode(data, statsEnabled);
            // Read after both encoders have run, so any serviceType change they make is carried
            // into the packet.
            req.zip = data.serviceType;
            if (statsEnabled) {
                long finishTime = System.currentTimeMillis();
                ZipStats bodyStats = bodyZip.getStats();
                ZipStats sourceStats = sourceZip.getStats();
                // Body and source sizes are summed, so the report covers the whole request.
                ZipMonitor.reportCompress(true, data.serviceType, startTime, finishTime,
                    bodyStats.originalSize + sourceStats.originalSize,
                    bodyStats.compressedSize + sourceStats.compressedSize);
            }
            Logger2.log(logTag, String.format("Request id %s compress done. Zip:%d", req.id, req.zip));
            return toBuffer(req);
        } catch (Exception e) {
            Logger2.error(logTag, "Request compress exception", e);
            return fallbackCompress(e, data);
        }
    }

    private ByteBuffer toBuffer(SecureProtocolData protocolData) {
        return host.getProtocolEncoder().encode(protocolData);
    }

    private SecureProtocolData buildData(RequestParams2 data) {
        Objects.requireNonNull(data);
        SecureProtocolData req = new SecureProtocolData();
        req.id = data.id;
        req.isSecure = data.cacheable;
        // Requests with useGzip always use the HTTP_REQUEST packet type; all others send their own
        // encodeType.
        if (data.useGzip) {
            req.flag = SecureProtocol.DataPacketType.HTTP_REQUEST.getType();
        } else {
            req.flag = data.encodeType;
        }
        return req;
    }

    private ByteBuffer fallbackCompress(Exception ex, RequestParams2 data) throws Exception {
        ZipMonitor.reportException(statsEnabled, ex);
        // Only an hpack failure disables compression for later requests; a gzip or any other
        // failure affects just this request.
        if (ex instanceof HpackEncodingException) {
            disableCompress();
        } else if (ex instanceof GzipEncodingException) {
            // gzip failures only fall back for this request
        }
        // Marks the request as uncompressed for the none encoders below; an exception from them or
        // from toBuffer reaches the caller of compress, since there is no further fallback.
        data.serviceType = -1;
        SecureProtocolData req = buildData(data);
        req.securePayload = noneBodyZip.encode(data, statsEnabled);
        req.source = noneSourceZip.encode(data, statsEnabled);
        return toBuffer(req);
    }

    /**
     * Mode 0, mode -1 or a disabled manager sends everything uncompressed. Otherwise the URL's
     * host must be in compressHosts, or the set must hold "*", and then the mode picks the body
     * and source zips separately. For example, mode 2 uses gzip for both, mode 3 uses the default
     * body zip with no source zip, and mode 5 uses no body zip with a gzip source.
     */
    private void chooseZip(RequestParams2 data) {
        final int mode = host.getZipMode();
        if (mode == 0 || mode == -1 || compressDisabled.get()) {
            data.serviceType = -1;
            bodyZip = noneBodyZip;
            sourceZip = noneSourceZip;
            return;
        }

        try {
            URL uri = new URL(data.url);
            String host = uri.getHost();
            if (!compressHosts.contains("*") && !compressHosts.contains(host)) {
                data.serviceType = -1;
                bodyZip = noneBodyZip;
                sourceZip = noneSourceZip;
            } else {
                data.serviceType = (byte) mode;
                switch (mode) {
                    case 1:
                    case 2:
                        bodyZip = gzipBodyZip;
                        break;
                    case 3:
                    case 4:
                    case 104:
                        bodyZip = defaultBodyZip;
                        break;
                    default:
                        bodyZip = noneBodyZip;
                        break;
                }

                switch (mode) {
                    case 2:
                    case 4:
                    case 5:
                        sourceZip = gzipSourceZip;
                        break;
                    default:
                        sourceZip = noneSourceZip;
                        break;
                }
            }
        } catch (MalformedURLException e) {
            data.serviceType = -1;
            bodyZip = noneBodyZip;
            sourceZip = noneSourceZip;
        }
    }

    private void disableCompress() {
        // compareAndSet lets only the first caller reset the zips, turn off stats and notify the
        // owner, even if several hpack failures arrive together.
        if (compressDisabled.compareAndSet(false, true)) {
            bodyZip = noneBodyZip;
            sourceZip = noneSourceZip;
            statsEnabled = false;
            host.onCompressDisabled();
        }
    }

}
