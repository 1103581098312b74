/*
 * Declares how a member's combined info and coupon summary are loaded; results come back
 * asynchronously through a ResultHandler instead of as return values.
 */
package com.sankuai.ng.kmp.memberconsume.domain

import com.sankuai.ng.kmp.common.base.mvp.ActionCallback
import com.sankuai.ng.kmp.common.base.mvp.ResultHandler
import com.sankuai.ng.kmp.memberconsume.data.to.req.SummaryUserCouponsReq
import com.sankuai.ng.kmp.memberconsume.data.to.resp.CompleteMemberInfoTO
import com.sankuai.ng.kmp.memberconsume.data.to.resp.QueryUserAvailableCouponSummaryTO

/**
 * Extends ActionCallback, so implementers also supply execute, which MemberAllInfoUseCase uses to
 * cancel fetches still running.
 */
interface MemberAllInfoApi : ActionCallback {

    /**
     * 获取会员综合信息
     */
    fun fetchMemberInfo(memberId: Long, needOnlineGiftCard: Boolean, callback: ResultHandler<CompleteMemberInfoTO>)

    /**
     * 获取优惠券汇总信息
     */
    fun fetchCouponSummary(summaryUserCouponsReq: SummaryUserCouponsReq, callback: ResultHandler<QueryUserAvailableCouponSummaryTO>)
}
