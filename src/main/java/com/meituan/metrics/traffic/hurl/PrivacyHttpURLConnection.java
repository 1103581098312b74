/*
 * Forwards every overridden call to an HttpUrlConnectionTracer built around the given connection,
 * with a forbidden flag fixed at construction. The superclass is constructed only with the URL and
 * its own state is bypassed, since each override reads from or writes to the delegate.
 * Configuration setters and request-property calls always pass through, so a forbidden connection
 * can be set up as usual and fails only when it is used.
 */
package com.meituan.metrics.traffic.hurl;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 包装 {@link HttpURLConnection}，被禁止的连接在发起网络操作时抛出 {@link PrivacyForbiddenException}，
 * 读取响应头或错误流时不连接，返回无响应时的值
 */
@SuppressWarnings({"unused"})
public final class PrivacyHttpURLConnection extends HttpURLConnection {
  // Wraps the caller's connection; all real I/O and state live here.
  private final HttpUrlConnectionTracer delegate;
  // Fixed for the connection's lifetime; the factory decides it before wrapping.
  private final boolean forbidden;

  // The URL passed to super is taken from conn, and getURL below is also answered by the delegate.
  public PrivacyHttpURLConnection(HttpURLConnection conn, boolean forbidden) {
    super(conn.getURL());
    this.delegate = new HttpUrlConnectionTracer(conn);
    this.forbidden = forbidden;
  }

  // Header getters return what an empty response would give and never reach the delegate, so
  // reading headers on a forbidden connection does not open it.
  @Override
  public String getHeaderFieldKey(int n) {
    return forbidden ? null : delegate.getHeaderFieldKey(n);
  }

  // Streaming modes are forwarded even when forbidden; the failure comes later, from
  // getOutputStream or connect.
  @Override
  public void setFixedLengthStreamingMode(int contentLength) {
    delegate.setFixedLengthStreamingMode(contentLength);
  }

  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  @Override
  public void setFixedLengthStreamingMode(long contentLength) {
    delegate.setFixedLengthStreamingMode(contentLength);
  }

  @Override
  public void setChunkedStreamingMode(int chunkLength) {
    delegate.setChunkedStreamingMode(chunkLength);
  }

  @Override
  public String getHeaderField(int n) {
    return forbidden ? null : delegate.getHeaderField(n);
  }

  @Override
  public void setInstanceFollowRedirects(boolean followRedirects) {
    delegate.setInstanceFollowRedirects(followRedirects);
  }

  @Override
  public boolean getInstanceFollowRedirects() {
    return delegate.getInstanceFollowRedirects();
  }

  @Override
  public void setRequestMethod(String method) throws ProtocolException {
    delegate.setRequestMethod(method);
  }

  @Override
  public String getRequestMethod() {
    return delegate.getRequestMethod();
  }

  // Throws before the delegate is touched, so a forbidden request never connects to read a status
  // line.
  @Override
  public int getResponseCode() throws IOException {
    PrivacyForbiddenException.throwBlackException(forbidden);
    return delegate.getResponseCode();
  }

  @Override
  public String getResponseMessage() throws IOException {
    PrivacyForbiddenException.throwBlackException(forbidden);
    return delegate.getResponseMessage();
  }

  // Returns the caller's default untouched, for example getHeaderFieldDate("Date", 5L) yields 5
  // when forbidden.
  @Override
  public long getHeaderFieldDate(String name, long Default) {
    return forbidden ? Default : delegate.getHeaderFieldDate(name, Default);
  }

  // Also guarded, since the delegate may need to reach the network to build the permission.
  @Override
  public Permission getPermission() throws IOException {
    PrivacyForbiddenException.throwBlackException(forbidden);
    return delegate.getPermission();
  }

  // Null here matches what HttpURLConnection returns when there is no error body.
  @Override
  public InputStream getErrorStream() {
    return forbidden ? null : delegate.getErrorStream();
  }

  @Override
  public void setConnectTimeout(int timeoutMillis) {
    delegate.setConnectTimeout(timeoutMillis);
  }

  @Override
  public int getConnectTimeout() {
    return delegate.getConnectTimeout();
  }

  @Override
  public void setReadTimeout(int timeoutMillis) {
    delegate.setReadTimeout(timeoutMillis);
  }

  @Override
  public int getReadTimeout() {
    return delegate.getReadTimeout();
  }

  @Override
  public URL getURL() {
    return delegate.getURL();
  }

  // -1 is the standard value for an unknown length.
  @Override
  public int getContentLength() {
    return forbidden ? -1 : delegate.getContentLength();
  }

  @RequiresApi(api = Build.VERSION_CODES.N)
  @Override
  public long getContentLengthLong() {
    return forbidden ? -1 : delegate.getContentLengthLong();
  }

