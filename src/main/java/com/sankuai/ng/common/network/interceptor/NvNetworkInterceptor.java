/*
 * Tags each NvNetwork request with a Cat command made of host and path plus the provider's
 * sampling rate, then sets the response's result code from its body. An empty body gives 100999, a
 * body that parses into an ApiResponse gives its error code plus 100000, and anything else gives
 * 101010. When the provider has Cat extra data, it is attached to the response as extra headers.
 */
package com.sankuai.ng.common.network.interceptor;

import android.text.TextUtils;

import com.dianping.nvnetwork.Interceptor2;
import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.GzipUtils;
import com.squareup.okhttp.MediaType;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;

/**
 * NvNetworkInterceptor 自定义的 NvNetwork 框架的拦截器
 */
public class NvNetworkInterceptor implements Interceptor2 {

    private IConfigProvider configProvider;

    public NvNetworkInterceptor(IConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Response2 intercept(Chain chain) {

        Request request = chain.getRequest();

        String urlStr = request.url();
        if (!TextUtils.isEmpty(urlStr)) {
            URL url = null;
            // A malformed URL leaves the request untagged but it is still sent.
            try {
                url = new URL(urlStr);
            } catch (MalformedURLException e) {
            }
            if (url != null) {
                // Host "h" with path "/a/b" gives command "h/a/b"; the query string is left out.
                String catCommand = url.getHost() + url.getPath();
                request = request.newBuilder().catCommand(catCommand).samplingRate(configProvider.getCatFilter()).build();
                String interfaceName = url.getPath();
            }
        }
        Response2 response = chain.proceed(request);

        int code = response.statusCode();
        byte[] data = response.rawData();
        if (data == null || data.length == 0) {
            code = 100999;
        } else {
            String contentTypeStr = response.headers().get("Content-Type");
            MediaType contentType = null;
            if (!TextUtils.isEmpty(contentTypeStr)) {
                contentType = MediaType.parse(contentTypeStr);
            }
            // The charset comes from the Content-Type header and defaults to UTF-8 when the header
            // or its charset parameter is missing.
            Charset defaultCharset = Charset.forName("UTF-8");
            Charset charset = contentType != null ? contentType.charset(defaultCharset) : defaultCharset;
            String body;
            // Decompresses when any response header has the exact value gzip; on that path the
            // charset chosen above is not used.
            if (response.headers().containsValue("gzip")) {
                body = GzipUtils.decompress(data);
            } else {
                body = new String(data, charset);
            }
            ApiResponse apiResponse = GsonUtils.fromJson(body, ApiResponse.class);
            boolean apiResponseFilled = false;
            if (apiResponse != null) {
                // Example: an error code of 3 gives result code 100003.
                code = apiResponse.getErrorCode() + 100000;
                apiResponseFilled = true;
            }
            if (!apiResponseFilled) {
                // Reached when fromJson returns null, so body text that does not map to an
                // ApiResponse gives 101010.
                code = 101010;
            }
        }

        Response2.ResponseBuilder responseBuilder = response.toBuilder().setResultCode(code);
        if (null != configProvider && !CollectionUtils.isEmpty(configProvider.getCatExtraData())) {
            responseBuilder.setExtraHeaders(configProvider.getCatExtraData());
        }

        return responseBuilder.build();
    }
}
