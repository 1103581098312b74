/*
 * Wraps the socket.io server so all application traffic goes through one event named "message".
 * register wires a SocketServerListener into the connect, disconnect and message handlers and
 * stores it. send then pushes a message to a client and passes any acknowledgement back to that
 * same listener, so a listener must be registered before the first send.
 */
package com.sankuai.sjst.local.server.push;

import com.corundumstudio.socketio.AckCallback;
import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.ConnectListener;
import com.corundumstudio.socketio.listener.DataListener;
import com.corundumstudio.socketio.listener.DisconnectListener;
import com.sankuai.sjst.local.server.push.config.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * socket服务.
 *
 */
public class SocketServer<M, A> extends SocketIOServer {

    private static final Logger log = LoggerFactory.getLogger(SocketServer.class);

    public static final String EVENT_NAME = "message";

    /**
     * Set by register; send reads it for the ack type and callback, and WebSocketServer.start
     * checks it.
     */
    SocketServerListener listener;

    private Configuration configuration;

    /**
     * Returns the configuration this server was built with, in its own type, so callers need no
     * cast.
     */
    @Override
    public Configuration getConfiguration() {
        return configuration;
    }

    public SocketServer(Configuration configuration) {
        super(configuration);
        this.configuration = configuration;
    }

    /**
     * 注册连接/断开事件以及事件监听业务逻辑.
     *
     * @param listener
     */
    public void register(SocketServerListener<M, A> listener) {
        // Each call adds another set of handlers to the server, while this field keeps only the
        // latest listener.
        this.listener = listener;
        addConnectListener(new ConnectListener() {
            @Override
            public void onConnect(SocketIOClient client) {
                listener.onConnection(client);
            }
        });

        addDisconnectListener(new DisconnectListener() {
            @Override
            public void onDisconnect(SocketIOClient client) {
                listener.onDisConnection(client);
            }
        });

        // Incoming "message" payloads are decoded into the listener's message class before
        // onRecvMessage is called.
        addEventListener(EVENT_NAME, listener.getMessageClass(), new DataListener<M>() {

            @Override
            public void onData(SocketIOClient client, M data,
                               AckRequest ackSender) throws Exception {
                log.info("receive message = {}, client = {}, clientHash:{}", data, client.getHandshakeData().getUrlParams(), client);

                listener.onRecvMessage(client, data);
            }
        });
    }

    /**
     * 给client发送信息.
     *
     * @param data
     * @param client
     */
    public void send(M data, SocketIOClient client) {
        HandshakeData handshakeData = client.getHandshakeData();
        log.info("@SocketServer send to client: {} ip: {} message: {}", handshakeData.getUrlParams(), handshakeData.getAddress().getAddress().getHostAddress(), data);
        // The client is asked to acknowledge within 60 seconds; an ack payload is decoded into the
        // listener's ack class and handed to listener.ack.
        client.sendEvent(EVENT_NAME, new AckCallback<A>(listener.getAckClass(), 60) {
            @Override
            public void onSuccess(A ackData) {
                listener.ack(ackData);
            }
        }, data);
    }

    /**
     * A null session id, or one with no connected client, drops the message without error.
     */
    public void send(M message, UUID sessionId) {
        if (sessionId == null) {
            return;
        }
        SocketIOClient client = getClient(sessionId);
        if (client == null) {
            return;
        }
        send(message, client);
    }
    /**
     * Splits a bit mask into its set powers of two. For example, 13 (binary 1101) gives 1 from the
     * first check, then 4 and 8 from the loop, which skips 2 and stops at 16 > 13. Zero or a
     * negative mask gives an empty list.
     */
    private static List<Integer> getDeviceTypes(int devices) {
        List<Integer> deviceTypes = new ArrayList<Integer>();
        if (devices <= 0) {
            return deviceTypes;
        }
        if (1 == (devices & 1)) {
            deviceTypes.add(1);
        }
        int i = 0;
        while (true) {
            int bit = 2 << i;
            if (bit > devices) {
                break;
            }
            if (bit == (devices & bit)) {
                deviceTypes.add(bit);
            }
            i++;
        }
        return deviceTypes;
    }

}
