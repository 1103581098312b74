/*
 * Converts an integer code to a FulfillmentMakeStatusEnum constant, accepting -1 through 2.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentMakeStatusEnum

object FulfillmentMakeStatusMapper {
    /**
     * -1 is a valid code here and maps to NO_INITIAL, while -2 or 3 fall through to null.
     */
    fun toFulfillmentMakeStatus(value: Int): FulfillmentMakeStatusEnum? =
        when (value) {
            -1 -> FulfillmentMakeStatusEnum.NO_INITIAL
            0 -> FulfillmentMakeStatusEnum.INITIAL
            1 -> FulfillmentMakeStatusEnum.PROCESSING
            2 -> FulfillmentMakeStatusEnum.COMPLETED
            else -> null
        }
}
