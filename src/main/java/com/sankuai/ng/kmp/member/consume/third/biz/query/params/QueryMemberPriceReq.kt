package com.sankuai.ng.kmp.member.consume.third.biz.query.params

import com.sankuai.ng.kmp.member.consume.third.data.to.req.OrderInfoTO
import kotlinx.serialization.Serializable

/**
 * 三方会员价查询请求：会员、所绑实体卡与当前订单信息
 */
@Serializable
data class QueryMemberPriceReq(
    val memberId: String,
    val cardId: String,
    val cardNo: String,
    val orderInfo: OrderInfoTO
)
