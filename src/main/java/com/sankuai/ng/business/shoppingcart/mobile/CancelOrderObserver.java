package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

/**
 * Drives the cancel-order (撤单) flow once the order is loaded and its lock check passed: it opens
 * the cancel dialog, which later puts the outcome into the subject. When the lock check stops the
 * flow no order arrives and the subject completes empty; a failure goes to the subject as an error.
 */
class CancelOrderObserver extends ApiSingleObserver<Order> {

    private static final String TAG = "AbstractOrderCommonService";

    private final AbstractOrderCommonService host;
    private final Subject<ItemFlags> subject;
    private boolean dialogShown;

    CancelOrderObserver(AbstractOrderCommonService host, Subject<ItemFlags> subject) {
        this.host = host;
        this.subject = subject;
    }

    @Override
    public void onSubscribe(Disposable d) {
        host.disposables.add(d);
    }

    @Override
    public void onNext(Order order) {
        dialogShown = true;
        host.showCancelOrderDialog(order, subject);
    }

    @Override
    public void onComplete() {
        // The dialog completes the subject itself once it is closed.
        if (!dialogShown) {
            subject.onComplete();
        }
    }

    @Override
    public void onApiError(ApiException e) {
        LogHelper.error(TAG, "撤单失败", e);
        subject.onError(e);
    }
}
