// Stand-in for Rhino's circuit breaker (com.dianping.rhino.circuit, not served): opens after
// 20 failures in a row, then lets one trial request through after 5 seconds; a success closes it.
package com.dianping.rhino.circuit;

public class CircuitBreaker {
    private static final int FAILURES_TO_OPEN = 20;
    private static final long OPEN_MILLIS = 5000L;

    private final String name;
    private int consecutiveFailures;
    private long openedAt = -1L;

    public CircuitBreaker(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized boolean allowRequest() {
        if (openedAt < 0) {
            return true;
        }
        if (System.currentTimeMillis() - openedAt >= OPEN_MILLIS) {
            openedAt = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    public synchronized void setFailed(Throwable t) {
        consecutiveFailures++;
        if (consecutiveFailures >= FAILURES_TO_OPEN) {
            openedAt = System.currentTimeMillis();
        }
    }

    public synchronized void setSuccess() {
        consecutiveFailures = 0;
        openedAt = -1L;
    }

    /** End of a guarded request (its outcome was reported by setFailed/setSuccess). */
    public void complete() {
    }
}
