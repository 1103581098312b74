/*
 * Enumerates discount-usage rules keyed by an integer code, with a reverse lookup from code to
 * constant.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.en

enum class AssetUseDiscountTypeEnum(val value: Int, val desc: String) {

    OTHER(-1000, "未知"),

    NO_LIMIT(0, "无限制"),
    FULL_ASSET_USE_DISCOUNT(1,"整单全部使用储值/积分支付时可使用会员价/会员折"),
    PARTLY_ASSET_USE_DISCOUNT(2,"订单部分使用储值/积分支付时可使用会员价/会员折");

    companion object {
        private val map = values().associateBy { it.value }
        /**
         * Unknown codes, e.g. 5, return OTHER instead of null.
         */
        fun fromValue(type: Int) = map[type] ?: OTHER
    }
}
