/*
 * Gives CouponPayResponse Kotlin property syntax through extension properties. Each property sends
 * its get and set straight to the matching getter and setter on the response, and keeps no state
 * of its own. orderVersion and dealId are typed as non-null Int, and the others are nullable.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponPayResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponBaseTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

/**
 * Non-null Int, so callers need no null check.
 */
var CouponPayResponse.orderVersion: Int
    get() = getOrderVersion()
    set(value) {
        setOrderVersion(value)
    }

var CouponPayResponse.couponCodes: List<String>?
    get() = getCouponCodes()
    set(value) {
        setCouponCodes(value)
    }

var CouponPayResponse.orderTO: OrderTO?
    get() = getOrderTO()
    set(value) {
        setOrderTO(value)
    }

/**
 * Non-null Int like orderVersion.
 */
var CouponPayResponse.dealId: Int
    get() = getDealId()
    set(value) {
        setDealId(value)
    }

var CouponPayResponse.couponBaseTOs: List<CouponBaseTO>?
    get() = getCouponBaseTOs()
    set(value) {
        setCouponBaseTOs(value)
    }

var CouponPayResponse.timeoutOrderPays: List<OrderPayTO>?
    get() = getTimeoutOrderPays()
    set(value) {
        setTimeoutOrderPays(value)
    }

var CouponPayResponse.orderChangeValueTO: OrderChangeValueTO?
    get() = getOrderChangeValueTO()
    set(value) {
        setOrderChangeValueTO(value)
    }

/**
 * Assigning replaces the value through setExtraMap, and nothing here merges keys.
 */
var CouponPayResponse.extraMap: Map<String, String>?
    get() = getExtraMap()
    set(value) {
        setExtraMap(value)
    }
