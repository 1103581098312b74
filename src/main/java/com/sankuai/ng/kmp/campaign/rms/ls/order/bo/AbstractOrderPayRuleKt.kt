package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.ng.kmp.common.utils.unsupportedException
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId

/**
 * payDetailType > [AbstractOrderPayRuleIos]
 * iOS 端不支持，访问即抛出异常
 */
var AbstractOrderPayRuleIos.kPayDetailType: Int
    get() = unsupportedException("AbstractOrderPayRuleIos")
    set(value) = unsupportedException("AbstractOrderPayRuleIos")

/**
 * 商品 skuId 列表
 */
var AbstractOrderPayRuleIos.kOrderGoodsSkuIds: List<OrderGoodsSkuId>
    get() = unsupportedException("AbstractOrderPayRuleIos")
    set(value) = unsupportedException("AbstractOrderPayRuleIos")

/**
 * 黑白名单类型
 */
var AbstractOrderPayRuleIos.kBlackOrWhite: Int
    get() = unsupportedException("AbstractOrderPayRuleIos")
    set(value) = unsupportedException("AbstractOrderPayRuleIos")

/**
 * 实际券明细类型
 */
var AbstractOrderPayRuleIos.kActualCouponDetailType: Int
    get() = unsupportedException("AbstractOrderPayRuleIos")
    set(value) = unsupportedException("AbstractOrderPayRuleIos")
