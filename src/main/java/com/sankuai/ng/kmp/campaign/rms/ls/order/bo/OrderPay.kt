/*
 * Maps OrderPay's payDetailType, payTypeName and payType to k-prefixed properties, with setters
 * that assign directly.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.order.bo.OrderPay

var OrderPay.kPayDetailType: Int
    get() = payDetailType.safe()
    set(value) {
        payDetailType = value
    }

var OrderPay.kPayTypeName: String
    get() = payTypeName.safe()
    set(value) {
        payTypeName = value
    }

/**
 * Unlike the two getters above, this one returns payType without a safe() call.
 */
var OrderPay.kPayType: Int
    get() = payType
    set(value) {
        payType = value
    }
