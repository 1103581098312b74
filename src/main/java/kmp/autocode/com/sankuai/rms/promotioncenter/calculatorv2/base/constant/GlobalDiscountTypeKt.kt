/*
 * Gives GlobalDiscountType Kotlin properties mode, value and title, each over one of its getters.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType

val GlobalDiscountType.mode: DiscountMode
    get() = getMode()

/**
 * Reads getSubTypeValue, so value here is the subtype value and not another getter.
 */
val GlobalDiscountType.value: Int
    get() = getSubTypeValue()

val GlobalDiscountType.title: String
    get() = getTitle()
