package com.sankuai.pike.iot.mqttclient;

/**
 * MQTT delivery guarantee of a message: at most once, at least once, exactly once.
 */
public enum PikeMqttQoS {
    QOS0(0),
    QOS1(1),
    QOS2(2);

    private final int code;

    PikeMqttQoS(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The level of the wire code; an unknown code is treated as at most once. */
    public static PikeMqttQoS valueOfCode(int code) {
        for (PikeMqttQoS qos : values()) {
            if (qos.code == code) {
                return qos;
            }
        }
        return QOS0;
    }
}
