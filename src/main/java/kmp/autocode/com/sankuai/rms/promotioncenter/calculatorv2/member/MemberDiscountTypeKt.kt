/*
 * Exposes MemberDiscountType's value and title as the Kotlin properties typeValue and typeTitle.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member

import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType

val MemberDiscountType.typeValue: Int get() = this.value

val MemberDiscountType.typeTitle: String get() = this.title
