/*
 * Wraps a Request together with a fixed origin so it can run as a Callable in ParallelExecutor.
 * call() loads from that origin, and every Request method forwards to the wrapped request. Because
 * equals and hashCode are not overridden, each wrapper is a distinct key in the executor's result
 * table, even when two wrappers hold the same request. getRequest lets BatchRequest map results
 * back.
 */
package com.sankuai.model;

import android.database.ContentObserver;
import android.net.Uri;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * 用于ParallelExecutor不会发生重复, 使用装饰器实现.
 *
 */
class OriginRequest implements Request, Callable<Object>  {
  private Request request;
  private Origin origin;

  public OriginRequest(Request request, Origin origin) {
    this.request = request;
    this.origin = origin;
  }

  public Request getRequest() {
    return request;
  }

  @Override
  public Object call() throws Exception {
    // Uses the origin fixed at construction, so a given wrapper always loads from the same source.
    return request.load(origin);
  }

  @Override
  public Object parseJson(JsonElement json) throws IOException {
    return request.parseJson(json);
  }

  @Override
  public void applyNetwork(Object result) {
    request.applyNetwork(result);
  }

  @Override
  public HttpUriRequest toHttpRequest() {
    return request.toHttpRequest();
  }

  @Override
  public Uri getUri() {
    return request.getUri();
  }

  @Override
  public boolean isLocalPreferred() {
    return request.isLocalPreferred();
  }

  @Override
  public Object load(Origin origin) throws IOException {
    // Uses the caller's origin rather than the stored one, unlike call().
    return request.load(origin);
  }

  @Override
  public void applyCached(Object cached) {
    request.applyCached(cached);
  }

  @Override
  public void registerObserver(ContentObserver observer) {
    request.registerObserver(observer);
  }

  @Override
  public Object handleResponse(HttpResponse response) throws IOException {
    return request.handleResponse(response);
  }
}
