/*
 * Pairs a member's full info response with that member's card details as the single payload that
 * MemberLabelUpdateEventCallback receives.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.event

import com.sankuai.ng.common.annotation.Keep
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp

@Keep
data class CompleteMemberAndCardInfo(
    val memberInfo: CompleteMemberInfoResp,
    val cardInfo: CompleteCardInfoDTO
)
