package com.sankuai.ng.kmp.common.utils

import java.math.BigDecimal

/**
 * 金额格式化：分 → 元
 */
object KtMoneyUtils {
    /**
     * The price in fen as a yuan string with at most two decimals and no trailing zeros: 1250
     * gives "12.5", 1200 gives "12", -5 gives "-0.05".
     */
    fun getPrice(fen: Long): String = BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString()
}
