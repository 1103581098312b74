/*
 * Runs connect, disconnect and reconnect requests for a PikeChannel on the processor's own thread
 * through a one-slot mailbox guarded by monitor. The public request methods fill the slot and wake
 * the waiting thread. onRunning takes the request and runs the matching channel call outside the
 * lock. On failure it puts the request back and pauses before the next attempt.
 */
package com.sankuai.sjst.lmq.broker.channel.pike;

import com.sankuai.sjst.lmq.base.processor.BaseProcessor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PikeConnectProcessor extends BaseProcessor {
    private static final Logger log = LoggerFactory.getLogger(PikeConnectProcessor.class);
    private static final int LOG_RETRY_TIMES = 10;
    private static final long REST_TIME = 1000 * 15;
    private int retryTimes;
    private ConnectState state = null;
    private final Boolean monitor = true;
    private final PikeChannel pikeChannel;

    public PikeConnectProcessor(PikeChannel pikeChannel) {
        this.pikeChannel = pikeChannel;
    }

    /**
     * A failed request is restored only if the slot is empty or holds a Reconnect, so a newer
     * Connect or Disconnect that arrived during the attempt wins over the failed one.
     */
    private void addBack(ConnectState state) {
        synchronized (monitor) {
            if (this.state == null || this.state.equals(ConnectState.Reconnect)) {
                this.state = state;
            }
            return;
        }
    }

    /**
     * The caller must hold monitor; taking the request clears the slot.
     */
    private ConnectState poll() {
        ConnectState ret = this.state;
        this.state = null;
        return ret;
    }

    @Override
    protected void onRunning() throws Exception {
        ConnectState state;
        synchronized (monitor) {
            while (this.state == null) {
                monitor.wait();
            }
            state = poll();
        }

        if (state != null && !doAction(state)) {
            addBack(state);
            log.info("[PUSH-lmq] do connect task failed, try to get some sleep.");
            Thread.sleep(REST_TIME);
        }
    }

    private boolean doAction(ConnectState state) {
        log.info("[PUSH-lmq] do connect task, [state: {}]", state);
        try {
            if (ConnectState.Connect.equals(state)) {
                pikeChannel.connect();
            } else if (ConnectState.Disconnect.equals(state)) {
                pikeChannel.disconnect();
            } else if (ConnectState.Reconnect.equals(state)) {
                pikeChannel.reconnect();
            }

            resetException();
            return true;
        } catch (Exception e) {
            logException(state, e);
            return false;
        }
    }

    private void resetException() {
        retryTimes = 0;
    }

    /**
     * The first failure in a streak logs the stack trace. Later failures log only a count that
     * cycles from 1 to 10, because at 10 it is reset and then incremented back to 1. Only a
     * successful action returns it to 0.
     */
    private void logException(ConnectState state, Exception e) {
        if (retryTimes == 0) {
            log.error("[PUSH-lmq] Error occurred while do connect task to channel, [state: {}]", state, e);
        } else {
            log.error("[PUSH-lmq] Error occurred while do connect task to channel, [state: {}][retry_time: {}]", state,
                    retryTimes);

            if (retryTimes >= LOG_RETRY_TIMES) {
                resetException();
            }
        }

        retryTimes++;
    }

    public void connect() {
        synchronized (monitor) {
            log.info("[PUSH-lmq] try to connect pike task");
            state = ConnectState.Connect;
            monitor.notifyAll();
        }
    }

    public void disconnect() {
        synchronized (monitor) {
            log.info("[PUSH-lmq] try to disconnect pike task");
            state = ConnectState.Disconnect;
            monitor.notifyAll();
        }
    }

    /**
     * Connect and disconnect overwrite any pending request, but a reconnect is queued only when
     * the slot is empty.
     */
    public void reconnect() {
        synchronized (monitor) {
            if (state != null) {
                log.info("[PUSH-lmq] pike reconnect task has existed.");
                return;
            }
            state = ConnectState.Reconnect;
            monitor.notifyAll();
        }
    }

    enum ConnectState {
        Connect,
        Disconnect,
        Reconnect
    }
}
