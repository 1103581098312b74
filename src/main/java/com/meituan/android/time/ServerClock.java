// The server clock of the maker's time-sync library (com.meituan.android.time, not in the tree).
// Only the members the callers use: the current server time in milliseconds.
package com.meituan.android.time;

public final class ServerClock {
    /** Server time minus local time, in ms; 0 until a sync sets it. */
    private static volatile long offset;

    private ServerClock() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis() + offset;
    }

    public static void setOffset(long serverMinusLocalMillis) {
        offset = serverMinusLocalMillis;
    }
}
