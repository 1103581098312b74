/*
 * Runs a list of Requests at the same time through ParallelExecutor, all loading from one origin,
 * and returns a map from each original Request to its result. A value is either what the
 * sub-request returned or the Exception it threw, because the executor stores failures as values.
 * The batch has no cache key, HTTP request or URI of its own and reports itself as not cacheable.
 * Results pass through onResult to an empty deliverResult hook.
 */
package com.sankuai.model;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * 使用ParallelExecutor并发执行多个请求, 以原请求为键返回结果.
 *
 */
public class BatchRequest  extends BaseRequest2<Map<Request, Object>> {
  private List<Request> requests;

  @Override
  protected void onResult(Map<Request, Object> result) {
    deliverResult(result);
  }

  @Override
  protected Map<Request, Object> loadFromLocal() throws IOException {
    return loadLocal();
  }

  @Override
  public Map<Request, Object> load(Request.Origin origin) throws IOException {
    return fetch(origin);
  }

  @Override
  protected Map<Request, Object> loadFromNet() throws IOException {
    return loadNet();
  }

  @Override
  public boolean isCacheable() {
    return false;
  }

  public BatchRequest(Request... requests) {
    // Arrays.asList gives a fixed-size list backed by the array, so adding or removing through
    // getRequests throws UnsupportedOperationException.
    this.requests = Arrays.asList(requests);
  }

  public BatchRequest(List<Request> requests) {
    this.requests = requests;
  }

  public List<Request> getRequests() {
    return requests;
  }

  @Override
  protected String getCacheKey() {
    return null;
  }

  public Map<Request, Object> fetch(Request.Origin origin) throws IOException {
    return execute(origin);
  }

  protected Map<Request, Object> loadLocal() throws IOException {
    return execute(Request.Origin.LOCAL);
  }

  protected Map<Request, Object> loadNet() throws IOException {
    return execute(Request.Origin.NET);
  }

  private Map<Request, Object> execute(Request.Origin origin) throws IOException {
    // Each request is wrapped with the origin so the executor can call it and each result can be
    // keyed back to the original request.
    List<OriginRequest> subs = new ArrayList<OriginRequest>();
    for(Request request : requests) {
      subs.add(new OriginRequest(request, origin));
    }
    // 执行, 注意： 可能失败返回为null
    Hashtable<? extends Callable, Object> results = new ParallelExecutor(subs).runAll();
    if (results != null) {
      Hashtable<Request, Object> realResults = new Hashtable<Request, Object>();
      for (Map.Entry<? extends Callable, Object> entry : results.entrySet()) {
        OriginRequest originRequest = (OriginRequest) entry.getKey();
        // A Request listed twice runs twice as separate wrappers, but one put replaces the other,
        // so [a, a] yields a one-entry map.
        realResults.put(originRequest.getRequest(), entry.getValue());
      }
      return realResults;
    }
    // With no timeout set, null here means the waiting thread was interrupted before every request
    // finished.
    return null;
  }

  /**
   * Empty hook called from onResult; override it to receive the batch result.
   */
  protected void deliverResult(Map<Request, Object> cached) {
  }

  @Override
  public HttpUriRequest toHttpRequest() {
    return null;
  }

  @Override
  public Uri getUri() {
    return null;
  }
}
