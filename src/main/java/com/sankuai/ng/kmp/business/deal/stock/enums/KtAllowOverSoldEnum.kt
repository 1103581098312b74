/*
 * Maps the two oversold settings to the integer codes 1 and 2.
 */
package com.sankuai.ng.kmp.business.deal.stock.enums

enum class KtAllowOverSoldEnum(val code: Int) {
    NO_OVERSOLD(1),
    ALLOW_OVERSOLD(2)
}
