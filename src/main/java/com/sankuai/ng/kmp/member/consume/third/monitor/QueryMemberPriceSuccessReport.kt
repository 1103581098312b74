/*
 * Fills a general business monitoring record after the member-price query succeeds. Both the
 * request and the returned ThirdVipPriceQueryTO are placed whole into the context map. The action
 * and description are set alongside them.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.QueryMemberPriceReq
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipPriceQueryTO

class QueryMemberPriceSuccessReport(private val req: QueryMemberPriceReq, private val resp: ThirdVipPriceQueryTO) : (CommonBusinessInfo) -> Unit{

    override fun invoke(commonInfo: CommonBusinessInfo) {
        commonInfo.action = "ACTION_QUERY_MEMBER_PRICE_SUCCESS"
        // The response object is stored as-is rather than broken into fields. Whatever reads the
        // context therefore sees its full structure.
        commonInfo.apply {
            setKContext(
                    mutableMapOf(
                            "queryReq" to req,
                            "queryResp" to resp
                    )
            )
            commonInfo.desc = "查询会员价成功"
        }
    }
}
