/*
 * Offers a suspending check of whether the network is available.
 */
package com.sankuai.ng.kmp.business.payability.expect

import com.sankuai.ng.common.network.NetworkManager
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers

import kotlinx.coroutines.withContext

/**
 * 协程版本网络检查
 */
object CoroutineNetworkChecker {
    
    /**
     * 检查网络是否可用的协程版本
     */
    suspend fun isNetworkAvailable(): Boolean = withContext(
        CoroutineDispatchers.ioDispatcher
    ) {
        // withContext runs this check on the IO dispatcher and resumes the caller with its
        // Boolean.
        NetworkManager.checkNetworkAvailable()
    }
    
}
