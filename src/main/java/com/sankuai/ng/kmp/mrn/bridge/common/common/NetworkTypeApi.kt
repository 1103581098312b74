/*
 * Exposes an async bridge method "getNetworkType" that asks NetworkTypeProvider for the current
 * network and answers with that NetworkType's type value.
 */
@file:JvmName("NetworkTypeApi")

package com.sankuai.ng.kmp.mrn.bridge.common.common

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter

val networkTypeApi: BaseApiMethodAsync<Unit, String> = BaseApiMethodAsync.newInstance(
    "getNetworkType",
    "default",
    defaultParamsAdapter<Unit>(),
    defaultResultAdapter<String>(),
    BaseApiMethodAsyncHandler { _, callback ->
        handleGetNetworkType(Unit, callback)
    }
)

internal fun handleGetNetworkType(u: Unit, callback: BaseApiMethodAsync.Callback<String>) {
    // This only catches exceptions thrown synchronously by requestNetworkType; failures inside its
    // Rx chain come back from the provider as UNKNOWN through the same success callback.
    try {
        NetworkTypeProvider.requestNetworkType { networkType ->
            callback.onSuccess(networkType.type)
        }
    } catch (e: Throwable) {
        callback.onError(500, "方法执行发生异常")
    }
}
