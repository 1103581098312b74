/*
 * Used by KtStockEventManager.registerUpdateEvent, so it only sees operation-result events whose
 * code matches the stock event code. Each one becomes a call to the callback with no arguments,
 * and the event itself is used for nothing beyond logging.
 */
package com.sankuai.ng.kmp.business.deal.stock.events

import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.rx.ApiSingleObserver
import com.sankuai.ng.deal.common.events.OpResultEvent
import com.sankuai.ng.kmp.business.deal.stock.events.KtStockEventManager.TAG
import com.sankuai.ng.kmp.business.deal.stock.events.KtStockEventManager.compositeDisposable
import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable

class UpdateOpResultSubscriber(private val onReceive: () -> Unit) : ApiSingleObserver<OpResultEvent>() {

    override fun onNext(t: OpResultEvent) {
        onUpdateOpResult(t)
    }

    override fun onSubscribe(d: Disposable) {
        // Without this add, unregisterEvents could not cancel the subscription.
        compositeDisposable.add(d)
        Logger.i(TAG, "registerConfigUpdateEventEvent:onSubscribe ConfigUpdateEvent.GOODS")
    }

    fun onUpdateOpResult(opResultEvent: OpResultEvent) {
        Logger.i(TAG, "registerConfigUpdateEventEvent:onNext ConfigUpdateEvent.GOODS")
        onReceive()
    }

    /**
     * Errors are logged and onReceive is not called.
     */
    override fun onApiError(ex: ApiException) {
        Logger.e(TAG, "registerConfigUpdateEventEvent:onError ConfigUpdateEvent.GOODS, $ex")
    }

}
