/*
 * Routes business push messages to devices, choosing between an LMQ channel and the older
 * PushServer channel. Every Message, whether passed in directly or received as a Message event
 * subscribed in init, first gets a fresh origin id and default values. It then gets its configured
 * third-party app codes and is offered to LmqPushServer according to the topic's gray status.
 * Whatever target device type is left is sent through PushServer, either in one bulk send or, when
 * ipsSupport is set, fanned out per device key looked up from IDeviceService and filtered by
 * device type and app code. LmqMessage objects skip all of this and go straight to LmqPushServer.
 */
package com.sankuai.sjst.rms.ls.push.service;

import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;
import com.sankuai.sjst.rms.ls.common.constant.DeviceKey;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.push.DeviceConnectStatus;
import com.sankuai.sjst.rms.ls.common.push.IPushSender;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.push.RetryType;
import com.sankuai.sjst.rms.ls.common.thirdparty.ThirdPartyConfig;
import com.sankuai.sjst.rms.ls.login.service.IDeviceService;
import com.sankuai.sjst.rms.ls.push.PushDeviceKey;
import com.sankuai.sjst.rms.ls.push.PushServer;
import com.sankuai.sjst.rms.ls.push.lmq.LmqGrayManager;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer;
import com.sankuai.sjst.rms.ls.push.lmq.config.GrayStatus;
import com.sankuai.sjst.rms.ls.push.util.LogCatUtils;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reachable both as itself and, through PushSenderModule, as IPushSender.
 */
@BeanMap
@Singleton
public class PushSender implements IPushSender {

    private static final Logger log = LoggerFactory.getLogger(PushSender.class);
    /**
     * Fallback retry timeout of 10 * 60 * 1000 = 600000, passed as the default to
     * SettingUtil.getInt when a message arrives with timeout 0.
     */
    private static final int DEFAULT_TIMEOUT = 10 * 60 * 1000;

    @Inject
    public PushServer pushServer;

    @Inject
    public IEventService eventService;

    /**
     * IDeviceService is resolved only on the first get(), which happens only in the ipsSupport
     * fan-out paths.
     */
    @Inject
    public Lazy<IDeviceService> deviceService;

    @Inject
    public LmqPushServer lmqPushServer;

    @Inject
    public PushSender() {
    }

    /**
     * Runs from PushSender_MembersInjector after all fields are set, so eventService is available.
     * Any Message published on eventService is then sent with ipsSupport false.
     */
    @Inject
    public void init() {
        eventService.addEventListener(Message.class, new EventListener<Message>() {
            @Override
            public void onEvent(Message event) {
                send(event);
            }
        });
    }

    /**
     * Plain and event-driven callers always take the bulk PushServer path for devices left after
     * gray routing.
     */
    @Override
    public void send(Message message) {
        send(message, false);
    }

    @Override
    public boolean haveConnectedDevice(int poiId, Set<Integer> deviceTypes) {
        return pushServer.haveConnectedDevice(poiId, deviceTypes);
    }

    /**
     * Returns CollectionUtils.EMPTY_LIST when the set is empty. Otherwise it queries each app code
     * and drops null statuses, so the result can be shorter than the input. For example, codes {1,
     * 2} with a status only for 1 give a one-element list.
     */
    @Override
    public List<DeviceConnectStatus> getThirdPartyConnectStatus(Set<Integer> thirdDevices) {
        if (CollectionUtils.isEmpty(thirdDevices)) {
            return CollectionUtils.EMPTY_LIST;
        }

        List<DeviceConnectStatus> deviceConnectStatuses = new ArrayList<>();
        for (Integer appCode : thirdDevices) {
            DeviceConnectStatus thirdPartyConnectStatus = pushServer.getThirdPartyConnectStatus(appCode);
            if (thirdPartyConnectStatus != null) {
                deviceConnectStatuses.add(thirdPartyConnectStatus);
            }
        }
        return deviceConnectStatuses;
    }

