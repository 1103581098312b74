package com.sankuai.erp.waiter.ng.checkoutnew;

import com.sankuai.erp.waiter.service.actions.pay.PayInputInfos;
import com.sankuai.erp.waiter.service.business.envdata.payment.PaymentTO;
import com.sankuai.sjst.rms.ls.order.bo.Order;

/**
 * An oddment tried in the cash input is applied to a copy of the order, which updates the input's
 * amounts (see BaseCheckoutFragment.applyOddment).
 */
final class OddmentCallback implements PayInputInfos.OddmentListener {
    private final BaseCheckoutFragment checkout;
    private final Order order;
    private final PaymentTO payment;

    OddmentCallback(BaseCheckoutFragment checkout, Order order, PaymentTO payment) {
        this.checkout = checkout;
        this.order = order;
        this.payment = payment;
    }

    @Override
    public void onOddment(long oddment, PayInputInfos.CashierInfo info) {
        checkout.applyOddment(order, payment, oddment, info);
    }
}
