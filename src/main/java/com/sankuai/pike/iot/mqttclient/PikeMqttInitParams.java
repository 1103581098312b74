package com.sankuai.pike.iot.mqttclient;

/**
 * Settings of one client, fixed when it is created: TLS, buffer sizes and timeouts.
 */
public class PikeMqttInitParams {
    private boolean enableTLS;
    private int txBuffSize;
    private int rxBuffSize;
    private int commandTimeoutMs;
    private int reconnectIntervalMs;

    /**
     * Buffers must have room and the timeout must be positive.
     */
    public boolean isValid() {
        return txBuffSize > 0 && rxBuffSize > 0 && commandTimeoutMs > 0 && reconnectIntervalMs >= 0;
    }

    public boolean isEnableTLS() {
        return enableTLS;
    }

    public void setEnableTLS(boolean enableTLS) {
        this.enableTLS = enableTLS;
    }

    public int getTxBuffSize() {
        return txBuffSize;
    }

    public void setTxBuffSize(int txBuffSize) {
        this.txBuffSize = txBuffSize;
    }

    public int getRxBuffSize() {
        return rxBuffSize;
    }

    public void setRxBuffSize(int rxBuffSize) {
        this.rxBuffSize = rxBuffSize;
    }

    public int getCommandTimeoutMs() {
        return commandTimeoutMs;
    }

    public void setCommandTimeoutMs(int commandTimeoutMs) {
        this.commandTimeoutMs = commandTimeoutMs;
    }

    public int getReconnectIntervalMs() {
        return reconnectIntervalMs;
    }

    public void setReconnectIntervalMs(int reconnectIntervalMs) {
        this.reconnectIntervalMs = reconnectIntervalMs;
    }
}
