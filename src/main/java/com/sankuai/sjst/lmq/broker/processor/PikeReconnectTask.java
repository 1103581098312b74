/*
 * Polling task that, on each run, logs and asks the PikeChannel given at construction to check its
 * connection, and always reports a fixed interval.
 */
package com.sankuai.sjst.lmq.broker.processor;

import com.sankuai.sjst.lmq.base.processor.BasePollingTask;
import com.sankuai.sjst.lmq.broker.channel.pike.PikeChannel;

import lombok.extern.slf4j.Slf4j;

/**
 * 定时检查Pike连接任务
 **/
@Slf4j
public class PikeReconnectTask extends BasePollingTask {
    /**
     * 定时任务间隔,毫秒为单位
     */
    public static final long INTERVAL_TIME = 55000L;

    private final PikeChannel pikeChannel;

    public PikeReconnectTask(PikeChannel pikeChannel) {
        this.pikeChannel = pikeChannel;
    }

    @Override
    public long getInterval() {
        // 55000 ms is 55 seconds; the value never changes, so checks run at a steady period.
        return INTERVAL_TIME;
    }

    @Override
    public void doAction() {
        log.info("try to check Pike connection.");
        pikeChannel.checkConnection();
    }
}
