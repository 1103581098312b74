/*
 * Tests whether bit value 8 or 16 is set in a nullable integer, treating null as 0, so null
 * returns false.
 */
package com.sankuai.ng.kmp.business.stock.utils

internal object StockFlagChecker {
    fun hasFlag8(integer: Int?): Boolean = ((integer ?: 0) and 8) > 0
    fun hasFlag16(integer: Int?): Boolean = ((integer ?: 0) and 16) > 0
}
