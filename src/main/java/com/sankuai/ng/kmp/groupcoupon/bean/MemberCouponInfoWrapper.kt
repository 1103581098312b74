package com.sankuai.ng.kmp.groupcoupon.bean

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * 会员券查询结果：券规则（未解析的 JSON）、券的结算信息与会员券列表。Any field may be null.
 */
@Serializable
data class MemberCouponInfoWrapper(
    var memberCouponRule: JsonObject? = null,
    var couponView: CommonCouponVo? = null,
    var couponList: List<MemberCouponInfo>? = null,
)
