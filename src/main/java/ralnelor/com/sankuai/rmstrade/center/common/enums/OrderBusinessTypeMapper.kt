/*
 * Converts an integer order-business-type code to OrderBusinessTypeEnum, returning null whenever
 * the code has no branch.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderBusinessTypeEnum

object OrderBusinessTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): OrderBusinessTypeEnum? = when (code) {
        // Codes start at 1, so 0 and negative values give null; there is no UNKNOWN entry here.
        1 -> OrderBusinessTypeEnum.FAST_FOOD
        2 -> OrderBusinessTypeEnum.DINNER
        3 -> OrderBusinessTypeEnum.MT_WM
        4 -> OrderBusinessTypeEnum.ELE_WM
        5 -> OrderBusinessTypeEnum.RECEIPT
        6 -> OrderBusinessTypeEnum.TAIKA
        7 -> OrderBusinessTypeEnum.RETAIL
        8 -> OrderBusinessTypeEnum.MT_COUPON
        9 -> OrderBusinessTypeEnum.BANQUET
        // No branch exists for 10, so fromCode(10) returns null, as does any value above 17.
        11 -> OrderBusinessTypeEnum.SELF_WM
        12 -> OrderBusinessTypeEnum.SELF_PICKUP
        13 -> OrderBusinessTypeEnum.TRADE_ORDER
        14 -> OrderBusinessTypeEnum.DY_WM
        15 -> OrderBusinessTypeEnum.SELF_VIP
        16 -> OrderBusinessTypeEnum.MT_GROUP
        17 -> OrderBusinessTypeEnum.KEETA_WM
        else -> null
    }
}
