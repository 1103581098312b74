/*
 * Adds Java-bean style get and set extension functions for the four properties of
 * ChangeForeignCurrencyInfo, and each one reads or writes its property directly with no checks.
 * name and monetaryCode accept null, while payType and foreignCurrencyChangeAmount are non-null
 * numbers.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.ChangeForeignCurrencyInfo

fun ChangeForeignCurrencyInfo.getPayType(): Int = payType

fun ChangeForeignCurrencyInfo.setPayType(payType: Int) {
    this.payType = payType
}

fun ChangeForeignCurrencyInfo.getName(): String? = name

fun ChangeForeignCurrencyInfo.setName(name: String?) {
    this.name = name
}

fun ChangeForeignCurrencyInfo.getMonetaryCode(): String? = monetaryCode

fun ChangeForeignCurrencyInfo.setMonetaryCode(monetaryCode: String?) {
    this.monetaryCode = monetaryCode
}

fun ChangeForeignCurrencyInfo.getForeignCurrencyChangeAmount(): Long = foreignCurrencyChangeAmount

fun ChangeForeignCurrencyInfo.setForeignCurrencyChangeAmount(foreignCurrencyChangeAmount: Long) {
    this.foreignCurrencyChangeAmount = foreignCurrencyChangeAmount
}
