package com.dianping.nvnetwork.http;

import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;

import rx.Observable;

/**
 * A client that runs a Request and emits its one Response2 when subscribed.
 */
public interface HttpClient2 {
    Observable<Response2> exec(Request request);
}
