/*
 * Wraps a Pike MQTT client so callers can connect, publish and close without touching the library.
 * init stores the handler that receives inbound messages and connection-loss notices. connect
 * derives a client id from the context, closes the old client when that id changes, and creates a
 * client on first use. It then starts an asynchronous connection whose callbacks switch library
 * logging on or off and subscribe to the context's topics. The single mqttClient field is shared
 * state that close clears, so publish after close only logs.
 */
package com.sankuai.sjst.lmq.pike;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.pike.iot.mqttclient.IPikeMqttConnectHandler;
import com.sankuai.pike.iot.mqttclient.IPikeMqttLogHandler;
import com.sankuai.pike.iot.mqttclient.IPikeMqttPublishHandler;
import com.sankuai.pike.iot.mqttclient.IPikeMqttSubscribeHandler;
import com.sankuai.pike.iot.mqttclient.PikeMqttClient;
import com.sankuai.pike.iot.mqttclient.PikeMqttConnectParams;
import com.sankuai.pike.iot.mqttclient.PikeMqttException;
import com.sankuai.pike.iot.mqttclient.PikeMqttInitParams;
import com.sankuai.pike.iot.mqttclient.PikeMqttMessage;
import com.sankuai.pike.iot.mqttclient.PikeMqttQoS;
import com.sankuai.sjst.lmq.base.pike.IPikeIoTClient;
import com.sankuai.sjst.lmq.base.pike.IPikeIoTHandler;
import com.sankuai.sjst.lmq.base.pike.PikeConnectContext;
import com.sankuai.sjst.lmq.common.pikeIoT.PikeIoTClientIDUtils;
import lombok.Getter;

import java.util.List;

/**
 * pike管理器的封装,屏蔽上层的操作
 */
public class PikeIoTClient implements IPikeIoTClient {

    private static final String TAG = "[PUSH-lmq][pike]";

    private static final int KEEP_ALIVE_SECOND = 60;

    private static final int TIMEOUT_MILLISECOND = 60000;

    /**
     * Used for both the receive and send buffers: 15 * 1024 * 1024 = 15728640 bytes.
     */
    private static final int PAYLOAD_SIZE_LIMIT = 15 * 1024 * 1024;

    @Getter
    private PikeMqttClient mqttClient;

    @Getter
    private IPikeIoTHandler pikeIoTHandler;

    @Getter
    private PikeConnectContext ctx;

    /**
     * Id of the client held in mqttClient. It is set only when a new client is built, and
     * stopPrevClient compares against it to detect a changed identity.
     */
    private String clientId;

    @Override
    public String getClientId() {
        return this.clientId;
    }

    /**
     * 没有其他操作，只是存放回调接口
     */
    @Override
    public void init(IPikeIoTHandler pikeIoTHandler) {
        this.pikeIoTHandler = pikeIoTHandler;
    }

    /**
     * 连接pike，若已连接则直接返回；连接结果通过回调通知
     */
    @Override
    public void connect(PikeConnectContext ctx) throws Exception {
        // The context is saved even when an existing connected client is reused and the method
        // returns early.
        this.ctx = ctx;
        String clientId = PikeIoTClientIDUtils.gen(ctx.toClientIdContext());
        // clientId变化时，关闭之前的客户端
        stopPrevClient(clientId);

        // After stopPrevClient, a changed id leaves mqttClient null, so a new client is built
        // here. With the same id, the old client is reused and only reconnects if it is not
        // already connected.
        if (this.mqttClient == null) {
            LogHelper.info(TAG, "connect, clientId: " + clientId);
            this.mqttClient = constructClient(clientId, ctx);
            // The field keeps the id derived from the context; the private connect passes it
            // through gen again for the id sent in the connect parameters.
            this.clientId = clientId;
        } else if (this.mqttClient.is_connect()) {
            LogHelper.info(TAG, "connected, clientId: " + clientId);
            // 已经连接上了，直接返回
            return;
        }

        // Starts a connect with fresh parameters whether the client is new or existing but
        // disconnected. The result arrives through the callbacks, not as a return value.
        connect(this.mqttClient, clientId, this.pikeIoTHandler, ctx);
    }

