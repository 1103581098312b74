/*
 * Thread base class that repeats onRunning while a running flag is set, and logs failures so one
 * bad pass does not end the loop. start sets the flag before the thread begins. close clears it,
 * interrupts any sleep, runs onClose and then waits for the thread to end. preRunning and
 * postRunning run on the worker thread before and after the loop.
 */
package com.sankuai.sjst.lmq.base.processor;

import com.sankuai.sjst.lmq.base.utils.ThreadUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseProcessor extends Thread {

    private static final Logger log = LoggerFactory.getLogger(BaseProcessor.class);

    private final AtomicBoolean running = new AtomicBoolean(false);

    protected abstract void onRunning() throws Exception;

    public void close() {
        running.compareAndSet(true, false);
        // any method that uses sleep or similar might throw an InterruptedException which is a
        // checked exception. When it happens, the thread's interrupted flag is cleared.
        interrupt();
        onClose();
        ThreadUtils.quietJoin(this);
    }

    @Override
    public void start() {
        running.compareAndSet(false, true);
        super.start();
    }

    @Override
    public void run() {
        preRunning();
        // The flag is checked once per pass, so a cleared flag ends the loop only after the
        // current onRunning returns or is interrupted.
        while (running.get()) {
            try {
                onRunning();
            } catch (Exception e) {
                //ignore
                if (!(e instanceof InterruptedException)) {
                    log.error("running thread error", e);
                }
            } catch (Throwable t) {
                log.error("throwable error occur.", t);
            }
        }
        postRunning();
    }

    protected void preRunning() {
    }
    protected void onClose() {
    }
    protected void postRunning() {
    }
}
