/*
 * Logs one request-start line when a subscription begins, as a Consumer<Disposable> that fits
 * doOnSubscribe; nothing is logged if the constructor value is null.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CancelCouponRequestStartConsumer<T> constructor(
    private val value: T
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        logRequestStart(t)
    }

    fun logRequestStart(t: Disposable) {
        if (value != null) {
            Logger.i("KMPNet_SyncNetService", "KMP-POST-开始网络请求")
        }
    }
}
