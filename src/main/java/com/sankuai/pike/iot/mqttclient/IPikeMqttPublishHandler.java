/*
 * Reports a publish outcome: success or timeout by packet id, or failure.
 */
package com.sankuai.pike.iot.mqttclient;

public interface IPikeMqttPublishHandler {
    void onPublishSucceed(int packetId);

    void onPublishTimeout(int packetId);

    void onPublishFailed(int errorCode, String msg);
}
