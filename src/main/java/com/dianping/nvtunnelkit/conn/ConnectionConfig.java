/*
 * Connection timing and retry settings, fixed when built by the nested Builder2. A builder starts
 * from the defaults in its field initialisers, or from an existing config through toBuilder. Its
 * setters chain, and build copies all twelve fields into a new instance. Label is the only field
 * with a setter on the config itself; it is not part of the builder, so toBuilder().build() resets
 * it to "". Setters store values without range checks, so zero, negative or null values reach the
 * built config as given.
 */
package com.dianping.nvtunnelkit.conn;

public class ConnectionConfig {
    private ReadMode readMode;
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;
    private long idleTimeout;
    private long heartbeatInterval;
    private int retryCount;
    private int maxChannels;
    private long heartbeatTimeout;
    private long reconnectDelay;
    private long retryDelay;
    /**
     * The array reference is passed from builder to config without copying. The builder, every
     * config built from it and every caller of getRetryBackoffs share one array, so changing an
     * element shows up in all of them.
     */
    private int[] retryBackoffs;

    /**
     * Only build reaches this constructor. Scalar fields are copied, so later setter calls on the
     * same builder do not change a config already built, apart from the contents of the shared
     * retryBackoffs array.
     */
    private ConnectionConfig(ConnectionConfig.Builder2 builder2) {
        this.readMode = builder2.readMode;
        this.connectTimeout = builder2.connectTimeout;
        this.readTimeout = builder2.readTimeout;
        this.writeTimeout = builder2.writeTimeout;
        this.idleTimeout = builder2.idleTimeout;
        this.heartbeatInterval = builder2.heartbeatInterval;
        this.retryCount = builder2.retryCount;
        this.maxChannels = builder2.maxChannels;
        this.heartbeatTimeout = builder2.heartbeatTimeout;
        this.reconnectDelay = builder2.reconnectDelay;
        this.retryDelay = builder2.retryDelay;
        this.retryBackoffs = builder2.retryBackoffs;
    }

    public ReadMode getReadMode() {
        return this.readMode;
    }

    public long getConnectTimeout() {
        return this.connectTimeout;
    }

    public long getReadTimeout() {
        return this.readTimeout;
    }

    public long getWriteTimeout() {
        return this.writeTimeout;
    }

    public long getIdleTimeout() {
        return this.idleTimeout;
    }

    /**
     * 通道心跳间隔
     */
    public long getHeartbeatInterval() {
        return this.heartbeatInterval;
    }

    /**
     * 重连重试次数
     */
    public int getRetryCount() {
        return this.retryCount;
    }

    /**
     * 限定传输通道数量
     */
    public int getMaxChannels() {
        return this.maxChannels;
    }

    public long getHeartbeatTimeout() {
        return this.heartbeatTimeout;
    }

    public long getReconnectDelay() {
        return this.reconnectDelay;
    }

    public long getRetryDelay() {
        return this.retryDelay;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    public int[] getRetryBackoffs() {
        return this.retryBackoffs;
    }

    public static enum ReadMode {
        NORMAL,
        BLOCKING;

        private ReadMode() {
        }
    }

    /**
     * Starts as "" and never becomes null, because setLabel ignores null.
     */
    private String label = "";

    public void setLabel(String label) {
        // A null label leaves the previous value in place instead of clearing it.
        if (label == null) {
            return;
        }
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Carries over every builder field except label.
     */
    public ConnectionConfig.Builder2 toBuilder() {
        return new ConnectionConfig.Builder2(this);
    }

    public static class Builder2 {

        /**
         * Defaults used by the no-arg builder: read mode NORMAL, connect 30000, read 60000, write
         * 10000, idle 30000, heartbeat interval 25000, heartbeat timeout 7400, reconnect delay
         * 3500, retry delay 2000, retryCount 0 and maxChannels 6.
         */
        private ReadMode readMode = ReadMode.NORMAL;
        private long connectTimeout = 30000L;
        private long readTimeout = 60000L;
        private long writeTimeout = 10000L;
        private long idleTimeout = 30000L;
        private long heartbeatInterval = 25000L;
        private int retryCount = 0;
        private int maxChannels = 6;
        private long heartbeatTimeout = 7400L;
        private long reconnectDelay = 3500L;
        private long retryDelay = 2000L;
        /**
         * Default backoff sequence of four entries, {1, 1, 2, 5}. A fresh array is allocated for
         * each no-arg builder, but builders made from a config reuse that config's array.
         */
        private int[] retryBackoffs = new int[]{1, 1, 2, 5};

        /**
         * Copies all twelve settings from the given config, sharing its retryBackoffs array by
         * reference. A null config throws NullPointerException on the first field access.
         */
        public Builder2(ConnectionConfig config) {
            this.readMode = config.readMode;
            this.connectTimeout = config.connectTimeout;
            this.readTimeout = config.readTimeout;
            this.writeTimeout = config.writeTimeout;
            this.idleTimeout = config.idleTimeout;
            this.heartbeatInterval = config.heartbeatInterval;
            this.retryCount = config.retryCount;
            this.maxChannels = config.maxChannels;
            this.heartbeatTimeout = config.heartbeatTimeout;
            this.reconnectDelay = config.reconnectDelay;
            this.retryDelay = config.retryDelay;
            this.retryBackoffs = config.retryBackoffs;
        }

        public Builder2() {
        }

        public ConnectionConfig.Builder2 setReadMode(ReadMode readMode) {
            this.readMode = readMode;
            return this;
        }

        public ConnectionConfig.Builder2 setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public ConnectionConfig.Builder2 setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public ConnectionConfig.Builder2 setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public ConnectionConfig.Builder2 setIdleTimeout(long idleTimeout) {
            this.idleTimeout = idleTimeout;
            return this;
        }

        public ConnectionConfig.Builder2 setHeartbeatInterval(long heartbeatInterval) {
            this.heartbeatInterval = heartbeatInterval;
            return this;
        }

        public ConnectionConfig.Builder2 setHeartbeatTimeout(long heartbeatTimeout) {
            this.heartbeatTimeout = heartbeatTimeout;
            return this;
        }

        public ConnectionConfig.Builder2 setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public ConnectionConfig.Builder2 setMaxChannels(int maxChannels) {
            this.maxChannels = maxChannels;
            return this;
        }

        public ConnectionConfig.Builder2 setReconnectDelay(long reconnectDelay) {
            this.reconnectDelay = reconnectDelay;
            return this;
        }

        public ConnectionConfig.Builder2 setRetryDelay(long retryDelay) {
            this.retryDelay = retryDelay;
            return this;
        }

        /**
         * Stored by reference, so later changes made to the caller's array change this builder and
         * every config it builds.
         */
        public ConnectionConfig.Builder2 setRetryBackoffs(int[] retryBackoffs) {
            this.retryBackoffs = retryBackoffs;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new config, and all of them share the
         * current retryBackoffs array.
         */
        public ConnectionConfig build() {
            return new ConnectionConfig(this);
        }
    }
}
