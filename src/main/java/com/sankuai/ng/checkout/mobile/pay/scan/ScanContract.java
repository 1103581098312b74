/*
 * Groups the scan-pay gateway contract: a PayView that can also start a pay for an Order, with or
 * without a timeout, and cancel a pay given its OrderPayBean, each returning an Observable.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.bean.CancelData;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;

public class ScanContract {


    public interface Gateway extends com.sankuai.ng.checkout.service.common.interfaces.PayContract.PayView {

        Observable<PayResult> pay(Order order);

        Observable<PayResult> payWithTimeout(Order order, long timeout);

        /**
         * Cancel outcomes arrive as CancelData rather than PayResult.
         */
        Observable<CancelData> cancelPay(OrderPayBean orderPay);

    }
}
