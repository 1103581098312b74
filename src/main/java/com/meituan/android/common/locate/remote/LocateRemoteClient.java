package com.meituan.android.common.locate.remote;

/**
 * A channel of the host app that carries the location SDK's reports (crash reports, location and
 * BLE logs, all gzipped bytes) to the server in its own way. It is optional: the app installs one
 * with {@link #setInstance}; while none is installed the SDK uploads over plain HTTP instead.
 */
public abstract class LocateRemoteClient {
    private static volatile LocateRemoteClient instance;

    /** The installed channel, or null. */
    public static LocateRemoteClient getInstance() {
        return instance;
    }

    public static void setInstance(LocateRemoteClient client) {
        instance = client;
    }

    /** Sends a crash report; true when the server took it. */
    public abstract boolean report(byte[] body);

    /** Sends a batch of location log; true when the server took it. */
    public abstract boolean reportLog(byte[] body);

    /** Sends a batch of BLE scan log; true when the server took it. */
    public abstract boolean reportBleLog(byte[] body);
}
