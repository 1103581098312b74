/*
 * Prefixes each request path with the gateway path from AppProperties, normalized once and cached,
 * except for URLs containing lsbasicv2, which pass through untouched.
 */
package com.sankuai.sjst.rms.ls.common.cloud.interceptor;

import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.sjst.local.server.config.config.AppProperties;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class UrlPathInterceptor implements Interceptor2 {

    String basePath = null;

    /**
     * 获取上次cloudha路径后面的path配置
     */
    public String getBasePath() {
        // Loaded lazily on first use with every slash stripped, so /api/ or api becomes /api, a
        // null value or one made only of slashes becomes empty, and a/b becomes /ab.
        if (basePath == null) {
            basePath = AppProperties.getInstance().getGateway().getPath();
            if (basePath == null || basePath.replace("/", "").isEmpty()) {
                basePath = "";
            } else {
                basePath = "/" + basePath.replace("/", "");
            }
        }
        return basePath;
    }


    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (lsBasicUrl(request.url())) {
            return chain.proceed(request);
        }
        HttpUrl url = HttpUrl.parse(request.url());
        // With base /api, a request path /order/list becomes /api/order/list; the encoded path is
        // used so existing escapes stay intact.
        String path = getBasePath() + url.encodedPath();
        HttpUrl newUrl = url.newBuilder().encodedPath(path).build();

        Request newRequest = request.newBuilder().url(newUrl.toString()).build();

        Response2 response = chain.proceed(newRequest);
        return response;
    }

    private boolean lsBasicUrl(String url) {
        return StringUtils.trimToNull(url) != null && url.contains("lsbasicv2");
    }
}
