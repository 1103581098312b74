package com.sankuai.ng.kmp.business.deal.stock.enums

/**
 * These constants carry no explicit codes, so reordering them changes their ordinal values.
 */
enum class KtStockType {
    /**
     * sku维度的的库存
     */
    SKU,

    /**
     * spu维度的库存
     */
    SPU,

    /**
     * 组合商品内部商品库存
     */
    COMBO_INNER,

    /**
     * 组合商品维度库存
     */
    COMBO_SPU,

    /**
     * 固定组合 组合状态
     */
    FIX_COMBO_STATE,

    /**
     * 可选组合 组合状态
     */
    SELECTABLE_COMBO_STATE,

    /**
     * 加料加做
     */
    METHOD,

    /**
     * 优惠活动
     */
    CAMPAIGN
}
