/*
 * Wraps a Socket.IO client socket and sends JSON-encoded SocketMessage objects on the "message"
 * event. initSocket must run first: it creates the socket and the listener map and registers the
 * connect, disconnect and message handlers, and connect then opens the link. Incoming messages are
 * decoded and routed by action to the registered MessageListeners. sendRequest pairs each request
 * with a one-shot listener on an event named by the callback's UUID.
 */
package com.sankuai.erp.print.support.printerapp.socketio;

import com.sankuai.data.SocketActionEnum;
import com.sankuai.data.SocketMessage;
import com.sankuai.erp.core.utils.GsonUtil2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.net.URISyntaxException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class SocketIOClient {

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("SocketIOClient");

    private static final String TAG = "SocketIOClient";

    private Socket socket;
    /**
     * Created by initSocket, so calling registerActionListener before it throws
     * NullPointerException. A concurrent map lets listeners be registered while socket callbacks
     * read it.
     */
    private Map<Integer, MessageListener> actionListeners;
    private ConnectionListener connectionListener;

    /**
     * Each call replaces the listener map and drops earlier registrations. A malformed URL is
     * logged and returns, leaving the socket field as it was, so connect does nothing if that
     * field is still null.
     */
    public synchronized void initSocket(String url) {
        actionListeners = new ConcurrentHashMap<>();
        try {
            LOGGER.info("socketio connect to url: " + url);
            socket = IO.socket(url);
        } catch (URISyntaxException e) {
            LOGGER.error("socketio init error", e);
            return;
        }
        socket.on("connect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                LOGGER.info("socket onConnect");
                if (connectionListener != null) {
                    connectionListener.onConnect();
                }
            }
        }).on("disconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                LOGGER.info(TAG, "socket onDisConnect");
                if (connectionListener != null) {
                    connectionListener.onDisconnect();
                }
            }
        }).on("message", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // Only the first argument is used, parsed as JSON into a SocketMessage.
                if (args != null && args.length >= 1) {
                    final SocketMessage message = GsonUtil2.fromJsonOrNull(args[0].toString(), SocketMessage.class);
                    dispatchMessage(message);
                }
            }
        });
    }

    public void connect() {
        if (socket == null) {
            return;
        }
        socket.connect();

    }

    /**
     * off() removes every event handler, including those set by initSocket, so reconnecting this
     * socket delivers no events until initSocket runs again.
     */
    public void disconnect() {
        if (socket == null) {
            return;
        }
        socket.off();
        if (actionListeners != null) {
            actionListeners.clear();
        }
        socket.disconnect();
    }


    /**
     * The message is dropped silently when not connected. Otherwise it gets a fresh random UUID
     * and its JSON string is emitted on the "message" event.
     */
    public void sendMessage(int action, String content) {
        if (!isConnected()) {
            return;
        }

        SocketMessage message = new SocketMessage();
        message.setAction(action);
        message.setContent(content);
        message.setUuid(UUID.randomUUID().toString());
        message.setSdkVersion("1.18.3.2");

        String data = GsonUtil2.toJson6(message);
        socket.emit("message", data);
    }

    /**
     * Uses the callback's UUID as both the message id and the event name of a once listener, so a
     * reply is taken from an event named by that UUID and handled one time only. When not
     * connected, nothing is registered or sent and the callback is never called.
     */
    public void sendRequest(int action, String content, final UUIDResponseCallback<String> callback) {
        if (!isConnected()) {
            return;
        }

        SocketMessage message = new SocketMessage();
        message.setAction(action);
        message.setContent(content);
        message.setUuid(callback.getUuid());
        message.setSdkVersion("1.18.3.2");

        String data = GsonUtil2.toJson6(message);
        socket.once(callback.getUuid(), new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (args != null && args.length >= 1) {
                    final SocketMessage message = GsonUtil2.fromJsonOrNull(args[0].toString(), SocketMessage.class);


                    Response<String> response = new Response<>();
                    response.setAction(message.getAction());
                    response.setContent(message.getContent());
                    callback.onResponse(response);
                }
            }
        });
        socket.emit("message", data);
    }

    public void registerActionListener(int action, MessageListener listener) {
        actionListeners.put(action, listener);
    }

    /**
     * Drops the one-shot reply listener that sendRequest registered under that UUID.
     */
    public void removeListener(String uuid) {
        socket.off(uuid);
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    private void dispatchMessage(SocketMessage message) {
        // Only the two status-change actions are routed and all others are ignored. Listeners are
        // looked up by the enum's action code, so registration must use that same code.
        SocketActionEnum socketActionEnum = SocketActionEnum.fromAction(message.getAction());
        switch (socketActionEnum) {
            case DRIVER_STATUS_CHANGE:
            case JOB_STATUS_CHANGE: {
                MessageListener listener = actionListeners.get(socketActionEnum.getAction());

                if (listener != null) {
                    listener.onMessage(message.getContent());
                }
                break;
            }
        }
    }

    private boolean isConnected() {
        return socket != null && socket.connected();
    }
}
