// Stand-in for Rhino's one-limiter (com.dianping.rhino.onelimiter, not served): limits the calls
// of an entrance by the rules its config centre holds for it and the call's parameters. No rule
// is configured here, so every call passes.
package com.dianping.rhino.onelimiter;

import java.util.Map;

public class OneLimiter {

    public LimitResult run(String entrance, Map<String, String> params) {
        return new LimitResult(false, null);
    }
}
