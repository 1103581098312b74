/*
 * Supplies the get and set extension functions that DiscountDetailAdapter calls on its non-JVM
 * path, one pair for each of its nine read/write properties. Every body calls unsupportedException
 * with the same label, "AbstractDiscountDetailJvm". Each getter's return type is taken from that
 * call, so the helper's result must fit String, Int, Long, Boolean and List<String> alike. The
 * functions are internal, so only code in this module can reach them.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.detail

import com.sankuai.ng.kmp.common.utils.unsupportedException

// 平台类型方法

internal fun PlatformDiscountDetail.getDiscountNo(): String = unsupportedException("AbstractDiscountDetailJvm")

/**
 * Setter bodies contain only the unsupportedException call, so the value passed in is not stored
 * on the receiver here.
 */
internal fun PlatformDiscountDetail.setDiscountNo(value: String) {
    unsupportedException("AbstractDiscountDetailJvm")
}

internal fun PlatformDiscountDetail.getRank(): Int = unsupportedException("AbstractDiscountDetailJvm")

internal fun PlatformDiscountDetail.setRank(value: Int) {
    unsupportedException("AbstractDiscountDetailJvm")
}

internal fun PlatformDiscountDetail.getDiscountName(): String = unsupportedException("AbstractDiscountDetailJvm")

internal fun PlatformDiscountDetail.setDiscountName(value: String) {
    unsupportedException("AbstractDiscountDetailJvm")
}

internal fun PlatformDiscountDetail.getDiscountMode(): Int = unsupportedException("AbstractDiscountDetailJvm")

internal fun PlatformDiscountDetail.setDiscountMode(value: Int) {
    unsupportedException("AbstractDiscountDetailJvm")
}

internal fun PlatformDiscountDetail.getDiscountAmount(): Long = unsupportedException("AbstractDiscountDetailJvm")

internal fun PlatformDiscountDetail.setDiscountAmount(value: Long) {
    unsupportedException("AbstractDiscountDetailJvm")
}

/**
 * Boolean getters keep the is prefix while their setters drop it (setNeedCheckTime), matching the
 * names DiscountDetailAdapter calls; renaming either side breaks that call.
 */
internal fun PlatformDiscountDetail.isNeedCheckTime(): Boolean = unsupportedException("AbstractDiscountDetailJvm")

internal fun PlatformDiscountDetail.setNeedCheckTime(value: Boolean) {
    unsupportedException("AbstractDiscountDetailJvm")
}

internal fun PlatformDiscountDetail.isAttrPriceDiscounted(): Boolean = unsupportedException("AbstractDiscountDetailJvm")

internal fun PlatformDiscountDetail.setAttrPriceDiscounted(value: Boolean) {
    unsupportedException("AbstractDiscountDetailJvm")
}

internal fun PlatformDiscountDetail.getApplyTime(): Long = unsupportedException("AbstractDiscountDetailJvm")

internal fun PlatformDiscountDetail.setApplyTime(value: Long) {
    unsupportedException("AbstractDiscountDetailJvm")
}

internal fun PlatformDiscountDetail.getActualEffectiveTime(): List<String> = unsupportedException("AbstractDiscountDetailJvm")

internal fun PlatformDiscountDetail.setActualEffectiveTime(value: List<String>) {
    unsupportedException("AbstractDiscountDetailJvm")
}
