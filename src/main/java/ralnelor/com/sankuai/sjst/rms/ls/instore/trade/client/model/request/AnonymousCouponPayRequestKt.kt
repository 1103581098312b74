package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.AnonymousCouponPayRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.AnonymousCouponPayParamTO

/**
 * AnonymousCouponPayRequest Kotlin wrapper accessors.
 *
 * AnonymousCouponPayRequest Kotlin 扩展属性访问器。
 *
 * These extensions delegate directly to the getters and setters of the underlying Java object.
 *
 * 这些扩展属性直接调用底层 Java 对象的 getter/setter。
 */
var AnonymousCouponPayRequest.orderId: String?
    get() = getOrderId()
    set(value) {
        setOrderId(value)
    }

/**
 * This is declared as a non-null Int. A null from the Java getter would throw when read rather
 * than pass through.
 */
var AnonymousCouponPayRequest.orderVersion: Int
    get() = getOrderVersion()
    set(value) {
        setOrderVersion(value)
    }

var AnonymousCouponPayRequest.anonymousCouponPayParamTO: AnonymousCouponPayParamTO?
    get() = getAnonymousCouponPayParamTO()
    set(value) {
        setAnonymousCouponPayParamTO(value)
    }

/**
 * The type allows null. The value goes straight to setExtraMap with no check or conversion.
 */
var AnonymousCouponPayRequest.extraMap: Map<String, String>?
    get() = getExtraMap()
    set(value) {
        setExtraMap(value)
    }
