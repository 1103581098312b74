/*
 * Converts an integer price-modified code to ItemPriceModifiedEnum; only 0, 1 and 2 match, and
 * other values give null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.ItemPriceModifiedEnum

object ItemPriceModifiedMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): ItemPriceModifiedEnum? = when (code) {
        0 -> ItemPriceModifiedEnum.UNKNOWN
        // YES is 1 and NO is 2, so 0 is not a "no" here; it gives UNKNOWN.
        1 -> ItemPriceModifiedEnum.YES
        2 -> ItemPriceModifiedEnum.NO
        else -> null
    }
}
