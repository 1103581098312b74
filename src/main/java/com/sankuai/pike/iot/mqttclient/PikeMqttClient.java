/*
 * Wraps a native MQTT client reached through JNI. makeSureInit loads the library once and
 * registers innerCallback, and create wraps each native client id (mid) in an object kept in
 * clientMap so native callbacks can find it. Each client runs its work on one executor thread, in
 * submission order unless its 2000-slot queue is full. Operations call native code and either
 * report its error code at once or park the handler under the returned packet id until onEvent
 * brings the result. destroy clears isCreate, so queued tasks stop before native code.
 */
package com.sankuai.pike.iot.mqttclient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * pike-mqtt-client接口说明：
 *  可以创建多个client，每个client以mid作为唯一标识。
 */
public final class PikeMqttClient {
    /**
     * Set once the library has loaded and innerCallback is registered, so later callers of
     * makeSureInit() skip loading.
     */
    private static final AtomicBoolean isInit = new AtomicBoolean(false);
    /**
     * Keyed by native client id; create adds, destroy removes, and onMessage and onEvent drop
     * anything whose id is not here.
     */
    private static final Map<Long, PikeMqttClient> clientMap = new ConcurrentHashMap<>();
    /**
     * Handed to j_init; its onMessage and onEvent are entered from native code.
     */
    private static final InnerCallback innerCallback = new InnerCallback();
    /**
     * Shared by all clients; innerLog forwards to it when it is set.
     */
    private static IPikeMqttLogHandler mqttLogHandler;

    /**
     * Native client id, set once in create before the client is published.
     */
    private long mid;
    /**
     * True from the end of create until destroy. Every queued task checks it first, so a task
     * queued before destroy but run after it reports -1001, logs, or just returns instead of
     * calling native code.
     */
    private final AtomicBoolean isCreate = new AtomicBoolean(false);
    /**
     * One worker thread over a 2000-slot queue; when full, CallerRunsPolicy runs the task on the
     * submitting thread, outside queue order.
     */
    private final ThreadPoolExecutor executor;
    /**
     * These three maps hold handlers by the packet id a native call returned, from that return
     * until onEvent handles the id's result event, which removes the entry.
     */
    private final Map<Integer, SubscribeHandler> subscribeHandlerMap;
    private final Map<Integer, UnsubscribeHandler> unsubscribeHandlerMap;
    /**
     * Publish entries are made only for QoS above 0.
     */
    private final Map<Integer, IPikeMqttPublishHandler> publishHandlerMap;
    private IPikeMqttMessageHandler messageHandler;
    /**
     * Set by connect; onEvent reads it for disconnect and reconnect events.
     */
    private IPikeMqttConnectHandler connectHandler;

