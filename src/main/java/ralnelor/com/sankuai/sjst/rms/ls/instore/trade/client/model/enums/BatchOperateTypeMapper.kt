/*
 * Maps an integer code to BatchOperateTypeEnum: 1 is BATCH_OPERATE, 2 is SINGLE_OPERATE, and any
 * other value, 0 included, returns null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.BatchOperateTypeEnum

object BatchOperateTypeMapper {
    fun fromValue(value: Int): BatchOperateTypeEnum? =
        when (value) {
            1 -> BatchOperateTypeEnum.BATCH_OPERATE
            2 -> BatchOperateTypeEnum.SINGLE_OPERATE
            else -> null
        }
}
