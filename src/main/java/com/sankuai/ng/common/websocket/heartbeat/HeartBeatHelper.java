/*
 * Runs a heartbeat loop. start schedules sendPing at a fixed rate on a single-thread scheduler.
 * Each ping gets a new random msgId, is stored in lastMessage and arms a timeout task.
 * handleMessage treats a message whose msgId equals the last ping's as the reply: it cancels the
 * timeout and calls onHeartBeatAck, while an unanswered ping lets the timeout call
 * onHeartBeatTimeout. stop cancels both tasks and shuts the scheduler down, and a later start
 * builds a new scheduler.
 */
package com.sankuai.ng.common.websocket.heartbeat;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 用于管理心跳包发送和超时检测的工具类
 * <p>
 * 使用需要实现 config 相关的类，以及消息回调的服务 {@link HeartBeatCallback}
 */
public class HeartBeatHelper implements MessageHandler {

    private static final String TAG = "HeartBeatHelper";

    private HeartBeatCallback callback;
    private HeartBeatConfig config;
    private HeartBeatMessage lastMessage;
    private ScheduledExecutorService scheduler;

    /**
     * 发送 ping 数据包任务
     */
    private Future pingFuture;

    /**
     * 等待 pong 数据包的超时任务
     */
    private Future timeoutFuture;

    public HeartBeatHelper(HeartBeatCallback callback, HeartBeatConfig config) {
        this.callback = callback;
        this.config = config;
    }

    private HeartBeatMessage createHeartBeatMessage() {
        return new HeartBeatMessage(
                config.getDeviceId(),
                config.getDeviceType(),
                config.getPoiId(),
                UUID.randomUUID().toString());
    }

    /**
     * 开启定时发送 ping 包的任务
     */
    public void start() {
        // 配置为空 关闭
        if (config == null) {
            return;
        }

        // The old ping task is cancelled before the enabled check, so calling start with
        // heartbeats disabled stops an earlier loop.
        if (pingFuture != null) {
            pingFuture.cancel(true); // 取消之前的定时发送
        }
        if (!config.isHeartBeatStart()) {
            return;
        }

        // An initial delay of 0 sends the first ping at once; with a 10-second interval, pings go
        // out at 0, 10 and 20 s. A period of zero or less makes scheduleAtFixedRate throw
        // IllegalArgumentException.
        pingFuture = getScheduler().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                sendPing();
            }
        }, 0, config.getHeartBeatInterval(), TimeUnit.SECONDS);  // 按配置的间隔（秒）发送心跳包
    }


    private void sendPing() {
        HeartBeatMessage pingMessage;
        // Under the lock, replacing lastMessage and re-arming timeoutFuture form one step relative
        // to handleMessage, so a reply is compared against the ping whose timer it cancels. The
        // send itself happens after the lock is released, so a slow callback does not hold up
        // reply handling.
        synchronized (this) {
            // Each new ping cancels the previous timeout, so a timeout can only fire if it is
            // shorter than the interval. With 10 s and 5 s, a ping at t=0 times out at t=5 unless
            // answered; a 15 s timeout would always be cancelled by the ping at t=10.
            if (timeoutFuture != null) {
                timeoutFuture.cancel(true);
            }

            // 保存上一次的心跳包信息
            lastMessage = createHeartBeatMessage();
            pingMessage = lastMessage;

            timeoutFuture = getScheduler().schedule(new Runnable() {
                @Override
                public void run() {
                    // 心跳包超时
                    LogHelper.info(TAG, "receive heartbeat timeout, lastMsg ", lastMessage);
                    callback.onHeartBeatTimeout();
                }
            }, config.getHeartBeatTimeout(), TimeUnit.SECONDS);    // 在配置的超时时间（秒）内需收到 pong 包
        }

        // 发送心跳包
        callback.sendMessage(pingMessage.toJSONObject().toString());
    }

    public void stop() {
        // With lastMessage cleared, any heartbeat reply after stop is acknowledged without an id
        // check.
        lastMessage = null;
        if (pingFuture != null) {
            pingFuture.cancel(true);
        }
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }
        if (scheduler != null) {
            scheduler.shutdown();
        }
    }

    private ScheduledExecutorService getScheduler() {
        // Recreates the executor after stop has shut it down, which is what lets start be called
        // again.
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        return scheduler;
    }

    @Override
    public void handleMessage(Message message) {
        message.setAutoAck(false); // 心跳包不需要自动 ack

        // No ping is outstanding, for example before the first ping or after stop.
        if (lastMessage == null) {
            // 最后一个消息为空，不需要计时，也不需要判断，直接回调
            if (callback != null) {
                callback.onHeartBeatAck();
            }
            return;
        }

        synchronized (this) {
            // A reply with a different msgId is logged and dropped, and the pending timeout stays
            // armed.
            if (!StringUtils.contentEquals((CharSequence) message.msgId, (CharSequence) lastMessage.msgId)) {
                LogHelper.info(TAG, "receive heartbeat msg but not equal, lastMsg ", lastMessage, " new msg ", message);
                return;
            }

            // 清除计时任务
            if (timeoutFuture != null) {
                timeoutFuture.cancel(true);
            }
        }

        if (callback != null) {
            callback.onHeartBeatAck();  // 心跳包回复
        }
    }
}