    /**
     * Overwrites originMsgId with a new UUID on every call and keeps any field the caller already
     * set. It fills only zero or null fields: the timeout from the message_retry_timeout setting,
     * poiId from MasterPosContext.getDelayedPoiId(), retry type CACHE, and a target type covering
     * all device types. A null message is left untouched.
     */
    private void initMsg(Message message) {
        if (message == null) {
            return;
        }

        message.setOriginMsgId(UUIDUtil.randomUUID());
        log.info("[PUSH] 收到业务方消息内容 - msgId: {}, msgType: {}, deviceIds: {}, deviceId: {}, targetDeviceType: {}",
            message.getOriginMsgId(), message.getMsgType(),
            message.getTargetDeviceIds(), message.getTargetDeviceId(),
            message.getTargetDeviceType());

        if (message.getTimeout() == 0) {
            message.setTimeout(SettingUtil.getInt("message_retry_timeout", DEFAULT_TIMEOUT));
        }
        if (message.getPoiId() == 0) {
            message.setPoiId(MasterPosContext.getDelayedPoiId());
        }
        if (message.getRetryType() == null) {
            message.setRetryType(RetryType.CACHE);
        }

        if (message.getTargetDeviceType() == 0) {
            message.setTargetDeviceType(DeviceType.getAllDeviceTypeValues());
        }

    }

    /**
     * Assigns a new message id and hands the message to LmqPushServer, bypassing default filling,
     * app-code lookup and gray status.
     */
    public void send(LmqMessage message) {
        message.setMessageId(UUIDUtil.randomUUID());
        log.info("[PUSH] 发送消息- 直接使用lmq发送 - msgId: {}, msgType: {}", message.getMessageId(),
            message.getTopic());
        lmqPushServer.send(message);
    }

    /**
     * Looks up the third-party app codes configured for the message type, and does nothing when
     * there are none. With third-party LMQ sending disabled, PushServer sends to those codes right
     * away. When it is enabled, the codes are only attached to the message as targetAppCodes, and
     * no send happens here.
     */
    private void sendByAppCodes(Message message) {
        //发送到指定的第三方
        List<Integer> appCodes = ThirdPartyConfig.getAppCodesByMsgType(message.getMsgType());
        if (CollectionUtils.isEmpty(appCodes)) {
            return;
        }

        if (!LmqGrayManager.getInstance().enableThirdPartySend()) {
            //使用原方案
            pushServer.sendByAppCodes(message, appCodes);
        } else {
            //使用新方案
            message.setTargetAppCodes(new HashSet<>(appCodes));
        }
    }

    /**
     * The ipsSupport flag picks the fallback for devices left after LMQ routing. False sends the
     * whole message once through PushServer; true fans it out per device key.
     */
    public void send(Message message, boolean ipsSupport) {
        initMsg(message);
        LogCatUtils.logEvent("mqSendInit");

        // Runs before the gray check, so targetAppCodes are already set when the message reaches
        // LmqPushServer.
        sendByAppCodes(message);
        //获取当前灰度状态
        GrayStatus status = LmqGrayManager.getInstance().getTopicStatus(message.getMsgType());
        // WHITE and GRAY both hand the message to LmqPushServer and continue with the message it
        // returns. Any other status leaves the message unchanged for the original path.
        if (GrayStatus.WHITE == status) {
            //白名单，使用lmq发送
            log.info(
                "[PUSH] 发送消息-使用lmq发送 [完全使用] - msgId: {}, msgType: {}, deviceId: {}, deviceIds: {}, "
                    + "targetDeviceType: {}",
                message.getOriginMsgId(),
                message.getMsgType(), message.getTargetDeviceIds(),
                message.getTargetDeviceId(), message.getTargetDeviceType());
            message = lmqPushServer.whiteSend(message);
        } else if (GrayStatus.GRAY == status) {
            //灰度阶段
            log.info("[PUSH] 发送消息-使用lmq发送 [灰度] - msgId: {}, msgType: {}, deviceId: {}, deviceIds: {}, "
                    + "targetDeviceType: {}",
                message.getOriginMsgId(),
                message.getMsgType(), message.getTargetDeviceIds(),
                message.getTargetDeviceId(), message.getTargetDeviceType());
            message = lmqPushServer.graySend(message);
        }
        if (message.getTargetDeviceType() == 0) {
            //当前没有要发送的设备了
            log.info("[PUSH] 发送消息-无剩余设备需要发送 - msgId: {}, msgType: {}, deviceId: {}, deviceIds: {}, filters: {}",
                message.getOriginMsgId(),
                message.getMsgType(), message.getTargetDeviceIds(),
                message.getTargetDeviceId(), message.getFilterAppCodes());
            return;
        }

        log.info(
            "[PUSH] 发送消息-使用原方案发送 - msgId: {}, msgType: {}, deviceId: {}, deviceIds: {}, targetDeviceType: {}",
            message.getOriginMsgId(), message.getMsgType(), message.getTargetDeviceIds(),
            message.getTargetDeviceId(), message.getTargetDeviceType());

        //原方案发送
        if (!ipsSupport) {
            pushServer.send(message);
        } else {
            // Example: types {KDS_TV} get one bulk PushServer send and stop. Types {KDS_TV,
            // another type} get the bulk send and then the per-device fan-out as well.
            Set<Integer> deviceTypes = message.parseDeviceType();
            if (deviceTypes.contains(DeviceType.KDS_TV.getType())) {
                pushServer.send(message);
                if (deviceTypes.size() == 1) {
                    return;
                }
            }

            // Explicit device ids take priority over type-wide sending. Without them, every device
            // key known for each target type is reached.
            if (CollectionUtils.isNotEmpty(message.getTargetDeviceIds())) {
                sendByDeviceIdAndType(message);
            } else {
                sendByDeviceType(message);
            }
        }

    }

