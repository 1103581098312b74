package com.sankuai.erp.waiter.ng.net.ws;

import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.deal.common.sdk.message.MessageBridge;

/**
 * The waiter's push connection to the local server: connects it when it is down, tells whether it
 * is up, and lets screens subscribe to message types on it.
 */
public final class WsNetChecker {
    private static final String TAG = "WsNetChecker";

    private WsNetChecker() {
    }

    /** Connects at start; until the connection is registered this only logs. */
    public static void init() {
        LogHelper.info(TAG, "init");
        check();
    }

    /** Connects again when the connection is down; when it is up (it connects during loading), joins the bridge to it. */
    public static void check() {
        if (!LocalServerPushManager.isLocalServerConnected()) {
            LocalServerPushManager.connectLocalServer();
        } else {
            MessageBridge.getInstance().connect(LocalServerPushManager.getLocalServer(), false);
        }
    }

    public static boolean isConnected() {
        return LocalServerPushManager.isLocalServerConnected();
    }

    public static void register(String messageType, MessageHandler handler) {
        LocalServerPushManager.addMessageHandler(messageType, handler);
    }

    public static void unregister(String messageType, MessageHandler handler) {
        LocalServerPushManager.removeMessageHandler(messageType, handler);
    }
}
