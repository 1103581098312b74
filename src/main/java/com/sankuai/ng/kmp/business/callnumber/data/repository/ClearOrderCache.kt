/*
 * Empties the order cache while holding the repository mutex.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

import kotlinx.coroutines.sync.withLock

internal suspend fun KtCfnRepository.clearOrderCache(){
    mutex.withLock {
        orderCache.clear()
    }
}
