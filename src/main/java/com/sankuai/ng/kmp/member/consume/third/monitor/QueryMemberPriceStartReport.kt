/*
 * Fills a general business monitoring record as the member-price query begins. It sets the action,
 * a context holding only the price-query request, and a description inside the apply block.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.QueryMemberPriceReq

class QueryMemberPriceStartReport(private val req: QueryMemberPriceReq) : (CommonBusinessInfo) -> Unit{

    /**
     * No response or outcome exists yet at this point, so the request is the only data logged.
     */
    override fun invoke(commonInfo: CommonBusinessInfo) {
        commonInfo.action = "ACTION_QUERY_MEMBER_PRICE_START"
        commonInfo.apply {
            setKContext(
                    mutableMapOf(
                            "queryReq" to req
                    )
            )
            commonInfo.desc = "开始查询会员价"
        }
    }
}
