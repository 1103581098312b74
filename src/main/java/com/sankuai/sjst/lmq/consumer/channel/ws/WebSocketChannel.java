/*
 * Connects to the consumer host over socket.io, turns incoming "message" events into PackMessage
 * objects for onMessage, and sends acks and pull controls back as JSON. init starts a
 * ChannelReconnectProcessor before the first connect, and that processor calls reconnect() back on
 * its own thread. Each connect builds a fresh socket, registers its listeners, then swaps it in. A
 * disconnect, or every third connect error, asks the processor to reconnect, but only if the event
 * came from the current socket. close stops the processor before closing the socket.
 */
package com.sankuai.sjst.lmq.consumer.channel.ws;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.control.Control;
import com.sankuai.sjst.lmq.common.bean.monitor.Metric;
import com.sankuai.sjst.lmq.common.utils.AppNameUtils;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.lmq.consumer.channel.BaseChannel;
import com.sankuai.sjst.lmq.consumer.channel.reconnect.ChannelReconnectProcessor;
import com.sankuai.sjst.lmq.consumer.channel.reconnect.IChannelReconnector;
import com.sankuai.sjst.lmq.consumer.env.ConsumerEnvironment;
import com.sankuai.sjst.lmq.consumer.monitor.MonitorManager;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URI;

import lombok.Getter;
import okhttp3.HttpUrl;

public class WebSocketChannel extends BaseChannel implements IChannelReconnector {
    /**
     * Number of connect errors after which socket.io's own retrying is given up and the reconnect
     * processor is asked instead.
     */
    private static final int MAX_CONNECT_ERROR_COUNT = 3;
    /**
     * Socket.io lifecycle events that are only logged; connect_error and disconnect get their own
     * listeners that act.
     */
    private static final String[] EVENTS = {"connect", "connect_timeout", "reconnect_error",
            "reconnect_failed", "reconnect", "reconnect_attempt", "error"};

    /**
     * Volatile because event callbacks, the reconnect thread, ack and pull all read it without
     * holding the lock that connect and disconnect take.
     */
    private volatile Socket socket;
    @Getter
    private int connectErrorCount;

    @Getter
    private ChannelReconnectProcessor reconnectProcessor;

    public Socket getSocket() {
        return socket;
    }

    private String trans(int arg) {
        return String.valueOf(arg);
    }

    @Override
    public void init(ConsumerEnvironment env) throws Exception {
        super.init(env);
        connectErrorCount = 0;
        // The processor must exist before connect() opens a socket, because that socket's
        // listeners call tryReconnect, which uses reconnectProcessor.
        startReconnectProcessor();
        connect();
    }

    private void startReconnectProcessor() {
        reconnectProcessor = new ChannelReconnectProcessor(this);
        reconnectProcessor.start();
    }

    private void stopReconnectProcessor() {
        if (reconnectProcessor != null) {
            reconnectProcessor.close();
        }
    }

    @Override
    public void reconnect() {
        // A queued request that finds the socket already recovered on its own is dropped, so a
        // live connection is not replaced.
        if (socket != null && socket.connected()) {
            LogHelper.info("[PUSH-lmq]", "connection has been established. ignore the request to reconnect.");
            return;
        }

        // The reconnect metric is reported only when AppNameUtils.isMasterPos accepts the app
        // name.
        if (AppNameUtils.isMasterPos(getEnv().getAppName())) {
            MonitorManager.log(Metric.builder()
                    .action("lmqWSReconnect")
                    .build());
        }

        LogHelper.info("[PUSH-lmq]", "reconnect websocket");

        connect();
    }

    /**
     * Synchronized so that init and the reconnect thread build and swap sockets one at a time;
     * returns early without a socket when isInit() is false.
     */
    private synchronized void connect() {
        if (!isInit()) {
            LogHelper.info("[PUSH-lmq]", "already close.");
            return;
        }

        String url = new HttpUrl.Builder().scheme("http")
                .host(getEnv().getHost())
                .port(getEnv().getWebSocketPort())
                .addEncodedQueryParameter("subscriber", getEnv().getAppName())
                .addEncodedQueryParameter("deviceId", trans(getEnv().getDeviceId()))
                .build().toString();
        IO.Options options = new IO.Options();
        // Tries websocket first and falls back to polling, with a 3 s connect timeout and built-in
        // reconnection delays capped at 10 s; forceNew gives every call its own connection rather
        // than a shared manager.
        options.transports =  new String[] {"websocket", "polling"};
        options.timeout = 3000;
        options.reconnectionDelayMax=10000;
        options.reconnection = true;
        options.forceNew = true;

        LogHelper.info("[PUSH-lmq]", "init url=" + url);
        Socket newSocket = IO.socket(URI.create(url), options);

        // Listeners are attached before open() in replaceSocket, so no early event is missed.
        registerMessageEventListener(newSocket);
        registerConnectErrorEventListener(newSocket);
        registerDisconnectEventListener(newSocket);
        // 注册event
        registerEventListener(newSocket);

        replaceSocket(newSocket);
    }

