/*
 * Wraps each OrderDiscount property in a k-prefixed Kotlin property whose getter and setter touch
 * only that one property, so writes land on the discount object and nothing is cached or checked
 * along the way. Int and Long values are declared non-null, while the text fields are String?, so
 * only those text fields accept null.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount

public var OrderDiscount.kTarget: Int
    get() = target
    set(value) {
        target = value
    }

public var OrderDiscount.kMode: Int
    get() = mode
    set(value) {
        mode = value
    }

public var OrderDiscount.kType: Int
    get() = type
    set(value) {
        type = value
    }

/**
 * Amount, income, expense and the two times are Long, and this layer copies them with no unit
 * conversion or rounding.
 */
public var OrderDiscount.kDiscountAmount: Long
    get() = discountAmount
    set(value) {
        discountAmount = value
    }

public var OrderDiscount.kDiscountInfo: String?
    get() = discountInfo
    set(value) {
        discountInfo = value
    }

public var OrderDiscount.kDetail: String?
    get() = detail
    set(value) {
        detail = value
    }

public var OrderDiscount.kReason: String?
    get() = reason
    set(value) {
        reason = value
    }

public var OrderDiscount.kStatus: Int
    get() = status
    set(value) {
        status = value
    }

public var OrderDiscount.kCreator: Int
    get() = creator
    set(value) {
        creator = value
    }

public var OrderDiscount.kCreatedTime: Long
    get() = createdTime
    set(value) {
        createdTime = value
    }

public var OrderDiscount.kModifier: Int
    get() = modifier
    set(value) {
        modifier = value
    }

public var OrderDiscount.kModifyTime: Long
    get() = modifyTime
    set(value) {
        modifyTime = value
    }

public var OrderDiscount.kDiscountNo: String?
    get() = discountNo
    set(value) {
        discountNo = value
    }

/**
 * Extra, like info, detail, reason and number, is free text that is passed through without
 * parsing.
 */
public var OrderDiscount.kExtra: String?
    get() = extra
    set(value) {
        extra = value
    }

public var OrderDiscount.kIncome: Long
    get() = income
    set(value) {
        income = value
    }

public var OrderDiscount.kExpense: Long
    get() = expense
    set(value) {
        expense = value
    }

public var OrderDiscount.kSourceOS: Int
    get() = sourceOS
    set(value) {
        sourceOS = value
    }
