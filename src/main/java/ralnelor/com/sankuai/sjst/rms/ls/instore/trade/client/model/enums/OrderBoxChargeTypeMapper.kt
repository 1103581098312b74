/*
 * Maps an integer code to OrderBoxChargeTypeEnum: 0 is NONE, 1 is GOODS_BOX and 2 is ORDER_BOX.
 * Other values return null, which is distinct from NONE.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.OrderBoxChargeTypeEnum

object OrderBoxChargeTypeMapper {
    fun fromValue(value: Int): OrderBoxChargeTypeEnum? =
        when (value) {
            0 -> OrderBoxChargeTypeEnum.NONE
            1 -> OrderBoxChargeTypeEnum.GOODS_BOX
            2 -> OrderBoxChargeTypeEnum.ORDER_BOX
            else -> null
        }
}
