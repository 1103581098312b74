/*
 * Kinds of ID a goods SPU can refer to, each carrying a ConfigTyped code.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.ConfigTyped

enum class KtGoodsSpuIdType(override val type: Int) : ConfigTyped {
    NONE(0),

    // 普通商品skuId
    GOODS_SKU_ID(10),

    // 固定组合/可选组合id
    COMBO_ID(20),

    // 配菜id
    SIDE_ID(40),

    // 盲盒id
    BOX_ID(50),

    // 基础套餐id
    BANQUET_COMBO_ID(60);

    companion object {
        fun fromType(type: Int): KtGoodsSpuIdType {
            // The codes skip 30, so fromType(30), like any unlisted value, returns NONE;
            // fromType(40) returns SIDE_ID.
            return when (type) {
                10 -> GOODS_SKU_ID
                20 -> COMBO_ID
                40 -> SIDE_ID
                50 -> BOX_ID
                60 -> BANQUET_COMBO_ID
                else -> NONE
            }
        }
    }
}
