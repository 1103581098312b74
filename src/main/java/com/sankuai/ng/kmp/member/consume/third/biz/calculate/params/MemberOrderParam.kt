/*
 * Holds the same member and card fields as MemberCalculateParam, but carries the order object
 * itself instead of an order calculation param.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate.params

import com.sankuai.sjst.rms.ls.order.bo.Order

/**
 * All properties are vals, set once at construction.
 */
class MemberOrderParam(
    val order: Order,
    val memberId: String,                   // 会员id
    val cardId: String,                     // 会员绑定实体卡id
    val cardNo: String?,                    // 会员实体卡号
    val levelId: String,                    // 会员等级id
    val expectedUsePoints: Long,            // 期望使用积分
    val pointNum: Long,                     // 会员绑定实体卡积分
)
