/*
 * Maps an integer code to an OrderVipSourceEnum constant; only -1 and 4 match, and every other
 * value, including 0, returns null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderVipSourceEnum

object OrderVipSourceMapper {
    fun toOrderVipSource(value: Int): OrderVipSourceEnum? =
        when (value) {
            -1 -> OrderVipSourceEnum.UNKNOWN
            4 -> OrderVipSourceEnum.DC
            else -> null
        }
}
