package com.dianping.nvnetwork;

/**
 * Result callbacks of RequestExecutor.exec(request, callback): finish for a successful response,
 * failed for any other (error responses carry a negative status code and the cause as result).
 */
public interface ResponseCallback {
    void onRequestFinish(Request request, Response2 response);

    void onRequestFailed(Request request, Response2 response);
}
