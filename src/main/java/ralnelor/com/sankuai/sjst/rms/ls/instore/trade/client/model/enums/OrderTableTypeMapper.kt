/*
 * Maps 1 to OrderTableTypeEnum.UN_DINE_IN and 2 to DINE_IN; any other integer, such as 0, returns
 * null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.OrderTableTypeEnum

object OrderTableTypeMapper {
    fun fromValue(value: Int): OrderTableTypeEnum? =
        when (value) {
            1 -> OrderTableTypeEnum.UN_DINE_IN
            2 -> OrderTableTypeEnum.DINE_IN
            else -> null
        }
}
