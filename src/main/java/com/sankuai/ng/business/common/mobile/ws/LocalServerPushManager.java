/*
 * Static façade over the one socket connection stored in ServerRegistry under a fixed key. Every
 * method looks the connection up again. When none is registered, most methods log a warning and
 * return, so subscriptions made before registerLocalServer are lost, not queued. Connecting also
 * passes the connection to MessageBridge.
 */
package com.sankuai.ng.business.common.mobile.ws;

import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.common.websocket.SocketConnectionFactory;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.deal.common.sdk.message.MessageBridge;

public final class LocalServerPushManager {


    public static final String TAG = "LocalServerPushManager";
    private static final String LOCAL_SERVER_KEY = "KEY_LOCAL_SERVER";

    private LocalServerPushManager() {
    }

    /**
     * 注册connection
     */
    public static void registerLocalServer(final SocketConnectionFactory connectionFactory) {
        // The first registration wins, and later factories are ignored while a server is
        // registered under the key.
        if (ServerRegistry.getInstance().getServer(LOCAL_SERVER_KEY) == null) {
            ServerRegistry.getInstance().register(LOCAL_SERVER_KEY, connectionFactory);
        }
    }

    /**
     * 当前是否处于本地模式（非远程推送通道）
     */
    public static boolean isLocalMode() {
        // True only when OKHTTP is the selected type.
        return !NetChannelManager.getInstance().isRemoteChannel();
    }

    /**
     * 添加消息订阅
     */
    public static void addMessageHandler(String messageType, MessageHandler handler) {
        // Without a registered connection, the handler is not stored anywhere, so it must be added
        // again after registration.
        if (getLocalServer() == null) {
            LogHelper.warn(TAG, String.format("addMessageHandler status: %s", "socket client is null"));
            return;
        }
        getLocalServer().subscribe(messageType, handler);
    }

    /**
     * 添加消息订阅
     */
    public static void addMessageHandlerForTypes(MessageHandler handler, String... types) {
        SocketConnection connect = getLocalServer();
        if (getLocalServer() == null) {
            LogHelper.warn(TAG, String.format("addMessageHandler status: %s", "socket client is null"));
            return;
        }
        // Null or empty types return without a warning, and nothing is subscribed.
        if (types == null || types.length <= 0) {
            return;
        }
        // The same handler is subscribed to each type, so types "A" and "B" give two
        // subscriptions.
        for (String type : types) {
            connect.subscribe(type, handler);
        }
    }

    /**
     * 移除消息订阅
     */
    public static void removeMessageHandler(String messageType, MessageHandler handler) {
        if (getLocalServer() == null) {
            LogHelper.warn(TAG, String.format("removeMessageHandler status: %s", "socket client is null"));
            return;
        }
        getLocalServer().unsubscribe(messageType, handler);
    }

    /**
     * 移除消息订阅
     */
    public static void removeMessageHandlerForTypes(MessageHandler handler, String... types) {
        SocketConnection connect = getLocalServer();
        if (getLocalServer() == null) {
            LogHelper.warn(TAG, String.format("removeMessageHandler status: %s", "socket client is null"));
            return;
        }
        // As with adding, null or empty types do nothing, and each listed type is unsubscribed in
        // turn.
        if (types == null || types.length <= 0) {
            return;
        }
        for (String type : types) {
            connect.unsubscribe(type, handler);
        }
    }

    /**
     * Local Server 连接状态
     */
    public static boolean isLocalServerConnected() {
        if (getLocalServer() == null) {
            LogHelper.warn(TAG, String.format("socket io status: %s", "socket client is null"));
            return false;
        }
        // The logged state and the returned state come from two separate isConnected calls, so
        // they can differ.
        LogHelper.info(TAG, String.format("socket io status: %s", getLocalServer().isConnected()));
        return getLocalServer().isConnected();
    }

    /**
     * 建立Local Server连接
     */
    public static void connectLocalServer() {
        if (getLocalServer() == null) {
            LogHelper.warn(TAG, String.format("connect status: %s", "socket client is null"));
            return;
        }
        // The connection is passed to MessageBridge right after connect is called, on every call.
        getLocalServer().connect();
        initMessageBridge();
    }

    // 将Local Server连接接入消息桥
    private static void initMessageBridge() {
        if (getLocalServer() == null) {
            LogHelper.warn(TAG, String.format("initMessageBridge status: %s", "socket client is null"));
            return;
        }
        MessageBridge.getInstance().connect(getLocalServer(), false);
    }

    /**
     * 断开Local Server连接
     */
    public static void disconnectLocalServer() {
        // Unlike the other methods, this returns without logging a warning when no connection is
        // registered.
        if (getLocalServer() == null) {
            return;
        }

        getLocalServer().disconnect();
    }

    /**
     * Disconnects and logs, but leaves the connection in the registry, so a later
     * connectLocalServer can reuse it.
     */
    public static void destroyLocalServer() {
        if (getLocalServer() == null) {
            LogHelper.warn(TAG, String.format("destroy status: %s", "socket client is null"));
            return;
        }
        getLocalServer().disconnect();

        LogHelper.info(TAG, "socket io -> call destroy");
    }

    /**
     * Methods in this class treat a null result as no connection registered.
     */
    public static SocketConnection getLocalServer() {
        return ServerRegistry.getInstance().getServer(LOCAL_SERVER_KEY);
    }


}
