/*
 * Polling task that calls the broker's resend once per one-minute interval.
 */
package com.sankuai.sjst.lmq.broker.processor;

import com.sankuai.sjst.lmq.base.processor.BasePollingTask;
import com.sankuai.sjst.lmq.broker.LmqBroker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 重传
 */
public class RetryTask extends BasePollingTask {

    /**
     * 60 * 1000 = 60000 ms. Unlike ReloadSubscriptionTask, this class does not catch exceptions
     * from resend.
     */
    private static final long INTERVAL_TIME = 60 * 1000L;
    private static final Logger log = LoggerFactory.getLogger(RetryTask.class);

    private final LmqBroker lmqBroker;

    public RetryTask(LmqBroker lmqBroker) {
        this.lmqBroker = lmqBroker;
    }

    @Override
    public void doAction() {
        lmqBroker.resend();
    }

    @Override
    public long getInterval() {
        return INTERVAL_TIME;
    }
}
