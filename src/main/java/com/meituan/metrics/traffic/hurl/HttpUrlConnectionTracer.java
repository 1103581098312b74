package com.meituan.metrics.traffic.hurl;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Wraps an {@link HttpURLConnection}, passing every call through, and counts the body bytes sent
 * through its output stream and read from its input and error streams, for the traffic metrics.
 */
@SuppressWarnings({"unused"})
public final class HttpUrlConnectionTracer extends HttpURLConnection {
  private final HttpURLConnection conn;
  private final AtomicLong bytesSent = new AtomicLong();
  private final AtomicLong bytesReceived = new AtomicLong();

  public HttpUrlConnectionTracer(HttpURLConnection conn) {
    super(conn.getURL());
    this.conn = conn;
  }

  /** Body bytes written so far. */
  public long getBytesSent() {
    return bytesSent.get();
  }

  /** Body bytes read so far (input and error streams). */
  public long getBytesReceived() {
    return bytesReceived.get();
  }

  @Override
  public String getHeaderFieldKey(int n) {
    return conn.getHeaderFieldKey(n);
  }

  @Override
  public void setFixedLengthStreamingMode(int contentLength) {
    conn.setFixedLengthStreamingMode(contentLength);
  }

  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  @Override
  public void setFixedLengthStreamingMode(long contentLength) {
    conn.setFixedLengthStreamingMode(contentLength);
  }

  @Override
  public void setChunkedStreamingMode(int chunkLength) {
    conn.setChunkedStreamingMode(chunkLength);
  }

  @Override
  public String getHeaderField(int n) {
    return conn.getHeaderField(n);
  }

  @Override
  public void setInstanceFollowRedirects(boolean followRedirects) {
    conn.setInstanceFollowRedirects(followRedirects);
  }

  @Override
  public boolean getInstanceFollowRedirects() {
    return conn.getInstanceFollowRedirects();
  }

  @Override
  public void setRequestMethod(String method) throws ProtocolException {
    conn.setRequestMethod(method);
  }

  @Override
  public String getRequestMethod() {
    return conn.getRequestMethod();
  }

  @Override
  public int getResponseCode() throws IOException {
    return conn.getResponseCode();
  }

  @Override
  public String getResponseMessage() throws IOException {
    return conn.getResponseMessage();
  }

  @Override
  public long getHeaderFieldDate(String name, long Default) {
    return conn.getHeaderFieldDate(name, Default);
  }

  @Override
  public Permission getPermission() throws IOException {
    return conn.getPermission();
  }

  @Override
  public InputStream getErrorStream() {
    InputStream in = conn.getErrorStream();
    return in == null ? null : new CountingInputStream(in);
  }

  @Override
  public void setConnectTimeout(int timeoutMillis) {
    conn.setConnectTimeout(timeoutMillis);
  }

  @Override
  public int getConnectTimeout() {
    return conn.getConnectTimeout();
  }

  @Override
  public void setReadTimeout(int timeoutMillis) {
    conn.setReadTimeout(timeoutMillis);
  }

  @Override
  public int getReadTimeout() {
    return conn.getReadTimeout();
  }

  @Override
  public URL getURL() {
    return conn.getURL();
  }

  @Override
  public int getContentLength() {
    return conn.getContentLength();
  }

  @RequiresApi(api = Build.VERSION_CODES.N)
  @Override
  public long getContentLengthLong() {
    return conn.getContentLengthLong();
  }

  @Override
  public String getContentType() {
    return conn.getContentType();
  }

  @Override
  public String getContentEncoding() {
    return conn.getContentEncoding();
  }

  @Override
  public long getExpiration() {
    return conn.getExpiration();
  }

  @Override
  public long getDate() {
    return conn.getDate();
  }

  @Override
  public long getLastModified() {
    return conn.getLastModified();
  }

  @Override
  public String getHeaderField(String key) {
    return conn.getHeaderField(key);
  }

  @Override
  public Map<String, List<String>> getHeaderFields() {
    return conn.getHeaderFields();
  }

