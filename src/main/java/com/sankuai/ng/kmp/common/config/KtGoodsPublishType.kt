/*
 * Goods publish sources, each carrying a ConfigTyped code from -1 to 2.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.ConfigTyped

enum class KtGoodsPublishType(override val type: Int) : ConfigTyped {
    /** 未定义 */
    UNKNOWN(-1),

    /** 本地同步 */
    USER(0),

    /** 集团同步 */
    HEADQUARTERS(1),

    /** 外卖同步 */
    WAI_MAI(2);

    companion object {
        /**
         * Only 0, 1 and 2 are matched explicitly; -1 and any other code reach the else branch and
         * return UNKNOWN.
         */
        fun fromType(type: Int): KtGoodsPublishType {
            return when (type) {
                0 -> USER
                1 -> HEADQUARTERS
                2 -> WAI_MAI
                else -> UNKNOWN
            }
        }
    }
}
