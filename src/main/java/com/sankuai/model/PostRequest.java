/*
 * Base for requests that POST to the url field and are neither cached nor loaded locally: local
 * loading yields null and onResult does nothing. It provides helpers for form and string POST
 * bodies and one static error reporter shared by all instances. Its load retries once after an IO
 * failure on an https URL, and fetch always loads from the network.
 */
package com.sankuai.model;

import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.client.HttpResponseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * TODO: 暂时没有与缓存区分。如需Cache功能，需要手工添加.
 *
 */
public abstract class PostRequest<T> extends BaseRequest2<T> {
  /**
   * Cleared after the first https IO failure, so later failures on this instance are rethrown
   * instead of retried.
   */
  private boolean httpsEnabled = true;

  @Override
  protected void onResult(T result) {

  }

  @Override
  protected T loadFromLocal() throws IOException {
    return null;
  }


  @Override
  public boolean isCacheable() {
    return false;
  }


  protected HttpUriRequest buildFormPost(String url, List<BasicNameValuePair> formParams) {
    HttpPost httpPost = new HttpPost(url);
    UrlEncodedFormEntity entity = null;
    try {
      entity = new UrlEncodedFormEntity(formParams, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    httpPost.setEntity(entity);
    return httpPost;
  }

  protected HttpUriRequest buildStringPost(String url, String jsonString) {
    HttpPost httpPost = new HttpPost(url);
    StringEntity entity = null;
    try {
      entity = new StringEntity(jsonString, "UTF-8");
    } catch (java.nio.charset.UnsupportedCharsetException e) {
      e.printStackTrace();
    }
    httpPost.setEntity(entity);
    return httpPost;
  }

  public static void setErrorReporter(ErrorListener errorReporter) {
    PostRequest.errorReporter = errorReporter;
  }

  /**
   * Static, so one reporter serves every PostRequest subclass; when it is null, warnings are
   * skipped.
   */
  protected static ErrorListener errorReporter;

  // https请求出现IO错误时, 仍用https重试一次
  @Override
  public T load(Request.Origin origin) throws IOException {
    try {
      return super.load(origin);
    } catch (SSLHandshakeException e) {
      throw e;
    } catch (HttpResponseException e) {
      throw e;
    } catch (IOException e) {
      // Only an https URL with the flag still set is retried; a warning is reported first if a
      // reporter exists.
      if (httpsEnabled && !TextUtils.isEmpty(url) && url.contains("https://")) {
        if (errorReporter != null) {
          errorReporter.onWarning(e);
        }
        httpsEnabled = false;
      } else {
        throw e;
      }
    }
    // Reached only through the retry branch. This second call is outside the try, so its exception
    // goes straight to the caller.
    return super.load(origin);
  }

  public T fetch() throws IOException {
    return load(Request.Origin.NET);
  }

  @Override
  public Uri getUri() {
    return null;
  }

  /**
   * load treats a null or empty value as not https, so no retry happens for it.
   */
  protected String url;
} // PostRequest
