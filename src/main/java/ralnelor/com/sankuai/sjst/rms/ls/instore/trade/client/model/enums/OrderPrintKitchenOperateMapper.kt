/*
 * Maps 1 to OrderPrintKitchenOperateEnum.PRINT and 2 to UN_PRINT; 0 and every other integer return
 * null instead of either constant.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.OrderPrintKitchenOperateEnum

object OrderPrintKitchenOperateMapper {
    fun fromValue(value: Int): OrderPrintKitchenOperateEnum? =
        when (value) {
            1 -> OrderPrintKitchenOperateEnum.PRINT
            2 -> OrderPrintKitchenOperateEnum.UN_PRINT
            else -> null
        }
}
