package com.sankuai.xm.extend;

import java.util.Map;

/**
 * Receives the SDK's named events (lvs, pdt, rate_limit, ...) with their parameters.
 */
public interface MagicReporter extends ExtendComponent {
    void logEvent(String name, Map<String, Object> params);
}
