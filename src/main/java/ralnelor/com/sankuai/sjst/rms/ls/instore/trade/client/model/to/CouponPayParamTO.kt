/*
 * Adds k-prefixed Kotlin properties on CouponPayParamTO that read and write its same-named
 * properties, with no conversion in either direction.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponPayParamTO

/**
 * This and kCouponPlatform are typed as nullable, so a null assigned here is passed to the object
 * unchanged.
 */
var CouponPayParamTO.kAuthCode: String?
    get() = authCode
    set(authCode) {
        this.authCode = authCode
    }

var CouponPayParamTO.kCouponPlatform: String?
    get() = couponPlatform
    set(couponPlatform) {
        this.couponPlatform = couponPlatform
    }

var CouponPayParamTO.kCount: Int
    get() = count
    set(count) {
        this.count = count
    }

var CouponPayParamTO.kPayScene: Int
    get() = payScene
    set(payScene) {
        this.payScene = payScene
    }

var CouponPayParamTO.kDishCouponPayType: Int
    get() = dishCouponPayType
    set(dishCouponPayType) {
        this.dishCouponPayType = dishCouponPayType
    }

var CouponPayParamTO.kForceUse: Int
    get() = forceUse
    set(forceUse) {
        this.forceUse = forceUse
    }
