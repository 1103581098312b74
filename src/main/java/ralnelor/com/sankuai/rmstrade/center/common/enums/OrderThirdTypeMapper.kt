/*
 * Converts an integer code from 1 to 4 into an OrderThirdTypeEnum constant; 0, negatives and
 * values from 5 upward return null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderThirdTypeEnum

object OrderThirdTypeMapper {
    fun toOrderThirdType(value: Int): OrderThirdTypeEnum? =
        when (value) {
            1 -> OrderThirdTypeEnum.DC
            2 -> OrderThirdTypeEnum.PRE_DC
            3 -> OrderThirdTypeEnum.BANQUET
            4 -> OrderThirdTypeEnum.DINNER_RESERVATION
            else -> null
        }
}
