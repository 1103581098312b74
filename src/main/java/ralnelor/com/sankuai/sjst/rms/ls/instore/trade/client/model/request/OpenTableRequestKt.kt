/*
 * Extension functions that give OpenTableRequest paired read and write accessors for its table,
 * deposit prepay, VIP, interim auth, commission IDs, extra map and two boolean flags. Each getter
 * returns the matching property as it stands. Each setter assigns the given value directly, with
 * no checks or copying. The object-valued accessors accept and return null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OpenTableRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.DepositPrePayTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.InterimAuthInfoTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTableTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderVipTO

// Kotlin getter/setter helpers
fun OpenTableRequest.getOrderTable(): OrderTableTO? {
    return orderTable
}

fun OpenTableRequest.setOrderTable(orderTable: OrderTableTO?) {
    this.orderTable = orderTable
}

fun OpenTableRequest.getDepositPrePayTO(): DepositPrePayTO? {
    return depositPrePayTO
}

fun OpenTableRequest.setDepositPrePayTO(depositPrePayTO: DepositPrePayTO?) {
    this.depositPrePayTO = depositPrePayTO
}

fun OpenTableRequest.getOrderVip(): OrderVipTO? {
    return orderVip
}

fun OpenTableRequest.setOrderVip(orderVip: OrderVipTO?) {
    this.orderVip = orderVip
}

fun OpenTableRequest.getInterimAuth(): InterimAuthInfoTO? {
    return interimAuth
}

fun OpenTableRequest.setInterimAuth(interimAuth: InterimAuthInfoTO?) {
    this.interimAuth = interimAuth
}

fun OpenTableRequest.getCommissionIds(): List<Long>? {
    return commissionIds
}

fun OpenTableRequest.setCommissionIds(commissionIds: List<Long>?) {
    this.commissionIds = commissionIds
}

/**
 * Boolean flags use an is-prefixed reader and a set-prefixed writer on the same is-prefixed
 * property.
 */
fun OpenTableRequest.isIncludeMandatoryDishes(): Boolean {
    return this.isIncludeMandatoryDishes
}

fun OpenTableRequest.setIncludeMandatoryDishes(includeMandatoryDishes: Boolean) {
    this.isIncludeMandatoryDishes = includeMandatoryDishes
}

fun OpenTableRequest.isSetDefaultCommission(): Boolean {
    return this.isSetDefaultCommission
}

/**
 * The doubled "setSet" prefix comes from joining "set" with the flag name SetDefaultCommission.
 */
fun OpenTableRequest.setSetDefaultCommission(setDefaultCommission: Boolean) {
    this.isSetDefaultCommission = setDefaultCommission
}

fun OpenTableRequest.getExtraMap(): Map<String, String>? {
    return extraMap
}

/**
 * The map is stored as given, so later changes the caller makes to a mutable map also show through
 * the request.
 */
fun OpenTableRequest.setExtraMap(extraMap: Map<String, String>?) {
    this.extraMap = extraMap
}
