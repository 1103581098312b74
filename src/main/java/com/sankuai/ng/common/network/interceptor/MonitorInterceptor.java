/*
 * Builds one CatHttpInfo record per request: network type and provider extra data first, then
 * request time, URL and size, then after the call the HTTP code, a status code taken from the
 * Response-Code header and the response size, or failure codes if the call throws. The finally
 * block reports the record, failures always and successes by sampling. Subclasses provide the
 * recorded URL and the network type.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.business.common.monitor.cat.CatHttpInfo;
import com.sankuai.ng.business.common.monitor.cat.CatReporterManager;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;

public abstract class MonitorInterceptor implements Interceptor2 {

    /**
     * Overwritten at the start of each intercept; the record helpers work on the local record
     * passed to them instead.
     */
    protected CatHttpInfo catTransaction;
    protected IConfigProvider configProvider;
    /**
     * Cycles through 0 to 99 under this object's lock and is shared by every request through this
     * instance.
     */
    private int sampleCounter;

    public MonitorInterceptor(IConfigProvider configProvider) {
        this.configProvider = configProvider;
        this.sampleCounter = 0;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {

        // A fresh record is made for each request and passed to the record helpers that fill it.
        CatHttpInfo catTransaction = new CatHttpInfo();
        // Extra data is serialized to JSON only when the provider's map is non-empty.
        this.catTransaction = catTransaction;
        catTransaction.setNetworkType(getMonitorType());
        if (!CollectionUtils.isEmpty(configProvider.getCatExtraData())) {
            catTransaction.setExtraData(GsonUtils.toJson(configProvider.getCatExtraData()));
        }
        Request request = chain.request();
        Response2 response;
        try {
            recordRequest(catTransaction, request);
            response = chain.proceed(chain.request());
            recordResponse(catTransaction, response);
        } catch (Exception e) {
            recordException(catTransaction, e);
            throw e;
        } finally {
            // Runs on both success and failure, so each intercepted request goes through
            // reportInfo exactly once.
            reportInfo(catTransaction);
        }
        return response;
    }

    /**
     * 上报信息
     * 1. 请求失败全量上报
     * 2. 请求成功按计数抽样上报
     */
    private void reportInfo(CatHttpInfo catTransaction) {
        // recordException sets the code to -1, so failed calls skip sampling; with a Cat filter of
        // 20, successes are reported when the counter is 0 to 19, which is 20 of every 100.
        if (catTransaction.getHttpCode() >= 0) {
            int sample;
            synchronized (this) {
                sampleCounter = (sampleCounter + 1) % 100;
                sample = sampleCounter;
            }
            if (sample >= configProvider.getCatFilter()) {
                return;
            }
        }
        CatReporterManager.getInstance().getReporter().report(catTransaction);
    }

    private void recordException(CatHttpInfo catTransaction, Exception e) {
        // The -1 HTTP code is what makes reportInfo report this record unconditionally; 101020 is
        // the status recorded for a thrown exception.
        catTransaction.setHttpCode(-1);
        catTransaction.setStatusCode(101020);
        if (CatReporterManager.getInstance().getReporter().isEnabled()) {
            CatReporterManager.getInstance().getReporter().logError("LsMonitor", "url:" + catTransaction.getUrl(), e);
        }
    }

    private void recordResponse(CatHttpInfo catTransaction, Response2 response) {
        // Elapsed milliseconds since recordRequest stamped the time, truncated to int.
        catTransaction.setResponseTime((int) (System.currentTimeMillis() - catTransaction.getTime()));
        if (response == null) {
            // A null response records status 101011 and leaves the HTTP code unset.
            catTransaction.setStatusCode(101011);
            return;
        }

        catTransaction.setHttpCode(response.code());
        int errorCode = 0;
        int responseSize = 0;
        // If a header repeats, its last occurrence wins.
        for (Header header : response.headers()) {
            if ("Response-Code".equals(header.getName())) {
                errorCode = NumberUtils.parseIntOrDefault(header.getValue(), 101012);
            } else if ("Content-Length".equals(header.getName())) {
                responseSize = NumberUtils.parseIntOrDefault(header.getValue(), 0);
            }
        }

        // 解析失败时保留 101012，否则加上 100000 的偏移
        if (errorCode != 101012) {
            // Example: Response-Code "0" or no such header gives 100000, "25" gives 100025, and an
            // unparseable value stays at 101012; a parsed value of exactly 101012 is also left
            // unshifted.
            errorCode += 100000;
        }
        catTransaction.setStatusCode(errorCode);
        catTransaction.setResponseSize(responseSize);
    }

    /**
     * A null request leaves time, URL, tunnel and request size unset on the record.
     */
    private void recordRequest(CatHttpInfo catTransaction, Request request) {
        if (request == null) {
            return;
        }
        catTransaction.setTime(System.currentTimeMillis());
        catTransaction.setUrl(buildMonitorUrl(request.url()));
        // Every record made here has tunnel 0.
        catTransaction.setTunnel(0);
        if (request.body() != null) {
            catTransaction.setRequestSize((int) request.body().contentLength2());
        }
    }

    /**
     * Receives the request URL string and returns the URL stored on the record.
     */
    protected abstract String buildMonitorUrl(String path);

    /**
     * Its result is stored as the network type on every record.
     */
    protected abstract int getMonitorType();
}
