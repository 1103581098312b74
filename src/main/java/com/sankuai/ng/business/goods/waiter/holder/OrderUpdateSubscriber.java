/*
 * Observes the invoice query result started by handleOrderUpdate. It registers its subscription
 * with the presenter and toasts API errors not already handled. It reloads the order only when the
 * returned flags are selected.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ToastUtils;
import io.reactivex.disposables.Disposable;

class OrderUpdateSubscriber extends ApiSingleObserver<ItemFlags> {
    final GoodsTopActions outer;
    OrderUpdateSubscriber(final GoodsTopActions actions) {
        outer = actions;
    }

    @Override
    public void onApiError(final ApiException exception) {
        if (!exception.isHandle()) {
            ToastUtils.show(exception.getErrorMsg());
        }
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        outer.holder.presenter.addDisposable(disposable);
    }

    /**
     * A result whose flags are not selected leaves the page as it is, with no reload and no
     * message.
     */
    public void onOrderUpdated(ItemFlags refund) {
        if (refund.isSelected()) {
            outer.holder.activity.reloadLSOrder();
        }
    }

    @Override
    public void onNext(final ItemFlags o) {
        onOrderUpdated(o);
    }
}
