/*
 * Records one CAT entry per OkHttp call. intercept fills a CatHttpInfo with the start time, URL
 * and request size, then proceeds down the chain. On success it adds the response time, HTTP code,
 * a derived status code and the peeked body size; if anything throws, it marks a network error
 * instead. The finally block always hands the entry to submitRecord, which reports every failed
 * call but only a sampled share of completed ones, using a counter shared by all calls through
 * this instance. Extra data from the config provider is attached as JSON when present.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.business.common.monitor.cat.CatHttpInfo;
import com.sankuai.ng.business.common.monitor.cat.CatReporterManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.GzipUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 采集请求/响应信息并上报至cat
 */
public class CatMonitorInterceptor implements Interceptor {

    private static final String LOG_TAG = "OKHttpMonitorInterceptor";

    protected IConfigProvider configProvider;

    /**
     * Cycles through 1..99 and then 0, and is updated under this instance's lock.
     */
    private int sampleCounter;//采样计数器

    public CatMonitorInterceptor(IConfigProvider configProvider) {
        this.configProvider = configProvider;
        this.sampleCounter = 0;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        CatHttpInfo catHttpInfo = new CatHttpInfo();
        if (!CollectionUtils.isEmpty(configProvider.getCatExtraData())) {
            catHttpInfo.setExtraData(GsonUtils.toJson(configProvider.getCatExtraData()));
        }
        Response response = null;
        Request request = chain.request();

        try {
            fillRequest(catHttpInfo, request);
            response = chain.proceed(chain.request());
            fillResponse(catHttpInfo, response);
        } catch (Exception e) {
            markError(catHttpInfo, e);
            // The original exception is rethrown after marking, so callers still see the failure,
            // and the finally block still reports it.
            throw e;
        } finally {
            submitRecord(catHttpInfo);
        }

        return response;
    }

    private void submitRecord(CatHttpInfo catHttpInfo) {
        // Entries with a non-negative HTTP code are sampled. Entries marked by markError (code -1)
        // skip sampling and are always reported. With a filter of 10, only counter values 0..9
        // pass, about 10 of every 100 calls.
        if (catHttpInfo.getHttpCode() >= 0) {
            int sample;
            synchronized (this) {
                sampleCounter = (sampleCounter + 1) % 100;
                sample = sampleCounter;
            }
            if (sample >= configProvider.getCatFilter()) {
                return;
            }
        }
        CatReporterManager.getInstance().getReporter().report(catHttpInfo);
    }

    private void markError(CatHttpInfo catHttpInfo, Exception exception) {
        catHttpInfo.setHttpCode(-1);
        //网络错误
        catHttpInfo.setStatusCode(101020);
    }

    private void fillResponse(CatHttpInfo catHttpInfo, Response response) {
        try {
            // peekBody copies up to 1048576 bytes without consuming the body, so the caller can
            // still read it. The recorded response size is this peeked length, so it is capped at
            // that limit.
            ResponseBody body = response.peekBody(1048576L);
            catHttpInfo.setResponseTime((int) (System.currentTimeMillis() - catHttpInfo.getTime()));
            catHttpInfo.setHttpCode(response.code());
            byte[] body1 = body.bytes();
            int responseSize = body1.length;
            String mediaType = response.headers().get("Content-Type");
            MediaType contentType = null;
            if (!StringUtils.isEmpty(mediaType)) {
                contentType = MediaType.parse(mediaType);
            }
            Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
            }
            String encodingType = response.headers().get("Content-Encoding");
            boolean isBizError = false, isEmpty = StringUtils.isEmpty(encodingType);
            String respBodyStr = isEmpty || !encodingType.contains("gzip") ? new String(body1, charset) : GzipUtils.decompress(body1);
            int statusCode = 0;
            // A non-null parse result gives its error code plus 100000, and the later offset adds
            // another 100000, so error code 5 is reported as 200005. A null result gives 101010,
            // which is reported as 201010.
            ApiResponse resp = GsonUtils.fromJson(respBodyStr, ApiResponse.class);
            if (resp != null) {
                isBizError = true;
                statusCode = resp.getErrorCode() + 100000;
            }
            if (!isBizError) {
                statusCode = 101010;
            }
            catHttpInfo.setStatusCode(statusCode + 100000);
            catHttpInfo.setResponseSize(responseSize);
        } catch (IOException e) {
            LogHelper.warn(LOG_TAG, "report error ", e);
        }
    }


    private void fillRequest(CatHttpInfo catHttpInfo, Request request) {
        if (request == null) {
            return;
        }
        catHttpInfo.setTime(System.currentTimeMillis());
        catHttpInfo.setUrl(request.url().toString());
        catHttpInfo.setTunnel(0);
        if (request.body() != null) {
            try {
                // contentLength can be -1 when the length is unknown; that value is cast to int
                // and stored as is.
                catHttpInfo.setRequestSize((int) request.body().contentLength());
            } catch (IOException e) {
                LogHelper.warn(LOG_TAG, "report error ", e);
            }
        }
    }
}
