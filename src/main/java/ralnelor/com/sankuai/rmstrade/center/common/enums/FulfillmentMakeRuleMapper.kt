/*
 * Maps an integer code in the range 0 to 2 to a FulfillmentMakeRuleEnum constant by exact match,
 * returning null for any other integer such as 3.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentMakeRuleEnum

object FulfillmentMakeRuleMapper {
    fun toFulfillmentMakeRule(value: Int): FulfillmentMakeRuleEnum? =
        when (value) {
            0 -> FulfillmentMakeRuleEnum.NOW
            1 -> FulfillmentMakeRuleEnum.BOOK
            2 -> FulfillmentMakeRuleEnum.CONFIRM
            else -> null
        }
}
