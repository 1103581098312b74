/*
 * Error callback that binds a presenter, an order pay and an amount at construction. It then hands
 * each received throwable, along with them, to the presenter's logManualPayError; a non-Throwable
 * value fails the cast.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

class RefundErrorHandler
    implements io.reactivex.functions.Consumer
{

    private final ManualRecordPresenter presenter;
    private final OrderPay orderPay;
    private final long amount;

    public RefundErrorHandler(ManualRecordPresenter presenter, OrderPay orderPay, long amount)
    {
        this.presenter = presenter;
        this.orderPay = orderPay;
        this.amount = amount;
    }

    public void accept(Object value) throws Exception
    {
        this.presenter.logManualPayError(this.orderPay, this.amount, (Throwable)value);
    }
}
