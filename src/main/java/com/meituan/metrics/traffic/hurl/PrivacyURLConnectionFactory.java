/*
 * Drop-in replacements for URL.openStream and URL.getContent, plus wrap for an existing
 * connection, all routed through wrapConnection. When privacy is on, wrapConnection may reopen the
 * connection with an added query parameter, reopen it on a URL the filter supplies, or mark it
 * forbidden. HTTPS results go to HttpsUrlConnectionWrapper, HTTP results to
 * PrivacyHttpURLConnection, and connections of any other type are returned unwrapped.
 */
package com.meituan.metrics.traffic.hurl;

import android.net.Uri;
import android.text.TextUtils;

import com.meituan.metrics.MetricsManager;
import com.meituan.privacy.PrivacyUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public final class PrivacyURLConnectionFactory {
  private static URLConnection wrapConnection(URLConnection original) {
    // With wrapping disabled in config, no privacy checks run at all.
    if (MetricsManager.getInstance().getConfig().isWrapDisabled()) {
      return original;
    }
    // Prevents nesting when an already wrapped HTTP connection is passed in again.
    if (original instanceof PrivacyHttpURLConnection) {
      return original;
    }
    URLConnection finalConn = original;
    boolean forbiddenConnection = false;
    if (PrivacyUtil.isEnabled()) {
      Uri uri = Uri.parse(original.getURL().toString());
      // The parameter is added only when the host needs it and it is not already present. A fresh
      // connection is opened, so settings applied to the original before wrapping are not carried
      // over.
      if (PrivacyUtil.needUuid(original.getURL().getHost()) && TextUtils.isEmpty(uri.getQueryParameter(""))) {
        Uri.Builder uriBuilder = uri.buildUpon();
        String uuid = PrivacyUtil.getUuid();
        uriBuilder.appendQueryParameter("", uuid);
        // If building or opening the new URL fails, finalConn stays the original connection.
        try {
          finalConn = new URL(uriBuilder.toString()).openConnection();
        } catch (Throwable ignored) {
        }
      }
      // Filtering checks the URL after any parameter was added, so the rewrite above is the input
      // here.
      if (PrivacyUtil.shouldFilter(finalConn.getURL())) {
        PrivacyUtil.FilterResult filterResult = PrivacyUtil.filter(4, finalConn.getURL());
        if (filterResult.action == 2) {
          //设置cip标志 -- 使用后识别并丢弃
          forbiddenConnection = true;
        } else if (filterResult.action == 1) {
          //修改URL
          try {
            // If the filter's URL cannot be opened, the previous connection is kept and is not
            // marked forbidden.
            finalConn = new URL(filterResult.url).openConnection();
          } catch (Throwable ignored) {
          }
        }
      }
    }
    // HTTPS is checked first because HttpsURLConnection extends HttpURLConnection and would
    // otherwise fall into the plain HTTP branch.
    if (finalConn instanceof HttpsURLConnection) {
      return new HttpsUrlConnectionWrapper((HttpsURLConnection) finalConn, forbiddenConnection);
    } else if (finalConn instanceof HttpURLConnection) {
      return new PrivacyHttpURLConnection((HttpURLConnection) finalConn, forbiddenConnection);
    }
    return finalConn;
  }

  /**
   * 已在此方法内部实现安全验证和包装，可直接调用connect等方法
   */
  @SuppressWarnings("unused")
  public static URLConnection wrap(URLConnection original) {
    return wrapConnection(original);
  }

  /**
   * @see URL#openStream()
   */
  @SuppressWarnings("unused")
  public static InputStream openStream(URL url) throws IOException {
    // For a plain HTTP URL marked forbidden, getInputStream throws PrivacyForbiddenException
    // instead of opening the stream.
    return wrapConnection(url.openConnection()).getInputStream();
  }

  /**
   * @see URL#getContent()
   */
  @SuppressWarnings("unused")
  public static Object fetchContent(URL url) throws IOException {
    return wrapConnection(url.openConnection()).getContent();
  }

  /**
   * @see URL#getContent(Class[])
   */
  @SuppressWarnings({"unused", "rawtypes"})
  public static Object fetchContentAs(URL url, Class[] classes) throws IOException {
    return wrapConnection(url.openConnection()).getContent(classes);
  }
}
