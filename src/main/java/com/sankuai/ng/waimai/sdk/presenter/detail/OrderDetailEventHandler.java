/*
 * Reloads the shown order when an order-detail event applies to it. The view must still be alive
 * and the event's platform must equal the presenter's platformType; otherwise it logs and stops.
 * Its subscription goes to the presenter's compositeDisposable, and API errors are only logged.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.waimai.sdk.presenter.event.OrderDetailEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class OrderDetailEventHandler extends ApiSingleObserver {

    final DetailPresenter presenter;

    OrderDetailEventHandler(DetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull Object event) {
        // The cast throws ClassCastException for any event that is not an OrderDetailEvent.
        handleOrderDetailEvent((OrderDetailEvent) event);
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        // The Disposable is only added to the presenter's compositeDisposable; super.onSubscribe
        // is not called.
        presenter.compositeDisposable.add(d);
    }

    @Override
    public void onApiError(ApiException e) {
        LogHelper.logError("WM_LOG_DetailPresenter", e);
    }

    public void handleOrderDetailEvent(@NonNull OrderDetailEvent event) {
        LogHelper.info("WM_LOG_DetailPresenter", "received OrderDetailEvent " + event.toString());
        // The alive check comes first, so no reload starts for a view that is gone.
        if (!presenter.getView2().isAlive()) {
            LogHelper.error("WM_LOG_DetailPresenter", "subscribeRxEvent view not alive");
            return;
        }
        // events for another platform are ignored
        if (!EmptyUtils.isEqual(event.platform, (presenter.platformType))) {
            LogHelper.warn("WM_LOG_DetailPresenter", "subscribeRxEvent OrderDetailEvent: ignore, current=" + presenter.platformType);
            return;
        }
        presenter.loadOrderDetail(event.orderId);
    }
}
