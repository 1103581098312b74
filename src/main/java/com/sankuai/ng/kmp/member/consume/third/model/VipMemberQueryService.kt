/*
 * Offers third-party member search and member price lookup as Flows. Each method hands a bound
 * ThirdVipSyncService method reference and its arguments to FlowFactory. Search passes identity
 * and thirdVipId through the two-argument variant, while the price query passes its single
 * request.
 */
package com.sankuai.ng.kmp.member.consume.third.model

import com.sankuai.ng.kmp.member.consume.third.biz.query.params.QueryMemberPriceReq
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipPriceQueryTO
import com.sankuai.ng.kmp.common.flow.FlowFactory
import kotlinx.coroutines.flow.Flow
import unnamed.ThirdVipSyncService

/**
 * 第三方会员查询服务
 *
 * 功能：
 * - vipSearch: 第三方会员搜索
 * - vipPriceQuery: 会员价格查询
 */
class VipMemberQueryService {

    /**
     * Each VipMemberQueryService instance builds its own gateway, so separate instances never
     * share one.
     */
    private val gateway: ThirdVipSyncService = ThirdVipSyncService()

    /**
     * 第三方会员搜索
     *
     * @param identity 会员身份标识
     */
    fun vipSearch(identity: String, thirdVipId: Int): Flow<ThirdVipMemberSearchTO> =
        FlowFactory.flowFromBiCall(gateway::searchMember, identity, thirdVipId)

    /**
     * 会员价格查询
     *
     * @param req 查询会员价格请求
     */
    fun vipPriceQuery(req: QueryMemberPriceReq): Flow<ThirdVipPriceQueryTO> =
        FlowFactory.flowFromCall(gateway::queryMemberPrice, req)
}
