package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryResult
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam

import kotlinx.coroutines.FlowPreview

/**
 * 查询逻辑
* */
interface ThirdMemberQuery {
    /**
     * 查询商品是不是会员价
     *
     *
     */
    @FlowPreview
    suspend fun queryPrice(calculateReq: MemberCalculateParam): MemberCalculateParam?

    /**
     * 查询会员信息
     *
     * @param query
     */
    fun queryVipMember(query: MemberQueryReq, callback: ThirdMemberCallback<ThirdVipMemberSearchTO>)

    /**
     * 查询可用券
     *
     * @param query
     * @param calculateParam
     * @param callback
     */
    @FlowPreview
    fun queryAvailableCoupons(
        query: MemberQueryReq,
        calculateParam: OrderCalculateParam,
        callback: ThirdMemberCallback<MemberQueryResult>
    )

    /**
     * 改价查询
     *
     * @param calReq
     */
    suspend fun recalculate(calReq: MemberCalculateParam): MemberCalculateParam?
}