    /**
     * Subscribes each topic in turn without waiting for the result, which is only logged. A null
     * list means no subscription, and an exception on one topic ends the loop before later topics.
     */
    private void subscribe(List<String> topicList) throws PikeMqttException {
        if (topicList == null) {
            return;
        }
        for (String topic : topicList) {
            this.mqttClient.subscribe(topic, new IPikeMqttSubscribeHandler() {
                @Override
                public void onSubscribeSucceed(String topic) {
                    LogHelper.info(TAG, "onSubscribeSucceed " + topic);
                }

                @Override
                public void onSubscribeFailed(String topic, int errorcode, String errorMessage) {
                    LogHelper.info(TAG, "onSubscribeFailed " + topic);
                }

                @Override
                public void onSubscribeTimeout(String topic) {
                    LogHelper.info(TAG, "onSubscribeTimeout " + topic);
                }

                @Override
                public void onSubscribeNack(String topic) {
                    LogHelper.info(TAG, "onSubscribeNack " + topic);
                }
            });
        }
    }

    /**
     * 连接上了没
     */
    @Override
    public boolean isConnected() {
        // A missing client, or an exception from the library check, counts as disconnected.
        if (this.mqttClient != null) {
            try {
                return this.mqttClient.is_connect();
            } catch (Exception exception) {
                LogHelper.info(TAG, "Failed to check client whether is connected", exception);
                return false;
            }
        }
        return false;
    }

    /**
     * The handler and context are taken as parameters, so the connect callbacks use the values
     * given here even if init or connect later replace the fields.
     */
    private void connect(PikeMqttClient currentClient,
                         String clientId,
                         IPikeIoTHandler pikeIoTHandler,
                         PikeConnectContext ctx) throws PikeMqttException {

        PikeMqttConnectParams connectParams = new PikeMqttConnectParams();

        // 是否启用自动重连
        connectParams.setAutoConnect(true);

        // 是否启用clean session
        connectParams.setCleanSession(true);

        connectParams.setHost(ctx.getHost());

        // Integer.parseInt throws NumberFormatException if the port is not a decimal integer, and
        // being unchecked it propagates out of connect.
        connectParams.setPort(Integer.parseInt(ctx.getPort()));

        connectParams.setKeepAliveInterval(KEEP_ALIVE_SECOND);

        connectParams.setClientId(PikeIoTClientIDUtils.gen(clientId));

        // The merchant number and login token act as the MQTT username and password.
        connectParams.setUsername(ctx.getMerchantNo());

        connectParams.setPassword(ctx.getLoginToken());

        currentClient.connect(connectParams, new IPikeMqttConnectHandler() {
            @Override
            public void onConnectSucceed() {
                LogHelper.info(TAG, "onConnectSucceed");
                resetLogHandler(true);
                try {
                    // With clean session enabled, the broker keeps no subscriptions between
                    // sessions, so topics are subscribed again here and on every reconnect.
                    subscribe(ctx.getTopics());
                } catch (PikeMqttException ex) {
                    LogHelper.info(TAG, "subscribe failed", ex);
                }
            }

            @Override
            public void onConnectFailed(int errorcode, String errorMessage) {
                LogHelper.info(TAG, "onConnectFailed");
                resetLogHandler(false);

            }

            @Override
            public void onDisconnect() {
                LogHelper.info(TAG, "onDisconnect");
                resetLogHandler(false);
                // Only disconnection is forwarded to the handler; a failed connect is just logged.
                if(pikeIoTHandler != null){
                    pikeIoTHandler.onConnectionLost();
                }
            }

            @Override
            public void onReconnect() {
                LogHelper.info(TAG, "onReconnect");
                resetLogHandler(true);
                try {
                    subscribe(ctx.getTopics());
                } catch (PikeMqttException ex) {
                    LogHelper.info(TAG, "subscribe failed", ex);
                }
            }
        });
    }

    /**
     * Routes library logs to LogHelper while connected and swaps in a no-op handler after a
     * failure or disconnect.
     */
    private void resetLogHandler(boolean flag) {
        if (flag) {
            this.resetLogHandler(s -> LogHelper.info(TAG, s));
        } else {
            this.resetLogHandler(s -> {
            });
        }
    }

