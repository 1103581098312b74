/*
 * Gives OrderPayTO Kotlin var properties with a k prefix, each one reading through the object's
 * matching Java getter and writing through that field's setter by an explicit call. No property
 * holds state of its own; every read and write lands on the OrderPayTO instance, so values set
 * here are the ones its getters later return. Callers outside this package must import each
 * property to use it.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO

/**
 * String? properties pass null straight through to the setter with no check or default, and their
 * getters may return null.
 */
var OrderPayTO.kOrderId: String?
    get() = orderId
    set(value) { setOrderId(value) }

var OrderPayTO.kStatus: Int
    get() = status
    set(value) { setStatus(value) }

var OrderPayTO.kTradeNo: String?
    get() = tradeNo
    set(value) { setTradeNo(value) }

var OrderPayTO.kType: Int
    get() = type
    set(value) { setType(value) }

/**
 * Boolean properties read through the is-prefixed getter, isManual here, but write through
 * setManual without the prefix; kSettled pairs isSettled with setSettled the same way.
 */
var OrderPayTO.kManual: Boolean
    get() = isManual
    set(value) { setManual(value) }

var OrderPayTO.kPayType: Int
    get() = payType
    set(value) { setPayType(value) }

var OrderPayTO.kPayTypeName: String?
    get() = payTypeName
    set(value) { setPayTypeName(value) }

var OrderPayTO.kReason: String?
    get() = reason
    set(value) { setReason(value) }

/**
 * Long and Int properties are declared non-null, so Kotlin code cannot assign null through them,
 * unlike the String? ones.
 */
var OrderPayTO.kPayed: Long
    get() = payed
    set(value) { setPayed(value) }

var OrderPayTO.kRefundNo: String?
    get() = refundNo
    set(value) { setRefundNo(value) }

var OrderPayTO.kOperatorName: String?
    get() = operatorName
    set(value) { setOperatorName(value) }

var OrderPayTO.kOperator: String?
    get() = operator
    set(value) { setOperator(value) }

var OrderPayTO.kDebtIndividual: Long
    get() = debtIndividual
    set(value) { setDebtIndividual(value) }

var OrderPayTO.kSettled: Boolean
    get() = isSettled
    set(value) { setSettled(value) }

var OrderPayTO.kPayNo: String?
    get() = payNo
    set(value) { setPayNo(value) }

var OrderPayTO.kBillNo: String?
    get() = billNo
    set(value) { setBillNo(value) }

var OrderPayTO.kRelatedPayBillNo: String?
    get() = relatedPayBillNo
    set(value) { setRelatedPayBillNo(value) }

var OrderPayTO.kRelatedPayNo: String?
    get() = relatedPayNo
    set(value) { setRelatedPayNo(value) }

var OrderPayTO.kPayTradeNo: String?
    get() = payTradeNo
    set(value) { setPayTradeNo(value) }

var OrderPayTO.kExceptionPayMark: Int
    get() = exceptionPayMark
    set(value) { setExceptionPayMark(value) }

var OrderPayTO.kPoiId: Long
    get() = poiId
    set(value) { setPoiId(value) }

var OrderPayTO.kCreator: Long
    get() = creator
    set(value) { setCreator(value) }

var OrderPayTO.kModifier: Long
    get() = modifier
    set(value) { setModifier(value) }

var OrderPayTO.kCreatedTime: Long
    get() = createdTime
    set(value) { setCreatedTime(value) }

var OrderPayTO.kModifyTime: Long
    get() = modifyTime
    set(value) { setModifyTime(value) }

var OrderPayTO.kExtra: String?
    get() = extra
    set(value) { setExtra(value) }

var OrderPayTO.kId: Long
    get() = id
    set(value) { setId(value) }
