package com.sankuai.xm.network.httpurlconnection.retry;

/**
 * Decides whether a failed HTTP request is sent again and after what delay.
 */
public interface RetryPolicy {
    /** Delay in ms before attempt number (attempt counts failures so far); negative: give up. */
    long nextDelay(int attempt, int httpCode);
}
