/*
 * Delivery platform sources, each carrying a ConfigTyped code.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.ConfigTyped

enum class KtWaimaiSourceType(override val type: Int) : ConfigTyped {
    UNKNOWN(0),
    MEITUAN(1),
    ELEME(2);

    companion object {
        /**
         * Only 1 and 2 are recognised; 0 and every other code return UNKNOWN.
         */
        fun fromType(type: Int): KtWaimaiSourceType {
            return when (type) {
                1 -> MEITUAN
                2 -> ELEME
                else -> UNKNOWN
            }
        }
    }
}
