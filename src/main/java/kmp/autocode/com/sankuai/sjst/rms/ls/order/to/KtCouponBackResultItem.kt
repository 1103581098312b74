package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem

/**
 * description:  自动生成
 * 对应属性: discountNo
 */
inline var CouponBackResultItem.kDiscountNo: String?
    get() = this.discountNo
    set(value) { this.discountNo = value }

/**
 * description:  自动生成
 * 对应属性: discountName
 */
inline var CouponBackResultItem.kDiscountName: String?
    get() = this.discountName
    set(value) { this.discountName = value }

/**
 * description:  自动生成
 * 对应属性: certifyPrice
 */
inline var CouponBackResultItem.kCertifyPrice: Int
    get() = this.certifyPrice
    set(value) { this.certifyPrice = value }

/**
 * description:  自动生成
 * 对应属性: status
 */
inline var CouponBackResultItem.kStatus: Boolean
    get() = this.status
    set(value) { this.status = value }

/**
 * description:  自动生成
 * 对应属性: code
 */
inline var CouponBackResultItem.kCode: Int
    get() = this.code
    set(value) { this.code = value }

/**
 * description:  自动生成
 * 对应属性: msg
 */
inline var CouponBackResultItem.kMsg: String?
    get() = this.msg
    set(value) { this.msg = value }
