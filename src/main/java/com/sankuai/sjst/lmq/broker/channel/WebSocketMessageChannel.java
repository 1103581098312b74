package com.sankuai.sjst.lmq.broker.channel;

import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.a;
import com.corundumstudio.socketio.g;
import com.corundumstudio.socketio.listener.b;
import com.corundumstudio.socketio.listener.e;
import com.corundumstudio.socketio.o;
import com.corundumstudio.socketio.protocol.f;
import com.corundumstudio.socketio.q;
import com.google.gson.Gson;
import com.sankuai.ng.commonutils.z;
import com.sankuai.sjst.lmq.common.ILmqProducerEnvironment;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebSocketMessageChannel extends BaseMessageChannel {

    private static final Logger log = LoggerFactory.getLogger(WebSocketMessageChannel.class);
    private final ConcurrentHashMap<String, o> clientMap = new ConcurrentHashMap<>();
    private q server;

    @Override
    public String getChannelName() {
        return BaseMessageChannel.websocket;
    }

    @Override
    protected void doBatchTask(final String clientId, final PackMessage packMessage, final long earliestTime) {
        final o client = clientMap.get(clientId);
        if (client == null) {
            log.error("connection is unavailable:{}", clientId);
            return;
        }

        client.a("message", new a<Object>(Object.class) {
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
        super.init(environment);
        server = new q(createConfiguration(environment));
        server.addConnectListener(new b() {
            @Override
            public void onConnect(o client) {
                HandshakeData data = client.a();
                Map<String, List<String>> headers = data.getHeaders();
                String subscriber = data.getSingleUrlParam("subscriber");
                String clientId = data.getSingleUrlParam("clientId");
                log.info("[PUSH] @onConnect 开始建立长连接 url:{}, ip: {}, sessionId:{}", data.getUrl(),
                        data.getAddress().getAddress().getHostAddress(), client.e().toString());
                log.info("receive new connection:{} ,subscriber:{} ,clientId:{}", headers, subscriber, clientId);
                clientMap.put(clientId, client);
                registerSubscribeId(subscriber, clientId);
            }
        });


        server.addDisconnectListener(new e() {
            @Override
            public void onDisconnect(o client) {
                HandshakeData data = client.a();
                Map<String, List<String>> headers = data.getHeaders();
                String subscriber = data.getSingleUrlParam("subscriber");
                String clientId = data.getSingleUrlParam("clientId");
                log.info("[PUSH] @onDisonnect 开始断开长连接 url:{}, ip: {}, sessionId:{}", data.getUrl(),
                        data.getAddress().getAddress().getHostAddress(), client.e().toString());
                log.info("disconnect connection:{} ,subscriber:{} ,clientId:{}", headers, subscriber, clientId);
                unregisterSubscriberId(subscriber, clientId);
                clientMap.remove(clientId);
            }
        });

        server.addEventListener("ack", PackAck.class, new com.corundumstudio.socketio.listener.c<PackAck>() {
            @Override
            public void onData(o client, PackAck ack, com.corundumstudio.socketio.b ackRequest) {
                // server 已收到反馈
                onAck(ack);
            }
        });
        server.start();
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop();
            server = null;
        }
        super.close();
    }

    private g createConfiguration(ILmqProducerEnvironment environment) {
        g configuration = new g();
        configuration.setPort(environment.getPort());
        configuration.setJsonSupport(new f());
        configuration.getSocketConfig().c(true);
        configuration.getSocketConfig().b(true);
        configuration.setAuthorizationListener(new com.corundumstudio.socketio.c() {
            @Override
            public boolean isAuthorized(HandshakeData data) {
                if (z.a((CharSequence) data.getSingleUrlParam("clientId"))
                        || z.a((CharSequence) data.getSingleUrlParam("subscriber"))) {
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
