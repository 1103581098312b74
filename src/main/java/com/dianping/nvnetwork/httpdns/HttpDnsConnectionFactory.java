package com.dianping.nvnetwork.httpdns;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Opens connections through the HTTP DNS results: for a host on HttpDnsHelper's host list with a
 * valid resolved address, the connection goes to the first address, carries the host name in the
 * Host header, and (https) checks the certificate against the host name. Other urls open as
 * they are.
 */
public class HttpDnsConnectionFactory {
    private static final HttpDnsConnectionFactory INSTANCE = new HttpDnsConnectionFactory();

    public static HttpDnsConnectionFactory getInstance() {
        return INSTANCE;
    }

    public URLConnection openConnection(String url, HostnameVerifier hostnameVerifier) throws IOException {
        return openConnection(url, hostnameVerifier, null);
    }

    /**
     * sslSocketFactory and hostnameVerifier, when given, are used for https connections.
     */
    public URLConnection openConnection(String url, HostnameVerifier hostnameVerifier, SSLSocketFactory sslSocketFactory) throws IOException {
        URL original = new URL(url);
        String host = original.getHost();
        URL target = original;
        if (HttpDnsHelper.getHostList().contains(host)) {
            HostInfo info = HttpDnsManager.getInstance().getHostInfo(host);
            if (info != null && info.isValid()) {
                List<String> ips = info.getIps();
                String ip = ips.get(0);
                if (ip.indexOf(':') >= 0 && !ip.startsWith("[")) {
                    ip = "[" + ip + "]";
                }
                target = new URL(original.getProtocol(), ip, original.getPort(), original.getFile());
            }
        }
        URLConnection connection = target.openConnection();
        boolean redirected = target != original;
        if (redirected && connection instanceof HttpURLConnection) {
            connection.setRequestProperty("Host", original.getAuthority());
        }
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection https = (HttpsURLConnection) connection;
            if (sslSocketFactory != null) {
                https.setSSLSocketFactory(sslSocketFactory);
            }
            if (hostnameVerifier != null) {
                https.setHostnameVerifier(hostnameVerifier);
            } else if (redirected) {
                https.setHostnameVerifier(new HostMatchVerifier(host));
            }
        }
        return connection;
    }
}
