package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.CouponBackItem

/**
 * description:  自动生成
 * 对应属性: discountNo
 */
inline var CouponBackItem.kDiscountNo: String?
    get() = this.discountNo
    set(value) { this.discountNo = value }

/**
 * description:  自动生成
 * 对应属性: reason
 */
inline var CouponBackItem.kReason: String?
    get() = this.reason
    set(value) { this.reason = value }
