/*
 * Maps an integer code to GoodsBreakageTypeEnum: 0 is OLD_VERSION_DEFAULT, 1 is ALL_BREAKAGE, 2 is
 * NO_BREAKAGE and 3 is INPUT_BREAKAGE_COUNT. Any other value, such as 4 or -1, returns null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.GoodsBreakageTypeEnum

object GoodsBreakageTypeMapper {
    fun fromValue(value: Int): GoodsBreakageTypeEnum? =
        when (value) {
            0 -> GoodsBreakageTypeEnum.OLD_VERSION_DEFAULT
            1 -> GoodsBreakageTypeEnum.ALL_BREAKAGE
            2 -> GoodsBreakageTypeEnum.NO_BREAKAGE
            3 -> GoodsBreakageTypeEnum.INPUT_BREAKAGE_COUNT
            else -> null
        }
}
