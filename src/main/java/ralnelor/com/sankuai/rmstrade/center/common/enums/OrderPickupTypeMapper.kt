/*
 * Converts an integer pickup code to OrderPickupTypeEnum, returning null for any code outside 1 to
 * 6.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderPickupTypeEnum

object OrderPickupTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): OrderPickupTypeEnum? = when (code) {
        // Codes start at 1 and there is no UNKNOWN entry, so fromCode(0) returns null.
        1 -> OrderPickupTypeEnum.TABLE_NO
        2 -> OrderPickupTypeEnum.FLOW_NO
        3 -> OrderPickupTypeEnum.BRAND_NO
        4 -> OrderPickupTypeEnum.DELIVERY_BY_SHIPPER
        5 -> OrderPickupTypeEnum.IN_PERSON
        6 -> OrderPickupTypeEnum.IN_COMPANY
        else -> null
    }
}