    /**
     * setMqttLogHandler is static, so the handler applies to the whole library rather than to this
     * client alone.
     */
    private void resetLogHandler(IPikeMqttLogHandler logHandler) {
        try {
            PikeMqttClient.setMqttLogHandler(logHandler);
        } catch (PikeMqttException exception) {
            LogHelper.warn(TAG, "set log handler failed.", exception);
        }
    }

    private PikeMqttClient constructClient(String clientId, PikeConnectContext ctx) throws PikeMqttException {

        // 设置日志打印级别
        PikeMqttClient.setMqttLogLevel(4);
        resetLogHandler(true);

        PikeMqttInitParams initParams = new PikeMqttInitParams();
        // 是否启用 SSL=true/false
        initParams.setEnableTLS(false);
        //设置接受数据的缓冲区大小
        initParams.setRxBuffSize(PAYLOAD_SIZE_LIMIT);
        //设置发送出去消息的缓冲区大小
        initParams.setTxBuffSize(PAYLOAD_SIZE_LIMIT);
        //设置命令调用超时时间 单位 ms
        initParams.setCommandTimeoutMs(TIMEOUT_MILLISECOND);

        LogHelper.info(TAG, "rxBuffSize=" + initParams.getRxBuffSize() + " txBuffSize=" + initParams.getTxBuffSize() + " clientId=" + clientId);
        // Each inbound message goes to the handler read from the field at delivery time, so a
        // handler set later by init takes effect. Any Throwable it throws is logged and does not
        // propagate into the library.
        return PikeMqttClient.create(initParams, (int messageId, PikeMqttMessage message) -> {
            LogHelper.info(TAG, "receive message from pike " + messageId);
            try {
                if (pikeIoTHandler != null) {
                    pikeIoTHandler.onMessage(message.getTopic(), message.getPayload());
                }
            } catch (Throwable tr) {
                LogHelper.warn(TAG, "consume message fail.", tr);
            }
            LogHelper.info(TAG, "receive message from pike end. " + messageId);
        });
    }

    /**
     * Closes the current client only when one exists and its stored id differs from the new one. A
     * null client or an equal id returns without change.
     */
    private void stopPrevClient(String clientId) {
        if (this.mqttClient != null) {
            if (!clientId.equals(this.clientId)) {
                LogHelper.info(TAG, String.format("stop running client, clientId: %s prev: %s", clientId, this.clientId));
            } else return;
        } else return;

        // close nulls mqttClient, so the caller then builds a fresh client under the new id.
        this.close();
    }

    /**
     * 发布消息，payload都设置成byte[]了
     */
    @Override
    public void publish(String topic, byte[] payload) throws Exception {
        // Before the first connect or after close, the message is dropped with only a log line.
        if (this.mqttClient == null) {
            LogHelper.info(TAG, "pike client has been closed");
            return;
        }
        // QoS 0 sends at most once with no broker acknowledgement. The callbacks only log, so a
        // failed publish is never reported to the caller.
        PikeMqttMessage msg = new PikeMqttMessage(topic, payload, PikeMqttQoS.QOS0);
        this.mqttClient.publish(msg, new IPikeMqttPublishHandler() {
            @Override
            public void onPublishSucceed(int packID) {
                LogHelper.debug(TAG, "onPublishSucceed: packId=" + packID);
            }

            @Override
            public void onPublishFailed(int errorcode, String errorMessage) {
                LogHelper.info(TAG, "onPublishFailed: code=" + errorcode + " errorMessage=" + errorMessage);
            }

            @Override
            public void onPublishTimeout(int packID) {
                LogHelper.info(TAG, "onPublishTimeout: packId=" + packID);
            }
        });
    }

    @Override
    public void close() {
        // With no client, returns at once, so a second call does nothing.
        if (this.mqttClient == null) return;
        // Disconnect and destroy are tried separately, so a failed disconnect still lets the
        // client be destroyed, and the field is cleared either way.
        try {
            this.mqttClient.disconnect();
        } catch (Exception ex) {
            LogHelper.error(TAG, "android failed to disconnect");
        }

        try {
            PikeMqttClient.destroy(this.mqttClient);
        } catch (Exception ex) {
            LogHelper.error(TAG, "android failed to close");
        }
        this.mqttClient = null;
    }
}