  @Override
  public String getContentType() {
    return forbidden ? null : delegate.getContentType();
  }

  @Override
  public String getContentEncoding() {
    return forbidden ? null : delegate.getContentEncoding();
  }

  // Zero is the standard value for an absent date header, used for expiration, date and
  // last-modified alike.
  @Override
  public long getExpiration() {
    return forbidden ? 0 : delegate.getExpiration();
  }

  @Override
  public long getDate() {
    return forbidden ? 0 : delegate.getDate();
  }

  @Override
  public long getLastModified() {
    return forbidden ? 0 : delegate.getLastModified();
  }

  @Override
  public String getHeaderField(String key) {
    return forbidden ? null : delegate.getHeaderField(key);
  }

  // An empty map rather than null, so callers can iterate without a null check.
  @Override
  public Map<String, List<String>> getHeaderFields() {
    return forbidden ? Collections.<String, List<String>>emptyMap() : delegate.getHeaderFields();
  }

  // Example: getHeaderFieldInt("Content-Length", 0) returns 0 when forbidden, whatever the server
  // would have sent.
  @Override
  public int getHeaderFieldInt(String field, int Default) {
    return forbidden ? Default : delegate.getHeaderFieldInt(field, Default);
  }

  @RequiresApi(api = Build.VERSION_CODES.N)
  @Override
  public long getHeaderFieldLong(String field, long Default) {
    return forbidden ? Default : delegate.getHeaderFieldLong(field, Default);
  }

  // Content calls throw because reading content would make a request.
  @Override
  public Object getContent() throws IOException {
    PrivacyForbiddenException.throwBlackException(forbidden);
    return delegate.getContent();
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  public Object getContent(Class[] types) throws IOException {
    PrivacyForbiddenException.throwBlackException(forbidden);
    return delegate.getContent(types);
  }

  // Stream getters are the usual first network call, so most forbidden requests fail here with
  // PrivacyForbiddenException.
  @Override
  public InputStream getInputStream() throws IOException {
    PrivacyForbiddenException.throwBlackException(forbidden);
    return delegate.getInputStream();
  }

  @Override
  public OutputStream getOutputStream() throws IOException {
    PrivacyForbiddenException.throwBlackException(forbidden);
    return delegate.getOutputStream();
  }

  // Delegated, so logs show the wrapped connection's description.
  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public void setDoInput(boolean doInput) {
    delegate.setDoInput(doInput);
  }

  @Override
  public boolean getDoInput() {
    return delegate.getDoInput();
  }

  @Override
  public void setDoOutput(boolean doOutput) {
    delegate.setDoOutput(doOutput);
  }

  @Override
  public boolean getDoOutput() {
    return delegate.getDoOutput();
  }

  @Override
  public void setAllowUserInteraction(boolean allowUserInteraction) {
    delegate.setAllowUserInteraction(allowUserInteraction);
  }

  @Override
  public boolean getAllowUserInteraction() {
    return delegate.getAllowUserInteraction();
  }

  @Override
  public void setUseCaches(boolean useCaches) {
    delegate.setUseCaches(useCaches);
  }

  @Override
  public boolean getUseCaches() {
    return delegate.getUseCaches();
  }

  @Override
  public void setIfModifiedSince(long ifModifiedSince) {
    delegate.setIfModifiedSince(ifModifiedSince);
  }

  @Override
  public long getIfModifiedSince() {
    return delegate.getIfModifiedSince();
  }

  @Override
  public boolean getDefaultUseCaches() {
    return delegate.getDefaultUseCaches();
  }

  @Override
  public void setDefaultUseCaches(boolean defaultUseCaches) {
    delegate.setDefaultUseCaches(defaultUseCaches);
  }

  @Override
  public void setRequestProperty(String field, String newValue) {
    delegate.setRequestProperty(field, newValue);
  }

  @Override
  public void addRequestProperty(String field, String newValue) {
    delegate.addRequestProperty(field, newValue);
  }

  @Override
  public String getRequestProperty(String field) {
    return delegate.getRequestProperty(field);
  }

  @Override
  public Map<String, List<String>> getRequestProperties() {
    return delegate.getRequestProperties();
  }

  // Forwarded even when forbidden; disconnecting a never-opened connection makes no request.
  @Override
  public void disconnect() {
    delegate.disconnect();
  }

  @Override
  public boolean usingProxy() {
    return delegate.usingProxy();
  }

  // The explicit open call; guarded like the stream and response getters.
  @Override
  public void connect() throws IOException {
    PrivacyForbiddenException.throwBlackException(forbidden);
    delegate.connect();
  }
}
