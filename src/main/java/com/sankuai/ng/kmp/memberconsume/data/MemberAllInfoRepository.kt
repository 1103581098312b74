package com.sankuai.ng.kmp.memberconsume.data

import com.sankuai.ng.kmp.memberconsume.data.to.req.SummaryUserCouponsReq
import com.sankuai.ng.kmp.memberconsume.data.to.resp.CompleteMemberInfoTO
import com.sankuai.ng.kmp.memberconsume.data.to.resp.QueryUserAvailableCouponSummaryTO

/**
 * 会员信息与会员可用券汇总的数据来源；失败时抛出 KMPApiException
 */
interface MemberAllInfoRepository {

    suspend fun fetchMemberInfo(memberId: Long, needOnlineGiftCard: Boolean): CompleteMemberInfoTO

    suspend fun fetchCouponSummary(req: SummaryUserCouponsReq): QueryUserAvailableCouponSummaryTO
}
