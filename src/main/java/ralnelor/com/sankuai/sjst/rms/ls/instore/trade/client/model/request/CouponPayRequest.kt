/*
 * Adds Kotlin-style accessors to CouponPayRequest. Each read-only extension property forwards to
 * the matching Java getter. Each extension function of the same name forwards its argument to the
 * setter.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * Extension properties have no backing field, so every read calls getOrderId() again.
 */
val com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponPayRequest.orderId
    get() = getOrderId()

fun com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponPayRequest.`orderId`(p: String?) {
    setOrderId(p)
}

val com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponPayRequest.orderVersion
    get() = getOrderVersion()

/**
 * The parameter is a non-null Int, so this function cannot pass a null order version.
 */
fun com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponPayRequest.`orderVersion`(p: Int) {
    setOrderVersion(p)
}

val com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponPayRequest.couponPayParam
    get() = getCouponPayParam()

fun com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponPayRequest.`couponPayParam`(p: com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponPayParamTO?) {
    setCouponPayParam(p)
}

val com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponPayRequest.extraMap
    get() = getExtraMap()

fun com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponPayRequest.`extraMap`(p: MutableMap<String, String?>?) {
    setExtraMap(p)
}
