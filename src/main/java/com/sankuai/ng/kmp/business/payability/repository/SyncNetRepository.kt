/*
 * Asks the server, through SyncNetService, whether a white-switch flag is on for one pay channel,
 * doing the POST on an injectable IO dispatcher.
 */
package com.sankuai.ng.kmp.business.payability.repository

import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.net.SyncNetService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SyncNetRepository(
    private val ioDispatcher: CoroutineDispatcher = CoroutineDispatchers.ioDispatcher,
    private val netService: SyncNetService = SyncNetService()
) {

    suspend fun querySinkWhiteSwitch(payChannel: Int): Boolean {
        return withContext(ioDispatcher) {
            // The channel goes out as a one-entry map under the key "payChannel", so channel 3
            // gives mapOf("payChannel" to 3).
            val requestData = mapOf(
                "payChannel" to payChannel
            )
            // The Boolean type argument sets how lsPost reads the response.
            netService.lsPost<Boolean>(
                "/api/v1/order/pay/pay-sink-white-switch",
                requestData)
        }
    }
}
