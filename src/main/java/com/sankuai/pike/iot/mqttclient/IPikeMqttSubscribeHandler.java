/*
 * Reports a subscription outcome per topic: success, timeout, nack, or failure with code and text.
 */
package com.sankuai.pike.iot.mqttclient;

public interface IPikeMqttSubscribeHandler {
    void onSubscribeSucceed(String topic);

    void onSubscribeTimeout(String topic);

    void onSubscribeFailed(String topic, int errorCode, String msg);

    void onSubscribeNack(String topic);
}
