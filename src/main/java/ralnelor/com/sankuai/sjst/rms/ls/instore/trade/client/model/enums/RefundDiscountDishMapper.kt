/*
 * Maps 1 to RefundDiscountDishEnum.DISCOUNT_DISH_REFUND and 2 to RESTORE_ORIGINAL_PRICE; any other
 * integer, 0 included, returns null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.RefundDiscountDishEnum

object RefundDiscountDishMapper {
    fun fromValue(value: Int): RefundDiscountDishEnum? =
        when (value) {
            1 -> RefundDiscountDishEnum.DISCOUNT_DISH_REFUND
            2 -> RefundDiscountDishEnum.RESTORE_ORIGINAL_PRICE
            else -> null
        }
}
