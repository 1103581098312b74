package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

/**
 * cat级别.
 */
public enum CatLevel {
    /**
     * 最优解采用次数
     */
    LOCAL_OPTIMAL_USED,
    /**
     * 非最优解采用次数
     */
    NON_LOCAL_OPTIMAL_USED,
    /**
     * 优惠个数
     */
    DISCOUNTS_COUNT,
    /**
     * 共享组个数
     */
    SHARE_GROUP_COUNT,
    /**
     * 线程池超时次数
     */
    THREAD_POOL_TIMEOUT_COUNT,
    /**
     * 超出最优解计算最大优惠种类上限
     */
    EXCEED_MAX_DISCOUNT_COUNT,
    /**
     * 超出最优解计算最大共享组上限
     */
    EXCEED_MAX_SHARE_GROUP_COUNT
}
