package com.sankuai.ng.kmp.business.deal.stock.calculator

/**
 * 计算器场景枚举
 */
enum class KtCalculatorScene {
    /**
     * 组合商品场景
     */
    COMBO_GOODS,

    /**
     * 普通商品场景
     */
    NORMAL_GOODS,

    /**
     * 剩余可售数量场景
     */
    REMAIN_COUNT,

    /**
     * 剩余可售数量组合品场景
     */
    REMAIN_COUNT_COMBO,

    /**
     * 空场景
     */
    EMPTY
}
