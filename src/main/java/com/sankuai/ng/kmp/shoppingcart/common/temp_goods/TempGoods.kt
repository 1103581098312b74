/*
 * Holds a temporary goods entry keyed by uuid, whose sequence, timestamp, printing and pricing
 * fields are set after construction. Printer ids are kept as a list and converted to and from
 * comma-separated text.
 */
package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

import com.sankuai.ng.kmp.common.log.LegacyLogger
import com.sankuai.ng.kmp.common.math.DecimalConstants
import com.sankuai.ng.kmp.common.math.isWhole
import java.math.BigDecimal

data class TempGoods(
        val uuid: String
) {
    var sequence: Long = 0

    var timestamp: Long = 0

    var limit: Long? = null
    var printerIds: List<Long>? = null
    var label: String? = null
    var note: String? = ""
    var unit: String = "份"

    var amount: BigDecimal = DecimalConstants.defaultValue()

    fun hasNonZeroAmount(): Boolean {
        return !amount.isWhole
    }

    /** Printer ids as a comma-separated string, or null when none are set. */
    fun joinPrinterIds(): String? {
        return printerIds?.joinToString(",")
    }

    /** Parses a comma-separated id list; on a malformed entry the list stays null. */
    fun parsePrinterIds(s: String?) {
        // Cleared first, so a null or blank input also removes ids set earlier.
        printerIds = null
        if (s.isNullOrBlank()) {
            return
        }
        try {
            // Each piece must parse whole: "3,7" gives [3, 7], while "3, 7" fails on " 7" and
            // leaves the list null.
            printerIds = s.split(",").map { it.toLong() }.toList()
        } catch (e: Exception) {
            LegacyLogger.error("KtTempGoods", "printerIdList set invalid arguments: $s")
        }
    }

    /**
     * Only uuid decides equality, so entries differing in amount or note still match; hashCode
     * also uses only uuid to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TempGoods) return false
        if (uuid != other.uuid) return false
        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        return "KtTempGoods(uuid=$uuid)"
    }
}
