/*
 * Holds the settings of a tunnel, each with a default, and every setter returns this object so
 * calls can be chained. No setter checks its value: negative timeouts, window sizes and buffer
 * sizes, as well as null extension or connection configs, are stored as given.
 */
package com.dianping.nvtunnelkit.kit;

import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.nvtunnelkit.ext.ExtensionConfig;

public class TunnelConfig {
    /**
     * Null until `setHost` is called.
     */
    private String host;
    /**
     * Connect and read timeouts both default to 700; their unit is defined by the code that reads
     * them.
     */
    private long connectTimeout = 700;
    private long readTimeout = 700;

    /**
     * Defaults to three retries, with automatic reconnection on and a heartbeat interval of 10000.
     */
    private int retryCount = 3;
    private boolean autoReconnect = true;
    private long heartbeatInterval = 10000;

    private boolean compress = false;

    /**
     * 保持连接
     */
    private boolean keepAlive = true;
    /**
     * Acknowledgements default to on, with a window size of 40.
     */
    private boolean ackEnabled = true;
    private int windowSize = 40;
    /**
     * Defaults to 5 * 1024 * 1024 = 5,242,880.
     */
    private int maxBufferSize = 5 * 1024 * 1024;
    private boolean debugEnabled = false;
    private boolean pingEnabled = false;
    /**
     * `secure` defaults to true while `useSsl` keeps Java's default of false, so the two flags are
     * independent.
     */
    private boolean secure = true;
    private boolean logEnabled = false;
    private boolean useSsl;
    /**
     * Each instance gets its own extension config and a connection config built with the Builder2
     * defaults.
     */
    private ExtensionConfig extension = new ExtensionConfig();
    private ConnectionConfig connectionConfig = new ConnectionConfig.Builder2().build();

    public TunnelConfig setHost(String host) {
        this.host = host;
        return this;
    }

    public TunnelConfig setUseSsl(boolean useSsl) {
        this.useSsl = useSsl;
        return this;
    }

    public TunnelConfig setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }


    public TunnelConfig setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public TunnelConfig setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public TunnelConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public TunnelConfig setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
        return this;
    }

    public TunnelConfig setHeartbeatInterval(long heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
        return this;
    }

    public TunnelConfig setCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public TunnelConfig setWindowSize(int windowSize) {
        this.windowSize = windowSize;
        return this;
    }

    public TunnelConfig setAckEnabled(boolean ackEnabled) {
        this.ackEnabled = ackEnabled;
        return this;
    }

    public TunnelConfig setPingEnabled(boolean pingEnabled) {
        this.pingEnabled = pingEnabled;
        return this;
    }

    public TunnelConfig setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }

    public TunnelConfig setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }


    public TunnelConfig setExtension(ExtensionConfig extension) {
        this.extension = extension;
        return this;
    }

    public TunnelConfig setConnectionConfig(ConnectionConfig connectionConfig) {
        this.connectionConfig = connectionConfig;
        return this;
    }

    public TunnelConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public TunnelConfig setMaxBufferSize(int maxBufferSize) {
        this.maxBufferSize = maxBufferSize;
        return this;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public String getHost() {
        return host;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public boolean isUseSsl() {
        return useSsl;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public long getHeartbeatInterval() {
        return heartbeatInterval;
    }

    /**
     * Reads the `compress` field set by `setCompress`.
     */
    public boolean isCompressEnabled() {
        return compress;
    }

    public boolean isAckEnabled() {
        return ackEnabled;
    }

    public int getWindowSize() {
        return windowSize;
    }

    public int getMaxBufferSize() {
        return maxBufferSize;
    }

    public boolean isPingEnabled() {
        return pingEnabled;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public ExtensionConfig getExtension() {
        return extension;
    }

    public ConnectionConfig getConnectionConfig() {
        return connectionConfig;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }
}
