package com.sankuai.sjst.lmq.broker.channel.websocket;

import com.corundumstudio.socketio.AckCallback;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.sankuai.sjst.lmq.broker.channel.BaseChannel;
import com.sankuai.sjst.lmq.broker.channel.connection.Connection;
import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.control.Control;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.lmq.common.ws.WebsocketUtils;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The broker's socket.io server for the local devices (the consumer's ws WebSocketChannel is the
 * other end): a device connects with the query parameters subscriber (its app name) and deviceId;
 * its client id is the address and app name (WebsocketUtils.genClientId). Packs go out as the
 * "message" event (JSON, acknowledged by the client), acks come back as "ack" and pull requests as
 * "control", both JSON.
 */
public class WebSocketChannel extends BaseChannel {

    private static final Logger log = LoggerFactory.getLogger(WebSocketChannel.class);

    private final SocketClientManager socketClientManager = new SocketClientManager();

    private SocketIOServer server;

    @Override
    public String getChannelName() {
        return websocket;
    }

    @Override
    protected void doBatchTask(final String clientId, final PackMessage packMessage) {
        final SocketIOClient client = socketClientManager.fetchClient(clientId);
        if (client == null) {
            log.warn("[PUSH-lmq] websocket client {} is gone, pack left for resend", clientId);
            return;
        }
        client.sendEvent("message", new AckCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object result) {
                onBatchTaskSuccess(packMessage);
            }

            @Override
            public void onTimeout() {
                log.warn("[PUSH-lmq] websocket send timeout, clientId={}", clientId);
            }
        }, JsonUtils.toJson(packMessage));
    }

    @Override
    protected void onInit(LmqProducerEnvironment env) {
        Configuration configuration = new Configuration();
        configuration.setPort(env.getWebSocketPort());
        configuration.getSocketConfig().setReuseAddress(true);
        configuration.getSocketConfig().setTcpKeepAlive(true);
        configuration.setAuthorizationListener(data -> !isEmpty(data.getSingleUrlParam("subscriber")));
        server = new SocketIOServer(configuration);
        server.addConnectListener(this::onConnect);
        server.addDisconnectListener(this::onDisconnect);
        server.addEventListener("ack", String.class, (client, data, ackRequest) -> {
            PackAck ack = parse(data, PackAck.class);
            if (ack != null) {
                onAck(ack);
            }
        });
        server.addEventListener("control", String.class, (client, data, ackRequest) -> {
            Control control = parse(data, Control.class);
            if (control != null) {
                onControl(control);
            }
        });
        server.start();
        log.info("[PUSH-lmq] websocket server on port {}", env.getWebSocketPort());
    }

    @Override
    protected void onClose() {
        if (server != null) {
            server.stop();
            server = null;
        }
        socketClientManager.clear();
    }

    private void onConnect(SocketIOClient client) {
        HandshakeData data = client.getHandshakeData();
        String appName = data.getSingleUrlParam("subscriber");
        String clientId = WebsocketUtils.genClientId(host(data.getAddress()), appName);
        int deviceId;
        try {
            deviceId = Integer.parseInt(data.getSingleUrlParam("deviceId"));
        } catch (NumberFormatException e) {
            deviceId = 0;
        }
        log.info("[PUSH-lmq] websocket connect, clientId={}, deviceId={}", clientId, deviceId);
        synchronized (socketClientManager) {
            socketClientManager.addToClients(clientId, client);
            getConnectionManager().register(Connection.builder()
                    .clientId(clientId).deviceId(deviceId).appName(appName).build());
        }
    }

    private void onDisconnect(SocketIOClient client) {
        HandshakeData data = client.getHandshakeData();
        String clientId = WebsocketUtils.genClientId(host(data.getAddress()), data.getSingleUrlParam("subscriber"));
        log.info("[PUSH-lmq] websocket disconnect, clientId={}", clientId);
        synchronized (socketClientManager) {
            if (socketClientManager.removeFromClients(clientId, client)) {
                getConnectionManager().unregister(clientId);
            }
        }
    }

    private static String host(SocketAddress address) {
        if (address instanceof InetSocketAddress) {
            return ((InetSocketAddress) address).getHostString();
        }
        return String.valueOf(address);
    }

    private static <T> T parse(String json, Class<T> type) {
        try {
            return JsonUtils.fromJson(json, type);
        } catch (Exception e) {
            log.warn("[PUSH-lmq] unreadable websocket event: {}", json);
            return null;
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
