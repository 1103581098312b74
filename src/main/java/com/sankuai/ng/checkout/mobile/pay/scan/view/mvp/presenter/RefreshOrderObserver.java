/*
 * Receives a refreshed order after an online payment and decides how the scan pay flow continues.
 * On success it looks for the payment matching the pay id given at construction. If found, the
 * order payment is restarted with that payment, marked as coming from the pay flow. If not, a
 * failure message is shown, and confirming it closes the pay screen through QueryFailAction. On an
 * API error it offers a retry that queries the last pay result again with the same ids.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.disposables.Disposable;

class RefreshOrderObserver extends ApiSingleObserver<Order> {

    final ScanPayPresenter parent;
    final String orderId;
    final Long payId;

    RefreshOrderObserver(ScanPayPresenter parent, String orderId, Long payId) {
        this.parent = parent;
        this.orderId = orderId;
        this.payId = payId;
    }

    @Override
    public void onApiError(ApiException e) {
        LogHelper.info("BC", "[在线支付-查询支付结果]刷新订单-异常，error={}", e);
        // Dismissed before the prompt appears; loading is shown again only when the user confirms
        // the retry in retryPayQuery.
        parent.dismissPayingAndLoading();
        parent.getView().showMessage("主收银连接失败，请检查网络后重试", "重试",
                new RetryQueryAction(this, orderId, payId));
    }

    final void retryPayQuery(String orderId, Long payId) throws Exception {
        parent.getView().showLoading(ResourceUtils.getString(R.string.nw_checkout_handling));
        parent.queryLastPayResult(orderId, payId);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hands the subscription to the presenter, so the presenter can dispose it along with its
        // other work.
        parent.addDisposable(d);
    }

    @Override
    public void onNext(Order order) {
        handleRefreshedOrder(order);
    }

    public void handleRefreshedOrder(Order order) {
        LogHelper.info("BC", "[在线支付-查询支付结果]刷新订单-成功");
        OrderPay orderPay = parent.findPayByTradeNo(order, payId);
        parent.dismissPayingAndLoading();
        if (orderPay == null) {
            parent.showMessage2("支付失败", new QueryFailAction(this));
        }
        else {
            OrderPayBean orderPayBean = new OrderPayBean(orderPay);
            orderPayBean.isFromPayFlow = true;
            parent.startOrderPay(order, orderPayBean);
        }
    }

    final void handleQueryError() throws Exception {
        parent.closePayWithError("支付失败");
    }
}
