/*
 * Merges a batch of orders into the order cache, keyed by trade number, while holding the
 * repository mutex shared with the clear, lookup and call-state functions. Unseen trade numbers
 * are initialised and inserted, and known ones are merged. The returned flag reports whether any
 * entry changed.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.business.callnumber.data.to.from
import com.sankuai.ng.kmp.business.callnumber.data.to.isValid
import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.coroutines.sync.withLock

internal suspend fun KtCfnRepository.addOrdersToCache(cfnOrderList: List<KtCfnOrder>): Boolean {
    return mutex.withLock {
        var update = false
        var changedCount = 0
        val dataSize = cfnOrderList.size
        for (order in cfnOrderList) {
            if (!order.isValid()) {
                continue
            }
            val tradNo = order.tradeNo
            // Orders without a trade number have no cache key, so they are skipped.
            if (tradNo.isNullOrEmpty()) {
                continue
            }
            val cfnOrder = orderCache[tradNo]
            if (cfnOrder == null) {
                order.initOrder()
                orderCache[tradNo] = order
                changedCount++
                update = true
            } else {
                // Merge into a copy first; if that fails or changes nothing, merge into the cached order itself
                var copyCache = false
                try {
                    val copyOrder = cfnOrder.copy()
                    if (copyOrder.from(order)) {
                        orderCache[tradNo] = copyOrder
                        changedCount++
                        update = true
                        copyCache = true
                    }
                } catch (e: Exception) {
                    Logger.e(
                        "KtCfnRepository", "e: $e"
                    )
                }

                // This is also reached when the copy reported no change, so from runs a second
                // time, this time on the cached order.
                if (!copyCache) {
                    if (cfnOrder.from(order)) {
                        changedCount++
                        update = true
                    }
                }
            }
        }
        Logger.d(
            "KtCfnRepository", "addOrders(dataSize:$dataSize , changedCount: $changedCount , update: $update)"
        )
        // True if at least one order was inserted or merged with a change; false for an empty or
        // all-invalid list.
        update
    }

}
