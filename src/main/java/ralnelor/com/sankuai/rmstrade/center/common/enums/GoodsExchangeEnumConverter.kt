/*
 * Maps the codes 1 and 2 to GoodsExchangeEnum constants. Code 0 has no mapping here, so it returns
 * null like any other unmatched code.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.GoodsExchangeEnum

object GoodsExchangeEnumConverter {
    fun from(value: Int): GoodsExchangeEnum? {
        return when (value) {
            1 -> GoodsExchangeEnum.EXCHANGE_RETREAT
            2 -> GoodsExchangeEnum.RETREAT
            else -> null
        }
    }
}
