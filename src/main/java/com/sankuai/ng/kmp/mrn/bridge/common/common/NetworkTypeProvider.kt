/*
 * Resolves the current network kind and hands it to a callback. requestNetworkType wraps
 * resolveNetworkType in a Single that has no subscribeOn, so resolution runs on the calling
 * thread. resolveNetworkType invokes the callback itself before it completes the emitter, and the
 * subscriber's success handler does nothing. Only an error in the chain makes the callback fire
 * with UNKNOWN, delivered on the io scheduler.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common

import com.sankuai.ng.common.network.NetworkManager
import com.sankuai.ng.common.utils.AppContext
import com.sankuai.ng.common.utils.NetworkUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter

object NetworkTypeProvider {
    /**
     * 请求网络类型，完成后回调 [callback]
     */
    fun requestNetworkType(callback: (NetworkType) -> Unit) {
        Single.create<NetworkType> { emitter -> resolveNetworkType(callback, emitter) }
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ }, { callback.invoke(NetworkType.UNKNOWN) })
    }

    @JvmStatic
    fun resolveNetworkType(callback: (NetworkType) -> Unit, emitter: SingleEmitter<NetworkType>) {
        val networkType: NetworkType = if (NetworkManager.checkNetworkAvailable()) {
            // Example: a code of 4 yields MOBILE_4G, while codes such as 1 fall through to
            // UNKNOWN.
            when (NetworkUtils.getNetworkType(AppContext.getContext())) {
                -1 -> NetworkType.NONE
                0 -> NetworkType.WIFI
                2 -> NetworkType.MOBILE_2G
                3 -> NetworkType.MOBILE_3G
                4 -> NetworkType.MOBILE_4G
                else -> NetworkType.UNKNOWN
            }
        } else {
            NetworkType.NONE
        }
        callback.invoke(networkType)
        emitter.onSuccess(networkType)
    }
}
