package com.sankuai.sjst.rms.ls.common.push;

/**
 * 重试类型 第一次推送失败后是否要重试 以及重试策略
 */

public enum RetryType {

    /**
     * This is the only constant here without a stated cache target.
     */
    ONCE,
    /**
     * 缓存进内存
     */
    CACHE,
    /**
     * 缓存进数据库
     */
    DATABASE;
}
