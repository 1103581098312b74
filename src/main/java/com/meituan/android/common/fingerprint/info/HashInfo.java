package com.meituan.android.common.fingerprint.info;

/**
 * One media file of the fingerprint: the hash of its name, size and time, and that time.
 */
public class HashInfo {
    public final String hash;
    public final long time;

    public HashInfo(String hash, long time) {
        this.hash = hash;
        this.time = time;
    }
}
