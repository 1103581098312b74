/*
 * Cache contract shaped like an HTTP client: exec answers a request from cache, alongside saving,
 * removing one request's entry and clearing everything.
 */
package com.dianping.nvnetwork.cache;

import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;
import com.dianping.nvnetwork.http.HttpClient2;

import rx.Observable;

public interface CacheService extends HttpClient2 {
    boolean saveResponse(Request request, Response2 response);

    @Override
    Observable<Response2> exec(Request request);

    void remove(Request request);

    void clear();
}
