/*
 * Polling task that asks the PikeChannel to sync its pipe, keeps whether that call returned true,
 * and uses the result to choose its next interval.
 */
package com.sankuai.sjst.lmq.broker.processor;

import com.sankuai.sjst.lmq.base.processor.BasePollingTask;
import com.sankuai.sjst.lmq.broker.channel.pike.PikeChannel;

import lombok.extern.slf4j.Slf4j;

/**
 * 定时同步pipe任务
 *
 */
@Slf4j
public class SyncPipeTask extends BasePollingTask {

    /**
     * 定时任务间隔,毫秒为单位
     */
    public static final long INTERVAL_TIME = 235000L;
    /**
     * 定时任务重试间隔,毫秒为单位
     */
    private static final long RETRY_INTERVAL_TIME = 55000L;

    private final PikeChannel pikeChannel;

    /**
     * Starts true, so the first reported interval is the normal 235000 ms. After a false result
     * the task retries after 55000 ms until a sync succeeds.
     */
    private boolean lastResult = true;

    public SyncPipeTask(PikeChannel pikeChannel) {
        this.pikeChannel = pikeChannel;
    }

    @Override
    public long getInterval() {
        return lastResult ? INTERVAL_TIME : RETRY_INTERVAL_TIME;
    }

    @Override
    public void doAction() {
        log.info("try to sync pipe.");
        lastResult = pikeChannel.syncPipe();
    }
}
