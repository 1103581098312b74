/*
 * Per-request network statistics held in package-private fields, so only code in this package can
 * set them directly: byte counts, peer address and port, socket reuse, RTT and throughput
 * estimates.
 */
package com.meituan.msi.api.download;

import android.support.annotation.Keep;

import com.meituan.msi.annotations.MsiSupport;

@MsiSupport
@Keep
public class DownloadProfile {
    /**
     * The fields that follow pair a start and an end for each request phase: domain lookup,
     * connect, SSL, request, response and redirect.
     */
    long fetchStart;
    long domainLookUpStart;
    long domainLookUpEnd;
    long connectStart;
    long connectEnd;
    long SSLconnectionStart;
    long SSLconnectionEnd;
    long requestStart;
    long requestEnd;
    long responseStart;
    long responseEnd;
    long redirectStart;
    long redirectEnd;
    long sendBytesCount;
    long receivedBytedCount;
    String peerIP;
    int port;
    boolean socketReused;
    long rtt;
    long httpRttEstimate;
    long transportRttEstimate;
    long downstreamThroughputKbpsEstimate;
    long throughputKbps;
    long estimate_nettype;
}
