/*
 * Socket.IO implementation of the delivery channel. init starts a server whose connect handler
 * records each client under its clientId URL parameter and registers it for its subscriber, and
 * whose disconnect handler undoes that. doBatchTask sends a batch as a JSON string in a "message"
 * event with an acknowledgement callback, turning the client's reply or its absence into the base
 * class's success or timeout handling. Separate "ack" events from clients are passed to onAck.
 */
package com.sankuai.sjst.lmq.broker.channel;

import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.AckCallback;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.listener.ConnectListener;
import com.corundumstudio.socketio.listener.DisconnectListener;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.protocol.JacksonJsonSupport;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.lmq.broker.env.ILmqProducerEnvironment;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import io.netty.handler.codec.http.HttpHeaders;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebSocketMessageChannel extends BaseMessageChannel {

    private static final Logger log = LoggerFactory.getLogger(WebSocketMessageChannel.class);
    /**
     * Client ID to its current connection; a reconnect with the same ID replaces the older entry.
     */
    private final ConcurrentHashMap<String, SocketIOClient> clientMap = new ConcurrentHashMap<>();
    private SocketIOServer server;

    @Override
    public String getChannelName() {
        return BaseMessageChannel.websocket;
    }

    @Override
    protected void doBatchTask(final String clientId, final PackMessage packMessage, final long earliestTime) {
        final SocketIOClient client = clientMap.get(clientId);
        // With no connection for this ID the batch is dropped after logging, and neither success
        // nor timeout is reported.
        if (client == null) {
            log.error("connection is unavailable:{}", clientId);
            return;
        }

        // The batch is serialized with Gson and sent as one string argument; the callback routes
        // the reply to onBatchTaskSuccess and a missing reply to onBatchTaskTimeout.
        client.sendEvent("message", new AckCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object response) {
                log.info("onSuccess! clientId= {}", clientId);
                onBatchTaskSuccess(packMessage, earliestTime);
            }

            @Override
            public void onTimeout() {
                log.error("onTimeout clientId={}", clientId);
                onBatchTaskTimeout(packMessage, earliestTime);
            }
        }, new Object[]{new Gson().toJson(packMessage)});
    }

    @Override
    public void init(ILmqProducerEnvironment environment) {
        // Runs first so the thread pool is ready by the time the server accepts connections.
        super.init(environment);
        server = new SocketIOServer(createConfiguration(environment));
        server.addConnectListener(new ConnectListener() {
            @Override
            public void onConnect(SocketIOClient client) {
                HandshakeData data = client.getHandshakeData();
                HttpHeaders headers = data.getHttpHeaders();
                String subscriber = data.getSingleUrlParam("subscriber");
                String clientId = data.getSingleUrlParam("clientId");
                log.info("[PUSH] @onConnect 开始建立长连接 url:{}, ip: {}, sessionId:{}", data.getUrl(),
                        data.getAddress().getAddress().getHostAddress(), client.getSessionId().toString());
                log.info("receive new connection:{} ,subscriber:{} ,clientId:{}", headers, subscriber, clientId);
                // The authorization listener rejects handshakes without clientId or subscriber, so
                // both values are non-empty here.
                clientMap.put(clientId, client);
                registerSubscribeId(subscriber, clientId);
            }
        });


        server.addDisconnectListener(new DisconnectListener() {
            @Override
            public void onDisconnect(SocketIOClient client) {
                HandshakeData data = client.getHandshakeData();
                HttpHeaders headers = data.getHttpHeaders();
                String subscriber = data.getSingleUrlParam("subscriber");
                String clientId = data.getSingleUrlParam("clientId");
                log.info("[PUSH] @onDisonnect 开始断开长连接 url:{}, ip: {}, sessionId:{}", data.getUrl(),
                        data.getAddress().getAddress().getHostAddress(), client.getSessionId().toString());
                log.info("disconnect connection:{} ,subscriber:{} ,clientId:{}", headers, subscriber, clientId);
                // Two-argument remove drops the entry only if it still maps to this client, so an
                // old session disconnecting after a same-ID reconnect leaves the new connection
                // and its subscription intact.
                if (clientMap.remove(clientId, client)) {
                    unregisterSubscriberId(subscriber, clientId);
                }
            }
        });

        server.addEventListener("ack", PackAck.class, new com.corundumstudio.socketio.listener.DataListener<PackAck>() {
            @Override
            public void onData(SocketIOClient client, PackAck ack, com.corundumstudio.socketio.AckRequest ackRequest) {
                // server 已收到反馈
                onAck(ack);
            }
        });
        // Started last so every listener is in place before clients can connect.
        server.start();
    }

    @Override
    public void close() {
        // The server stops before the base pool shuts down; the null assignment makes a second
        // close a no-op for the server.
        if (server != null) {
            server.stop();
            server = null;
        }
        super.close();
    }

    private Configuration createConfiguration(ILmqProducerEnvironment environment) {
        Configuration configuration = new Configuration();
        configuration.setPort(environment.getPort());
        configuration.setJsonSupport(new JacksonJsonSupport());
        // Reuse address lets a restarted server bind the port again right away.
        configuration.getSocketConfig().setReuseAddress(true);
        configuration.getSocketConfig().setTcpKeepAlive(true);
        configuration.setAuthorizationListener(new com.corundumstudio.socketio.AuthorizationListener() {
            @Override
            public boolean isAuthorized(HandshakeData data) {
                // Both URL parameters are required; the connect and disconnect handlers key their
                // bookkeeping on them.
                if (StringUtils.isEmpty((CharSequence) data.getSingleUrlParam("clientId"))
                        || StringUtils.isEmpty((CharSequence) data.getSingleUrlParam("subscriber"))) {
                    log.info("HandshakeData:{} and isAuthorized is false", data.getUrlParams());
                    return false;
                } else {
                    return true;
                }
            }
        });

        return configuration;
    }

}
