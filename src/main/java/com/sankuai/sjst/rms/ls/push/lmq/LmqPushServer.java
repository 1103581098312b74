/*
 * Wraps one LmqProducer and its broker as the local push service, with a ThirdPartyChannel plugged
 * in as an extern channel. Calls must run init, then start: init builds the LmqEnvironment from
 * the producer's broker and the channel list, and start passes that environment to the producer,
 * so calling start first passes a null environment. Once started, the send overloads turn messages
 * into LmqMessage for the producer, login and logout drive the broker, and stop closes the
 * producer. Reverse handlers deliver inbound broker messages to a MessageProcessor as Message
 * objects.
 */
package com.sankuai.sjst.rms.ls.push.lmq;

import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;
import com.sankuai.sjst.lmq.broker.channel.extended.ExternChannel;
import com.sankuai.sjst.lmq.broker.manager.reverse.LmqReverseHandler;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.lmq.producer.LmqProducer;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.push.handle.MessageProcessor;
import com.sankuai.sjst.rms.ls.push.lmq.third.ThirdPartyChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class LmqPushServer {

    private static final Logger log = LoggerFactory.getLogger(LmqPushServer.class);

    private LmqEnvironment lmqEnvironment;

    /**
     * Volatile because send reads it without the lock that start and stop hold while changing it.
     */
    private volatile boolean isStarted = false;

    private volatile boolean init = false;

    /**
     * Holds one LmqReverseHandler wrapper per MessageProcessor, so registering one processor for
     * several topics reuses the same wrapper.
     */
    private final ConcurrentHashMap<MessageProcessor, LmqReverseHandler> handlerMaps = new ConcurrentHashMap<>();

    private final LmqProducer lmqProducer = new LmqProducer();

    /**
     * Kept for the server's lifetime so that getThirdPartyChannel returns the same instance that
     * init registers in the environment.
     */
    private final ThirdPartyChannel thirdPartyChannel = new ThirdPartyChannel();

    @Inject
    public LmqPushServer() {
    }

    public boolean isInit() {
        return init;
    }

    public ThirdPartyChannel getThirdPartyChannel() {
        return thirdPartyChannel;
    }

    /**
     * 判断lmq推送服务是否已经启动
     */
    public boolean isStarted() {
        return isStarted;
    }

    /**
     * 初始化lmq推送容器配置
     *
     */
    public synchronized void init() {
        if (init) {
            return;
        }
        lmqEnvironment = new LmqEnvironment();
        List<ExternChannel> list = new ArrayList<>();
        list.add(thirdPartyChannel);
        lmqEnvironment.init(lmqProducer.getBroker(), list);
        init = true;
    }

    /**
     * 启动本地lmq推送容器
     */
    public synchronized void start() {
        if (isStarted) {
            return;
        }
        try {
            // On failure the error is only logged and isStarted stays false, so a later start call
            // can try again.
            lmqProducer.init(lmqEnvironment);
        } catch (Exception ex) {
            log.error("start lmq error:", ex);
            return;
        }
        isStarted = true;
    }

    /**
     * 登录lmq
     */
    public synchronized void login() {
        if (!isStarted) {
            return;
        }
        lmqProducer.getBroker().login();
    }

    /**
     * 注销lmq
     */
    public synchronized void logout() {
        if (!isStarted) {
            return;
        }
        lmqProducer.getBroker().logout();
    }

    /**
     * 白名单发送消息
     *
     * @param message 消息
     */
    private Message white(Message message) {
        // A target device type of zero or below skips the gray manager and returns the message
        // unchanged.
        if (message.getTargetDeviceType() <= 0) {
            return message;
        }
        LmqGrayManager.getInstance().whiteByDeviceTypes(message, lmqProducer.getBroker());
        return message;
    }

    /**
     * 灰名单发送消息
     *
     * @param message 消息
     */
    private Message gray(Message message) {
        if (message.getTargetDeviceType() <= 0) {
            return message;
        }
        LmqGrayManager.getInstance().grayByDeviceTypes(message, lmqProducer.getBroker());
        return message;
    }

    /**
     * 灰度发送消息
     *
     * @param message 消息
     */
    public Message graySend(Message message) {
        // The message goes through the normal send first and is then handed to the gray manager;
        // the caller gets back the same instance it passed in.
        send(message);
        return gray(message);
    }

    /**
     * 消息白名单发送消息
     *
     * @param message 消息
     */
    public Message whiteSend(Message message) {
        send(message);
        return white(message);
    }

    /**
     * 发送lmq消息体
     */
    public void send(LmqMessage message) {
        if (!isStarted) {
            log.warn("[PUSH] 推送服务未启动, 忽略本次消息推送。消息原始id：{}", message.getMessageId());
            return;
        }
        try {
            lmqProducer.send(message);
        } catch (Exception e) {
            log.error("send msg failed, topic={}", message.getTopic(), e);
        }
    }

    /**
     * 发送消息
     */
    public void send(Message message) {
        if (!isStarted) {
            log.warn("[PUSH] 推送服务未启动, 忽略本次消息推送。消息原始id：{}", message.getOriginMsgId());
            return;
        }

        // Both ends get app names from the gray manager: the sender from its device type alone,
        // the target from its device type plus the target app codes.
        LmqMessage.SendOption.SendOptionBuilder sendOptionBuilder = LmqMessage.SendOption.builder()
                .includeSelf(message.isIncludeSelf())
                .fromDeviceId(message.getFromDeviceId())
                .fromAppNames(LmqGrayManager.getInstance().genAppNames(message.getFromDeviceType()))
                .targetAppNames(LmqGrayManager.getInstance().genAppNames(message.getTargetDeviceType(), message.getTargetAppCodes()));
        // Target devices are set only for a non-empty list; a null or empty list leaves that
        // option unset.
        List<Integer> targetDeviceIds = message.getTargetDeviceIds();
        if (CollectionUtils.isNotEmpty(targetDeviceIds)) {
            sendOptionBuilder.targetDevices(targetDeviceIds);
        }

        // The origin id and message type become the LMQ id and topic, and the whole Message is
        // serialized as the body, the form ThirdPartyChannel.convertFrom parses back.
        LmqMessage msg = LmqMessage.builder()
                .messageId(message.getOriginMsgId())
                .topic(message.getMsgType())
                .sendOption(sendOptionBuilder.build())
                .body(GsonUtils.toJson(message))
                .build();

        // Failures are logged and reported to LsCat but not rethrown, so the caller gets no signal
        // that the push failed.
        try {
            lmqProducer.send(msg);
        } catch (Exception e) {
            log.error("send msg failed,topic={}", message.getMsgType(), e);
            LsCat.logError("LS_LMQ", e);
        }
    }

    /**
     * 停止lmq推送
     */
    public synchronized void stop() {
        if (!isStarted) {
            return;
        }
        // Cleared before closing so the unsynchronized send methods see the stopped state at once;
        // a second stop returns at the guard above.
        isStarted = false;
        lmqProducer.close();
    }

    /**
     * 注册消息处理器
     *
     * @param topic   topic
     * @param handler 消息处理器
     */
    public synchronized void registerReverseHandler(String topic, MessageProcessor handler) {
        log.info("[PUSH-lmq] register reverse handler. [topic: {}]", topic);
        // A processor registered before reuses its wrapper, yet every call still registers that
        // wrapper with the broker for the given topic.
        LmqReverseHandler lmqHandler = handlerMaps.get(handler);
        if (lmqHandler == null) {
            lmqHandler = new LmqReverseHandler() {

                private final MessageProcessor oriHandler = handler;

                @Override
                public void handle(String s) {
                    Message message = JsonUtils.fromJson(s, Message.class);
                    if (message != null) {
                        log.info("[PUSH-lmq] receive reverse message. [topic: {}]", message.getMsgType());
                        // The processor always receives null as its first argument here; only the
                        // parsed Message is passed.
                        oriHandler.handle(null, message);
                    } else {
                        log.error("[PUSH-lmq] failed to deserialize message. [message: {}]", s);
                    }
                }
            };
            // The lookup and put both run under this method's lock, so two concurrent
            // registrations of one processor cannot create two wrappers.
            handlerMaps.put(handler, lmqHandler);
        }
        lmqProducer.getBroker().registerReverseHandler(topic, lmqHandler);
    }
}
