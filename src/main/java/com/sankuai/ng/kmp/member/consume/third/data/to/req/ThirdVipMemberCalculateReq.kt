package com.sankuai.ng.kmp.member.consume.third.data.to.req

import kotlinx.serialization.Serializable

/**
 * 三方会员算价请求
 *
 * @property memberId 会员id
 * @property cardId 会员绑定实体卡id
 * @property cardNo 会员实体卡号
 * @property orderInfo 订单信息
 * @property levelId 会员等级id
 * @property expectedUsePoints 期望使用积分
 * @property pointNum 会员绑定实体卡积分
 */
@Serializable
data class ThirdVipMemberCalculateReq(
    val memberId: String,
    val cardId: String,
    val cardNo: String?,
    val orderInfo: OrderInfoTO?,
    val levelId: String,
    val expectedUsePoints: Long,
    val pointNum: Long,
)
