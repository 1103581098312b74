/*
 * Runs channel reconnects on a worker loop, kept apart from the callers that request them.
 * reconnect() sets a flag and wakes the worker; onRunning blocks until the flag is set, clears it
 * and calls pikeChannel.reconnect(). Requests that arrive before the worker wakes collapse into a
 * single attempt, because the flag is boolean. After a failed attempt the worker sleeps 5 s and
 * sets the flag again, so the next onRunning pass retries without waiting for a new request.
 */
package com.sankuai.sjst.lmq.consumer.channel.pike;

import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.sjst.lmq.base.processor.BaseProcessor;

/**
 * pike reconnect processor
 *
 */
public class PikeReconnectProcessor extends BaseProcessor {

    /**
     * Pause in milliseconds after a failed reconnect, before the retry.
     */
    private final static long REST_TIME = 5000;

    //这个monitor用来同步任务状态，默认是这个任务是空闲的，flag=false
    private final Boolean monitor = true;
    private final PikeChannel pikeChannel;
    private boolean flag;

    public PikeReconnectProcessor(PikeChannel pikeChannel) {
        this.pikeChannel = pikeChannel;
        this.flag = false;
    }

    public void reconnect() {
        synchronized (monitor) {
            flag = true;
            monitor.notifyAll();
        }
    }

    @Override
    protected void onRunning() throws Exception {
        // The loop guards against spurious wakeups; the flag is cleared while still holding the
        // lock, so one request causes exactly one attempt.
        synchronized (monitor) {
            while (!flag) {
                monitor.wait();
            }
            flag =  false;
        }
        // Any exception from the channel is turned into false by doAction, so this loop is not
        // stopped by reconnect errors.
        if (!doAction()) {
            LogUtils.info("[PUSH-lmq]","do reconnect task failed, try to get some sleep.");
            Thread.sleep(REST_TIME);
            flag = true;
        }
    }

    private boolean doAction() {
        LogUtils.info("[PUSH-lmq]","do connect task");
        try {
            pikeChannel.reconnect();
            return true;
        } catch (Exception e) {
            LogUtils.warn("[PUSH-lmq]","Error occurred while do connect task to channel", e);
            return false;
        }
    }


}
