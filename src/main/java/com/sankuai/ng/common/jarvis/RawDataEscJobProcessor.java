package com.sankuai.ng.common.jarvis;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the pools' overload and backlog alarms to the reporter registered with JarvisManager.
 */
final class RawDataEscJobProcessor {

    private RawDataEscJobProcessor() {
    }

    /**
     * More than 300 tasks were submitted to the pool within 5 s.
     */
    static void reportOverload(String poolName, int submitCount) {
        report("overload", poolName, "submitCount", submitCount);
    }

    /**
     * The pool's waiting queue reached the given size (100, then 200).
     */
    static void reportBacklog(String poolName, int queueSize) {
        report("backlog", poolName, "queueSize", queueSize);
    }

    private static void report(String type, String poolName, String key, int value) {
        JarvisReporter reporter = JarvisManager.getReporter();
        if (reporter == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        data.put("pool", poolName);
        data.put(key, value);
        reporter.report(data);
    }
}
