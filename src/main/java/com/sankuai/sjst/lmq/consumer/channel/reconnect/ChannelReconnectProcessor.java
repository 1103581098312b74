/*
 * Runs reconnect attempts on a worker thread. reconnect() sets a flag under the monitor and wakes
 * the thread blocked in onRunning, which clears the flag and calls the reconnector after a 5 s
 * delay. On failure onRunning sets the flag again, so the next onRunning call retries without
 * waiting for another request. Each pass then sleeps another 5 s, so requests that arrive during
 * an attempt collapse into one pending flag.
 */
package com.sankuai.sjst.lmq.consumer.channel.reconnect;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.lmq.base.processor.BaseProcessor;

/**
 * socket连接重连处理器，使用独立线程进行重连
 * <p>
 * 1、重连间隔：5s {@link #LAG_TIME}
 * 2、重连次数：不限次数，
 * 如果重连失败，间隔5s之后仍旧会进行一次重连尝试
 */
public class ChannelReconnectProcessor extends BaseProcessor {

    /**
     * 重连任务间隔 5s
     */
    private static final long REST_TIME = 5 * 1000L;

    private static final long LAG_TIME = 5 * 1000L;

    private final Boolean monitor = Boolean.TRUE;

    private final IChannelReconnector channelReconnector;

    /**
     * 线程挂起标识，true 代表需要进行重连；false 代表挂起等待
     */
    private boolean flag;

    public ChannelReconnectProcessor(IChannelReconnector channelReconnector) {
        this.channelReconnector = channelReconnector;
        flag = false;
    }

    /**
     * 发起重连请求
     */
    public void reconnect() {
        synchronized (monitor) {
            // 通知工作线程，赶快开始重连
            flag = true;
            monitor.notifyAll();
        }
    }

    @Override
    protected void onRunning() throws Exception {
        // 挂起线程，等待被唤醒
        synchronized (monitor) {
            // The loop rechecks the flag after every wakeup, so a spurious wakeup does not start a
            // reconnect.
            while (!flag) {
                monitor.wait();
            }
            // The flag is cleared before the attempt, so a reconnect() that arrives while the
            // attempt runs queues exactly one more pass.
            flag = false;
        }

        if (!doAction()) {
            // 重启失败，需要继续尝试，直到重启能成功
            LogHelper.info("[PUSH-lmq]", "do reconnect task failed, try to get some sleep.");
            // 继续尝试
            flag = true;
        }
        // 休息间隔时间,下次间隔进行重试
        Thread.sleep(REST_TIME);
    }

    /**
     * 执行任务
     * @return 是否执行成功
     */
    private boolean doAction() {
        LogHelper.info("[PUSH-lmq]", "do connect task");
        try {
            // 每次重连前先间隔一段时间
            Thread.sleep(LAG_TIME);
            channelReconnector.reconnect();
        } catch (Exception e) {
            LogHelper.warn("[PUSH-lmq]", "Error occurred while do connect task to channel", e);
            return false;
        }
        return true;
    }
}
