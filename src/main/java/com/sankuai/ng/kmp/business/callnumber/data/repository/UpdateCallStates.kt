/*
 * Syncs each cached order's call state and call count with the voice player. The order matching
 * the playing voice becomes CALLING with its repeat count. Orders in the next list become WAITING.
 * All others fall back to the state derived from their product status.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.callplayer.VoiceData
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderCallStateEnum
import com.sankuai.ng.kmp.business.callnumber.data.to.getCallStateByProductStatus
import kotlinx.coroutines.sync.withLock

internal suspend fun KtCfnRepository.updateCallStates(
    nextList: List<VoiceData>?, currentVoiceData: VoiceData?
): Boolean {
    return mutex.withLock {
        var update = false
        val nextSet= mutableMapOf<String, VoiceData?>()
        // Keys are voice contents, matched against trade numbers; a voice with null content
        // throws.
        nextList?.forEach { voice ->
            nextSet[voice.content!!] = voice
        }
        for (value in orderCache.values) {
            var inCalling = false
            val callState: Int? = value.callState
            val callTimes: Int? = value.callTimes
            if (currentVoiceData != null && currentVoiceData.content != null && currentVoiceData.content == value.tradeNo) {
                inCalling = true
                if (callState != OrderCallStateEnum.CALLING.state) {
                    value.callState = OrderCallStateEnum.CALLING.state
                }
                if (callTimes != currentVoiceData.repeatTimes) {
                    value.callTimes = currentVoiceData.repeatTimes
                }
            } else {
                // Only the order that is playing keeps a nonzero call count.
                if (callTimes != 0) {
                    value.callTimes = 0
                }
            }

            // Queued wins over playing: an order that is both playing and in the next list ends up
            // WAITING.
            if (nextSet.isNotEmpty() && nextSet.containsKey(value.tradeNo)){
                val newCallState: Int = OrderCallStateEnum.WAITING.state
                if (value.callState != newCallState) {
                    value.callState = newCallState
                }
                inCalling = true
            }

            val productCallState = value.getCallStateByProductStatus()

            if (!inCalling) {
                if (value.callState != productCallState) {
                    value.callState = productCallState
                }
            }
            // Compares against the values read before any edit, so the flag is true only if some
            // order's state or count actually changed.
            if (callState != value.callState || callTimes != value.callTimes) {
                update = true
            }
        }
        update
    }
}
