/*
 * Counts submitted and finished probe tasks for one scan at a time and turns results into listener
 * calls. While running, each onResult counts one finish and forwards the result. The result that
 * makes the two counts equal moves the state to done and calls onFinished. cancel marks the scan
 * cancelled, reports it once and clears queued tasks.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.SearchPrintTO;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * 与 SafeRunnable 一同使用
 * 由 onResult 的回调次数判断是否已经搜索完毕
 */
class SearchTaskManager {

    interface SearchListener {
        void onFound(SearchPrintTO foundPrinter);

        void onFinished();

        void onCancelled();
    }

    private static final int STATE_RUNNING = 0;
    private static final int STATE_CANCELLED = 1;
    private static final int STATE_DONE = 2;

    private SearchListener listener;
    private int state; // 0:running, 1:cancelled, 2:done
    private int previousState;
    private int submittedCount = 0;
    private int finishedCount = 0;
    private ThreadPoolExecutor executor;

    SearchTaskManager(ThreadPoolExecutor executor) {
        this.executor = executor;
        reset();
    }

    public void setExecutor(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    /**
     * A reset and a cancel follow, so the new listener first receives onCancelled. The listener
     * must be set before any onResult, which calls it without a null check.
     */
    protected void setListener(SearchListener listener) {
        this.listener = listener;
        reset();
        cancel();
    }

    protected int getPoolSize() {
        if (isUsable(executor)) {
            return executor.getCorePoolSize();
        } else {
            return 0;
        }
    }

    private void reset() {
        submittedCount = 0;
        finishedCount = 0;
    }

    protected synchronized void submit(SafeRunnable t) {
        if (!isUsable(executor)) return;
        submittedCount++;
        setState(STATE_RUNNING);
        executor.execute(t);
    }

    private synchronized void setState(int state) {
        this.previousState = this.state;
        this.state = state;
    }

    /**
     * Results that arrive in DONE or CANCELLED are not counted. onCancelled fires once, because
     * the cancel branch sets previousState to CANCELLED and later results fail the check.
     */
    protected synchronized void onResult(SearchPrintTO foundPrinter) { // this must be synchronized
        if (state == STATE_RUNNING) {
            ++finishedCount;
        }

        if (submittedCount == 0 || (state == STATE_CANCELLED && previousState == STATE_RUNNING)) {
            setState(STATE_CANCELLED);
            listener.onCancelled();
        } else if (state == STATE_RUNNING) {
            setState(STATE_RUNNING);
            listener.onFound(foundPrinter);
            if (finishedCount == submittedCount) {
                setState(STATE_DONE);
                listener.onFinished();
            }
        }
    }

    /**
     * Not synchronized itself: setState and onResult each take the lock. Waiting tasks are then
     * removed from the queue, while running ones finish without being counted.
     */
    protected void cancel() {
        if (isUsable(executor)) {
            setState(STATE_CANCELLED);
            onResult(null);
            executor.getQueue().clear();
        }
    }

    protected void shutdown() {
        if (isUsable(executor)) {
            executor.shutdown();
        }
    }

    private boolean isUsable(ThreadPoolExecutor executor) {
        return executor != null && !executor.isShutdown() && !executor.isTerminated() && !executor.isTerminating();
    }
}
