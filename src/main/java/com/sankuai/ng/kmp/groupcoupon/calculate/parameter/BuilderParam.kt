package com.sankuai.ng.kmp.groupcoupon.calculate.parameter

import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.service.CodeProvider
import com.sankuai.sjst.rms.ls.order.bo.Order

/**
 * 套餐券转换参数。
 */
data class BuilderParam(
    /** 订单 */
    val order: Order,
    val oddment: CodeProvider,
    /** 团购券信息 */
    val dealInfo: GroupCouponInfo.DealInfo,
    /** 团购券商品规则 */
    val goodsRules: List<GroupCouponInfo.Goods>?,
    /** 团购券可用范围 */
    val limitParam: LimitParam? = null,
    /** 团购券模式 */
    val isMTCouponSimpleModeEnable: Boolean,
    /** 原始规则 */
    val rawRule: AbstractOrderPayRule? = null
)
