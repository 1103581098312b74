/*
 * Receives each incoming message with the packet id native code reported.
 */
package com.sankuai.pike.iot.mqttclient;

public interface IPikeMqttMessageHandler {
    void onMessage(int packageId, PikeMqttMessage message);
}
