/*
 * Receives each log line the MQTT client forwards while set.
 */
package com.sankuai.pike.iot.mqttclient;

public interface IPikeMqttLogHandler {
    void onLog(String log);
}
