/*
 * Contract for running a Request with a ResponseCallback, synchronously into a Response2, or
 * aborting it.
 */
package com.dianping.nvnetwork;

import com.dianping.nvnetwork.http.HttpClient2;

public interface RequestExecutor extends HttpClient2 {

    void exec(Request request, ResponseCallback callback);

    Response2 execSync(Request request);

    void abort(Request request);
}
