/*
 * Exposes the HttpURLConnection API on top of a RequestExecutor. Headers and body are buffered in
 * memory, and the first getInputStream or getResponseCode call builds a Request, runs it with
 * execSync and follows redirects in its own loop. The Response2 it gets is cached, and every later
 * getter reads from that cache. connect and disconnect do nothing. RequestHttpsURLConnection wraps
 * an instance and passes in TLS settings through setSSLSocketFactory and setHostnameVerifier,
 * which only count if set before the first execution.
 */
package com.dianping.nvnetwork;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

class RequestHttpURLConnection extends HttpURLConnection {

    /**
     * One value per exact-case name, so a later add for the same name replaces the earlier value
     * instead of appending.
     */
    private HashMap<String, String> requestHeaders;
    /**
     * Read once, when the request first executes; bytes written after that never reach the
     * executor.
     */
    private ByteArrayOutputStream requestBody;

    /**
     * Set before the request runs, so a request that throws is still never retried by a later
     * getter.
     */
    private boolean executed = false;
    private Response2 response;
    /**
     * The larger of the connect and read timeouts, sent as the Request's single timeout.
     */
    private int timeout;

    private InputStream responseStream;
    private Map<String, List<String>> headerFieldsCache;

    private RequestExecutor executor;
    private SSLSocketFactory sslSocketFactory;
    private HostnameVerifier hostnameVerifier;

    public RequestHttpURLConnection(URL url, RequestExecutor executor) {
        super(url);
        this.executor = executor;
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        super.setRequestMethod(method);
    }

    @Override
    public void setRequestProperty(String field, String newValue) {
        // Set and add share one path; because the map holds one value per name, both behave as
        // set.
        addRequestProperty(field, newValue);
    }

    @Override
    public void addRequestProperty(String field, String newValue) {
        if (field == null) {
            return;
        }

        if (requestHeaders == null) {
            requestHeaders = new HashMap<>();
        }
        // A null value removes the header rather than storing null.
        if (newValue == null) {
            requestHeaders.remove(field);
        } else {
            requestHeaders.put(field, newValue);
        }
    }

    @Override
    public void setConnectTimeout(int timeoutMillis) {
        super.setConnectTimeout(timeoutMillis);
        // Keeps the maximum: connect 5000 then read 15000 leaves 15000, and a later connect 3000
        // leaves it at 15000.
        this.timeout = this.timeout > timeoutMillis ? this.timeout: timeoutMillis;
    }

    @Override
    public void setReadTimeout(int timeoutMillis) {
        super.setReadTimeout(timeoutMillis);
        this.timeout = this.timeout > timeoutMillis ? this.timeout: timeoutMillis;
    }

    @Nullable
    @Override
    public String getRequestProperty(String field) {
        if (field != null && requestHeaders != null) {
            return requestHeaders.get(field);
        }
        return null;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // Created lazily and returned again on each call, so separate writes add up in one buffer.
        if (requestBody == null) {
            requestBody = new ByteArrayOutputStream();
        }
        return requestBody;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (!executed) {
            executed = true;

            String location = url.toString();
            String method = getRequestMethod();
            // A local copy, so a redirect can drop the body for later hops without clearing
            // requestBody.
            ByteArrayOutputStream postBody = requestBody;

            // Every hop sends the same TLS settings; credential headers are dropped once the host
            // changes or https falls back to http.
            HashMap<String, String> headers = requestHeaders;
            int redirects = 0;
            do {
                boolean redirect = false;

                Request.Builder builder = new Request.Builder()
                        .url(location)
                        .method(method)
                        .headers(headers)
                        .timeout(timeout);

                if (postBody != null) {
                    // Each hop gets a fresh stream over the copied bytes, because a stream that
                    // has been read once cannot be replayed.
                    builder.input(new ByteArrayInputStream(postBody.toByteArray()));
                }
                if (hostnameVerifier != null) {
                    builder.hostnameVerifier(hostnameVerifier);
                }
                if (sslSocketFactory != null) {
                    builder.sslSocketFactory(sslSocketFactory);
                }
                Request request = builder.build();
                // May return null, which the checks after the loop turn into an IOException.
                response = executor.execSync(request);
                // Follows only 3xx replies that carry headers and a non-empty Location, and only
                // while instance redirects are enabled.
                if (getInstanceFollowRedirects() && response != null && (response.getStatusCode()/100 == 3) && response.getHeaders() != null) {
                    String redirectTo = response.getHeaders().get("Location");
                    if (!TextUtils.isEmpty(redirectTo)) {
                        // The post-increment compares the old count, so counts 0 through 5 pass;
                        // six redirects are followed and the seventh throws.
                        if (redirects++ > 5) {
                            throw new IOException("too many redirects.");
                        }
                        URL current = new URL(location);
                        // A relative Location such as "/next" resolves against the current URL and
                        // keeps its scheme and host.
                        URL target = new URL(current, redirectTo);
                        // A host change (compared ignoring case) or a drop from https to http
                        // strips credential headers for this hop and every later one.
                        if (!target.getHost().equalsIgnoreCase(current.getHost())
                                || ("https".equalsIgnoreCase(current.getProtocol()) && "http".equalsIgnoreCase(target.getProtocol()))) {
                            headers = withoutCredentials(headers);
                        }
                        location = target.toString();
                        redirect = true;
                        // Every followed 3xx, including 307 and 308, drops the body and switches
                        // the method to GET.
                        postBody = null;
                        method = "GET";
                    }
                }
                if (!redirect) {
                    break;
                }
            } while(true);
        }
        // These checks run on every call, not only the first, so repeated calls rethrow for a
        // missing response or body.
        if (response == null || response.getBody() == null) {
            throw new IOException("error to get response.");
        }
        // Follows the platform convention of throwing FileNotFoundException for 400 and above; the
        // body stays reachable through getErrorStream.
        if (response.getStatusCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
            throw new FileNotFoundException(url.toString());
        }
        // Cached so repeated calls share one stream and its read position.
        if (responseStream == null) {
            responseStream = new ByteArrayInputStream(response.getBody());
        }
        return responseStream;
    }

