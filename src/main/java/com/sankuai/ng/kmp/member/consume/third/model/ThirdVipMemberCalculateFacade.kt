/*
 * Wraps a ThirdVipSyncService member calculation as a Flow: calculate hands the service's
 * calculateMember and the request to FlowFactory, which returns a Flow of
 * ThirdVipMemberCalculateTO.
 */
package com.sankuai.ng.kmp.member.consume.third.model

import com.sankuai.ng.kmp.common.flow.FlowFactory
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberCalculateTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.ThirdVipMemberCalculateReq
import kotlinx.coroutines.flow.Flow
import unnamed.ThirdVipSyncService

class ThirdVipMemberCalculateFacade {
    /**
     * Created once per facade, so every calculate call on this instance shares the same service.
     */
    private val calculator = ThirdVipSyncService()

    fun calculate(
        reqThird: ThirdVipMemberCalculateReq
    ): Flow<ThirdVipMemberCalculateTO> {
        // calculateMember is passed uncalled; FlowFactory decides when it runs with reqThird.
        return FlowFactory.createFlow(calculator::calculateMember, reqThird)
    }
}
