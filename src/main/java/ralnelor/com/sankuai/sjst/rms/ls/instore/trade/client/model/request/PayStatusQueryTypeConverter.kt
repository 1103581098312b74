/*
 * Maps a numeric queryType code to PayStatusQueryTypeEnum: 1 is a pay-status query, 2 is a refund
 * pay-status query, and any other code gives null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayStatusQueryTypeEnum

/**
 * queryType=> PayStatusQueryTypeEnum
 */
object PayStatusQueryTypeConverter{
    fun fromCode(code: Int): PayStatusQueryTypeEnum? = when(code ){
        1 -> PayStatusQueryTypeEnum.QUERY_PAY_STATUS
        2 -> PayStatusQueryTypeEnum.QUERY_REFUND_PAY_STATUS
        else -> null
    }
}
