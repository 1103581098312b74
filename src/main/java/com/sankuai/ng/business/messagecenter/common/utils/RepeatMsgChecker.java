package com.sankuai.ng.business.messagecenter.common.utils;

import com.sankuai.ng.business.messagecenter.common.TodoMessageManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.polling.BasePollingTask2;
import com.sankuai.ng.common.polling.PollingManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class RepeatMsgChecker extends BasePollingTask2 {

    private static final String LOG_TAG = "RepeatMsgChecker";
    private static final String TAG = "MessageCenter-RepeatMsgChecker";

    /**
     * Interval in milliseconds: 10 × 1000 = 10 seconds.
     */
    private long pollingInterval = 10 * 1000;
    /**
     * Atomic so a change made on one thread is visible to whichever thread reads isPolling.
     */
    private AtomicBoolean polling = new AtomicBoolean(false);

    /**
     * 注册检查器
     */
    public void registerChecker() {
        PollingManager.getInstance().addTask(this);
    }

    /**
     * 启动轮询
     */
    public void startPolling() {
        setPolling(true);
    }

    /**
     * 停止轮询
     */
    public void stopPolling() {
        setPolling(false);
    }

    @Override
    public boolean isPolling() {
        return polling.get();
    }

    @Override
    public long getInterval() {
        return pollingInterval;
    }

    @Override
    public void doAction() {
        try {
            // Exceptions are caught and logged, so a failed run does not propagate to the caller.
            TodoMessageManager.getInstance().handleRepeatMessage();
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
        }
    }


    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isNeedNetWork() {
        return false;
    }

    public void setPolling(boolean polling) {
        // Each toggle is logged through the monitor channel.
        LogHelper.monitor(LOG_TAG, "[setPolling] isPolling : " + polling);
        this.polling.set(polling);
    }

    @Override
    public String getTag() {
        return TAG;
    }

}
