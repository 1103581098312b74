/*
 * Receives goods configuration update events and forwards each one to a callback with no
 * arguments, logging subscription, delivery and errors. Its subscription handle goes into the
 * compositeDisposable shared with KtStockEventManager.
 */
package com.sankuai.ng.kmp.business.deal.stock.events

import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.rx.ApiSingleObserver
import com.sankuai.ng.config.events.ConfigUpdateEvent
import com.sankuai.ng.kmp.business.deal.stock.events.KtStockEventManager.TAG
import com.sankuai.ng.kmp.business.deal.stock.events.KtStockEventManager.compositeDisposable
import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable

class ConfigUpdateSubscriber(private val onReceive: () -> Unit) : ApiSingleObserver<ConfigUpdateEvent>() {
    override fun onNext(t: ConfigUpdateEvent) {
        onConfigUpdate(t)
    }

    override fun onSubscribe(d: Disposable) {
        // Adding the handle here lets KtStockEventManager.unregisterEvents cancel this
        // subscription together with the other stock subscriptions.
        compositeDisposable.add(d)
        Logger.i(TAG, "registerConfigUpdateEventEvent:onSubscribe ConfigUpdateEvent.GOODS")
    }

    fun onConfigUpdate(configUpdateEvent: ConfigUpdateEvent) {
        Logger.i(TAG, "registerConfigUpdateEventEvent:onNext ConfigUpdateEvent.GOODS")
        onReceive()
    }

    /**
     * Errors that reach this handler are only logged, and onReceive is not invoked.
     */
    override fun onApiError(ex: ApiException) {
        Logger.e(TAG, "registerConfigUpdateEventEvent:onError ConfigUpdateEvent.GOODS, $ex")
    }

}
