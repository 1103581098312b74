/*
 * Polling task that runs the Pike channel's pipe sync and picks the next interval from the
 * outcome. The interval is 235 s after a success, 55 s after a failure, and 5 s once after
 * trigger() is called. The constructor hands the task to the channel through setSyncPipeTask.
 */
package com.sankuai.sjst.lmq.broker.processor.pike;

import com.sankuai.sjst.lmq.base.processor.BasePollingTask;
import com.sankuai.sjst.lmq.broker.channel.pike.PikeChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pike同步pipe任务
 */
public class PikeSyncPipeTask extends BasePollingTask {

    public static final long INTERVAL_TIME = 235 * 1000L;
    private static final long RETRY_INTERVAL_TIME = 55 * 1000L;
    private static final long AT_ONCE_INTERVAL_TIME = 5 * 1000L;

    private static final Logger log = LoggerFactory.getLogger(PikeSyncPipeTask.class);

    /**
     * 上次执行结果
     */
    private boolean lastResult = true;

    /**
     * 是否立即执行
     */
    private boolean atOnce = false;

    private final PikeChannel pikeChannel;

    public PikeSyncPipeTask(PikeChannel pikeChannel) {
        this.pikeChannel = pikeChannel;
        // The channel receives a reference to this task while it is still being constructed.
        this.pikeChannel.setSyncPipeTask(this);
    }

    public void trigger() {
        // Only sets the flag; the shortened interval takes effect the next time getInterval is
        // read.
        atOnce = true;
    }

    @Override
    public long getInterval() {
        // atOnce takes priority over lastResult and is cleared when read, so one trigger shortens
        // only one interval. For example, a trigger after a failed sync gives 5 s; then, if the
        // sync fails again, the next interval is 55 s.
        if (atOnce) {
            log.info("[PUSH-lmq] sync pipe immediately");
            atOnce = false;
            return AT_ONCE_INTERVAL_TIME;
        }
        if (lastResult) {
            return INTERVAL_TIME;
        }
        return RETRY_INTERVAL_TIME;
    }

    @Override
    public void doAction() {
        log.info("[PUSH-lmq] try to sync pipe.");
        // The result is stored for getInterval to choose the following interval.
        lastResult = pikeChannel.syncPipe();
    }
}
