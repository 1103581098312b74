/*
 * Presents the HttpsURLConnection type for https URLs, while request and response methods go to an
 * inner RequestHttpURLConnection on the same URL and executor. The hostname verifier and socket
 * factory are stored on both this object and the inner one, so they reach the Request built when
 * the inner connection executes. The certificate getters return empty arrays and getCipherSuite
 * returns null. connect and disconnect do nothing, because the inner connection runs the request
 * on demand.
 */
package com.dianping.nvnetwork;

import android.support.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

class RequestHttpsURLConnection extends HttpsURLConnection {

    /**
     * Holds all request and response state; this wrapper keeps none of its own besides the base
     * class's TLS fields.
     */
    private RequestHttpURLConnection connection;

    protected RequestHttpsURLConnection(URL url, RequestExecutor executor) {
        super(url);
        this.connection = new RequestHttpURLConnection(url, executor);
    }

    @Override
    public Certificate[] getLocalCertificates() {
        // Empty arrays rather than null, so callers that iterate over them do not fail.
        return new Certificate[0];
    }

    @Override
    public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        return new Certificate[0];
    }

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

    @Override
    public void setHostnameVerifier(HostnameVerifier v) {
        // The super call keeps the base class getter in step, and the inner copy is the one added
        // to the Request.
        super.setHostnameVerifier(v);
        connection.setHostnameVerifier(v);
    }

    @Override
    public void setSSLSocketFactory(SSLSocketFactory sf) {
        super.setSSLSocketFactory(sf);
        // Like the verifier, this has an effect only if set before the inner connection first
        // executes.
        connection.setSSLSocketFactory(sf);
    }

    @Override
    public String getCipherSuite() {
        return null;
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        connection.setRequestMethod(method);
    }

    @Override
    public void setRequestProperty(String field, String newValue) {
        connection.setRequestProperty(field, newValue);
    }

    @Override
    public void addRequestProperty(String field, String newValue) {
        connection.addRequestProperty(field, newValue);
    }

    @Override
    public void setConnectTimeout(int timeoutMillis) {
        connection.setConnectTimeout(timeoutMillis);
    }

    @Override
    public void setReadTimeout(int timeoutMillis) {
        connection.setReadTimeout(timeoutMillis);
    }

    @Nullable
    @Override
    public String getRequestProperty(String field) {
        return connection.getRequestProperty(field);
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return connection.getOutputStream();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return connection.getErrorStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public int getContentLength() {
        return connection.getContentLength();
    }

    @Override
    public String getResponseMessage() throws IOException {
        return connection.getResponseMessage();
    }

    @Override
    public String getHeaderField(int pos) {
        return connection.getHeaderField(pos);
    }

    @Nullable
    @Override
    public Map<String, List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }

    @Nullable
    @Override
    public String getHeaderField(String fieldName) {
        return connection.getHeaderField(fieldName);
    }

    @Override
    public String getHeaderFieldKey(int position) {
        return connection.getHeaderFieldKey(position);
    }

    @Override
    public void setInstanceFollowRedirects(boolean followRedirects) {
        // The setter and the getter below both use the inner connection, so its redirect loop sees
        // the flag set here.
        connection.setInstanceFollowRedirects(followRedirects);
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return connection.getInstanceFollowRedirects();
    }
}
