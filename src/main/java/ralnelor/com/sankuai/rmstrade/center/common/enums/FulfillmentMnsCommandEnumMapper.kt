/*
 * Translates an integer command code into a FulfillmentMnsCommandEnum constant through one fixed
 * table, so callers holding a raw code get the typed command. Codes 0 through 22 each map to
 * exactly one constant, and any other value yields null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentMnsCommandEnum

object FulfillmentMnsCommandEnumMapper {
    /**
     * Returns null for negative codes or codes above 22 instead of throwing, so callers must
     * handle null; for example, fromCode(3) gives START_MAKE while fromCode(23) gives null.
     */
    fun fromCode(code: Int): FulfillmentMnsCommandEnum? = when (code) {
        // Code 0 maps to UNKNOWN, a real constant, so a received UNKNOWN command is
        // distinguishable from an unmapped code, which returns null.
        0 -> FulfillmentMnsCommandEnum.UNKNOWN
        1 -> FulfillmentMnsCommandEnum.PUSH_NEW_ORDER
        2 -> FulfillmentMnsCommandEnum.CONFIRM_FULFILLMENT
        3 -> FulfillmentMnsCommandEnum.START_MAKE
        4 -> FulfillmentMnsCommandEnum.CONFIRM_FULFILLMENT_FROM_OTHER_DEVICE
        5 -> FulfillmentMnsCommandEnum.CANCEL_FULFILLMENT_FROM_OTHER_DEVICE
        6 -> FulfillmentMnsCommandEnum.START_MAKE_FROM_OTHER_DEVICE
        7 -> FulfillmentMnsCommandEnum.FINISH_MAKE_FROM_OTHER_DEVICE
        8 -> FulfillmentMnsCommandEnum.PICKUP_ORDER_FROM_OTHER_DEVICE
        9 -> FulfillmentMnsCommandEnum.CALL_ORDER_FROM_OTHER_DEVICE
        10 -> FulfillmentMnsCommandEnum.REDUCE_STOCK
        11 -> FulfillmentMnsCommandEnum.SERVING_GOODS
        12 -> FulfillmentMnsCommandEnum.URGE_ORDER
        13 -> FulfillmentMnsCommandEnum.URGE_GOODS
        14 -> FulfillmentMnsCommandEnum.REFUND_GOODS
        15 -> FulfillmentMnsCommandEnum.CONFIRM_FULFILLMENT_TIME_OUT
        16 -> FulfillmentMnsCommandEnum.START_MAKE_TIME_OUT
        17 -> FulfillmentMnsCommandEnum.START_DELIVERY_TIME_OUT
        18 -> FulfillmentMnsCommandEnum.DELIVERY_EXCEPTION
        19 -> FulfillmentMnsCommandEnum.FULFILLMENT_INFO_UPDATE
        20 -> FulfillmentMnsCommandEnum.FULFILLMENT_OPS_DELETED
        21 -> FulfillmentMnsCommandEnum.FULFILLMENT_OPS_UPDATE_DATA
        22 -> FulfillmentMnsCommandEnum.FULFILLMENT_OPS_DELETED_AND_UPDATE_DATA
        else -> null
    }
}
