/*
 * Fills a member-pay monitoring record as the member-info query begins. It sets the action, a
 * context holding the query request, and a description. Unlike the query-member exception report,
 * which fills a CommonBusinessInfo, this one fills a KtMemberPayInfo.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq

class QueryMemberStartReport(private val req: MemberQueryReq) : (KtMemberPayInfo) -> Unit{

    override fun invoke(payInfo: KtMemberPayInfo) {
        payInfo.action = "ACTION_QUERY_MEMBER_START"
        payInfo.apply {
            setKContext(
                    mutableMapOf(
                            "queryReq" to req
                    )
            )
        }
        payInfo.desc = "开始获取会员信息"
    }
}
