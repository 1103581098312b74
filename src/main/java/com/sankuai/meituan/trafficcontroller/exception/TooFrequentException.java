/*
 * Unchecked exception thrown by TrafficInterceptor for a throttled URL; the default message equals
 * TooFrequentResponse's reason phrase.
 */
package com.sankuai.meituan.trafficcontroller.exception;

import com.sankuai.meituan.trafficcontroller.TooFrequentResponse;

public class TooFrequentException extends RuntimeException {

    public TooFrequentException() {
        this(TooFrequentResponse.TOO_FREQUENT_MESSAGE);
    }

    public TooFrequentException(String message) {
        super(message);
    }
}
