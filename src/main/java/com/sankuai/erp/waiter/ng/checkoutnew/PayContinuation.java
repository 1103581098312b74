package com.sankuai.erp.waiter.ng.checkoutnew;

import com.sankuai.erp.waiter.service.business.envdata.payment.PaymentTO;

/**
 * A checkout screen that takes payments: pays an amount in a way, or checks first (e.g. that it
 * covers what is due) and lets the caller go on.
 */
public interface PayContinuation {

    /**
     * @param remark      the note kept with the payment, may be null
     * @param needConfirm whether the user confirms before paying
     */
    void onPayStart(PaymentTO payment, long amount, String remark, boolean needConfirm);

    /** Checks the payment may be made, then calls the continuation's proceed. */
    void payWithCheck(PaymentTO payment, long amount, Callback continuation);

    interface Callback {
        void proceed();
    }
}
