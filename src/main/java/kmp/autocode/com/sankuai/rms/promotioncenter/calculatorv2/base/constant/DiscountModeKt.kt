/*
 * Gives DiscountMode Kotlin properties value and title, reading its getValue and getTitle
 * accessors.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode

val DiscountMode.value: Int
    get() = getValue()

val DiscountMode.title: String
    get() = getTitle()
