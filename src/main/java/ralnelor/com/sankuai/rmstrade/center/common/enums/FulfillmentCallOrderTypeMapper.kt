/*
 * Converts an integer code to a FulfillmentCallOrderTypeEnum constant using a fixed exact-match
 * table.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentCallOrderTypeEnum

object FulfillmentCallOrderTypeMapper {
    /**
     * Codes 0 through 4 map one to one; anything else, such as 5 or -1, gives null, so callers
     * must handle the null result.
     */
    fun toFulfillmentCallOrderType(value: Int): FulfillmentCallOrderTypeEnum? =
        when (value) {
            0 -> FulfillmentCallOrderTypeEnum.UNKNOWN
            1 -> FulfillmentCallOrderTypeEnum.MANUAL_LINE
            2 -> FulfillmentCallOrderTypeEnum.MANUAL_CLICK
            3 -> FulfillmentCallOrderTypeEnum.SCANCODE
            4 -> FulfillmentCallOrderTypeEnum.CCB
            else -> null
        }
}
