/*
 * Maps the fields of the Java OrderPay record onto Kotlin extension properties with a k prefix.
 * Each property reads and writes the same-named accessor on the receiver, with no validation,
 * caching or unit conversion. Amounts keep whatever scale the underlying object stores, and a
 * write changes that OrderPay instance itself. Properties typed String? accept and return null.
 * Primitive-typed properties cannot be set to null from Kotlin.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderPay

var OrderPay.kId: Long
    get() = this.id
    set(value) { this.id = value }
var OrderPay.kPayType: Int
    get() = this.payType
    set(value) { this.payType = value }
var OrderPay.kPayTypeName: String?
    get() = this.payTypeName
    set(value) { this.payTypeName = value }
/**
 * kForeignCurrencyPayed, kForeignCurrencyIncome and kForeignCurrencyExpense are stored separately.
 * None of them is computed from this value or kExchangeRate by these accessors.
 */
var OrderPay.kPayed: Long
    get() = this.payed
    set(value) { this.payed = value }
var OrderPay.kStatus: Int
    get() = this.status
    set(value) { this.status = value }
var OrderPay.kType: Int
    get() = this.type
    set(value) { this.type = value }
var OrderPay.kOperator: String?
    get() = this.operator
    set(value) { this.operator = value }
var OrderPay.kOperatorName: String?
    get() = this.operatorName
    set(value) { this.operatorName = value }
var OrderPay.kTradeNo: String?
    get() = this.tradeNo
    set(value) { this.tradeNo = value }
var OrderPay.kIsManual: Boolean
    get() = this.isManual
    set(value) { this.isManual = value }
var OrderPay.kReason: String?
    get() = this.reason
    set(value) { this.reason = value }
var OrderPay.kExtra: String?
    get() = this.extra
    set(value) { this.extra = value }
var OrderPay.kCreator: Int
    get() = this.creator
    set(value) { this.creator = value }
var OrderPay.kCreatedTime: Long
    get() = this.createdTime
    set(value) { this.createdTime = value }
var OrderPay.kModifier: Int
    get() = this.modifier
    set(value) { this.modifier = value }
var OrderPay.kModifyTime: Long
    get() = this.modifyTime
    set(value) { this.modifyTime = value }
var OrderPay.kRefundNo: String?
    get() = this.refundNo
    set(value) { this.refundNo = value }
var OrderPay.kDebtIndividual: Long
    get() = this.debtIndividual
    set(value) { this.debtIndividual = value }
var OrderPay.kSettled: Boolean
    get() = this.settled
    set(value) { this.settled = value }
var OrderPay.kPayDetail: String?
    get() = this.payDetail
    set(value) { this.payDetail = value }
var OrderPay.kPayNo: String?
    get() = this.payNo
    set(value) { this.payNo = value }
var OrderPay.kPayDetailType: Int
    get() = this.payDetailType
    set(value) { this.payDetailType = value }
var OrderPay.kRelatedPayNo: String?
    get() = this.relatedPayNo
    set(value) { this.relatedPayNo = value }
/**
 * kIncome and kExpense are independent fields, and setting either one enforces no balance against
 * kPayed.
 */
var OrderPay.kIncome: Long
    get() = this.income
    set(value) { this.income = value }
var OrderPay.kExpense: Long
    get() = this.expense
    set(value) { this.expense = value }
var OrderPay.kPayExceptionType: Int
    get() = this.payExceptionType
    set(value) { this.payExceptionType = value }
var OrderPay.kForeignCurrencyPayed: Long
    get() = this.foreignCurrencyPayed
    set(value) { this.foreignCurrencyPayed = value }
/**
 * The rate is held as a Long, so any fractional rate must already be scaled to a whole number by
 * whoever writes it.
 */
var OrderPay.kExchangeRate: Long
    get() = this.exchangeRate
    set(value) { this.exchangeRate = value }
var OrderPay.kMonetaryUnit: String?
    get() = this.monetaryUnit
    set(value) { this.monetaryUnit = value }
var OrderPay.kMonetaryCode: String?
    get() = this.monetaryCode
    set(value) { this.monetaryCode = value }
var OrderPay.kMonetarySymbol: String?
    get() = this.monetarySymbol
    set(value) { this.monetarySymbol = value }
var OrderPay.kForeignCurrencyIncome: Long
    get() = this.foreignCurrencyIncome
    set(value) { this.foreignCurrencyIncome = value }
var OrderPay.kForeignCurrencyExpense: Long
    get() = this.foreignCurrencyExpense
    set(value) { this.foreignCurrencyExpense = value }
/**
 * Maps to the pTradeno accessor, which is separate from kTradeNo, and setting one leaves the other
 * untouched here.
 */
var OrderPay.kPTradeno: String?
    get() = this.pTradeno
    set(value) { this.pTradeno = value }
var OrderPay.kPaySceneName: String?
    get() = this.paySceneName
    set(value) { this.paySceneName = value }
/**
 * Like the other code fields here, this one is Int-typed. Any new OrderPay field needs its own
 * get/set pair in this file to get a k-prefixed name.
 */
var OrderPay.kSourceOS: Int
    get() = this.sourceOS
    set(value) { this.sourceOS = value }
