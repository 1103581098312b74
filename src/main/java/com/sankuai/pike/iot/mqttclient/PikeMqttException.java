/*
 * Checked exception the MQTT client throws for bad input, failed creation, destroyed clients and
 * library loading.
 */
package com.sankuai.pike.iot.mqttclient;

public class PikeMqttException extends Exception {
    public PikeMqttException(String msg) {
        super(msg);
    }
}