    /**
     * Expands the target type value with DeviceType.getDeviceTypes, then asks IDeviceService for
     * all device keys of each type. It sends to every key whose app code the message does not
     * filter. An empty type set, or an empty key set for one type, is logged and skipped.
     */
    private void sendByDeviceType(Message message) {

        Set<Integer> deviceTypes = DeviceType
            .getDeviceTypes(message.getTargetDeviceType());
        if (CollectionUtils.isEmpty(deviceTypes)) {
            log.info("[PUSH] deviceTypes is null, TargetDeviceType:{}, 消息原始id：{}", message.getTargetDeviceType(), message.getOriginMsgId());
            return;
        }
        for (Integer deviceType : deviceTypes) {

            Set<DeviceKey> deviceKeys = deviceService.get()
                    .getDeviceKeysByDeviceType(deviceType);
            if (CollectionUtils.isNotEmpty(deviceKeys)) {
                for (DeviceKey deviceKey : deviceKeys) {
                    if (message.filterAppCode(deviceKey.getAppCode())) {
                        log.info("filter message. [appCode: {}][filters: {}][messageId: {}]", deviceKey.getAppCode(),
                                message.getFilterAppCodes(), message.getOriginMsgId());
                        continue;
                    }

                    pushServer.send(message,
                            new PushDeviceKey(deviceKey.getDeviceId(),
                                    deviceKey.getDeviceType()));
                }

            } else {
                     log.info("[PUSH] deviceKeys is empty ! deviceType:{}, 消息原始id：{}", deviceType, message.getOriginMsgId());
            }
        }

    }

    /**
     * Sends to each listed target device id with the same parsed type set. The single
     * targetDeviceId is used only when the id list is empty.
     */
    private void sendByDeviceIdAndType(Message message) {
        Set<Integer> deviceTypes = message.parseDeviceType();
        if (CollectionUtils.isNotEmpty(message.getTargetDeviceIds())) {
            for (Integer deviceId : message.getTargetDeviceIds()) {
                send(message, deviceTypes, deviceId);
            }
        } else {
            send(message, deviceTypes, message.getTargetDeviceId());
        }
    }

    /**
     * One device id may map to several keys. Only keys whose device type is in deviceTypes and
     * whose app code passes filterAppCode get a PushServer send. An id with no keys ends the call
     * after a log line.
     */
    private void send(Message message, Set<Integer> deviceTypes, Integer deviceId) {
        // get the devices
        Set<DeviceKey> deviceKeys = deviceService.get().getDeviceKeysByDeviceId(deviceId);
        if (CollectionUtils.isEmpty(deviceKeys)) {
            log.info("[PUSH] deviceKeys is null, TargetDeviceId:{}, 消息原始id：{}", deviceId, message.getOriginMsgId());
            return;
        }
        for (DeviceKey deviceKey : deviceKeys) {
            // filter device type
            if (!deviceTypes.contains(deviceKey.getDeviceType())) {
                continue;
            }
            if (message.filterAppCode(deviceKey.getAppCode())) {
                log.info("filter message. [appCode: {}][filters: {}][messageId: {}]", deviceKey.getAppCode(), message.getFilterAppCodes(), message.getOriginMsgId());
                continue;
            }
            log.info("[PUSH] send to device {}， 消息原始id：{}", deviceKey, message.getOriginMsgId());
            pushServer.send(message,
                    new PushDeviceKey(deviceKey.getDeviceId(), deviceKey.getDeviceType()));
        }
    }
}
