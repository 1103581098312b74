/*
 * Exposes dishCouponPayType as a Kotlin var that writes through the Java setter.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

var AnonymousCouponPayParamTO.kDishCouponPayType: Int
    get() = dishCouponPayType
    set(value) {
        setDishCouponPayType(value)
    }
