/*
 * Contract for supplying named counters as string keys with long values.
 */
package com.meituan.metrics;

import java.util.Map;

public interface StatsProvider {

    /**
     * @return 统计数据
     */
    Map<String, Long> getCounters();
}
