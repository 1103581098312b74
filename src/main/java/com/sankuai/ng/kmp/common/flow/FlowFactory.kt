package com.sankuai.ng.kmp.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Wraps one service call into a cold Flow: the call runs when the flow is collected, its result
 * is emitted once, and a thrown error ends the flow with that error (so catch/onCompletion see it).
 */
object FlowFactory {

    /** One-argument call, e.g. flowFromCall(gateway::vipLogin, req). */
    fun <P, R> flowFromCall(call: suspend (P) -> R, param: P): Flow<R> = flow {
        emit(call(param))
    }

    /** Two-argument call, e.g. flowFromBiCall(gateway::vipSearch, identity, thirdVipId). */
    fun <A, B, R> flowFromBiCall(call: suspend (A, B) -> R, first: A, second: B): Flow<R> = flow {
        emit(call(first, second))
    }

    /** Same as [flowFromCall]; name used by the stock and calculate code. */
    fun <P, R> createFlow(call: suspend (P) -> R, param: P): Flow<R> = flowFromCall(call, param)
}
