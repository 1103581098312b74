package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.CouponResultItem

/**
 * description:  自动生成
 * 对应属性: discountNo
 */
inline var CouponResultItem.kDiscountNo: String?
    get() = this.discountNo
    set(value) { this.discountNo = value }

/**
 * description:  自动生成
 * 对应属性: discountName
 */
inline var CouponResultItem.kDiscountName: String?
    get() = this.discountName
    set(value) { this.discountName = value }

/**
 * description:  自动生成
 * 对应属性: certifyPrice
 */
inline var CouponResultItem.kCertifyPrice: Int
    get() = this.certifyPrice
    set(value) { this.certifyPrice = value }

/**
 * description:  自动生成
 * 对应属性: status
 */
inline var CouponResultItem.kStatus: Int
    get() = this.status
    set(value) { this.status = value }

/**
 * description:  自动生成
 * 对应属性: code
 */
inline var CouponResultItem.kCode: Int
    get() = this.code
    set(value) { this.code = value }

/**
 * description:  自动生成
 * 对应属性: msg
 */
inline var CouponResultItem.kMsg: String?
    get() = this.msg
    set(value) { this.msg = value }
