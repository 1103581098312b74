/*
 * Gives OrderServiceFee k-prefixed Kotlin properties, each with a getter that reads the matching
 * accessor and a setter that writes through it. The extensions keep no state of their own, so
 * every read and write lands on the receiver object. String and rule fields are declared nullable,
 * while counts, prices, ids, flags and times are typed as non-null primitives.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee
import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule

var OrderServiceFee.kOrderId: String?
    get() = orderId
    set(value) {
        orderId = value
    }

var OrderServiceFee.kServiceFeeId: Long
    get() = serviceFeeId
    set(value) {
        serviceFeeId = value
    }

var OrderServiceFee.kName: String?
    get() = name
    set(value) {
        name = value
    }

var OrderServiceFee.kCount: Double
    get() = count
    set(value) {
        count = value
    }

var OrderServiceFee.kTotalPrice: Long
    get() = totalPrice
    set(value) {
        totalPrice = value
    }

var OrderServiceFee.kValid: Boolean
    get() = valid
    set(value) {
        valid = value
    }

/**
 * Returns the fee's ServiceFeeRule or null. A non-null rule can then be read and changed through
 * the k-prefixed ServiceFeeRule extensions.
 */
var OrderServiceFee.kRule: ServiceFeeRule?
    get() = rule
    set(value) {
        rule = value
    }

var OrderServiceFee.kExtra: String?
    get() = extra
    set(value) {
        extra = value
    }

var OrderServiceFee.kId: Long
    get() = id
    set(value) {
        id = value
    }

var OrderServiceFee.kReason: String?
    get() = reason
    set(value) {
        reason = value
    }

/**
 * Passed through as a plain Int with no range check; the same holds for the other Int fields
 * below.
 */
var OrderServiceFee.kManual: Int
    get() = manual
    set(value) {
        manual = value
    }

var OrderServiceFee.kCreator: Int
    get() = creator
    set(value) {
        creator = value
    }

var OrderServiceFee.kCreatedTime: Long
    get() = createdTime
    set(value) {
        createdTime = value
    }

var OrderServiceFee.kModifier: Int
    get() = modifier
    set(value) {
        modifier = value
    }

var OrderServiceFee.kModifyTime: Long
    get() = modifyTime
    set(value) {
        modifyTime = value
    }

var OrderServiceFee.kNo: String?
    get() = no
    set(value) {
        no = value
    }

var OrderServiceFee.kCanModifyByPos: Int
    get() = canModifyByPos
    set(value) {
        canModifyByPos = value
    }

var OrderServiceFee.kTemporaryStatus: Int
    get() = temporaryStatus
    set(value) {
        temporaryStatus = value
    }

/**
 * Separate from kTotalPrice: each property forwards to its own accessor, and neither setter
 * updates the other.
 */
var OrderServiceFee.kActualTotalPrice: Long
    get() = actualTotalPrice
    set(value) {
        actualTotalPrice = value
    }
