package com.sankuai.ng.kmp.member.consume.third.biz.query.params

import kotlinx.serialization.Serializable

/**
 * 三方会员检索请求
 *
 * @param searchKey 检索标识（卡号、手机号等）
 * @param searchType 检索方式，原样传给三方会员检索接口
 */
@Serializable
data class MemberQueryReq(
    val searchKey: String,
    val searchType: Int
)
