/*
 * Maps the integer code 0 to FulfillmentUrgeStatusEnum.UNKNOWN and 1 to URGED. Every other code
 * returns null rather than throwing.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentUrgeStatusEnum

object FulfillmentUrgeStatusEnumConverter {
    fun from(value: Int): FulfillmentUrgeStatusEnum? {
        return when (value) {
            0 -> FulfillmentUrgeStatusEnum.UNKNOWN
            1 -> FulfillmentUrgeStatusEnum.URGED
            else -> null
        }
    }
}
