/*
 * Observes the single result of a refund query started by the actions object. Its subscription is
 * registered with the presenter. API errors not already handled become a toast with their message.
 * A result reloads the order and reports the table's customer count.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import io.reactivex.disposables.Disposable;

class CustomerCountSubscriber extends ApiSingleObserver<ItemFlags> {
    final GoodsTopActions outer;
    CustomerCountSubscriber(final GoodsTopActions actions) {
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
        // Registering the disposable with the presenter lets the presenter dispose of this request
        // along with its other subscriptions.
        outer.holder.presenter.addDisposable(disposable);
    }

    @Override
    public void onNext(final ItemFlags o) {
        onCustomerCountChanged(o);
    }

    /**
     * The emitted flags are not read: any result triggers the reload. The count that is reported
     * comes from the order held in OrderDataCenter.
     */
    public void onCustomerCountChanged(ItemFlags refund) {
        outer.holder.activity.reloadLSOrder();

        MonitorHelper.reportEvent("\u4fee\u6539\u684c\u53f0\u4eba\u6570\uff1a" + OrderDataCenter.getInstance().getOrder().getTable().getCustomerCount());
    }
}
