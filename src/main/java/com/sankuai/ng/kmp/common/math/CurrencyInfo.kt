/*
 * Mutable currency code and symbol pair, as NumberFormatter.getCurrencyInfo returns.
 */
package com.sankuai.ng.kmp.common.math

data class CurrencyInfo(var currencyCode: String, var symbol: String) {
    override fun toString(): String {
        return "Currency(currencyCode=$currencyCode, symbol=$symbol)"
    }
}
