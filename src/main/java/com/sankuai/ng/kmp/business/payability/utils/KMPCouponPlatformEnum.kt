/*
 * Pairs each coupon platform's integer code and label with the message string that getPlatformCode
 * matches against.
 */
package com.sankuai.ng.kmp.business.payability.utils

enum class KMPCouponPlatformEnum(val code: Int, val msg: String, val platformMessage: String) {
    MEITUAN_COUPONH(1, "美团团购券", "MT"),
    KOUBEI_COUPON(2, "口碑团购券", "KB"),
    DOUYIN_COUPON(3, "抖音团购劵", "DY"),
    KUAISHOU_COUPON(4, "快手团购劵", "KS")
}
