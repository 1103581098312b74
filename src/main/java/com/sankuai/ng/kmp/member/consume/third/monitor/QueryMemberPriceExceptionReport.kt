/*
 * Fills a general business monitoring record when the member-price query throws. It logs the whole
 * price-query request and the throwable in the context, and sets the action and description. It
 * sets no result code or error message.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.QueryMemberPriceReq

/**
 * Invoking this report only sets fields on the record it is given. The exception stays available
 * only as an object inside the context map.
 */
class QueryMemberPriceExceptionReport(private val req: QueryMemberPriceReq, private val ex: Throwable) : (CommonBusinessInfo) -> Unit{

    override fun invoke(commonInfo: CommonBusinessInfo) {
        commonInfo.action = "ACTION_QUERY_MEMBER_PRICE_EXCEPTION"
        commonInfo.apply {
            setKContext(
                    mutableMapOf(
                            "queryReq" to req,
                            "exception" to ex
                    )
            )
            // Inside apply the receiver is commonInfo itself, so setting desc here is the same as
            // setting it after the block.
            commonInfo.desc = "查询会员价异常"
        }
    }
}
