/*
 * Holds the broker's channels by name and applies lifecycle steps to all of them: register first,
 * then init with the environment, then close. It also registers task listeners on every channel.
 * init and registerTaskListener only reach channels already in the map when they run. The map is a
 * plain HashMap with no locking, so it is walked in no set order. It also builds the connect
 * context, which carries the current time and, if a channel named "pike" exists, its client id.
 */
package com.sankuai.sjst.lmq.broker.manager;

import com.google.common.collect.Maps;
import com.sankuai.sjst.lmq.base.utils.TimeUtils;
import com.sankuai.sjst.lmq.broker.channel.BaseChannel;
import com.sankuai.sjst.lmq.broker.channel.TaskListener;
import com.sankuai.sjst.lmq.broker.channel.connection.ConnectionsManager;
import com.sankuai.sjst.lmq.broker.channel.extended.ExtendedChannel;
import com.sankuai.sjst.lmq.broker.channel.extended.ExternChannel;
import com.sankuai.sjst.lmq.broker.channel.pike.PikeChannel;
import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;
import com.sankuai.sjst.lmq.common.bean.ConnectContext;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Channel管理类
 *
 */
public class ChannelManager {

    private static final Logger log = LoggerFactory.getLogger(ChannelManager.class);

    /**
     * Keyed by channel name; registering a second channel with the same name replaces the first.
     */
    private final Map<String, BaseChannel> channelMap = Maps.newHashMap();


    /**
     * 注册Channel
     */
    public void registerChannel(BaseChannel channel) {
        channelMap.put(channel.getChannelName(), channel);
    }

    public void registerExternChannel(ExternChannel channel) {
        // External channels are wrapped so they can be stored and driven like built-in channels,
        // under the name the wrapper reports.
        ExtendedChannel extendedChannel = new ExtendedChannel(channel);
        log.info("[PUSH-lmq] register extern channel. [name: {}]",
                extendedChannel.getChannelName());
        channelMap.put(extendedChannel.getChannelName(), extendedChannel);
    }

    /**
     * 初始化Channel
     *
     * @param env 环境管理类
     */
    public void init(LmqProducerEnvironment env) {
        for (Map.Entry<String, BaseChannel> entry : channelMap.entrySet()) {
            entry.getValue().init(env);
            log.info("[PUSH-lmq] init {}", entry.getKey());
        }
    }

    /**
     * 关闭所有Channel
     */
    public void close() {
        for (Map.Entry<String, BaseChannel> entry : channelMap.entrySet()) {
            // Each close runs in its own try, so one failing channel is logged as a warning and
            // the others are still closed.
            try
            {
                entry.getValue().close();
                log.info("[PUSH-lmq] close channel: {}", entry.getKey());
            }catch (Exception e){
                log.warn("Failed to close channel: {}", entry.getKey(), e);
            }
        }
    }

    /**
     * 获取拼装连接上下文
     *
     * @return 连接上下文
     */
    public ConnectContext getConnectContext() {
        ConnectContext connectContext = new ConnectContext();
        // Send time is the current time; the pike client id is added only when a pike channel is
        // registered.
        connectContext.setSendTime(TimeUtils.getTime());
        fillPikeConnectContext(connectContext);
        return connectContext;
    }

    private void fillPikeConnectContext(final ConnectContext connectContext) {
        BaseChannel baseChannel = channelMap.get("pike");
        if (baseChannel == null) {
            return;
        }
        // Whatever is registered under "pike" is assumed to be a PikeChannel for this cast.
        connectContext.setLsClientId(((PikeChannel) baseChannel).getClientId());
    }

    /**
     * 获取channel
     *
     * @param channelName 通道名称
     * @return 对应的channel
     */
    public BaseChannel getChannel(String channelName) {
        return channelMap.get(channelName);
    }
    /**
     * 获取链接管理器
     * @param channelName 通道名称
     * @return 对应的channel中保持的链接通道管理器
     */
    public ConnectionsManager getConnectionsManager(String channelName){
        BaseChannel channel = channelMap.get(channelName);
        // Returns null both when no channel has this name and when the channel exists but reports
        // it is not initialised.
        if (channel != null && channel.isInit()) {
            return channel.getConnectionManager();
        }
        return null;
    }

    /**
     * 注册任务监听器
     *
     * @param taskListener 任务监听器
     */
    public void registerTaskListener(final TaskListener taskListener) {
        for (final Map.Entry<String, BaseChannel> entry : channelMap.entrySet()) {
            entry.getValue().registerTaskListener(taskListener);
        }
    }

}
