/*
 * Owns one MQTT client shared by the whole process and exposes its lifecycle (create, connect,
 * subscribe, disconnect, destroy) through the ChannelConnection interface. init must run first:
 * connect, subscribe, unsubscribe, disconnect and the ack path all use the static mqttClient,
 * which stays null until init succeeds. An incoming packet on the rrpc topic is parsed twice from
 * JSON, first into an outer PikeMessage and then its data string into a Message. The packet is
 * then acknowledged by publishing back on its own topic and handed to ChannelMsgManager. The
 * connect handshake is delegated to PikeConnectManager, which later stores the pipe id here
 * through setPipeId so that getUrl can return it.
 */
package com.sankuai.ng.business.channel.pike;

import com.sankuai.ng.business.channel.ChannelMsgManager;
import com.sankuai.ng.business.channel.ChannelConnection;
import com.sankuai.ng.business.channel.common.ChannelMonitor;
import com.sankuai.ng.business.channel.common.ConnectResultCallback;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.pike.iot.mqttclient.IPikeMqttLogHandler;
import com.sankuai.pike.iot.mqttclient.IPikeMqttMessageHandler;
import com.sankuai.pike.iot.mqttclient.IPikeMqttPublishHandler;
import com.sankuai.pike.iot.mqttclient.IPikeMqttSubscribeHandler;
import com.sankuai.pike.iot.mqttclient.IPikeMqttUnsubscribeHandler;
import com.sankuai.pike.iot.mqttclient.PikeMqttClient;
import com.sankuai.pike.iot.mqttclient.PikeMqttInitParams;
import com.sankuai.pike.iot.mqttclient.PikeMqttMessage;
import com.sankuai.pike.iot.mqttclient.PikeMqttQoS;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Singleton reached through getInstance; the nested holder class is initialized by the JVM on
 * first access, so the instance is built once and lazily.
 */
public final class PikeChannelManager implements ChannelConnection {

    private static final String LOG_TAG = "PikeChannelManager";
    /**
     * Pipe id stored by PikeConnectManager once its query succeeds; null until then, and it is
     * what getUrl returns.
     */
    private String pipeId;

    public static PikeChannelManager getInstance() {
        return ChannelManagerHolder.INSTANCE;
    }

    private PikeChannelManager() {
    }

    /**
     * Static, so one client exists however the manager is reached. It is null before init, after
     * an init that threw, and after destroy; most methods check for null, but connect passes it on
     * as is and a null there ends in PikeConnectManager's exception branch with a failed result.
     */
    private static PikeMqttClient mqttClient;
    //订阅的主题
    private static final String RRPC_TOPIC = "rrpc/message";
    //发布的URL
    public static final String RPC_INVOKE_PATH = "/api/v1/devices/poi-to-poi/rpc-invoke";
    //客户端拥有的http最大
    private static final int TX_BUFFER_SIZE = 1024 * 1024;
    //服务端发给客户端的http最大大小
    private static final int RX_BUFFER_SIZE = 1024 * 1024;

    /**
     * Event names reported to ChannelMonitor along the receive and ack path: one when a packet is
     * received, one when the ack publish starts, and one each for its success, failure, timeout or
     * thrown exception.
     */
    private static final String EVENT_ACK_CHANNEL_RECEIVE_MESSAGE = "ACK_CHANNEL_RECEIVE_MESSAGE";

    private static final String EVENT_ACK_START_RECEIVE_MESSAGE = "ACK_START_RECEIVE_MESSAGE";

    private static final String EVENT_ACK_RECEIVE_MESSAGE_SUCCESS = "ACK_RECEIVE_MESSAGE_SUCCESS";

    private static final String EVENT_ACK_RECEIVE_MESSAGE_FAIL = "ACK_RECEIVE_MESSAGE_FAIL";

    private static final String EVENT_ACK_RECEIVE_MESSAGE_TIMEOUT = "ACK_RECEIVE_MESSAGE_TIMEOUT";

    private static final String EVENT_ACK_RECEIVE_MESSAGE_EXCEPTION = "ACK_RECEIVE_MESSAGE_EXCEPTION";

