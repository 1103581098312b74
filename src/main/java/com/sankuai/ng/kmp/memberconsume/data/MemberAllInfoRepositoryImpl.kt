package com.sankuai.ng.kmp.memberconsume.data

import com.sankuai.ng.kmp.common.net.SyncNetService
import com.sankuai.ng.kmp.memberconsume.data.to.req.SummaryUserCouponsReq
import com.sankuai.ng.kmp.memberconsume.data.to.resp.CompleteMemberInfoTO
import com.sankuai.ng.kmp.memberconsume.data.to.resp.QueryUserAvailableCouponSummaryTO

/**
 * 经云端 CRM 适配接口查询会员完整信息与会员可用券汇总
 */
class MemberAllInfoRepositoryImpl(
    private val netService: SyncNetService = SyncNetService()
) : MemberAllInfoRepository {

    companion object {
        private const val MEMBER_INFO_PATH = "/api/v1/adapters/crm/members/completeinfo/query"
        private const val COUPON_SUMMARY_PATH = "/api/v1/adapters/crm/coupon/available/query"
    }

    override suspend fun fetchMemberInfo(memberId: Long, needOnlineGiftCard: Boolean): CompleteMemberInfoTO {
        val params = mapOf<String, Any?>(
            "memberId" to memberId.toString(),
            "supportFirstCharge" to "1",
            "needOnlineGiftCard" to needOnlineGiftCard.toString()
        )
        return netService.rmsGetWithGson<CompleteMemberInfoTO>(MEMBER_INFO_PATH, params)
    }

    override suspend fun fetchCouponSummary(req: SummaryUserCouponsReq): QueryUserAvailableCouponSummaryTO {
        return netService.rmsPostWithGson<SummaryUserCouponsReq, QueryUserAvailableCouponSummaryTO>(COUPON_SUMMARY_PATH, body = req)
    }
}
