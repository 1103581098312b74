// Stand-in for Rhino's request limiter (com.dianping.rhino, not served): a permit per request;
// with no limit rule configured every request gets one.
package com.dianping.rhino;

public class RequestLimiter {
    private final String name;
    /** Permits per second from the limit rule; 0 means no rule (unlimited). */
    private volatile int permitsPerSecond;
    private long windowStart;
    private int used;

    public RequestLimiter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPermitsPerSecond(int permitsPerSecond) {
        this.permitsPerSecond = permitsPerSecond;
    }

    /** Takes a permit without waiting; false when this second's permits are used up. */
    public synchronized boolean tryAcquire() {
        if (permitsPerSecond <= 0) {
            return true;
        }
        long now = System.currentTimeMillis();
        if (now - windowStart >= 1000L) {
            windowStart = now;
            used = 0;
        }
        if (used >= permitsPerSecond) {
            return false;
        }
        used++;
        return true;
    }
}
