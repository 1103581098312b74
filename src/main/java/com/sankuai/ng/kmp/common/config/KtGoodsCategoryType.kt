/*
 * Goods category kinds, each carrying a ConfigTyped code from 0 to 4.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.ConfigTyped

enum class KtGoodsCategoryType(override val type: Int) : ConfigTyped {
    NONE(0),

    // 商品或套餐
    GOODS_AND_COMBO(1),

    // 配菜
    SIDE(2),

    // 盲盒
    BOX(3),

    // 基础套餐
    BANQUET_COMBO(4);

    companion object {
        /**
         * Codes outside 1 to 4 map to NONE; for example, fromType(5) and fromType(-1) both return
         * NONE.
         */
        fun fromType(type: Int): KtGoodsCategoryType {
            return when (type) {
                1 -> GOODS_AND_COMBO
                2 -> SIDE
                3 -> BOX
                4 -> BANQUET_COMBO
                else -> NONE
            }
        }
    }
}
