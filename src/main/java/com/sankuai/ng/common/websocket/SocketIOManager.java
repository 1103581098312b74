/*
 * Runs one socket.io connection built from a SocketConfig, mirrors subscriptions into LMQ, and
 * fans incoming messages out to subscribed handlers. connect, disconnect, reconnect and
 * connectIfNeeded only queue work on the executor. doConnect rebuilds the client through
 * configure, replaces the heartbeat and opens the socket. Client callbacks update the shared state
 * reference and, while url is non-null, schedule a fresh doReconnect after 500 ms. Heartbeat acks
 * and timeouts drive the ConnectionListener notifications, and the timeout path forces a
 * reconnect. Messages nobody handled wait in pendingMessages for a later subscribe.
 */
package com.sankuai.ng.common.websocket;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.common.websocket.heartbeat.HeartBeatCallback;
import com.sankuai.ng.common.websocket.heartbeat.HeartBeatConfig;
import com.sankuai.ng.common.websocket.heartbeat.HeartBeatHelper;
import com.sankuai.ng.common.websocket.heartbeat.HeartBeatMessageType;
import com.sankuai.ng.common.websocket.monitor.SocketMonitor;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.lmq.consumer.LmqConsumer;
import com.sankuai.ng.socketio.Packet;
import com.sankuai.ng.socketio.PacketListener;
import com.sankuai.ng.socketio.SocketClient;
import com.sankuai.ng.socketio.SocketListener;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;

public class SocketIOManager implements SocketConnection, HeartBeatCallback {

    /**
     * Handlers keyed by msgType; the ALL key receives every type. The inner lists are
     * copy-on-write lists, changed only in the synchronized subscribe and unsubscribe.
     */
    protected final Map<String, List<MessageHandler>> subscribers = new ConcurrentHashMap<>();
    /**
     * One LMQ wrapper per handler, shared by every msgType that handler subscribes to; the
     * wrapper's ref count tracks how many types still use it.
     */
    protected final Map<MessageHandler, LmqMessageHandler> lmqHandlers = new ConcurrentHashMap<>();
    protected final List<ConnectionListener> listeners = Collections.synchronizedList(new ArrayList<ConnectionListener>());
    /**
     * Counts onReConnectAttempt callbacks and is reset only in onReConnectAttempt, once the old
     * count reaches 3.
     */
    protected AtomicInteger reconnectAttempts = new AtomicInteger(0);
    private static final String TAG = "SocketIO";
    private static final String ALL_MESSAGE_TYPES = "ALL";
    protected SocketClient socketIOClient;
    /**
     * A non-null url means the connection is wanted: doDisconnect clears it, and the disconnect
     * and failure callbacks schedule reconnects only while it is set. It also supplies the poiId
     * used to filter incoming messages.
     */
    private String url;
    private SocketConfig config;
    /**
     * Replaced by a fresh DISCONNECTED reference on every configure.
     */
    private AtomicReference<SocketIOState> state;
    private Converter2<Object, Message> converter;
    /**
     * Received messages keyed by msgId that no handler has taken yet; used to drop duplicates and
     * replayed to a later subscribe of the same msgType.
     */
    private Map<String, Message> pendingMessages = new ConcurrentHashMap<>();
    private HeartBeatHelper heartBeat;
    private HeartBeatConfig heartBeatProvider;

    /**
     * Connection work is queued here, so neither callers nor client callbacks run connect or
     * reconnect on their own threads.
     */
    private ScheduledExecutorService executor = ThreadPools.newSerialNewThreadExecutor("SocketIO");

    /**
     * Time of the first heartbeat timeout since the last connect, or 0; onConnected reports the
     * gap and resets it.
     */
    private long disconnectTime = 0;

    /**
     * Checks the config and its URL up front. The URL is read again in configure, so this only
     * rejects a config whose URL is empty at construction. No client is built until the first
     * connect.
     */
    public SocketIOManager(SocketConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config == null");
        }
        String url = config.getUrl();
        if (url == null || url.length() == 0) {
            throw new IllegalArgumentException("Illegal url");
        }
        this.config = config;
        this.converter = new MessageConverter();

