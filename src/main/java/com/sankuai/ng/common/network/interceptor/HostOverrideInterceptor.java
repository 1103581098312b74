/*
 * Redirects every request to the scheme and host taken from the config provider's host URL,
 * keeping the original path and query.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.ng.retrofit2.Request;

import java.io.IOException;
import java.net.URL;

public class HostOverrideInterceptor implements Interceptor2 {

    private IConfigProvider configProvider;

    public HostOverrideInterceptor(IConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = HttpUrl.parse(request.url());
        // A malformed configured host makes the URL constructor throw MalformedURLException, which
        // is an IOException, so the call fails before proceeding.
        URL config = new URL(configProvider.getHost());
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(config.getProtocol())
                .host(config.getHost());
        // URL.getPort returns -1 when the configured URL names no port, and the request then keeps
        // its own port; only values 1..65534 replace it.
        if (config.getPort() > 0 && config.getPort() < 65535) {
            builder.port(config.getPort());
        }
        url = builder.build();
        request = request.newBuilder().url(url.toString()).build();
        return chain.proceed(request);
    }
}
