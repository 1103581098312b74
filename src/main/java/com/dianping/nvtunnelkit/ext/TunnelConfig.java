/*
 * Holds mutable default settings for connection retries, pool size, heartbeats, send caching and
 * session expiry. The comments give units: retry and heartbeat values in seconds, cache and
 * session timeouts in milliseconds; for example, 20 * 60 * 1000L is 1,200,000 ms.
 */
package com.dianping.nvtunnelkit.ext;

public class TunnelConfig {
    /**
    重连次数
     */
    public int connectRetryCount = 3;
    public int maxConnections = 20;
    /**
     * 连接重试间隔， 单位秒
     */
    public int retryInterval = 3;

    public int concurrency = 1;

    /**
     * 连接重试次数
     */
    public int reconnectRetries = 3;

    public int sendRetryCount = 3;

    /**
     * 心跳间隔， 默认10分钟
     */
    public int heartbeatInterval = 10 * 60;

    /**
     * 默认10分钟
     */
    public int heartbeatTimeout = 10 * 60;

    /**
     * 缓存队列大小，默认50
     */
    public int maxCacheSize = 50;

    /**
     * 缓存队列最大连续缓存时间,单位毫秒  1000
     */
    public int cacheTimeout = 1000;

    /**
     * session超时时间，单位毫秒 默认20分钟
     */
    public long sessionTimeout = 20 * 60 * 1000L;

}