    /**
     * 替换socket实例
     *
     * @param socket new socket instance
     */
    private void replaceSocket(Socket socket) {
        // The new socket is published before the old one is closed, so events the closing socket
        // raises fail the identity check in tryReconnect and are ignored.
        Socket old = this.socket;
        this.socket = socket;
        if (null != old) {
            old.close();
        }
        connectErrorCount = 0;
        this.socket.open();
    }

    private void registerConnectErrorEventListener(Socket eventSocket) {
        eventSocket.on(Socket.EVENT_CONNECT_ERROR, args -> {
            LogHelper.info("[PUSH-lmq]", "socket client event: connect error. [count: {}]", connectErrorCount);
            if (null != args && args.length > 0) {
                LogHelper.info("[PUSH-lmq]", args);
            }
            // Example: with no swap in between, the third error takes the count from 2 to 3,
            // resets it to 0 and requests one reconnect; errors one and two leave retrying to
            // socket.io.
            ++connectErrorCount;
            // 未超过最大失败次数，什么都不做，等待自动重连机制
            if (connectErrorCount >= MAX_CONNECT_ERROR_COUNT) {
                connectErrorCount = 0;
                // 超过最大失败次数，socket内部的重连机制认为重连失败，尝试重连
                tryReconnect(eventSocket);
            }
        });
    }

    private void registerDisconnectEventListener(Socket eventSocket) {
        eventSocket.on(Socket.EVENT_DISCONNECT, args -> {
            LogHelper.info("[PUSH-lmq]", "socket client event: disconnect");
            if (null != args && args.length > 0) {
                LogHelper.info("[PUSH-lmq]", args);
            }
            tryReconnect(eventSocket);
        });
    }

    private void tryReconnect(Socket eventSocket) {
        // Compares identity against the volatile field, so events from a socket replaced by
        // connect() or cleared by disconnect() are dropped.
        if (eventSocket != socket) {
            // 实例已经被替换为新的，以新的为准，不再需要处理event
            LogHelper.info("[PUSH-lmq]", "socket instance has been changed. ignore this event");
        } else {
            LogHelper.info("[PUSH-lmq]", "try to reconnect...");
            // Only sets the processor's flag; the actual connect runs later on the processor
            // thread.
            reconnectProcessor.reconnect();
        }
    }

    private void registerMessageEventListener(Socket eventSocket) {
        eventSocket.on("message", args -> {
            // Events without arguments are ignored; a payload that fails to parse is logged and
            // dropped without an ack.
            if (args.length > 0) {
                String msg = (String) args[0];
                final PackMessage message;
                try {
                    message = JsonUtils.fromJson(msg, PackMessage.class);
                } catch (final Exception ignore) {
                    LogHelper.warn("[PUSH-lmq]", "failed to parse message. [message: {}]", msg);
                    return;
                }

                LogHelper.debug("[PUSH-lmq]", "lmq websocket receive message : " + msg);
                // The ack callback runs only after onMessage returns, and only when the server
                // supplied one as the second argument.
                onMessage(message);
                // 直接回复ack消息
                if (args.length > 1 && args[1] instanceof Ack) {
                    ((Ack) args[1]).call();
                }
            }
        });
    }

    private void registerEventListener(Socket eventSocket) {
        for (String event : EVENTS) {
            eventSocket.on(event, args -> {
                LogHelper.info("[PUSH-lmq]", "socket client event: " + event);
                if (null != args && args.length > 0) {
                    LogHelper.info("[PUSH-lmq]", args);
                }
            });
        }
    }

    @Override
    public void ack(PackAck ack) {
        // The field is read once into a local, so a concurrent disconnect() nulling it cannot slip
        // in between the check and emit.
        Socket socket = this.socket;
        if (socket == null) {
            LogHelper.warn("[PUSH-lmq]", "socket has been closed.");
            return;
        }
        socket.emit("ack", JsonUtils.toJson(ack));
    }

    @Override
    public void pull(Control control) {
        Socket socket = this.socket;
        if (socket == null) {
            LogHelper.warn("[PUSH-lmq]", "socket has been closed.");
            return;
        }
        socket.emit("control", JsonUtils.toJson(control));
    }

    private synchronized void disconnect() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    @Override
    public void close() {
        // Order is processor, then socket, then the base class.
        stopReconnectProcessor();
        disconnect();
        super.close();
    }

    @Override
    public boolean available() {
        // A single read of the volatile field keeps the null check and connected() on the same
        // socket.
        Socket current = socket;
        return current != null && current.connected();
    }

    @Override
    public String getChannelName() {
        return "websocket";
    }

    @Override
    public int priority() {
        return 0;
    }
}
