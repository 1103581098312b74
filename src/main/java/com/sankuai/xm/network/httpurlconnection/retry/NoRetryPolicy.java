package com.sankuai.xm.network.httpurlconnection.retry;

/**
 * A failed request is not sent again.
 */
public class NoRetryPolicy implements RetryPolicy {
    @Override
    public long nextDelay(int attempt, int httpCode) {
        return -1;
    }
}