    /**
     * Only create builds instances, after native creation has succeeded.
     */
    private PikeMqttClient() {
        subscribeHandlerMap = new ConcurrentHashMap<>();
        unsubscribeHandlerMap = new ConcurrentHashMap<>();
        publishHandlerMap = new ConcurrentHashMap<>();
        executor = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(2000),
                new ThreadPoolExecutor.CallerRunsPolicy());
    }

    /**
     * 设置Mqtt日志回调
     */
    public static void setMqttLogHandler(IPikeMqttLogHandler pikeMqttLogHandler) throws PikeMqttException {
        makeSureInit();
        PikeMqttClient.mqttLogHandler = pikeMqttLogHandler;
        // The native layer is told 1 when a handler is set and 0 when it is cleared.
        j_set_log_handler(pikeMqttLogHandler == null ? 0 : 1);
    }

    /**
     * 设置Mqtt日志等级
     */
    public static void setMqttLogLevel(int level) throws PikeMqttException {
        makeSureInit();
        // The level goes to native code unchecked.
        j_set_log_level(level);
    }

    /**
     * 创建mqtt客户端
     */
    public static synchronized PikeMqttClient create(PikeMqttInitParams pikeMqttInitParams,
                                                     IPikeMqttMessageHandler messageHandler)
            throws PikeMqttException {
        // Loading first means the native library and innerCallback are in place before any client
        // exists.
        makeSureInit();
        if (pikeMqttInitParams == null || !pikeMqttInitParams.isValid()) {
            throw new PikeMqttException("Invalid pikeMqttInitParams!");
        }
        if (messageHandler == null) {
            throw new PikeMqttException("PikeMqttMessageHandler required");
        }

        long mid = j_pike_create(pikeMqttInitParams);
        // A native id of -1 means creation failed and nothing is registered.
        if (mid == -1) {
            throw new PikeMqttException("create client failed");
        }

        PikeMqttClient pikeMqttClient = new PikeMqttClient();
        pikeMqttClient.mid = mid;
        // Registration makes the client reachable from native callbacks; isCreate is set last, so
        // a callback task that runs earlier logs and drops its event instead of using a client
        // whose handler is not yet set.
        clientMap.put(mid, pikeMqttClient);
        pikeMqttClient.messageHandler = messageHandler;
        pikeMqttClient.isCreate.set(true);
        return pikeMqttClient;
    }

    /**
     * 释放client占用的资源
     */
    public static synchronized void destroy(final PikeMqttClient pikeMqttClient) throws PikeMqttException {
        makeSureInit();
        if (pikeMqttClient == null) {
            throw new PikeMqttException("Client is null");
        }

        // Throws for a client not in clientMap, so a second destroy of the same client, whose
        // entry the first removed, fails with "Invalid client".
        if (clientMap.containsKey(pikeMqttClient.mid)) {
            if (!pikeMqttClient.isCreate.get()) {
                return;
            }
            // Clearing the flag before queuing makes every task already waiting skip native code.
            pikeMqttClient.isCreate.set(false);
            clientMap.remove(pikeMqttClient.mid);
            // Native destroy is queued behind those tasks, so it runs after each of them has
            // checked the flag.
            pikeMqttClient.executor.execute(new Runnable() {
                @Override
                public void run() {
                    j_pike_destroy(pikeMqttClient.mid);
                }
            });
            // The idle worker then ends, while calls made after destroy still get their -1001 reply.
            pikeMqttClient.executor.setKeepAliveTime(1, TimeUnit.SECONDS);
            pikeMqttClient.executor.allowCoreThreadTimeOut(true);

        } else {
            throw new PikeMqttException("Invalid client");
        }
    }

    /**
     * 连接MQTT Broker
     */
    public void connect(final PikeMqttConnectParams pikeMqttConnectParams,
                        final IPikeMqttConnectHandler connectHandler) throws PikeMqttException {
        // Bad arguments throw on the caller's thread; the connect itself runs on the executor and
        // reports through the handler.
        if (pikeMqttConnectParams == null || !pikeMqttConnectParams.isValid()) {
            throw new PikeMqttException("Invalid PikeConnectParams!");
        }
        if (connectHandler == null) {
            throw new PikeMqttException("PikeMqttConnectHandler required");
        }
        // Stored before queuing so disconnect and reconnect events can reach it.
        this.connectHandler = connectHandler;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isCreate.get()) {
                        connectHandler.onConnectFailed(-1001, "Client is destroy");
                        return;
                    }
                    int re_code = j_pike_connect(mid, pikeMqttConnectParams);
                    // Codes: 0 success, 4 already connected, -1002 invalid params; any other code
                    // is a generic connect failure.
                    switch (re_code) {
                        case 0:
                            connectHandler.onConnectSucceed();
                            break;
                        case 4:
                            connectHandler.onConnectFailed(re_code, "Already connected!");
                            break;
                        case -1002:
                            connectHandler.onConnectFailed(re_code, "Invalid params!");
                            break;
                        default:
                            connectHandler.onConnectFailed(re_code, "Connect failed!");
                    }

                } catch (Exception e) {
                    // Exceptions from native code or the handler stop here and only their message
                    // is logged; the caller sees nothing.
                    innerLog(e.getMessage());
                }


            }
        });
    }

    /**
     * 订阅Topic
     */
    public void subscribe(final String topic, final IPikeMqttSubscribeHandler subscribeHandler) throws PikeMqttException {
        // Whitespace-only topics count as empty, so "  " throws.
        if (topic == null || topic.trim().equals("")) {
            throw new PikeMqttException("Topic is empty");
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isCreate.get()) {
                        if (subscribeHandler != null) {
                            subscribeHandler.onSubscribeFailed(topic, -1001, "Client is destroy");
                        }
                        return;
                    }
                    int re_code = j_pike_subscribe(mid, topic);
                    // With no handler nothing is stored, so a later result event for this id logs
                    // "subscribe handler not found".
                    if (subscribeHandler != null) {
                        // A positive code is the packet id; the handler waits in
                        // subscribeHandlerMap for event 3, 4 or 5 with that id. A return of 0
                        // falls through to the generic failure.
                        if (re_code > 0) {
                            subscribeHandlerMap.put(re_code, new SubscribeHandler(topic, subscribeHandler));
                        } else if (re_code == -107) {
                            subscribeHandler.onSubscribeFailed(topic, re_code, "The topic length is too long!");
                        } else if (re_code == -103) {
                            subscribeHandler.onSubscribeFailed(topic, re_code, "Not connect yet");
                        } else if (re_code == -1002) {
                            subscribeHandler.onSubscribeFailed(topic, re_code, "Invalid params!");
                        } else {
                            subscribeHandler.onSubscribeFailed(topic, re_code, "Subscribe failed!");
                        }
                    }
                } catch (Exception e) {
                    innerLog(e.getMessage());
                }


            }
        });

    }

    /**
     * 取消订阅Topic
     */
    public void unsubscribe(final String topic, final IPikeMqttUnsubscribeHandler unsubscribeHandler) throws PikeMqttException {
        if (topic == null || topic.trim().equals("")) {
            throw new PikeMqttException("Topic is empty");
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isCreate.get()) {
                        if (unsubscribeHandler != null) {
                            unsubscribeHandler.onUnsubscribeFailed(topic, -1001, "Client is destroy");
                        }
                        return;
                    }

                    int re_code = j_pike_unsubscribe(mid, topic);
                    if (unsubscribeHandler != null) {
                        // As with subscribe, only a positive code is a packet id, here awaiting
                        // event 6 or 7.
                        if (re_code > 0) {
                            unsubscribeHandlerMap.put(re_code, new UnsubscribeHandler(topic, unsubscribeHandler));
                        } else if (re_code == -103) {
                            unsubscribeHandler.onUnsubscribeFailed(topic, re_code, "Not connect yet");
                        } else if (re_code == -121) {
                            unsubscribeHandler.onUnsubscribeFailed(topic, re_code, "Topic is not subscribed!");
                        } else if (re_code == -1002) {
                            unsubscribeHandler.onUnsubscribeFailed(topic, re_code, "Invalid params!");
                        } else {
                            unsubscribeHandler.onUnsubscribeFailed(topic, re_code, "Unsubscribe failed!");
                        }

                    }
                } catch (Exception e) {
                    innerLog(e.getMessage());
                }


            }
        });
    }

    /**
     * 发布消息
     */
    public void publish(final PikeMqttMessage pikeMqttMessage,
                        final IPikeMqttPublishHandler publishHandler) throws PikeMqttException {
        if (pikeMqttMessage == null || !pikeMqttMessage.isValid()) {
            throw new PikeMqttException("Invalid message!");
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isCreate.get()) {
                        if (publishHandler != null) {
                            publishHandler.onPublishFailed(-1001, "Client is destroy");
                        }
                        return;
                    }
                    // The payload length is sent with the bytes, and the QoS is passed as its
                    // numeric code.
                    int re_code = j_pike_publish(mid, pikeMqttMessage.getTopic(), pikeMqttMessage.getPayload(),
                            pikeMqttMessage.getPayload().length, pikeMqttMessage.getQos().getCode());
                    if (publishHandler != null) {
                        // Unlike subscribe, 0 counts as a packet id here.
                        if (re_code >= 0) {
                            // At QoS 0 no later acknowledgment is tracked, so success is reported
                            // at once with the returned id; other levels wait in publishHandlerMap
                            // for event 9 or 10.
                            if (pikeMqttMessage.getQos().getCode() == 0) {
                                publishHandler.onPublishSucceed(re_code);
                            } else {
                                publishHandlerMap.put(re_code, publishHandler);
                            }

                        } else {
                            switch (re_code) {
                                case -103:
                                    publishHandler.onPublishFailed(re_code, "Not connect yet!");
                                    break;
                                case -119:
                                    publishHandler.onPublishFailed(re_code, "Payload is too long!");
                                    break;
                                case -120:
                                    publishHandler.onPublishFailed(re_code, "Qos2 is not supported!");
                                    break;
                                case -137:
                                    publishHandler.onPublishFailed(re_code, "Exceed max sending Qos1 message number!");
                                    break;
                                case -139:
                                    publishHandler.onPublishFailed(re_code, "Invalid topic format!");
                                    break;
                                case -1002:
                                    publishHandler.onPublishFailed(re_code, "Invalid params!");
                                    break;
                                default:
                                    publishHandler.onPublishFailed(re_code, "Publish failed!");
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    innerLog(e.getMessage());
                }


            }
        });
    }

    /**
     * 断开MQTT Broker
     */
    public void disconnect() {
        // No handler and no result: the return code is ignored, and after destroy the task does
        // nothing.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isCreate.get()) {
                        return;
                    }
                    j_pike_disconnect(mid);
                } catch (Exception e) {
                    innerLog(e.getMessage());
                }

            }
        });
    }

    /**
     * 判断MQTT连接是否已建立
     * true：已连接
     * false：未连接
     */
    public boolean is_connect() throws PikeMqttException {
        // Runs on the caller's thread without going through the executor, so it answers even while
        // queued work is pending; nonzero from native means connected.
        if (!isCreate.get()) {
            throw new PikeMqttException("Client is destroy");
        }
        return j_pike_is_connect(mid) != 0;
    }

    /**
     * 判断指定Topic是否已订阅
     * true：已订阅
     * false：未订阅
     */
    public boolean is_topic_subscribed(String topic) throws PikeMqttException {
        if (!isCreate.get()) {
            throw new PikeMqttException("Client is destroy");
        }
        // A blank topic answers false without asking native code.
        if (topic == null || topic.trim().equals("")) {
            return false;
        }
        return j_pike_is_topic_subscribe(mid, topic) != 0;
    }

    /**
     * Exceptions from the log handler are printed and swallowed, so a failing log handler does not
     * throw into the task.
     */
    private static void innerLog(String logStr) {
        if (mqttLogHandler != null) {
            try {
                mqttLogHandler.onLog(logStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void loadLib() throws PikeMqttException {
        // Tries the library path first; if that fails, copies the platform library from the
        // classpath to a file and loads it from there.
        try {
            System.loadLibrary("pike-jni-client");
        } catch (UnsatisfiedLinkError e) {
            try {
                // Platform file name, e.g. libpike-jni-client.so on Linux or pike-jni-client.dll
                // on Windows.
                String libName = System.mapLibraryName("pike-jni-client");
                // copy the library out of the jar into the working dir
                InputStream inputStream = PikeMqttClient.class.getResourceAsStream("/META-INF/native/" + libName);
                if (inputStream == null) {
                    throw new PikeMqttException("load mqtt lib failed");
                }
                // The copy goes to a fixed name in the working directory and is deleted after
                // loading.
                File tempSoFile = new File("temp-pike-jni-lib");
                byte[] buffer = new byte[8192];
                int length;
                FileOutputStream outputStream = new FileOutputStream(tempSoFile);
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }

                // now load the lib
                System.load(tempSoFile.getAbsolutePath());
                tempSoFile.delete();

            } catch (UnsatisfiedLinkError | Exception ex) {
                // Any failure, link error included, becomes a PikeMqttException carrying the
                // original stack trace.
                PikeMqttException exception = new PikeMqttException("load lib failed!" + ex.getMessage());
                exception.setStackTrace(ex.getStackTrace());
                throw exception;
            }

        }


    }

    private static synchronized void makeSureInit() throws PikeMqttException {
        // Only one caller at a time loads the library and calls j_init, until that succeeds.
        if (!isInit.get()) {
            loadLib();
            // innerCallback reaches native code before any client exists, since create and destroy
            // call this first.
            j_init(innerCallback);
            isInit.set(true);
        }
    }

    // JNI native方法声明如下：
    private static native void j_init(InnerCallback innerCallback);

    private static native void j_set_log_handler(int openFlag);

    /**
     * Returns the native client id, or -1 on failure.
     */
    private static native long j_pike_create(PikeMqttInitParams pikeMqttInitParams);

    private static native void j_set_log_level(int level);

    /**
     * Returns the result code that connect maps to handler calls.
     */
    private static native int j_pike_connect(long mid, PikeMqttConnectParams pikeMqttConnectParams);

    /**
     * Returns a packet id (0 or more) or a negative error code.
     */
    private static native int j_pike_publish(long mid, String topic, byte[] payloadArr, int length, int qos);

    /**
     * Returns a positive packet id or an error code.
     */
    private static native int j_pike_subscribe(long mid, String topic);

    private static native int j_pike_unsubscribe(long mid, String topic);

    /**
     * Nonzero means connected.
     */
    private static native int j_pike_is_connect(long mid);

    private static native int j_pike_disconnect(long mid);

    /**
     * Its return code is ignored by destroy.
     */
    private static native int j_pike_destroy(long mid);

    private static native int j_pike_is_topic_subscribe(long mid, String topic);


    // JNI callback实现如下：
    private static class InnerCallback {

        /**
         * 消息到达回调
         */
        private static void onMessage(final long mid, final String topic,
                                      final byte[] content, int sub_topic_cb, final int qos, final int packageId) {

            // An id no longer in clientMap, as after destroy, drops the message without a log.
            final PikeMqttClient client = clientMap.get(mid);
            if (client != null) {
                // Queued on the client's executor, so the message handler runs on the same thread
                // as that client's other work.
                client.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (client.isCreate.get()) {

                                // The wire QoS code is turned back into a PikeMqttQoS for the
                                // message.
                                PikeMqttMessage message = new PikeMqttMessage(topic, content, PikeMqttQoS.valueOfCode(qos));
                                client.messageHandler.onMessage(packageId, message);

                            } else {
                                onLog("Receive message but client is destroy!");
                            }
                        } catch (Exception e) {
                            onLog(e.getMessage());
                        }

                    }
                });
            }
        }


        /**
         * 各类操作结果回调
         */
        private static void onEvent(long mid, int eventType, int packageId) {
            // Events for unknown ids are dropped silently; known ones are handled on the client's
            // executor.
            final PikeMqttClient pikeMqttClient = clientMap.get(mid);
            if (pikeMqttClient != null) {
                pikeMqttClient.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!pikeMqttClient.isCreate.get()) {
                            onLog("Receive event but client is destroy!");
                            return;
                        }
                        try {
                            // Event types: 1 disconnect, 2 reconnect; 3 to 5 subscribe success,
                            // timeout, nack; 6 and 7 unsubscribe success, timeout; 9 and 10
                            // publish success, timeout. Any other type is ignored.
                            if (eventType == 1 || eventType == 2) {
                                handleConnect(pikeMqttClient.connectHandler, eventType);
                            } else if (eventType == 3 || eventType == 4 || eventType == 5) {
                                handleSubscribe(pikeMqttClient.subscribeHandlerMap.get(packageId), eventType);
                                // Removing after handling makes each entry one-shot. E.g.
                                // subscribe returns 12 and stores its handler; event 3 for 12
                                // calls onSubscribeSucceed with the stored topic and removes the
                                // entry, so a repeat event for 12 logs "subscribe handler not
                                // found".
                                pikeMqttClient.subscribeHandlerMap.remove(packageId);
                            } else if (eventType == 6 || eventType == 7) {
                                handleUnsubscribe(pikeMqttClient.unsubscribeHandlerMap.get(packageId), eventType);
                                pikeMqttClient.unsubscribeHandlerMap.remove(packageId);
                            } else if (eventType == 9 || eventType == 10) {
                                IPikeMqttPublishHandler handler = pikeMqttClient.publishHandlerMap.get(packageId);
                                // The packet id is passed through to the handler.
                                handlePublish(packageId, handler, eventType);
                                pikeMqttClient.publishHandlerMap.remove(packageId);
                            }


                        } catch (Exception e) {
                            onLog(e.getMessage());
                        }

                    }
                });


            }

        }

        /**
         * Lets callback code log through the same handler as the client.
         */
        private static void onLog(String logStr) {
            innerLog(logStr);
        }

        /**
         * Types other than 1 and 2 do nothing here.
         */
        private static void handleConnect(IPikeMqttConnectHandler connectHandler, int eventType) {
            if (eventType == 1) {
                connectHandler.onDisconnect();
            } else if (eventType == 2) {
                connectHandler.onReconnect();
            }
        }

        /**
         * A missing handler, as when subscribe had none or the id was already handled, is logged,
         * not thrown.
         */
        private static void handleSubscribe(SubscribeHandler subscribeHandler, int eventType) {
            if (subscribeHandler != null) {
                if (eventType == 3) {
                    subscribeHandler.handler.onSubscribeSucceed(subscribeHandler.topic);
                } else if (eventType == 4) {
                    subscribeHandler.handler.onSubscribeTimeout(subscribeHandler.topic);
                } else if (eventType == 5) {
                    subscribeHandler.handler.onSubscribeNack(subscribeHandler.topic);
                }
            } else {
                innerLog("Error. subscribe handler not found!");
            }
        }

        private static void handleUnsubscribe(UnsubscribeHandler unsubscribeHandler, int eventType) {
            if (unsubscribeHandler != null) {
                if (eventType == 6) {
                    unsubscribeHandler.handler.onUnsubscribeSucceed(unsubscribeHandler.topic);
                } else if (eventType == 7) {
                    unsubscribeHandler.handler.onUnsubscribeTimeout(unsubscribeHandler.topic);
                }
            } else {
                innerLog("Error. unsubscribe handler not found!");
            }
        }

        /**
         * Success and timeout both report the packet id that the publish call returned.
         */
        private static void handlePublish(int packageId, IPikeMqttPublishHandler publishHandler, int eventType) {
            if (publishHandler != null) {
                if (eventType == 9) {
                    publishHandler.onPublishSucceed(packageId);
                } else if (eventType == 10) {
                    publishHandler.onPublishTimeout(packageId);
                }
            } else {
                innerLog("Error. publish ack handler not found!");
            }
        }

    }

    /**
     * Pairs a topic with its handler, since result events carry only a packet id but subscribe
     * callbacks need the topic.
     */
    private static class SubscribeHandler {
        private final String topic;
        private final IPikeMqttSubscribeHandler handler;

        public SubscribeHandler(String topic, IPikeMqttSubscribeHandler handler) {
            this.topic = topic;
            this.handler = handler;
        }
    }

    /**
     * Same pairing for unsubscribe results.
     */
    private static class UnsubscribeHandler {
        private final String topic;
        private final IPikeMqttUnsubscribeHandler handler;

        public UnsubscribeHandler(String topic, IPikeMqttUnsubscribeHandler handler) {
            this.topic = topic;
            this.handler = handler;
        }
    }
}
