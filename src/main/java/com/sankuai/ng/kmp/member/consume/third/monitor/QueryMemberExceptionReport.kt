/*
 * Fills a general business monitoring record when the member-info query throws. Invoking it sets
 * the action, a context holding the whole query request and the throwable, and a description.
 * Unlike the pay reports, it fills a CommonBusinessInfo, and it sets no result code or error
 * message.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq

class QueryMemberExceptionReport(private val req: MemberQueryReq,private val ex: Throwable) : (CommonBusinessInfo) ->Unit {
    override fun invoke(commonInfo: CommonBusinessInfo) {
        commonInfo.action = "ACTION_QUERY_MEMBER_EXCEPTION"
        commonInfo.apply {
            setKContext(
                    mutableMapOf(
                            "queryReq" to req,
                            "exception" to ex
                    )
            )
        }
        commonInfo.desc = "获取会员信息异常"
    }
}