    @Override
    public void init() {
        // Guard makes repeated init calls do nothing while a client exists; once destroy or a
        // failed create leaves the field null, the next init builds a fresh client.
        if (mqttClient == null) {
            PikeMqttInitParams params = new PikeMqttInitParams();
            // Reconnect interval is 1000 ms. The command timeout is read from the remote business
            // config at this moment, so later config changes do not reach a client that already
            // exists.
            params.setReconnectIntervalMs(1000);
            params.setEnableTLS(false);
            params.setTxBuffSize(TX_BUFFER_SIZE);
            params.setRxBuffSize(RX_BUFFER_SIZE);
            params.setCommandTimeoutMs(HornConfigCenter.getInstance().businessConfig.pikeConnectServerTimeOut);
            // One random trace id ties together the start, success and failure reports of this
            // single init attempt.
            String traceId = UUID.randomUUID().toString();
            try {
                // The static log level and log handler are set before create, so the SDK's own log
                // lines are routed into LogHelper under this class's tag.
                PikeMqttClient.setMqttLogLevel(4);
                PikeMqttClient.setMqttLogHandler(new IPikeMqttLogHandler() {
                    @Override
                    public void onLog(String log) {
                        LogHelper.info(LOG_TAG, "{method_pike = setMqttLogHandler,pike SDK 的日志， log = }", log);
                    }
                });
                ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_START_INIT", traceId, "开始初始化pike SDK", "", 0, new HashMap<>());
                // The message handler is registered at creation and runs for every incoming
                // packet; topics that do not contain RRPC_TOPIC fall through and are ignored with
                // no report or ack.
                mqttClient = PikeMqttClient.create(params, new IPikeMqttMessageHandler() {
                    @Override
                    public void onMessage(int packId, PikeMqttMessage pikeMqttMessage) {
                        LogHelper.info(LOG_TAG, "{method_common = onMessage,收到pike push消息：pikeMqttMessage的topic = ", pikeMqttMessage.getTopic());
                        // Substring match, so a topic such as rrpc/message/123 is accepted just
                        // like rrpc/message itself.
                        if (pikeMqttMessage != null && pikeMqttMessage.getTopic().contains(RRPC_TOPIC)) {
                            String topic = pikeMqttMessage.getTopic();
                            byte[] payLoad = pikeMqttMessage.getPayload();
                            // Payload bytes are decoded with the platform default charset, here
                            // and in the two conversions that follow.
                            LogHelper.info(LOG_TAG, "{method_common = onMessage,原始数据 = ", new String(payLoad));
                            PikeMessage pikeMessage = GsonUtils.fromJson(new String(payLoad), PikeMessage.class);
                            // A null parse result drops the packet before any monitor report, ack
                            // or dispatch.
                            if (pikeMessage == null) {
                                LogHelper.info(LOG_TAG, "{method_common = onMessage, pikeMessage 解析为空}");
                                return;
                            }
                            Map<String, Object> params = new HashMap<>();
                            params.put("topic", topic);
                            params.put("pikeMessage", pikeMessage);
                            params.put("originStr",new String(payLoad));
                            ChannelMonitor.getInstance().report(6001047, EVENT_ACK_CHANNEL_RECEIVE_MESSAGE, pikeMessage.id, "点餐收到下行消息", "", 0, params);
                            LogHelper.info(LOG_TAG, "{method_common = onMessage,pikeMessage = ", pikeMessage);
                            // The inner data string becomes the Message to dispatch; the ack below
                            // is sent whether or not this parse yields a message.
                            Message message = GsonUtils.fromJson(pikeMessage.getData(), Message.class);
                            //发送ack
                            sendPikeAck(pikeMqttMessage.getTopic(), pikeMessage.id);
                            //分发指令
                            LogHelper.info(LOG_TAG, "{method_common = onMessage, start dispatch message = ", message);
                            // Dispatch runs once the ack publish has been started, not confirmed;
                            // the ack's outcome arrives later on the callbacks in sendPikeAck.
                            ChannelMsgManager.getInstance().dispatch(message);
                        }
                    }
                });
                // Reached only when create returned without throwing.
                ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_INIT_SUCCESS", traceId, "初始化pike SDK 成功", "", 0, new HashMap<>());
            } catch (Exception e) {
                // An exception leaves mqttClient unassigned, so a later init call retries the
                // whole creation with a new trace id.
                ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_INIT_FAIL", traceId, "初始化pike SDK 失败", e.toString(), -1, new HashMap<>());
                LogHelper.error(LOG_TAG, "{method_common = init, pike初始化失败 = }", e);
            }
        }
    }

