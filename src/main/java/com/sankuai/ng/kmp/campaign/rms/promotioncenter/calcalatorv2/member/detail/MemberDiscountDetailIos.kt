/*
 * Declares the iOS-side member discount detail, whose discount value getter and setter only call
 * unsupportedException and therefore never return normally.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.member.detail

import com.sankuai.ng.kmp.common.utils.unsupportedException

class MemberDiscountDetailIos @JvmOverloads constructor(): MemberDetailIos() {
    fun getDiscountValue(): Int {
        unsupportedException("MemberDiscountDetailJvm")
    }

    fun setDiscountValue(value: Int) {
        unsupportedException("MemberDiscountDetailJvm")
    }

}
