/*
 * Returns DiscountMode constants through functions on a singleton object; each call hands back the
 * constant referenced on DiscountMode and holds no state.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode

@Suppress("unused")
object DiscountModes {
    fun custom(): DiscountMode = DiscountMode.CUSTOM

    fun campaign(): DiscountMode = DiscountMode.CAMPAIGN

    fun vip(): DiscountMode = DiscountMode.VIP

    fun coupon(): DiscountMode = DiscountMode.COUPON

    fun pay(): DiscountMode = DiscountMode.PAY
}
