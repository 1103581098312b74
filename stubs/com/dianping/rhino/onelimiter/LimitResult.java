// Stand-in for Rhino's one-limiter result (com.dianping.rhino.onelimiter, not served).
package com.dianping.rhino.onelimiter;

public class LimitResult {
    private final boolean reject;
    private final String rule;

    public LimitResult(boolean reject, String rule) {
        this.reject = reject;
        this.rule = rule;
    }

    public boolean isReject() {
        return reject;
    }

    public boolean isPass() {
        return !reject;
    }

    @Override
    public String toString() {
        return "LimitResult{reject=" + reject + ", rule=" + rule + "}";
    }
}
