package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member

import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType

/**
 * Actual bindings here read the enum's own value and title fields.
 */
actual val MemberDiscountType.typeValue: Int get() = this.value

actual val MemberDiscountType.typeTitle: String get() = this.title
