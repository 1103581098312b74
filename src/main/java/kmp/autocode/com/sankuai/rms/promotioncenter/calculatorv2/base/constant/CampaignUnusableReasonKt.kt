/*
 * Gives CampaignUnusableReason Kotlin properties code and message, each reading its getCode or
 * getMessage accessor.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason

val CampaignUnusableReason.code: Int
    get() = getCode()

val CampaignUnusableReason.message: String
    get() = getMessage()
