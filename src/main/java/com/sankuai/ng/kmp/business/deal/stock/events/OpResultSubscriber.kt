/*
 * Used by registerOpResultEvent, so it only sees UPDATE-type operation-result events. It reports
 * each one's arrival to the callback with no arguments, and the event's content is not passed on.
 */
package com.sankuai.ng.kmp.business.deal.stock.events

import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.rx.ApiSingleObserver
import com.sankuai.ng.deal.common.events.OpResultEvent
import com.sankuai.ng.kmp.business.deal.stock.events.KtStockEventManager.TAG
import com.sankuai.ng.kmp.business.deal.stock.events.KtStockEventManager.compositeDisposable
import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable

class OpResultSubscriber(private val onReceive: () -> Unit) : ApiSingleObserver<OpResultEvent>() {
    override fun onNext(t: OpResultEvent) {
        onOpResult(t)
    }

    override fun onSubscribe(d: Disposable) {
        // Putting the handle in the shared container ties this subscription's lifetime to
        // KtStockEventManager.unregisterEvents.
        compositeDisposable.add(d)
        Logger.i(TAG, "registerOpResultEvent:onSubscribe OpResultEvent")
    }

    fun onOpResult(opResultEvent: OpResultEvent) {
        Logger.i(TAG, "registerOpResultEvent:onNext OpResultEvent")
        onReceive()
    }

    /**
     * Errors that reach this handler are only logged, and onReceive is not invoked.
     */
    override fun onApiError(ex: ApiException) {
        Logger.e(TAG, "registerOpResultEvent:onError OpResultEvent, $ex")
    }
}
