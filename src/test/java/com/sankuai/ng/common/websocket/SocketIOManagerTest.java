package com.sankuai.ng.common.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.corundumstudio.socketio.AckCallback;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.sankuai.ng.common.websocket.heartbeat.HeartBeatConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The app's socket client of the local server's push: it connects to the push server, and a pushed
 * message of the store it asked for reaches the handler subscribed to its type and is acknowledged.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketIOManagerTest {

    @Test
    public void aPushedMessageReachesItsSubscriberAndIsAcknowledged() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Configuration conf = new Configuration();
        conf.setHostname("127.0.0.1");
        conf.setPort(port);
        SocketIOServer server = new SocketIOServer(conf);
        final BlockingQueue<Object> acks = new ArrayBlockingQueue<>(4);
        server.addConnectListener(client -> client.sendEvent("message", new AckCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object result) {
                        acks.offer(result);
                    }
                },
                "{\"msgType\":\"CALL_WAITER\",\"msgId\":\"m1\",\"poiId\":7,\"data\":\"{\\\"tableId\\\":3}\"}"));
        server.start();
        final String url = "http://127.0.0.1:" + port + "?poiId=7&deviceId=1";
        SocketIOManager manager = new SocketIOManager(new SocketConfig() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public Map<String, String> getHeaders() {
                return Collections.emptyMap();
            }

            @Override
            public boolean isForceReconnect() {
                return false;
            }

            @Override
            public HeartBeatConfig getHeartBeatProvider() {
                return null;
            }
        });
        final BlockingQueue<Message> received = new ArrayBlockingQueue<>(4);
        manager.subscribe("CALL_WAITER", received::offer);
        try {
            manager.connect();
            Message message = received.poll(15, TimeUnit.SECONDS);
            assertEquals("m1", message.msgId);
            assertEquals("{\"tableId\":3}", message.data);
            Object ack = acks.poll(10, TimeUnit.SECONDS);
            assertTrue(String.valueOf(ack).contains("m1"));
        } finally {
            manager.disconnect();
            server.stop();
        }
    }
}
