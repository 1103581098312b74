/*
 * Tracks which UserInfo is connected on the XM push channel and sends push messages through
 * MultiXmClient. init registers a callback whose connect and disconnect update userMap and fire
 * onConnection or onDisConnection, and whose ack passes acknowledgements to the optional
 * AckHandler. send only delivers between start and stop, skips logged-out devices unless the
 * message is account related, and treats any failed send as a disconnect.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.xm.AckMessage;
import com.sankuai.sjst.local.server.xm.MultiXmClient;
import com.sankuai.sjst.local.server.xm.UserInfo;
import com.sankuai.sjst.local.server.xm.XmRegister;
import com.sankuai.sjst.rms.ls.common.constant.DeviceKey;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.login.service.IDeviceService;
import com.sankuai.sjst.rms.ls.push.constant.PushChannelEnum;

import dagger.Lazy;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class LsXmSocketServer extends AbstractPushServer<UserInfo> {

    @Inject
    MultiXmClient multiXmClient;

    /**
     * Wrapped in Lazy so IDeviceService is only resolved on the first get() in sendXmMessage, not
     * when this server is built.
     */
    @Inject
    Lazy<IDeviceService> deviceService;

    private AckHandler ackHandler;

    public void setAckHandler(AckHandler handler) {
        this.ackHandler = handler;
    }

    public AckHandler getAckHandler() {
        return this.ackHandler;
    }

    /**
     * Maps each UserInfo to its current PushClient and is written only inside connect and
     * disconnect; as a ConcurrentHashMap it rejects null keys.
     */
    private Map<UserInfo, PushClient<UserInfo>> userMap = new ConcurrentHashMap<>();

    @Inject
    public LsXmSocketServer() {}

    @Override
    void init() {
        log.info("大象通道初始化");
        MultiXmClient.setXmRegister(new XmRegister() {
            // connect and disconnect are synchronized on the same register object, so their
            // userMap updates never interleave.
            @Override
            public synchronized void connect(HttpServletRequest httpServletRequest, UserInfo userInfo) {
                PushClient<UserInfo> newClient = getPushClient(httpServletRequest, userInfo);
                log.info("大象连接, client = {}", newClient);
                // 重连新client, 判断history存不存在旧连接, 存在则先断旧连接
                PushClient<UserInfo> oldClient = userMap.get(userInfo);
                // PushClient equality ignores ip and client, so the same poiId, deviceId,
                // deviceType and appCode arriving again under this UserInfo counts as a reconnect:
                // the stored entry stays and onConnection is skipped.
                if (Objects.equals(newClient, oldClient)) {
                    // 重连
                    return;
                }
                // 连接新client, 关闭原push client
                if (oldClient != null) {
                    onDisConnection(oldClient);
                    userMap.remove(userInfo);
                }
                // Any UserInfo that getClient resolves for the new device is also dropped, without
                // onDisConnection, before the new entry is stored.
                UserInfo oldUserInfo = getClient(newClient);
                if (oldUserInfo != null) {
                    userMap.remove(oldUserInfo);
                }
                onConnection(newClient);
                // 更新push client
                userMap.put(userInfo, newClient);
                log.info("userMap={}", userMap);
            }

            public PushClient<UserInfo> getPushClient(HttpServletRequest httpServletRequest, UserInfo userInfo) {
                // getIntHeader gives -1 for a missing header and throws NumberFormatException for
                // a non-numeric one.
                int deviceId = httpServletRequest.getIntHeader("d");
                int deviceType = httpServletRequest.getIntHeader("dt");
                int poiId = httpServletRequest.getIntHeader("p");
                int appCode = httpServletRequest.getIntHeader("appCode");
                String ip = getClientIp(httpServletRequest);
                return PushClient.<UserInfo>builder().poiId(poiId)
                        .deviceId(deviceId).deviceType(deviceType).appCode(appCode).ip(ip).client(userInfo)
                        .build();
            }

            // Uses the X-Forwarded-For value as given, which may list several addresses, and falls
            // back to the socket's remote address only when both lookups are blank.
            private String getClientIp(HttpServletRequest request) {
                String ip = request.getHeader("X-FORWARDED-FOR");
                if (StringUtils.isBlank(ip)) {
                    ip = request.getHeader("X-Forwarded-For");
                }
                if (StringUtils.isBlank(ip)) {
                    ip = request.getRemoteAddr();
                }
                return ip;
            }

            // An unknown UserInfo is only logged; onDisConnection runs only for a mapped client,
            // before its entry is removed.
            @Override
            public synchronized void disconnect(UserInfo userInfo) {
                PushClient<UserInfo> client = userMap.get(userInfo);
                if (client == null) {
                    log.info("大象断连失败, client is null, userInfo={}, userMap={}", userInfo, userMap);
                    return;
                }
                log.info("大象断连, client={}", client);
                // 执行业务断连逻辑
                onDisConnection(client);
                userMap.remove(userInfo);
                log.info("userMap={}", userMap);
            }

            @Override
            public void ack(AckMessage ackMessage) {
                if(ackMessage==null){
                    log.warn("xm recv ack message is NULL !");
                    return;
                }
                // Copies only msgId and data into the common AckMessage type that AckHandler
                // takes.
                com.sankuai.sjst.rms.ls.common.push.AckMessage message = trans(ackMessage);
                log.info("xm recv ack message, msgId {}", message.getMsgId());
                if (ackHandler != null) {
                    ackHandler.ackMessage(message, getChannelType());
                }
            }

            private com.sankuai.sjst.rms.ls.common.push.AckMessage trans(AckMessage message) {
                if (message == null) { return null; }
                com.sankuai.sjst.rms.ls.common.push.AckMessage ackMessage = new com.sankuai.sjst.rms.ls.common.push.AckMessage();
                ackMessage.setMsgId(message.getMsgId());
                ackMessage.setData(message.getData());
                return ackMessage;
            }
        });

    }

    /**
     * start and stop only flip the started flag that sendXmMessage checks; stop does not undo the
     * registration made in init.
     */
    @Override
    void start() {
        log.info("大象通道启动");
        started = true;
    }

    @Override
    void stop() {
        log.info("大象通道关闭");
        started = false;
    }

    @Override
    PushChannelEnum getChannelType() {
        return PushChannelEnum.XM;
    }

    /**
     * Any false result, including a stopped channel or a logged-out device, hands the UserInfo to
     * the register held by MultiXmClient for disconnect.
     */
    @Override
    boolean send(Message message, UserInfo client, PushClient<UserInfo> pushClient) {
        boolean result = sendXmMessage(message, client, pushClient);
        if (!result) {
            // 发送失败, 断开连接
            MultiXmClient.getXmRegister().disconnect(client);
        }
        return result;
    }

    /**
     * Checks run in order: channel started, both targets non-null, device still logged in; only
     * then does multiXmClient.send run.
     */
    private boolean sendXmMessage(Message message, UserInfo client, PushClient<UserInfo> pushClient) {
        if (!started) {
            log.warn("大象push通道未打开，发送取消");
            return false;
        }
        if (client == null || pushClient == null) {
            return false;
        }
        // 如果当前设备已退出, 则不推送 (账号相关消息除外)
        if (deviceService.get() != null && !isAccountMessage(message.getMsgType())
                && !deviceService.get().isDeviceLoginById(
                DeviceKey.builder().deviceId(pushClient.deviceId)
                        .deviceType(pushClient.deviceType).appCode(pushClient.appCode).build())) {
            // Reached when the Lazy yields a service, the message is not account related, and no
            // login is found for the DeviceKey built from the PushClient's deviceId, deviceType
            // and appCode.
            log.warn("current device is logout, dont send ");
            return false;
        }
        boolean result = multiXmClient.send(message, client);
        log.info("xm send message result={}, msg={}, target={}", result, message, client);
        return result;
    }

    /**
     * 是否账号相关消息,
     * 这种消息在设备logout之后也要发送
     */
    private boolean isAccountMessage(String msgType) {
        // These six logout and unbind types still reach a device after logout; comparing from the
        // constant side means a null msgType matches none of them.
        return MessageEnum.LOGOUT_POINT.getType().equals(msgType)
                || MessageEnum.LOGOUT_POINT_KICKOFF.getType().equals(msgType)
                || MessageEnum.LOGOUT_POINT_REDUCE.getType().equals(msgType)
                || MessageEnum.LOGOUT_POINT_TIMEOUT.getType().equals(msgType)
                || MessageEnum.UNBIND_POINT.getType().equals(msgType) || MessageEnum.DEVICE_RULE_UNBIND
                .getType().equals(msgType);
    }

    /**
     * Clears userMap after the inherited reset.
     */
    @Override
    public void reset() {
        super.reset();
        this.userMap.clear();
    }
}
