/*
 * Converts an integer people-role code to OrderPeopleTypeEnum, returning null for any code outside
 * 0 to 11.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderPeopleTypeEnum

object OrderPeopleTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): OrderPeopleTypeEnum? = when (code) {
        // Code 0 gives the UNKNOWN constant; only negative values or values above 11 give null.
        0 -> OrderPeopleTypeEnum.UNKNOWN
        1 -> OrderPeopleTypeEnum.ORDER_OPERATOR
        2 -> OrderPeopleTypeEnum.USER
        3 -> OrderPeopleTypeEnum.MEMBER
        4 -> OrderPeopleTypeEnum.THIRD_MEMBER
        5 -> OrderPeopleTypeEnum.CASHIER
        6 -> OrderPeopleTypeEnum.STRIKE_OPERATOR
        7 -> OrderPeopleTypeEnum.COMMISSION_STAFF
        8 -> OrderPeopleTypeEnum.REFUND_OPERATOR
        9 -> OrderPeopleTypeEnum.CANCEL_OPERATOR
        10 -> OrderPeopleTypeEnum.LOCK_OPERATOR
        // 11 is the highest code handled, so fromCode(12) returns null.
        11 -> OrderPeopleTypeEnum.BOOKER
        else -> null
    }
}
