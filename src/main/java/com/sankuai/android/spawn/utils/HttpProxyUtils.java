/*
 * Points an Apache HttpClient at the system default proxy, or removes its default-proxy parameter
 * when no proxy host is set.
 */
package com.sankuai.android.spawn.utils;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.params.ConnRoutePNames;

public class HttpProxyUtils {

    /**
     * A null host removes any proxy set by an earlier call, and the port is read only when a host
     * exists; exceptions from the client params are swallowed.
     */
    public static void applyDefaultProxy(HttpClient client) {
        final String proxyHost = android.net.Proxy.getDefaultHost();
        try {
            if (proxyHost == null) {
                client.getParams().removeParameter(ConnRoutePNames.DEFAULT_PROXY);
            } else {
                HttpHost proxy = new HttpHost(proxyHost, android.net.Proxy.getDefaultPort(), "http");
                client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
            }
        } catch (Exception e) {
        }
    }


}