    @Override
    public InputStream getErrorStream() {
        // Returns a new stream over the body on each call, and null before execution or when the
        // status is below 400.
        if (response!= null && response.getStatusCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
            return new ByteArrayInputStream(response.getBody());
        }
        return null;
    }

    @Override
    public int getResponseCode() throws IOException {
        if (!executed) {
            try {
                // Runs the request; only the 400-and-above FileNotFoundException is swallowed, and
                // other IOExceptions propagate.
                getInputStream();
            } catch (FileNotFoundException e) {
                // Status 400 and above; the code is returned below.
            }
        }
        if (response != null) {
            return response.getStatusCode();
        }
        // Reached only when an earlier execution left no response, because a first execution that
        // gets none throws above.
        return -1;
    }

    @Override
    public int getContentLength() {
        return super.getContentLength();
    }

    @Override
    public String getResponseMessage() throws IOException {
        throw new UnsupportedOperationException("unsupported operation!");
    }

    @Override
    public String getHeaderField(int pos) {
        throw new UnsupportedOperationException("unsupported operation!");
    }

    @Nullable
    @Override
    public Map<String, List<String>> getHeaderFields() {
        // Null until the request has run.
        if (response == null || response.getHeaders() == null) {
            return null;
        }
        // Built once from the cached response, and each list holds exactly one value per header
        // name.
        if (headerFieldsCache == null) {
            headerFieldsCache = new HashMap<>();
            Set<String> keySet = response.getHeaders().keySet();
            for (String key: keySet) {
                List<String> values = new ArrayList<>();
                values.add(response.getHeaders().get(key));
                headerFieldsCache.put(key, values);
            }
        }
        return headerFieldsCache;
    }

    @Nullable
    @Override
    public String getHeaderField(String fieldName) {
        if (response != null && response.getHeaders() != null) {
            if (fieldName != null) {
                Set<String> keySet = response.getHeaders().keySet();
                for (String key: keySet) {
                    // Matches names ignoring case by scanning all keys, while getRequestProperty
                    // uses an exact-case map lookup.
                    if (key.equalsIgnoreCase(fieldName)) {
                        return response.getHeaders().get(key);
                    }
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public String getHeaderFieldKey(int position) {
        throw new UnsupportedOperationException("unsupported operation!");
    }

    @Override
    public void setInstanceFollowRedirects(boolean followRedirects) {
        super.setInstanceFollowRedirects(followRedirects);
    }

    /**
     * Nothing to open: network work happens lazily inside getInputStream.
     */
    @Override
    public void connect() throws IOException {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean usingProxy() {
        return false;
    }

    void setSSLSocketFactory(SSLSocketFactory factory) {
        this.sslSocketFactory = factory;
    }

    void setHostnameVerifier(HostnameVerifier verifier) {
        this.hostnameVerifier = verifier;
    }

    /**
     * Returns a new map without Authorization, Cookie and Proxy-Authorization, matched ignoring
     * case; the map passed in, including requestHeaders, is not modified.
     */
    private static HashMap<String, String> withoutCredentials(HashMap<String, String> headers) {
        if (headers == null) {
            return null;
        }
        HashMap<String, String> copy = new HashMap<>();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String name = entry.getKey();
            if (!"Authorization".equalsIgnoreCase(name) && !"Cookie".equalsIgnoreCase(name)
                    && !"Proxy-Authorization".equalsIgnoreCase(name)) {
                copy.put(name, entry.getValue());
            }
        }
        return copy;
    }
}
