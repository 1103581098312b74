/*
 * Polling task that logs an attempt and asks the Pike channel to check its connection every 55
 * seconds.
 */
package com.sankuai.sjst.lmq.broker.processor.pike;

import com.sankuai.sjst.lmq.base.processor.BasePollingTask;
import com.sankuai.sjst.lmq.broker.channel.pike.PikeChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pike重连任务
 */
public class PikeReconnectTask extends BasePollingTask {

    private static final Logger log = LoggerFactory.getLogger(PikeReconnectTask.class);

    /**
     * 55 * 1000 = 55000 ms, the same value as the retry interval in PikeSyncPipeTask.
     */
    public static final long INTERVAL_TIME = 55 * 1000L;

    private final PikeChannel pikeChannel;

    public PikeReconnectTask(PikeChannel pikeChannel) {
        this.pikeChannel = pikeChannel;
    }

    @Override
    public void doAction() {
        log.info("[PUSH-lmq] try to check Pike connection.");
        pikeChannel.checkConnection();
    }

    @Override
    public long getInterval() {
        return INTERVAL_TIME;
    }
}
