/*
 * Turns an integer code into a ConfirmedOperationEnum constant through a when expression over the
 * contiguous range 1 to 16. Anything outside that range, such as 0, 17 or a negative number,
 * returns null, so callers must handle null. Each code maps to exactly one constant, and no two
 * codes share one.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.ConfirmedOperationEnum

object ConfirmedOperationMapper {
    fun fromValue(value: Int): ConfirmedOperationEnum? =
        when (value) {
            1 -> ConfirmedOperationEnum.MANDATORY_DISH
            2 -> ConfirmedOperationEnum.STOCK_CHECK
            3 -> ConfirmedOperationEnum.EXPIRE_CAMPAIGN
            4 -> ConfirmedOperationEnum.LOCK_TABLE
            5 -> ConfirmedOperationEnum.SPECIAL_GOODS_LIMIT
            6 -> ConfirmedOperationEnum.ORDER_GOODS_LIMIT
            7 -> ConfirmedOperationEnum.SERVICE_FEE_STOP
            8 -> ConfirmedOperationEnum.ACCEPT_ORDER
            9 -> ConfirmedOperationEnum.EXIST_WAITING_DISH
            10 -> ConfirmedOperationEnum.EXIST_ABNORMAL_PAY
            11 -> ConfirmedOperationEnum.UN_CHECK_COUNT_GOODS_CONFIRMED
            12 -> ConfirmedOperationEnum.TABLE_NO_INPUT_CONFIRMED
            13 -> ConfirmedOperationEnum.CUSTOMER_COUNT_INPUT_SKIPED
            14 -> ConfirmedOperationEnum.PARALLEL_OPERATE
            15 -> ConfirmedOperationEnum.UN_SERVING_GOODS
            // 16 is the highest code, so adding a constant means extending the range here with 17.
            16 -> ConfirmedOperationEnum.TRANSFER_GOODS_PRICE_CHANGE_CONFIRMED
            else -> null
        }
}
