package com.sankuai.ng.kmp.groupcoupon.bean

import kotlinx.serialization.Serializable

/**
 * 券张数与面额可编辑信息（团购券核销前的可用张数计算结果）
 *
 * @property num 本次核销张数（不超过 maxNum）
 * @property maxAmount 最大减免金额（分）
 * @property maxNum 最多可用张数
 * @property effectiveNum 最划算张数
 * @property unavailableCode 不可用原因码，0 为可用
 * @property unavailableReason 不可用原因文案，为空表示可用
 * @property ruleRestriction 商品名单规则（见 GroupCouponInfo.RULE_*）
 * @property goodsList 规则内商品名称
 * @property dealInfo 团购项目信息
 * @property title 团购标题
 * @property dealType 团购类型（见 CouponTypeEnum）
 * @property availableTime 可用时段
 * @property availableWeekdays 可用星期
 * @property unavailableDate 不可用日期
 * @property startDate 券有效期开始（毫秒）
 * @property endDate 券有效期结束（毫秒）
 */
@Serializable
data class CouponPayNum(
    var num: Int = 0,
    var maxAmount: Long = 0L,
    var maxNum: Int = 0,
    var effectiveNum: Int = 0,
    var unavailableCode: Int = 0,
    var unavailableReason: String? = null,
    var ruleRestriction: Int = 0,
    var goodsList: List<String>? = null,
    var dealInfo: GroupCouponInfo.DealInfo? = null,
    var title: String = "",
    var dealType: Int = 0,
    var availableTime: List<String>? = null,
    var availableWeekdays: List<Int>? = null,
    var unavailableDate: List<String>? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
)
