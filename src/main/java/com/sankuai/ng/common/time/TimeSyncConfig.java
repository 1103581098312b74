package com.sankuai.ng.common.time;

/**
 * 对时的配置
 */
public interface TimeSyncConfig {
    /**
     * 最小置信度
     */
    int MIN_CONFIDENCE = 0;
    /**
     * 保底置信度
     */
    int LOW_CONFIDENCE = 5;
    /**
     * 默认可用的置信度
     */
    int DEFAULT_CONFIDENCE = 20;
    /**
     * 最大置信度
     */
    int MAX_CONFIDENCE = 100;
}
