/*
 * Keeps channels by name, initializes them, and holds a list sorted by priority from which the
 * sending channel is chosen. Channels must be registered before registerMessageListener and init,
 * since a listener only reaches channels already in the map and only init fills sendChannelList.
 * refreshConnectContext fans each connection report out to the shared Context and to every
 * channel. The map and list are plain HashMap and ArrayList, with no locking of their own.
 */
package com.sankuai.sjst.lmq.consumer.manager;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.lmq.common.bean.ConnectContext;
import com.sankuai.sjst.lmq.consumer.channel.BaseChannel;
import com.sankuai.sjst.lmq.consumer.env.ConsumerEnvironment;
import com.sankuai.sjst.lmq.consumer.listener.ChannelListener;
import lombok.Data;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 通道管理
 *
 */
public class ChannelManager {

    /**
     * 所有通道列表
     */
    private final Map<String, BaseChannel> channelMap = Maps.newHashMap();

    /**
     * 发送通道列表
     */
    private final List<BaseChannel> sendChannelList = Lists.newArrayList();

    private final Context ctx = new Context();

    @Data
    public static class Context {

        /**
         * Only ever grows: refresh keeps the largest send time seen, so reports of 100 then 90
         * leave it at 100.
         */
        private long lastReceivedTime;

        void refresh(ConnectContext connectCtx) {
            if (lastReceivedTime < connectCtx.getSendTime()) {
                lastReceivedTime = connectCtx.getSendTime();
            }
        }

    }

    /**
     * A second channel with the same name replaces the first in the map.
     */
    public void registerChannel(BaseChannel channel) {
        channelMap.put(channel.getChannelName(), channel);
    }

    public void registerMessageListener(ChannelListener channelListener) {
        for (BaseChannel channel : channelMap.values()) {
            channel.setChannelListener(channelListener);
        }
    }

    public void init(ConsumerEnvironment env) throws Exception {
        for (Map.Entry<String, BaseChannel> entry : channelMap.entrySet()) {
            entry.getValue().init(env);
            sendChannelList.add(entry.getValue());
            LogHelper.info("[PUSH-lmq]", String.format("init %s", entry.getKey()));
        }
        // Ascending order, so the smallest priority value is tried first: channels with priorities
        // 2 and 1 are tried as 1, then 2. This sort fixes the order that HashMap iteration leaves
        // arbitrary.
        Collections.sort(sendChannelList,
                (channel, channel1) -> Integer.compare(channel.priority(), channel1.priority()));
    }

    public void close() {
        for (Map.Entry<String, BaseChannel> entry : channelMap.entrySet()) {
            // Each close is guarded on its own, so one failing channel does not stop the rest from
            // closing.
            try {
                entry.getValue().close();
                LogHelper.info("[PUSH-lmq]", "close " + entry.getKey());
            } catch (Exception e) {
                LogHelper.warn("[PUSH-lmq]", "Failed to close channel: " + entry.getKey());
            }
        }
    }

    /**
     * 通道上报通信状态，更新上下文状态
     */
    public void refreshConnectContext(ConnectContext connectCtx) {
        // The shared context is updated before any channel sees the report.
        ctx.refresh(connectCtx);

        for (Map.Entry<String, BaseChannel> entry : channelMap.entrySet()) {
            entry.getValue().refresh(connectCtx);
        }
    }

    public Context context() {
        return ctx;
    }

    /**
     * An unknown channel name counts as unavailable.
     */
    public boolean available(String channelName) {
        BaseChannel channel = channelMap.get(channelName);
        if (channel == null) {
            return false;
        }
        return channel.available();
    }

    /**
     * Returns the first available channel in priority order, or null when none is available;
     * AckManager then drops its batch.
     */
    public BaseChannel getAvailableChannel() {
        for (BaseChannel channel : sendChannelList) {
            if (channel != null && channel.available()) {
                return channel;
            }
        }
        return null;
    }
}
