/*
 * Opens URL connections backed by a RequestExecutor instead of sockets. http URLs get a
 * RequestHttpURLConnection and https URLs get a RequestHttpsURLConnection, both sharing the
 * executor given to the constructor.
 */
package com.dianping.nvnetwork;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

class RequestUrlStreamHandler extends URLStreamHandler {

    private RequestExecutor requestExecutor;

    public RequestUrlStreamHandler(RequestExecutor exector) {
        this.requestExecutor = exector;
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        return openHttpConnection(url);
    }

    @Override
    protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
        // The proxy variant always throws, so proxied connections are not available through this
        // handler.
        throw new UnsupportedOperationException("unsupported set proxy operation");
    }

    HttpURLConnection openHttpConnection(URL url) {
        String protocol = url.getProtocol();
        // Compares the protocol with exact lower-case strings, and any other scheme throws
        // IllegalArgumentException.
        if (protocol.equals("http")) {
            return new RequestHttpURLConnection(url, requestExecutor);
        } else if (protocol.equals("https")) {
            return new RequestHttpsURLConnection(url, requestExecutor);
        } else {
            throw new IllegalArgumentException("Unexpected protocol: " + protocol);
        }
    }
}
