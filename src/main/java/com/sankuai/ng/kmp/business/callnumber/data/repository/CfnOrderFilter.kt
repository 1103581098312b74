package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.data.en.OrderProductStatusEnum
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTypeEnum
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.business.callnumber.data.to.req.KtCfnOrderParams

/**
 * Whether a cached order matches the query: an empty key keeps every order, otherwise its pickupNo
 * must contain the key; ED keeps finished orders and ING those producing or produced.
 */
internal fun KtCfnOrderParams.filter(tradeNo: String, order: KtCfnOrder): Boolean {
    if (!key.isNullOrEmpty() && order.pickupNo?.contains(key) != true) {
        return false
    }
    return when (orderType) {
        OrderTypeEnum.ED -> order.productStatus == OrderProductStatusEnum.FINISH.status
        OrderTypeEnum.ING -> order.productStatus == OrderProductStatusEnum.PRODUCING.status ||
            order.productStatus == OrderProductStatusEnum.PRODUCED.status
    }
}
