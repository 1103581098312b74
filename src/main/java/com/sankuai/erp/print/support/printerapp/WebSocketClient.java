/*
 * Wraps one SocketIOClient that talks to the printing app over Socket.IO on the loopback address,
 * and start creates and connects it only when the app version check passes. sendData then emits
 * each message tagged with its action's code, and stop disconnects.
 */
package com.sankuai.erp.print.support.printerapp;

import com.sankuai.data.SocketActionEnum;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.support.printerapp.socketio.SocketIOClient;
import com.sankuai.erp.print.v2.AndroidEnvironment;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import okhttp3.HttpUrl;

final class WebSocketClient {
    private static final Logger2 LOGGER = LoggerFactory2.getLogger("WebSocketClient");
    /**
     * Static, so every WebSocketClient instance shares the last client created by start, and
     * volatile makes that assignment visible to threads calling sendData.
     */
    private static volatile SocketIOClient socketClient;

    void start() {
        if (PrintAppSupportChecker.isAppVersionAtLeast1206(AndroidEnvironment.getAppContext())) {
            socketClient = new SocketIOClient();
            HttpUrl url = new HttpUrl.Builder().scheme("http")
                    .host("127.0.0.1").port(9103).build();
            socketClient.initSocket(url.toString());
            socketClient.connect();
        } else {
            LOGGER.warn("\u6253\u5370APP\u7248\u672c\u4e0d\u652f\u6301Websocket\u4f20\u8f93");
        }
    }

    /**
     * Empty data or a null action is logged and dropped, but calling before a successful start
     * throws IllegalStateException. When the socket is not connected, SocketIOClient drops the
     * message without error.
     */
    void sendData(String data, SocketActionEnum socketActionEnum) {
        if (StringUtils2.isEmpty(data) || socketActionEnum == null) {
            LOGGER.warn("\u6570\u636e\u53c2\u6570\u5f02\u5e38WebSocketClient->sendData,data ={},socketActionEnum={}", data, socketActionEnum);
            return;
        }
        if (socketClient == null) {
            throw new IllegalStateException("\u672a\u51fa\u521d\u59cb\u5316WebSocketClient\uff1aWebSocketClient->initWebSocketClient");
        }
        socketClient.sendMessage(socketActionEnum.getAction(), data);
    }

    /**
     * Leaves the field set, so later sendData calls do not throw; their messages are dropped
     * because the socket is no longer connected.
     */
    void stop() {
        if (socketClient != null) {
            socketClient.disconnect();
        }
    }
}
