/*
 * Translates a stored integer code into a DiscountStatusEnum constant through a fixed table
 * covering 0 to 5.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.DiscountStatusEnum

object DiscountStatusMapper {
    /**
     * Any code outside 0 to 5, such as 6 or -1, yields null rather than throwing.
     */
    fun toDiscountStatus(value: Int): DiscountStatusEnum? =
        when (value) {
            0 -> DiscountStatusEnum.UNKOWN
            1 -> DiscountStatusEnum.STORAGE
            2 -> DiscountStatusEnum.PLACE
            3 -> DiscountStatusEnum.PLACE_PAYING
            4 -> DiscountStatusEnum.PLACE_INVALID
            5 -> DiscountStatusEnum.REFUNDING
            else -> null
        }
}
