/*
 * Process-wide singleton that checks and forwards task add, remove and run calls to one
 * PollingDispatcher. start() schedules the dispatcher's scan at a fixed rate on the dispatcher's
 * serial executor. Tasks with no executor of their own run on the pooled executor owned here. The
 * tick period is read only when start() first schedules, so setInterval must come before the first
 * start() to change the tick. stop() only disables scanning, and the tick keeps firing and
 * returning early until start() re-enables it.
 */
package com.sankuai.ng.common.polling;

import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 轮询管理器, 维护适配多个轮询任务
 *
 */
public final class PollingManager {

    private static final String LOG_TAG = "polling";

    private static final long DEFAULT_INTERVAL = 1000;

    private PollingDispatcher dispatcher = new PollingDispatcher();

    private ScheduledExecutorService executor;

    /**
     * Set once and never cleared, so later start() calls reuse the first scheduled repeat.
     */
    private boolean scheduled;

    /**
     * 分发器的轮询周期，统一时间，实现原子化轮询
     */
    private long interval = DEFAULT_INTERVAL;

    private PollingManager() {
        executor = ThreadPools.newPooledExecutor("polling::executor");
    }

    public static PollingManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    long getInterval() {
        return interval;
    }

    public void setInterval(final long interval) {
        // The interval must exceed 50 ms, so exactly 50 is rejected.
        if (interval <= 50) {
            throw new IllegalArgumentException("min interval is too small, please change");
        }
        this.interval = interval;
    }

    /**
     * 开启轮询，统一调度
     */
    public void start() {
        Logger.info(LOG_TAG, "start polling");
        if (!dispatcher.isPolling()) {
            dispatcher.enable();
        }
        if (!scheduled) {
            scheduled = true;
            // An initial delay of 0 makes the first scan immediate.
            dispatcher.getExecutor().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!PollingManager.this.dispatcher.isPolling()) {
                            Logger.debug(LOG_TAG, "dispatch has been closed");
                            return;
                        }
                        PollingManager.this.dispatcher.doAction();
                    } catch (final Throwable e) {
                        Logger.error(LOG_TAG, "dispatchPollingTask excute  error " + StringUtils.getStackTraceString(e));
                    }
                }
            }, 0, interval, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 关闭轮询调度
     */
    public void stop() {
        Logger.info(LOG_TAG, "stop polling");
        dispatcher.disable();
    }

    /**
     * 在当前线程立即执行某任务
     *
     * @param tag 任务tag
     */
    public void runTaskNow(final String tag) {
        dispatcher.runTaskNow(tag);
    }

    /**
     * 异步立即执行某任务
     *
     * @param tag 任务tag
     */
    public void runTaskAsync(final String tag) {
        dispatcher.runTaskAsync(tag);
    }

    public void addTask(final BasePollingTask2 pollingTask) {
        if (pollingTask == null) {
            throw new IllegalArgumentException("illegal argument, pollingTask is null");
        }
        if (pollingTask.getPriority() < 0) {
            throw new IllegalArgumentException("illegal argument, check priority");
        }
        // An interval task may not poll faster than the tick: with a 1000 ms tick, a 500 ms task
        // is rejected. Tasks with a cron skip this check.
        if (StringUtils.isEmpty((CharSequence) pollingTask.getScheduleCorn()) && pollingTask.getInterval() < interval) {
            throw new IllegalArgumentException("illegal argument, check interval or cornString");
        }

        // The dedup and the insert run later on the dispatcher thread, so getTask called right
        // after this can still return null.
        dispatcher.addTask(pollingTask);
    }

    public void removeTask(final BasePollingTask2 pollingTask) {
        dispatcher.removeTask(pollingTask);
    }

    public void removeTaskByTag(final String tag) {
        dispatcher.removeTaskByTag(tag);
    }


    /**
     * 通过tag去选取task
     *
     * @param tag 任务tag
     * @return 对应的任务，没有时为null
     */
    public BasePollingTask2 getTask(final String tag) {
        if (dispatcher == null) {
            return null;
        }
        return dispatcher.findTask(tag);
    }

    ScheduledExecutorService getExecutor() {
        return executor;
    }

    /**
     * 延迟加载的单例持有者
     */
    private static final class InstanceHolder {
        /**
         * Created on the first getInstance(); JVM class initialization yields exactly one
         * instance.
         */
        private static final PollingManager INSTANCE = new PollingManager();
    }
}
