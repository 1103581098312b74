package com.sankuai.pike.iot.mqttclient;

/**
 * One MQTT message: topic, raw payload and delivery level.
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

    /**
     * A message can be published once it has a topic, a payload and a level.
     */
    public boolean isValid() {
        return topic != null && !topic.isEmpty() && payload != null && qos != null;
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
}
