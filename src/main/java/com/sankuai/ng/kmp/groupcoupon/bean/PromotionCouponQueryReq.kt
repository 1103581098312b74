package com.sankuai.ng.kmp.groupcoupon.bean

import kotlinx.serialization.Serializable

/**
 * Fields still at their defaults are omitted from JSON unless encodeDefaults is enabled.
 */
@Serializable
data class PromotionCouponQueryReq(
    var platform: Int? = null, //（00:market市场营销平台 ; 01:kyc)
    var codeList: List<String>? = null, //查询的 优惠券码
    var channelId: Int = 1, //渠道ID 1-默认 2-pos收银   不能为空
    var businessType: Int = 2, //商户业务ID（1-市场自营 2-门店代理）   不能为空
    var systemCode: Int? = null,
    var needQueryMemberInfo: Boolean = false, // 是否查会员信息，默认不查会员信息
)
