/*
 * Maps 1 to GoodsNoTypeEnum.ORDER_GOODS_NO and 2 to ORDER_GOODS_UNION_GROUP_NO; every other
 * integer, 0 included, returns null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.GoodsNoTypeEnum

object GoodsNoTypeMapper {
    fun fromValue(value: Int): GoodsNoTypeEnum? =
        when (value) {
            1 -> GoodsNoTypeEnum.ORDER_GOODS_NO
            2 -> GoodsNoTypeEnum.ORDER_GOODS_UNION_GROUP_NO
            else -> null
        }
}
