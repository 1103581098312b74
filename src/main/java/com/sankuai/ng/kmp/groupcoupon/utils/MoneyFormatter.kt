/*
 * Formats an amount in cents as a yuan string with the ￥ sign. For negative amounts, the minus
 * sign goes before the symbol.
 */
package com.sankuai.ng.kmp.groupcoupon.utils

import kotlin.math.abs

const val CURRENCY_SYMBOL = "￥"
const val MINUS_SIGN = "-"
const val DECIMAL_POINT = "."

/**
 * 团购金额格式化
 *
 * 以分为单位的金额（Long）转换为带 ￥ 前缀的人民币字符串。
 * 规则：整数元不显示小数点；分位为零时只显示角位，否则显示两位小数；负数保留 - 前缀。
 */
fun formatYuan(amountInCents: Long): String? {
    if (amountInCents == 0L) {
        return "${CURRENCY_SYMBOL}0"
    }
    val isNegative = amountInCents < 0
    val absolute = abs(amountInCents)
    val yuan = absolute / 100L
    // For 1250 cents, yuan 12, jiao 2 and fen 0 give "￥12.2". For 1205, jiao 0 and fen 5 give
    // "￥12.05", since both digits print whenever fen is non-zero.
    val jiao = (absolute % 100L) / 10L
    val fen = absolute % 10L

    val builder = StringBuilder()
    if (isNegative) {
        builder.append(MINUS_SIGN)
    }
    return when {
        jiao == 0L && fen == 0L -> builder.append(CURRENCY_SYMBOL).append(yuan).toString()
        fen == 0L -> builder.append(CURRENCY_SYMBOL).append(yuan).append(DECIMAL_POINT).append(jiao).toString()
        else -> builder.append(CURRENCY_SYMBOL).append(yuan).append(DECIMAL_POINT).append(jiao).append(fen).toString()
    }
}
