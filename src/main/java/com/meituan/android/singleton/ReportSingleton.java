/*
 * Forwards network request reports to the NetReporter of NetSingleton's NetClient. The reporter is
 * stored as a side effect of Holder's class initialization, which getInstance triggers, so it is
 * set before any report method can be called on the instance. When no NetClient is available the
 * reporter stays null and every report call does nothing.
 */
package com.meituan.android.singleton;

import com.sankuai.meituan.kernel.net.NetClient;
import com.sankuai.meituan.kernel.net.NetReporter;

import java.util.List;

public class ReportSingleton {

    /**
     * Static, and filled only by Holder.createInstance; null when NetSingleton gave no client.
     */
    private static NetReporter reporter;

    private static class Holder {
        private static ReportSingleton instance = createInstance();

        private static ReportSingleton createInstance() {
            NetClient netClient = NetSingleton.getInstance();
            if (netClient != null) {
                reporter = netClient.getReporter();
            }

            return new ReportSingleton();
        }
    }

    public static ReportSingleton getInstance() {
        return Holder.instance;
    }

    private ReportSingleton() {
    }

    /**
     * Reports without a request id at a record rate of 100.
     */
    public void report(long reportTime, String url, int method, int httpStatusCode, int errorCode,
                       int totalTime, int firstTTransferFailureReason, int redirectCount,
                       String host) {
        if (reporter != null) {
            reporter.report(reportTime, url, method, httpStatusCode, errorCode, totalTime,
                    firstTTransferFailureReason, redirectCount, host, null, 100);
        }
    }

    /**
     * Same timing report with a caller-chosen record rate and no request id.
     */
    public void report(long reportTime, String url, int method, int httpStatusCode, int errorCode,
                       int totalTime, int firstTTransferFailureReason, int redirectCount,
                       String host, int recordRate) {
        if (reporter != null) {
            reporter.report(reportTime, url, method, httpStatusCode, errorCode, totalTime,
                    firstTTransferFailureReason, redirectCount, host, null, recordRate);
        }
    }

    /**
     * Passes a request id with the default record rate of 100.
     */
    public void report(long reportTime, String url, int method, int httpStatusCode, int errorCode,
                       int totalTime, int firstTTransferFailureReason, int redirectCount,
                       String host, String requestId) {
        if (reporter != null) {
            reporter.report(reportTime, url, method, httpStatusCode, errorCode, totalTime,
                    firstTTransferFailureReason, redirectCount, host, requestId, 100);
        }
    }

    /**
     * Passes every argument through unchanged, with both request id and record rate from the
     * caller.
     */
    public void report(long reportTime, String url, int method, int httpStatusCode, int errorCode,
                       int totalTime, int firstTTransferFailureReason, int redirectCount,
                       String host, String requestId, int recordRate) {
        if (reporter != null) {
            reporter.report(reportTime, url, method, httpStatusCode, errorCode, totalTime,
                    firstTTransferFailureReason, redirectCount, host, requestId, recordRate);
        }
    }

    /**
     * Passes the host and its list of IP strings to the reporter.
     */
    public void report(String urlHost, List<String> ips) {
        if (reporter != null) {
            reporter.report(urlHost, ips);
        }
    }
}
