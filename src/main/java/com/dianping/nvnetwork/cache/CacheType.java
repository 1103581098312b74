package com.dianping.nvnetwork.cache;

/**
 * Cache type
 */
public enum CacheType {
    /**
     * TimedCache checks age only for NORMAL, HOURLY and DAILY. CRITICAL entries stay fresh.
     */
    DISABLED,
    NORMAL,// 后台5分钟更新
    HOURLY,// 后台一小时更新
    DAILY,// 后台一天更新一次
    SERVICE,
    CRITICAL,// cache永不过期
    FORCE,
}
