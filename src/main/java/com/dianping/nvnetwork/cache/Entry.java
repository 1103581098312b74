package com.dianping.nvnetwork.cache;

/**
 * One cached response: its key (the request's cache key or url), body, the time it was stored
 * (ms) and its headers as serialized by AbstractCache.
 */
public class Entry {
    public final String key;
    public final byte[] body;
    public final long timestamp;
    public final String headers;

    public Entry(String key, byte[] body, long timestamp, String headers) {
        this.key = key;
        this.body = body;
        this.timestamp = timestamp;
        this.headers = headers;
    }
}