        // Adapts client connection events to this class's handlers; a connect timeout is treated
        // like a reconnect error.
        stateListener = new SocketListener() {
            @Override
            public void onConnect() {
                SocketIOManager.this.onConnected();
            }

            @Override
            public void onDisconnect() {
                SocketIOManager.this.onDisconnected();
            }

            @Override
            public void onConnectTimeout() {
                SocketIOManager.this.onReConnectError(new SocketTimeoutException("connect timeout"));
            }

            @Override
            public void onConnectError(Exception e) {
                SocketIOManager.this.onConnectError(e);
            }

            @Override
            public void onReconnectError(Exception e) {
                SocketIOManager.this.onReConnectError(e);
            }

            @Override
            public void onReconnectFailed() {
                SocketIOManager.this.onReConnectFailed();
            }

            @Override
            public void onReconnect() {
                SocketIOManager.this.onReconnected();
            }

            @Override
            public void onReconnectAttempt() {
                SocketIOManager.this.onReConnectAttempt();
            }
        };

        messageListener = new PacketListener() {
            @Override
            public void onMessage(Packet packet) {
                // Packets that carry an error are logged and dropped without an ack.
                if (packet.getError() != null) {
                    LogHelper.error(TAG, "receive exception :" + StringUtils.getStackTraceString(packet.getError()));
                    return;
                }
                Message message = converter.convert(packet.getData());
                if (message != null) {
                    // Latency reporting needs the LS_PUSH_START_TIME header. A missing header or
                    // non-numeric value only logs a warning, and delivery continues.
                    try {
                        SocketMonitor.getInstance().reportMessageReceived(message.msgId, message.msgType, message.originMsgId,
                                Long.parseLong(message.header.get("LS_PUSH_START_TIME").toString()));
                    } catch (Exception e) {
                        LogHelper.warn(TAG, "report error", e);
                    }
                    LogHelper.info(TAG, "socket receive message : " + message.toString());

                    // Drops messages meant for another store. For example, url ...?poiId=42 and
                    // message.poiId 7 compares "42" with "7" and returns without an ack. No
                    // filtering happens when url is null or has no poiId.
                    if (SocketIOManager.this.url != null) {
                        HttpUrl httpUrl = HttpUrl.parse(SocketIOManager.this.url);
                        if (httpUrl != null) {
                            String poiId = httpUrl.queryParameter("poiId");
                            if (!StringUtils.isEmpty(poiId)) {
                                if (!poiId.equals(String.valueOf(message.poiId))) {
                                    return;
                                }
                            }
                        }
                    }

                    // A msgId that is already pending is a redelivery of a message still waiting
                    // for a handler, so it is ignored.
                    if (pendingMessages.containsKey(message.msgId)) {
                        return;
                    }

                    pendingMessages.put(message.msgId, message);

                    // Attached so a handler with autoAck off can ack later through Message.ack.
                    message.setAck(packet.getAck());
                    boolean handled = false;
                    // Type-specific handlers run before ALL handlers, and a handler subscribed
                    // under both keys receives the message twice.
                    List<MessageHandler> handlers = subscribers.get(message.msgType);
                    if (handlers != null) {
                        for (MessageHandler handler : handlers) {
                            handler.handleMessage(message);
                            handled = true;
                        }
                    }

                    handlers = subscribers.get(ALL_MESSAGE_TYPES);
                    if (handlers != null) {
                        for (MessageHandler handler : handlers) {
                            handler.handleMessage(message);
                            handled = true;
                        }
                    }
                    // Only handled messages are acked and removed from pending; unhandled ones
                    // stay for subscribe to replay. With autoAck off, the reply is left to the
                    // handler.
                    if (handled) {
                        if (message.isAutoAck()) {
                            try {
                                SocketMonitor.getInstance().reportMessageAck(message.msgId, message.msgType, message.originMsgId);
                            } catch (Exception e) {
                                LogHelper.warn(TAG, "report ack error", e);
                            }
                            packet.reply(new AckMessage(message.msgId, null).toJSONObject());
                        }
                        //没有handle，表明分发不到业务中，不予ack
                        pendingMessages.remove(message.msgId);
                    }
                }
            }
        };
    }

    private SocketListener stateListener;
    private PacketListener messageListener;

    /**
     * Reads a fresh URL and heartbeat config and tears down any previous client, then builds a new
     * one. The old client's listeners are removed before its disconnect, so that disconnect never
     * reaches onDisconnected. With reconnection on, the new client retries by itself with delays
     * from 500 ms up to 5000 ms, trying websocket before polling. forceNew stops socket.io from
     * reusing a cached manager.
     */
    protected void configure(SocketConfig socketConfig) {
        String url = socketConfig.getUrl();
        heartBeatProvider = socketConfig.getHeartBeatProvider();

        LogHelper.info(TAG, "init old url = " + this.url + " new url = " + url);

        if (this.socketIOClient != null) {
            this.socketIOClient.removeConnectionListener(stateListener);
            this.socketIOClient.removeMessageListener(messageListener);
            this.socketIOClient.disconnect();
        }

        this.url = url;
        SocketClient.Builder2 builder = new SocketClient.Builder2(url);
        if (socketConfig.getHeaders() != null) {
            for (Map.Entry<String, String> entry : socketConfig.getHeaders().entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }

        io.socket.client.IO.Options options = new io.socket.client.IO.Options();
        options.transports = new String[]{"websocket", "polling"};
        options.reconnectionDelay = 500;
        options.reconnectionDelayMax = 5000;
        options.reconnection = true;
        options.forceNew = true;
        builder.options(options);

        builder.addConnectionListener(stateListener).addMessageListener(messageListener);

        // Resets state for the new client.
        this.state = new AtomicReference<>(SocketIOState.DISCONNECTED);
        this.socketIOClient = builder.build();
    }

    public void connect() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                doConnect();
            }
        });
    }

    /**
     * Stops the old heartbeat before configure replaces the client. It then moves the PONG
     * subscription from the old HeartBeatHelper to a new one; on the first call heartBeat is null
     * and unsubscribe returns at once. If the new client already reports connected, state goes
     * straight to CONNECTED; otherwise it stays CONNECTING until onConnected.
     */
    private void doConnect() {
        if (heartBeat != null) {
            heartBeat.stop();
        }

        configure(this.config);

        if (this.state.get() == SocketIOState.CONNECTING) {
            LogHelper.info(TAG, "connect::mSocketIOState is CONNECTING");
            return;
        }
        if (this.socketIOClient == null) {
            LogHelper.info(TAG, "connect::socket io message : mSocketIOClient is null");
            return;
        }

        unsubscribe(HeartBeatMessageType.PONG.getMsgType(), heartBeat);
        heartBeat = new HeartBeatHelper(this, heartBeatProvider);
        heartBeat.start();
        subscribe(HeartBeatMessageType.PONG.getMsgType(), heartBeat);

        if (this.socketIOClient.isConnected()) {
            this.state.set(SocketIOState.CONNECTED);
        } else {
            this.state.set(SocketIOState.CONNECTING);
            this.socketIOClient.connect();
        }
    }

    public void disconnect() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                doDisconnect();
            }
        });
    }

    /**
     * Clearing url before disconnecting makes the resulting callbacks skip their automatic
     * reconnect. Subscriptions are kept, so a later connect rebuilds the client with the same
     * handlers.
     */
    public void doDisconnect() {
        if (heartBeat != null) {
            heartBeat.stop();
        }

        if (this.socketIOClient != null) {
            this.url = null;
            this.socketIOClient.disconnect();
        }
    }

    @Override
    public void reconnect() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                doReconnect();
            }
        });
    }

	/**
	 * A reconnect is a full doConnect, so the URL is read again from the config each time.
	 */
	protected void doReconnect() {
		doConnect();
	}

    /**
     * Needs both the client's own flag and state CONNECTED, so it is false while CONNECTING or
     * after a callback has set DISCONNECTED.
     */
    public boolean isConnected() {
        boolean connected = this.socketIOClient != null && this.socketIOClient.isConnected();

        return connected && this.state.get() == SocketIOState.CONNECTED;
    }

    /**
     * A String that parses as a Message goes out through LMQ under its msgType when the LMQ
     * consumer is running. Everything else, including non-String objects and unparsable strings,
     * goes over the socket client. Nothing is sent if no client has been built yet.
     */
    public void send(Object msg) {
        Message message = null;
        if (msg instanceof String) {
            try {
                message = JsonUtils.fromJson((String) msg, Message.class);
            } catch (Exception e) {
                LogHelper.warn(TAG, "failed to deserialize message.", e);
            }
        }

        LmqConsumer consumer = LmqConsumer.getInstance();
        if (message != null && consumer.isRunning()) {
            consumer.send(message.msgType, (String) msg);
        } else if (this.socketIOClient != null) {
            this.socketIOClient.send(msg);
        }
    }

    /**
     * Reports the outage length. For example, a first heartbeat timeout at 10000 ms and a connect
     * at 13500 ms reports 3500; with no recorded timeout it reports 0.
     */
    protected void onConnected() {
        this.state.set(SocketIOState.CONNECTED);
        LogHelper.info(TAG, "socket connected, url = " + url);
        SocketMonitor.getInstance().reportConnected(disconnectTime == 0 ? 0 : System.currentTimeMillis() - disconnectTime, getSocketId());
        disconnectTime = 0;
    }

    /**
     * Unless doDisconnect cleared url, schedules a full reconnect after a 500 ms pause on the
     * executor.
     */
    protected void onDisconnected() {
        this.state.set(SocketIOState.DISCONNECTED);
        LogHelper.info(TAG, "socket disconnected, url = " + url);
        if (this.url != null) {

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        // ignore
                    }
                    doReconnect();
                }
            });
        }
    }

    /**
     * Only marks the state and logs; timeouts and refused connections get a short message instead
     * of a stack trace. No reconnect is scheduled here.
     */
    protected void onConnectError(Exception error) {
        this.state.set(SocketIOState.DISCONNECTED);
        String errorMessage = isConnectTimeout(error) ? "connect onConnectError" : StringUtils.getStackTraceString(error);
        LogHelper.info(TAG, "socket onConnectError error, url : ", url, " error : ", errorMessage);
    }

    protected void onReConnectError(Exception error) {
        this.state.set(SocketIOState.DISCONNECTED);
        String errorMessage = isConnectTimeout(error) ? "connect onReConnectError" : StringUtils.getStackTraceString(error);
        LogHelper.info(TAG, "socket reConnect error, url : ", url, " error : ", errorMessage);
    }

    protected void onReconnected() {
        this.state.set(SocketIOState.CONNECTED);
        LogHelper.info(TAG, "socket reconnect, url : ", url);
    }

    /**
     * Runs once the client stops retrying; unless the disconnect was deliberate, it starts over
     * with a rebuilt client after 500 ms.
     */
    protected void onReConnectFailed() {
        LogHelper.info(TAG, "socket reConnect failed, url : ", url);
        if (this.url != null) {
            this.state.set(SocketIOState.DISCONNECTED);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        // ignore
                    }
                    doReconnect();
                }
            });
        }
    }

    /**
     * getAndAdd returns the old count, so callbacks one to three only increment it. The fourth
     * sees 3, resets the count, closes the client and, unless url is null, schedules a full
     * reconnect.
     */
    protected void onReConnectAttempt() {
        LogHelper.info(TAG, "socket onReConnectAttempt ", reconnectAttempts.intValue(), url);
        if (reconnectAttempts.getAndAdd(1) >= 3) {
            reconnectAttempts.set(0);
            this.state.set(SocketIOState.DISCONNECTED);
            socketIOClient.close();
            if (this.url != null) {

                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            // ignore
                        }
                        doReconnect();
                    }
                });
            }
        }
    }

    /**
     * Walks the cause chain, so a wrapped timeout also counts. For example, an exception whose
     * cause's cause is a ConnectException returns true.
     */
    protected boolean isConnectTimeout(Exception e) {
        if (e == null) {
            return false;
        }
        if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            return true;
        } else {
            Throwable throwable = e.getCause();
            while (throwable != null) {
                if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                    return true;
                }
                throwable = throwable.getCause();
            }
        }
        return false;
    }

    /**
     * Reuses the handler's existing wrapper and adds one reference per registration. For example,
     * one handler subscribed to "A" and "B" shares a single wrapper with refCount 2.
     */
    private void registerLmqHandler(String msgType, MessageHandler handler) {
        LmqMessageHandler lmqHandler = lmqHandlers.get(handler);

        if (lmqHandler == null) {
            LogHelper.info(TAG, "construct new lmq handler, messageType=" + msgType);
            lmqHandler = new LmqMessageHandler(handler);
            lmqHandlers.put(handler, lmqHandler);
        } else {
            LogHelper.info(TAG, "reuse existed lmq handler, messageType=" + msgType);
        }

        lmqHandler.addRef();

        LmqConsumer.getInstance().registerHandler(msgType, lmqHandler);
    }

    /**
     * Unregisters the wrapper from LMQ for this msgType and drops it from the map only when its
     * last reference is released. Continuing the example, unsubscribing "A" leaves refCount 1,
     * then "B" brings it to 0 and removes it.
     */
    private void unregisterLmqHandler(String msgType, MessageHandler handler) {
        LmqMessageHandler lmqHandler = lmqHandlers.get(handler);

        if (lmqHandler != null) {
            LmqConsumer.getInstance().unregisterHandler(msgType, lmqHandler);
            if (lmqHandler.release()) {
                LogHelper.info(TAG, "remove useless lmq handler, messageType=" + msgType);
                lmqHandlers.remove(handler);
            } else {
                // 同一个handler注册了多次同类消息
                LogHelper.warn(TAG, "lmq handler has been used somewhere, messageType=" + msgType);
            }
        } else {
            LogHelper.warn(TAG, "failed to find lmq handler, messageType=" + msgType);
        }
    }

    @Override
    public synchronized void subscribe(String msgType, MessageHandler handler) {
        if (handler == null) {
            return;
        }
        if (msgType == null || msgType.length() == 0) {
            msgType = ALL_MESSAGE_TYPES;
        }
        List<MessageHandler> handlers = subscribers.get(msgType);
        if (handlers == null) {
            handlers = new CopyOnWriteArrayList<>();
            subscribers.put(msgType, handlers);
        }
        if (!handlers.contains(handler)) {
            handlers.add(handler);
            registerLmqHandler(msgType, handler);
        }
        // Replays messages that arrived before any handler for this exact msgType. Each goes only
        // to this handler, is acked when autoAck is on, and is removed from pending. The loop
        // iterates a copy because entries are removed while looping.
        for (Message message : new ArrayList<>(pendingMessages.values())) {
            if (message != null && msgType.equals(message.msgType)) {
                handler.handleMessage(message);
                if (message.isAutoAck()) {
                    message.ack(new AckMessage(message.msgId, null).toJSONObject());
                }
                pendingMessages.remove(message.msgId);
            }
        }
    }

    @Override
    public synchronized void unsubscribe(String msgType, MessageHandler handler) {
        if (handler == null) {
            return;
        }
        if (msgType == null || msgType.length() == 0) {
            msgType = ALL_MESSAGE_TYPES;
        }
        List<MessageHandler> handlers = subscribers.get(msgType);
        if (handlers != null && handlers.remove(handler)) {
            unregisterLmqHandler(msgType, handler);
        }
    }

    @Override
    public HttpUrl getHttpUrl() {
        if (url == null || url.length() == 0) {
            return null;
        }
        return HttpUrl.parse(url);
    }

    @Override
    public void addListener(ConnectionListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ConnectionListener listener) {
        listeners.remove(listener);
    }

    @Override
    public SocketConfig getConfig() {
        return this.config;
    }

    /**
     * Returns an empty string when no client has been built yet.
     */
    public String getSocketId() {
        if (this.socketIOClient != null) {
            return socketIOClient.getSocketId();
        } else {
            return "";
        }
    }

    @Override
    public void onHeartBeatAck() {
        SocketMonitor.getInstance().reportHeartBeat(getSocketId());
        LogHelper.info(TAG, "onHeartBeatSuccess");
        notifyListeners(true);
    }

    @Override
    public void onHeartBeatTimeout() {
        if (disconnectTime == 0) {
            disconnectTime = System.currentTimeMillis();
        }
        notifyListeners(false);
        SocketMonitor.getInstance().reportHeartBeatTimeout(getSocketId());
        LogHelper.warn(TAG, "onHeartBeatTimeout");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                state.set(SocketIOState.DISCONNECTED);
                socketIOClient.close();
                doReconnect();
            }
        });
    }

    @Override
    public void sendMessage(Object message) {
        socketIOClient.send(message);
    }

    /**
     * Iterates a copy, so a listener can add or remove listeners from inside its callback.
     */
    private void notifyListeners(boolean connect) {
        for (ConnectionListener listener : new ArrayList<>(listeners)) {
            if (connect) {
                listener.onSocketConnected();
            } else {
                listener.onSocketDisConnected();
            }
        }
    }

    @Override
    public void connectIfNeeded() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    connect();
                }
            }
        });
    }
}
