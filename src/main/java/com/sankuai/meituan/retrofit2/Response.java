/*
 * Immutable result of one HTTP call, holding the url, status code, reason phrase, headers and
 * either a converted body of type T or a raw error body. The factories success and error build it
 * from a RawResponse: they copy its url, code, reason and headers and attach ResponseExt.get().
 * Each factory rejects a code on the wrong side of Utils.isSuccessfulHttp, and isSuccessful
 * applies that same check to the stored code.
 */
package com.sankuai.meituan.retrofit2;

import com.sankuai.meituan.retrofit2.ext.ResponseExt;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.util.List;

public final class Response<T> {
  private final String url;
  private final int code;
  private final String reason;
  private final T body;
  private final ResponseBody errorBody;
  private final List<Header> headers;
  private final ResponseExt responseExt;

  /**
   * Delegates with responseExt set to null, so getResponseExt returns null for responses built
   * through this constructor.
   */
  Response(String url, int code, String reason, List<Header> headers, T body, ResponseBody errorBody) {
      this(url, code, reason, headers, body, errorBody, null);
  }

  Response(String url, int code, String reason, List<Header> headers, T body, ResponseBody errorBody, ResponseExt responseExt) {
    this.url = url;
    this.code = code;
    this.reason = reason;
    this.body = body;
    this.errorBody = errorBody;
    this.headers = headers;
    this.responseExt = responseExt;
  }

  public String url() {
    return url;
  }
  /** HTTP status code. */
  public int code() {
    return code;
  }

  /**
   * Returns the reason phrase that was passed in as reason.
   */
  public String message() {
    return reason;
  }

  public List<Header> headers() {
    return headers;
  }

  public T body() {
    return body;
  }

  public boolean isSuccessful() {
    return Utils.isSuccessfulHttp(code);
  }
  
  public ResponseBody errorBody() {
    return errorBody;
  }

  public ResponseExt getResponseExt() {
    return responseExt;
  }

  /**
   * Only rawResponse is null-checked, so a null body is accepted here; errorBody is left null.
   */
  public static <T> Response<T> success(T body, RawResponse rawResponse) {
    if (rawResponse == null) throw new NullPointerException("rawResponse == null");
    if (!Utils.isSuccessfulHttp(rawResponse.code())) {
      throw new IllegalArgumentException("rawResponse must be successful response");
    }
    return new Response<>(rawResponse.url(), rawResponse.code(), rawResponse.reason(), rawResponse.headers(), body, (ResponseBody) null, ResponseExt.get());
  }

  /**
   * Unlike success, this requires a non-null body; the converted body is left null and the error
   * payload goes into errorBody.
   */
  static <T> Response<T> error(ResponseBody body, RawResponse rawResponse) {
    if (body == null) throw new NullPointerException("body == null");
    if (rawResponse == null) throw new NullPointerException("rawResponse == null");
    if (Utils.isSuccessfulHttp(rawResponse.code())) {
      throw new IllegalArgumentException("rawResponse should not be successful response");
    }
    return new Response<>(rawResponse.url(), rawResponse.code(), rawResponse.reason(), rawResponse.headers(), (T) null, body, ResponseExt.get());
  }
}
