/*
 * Adds k-prefixed properties on DepositPrePayTO that read and write its depositId, payed, balance
 * and extraMap members directly, without conversion or checks.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.DepositPrePayTO

var DepositPrePayTO.kDepositId: String?
    get() = depositId
    set(value) { depositId = value }

var DepositPrePayTO.kPayed: Long
    get() = payed
    set(value) { payed = value }

var DepositPrePayTO.kBalance: Long
    get() = balance
    set(value) { balance = value }

var DepositPrePayTO.kExtraMap: Map<String, String>?
    get() = extraMap
    set(value) { extraMap = value }
