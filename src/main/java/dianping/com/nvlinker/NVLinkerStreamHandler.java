/*
 * Serves as a URLStreamHandler: plain opens go to createConnection, which picks an HTTP or HTTPS
 * connection class by scheme and gives each one the request executor this handler took from the
 * factory when built; proxied opens throw.
 */
package dianping.com.nvlinker;

import dianping.com.nvlinker.stub.RequestExecutor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

class NVLinkerStreamHandler extends URLStreamHandler {

    private RequestExecutor delegate = NVLinkerFactory.getRequestExecutor();

    public NVLinkerStreamHandler() {
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        return createConnection(url);
    }

    @Override
    protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
        throw new UnsupportedOperationException("unsupported set proxy operation");
    }

    HttpURLConnection createConnection(URL url) {
        String protocol = url.getProtocol();
        // The match is exact and case-sensitive, so any other scheme, such as ftp, throws.
        if (protocol.equals("http")) {
            return new HttpConnectionImpl(url, delegate);
        } else if (protocol.equals("https")) {
            return new HttpsConnectionImpl(url, delegate);
        } else {
            throw new IllegalArgumentException("Unexpected protocol: " + protocol);
        }
    }
}
