/*
 * Exposes internal accessors for the usable flag, the usable goods number list and the unusable
 * reason list of MemberPriceMatchResult; each one forwards to the object's own member, and the
 * flag read passes through safe().
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.member.result

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult

internal fun MemberPriceMatchResult.isUsable(): Boolean {
    return this.isUsable().safe()
}

internal fun MemberPriceMatchResult.setUsable(value: Boolean) {
    this.setUsable(value)
}

internal fun MemberPriceMatchResult.getUsableGoodsNoList(): List<String> {
    return this.usableGoodsNoList
}

internal fun MemberPriceMatchResult.setUsableGoodsNoList(value: List<String>) {
    this.usableGoodsNoList = value
}

internal fun MemberPriceMatchResult.getUnusableReasonList(): List<UnusableReason> {
    return this.unusableReasonList
}

internal fun MemberPriceMatchResult.setUnusableReasonList(value: List<UnusableReason>) {
    this.unusableReasonList = value
}
