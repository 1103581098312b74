/*
 * Converts integer codes to FulfillmentServedStatusEnum: 0 gives UNKNOWN and 1 gives SERVED. Any
 * other code yields null, which the caller has to handle.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentServedStatusEnum

object FulfillmentServedStatusEnumConverter {
    fun from(value: Int): FulfillmentServedStatusEnum? {
        return when (value) {
            0 -> FulfillmentServedStatusEnum.UNKNOWN
            1 -> FulfillmentServedStatusEnum.SERVED
            else -> null
        }
    }
}
