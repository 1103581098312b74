package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO

/**
 * Each k-prefixed property reads and writes the underlying field directly, with no checking or
 * conversion. String properties are declared nullable, so null is stored and returned unchanged in
 * both directions.
 */
var OrderPayTO.kOrderId: String?
    get() = orderId
    set(value) { orderId = value }

var OrderPayTO.kStatus: Int
    get() = status
    set(value) { status = value }

var OrderPayTO.kTradeNo: String?
    get() = tradeNo
    set(value) { tradeNo = value }

var OrderPayTO.kType: Int
    get() = type
    set(value) { type = value }

/**
 * The Java boolean getter is named isManual, so Kotlin sees the property as isManual. This wrapper
 * restores the plain k-prefixed naming used elsewhere.
 */
var OrderPayTO.kManual: Boolean
    get() = isManual
    set(value) { isManual = value }

var OrderPayTO.kPayType: Int
    get() = payType
    set(value) { payType = value }

var OrderPayTO.kPayTypeName: String?
    get() = payTypeName
    set(value) { payTypeName = value }

var OrderPayTO.kReason: String?
    get() = reason
    set(value) { reason = value }

var OrderPayTO.kPayed: Long
    get() = payed
    set(value) { payed = value }

var OrderPayTO.kRefundNo: String?
    get() = refundNo
    set(value) { refundNo = value }

var OrderPayTO.kOperatorName: String?
    get() = operatorName
    set(value) { operatorName = value }

var OrderPayTO.kOperator: String?
    get() = operator
    set(value) { operator = value }

var OrderPayTO.kDebtIndividual: Long
    get() = debtIndividual
    set(value) { debtIndividual = value }

/**
 * Same case as kManual: it maps to isSettled, not settled.
 */
var OrderPayTO.kSettled: Boolean
    get() = isSettled
    set(value) { isSettled = value }

var OrderPayTO.kPayNo: String?
    get() = payNo
    set(value) { payNo = value }

var OrderPayTO.kBillNo: String?
    get() = billNo
    set(value) { billNo = value }

var OrderPayTO.kRelatedPayBillNo: String?
    get() = relatedPayBillNo
    set(value) { relatedPayBillNo = value }

var OrderPayTO.kRelatedPayNo: String?
    get() = relatedPayNo
    set(value) { relatedPayNo = value }

var OrderPayTO.kPayTradeNo: String?
    get() = payTradeNo
    set(value) { payTradeNo = value }

var OrderPayTO.kExceptionPayMark: Int
    get() = exceptionPayMark
    set(value) { exceptionPayMark = value }

var OrderPayTO.kPoiId: Long
    get() = poiId
    set(value) { poiId = value }

var OrderPayTO.kCreator: Long
    get() = creator
    set(value) { creator = value }

var OrderPayTO.kModifier: Long
    get() = modifier
    set(value) { modifier = value }

var OrderPayTO.kCreatedTime: Long
    get() = createdTime
    set(value) { createdTime = value }

var OrderPayTO.kModifyTime: Long
    get() = modifyTime
    set(value) { modifyTime = value }

var OrderPayTO.kExtra: String?
    get() = extra
    set(value) { extra = value }

var OrderPayTO.kId: Long
    get() = id
    set(value) { id = value }
