package com.meituan.android.common.dfingerprint.collection.models;

/**
 * One media file of the fingerprint: the hash of its name, size and time, and that time (seconds).
 * Serialized by Gson under these field names.
 */
public class HashInfo {
    private String hash;
    private long time;

    public HashInfo(String hash, long time) {
        this.hash = hash;
        this.time = time;
    }

    public String getHash() {
        return hash;
    }

    public long getTime() {
        return time;
    }
}
