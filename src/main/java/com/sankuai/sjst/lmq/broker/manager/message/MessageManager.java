/*
 * Tracks recently sent messages so a device that missed some can pull them again. add records a
 * sent message with the app-to-device map of who already got it. queryAndMark builds a query from
 * a pull request and the app's topic-to-channel subscriptions, then fetches up to getMaxPullSize
 * matching states. It turns each into a resend message aimed at the requesting device and marks
 * that device as served, so the next pull skips them. Both methods are synchronized and clean the
 * shared MessageMem first, so expiry and trimming run before any read or write.
 */
package com.sankuai.sjst.lmq.broker.manager.message;

import com.sankuai.sjst.lmq.base.utils.TimeUtils;
import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;
import com.sankuai.sjst.lmq.broker.manager.subscription.SubscriptionManager;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.lmq.common.bean.control.PullMessage;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息管理
 *
 */
public class MessageManager {

    private static final int MAX_CAPACITY = 1000;
    /**
     * 2 * 60 * 1000 = 120000 ms, so states older than two minutes are dropped by clean.
     */
    private static final long TIMEOUT = 2 * 60 * 1000; // 超时时间

    private static final Logger log = LoggerFactory.getLogger(MessageManager.class);

    private final SubscriptionManager subscriptionManager;

    private final LmqProducerEnvironment env;

    private final MessageMem mem = new MessageMem(MAX_CAPACITY, TIMEOUT);

    public MessageManager(SubscriptionManager subscriptionManager, LmqProducerEnvironment env) {
        this.subscriptionManager = subscriptionManager;
        this.env = env;
    }

    /**
     * The given map becomes the state's sentDeviceIds and is later mutated by MessageState.append
     * when the message is resent.
     */
    public synchronized void add(final LmqMessage message, final HashMap<String, Set<Integer>> map) {
        mem.clean();
        MessageState state = MessageState.builder().id(message.getMessageId())
                .createdTime(TimeUtils.getTime()).topic(message.getTopic())
                .sendOption(message.getSendOption()).sentDeviceIds(map).build();
        mem.add(state);
    }

    public synchronized List<LmqMessage> queryAndMark(final PullMessage message) {
        mem.clean();

        final MessageQuery query = build(message);
        // Returns null, not an empty list, when neither pike nor websocket is usable or when the
        // app has no subscriptions.
        if (query == null) {
            return null;
        }

        // 获取未接收到的消息
        final List<MessageState> states = mem.query(query, env.getMaxPullSize());
        final List<LmqMessage> result = new ArrayList<>(states.size());
        for (MessageState state : states) {
            final LmqMessage lmqMessage = convert(query, state);
            if (lmqMessage != null) {
                result.add(lmqMessage);
                // Marks the devices set on the resend message (the requesting device) under the
                // requesting app. For example, after device 5 of app A pulls message m, m records
                // 5 for A and match rejects m on 5's next pull.
                state.append(lmqMessage.getReloadOption().getAppName(), lmqMessage.getSendOption().getTargetDevices());
            }
        }

        return result;
    }

    private LmqMessage convert(final MessageQuery query, final MessageState state) {
        String targetChannelName;
        Set<String> channels = query.topicChannelMapping.get(state.getTopic());
        // mem.query only returns states whose topic has a non-empty channel set for this app, so
        // channels is not null here. Websocket is preferred when both it and pike are allowed and
        // subscribed.
        if (query.enableWs && channels.contains("websocket")) {
            targetChannelName = "websocket";
        } else if (query.enablePike && channels.contains("pike")) {
            targetChannelName = "pike";
        } else {
            log.info("[PUSH-lmq] failed to find proper channel to resend message. [query: {}][state: {}]", query, state);
            return null;
        }

        // The resend message carries only the id, the single target device with includeSelf set,
        // and the app and channel to reload through.
        return LmqMessage.builder()
            .messageId(state.getId())
            .sendOption(LmqMessage.SendOption.builder()
                .includeSelf(Boolean.TRUE)
                .targetDevice(query.deviceId)
                .build())
            .reloadOption(LmqMessage.ReloadOption.builder()
                .appName(query.appName)
                .channel(targetChannelName)
                .build())
            .build();
    }

    private MessageQuery build(PullMessage message) {
        if (!message.isAvailablePike() && !message.isAvailableWS()) {
            log.info("[PUSH-lmq] pike 和 ws 通道均不可用");
            return null;
        }
        final HashMap<String, Set<String>> reverse = subscriptionManager.subscriptions()
                .getReverse(message.getAppName());
        // An empty or missing topic mapping means the app subscribes to nothing, so there is
        // nothing to resend.
        if (CollectionUtils.isEmpty(reverse)) {
            return null;
        }

        return buildMessageQuery(message, reverse);
    }

    /**
     * 拼装消息查询对象
     *
     * @param message 拉取消息
     * @param reverse key=Topic，value=channel
     * @return 消息查询对象
     */
    private static MessageQuery buildMessageQuery(final PullMessage message, final HashMap<String, Set<String>> reverse) {
        final MessageQuery query = new MessageQuery();
        // Pull window start: with now = 1,000,000 and a time range of 60,000, only states created
        // at 940,000 or later are considered.
        query.setEarliestTime(TimeUtils.getTime() - message.getTimeRange());
        query.setTopicChannelMapping(reverse);
        query.setDeviceId(message.getFromDeviceId());
        query.setAppName(message.getAppName());
        query.setEnablePike(message.isAvailablePike());
        query.setEnableWs(message.isAvailableWS());
        return query;
    }
}
