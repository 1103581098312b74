// Stand-in for the Rhino high-availability client (com.dianping.rhino, not served by any
// registry): only the members the tree calls. Limiters and breakers are kept per name. Rhino
// takes its limit rules from its config centre; with none configured (there is none here) every
// request passes the limiters, and a breaker opens only on its own failure count.
package com.dianping.rhino;

import com.dianping.rhino.circuit.CircuitBreaker;
import com.dianping.rhino.onelimiter.OneLimiter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Rhino {

    private static final Map<String, RequestLimiter> REQUEST_LIMITERS = new ConcurrentHashMap<>();
    private static final Map<String, CircuitBreaker> BREAKERS = new ConcurrentHashMap<>();
    private static final OneLimiter ONE_LIMITER = new OneLimiter();

    private Rhino() {
    }

    public static OneLimiter newOneLimiter() {
        return ONE_LIMITER;
    }

    public static RequestLimiter newRequestLimiter(String name) {
        return REQUEST_LIMITERS.computeIfAbsent(name, RequestLimiter::new);
    }

    public static CircuitBreaker newCircuitBreaker(String name) {
        return BREAKERS.computeIfAbsent(name, CircuitBreaker::new);
    }

    /** The breaker of the name; the flag (the breaker's own config switch) does not change it here. */
    public static CircuitBreaker newCircuitBreaker(String name, boolean useOwnConfig) {
        return newCircuitBreaker(name);
    }
}
