/*
 * Push channel over a Socket.IO WebSocket server. init prepares the static WebSocketServer,
 * registers the ping handler with both this channel and the LMQ server, and installs a listener.
 * The listener turns socket connects, disconnects, acks and incoming messages into the base
 * class's onConnection/onDisConnection, ackHandler and messageRoute. Third-party devices are also
 * reported to the LMQ third-party channel, and started guards start and stop so repeated calls do
 * nothing.
 */
package com.sankuai.sjst.rms.ls.push;

import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.sankuai.sjst.local.server.push.SocketServerListener;
import com.sankuai.sjst.local.server.push.WebSocketServer;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.common.cloud.net.NetWorkStatusManager;
import com.sankuai.sjst.rms.ls.common.push.AckMessage;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.common.thirdparty.ThirdPartyConfig;
import com.sankuai.sjst.rms.ls.push.constant.PushChannelEnum;
import com.sankuai.sjst.rms.ls.push.handle.MessageProcessor;
import com.sankuai.sjst.rms.ls.push.handle.system.PosPingMsgHandler;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer;
import com.sankuai.sjst.rms.ls.push.util.DeviceUtils;
import com.sankuai.sjst.rms.ls.push.util.LogCatUtils;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class LsWebSocketServer extends AbstractPushServer<SocketIOClient> {

  /**
   * Optional: ack() skips it when it is null.
   */
  private AckHandler ackHandler;

  public void setAckHandler(AckHandler ackHandler) {
    this.ackHandler = ackHandler;
  }

  public AckHandler getAckHandler() {
    return this.ackHandler;
  }

  /**
   * Public field assigned by the members injector; init needs it before initPosMsgHandle is
   * called.
   */
  @Inject public LmqPushServer lmqPushServer;

  @Inject
  public LsWebSocketServer() {
  }

    @Override
    void init() {
        log.info("WebSocket通道初始化");
        // The server is initialised before any handler or listener is registered on it.
        WebSocketServer.init();
        // 注册PosPing消息监听
        initPosMsgHandle(MessageEnum.SYSTEM_PING.getType(), new PosPingMsgHandler());
        // Captured so onRecvMessage can pass this server to messageRoute.
        final LsWebSocketServer socketServer = this;
        // 注册WebSocket连接监听
        WebSocketServer.registerListener(new SocketServerListener<Message, AckMessage>() {

            @Override
            public void ack(AckMessage ackMessage) {
                if (ackMessage == null) {
                    log.warn("ws recv ack message is NULL !");
                    return;
                }
                LsWebSocketServer.this.ack(ackMessage);
            }

            @Override
            public synchronized void onConnection(SocketIOClient socketClient) {
                HandshakeData handshakeData = socketClient.getHandshakeData();
                log.info("[PUSH] @onConnect 开始建立长连接 url:{}, ip: {}, sessionId:{}", handshakeData.getUrl(), handshakeData.getAddress().getAddress().getHostAddress(), socketClient.getSessionId().toString());

                // The identity comes entirely from handshake URL parameters; nothing is checked
                // against known devices.
                PushClient<SocketIOClient> pushClient = getPushClient(socketClient);
                LsWebSocketServer.this.onConnection(pushClient);

                NetWorkStatusManager.checkBeForceConnectWaring();
                if (DeviceUtils.isThirdDevice(pushClient.getDeviceType())) {
                    LogCatUtils.logEvent("mqThirdDevice");
                }
            }

            private PushClient<SocketIOClient> getPushClient(SocketIOClient socketClient) {
                HandshakeData handshakeData = socketClient.getHandshakeData();
                String ip = handshakeData.getAddress().getAddress().getHostAddress();
                // A parameter that is missing or not numeric becomes 0. For example,
                // "?poiId=12&deviceId=abc" gives poiId 12 and deviceId 0.
                int poiId =
                    NumberUtils.isNumber(handshakeData.getSingleUrlParam("poiId")) ?
                    NumberUtils.getIntValueFromString(handshakeData.getSingleUrlParam("poiId"), 0) :
                    0;
                int deviceId =
                    NumberUtils.isNumber(handshakeData.getSingleUrlParam("deviceId")) ?
                    NumberUtils.getIntValueFromString(handshakeData.getSingleUrlParam("deviceId"), 0) :
                    0;
                int deviceType =
                    NumberUtils.isNumber(handshakeData.getSingleUrlParam("deviceType")) ?
                    NumberUtils.getIntValueFromString(handshakeData.getSingleUrlParam("deviceType"), 0) :
                    0;
                int appCode =
                    NumberUtils.isNumber(handshakeData.getSingleUrlParam("appCode")) ?
                    NumberUtils.getIntValueFromString(handshakeData.getSingleUrlParam("appCode"), 0) :
                    0;
                PushClient<SocketIOClient> pushClient = PushClient.<SocketIOClient>builder()
                        .poiId(poiId)
                        .deviceId(deviceId)
                        .deviceType(deviceType)
                        .appCode(appCode)
                        .ip(ip)
                    .client(socketClient)
                    .build();
                return pushClient;
            }

            @Override
            public synchronized void onDisConnection(SocketIOClient socketClient) {
                log.info("[PUSH] @onDisonnect 开始断开长连接 url:{}, ip: {}, sessionId:{}", socketClient.getHandshakeData().getUrl(), socketClient.getHandshakeData().getAddress().getAddress().getHostAddress(), socketClient.getSessionId().toString());
                // Rebuilt from the same handshake, so the lookup keys match those used at connect
                // time.
                PushClient<SocketIOClient> pushClient = getPushClient(socketClient);
                SocketIOClient client = LsWebSocketServer.this.getClient(pushClient.getPoiId(), pushClient.getDeviceId(), pushClient.getDeviceType());
                // Unregisters only when the stored socket for this poiId/deviceId/deviceType is
                // this one. If a device reconnected, the newer socket is already stored, and the
                // old socket's late disconnect is ignored. Third-party app codes are always
                // unregistered.
                if (Objects.equals(client, socketClient) ||
                    ThirdPartyConfig.getAllAppCodes().contains(pushClient.getAppCode())) {
                    LsWebSocketServer.this.onDisConnection(pushClient);
                } else {
                    log.warn("current client not equal, disconnect ignore, old={}, new={}",
                        client,
                        socketClient);
                }
            }

            @Override
            public void onRecvMessage(SocketIOClient socketClient, Message message) {
                log.info("[PUSH-POS]收到客户端消息推送, 内容如下: {}", message);
                // Every inbound message is routed with this server as context; handling happens on
                // the socket thread.
                messageRoute.handle(socketServer, message);
            }

            @Override
            public Class<Message> getMessageClass() {
                return Message.class;
            }

            @Override
            public Class<AckMessage> getAckClass() {
                return AckMessage.class;
            }
        });
    }

    @Override
    public MessageProcessor initPosMsgHandle(String msgType, MessageProcessor messageProcessor) {
        this.lmqPushServer.registerReverseHandler(msgType, messageProcessor);
        return super.initPosMsgHandle(msgType, messageProcessor);
    }

    private void ack(AckMessage ackMessage) {
        log.info("ws recv ack message, msgId {}", ackMessage.getMsgId());
        if (ackHandler != null) {
            ackHandler.ackMessage(ackMessage, this.getChannelType());
        }
    }

    protected void onConnection4ThirdPartyLmq(PushClient<SocketIOClient> pushClient, int coolingTime) {
        lmqPushServer.getThirdPartyChannel().connect(pushClient);
    }

    @Override
    protected void onConnection4ThirdParty(PushClient<SocketIOClient> pushClient, int coolingTime) {
        // lmq通道上报
        onConnection4ThirdPartyLmq(pushClient, coolingTime);
        // 老通道上报
        onConnection4ThirdPartyOld(pushClient, coolingTime);

        LogCatUtils.logEvent("mqThirdConnect");
    }

    @Override
    protected void onDisconnection4ThirdParty(PushClient<SocketIOClient> pushClient, int connectTime) {
        // The base class runs first, then the LMQ third-party channel is told to disconnect.
        super.onDisconnection4ThirdParty(pushClient, connectTime);
        lmqPushServer.getThirdPartyChannel().disconnect(pushClient);
    }

    @Override
    void start() {
        log.info("WebSocket通道启动");
        // Guarded so a second start does not restart the server.
        if (!started) {
            WebSocketServer.start();
            started = true;
        }
    }

    @Override
    void stop() {
        log.info("WebSocket通道关闭");
        if (started) {
            WebSocketServer.stop();
            started = false;
        }
    }

    @Override
    PushChannelEnum getChannelType() {
        return PushChannelEnum.WS;
    }

    @Override
    boolean send(Message message, SocketIOClient client, PushClient<SocketIOClient> pushClient) {
        // Before start, or after stop, nothing is sent and the caller sees false.
        if (!started) {
            log.warn("[PUSH] ws not init, messageId: {}", message.getMsgId());
            return false;
        }
        // A null client, for example when no socket is registered for the target, gives false
        // without a log line.
        if (client == null) {
            return false;
        }
        // Returns true once the message is handed to WebSocketServer.send; the client confirms
        // delivery later through the ack listener.
        WebSocketServer.send(message, client);
        log.info("[PUSH] {} send message msgId={} success, originMsgId={}, target={}, client={}",
                getChannelType().getName(), message.getMsgId(), message.getOriginMsgId(), client, pushClient);
        return true;
    }
}
