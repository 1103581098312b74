/*
 * Wraps a Runnable as a BasePollingTask2 that reports a fixed 60-second interval, priority 99, no
 * network need and continuous polling; each doAction runs the wrapped Runnable, or does nothing
 * when it is null. A tag set with setTag is reported as is, and a null tag is reported as an empty
 * string.
 */
package com.sankuai.ng.business.goods.mobile.task;

import com.sankuai.ng.common.polling.BasePollingTask2;

public class PollingRunnableTask extends BasePollingTask2 {
    private Runnable action;

    private String tag;

    public PollingRunnableTask(Runnable action) {
        this.action = action;
    }

    @Override
    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void doAction() {
        if (action == null) {
            return;
        }
        action.run();
    }

    @Override
    public long getInterval() {
        return 60 * 1000L;
    }

    @Override
    public int getPriority() {
        return 99;
    }

    @Override
    public boolean isNeedNetWork() {
        return false;
    }

    @Override
    public boolean isPolling() {
        return true;
    }
}
