/*
 * Turns integer codes into FulfillmentSplitReasonEnum constants: 0 is UNKNOWN and 1 is GIFT. Codes
 * 2 to 4 are the three DISCOUNT_CHANGE variants for member, group and goods coupons, and any other
 * code yields null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentSplitReasonEnum

object FulfillmentSplitReasonEnumConverter {
    fun from(value: Int): FulfillmentSplitReasonEnum? {
        return when (value) {
            0 -> FulfillmentSplitReasonEnum.UNKNOWN
            1 -> FulfillmentSplitReasonEnum.GIFT
            2 -> FulfillmentSplitReasonEnum.DISCOUNT_CHANGE_MEMBER_COUPON
            3 -> FulfillmentSplitReasonEnum.DISCOUNT_CHANGE_GROUP_COUPON
            4 -> FulfillmentSplitReasonEnum.DISCOUNT_CHANGE_GOODS_COUPON
            else -> null
        }
    }
}
