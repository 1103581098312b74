/*
 * Periodically asks the current usable channel to fetch messages. It sends a pull control naming
 * this device and app, reporting which transports are up and giving the last receive time.
 * getInterval supplies the 45 s period.
 */
package com.sankuai.sjst.lmq.consumer.processor;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.lmq.base.processor.BasePollingTask;
import com.sankuai.sjst.lmq.common.bean.control.Control;
import com.sankuai.sjst.lmq.common.bean.control.PullMessage;
import com.sankuai.sjst.lmq.consumer.channel.BaseChannel;
import com.sankuai.sjst.lmq.consumer.env.ConsumerEnvironment;
import com.sankuai.sjst.lmq.consumer.manager.ChannelManager;

/**
 * 每隔45s通过可用通道主动请求拉取消息
 */
public class ActivePullTask extends BasePollingTask {

    /**
     * 拉取间隔
     */
    private static final long INTERVAL_TIME = 45 * 1000;

    /**
     * Extra margin in milliseconds added to the pull interval when the requested time range is
     * set.
     */
    private static final long RANGE_TIME = 20000;

    private final ChannelManager channelManager;

    private final ConsumerEnvironment env;

    public ActivePullTask(ChannelManager channelManager, ConsumerEnvironment env) {
        this.channelManager = channelManager;
        this.env = env;
    }

    @Override
    public void doAction() {
        LogHelper.info("[PUSH-lmq]", "try to pull");
        // With no usable channel, no pull is sent this round and no error is raised.
        BaseChannel channel = channelManager.getAvailableChannel();
        if (channel == null) {
            return;
        }
        Control control = build();
        channel.pull(control);
    }

    private Control build() {
        PullMessage pullMessage = new PullMessage();
        pullMessage.setFromDeviceId(env.getDeviceId());
        pullMessage.setAppName(env.getAppName());
        pullMessage.setAvailableWS(channelManager.available("websocket"));
        pullMessage.setAvailablePike(channelManager.available("pike"));
        pullMessage.setLastMessageTime(channelManager.context().getLastReceivedTime());

        // Requests 45000 + 20000 = 65000 ms, a span longer than the gap between two pulls.
        pullMessage.setTimeRange(INTERVAL_TIME + RANGE_TIME);

        return Control.builder()
                .type("pull")
                .pullMessage(pullMessage)
                .build();
    }

    @Override
    public long getInterval() {
        return INTERVAL_TIME;
    }

}
