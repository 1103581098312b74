package com.sankuai.ng.kmp.business.callnumber.data.to.req

import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTypeEnum

/**
 * 订单查询参数：订单类型（叫号取餐 / 历史订单）与取餐号搜索关键字
 */
class KtCfnOrderParams(
    val orderType: OrderTypeEnum,
    val key: String?
) {
    fun getOrderTypeEnum(): OrderTypeEnum = orderType
}
