/*
 * Gives ThirdCouponBackResultItem k-prefixed Kotlin properties, each reading and writing the
 * same-named member directly. A value set here shows up through the plain accessors too.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.ThirdCouponBackResultItem

public var ThirdCouponBackResultItem.kDiscountNo: String?
    get() = this.discountNo
    set(value) { this.discountNo = value }

public var ThirdCouponBackResultItem.kDiscountName: String?
    get() = this.discountName
    set(value) { this.discountName = value }

/**
 * This is a non-null Int, as are kStatus and kCode below; only the String properties in this file
 * take null.
 */
public var ThirdCouponBackResultItem.kCertifyPrice: Int
    get() = this.certifyPrice
    set(value) { this.certifyPrice = value }

public var ThirdCouponBackResultItem.kStatus: Int
    get() = this.status
    set(value) { this.status = value }

public var ThirdCouponBackResultItem.kCode: Int
    get() = this.code
    set(value) { this.code = value }

public var ThirdCouponBackResultItem.kMsg: String?
    get() = this.msg
    set(value) { this.msg = value }
