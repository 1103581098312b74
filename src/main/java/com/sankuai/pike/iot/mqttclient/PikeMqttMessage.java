package com.sankuai.pike.iot.mqttclient;

import android.text.TextUtils;

/**
 * A message published to or received from a topic.
 */
public class PikeMqttMessage {
    private String topic;
    private byte[] payload;
    private PikeMqttQoS qos = PikeMqttQoS.QOS0;

    public PikeMqttMessage() {
    }

    public PikeMqttMessage(String topic, byte[] payload, PikeMqttQoS qos) {
        this.topic = topic;
        this.payload = payload;
        this.qos = qos;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public PikeMqttQoS getQos() {
        return qos;
    }

    public void setQos(PikeMqttQoS qos) {
        this.qos = qos;
    }

    /** A message needs a topic, a payload and a QoS to be published. */
    public boolean isValid() {
        return !TextUtils.isEmpty(topic) && payload != null && qos != null;
    }
}
