/*
 * Maps an integer code to GoodsDoubleCheckBeforeMakeEnum. The codes are not contiguous: 0 is
 * NO_NEED_CHECK, 2 is NOT_YET_CHECK and 3 is ALREADY_CHECKED, while 1 and every other value return
 * null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.GoodsDoubleCheckBeforeMakeEnum

object GoodsDoubleCheckBeforeMakeMapper {
    fun fromValue(value: Int): GoodsDoubleCheckBeforeMakeEnum? =
        when (value) {
            0 -> GoodsDoubleCheckBeforeMakeEnum.NO_NEED_CHECK
            2 -> GoodsDoubleCheckBeforeMakeEnum.NOT_YET_CHECK
            3 -> GoodsDoubleCheckBeforeMakeEnum.ALREADY_CHECKED
            else -> null
        }
}
