/*
 * Reports an unsubscribe outcome per topic: success, timeout, or failure with code.
 */
package com.sankuai.pike.iot.mqttclient;

public interface IPikeMqttUnsubscribeHandler {
    void onUnsubscribeSucceed(String topic);

    void onUnsubscribeTimeout(String topic);

    void onUnsubscribeFailed(String topic, int errorCode, String msg);
}
