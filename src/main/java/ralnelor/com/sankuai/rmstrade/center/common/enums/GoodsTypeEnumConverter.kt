/*
 * Converts integer codes to GoodsTypeEnum for the codes 1, 2, 4, 5 and 6. Because the set has a
 * gap, 3 returns null, and so do 0 and every other unlisted value.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.GoodsTypeEnum

object GoodsTypeEnumConverter {
    fun from(value: Int): GoodsTypeEnum? {
        return when (value) {
            1 -> GoodsTypeEnum.NORMAL
            2 -> GoodsTypeEnum.FEEDING
            4 -> GoodsTypeEnum.COMBO
            5 -> GoodsTypeEnum.BOX
            6 -> GoodsTypeEnum.BANQUET_COMBO
            else -> null
        }
    }
}
