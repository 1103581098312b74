/*
 * Goods attribute kinds, each carrying a ConfigTyped code in steps of ten.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.ConfigTyped

enum class KtGoodsAttributeType(override val type: Int) : ConfigTyped {
    NONE(0),
    UNIT(10),
    TAG(20),
    PRODUCTION(30);

    companion object {
        /**
         * Unlisted codes, including 0 and negatives, map to NONE; for example, fromType(25)
         * returns NONE.
         */
        fun fromType(type: Int): KtGoodsAttributeType {
            return when (type) {
                10 -> UNIT
                20 -> TAG
                30 -> PRODUCTION
                else -> NONE
            }
        }
    }
}
