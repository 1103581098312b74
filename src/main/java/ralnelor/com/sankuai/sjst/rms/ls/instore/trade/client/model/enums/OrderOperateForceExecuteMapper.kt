/*
 * Maps an integer code to OrderOperateForceExecuteEnum: 0 is DO_FORCE_EXECUTE_FOR_ALL, 1 is
 * DO_FORCE_EXECUTE_FOR_PARALLEL_PAY, 2 is DO_FORCE_EXECUTE_FOR_PENDING_ODC_ORDER and 3 is
 * NOT_FORCE_EXECUTE. Any other value returns null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.OrderOperateForceExecuteEnum

object OrderOperateForceExecuteMapper {
    fun fromValue(value: Int): OrderOperateForceExecuteEnum? =
        when (value) {
            0 -> OrderOperateForceExecuteEnum.DO_FORCE_EXECUTE_FOR_ALL
            1 -> OrderOperateForceExecuteEnum.DO_FORCE_EXECUTE_FOR_PARALLEL_PAY
            2 -> OrderOperateForceExecuteEnum.DO_FORCE_EXECUTE_FOR_PENDING_ODC_ORDER
            3 -> OrderOperateForceExecuteEnum.NOT_FORCE_EXECUTE
            else -> null
        }
}
