/*
 * Converts the integer codes 0 to 2 into the FulfillmentServingStatusEnum constants NOW, LATER and
 * START. No code maps to an UNKNOWN constant here, so unmatched codes return null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentServingStatusEnum

object FulfillmentServingStatusEnumConverter {
    fun from(value: Int): FulfillmentServingStatusEnum? {
        return when (value) {
            0 -> FulfillmentServingStatusEnum.NOW
            1 -> FulfillmentServingStatusEnum.LATER
            2 -> FulfillmentServingStatusEnum.START
            else -> null
        }
    }
}
