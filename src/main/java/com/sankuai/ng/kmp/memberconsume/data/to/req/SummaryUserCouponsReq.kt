package com.sankuai.ng.kmp.memberconsume.data.to.req

import kotlinx.serialization.Serializable

/**
 * 查询会员可用券汇总的请求
 */
@Serializable
data class SummaryUserCouponsReq(
    val memberCardId: Long,
    val memberId: Long,
    /** 查询类型 */
    val queryType: Int,
    /** 使用场景 */
    val scenario: Int,
)
