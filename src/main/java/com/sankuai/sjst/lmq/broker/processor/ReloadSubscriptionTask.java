/*
 * Polling task that asks the subscription manager to reload every five minutes. Reload failures
 * are logged and swallowed.
 */
package com.sankuai.sjst.lmq.broker.processor;

import com.sankuai.sjst.lmq.base.processor.BasePollingTask;
import com.sankuai.sjst.lmq.broker.manager.subscription.SubscriptionManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  订阅重载
 */
public class ReloadSubscriptionTask extends BasePollingTask {

    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes.
     */
    private static final long INTERVAL_TIME = 5 * 60 * 1000L;

    private static final Logger log = LoggerFactory.getLogger(ReloadSubscriptionTask.class);

    private final SubscriptionManager subscriptionManager;

    public ReloadSubscriptionTask(SubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void doAction() {
        // Catching here means an exception from reload never propagates out of doAction.
        try {
            subscriptionManager.reload();
        } catch (Exception e) {
            log.error("failed to reload subscription", e);
        }
    }

    @Override
    public long getInterval() {
        return INTERVAL_TIME;
    }
}
