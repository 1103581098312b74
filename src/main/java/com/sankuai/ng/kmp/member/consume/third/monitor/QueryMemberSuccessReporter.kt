/*
 * Records a successful member query on a KtMemberPayInfo record. When invoked as a function, it
 * sets the success action, stores the MemberQueryReq and the ThirdVipMemberSearchTO as context
 * under queryReq and queryResp, and sets a fixed description.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO

internal class QueryMemberSuccessReporter(
    private val req: MemberQueryReq,
    private val resp: ThirdVipMemberSearchTO
) : (KtMemberPayInfo) -> Unit {
    override fun invoke(reportPayInfo: KtMemberPayInfo) {

        reportPayInfo.action = "ACTION_QUERY_MEMBER_SUCCESS"
        // Both objects are stored as they are, not converted to text.
        reportPayInfo.setKContext(
            mutableMapOf(
                "queryReq" to req,
                "queryResp" to resp,
            )
        )
        reportPayInfo.desc = "获取会员信息成功"

    }
}
