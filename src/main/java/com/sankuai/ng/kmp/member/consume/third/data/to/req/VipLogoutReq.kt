package com.sankuai.ng.kmp.member.consume.third.data.to.req

import kotlinx.serialization.Serializable

/**
 * 三方会员注销（退出会员登录）请求
 *
 * @property orderId 订单id
 * @property orderVersion 订单版本号
 */
@Serializable
data class VipLogoutReq(
    val orderId: String,
    val orderVersion: Int,
)
