/*
 * Extends MemberDetailWrapper with a discount value that is read from or written to the JVM
 * MemberDiscountDetail or the iOS MemberDiscountDetailIos, chosen by PlatformUtils.isJvm() on each
 * access.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.member.detail

import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail

/**
 *
 * 会员折扣详情
 * @see com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail
 *
 */
class MemberDiscountDetailWrapper private constructor(
    val discountDetail2: MemberDiscountDetail?,
    val iosDetail2: MemberDiscountDetailIos?
) : MemberDetailWrapper(discountDetail2, iosDetail2) {
    /**
     * 优惠值
     */
    var discountValue: Int
        get() {
            return when {
                PlatformUtils.isJvm() -> {
                    discountDetail2?.discountValue
                }

                else -> {
                    // Objects from create always have a non-null iosDetail2, so on non-JVM this
                    // reaches getDiscountValue, which never returns normally.
                    iosDetail2?.getDiscountValue()
                }
            }.safe()
        }
        set(value) {
            if (PlatformUtils.isJvm()) {
                discountDetail2?.discountValue = value
            } else {
                iosDetail2?.setDiscountValue(value)
            }
        }

    /**
     * The constructor is private, so create is the only way to build one, and it fills both
     * platform sides with new empty objects.
     */
    companion object Factory {
        fun create(): MemberDiscountDetailWrapper {
            return MemberDiscountDetailWrapper(MemberDiscountDetail(), MemberDiscountDetailIos())
        }
    }

}
