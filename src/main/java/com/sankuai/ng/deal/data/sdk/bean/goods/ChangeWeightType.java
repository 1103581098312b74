/*
 * Three kinds of weight change, from single weighed goods through a combo's sub goods.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

public enum ChangeWeightType {
    /**
     * 称重单品改重量
     */
    GOODS_WEIGHT_CHANGE,
    /**
     * 称重套餐改重量
     */
    UNION_GOODS_WEIGHT_CHANGE,
    /**
     * 称重套餐子菜改重量
     */
    COMBO_SUB_GOODS_WEIGHT_CHANGE
}
