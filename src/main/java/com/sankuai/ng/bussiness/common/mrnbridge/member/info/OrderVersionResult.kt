package com.sankuai.ng.bussiness.common.mrnbridge.member.info

import kotlinx.serialization.Serializable

/** 订单版本号结果 */
@Serializable
data class OrderVersionResult(
    val orderVersion: Int,
)
