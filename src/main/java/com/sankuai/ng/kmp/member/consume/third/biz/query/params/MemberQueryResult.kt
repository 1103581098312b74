package com.sankuai.ng.kmp.member.consume.third.biz.query.params

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.data.to.CouponsInfoTO
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO

/**
 * 会员查询结果：检索到的会员信息与按该会员算出的订单状态
 */
class MemberQueryResult(
    val searchTO: ThirdVipMemberSearchTO,
    val calculateState: CalculateState
) {
    /** 会员信息（卡列表等），即检索结果本身 */
    val memberInfo: ThirdVipMemberSearchTO
        get() = searchTO

    /** 可用券，取自计算状态 */
    val usableCoupons: List<CouponsInfoTO>
        get() = calculateState.usableCoupons

    /** 不可用券，取自计算状态 */
    val unusableCoupons: List<CouponsInfoTO>
        get() = calculateState.unusableCoupons
}