  @Override
  public int getHeaderFieldInt(String field, int Default) {
    return conn.getHeaderFieldInt(field, Default);
  }

  @RequiresApi(api = Build.VERSION_CODES.N)
  @Override
  public long getHeaderFieldLong(String field, long Default) {
    return conn.getHeaderFieldLong(field, Default);
  }

  @Override
  public Object getContent() throws IOException {
    return conn.getContent();
  }

  @Override
  public Object getContent(Class[] types) throws IOException {
    return conn.getContent(types);
  }

  @Override
  public InputStream getInputStream() throws IOException {
    InputStream in = conn.getInputStream();
    return in == null ? null : new CountingInputStream(in);
  }

  @Override
  public OutputStream getOutputStream() throws IOException {
    OutputStream out = conn.getOutputStream();
    return out == null ? null : new CountingOutputStream(out);
  }

  @Override
  public String toString() {
    return conn.toString();
  }

  @Override
  public void setDoInput(boolean doInput) {
    conn.setDoInput(doInput);
  }

  @Override
  public boolean getDoInput() {
    return conn.getDoInput();
  }

  @Override
  public void setDoOutput(boolean doOutput) {
    conn.setDoOutput(doOutput);
  }

  @Override
  public boolean getDoOutput() {
    return conn.getDoOutput();
  }

  @Override
  public void setAllowUserInteraction(boolean allowUserInteraction) {
    conn.setAllowUserInteraction(allowUserInteraction);
  }

  @Override
  public boolean getAllowUserInteraction() {
    return conn.getAllowUserInteraction();
  }

  @Override
  public void setUseCaches(boolean useCaches) {
    conn.setUseCaches(useCaches);
  }

  @Override
  public boolean getUseCaches() {
    return conn.getUseCaches();
  }

  @Override
  public void setIfModifiedSince(long ifModifiedSince) {
    conn.setIfModifiedSince(ifModifiedSince);
  }

  @Override
  public long getIfModifiedSince() {
    return conn.getIfModifiedSince();
  }

  @Override
  public boolean getDefaultUseCaches() {
    return conn.getDefaultUseCaches();
  }

  @Override
  public void setDefaultUseCaches(boolean defaultUseCaches) {
    conn.setDefaultUseCaches(defaultUseCaches);
  }

  @Override
  public void setRequestProperty(String field, String newValue) {
    conn.setRequestProperty(field, newValue);
  }

  @Override
  public void addRequestProperty(String field, String newValue) {
    conn.addRequestProperty(field, newValue);
  }

  @Override
  public String getRequestProperty(String field) {
    return conn.getRequestProperty(field);
  }

  @Override
  public Map<String, List<String>> getRequestProperties() {
    return conn.getRequestProperties();
  }

  @Override
  public void disconnect() {
    conn.disconnect();
  }

  @Override
  public boolean usingProxy() {
    return conn.usingProxy();
  }

  @Override
  public void connect() throws IOException {
    conn.connect();
  }

  private final class CountingInputStream extends FilterInputStream {
    CountingInputStream(InputStream in) {
      super(in);
    }

    @Override
    public int read() throws IOException {
      int b = super.read();
      if (b >= 0) {
        bytesReceived.incrementAndGet();
      }
      return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
      int n = super.read(b, off, len);
      if (n > 0) {
        bytesReceived.addAndGet(n);
      }
      return n;
    }

    @Override
    public long skip(long n) throws IOException {
      long skipped = super.skip(n);
      if (skipped > 0) {
        bytesReceived.addAndGet(skipped);
      }
      return skipped;
    }
  }

  private final class CountingOutputStream extends FilterOutputStream {
    CountingOutputStream(OutputStream out) {
      super(out);
    }

    @Override
    public void write(int b) throws IOException {
      out.write(b);
      bytesSent.incrementAndGet();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
      out.write(b, off, len);
      bytesSent.addAndGet(len);
    }
  }
}
