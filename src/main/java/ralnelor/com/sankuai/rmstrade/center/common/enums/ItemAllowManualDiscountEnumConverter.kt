/*
 * Maps integer codes in steps of ten to ItemAllowManualDiscountEnum: 0 is UNKNOWN, 10 disallows
 * manual discount and 20 allows it. Codes in between, such as 15, return null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.ItemAllowManualDiscountEnum

object ItemAllowManualDiscountEnumConverter {
    fun from(value: Int): ItemAllowManualDiscountEnum? {
        return when (value) {
            0 -> ItemAllowManualDiscountEnum.UNKNOWN
            10 -> ItemAllowManualDiscountEnum.NOT_ALLOW_MANUAL_DISCOUNT
            20 -> ItemAllowManualDiscountEnum.ALLOW_MANUAL_DISCOUNT
            else -> null
        }
    }
}