    @Override
    public void connect(ConnectResultCallback connectListener, String traceId) {
        // Rejected here because PikeConnectManager stores the callback and later invokes it with
        // the result.
        if (connectListener == null) {
            LogHelper.info(LOG_TAG, "{method_common = connect, 参数非法，connectListener 为空}");
            return;
        }
        PikeConnectManager.getInstance().connect(connectListener, mqttClient, traceId);
    }

    /**
     * Called from PikeConnectManager after the pipe id query succeeds.
     */
    public void setPipeId(String pipeId) {
        this.pipeId = pipeId;
    }

    @Override
    public void disconnect() {
        // Keeps the client object, so connect can reuse it; only destroy releases it.
        if (mqttClient != null) {
            mqttClient.disconnect();
        }
    }

    /**
     * Releases the client and clears the field so the next init creates a new one; if destroy
     * throws, the field keeps the old client.
     */
    public void destroy() {
        try {
            PikeMqttClient.destroy(mqttClient);
            mqttClient = null;
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "{method_common = destroy, 销毁失败， e = ", e);
        }
    }

    @Override
    public boolean isConnected() {
        // Result is false when there is no client or when the connection query throws.
        boolean result = false;
        if (mqttClient != null) {
            try {
                result = mqttClient.is_connect();
                LogHelper.info(LOG_TAG, "{method_common = isConnect, result = ", result);
                return result;
            } catch (Exception e) {
                LogHelper.error(LOG_TAG, "{method_common = isConnect, exception = ", e);
            }
        }
        LogHelper.info(LOG_TAG, "{method_common = isConnect, 兜底 result = false");
        return false;
    }

    //发送ack
    protected void sendPikeAck(String topic, String id) {
        // Acknowledges message id by publishing the literal payload true back on the topic the
        // packet came from, at QoS 0, which MQTT delivers at most once. Each outcome is only
        // logged and reported; nothing is retried. With no client it does nothing and reports
        // nothing.
        LogHelper.info(LOG_TAG, "{method_common = sendPikeAck");
        Map<String, Object> params = new HashMap<>();
        params.put("topic", topic);
        if (mqttClient != null) {
            PikeMqttMessage message = new PikeMqttMessage();
            message.setTopic(topic);
            message.setQos(PikeMqttQoS.QOS0);
            message.setPayload("true".getBytes());
            try {
                // The start event is reported before publishing, so a monitor that shows a start
                // event without any outcome event marks an ack whose callback never fired.
                ChannelMonitor.getInstance().report(6001047, EVENT_ACK_START_RECEIVE_MESSAGE, id, "发送ACK", "", 0, params);
                mqttClient.publish(message, new IPikeMqttPublishHandler() {
                    @Override
                    public void onPublishSucceed(int i) {
                        LogHelper.info(LOG_TAG, "{method_common = ack onPublishSucceed, ack成功,packId = }", i);
                        // Here i is the packet id, appended to the description text.
                        ChannelMonitor.getInstance().report(6001047, EVENT_ACK_RECEIVE_MESSAGE_SUCCESS, id, "点餐发送ACK成功，id = " + i, "", 0, params);
                    }

                    @Override
                    public void onPublishFailed(int i, String errorMessage) {
                        LogHelper.error(LOG_TAG, "{method_common = ack onPublishFailed, ack失败,code = }", i, "，errorMessage = ", errorMessage);
                        // For code 3 and message busy this builds "code = 3；errorMsg = busy" as
                        // the reported error text.
                        String errMsg = "code = " + i + "；errorMsg = " + errorMessage;
                        ChannelMonitor.getInstance().report(6001047, EVENT_ACK_RECEIVE_MESSAGE_FAIL, id, "点餐发送ACK失败", errMsg, -1, params);
                    }

                    @Override
                    public void onPublishTimeout(int packId) {
                        ChannelMonitor.getInstance().report(6001047, EVENT_ACK_RECEIVE_MESSAGE_TIMEOUT, id, "点餐发送ACK超时", "发送Ack超时，packId = " + packId, -1, params);
                        LogHelper.error(LOG_TAG, "{method_common = ack onPublishTimeout, ack超时,packId = }", packId);
                    }
                });
            } catch (Exception e) {
                ChannelMonitor.getInstance().report(6001047, EVENT_ACK_RECEIVE_MESSAGE_EXCEPTION, id, "点餐发送ACK异常", "发送Ack异常，exception = " + e, -1, params);
                LogHelper.error(LOG_TAG, "{method_common = ack,异常, e = }", e);
            }
        }
    }

    /**
     * Subscribes to RRPC_TOPIC. The outcome is only logged, so callers get no signal of failure,
     * timeout or rejection; with no client (before init or after destroy) the call does nothing.
     */
    public void subscribe() {
        if (mqttClient != null) {
            try {
                mqttClient.subscribe(RRPC_TOPIC, new IPikeMqttSubscribeHandler() {
                    @Override
                    public void onSubscribeSucceed(String topic) {
                        LogHelper.info(LOG_TAG, "{method_common = subscribeTopic, 订阅主题成功,mSubscribeTopic = }", RRPC_TOPIC);
                    }

                    @Override
                    public void onSubscribeFailed(String topic, int code, String message) {
                        LogHelper.error(LOG_TAG, "{method_common = subscribeTopic, 订阅主题失败 ：topic", topic, "，code = ", code, ", errorMessage = ", message);
                    }

                    @Override
                    public void onSubscribeTimeout(String s) {
                        LogHelper.error(LOG_TAG, "{method_common = subscribeTopic, 订阅主题超时 ：topic", s);
                    }

                    @Override
                    public void onSubscribeNack(String s) {
                        LogHelper.error(LOG_TAG, "{method_common = subscribeTopic, 订阅主题被拒绝 ：topic", s);
                    }
                });
            } catch (Exception e) {
                LogHelper.error(LOG_TAG, "{method_common = subscribeTopic, exception = }", e);
            }
        }
    }

    /**
     * Mirror of subscribe for RRPC_TOPIC, with the same log-only outcome handling and the same
     * silent no-op when there is no client.
     */
    public void unsubscribe() {
        if (mqttClient != null) {
            try {
                mqttClient.unsubscribe(RRPC_TOPIC, new IPikeMqttUnsubscribeHandler() {
                    @Override
                    public void onUnsubscribeSucceed(String topic) {
                        LogHelper.info(LOG_TAG, "{method_common = unSubscribeTopic, 取消订阅主题成功,topic = }", topic);
                    }

                    @Override
                    public void onUnsubscribeFailed(String topic, int Code, String errorMessage) {
                        LogHelper.error(LOG_TAG, "{method_common = unSubscribeTopic, 取消订阅失败,topic = }", topic, "，Code = ", Code, ", errorMessage = ", errorMessage);
                    }

                    @Override
                    public void onUnsubscribeTimeout(String s) {
                        LogHelper.error(LOG_TAG, "{method_common = subscribeTopic, 取消订阅主题超时 ：topic", s);
                    }
                });
            } catch (Exception e) {
                LogHelper.error(LOG_TAG, "{method_common = unSubscribeTopic, exception = }", e);
            }
        }
    }

    @Override
    public String getHost() {
        // Host comes from the url field of the rmsAPI entry in the current environment config,
        // read on each call.
        return EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url;
    }

    @Override
    public String getUrl() {
        // Returns the pipe id rather than an address; null until PikeConnectManager has stored
        // one.
        return pipeId;
    }

    /**
     * Holder class for lazy, once-only creation of the singleton.
     */
    private static class ChannelManagerHolder {
        private static final PikeChannelManager INSTANCE = new PikeChannelManager();
    }
}
