package com.sankuai.ng.kmp.member.consume.third.data.to

import com.sankuai.ng.kmp.member.consume.third.data.to.req.OrderSkusTO
import kotlinx.serialization.Serializable

/**
 * 三方价格查询入参
 */
@Serializable
data class ThirdVipPriceQueryTO(
    val skus: List<OrderSkusTO>?
)
