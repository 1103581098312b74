package com.sankuai.ng.kmp.member.consume.third.data.to

import kotlinx.serialization.Serializable

/**
 * 三方检索会员的卡信息：会员、卡、等级、积分与余额（金额单位：分）
 */
@Serializable
data class CardInfoTO(
    /** 三方会员id */
    val memberId: String = "",
    /** 会员绑定实体卡id */
    val cardId: String = "",
    /** 会员实体卡号 */
    val cardNo: String? = null,
    val memberName: String? = null,
    val avatar: String? = null,
    val mobile: String? = null,
    /** 会员等级 */
    val levelId: String = "",
    val levelName: String? = null,
    /** 卡上积分 */
    val pointNum: Long = 0,
    /** 积分抵扣规则说明，为空表示不支持积分抵扣 */
    val redeemPoints: String? = null,
    /** 总余额 = 本金 + 赠送金 */
    val balance: Long = 0,
    val mainBalance: Long = 0,
    val giftBalance: Long = 0,
    /** 卡密码校验状态 */
    val pwdVerificationStatus: Int = 0,
)
