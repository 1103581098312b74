package com.sankuai.ng.kmp.member.consume.third.data.to

import com.sankuai.ng.kmp.memberconsume.data.to.resp.OnlineGiftCardSummaryInfo
import kotlinx.serialization.Serializable

/**
 * 三方检索会员信息
 */
@Serializable
data class ThirdVipMemberSearchTO(
    val cards: List<CardInfoTO>? = emptyList(),
    val onlineGiftCardSummaryInfo: List<OnlineGiftCardSummaryInfo>? = emptyList()
)
