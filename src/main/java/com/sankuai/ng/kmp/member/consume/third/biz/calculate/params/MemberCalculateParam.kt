/*
 * Read-only bundle of an order calculation param with member and card identifiers, the points the
 * member wants to use and the card's points balance.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate.params

import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam

/**
 * Only cardNo may be null.
 */
class MemberCalculateParam(
    val orderCalculateParam: OrderCalculateParam,
    val memberId: String,                   // 会员id
    val cardId: String,                     // 会员绑定实体卡id
    val cardNo: String?,                    // 会员实体卡号
    val levelId: String,                    // 会员等级id
    val expectedUsePoints: Long,            // 期望使用积分
    val pointNum: Long,                     // 会员绑定实体卡积分
)
