package com.sankuai.sjst.rms.ls.common.pikeiot;

import com.sankuai.sjst.lmq.base.pike.IPikeIoTHandler;
import com.sankuai.sjst.lmq.base.pike.PikeConnectContext;
import com.sankuai.sjst.lmq.pike.PikeIoTClient;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The local server's pike iot (MQTT) connection, on the shared PikeIoTClient: init sets the request
 * handler, connect logs in with the master's merchant no and token and subscribes the request
 * topic, each message on it is passed to the handler, and publish sends the answer back.
 */
public final class PikeIotTunnel {

    private static final Logger log = LoggerFactory.getLogger(PikeIotTunnel.class);

    /**
     * The revert-RPC topic on which the cloud sends http requests for this local server.
     */
    public static final String REQUEST_TOPIC = "/rrpc/ls-http";

    private static final String APP_NAME = "LS";

    private static final PikeIoTClient client = new PikeIoTClient();

    private static volatile IPikeIotRequestHandler requestHandler;

    private PikeIotTunnel() {
    }

    public static synchronized void init(IPikeIotRequestHandler handler) {
        requestHandler = handler;
        client.init(new IPikeIoTHandler() {
            @Override
            public void onMessage(String topic, byte[] payload) {
                IPikeIotRequestHandler h = requestHandler;
                if (h == null) {
                    log.warn("[pike iot] no handler, drop message of {}", topic);
                    return;
                }
                h.handleRequest(topic, payload);
            }

            @Override
            public void onConnectionLost() {
                log.warn("[pike iot] connection lost");
            }
        });
    }

    /**
     * @param broker "host:port" of the MQTT broker (PikeIotBrokerHelper)
     * @param appCode the platform code (41 Android, 42 otherwise)
     */
    public static synchronized void connect(String merchantNo, String token, int deviceId, int appCode,
                                            String broker) throws Exception {
        int colon = broker.lastIndexOf(':');
        PikeConnectContext ctx = new PikeConnectContext();
        ctx.setHost(colon > 0 ? broker.substring(0, colon) : broker);
        ctx.setPort(colon > 0 ? broker.substring(colon + 1) : "1883");
        ctx.setMerchantNo(merchantNo);
        ctx.setLoginToken(token);
        ctx.setDeviceId(deviceId);
        ctx.setAppCode(appCode);
        ctx.setAppName(APP_NAME);
        List<String> topics = Collections.singletonList(REQUEST_TOPIC);
        ctx.setTopics(topics);
        client.connect(ctx);
    }

    public static void publish(String topic, byte[] payload) throws Exception {
        client.publish(topic, payload);
    }

    public static boolean isConnected() {
        return client.isConnected();
    }

    public static synchronized void stop() {
        client.close();
    }
}
