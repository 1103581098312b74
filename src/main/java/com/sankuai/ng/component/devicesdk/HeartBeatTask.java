/*
 * Periodic heartbeat: each action pings the device manager with the current interval in seconds.
 * It feeds its base polling class a millisecond interval derived from a settable seconds value, an
 * on/off flag that starts on, its own executor, a fixed priority and tag, and a flag saying no
 * network is needed. Callers tune it at run time through setHeartBeatInterval and setPolling.
 */
package com.sankuai.ng.component.devicesdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.polling.BasePollingTask2;
import com.sankuai.ng.common.threadpool.ThreadPools;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Description: 心跳任务
 */
public class HeartBeatTask extends BasePollingTask2 {

    private static final String LOG_TAG = "HeartBeatTask";
    private static final String HEARTBEAT_TAG = "DeviceSdkHeartBeatTaskTag";

    /**
     * Seconds between heartbeats; the same field feeds both getInterval and the value passed to
     * pingAlive.
     */
    private int intervalSeconds = 10;
    /**
     * 默认打开心跳开始
     */
    private AtomicBoolean polling = new AtomicBoolean(true);

    /**
     * Executor created per instance under this thread label and handed to the base class through
     * getExecutor.
     */
    private ScheduledExecutorService executor = ThreadPools.newSerialNewThreadExecutor("DeviceSdkHeartBeatTask");

    @Override
    public long getInterval() {
        //注意：轮询间隔时间为毫秒
        return intervalSeconds * 1000;
    }

    @Override
    public boolean isPolling() {
        // Read from an AtomicBoolean so a setPolling call from another thread is seen here.
        return polling.get();
    }

    @Override
    public void doAction() {
        LogHelper.monitor(LOG_TAG, "[doAction]");
        DeviceManager.getInstance().pingAlive(intervalSeconds);
    }

    /**
     * 设置心跳间隔
     *
     * @param intervalSeconds 间隔时间，单位秒
     */
    public void setHeartBeatInterval(int intervalSeconds) {
        LogHelper.monitor(LOG_TAG, "[setHeartBeatInterval] " + intervalSeconds);
        this.intervalSeconds = intervalSeconds;
    }

    /**
     * 是否轮询，开启或者停止使用轮询
     */
    public void setPolling(boolean isPolling) {
        LogHelper.monitor(LOG_TAG, "[setPolling] isPolling : " + isPolling);
        this.polling.set(isPolling);
    }

    @Override
    protected ScheduledExecutorService getExecutor() {
        return executor;
    }

    @Override
    public int getPriority() {
        return 90;
    }

    @Override
    public String getTag() {
        return HEARTBEAT_TAG;
    }

    @Override
    public boolean isNeedNetWork() {
        return false;
    }
}
