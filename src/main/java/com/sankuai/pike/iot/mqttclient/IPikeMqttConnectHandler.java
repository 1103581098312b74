/*
 * Callbacks for connect success or failure and for later disconnect and reconnect.
 */
package com.sankuai.pike.iot.mqttclient;

public interface IPikeMqttConnectHandler {
    void onConnectSucceed();

    void onConnectFailed(int errorCode, String msg);

    void onDisconnect();

    void onReconnect();
}
