/*
 * Maps an integer code to TableNoAndCustomerInputEnum: 1 is TABLE_NO_AND_CUSTOMER_COUNT, 2 is
 * ONLY_TABLE_NO and 3 is ONLY_CUSTOMER_COUNT. 0 and any other value return null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.TableNoAndCustomerInputEnum

object TableNoAndCustomerInputMapper {
    fun fromValue(value: Int): TableNoAndCustomerInputEnum? =
        when (value) {
            1 -> TableNoAndCustomerInputEnum.TABLE_NO_AND_CUSTOMER_COUNT
            2 -> TableNoAndCustomerInputEnum.ONLY_TABLE_NO
            3 -> TableNoAndCustomerInputEnum.ONLY_CUSTOMER_COUNT
            else -> null
        }
}
