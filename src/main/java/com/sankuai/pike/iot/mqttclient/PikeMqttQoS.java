package com.sankuai.pike.iot.mqttclient;

/**
 * MQTT delivery levels; the code is what the native library takes and reports.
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

    /**
     * An unknown code is read as QOS0, the level with no acknowledgment.
     */
    public static PikeMqttQoS valueOfCode(int code) {
        for (PikeMqttQoS qos : values()) {
            if (qos.code == code) {
                return qos;
            }
        }
        return QOS0;
    }
}
