package com.sankuai.ng.kmp.business.callnumber.data.to.req

import com.sankuai.ng.kmp.business.callnumber.data.en.OrderProductStatusEnum
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTypeEnum
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder

/**
 * 订单查询参数：订单类型（叫号取餐 / 历史订单）与取餐号搜索关键字
 */
class KtCfnOrderParams(
    val orderType: OrderTypeEnum,
    val key: String?
) {
    fun getOrderTypeEnum(): OrderTypeEnum = orderType

    /**
     * Whether a cached order matches: an empty key keeps every order, otherwise its pickupNo must
     * contain the key; ED keeps finished orders and ING those producing or produced.
     */
    fun filter(tradeNo: String, order: KtCfnOrder): Boolean {
        if (!key.isNullOrEmpty() && order.pickupNo?.contains(key) != true) {
            return false
        }
        return when (orderType) {
            OrderTypeEnum.ED -> order.productStatus == OrderProductStatusEnum.FINISH.status
            OrderTypeEnum.ING -> order.productStatus == OrderProductStatusEnum.PRODUCING.status ||
                order.productStatus == OrderProductStatusEnum.PRODUCED.status
        }
    }
}
