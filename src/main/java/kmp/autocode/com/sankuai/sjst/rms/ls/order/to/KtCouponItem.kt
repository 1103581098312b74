package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.CouponItem

/**
 * description:  自动生成
 * 对应属性: type
 */
inline var CouponItem.kType: String?
    get() = this.type
    set(value) { this.type = value }

/**
 * description:  自动生成
 * 对应属性: couponId
 */
inline var CouponItem.kCouponId: String?
    get() = this.couponId
    set(value) { this.couponId = value }

/**
 * description:  自动生成
 * 对应属性: certifyPrice
 */
inline var CouponItem.kCertifyPrice: Int
    get() = this.certifyPrice
    set(value) { this.certifyPrice = value }

/**
 * description:  自动生成
 * 对应属性: couponInfo
 */
inline var CouponItem.kCouponInfo: String?
    get() = this.couponInfo
    set(value) { this.couponInfo = value }
