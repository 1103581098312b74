/*
 * Looks up a cached order by trade number under the mutex, returning null when it is absent.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import kotlinx.coroutines.sync.withLock

internal suspend fun KtCfnRepository.findOrderInCache(tradeNo: String) :KtCfnOrder? {
    return mutex.withLock {
        orderCache[tradeNo]
    }
}
