package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

/**
 * 会员完整信息：基本信息、画像、名下卡（卡id -> 卡号）、卡数量、在线礼品卡汇总
 */
@Serializable
data class CompleteMemberInfoTO(
    private val memberInfo: MemberInfoTO? = null,
    private val portraitInfo: MemberPortraitTO? = null,
    private val cards: Map<Long, String>? = null,
    private val cardCount: Int? = null,
    private val onlineGiftCardSummaryInfo: OnlineGiftCardSummaryInfo? = null,
) {
    /**
     * 没有会员基本信息即视为空
     */
    fun isEmpty(): Boolean = memberInfo == null

    fun memberInfo(): MemberInfoTO = memberInfo ?: MemberInfoTO()

    fun portraitInfo(): MemberPortraitTO = portraitInfo ?: MemberPortraitTO()

    fun cards(): Map<Long, String> = cards?.toMap() ?: emptyMap()

    fun getCardCount(): Int = cardCount ?: cards?.size.safe()

    fun onlineGiftCardSummaryInfo(): OnlineGiftCardSummaryInfo? = onlineGiftCardSummaryInfo
}
