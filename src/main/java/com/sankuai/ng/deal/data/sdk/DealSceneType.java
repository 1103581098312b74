package com.sankuai.ng.deal.data.sdk;

/**
 * 这个状态只表示场景状态。区别餐桌，分类
 *
 */
public enum DealSceneType {
    /**
     * 快餐
     */
    SNACK,

    /**
     * 正餐-包间
     */
    DINER_BOOKING,

    /**
     * 正餐-开台
     */
    DINNER_TABLE,

    /**
     * 宴会-包间
     */
    BANQUET_BOOKING,

    /**
     * 宴会-开台
     */
    BANQUET_TABLE;
}
