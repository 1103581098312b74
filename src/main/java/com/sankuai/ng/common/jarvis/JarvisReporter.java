package com.sankuai.ng.common.jarvis;

import java.util.Map;

/**
 * Receives the thread pools' monitor data (overloads, backlogs).
 */
public interface JarvisReporter {

    void report(Map<String, Object> data);
}
