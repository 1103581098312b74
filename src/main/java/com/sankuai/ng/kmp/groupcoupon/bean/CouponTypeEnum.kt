package com.sankuai.ng.kmp.groupcoupon.bean

/**
 * 团购券类型（dealType）
 */
enum class CouponTypeEnum(val value: Int) {
    UNDEFINE(0),
    // 代金券
    VOUCHER(1),
    // 商品团购
    GOODS(2),
    // 口碑卡（次卡，按份计数；抖音次卡同值）
    KOUBEI_CARD(3);

    companion object {
        /** Unknown codes, and null, give UNDEFINE. */
        fun fromInt(value: Int?): CouponTypeEnum = values().firstOrNull { it.value == value } ?: UNDEFINE
    }
}
