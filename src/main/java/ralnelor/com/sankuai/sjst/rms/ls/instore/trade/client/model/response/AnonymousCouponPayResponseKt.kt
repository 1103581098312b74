/*
 * Exposes AnonymousCouponPayResponse's order id and version as Kotlin var properties, and each
 * setter forwards to the matching Java setter.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.AnonymousCouponPayResponse

var AnonymousCouponPayResponse.orderId: String?
    get() = orderId
    set(value) {
        setOrderId(value)
    }

var AnonymousCouponPayResponse.orderVersion: Int
    get() = orderVersion
    set(value) {
        setOrderVersion(value)
    }
