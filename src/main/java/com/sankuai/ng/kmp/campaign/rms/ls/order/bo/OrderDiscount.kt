/*
 * Exposes OrderDiscount fields under k-prefixed names. The getters for mode, type, discountAmount
 * and status pass the field through safe() so they can be typed as plain Int or Long. The getters
 * for discountNo and detail return the field unchanged. Every setter assigns the given value
 * directly.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount

var OrderDiscount.kMode: Int
    get() = mode.safe()
    set(value) {
        mode = value
    }

var OrderDiscount.kType: Int
    get() = type.safe()
    set(value) {
        type = value
    }

var OrderDiscount.kDiscountAmount: Long
    get() = discountAmount.safe()
    set(value) {
        discountAmount = value
    }

var OrderDiscount.kStatus: Int
    get() = status.safe()
    set(value) {
        status = value
    }

var OrderDiscount.kDiscountNo: String
    get() = this.discountNo
    set(value) {
        this.discountNo = value
    }

var OrderDiscount.kDetail: String
    get() = this.detail
    set(value) {
        this.detail = value
    }
