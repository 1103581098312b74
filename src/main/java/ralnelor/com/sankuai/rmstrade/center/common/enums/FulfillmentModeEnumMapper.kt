/*
 * Maps code 0 to ONLINE and code 1 to OFFLINE; every other code, including negatives, returns
 * null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentModeEnum

object FulfillmentModeEnumMapper {
    fun fromCode(code: Int): FulfillmentModeEnum? = when (code) {
        0 -> FulfillmentModeEnum.ONLINE
        1 -> FulfillmentModeEnum.OFFLINE
        else -> null
    }
}
